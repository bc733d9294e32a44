package com.huawei.audiodevicekit.eqadjust.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A custom EQ saved on the add page (01 D2) closes the page and the EQ list lists it, in
 * use; deleted from its edit page, it is gone. The EQ list route opened for the connected stand-in
 * headset lists the headset's modes (query 2B 4A) with its current one checked; a tap sets another mode
 * (2B 49), the check follows the headset's report of it (2B 4A), and a new page reads the headset's new
 * mode back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EqListActivityTest {
    @Test
    public void tapSetsTheModeAndReopenShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/eqadjust/activity/AddCustomActivity").putExtra("mac", headset.getAddress()).start(app);
        AddCustomActivity add = Robolectric.buildActivity(AddCustomActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        View bar = add.findViewById(R.id.seekbar_layout).findViewWithTag("equalizer_seekbar0");
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, bar.getHeight() / 4f, 0));
        }
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);

        DRouter.build("/eqadjust/activity/EqListActivity").putExtra("mac", headset.getAddress()).start(app);
        RecyclerView custom = openList(shadowOf(app).getNextStartedActivity());
        waitFor(() -> custom.getAdapter().getItemCount() == 4 && checkedRow(custom) == 3);
        View row = custom.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(app.getResources().getQuantityString(R.plurals.eq_custom_name, 1, 1),
            ((TextView) row.findViewById(R.id.eq_mode_tv)).getText().toString());

        // The next tap a second after the last, as a user's (FastClickUtils drops a tap within a second).
        Thread.sleep(1000);
        row.findViewById(R.id.eq_edit_iv).performClick();
        AddCustomActivity edit = Robolectric.buildActivity(AddCustomActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        edit.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_menu_icon).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            app.getString(R.string.request_confirm_text)).performClick();
        waitFor(edit::isFinishing);
        waitFor(() -> custom.getAdapter().getItemCount() == 3 && checkedRow(custom) == 0);

        DRouter.build("/eqadjust/activity/EqListActivity").putExtra("mac", headset.getAddress()).start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EqListActivity.class.getName(), started.getComponent().getClassName());

        RecyclerView list = openList(started);
        assertEquals(0, checkedRow(list));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> checkedRow(list) == 2);

        RecyclerView shown = openList(started);
        waitFor(() -> checkedRow(shown) == 2);
    }

    /** The headset may answer the page's query before the page's mode lists exist. */
    private static RecyclerView openList(Intent started) throws InterruptedException {
        EqListActivity page = Robolectric.buildActivity(EqListActivity.class, started).setup().get();
        waitFor(() -> page.findViewById(R.id.recycle_view) != null);
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        return list;
    }

    private static int checkedRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            HwCheckBox box = holder == null ? null : holder.itemView.findViewById(R.id.eq_checkbox);
            if (box != null && box.isChecked()) {
                return i;
            }
        }
        return -1;
    }
}

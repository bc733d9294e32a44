package h2cprobe;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class H2cDetailProbe {
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class);
        intent.putExtra("mac", "0C:11:22:33:44:55");
        ActivityController<DeviceDetailActivity> controller = Robolectric.buildActivity(DeviceDetailActivity.class, intent);
        try {
            controller.setup();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            System.out.println("PROBE started, finishing=" + controller.get().isFinishing());
            dump(controller.get().getWindow().getDecorView(), "");
        } catch (Throwable t) {
            System.out.println("PROBE threw");
            t.printStackTrace(System.out);
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("PROBE text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + " ");
            }
        }
    }
}

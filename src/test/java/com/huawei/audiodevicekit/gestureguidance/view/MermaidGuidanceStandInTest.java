package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceResultFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gesture entry opens the stand-in product's tutorial named in its config (dplink "nearby",
 * MermaidGestureGuidanceActivity on BaseGuidanceActivity): take-out, wear step (blocked while no bud
 * is worn), the press-and-hold practice of its guidance file on the headset's noise-mode reports, result;
 * the close button asks first, and exit ends the tutorial as not completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MermaidGuidanceStandInTest {
    /**
     * Casts to MermaidGestureGuidanceActivity, so only pages returned by open() may be passed; any
     * other activity throws ClassCastException.
     */
    private static Fragment step(Activity page) {
        return ((MermaidGestureGuidanceActivity) page).getSupportFragmentManager()
            .findFragmentById(R.id.fragment_container);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string, in child
     * order; returns null if none matches, so a caller that clicks the result throws
     * NullPointerException when the text is absent.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The gesture entry hands on to the tutorial its product config names; that one opens. */
    private static MermaidGestureGuidanceActivity open(StandInHeadset headset) throws Exception {
        Intent entry = new Intent().putExtra("DEVICE_MODULE_ID", "DIN-T1")
            .putExtra("DEVICE_ADDRESS", headset.getAddress());
        Activity gate = Robolectric.buildActivity(GestureGuidanceEntryActivity.class, entry).setup().get();
        // The entry's started intent is only recorded; it is read back and used to build the
        // tutorial with the entry's extras.
        Intent started = shadowOf(gate).getNextStartedActivity();
        // Fails here if the config sends the entry to any tutorial other than
        // MermaidGestureGuidanceActivity.
        assertEquals(MermaidGestureGuidanceActivity.class.getName(), started.getComponent().getClassName());
        MermaidGestureGuidanceActivity page =
            Robolectric.buildActivity(MermaidGestureGuidanceActivity.class, started).setup().get();
        // Returns only once take-out is showing, so both runs start from the same first step.
        waitFor(() -> step(page) instanceof GuidanceTakeOutFragment);
        return page;
    }

    @Test
    public void productTutorialRunsOnTheStandInHeadsetAndCloseAsksFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        // Set once for both runs; the second run's dimmed wear check depends on it.
        headset.setWearState(0);

        // Closing asks first; exit ends the tutorial as not completed.
        MermaidGestureGuidanceActivity closed = open(headset);
        closed.findViewById(R.id.iv_close).performClick();
        // Idling 100 ms lets the dialog show before getLatestDialog reads it.
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertTrue(withText(root, app.getString(R.string.mermaid_exit_practice_or_not)) != null);
        // While the dialog is open the step is unchanged: tapping close alone does not end the
        // tutorial.
        assertTrue(step(closed) instanceof GuidanceTakeOutFragment);
        withText(root, app.getString(R.string.mermaid_exit)).performClick();
        waitFor(() -> step(closed) instanceof GuidanceResultFragment);
        assertEquals(app.getString(R.string.mermaid_practice_is_not_completed),
            ((TextView) closed.findViewById(R.id.tv_title)).getText().toString());
        // Got it on the not-completed result finishes the activity.
        closed.findViewById(R.id.btn_got_it).performClick();
        assertTrue(closed.isFinishing());

        // Second run on the same headset, from a fresh activity built from a new entry intent.
        MermaidGestureGuidanceActivity page = open(headset);
        page.findViewById(R.id.btn_token_done).performClick();
        waitFor(() -> step(page) instanceof GuidanceWearFragment);

        // No bud in the ear: the wear poll dims both sides and the start button only tells so.
        waitFor(() -> page.findViewById(R.id.layout_left_ear).getAlpha() < 1f);
        // With no bud worn, the tap shows a toast and the wear step stays in place.
        page.findViewById(R.id.btn_start_practice).performClick();
        idle(100);
        // The toast has a custom view; its text sits in the utils module's message view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(app.getString(R.string.hero_both_earbuds_are_not_wear), toast.getText().toString());
        assertTrue(step(page) instanceof GuidanceWearFragment);

        // Wear state 3 is the value the shared helpers use for both buds in; the right side
        // returning to full alpha shows the poll saw it.
        headset.setWearState(3);
        waitFor(() -> page.findViewById(R.id.layout_right_ear).getAlpha() == 1f);
        page.findViewById(R.id.btn_start_practice).performClick();
        // For this product the practice step is a MermaidPracticeFragment, opening on step one of
        // two.
        waitFor(() -> step(page) instanceof MermaidPracticeFragment);
        TextView stepText = page.findViewById(R.id.tv_step);
        assertEquals(app.getString(R.string.mermaid_one_out_of_two), stepText.getText().toString());

        // The practice listens for the headset's reports a second after it starts: hold again until it
        // hears one.
        String second = app.getString(R.string.mermaid_two_out_of_two);
        // holdUntil presses and holds again every 75 polls until the text shows step two, failing
        // if WAIT_MILLIS passes first.
        GuidanceSteps.holdUntil(headset, stepText, second);
        headset.pressAndHold();
        // Here the second hold leads straight to the result, with no close-cover step between
        // them.
        waitFor(() -> step(page) instanceof GuidanceResultFragment);
        assertEquals(app.getString(R.string.mermaid_completed_practice),
            ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}

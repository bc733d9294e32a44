package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceResultFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the steps of a product's gesture tutorial (BaseGuidanceActivity) on the stand-in headset.
 */
final class GuidanceSteps {
    private GuidanceSteps() {
    }

    static Fragment step(BaseGuidanceActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static View withText(View view, String text) {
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

    /**
     * The gesture entry's intent for the headset, handed to the tutorial a product config names in its
     * nearby dplink (the stand-in product's names Mermaid's).
     */
    static <T extends BaseGuidanceActivity> T open(StandInHeadset headset, Class<T> tutorial) {
        Intent entry = new Intent().putExtra("DEVICE_MODULE_ID", "DIN-T1")
            .putExtra("DEVICE_ADDRESS", headset.getAddress());
        Activity gate = Robolectric.buildActivity(GestureGuidanceEntryActivity.class, entry).setup().get();
        Intent started = shadowOf(gate).getNextStartedActivity();
        started.setClass(RuntimeEnvironment.getApplication(), tutorial);
        return Robolectric.buildActivity(tutorial, started).setup().get();
    }

    /** The wear step polls the buds: none in dims the start button, the given ones in light it up. */
    static View wearStep(StandInHeadset headset, BaseGuidanceActivity page, int worn) throws Exception {
        waitFor(() -> step(page) instanceof GuidanceWearFragment);
        View start = page.findViewById(R.id.btn_start_practice);
        waitFor(() -> start.getAlpha() < 1f);
        headset.setWearState(worn);
        waitFor(() -> start.getAlpha() == 1f);
        return start;
    }

    /** Both buds in: the start button leads to the product's practice. */
    static void startPractice(StandInHeadset headset, BaseGuidanceActivity page,
        Class<? extends Fragment> practice) throws Exception {
        wearStep(headset, page, 3).performClick();
        waitFor(() -> practice.isInstance(step(page)));
    }

    /** The practice listens for the headset's reports a second after it starts: hold until it hears one. */
    static void holdUntil(StandInHeadset headset, TextView text, String expected) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // a press it did not hear is pressed again every 3 s
        for (int i = 0; !expected.equals(text.getText().toString()) && System.currentTimeMillis() < end; i++) {
            if (i % 75 == 0) {
                headset.pressAndHold();
            }
            idle(40);
        }
        assertEquals(expected, text.getText().toString());
    }

    static String resultTitle(BaseGuidanceActivity page) throws InterruptedException {
        waitFor(() -> step(page) instanceof GuidanceResultFragment);
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

}

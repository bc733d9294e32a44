package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Neck range test guide (J6.3) on its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AssessmentGuideActivityTest {
    @Test
    public void guideWaitsForItsVideoAndTheGlassesBeforeStarting() {
        Activity guide = Robolectric.buildActivity(AssessmentGuideActivity.class).setup().get();
        // dimmed until the glasses report that they are worn
        assertEquals(0.4f, guide.findViewById(R.id.btn_start_assessment).getAlpha(), 0.001f);
        guide.findViewById(R.id.btn_start_assessment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide.getString(R.string.resource_down_loading), toastText());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    private static String toastText() {
        android.view.ViewGroup view = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) {
                return ((TextView) view.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Builds a CustomDialog2 on a bare Robolectric activity, shows it, and checks the title view and
 * the positive button's listener. The listener writes into a one-element array, because a lambda
 * can only capture effectively final locals.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.audiodevicekit.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dialog left at the builder's default style shows its title and buttons, and a tap reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialog2Test {
    @Test
    public void defaultStyleBindsTitleAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = new boolean[1];
        Dialog dialog = (Dialog) new CustomDialog2.Builder(activity)
                .setTitle("Pair the new device?")
                .setPositiveButton("ok", (d, which) -> confirmed[0] = true)
                .setNegativeButton("cancel", (d, which) -> d.dismiss())
                .setMessage("Keep the earbuds in the case.")
                .create();
        dialog.show();
        assertEquals("Pair the new device?", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.positive_btn).performClick();
        // The click may post the listener call to the main looper, so the looper is drained before
        // the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }
}

/*
 * Builds a CustomDialog through its Builder on an Activity that is already running and shows it.
 * The message view, looked up by dialog_content, must then be visible and hold exactly the given
 * text in the NORMAL_WITHOUT_TITLE style.
 */
package com.huawei.uilib.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.huawei.uilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dialog in the without-title style shows the message it is given above its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    @Test
    public void withoutTitleStyleShowsTheMessage() {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new CustomDialog.Builder(activity)
                .setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE)
                .setCancelable(false)
                .setNegativeButton("Exit", (d, which) -> d.dismiss())
                .setPositiveButton("Continue", (d, which) -> d.dismiss())
                .setMessage("Use the left earbud only.")
                .create();
        dialog.show();
        // The view is looked up after show(), once the dialog's content has been created.
        TextView message = dialog.findViewById(R.id.dialog_content);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Use the left earbud only.", message.getText().toString());
    }
}

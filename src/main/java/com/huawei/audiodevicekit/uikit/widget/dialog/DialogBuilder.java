package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.content.DialogInterface;

/**
 * DialogBuilder
 */
public interface DialogBuilder {

    /**
     * create a alert dialog
     * @return DialogHandle
     */
    DialogHandle create();

    /**
     * set user operation whether can cancel the dialog
     * @param cancel when the value is true, means that user operation can cancel the dialog
     * @return DialogBuilder
     */
    DialogBuilder setCancelable(boolean cancel);

    /**
     * set alert dialog message
     * @param message dialog display message
     * @return DialogBuilder
     */
    DialogBuilder setMessage(String message);

    /**
     * set alert dialog title
     * @param title dialog display title
     * @return DialogBuilder
     */
    DialogBuilder setTitle(String title);

    /**
     * set alert dialog positive button
     * @param text button text
     * @param listener button operation callback
     * @return DialogBuilder
     */
    DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);

    /**
     * set alert dialog negative button
     * @param text button text
     * @param listener button operation callback
     * @return DialogBuilder
     */
    DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);
}

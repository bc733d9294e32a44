/*
 * A text view that shows one of two texts, both set through XML attributes, depending on the
 * connection state. It starts from the defaultState attribute, which is false when unset, and
 * switches text on each setConnectState call.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;

public final class ConnectionLabel extends BaseTextView implements ConnectStateListener {
    private String connectText;
    private String disconnectText;
    private boolean connected;

    public ConnectionLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.accessory_ConnectionLabel);
        connectText = arr.getString(R.styleable.accessory_ConnectionLabel_accessory_connectText);
        disconnectText = arr.getString(R.styleable.accessory_ConnectionLabel_accessory_disconnectText);
        connected = arr.getBoolean(R.styleable.accessory_ConnectionLabel_accessory_defaultState, false);
        // The TypedArray must be recycled after reading, because the framework reuses these
        // arrays.
        arr.recycle();
        // A text attribute that is missing reads as null, so the label is then set to empty text.
        setText(connected ? connectText : disconnectText);
    }

    @Override
    public void setConnectState(boolean state) {
        setText(state ? connectText : disconnectText);
        // The connected field is updated after the text, so it always matches the text currently
        // shown.
        connected = state;
    }
}

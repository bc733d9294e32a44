package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Horizontal group that holds a card's row of action buttons (the spatial audio card's
 * follow / fixed / off buttons); the card shows or hides the whole row at once.
 */
public class ActionGroupWidget extends LinearLayout {
    public ActionGroupWidget(@NonNull Context context) {
        this(context, null);
    }

    public ActionGroupWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionGroupWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}

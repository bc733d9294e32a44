/*
 * Card base that turns off the click animation in both constructors and, when built from XML,
 * keeps the card's styled attributes for subclasses to read.
 */
package com.huawei.audiodevicekit.uikit.widget.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * 卡片对外基类
 */
public class BaseAudioAppCardView extends HwAdvancedCardView {

    /**
     * Null when the one-argument constructor is used; the subclass that reads it must call recycle
     * when done.
     */
    protected TypedArray attributes;

    public BaseAudioAppCardView(@NonNull Context context) {
        super(context);
        initDefaults();
    }

    private void initDefaults() {
        setClickAnimationEnable(false);
    }

    @SuppressLint("CustomViewStyleable")
    public BaseAudioAppCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
        attributes = context.obtainStyledAttributes(attrs, R.styleable.base_audioapp_cardView_attr);
    }

}

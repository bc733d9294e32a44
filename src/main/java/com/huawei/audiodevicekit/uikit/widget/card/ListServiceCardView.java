/*
 * Card subclass that adds nothing to its base: both constructors only delegate, so the click
 * animation is off and XML attributes are kept.
 */
package com.huawei.audiodevicekit.uikit.widget.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * 多排 列表快速入口卡片
 *
 */
public class ListServiceCardView extends BaseAudioAppCardView {
    public ListServiceCardView(@NonNull Context context) {
        super(context);
    }

    public ListServiceCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

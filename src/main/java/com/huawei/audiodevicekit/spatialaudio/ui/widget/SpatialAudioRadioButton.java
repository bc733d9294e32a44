/*
 * A compound view that shows one spatial-audio choice as an icon, a label and a Lottie animation
 * placed in the same icon area. The constructors inflate the layout and then read the nile_* XML
 * attributes, which set the two state icons, the label and the starting selected look. Callers
 * switch it between two looks: setResource followed by setSelectedLottie hides the static icon and
 * plays the animation or jumps to its end. resetToIcon brings back the icon with the unselected
 * color. On disconnect, the connection callback disables the view and forces the unselected icon
 * look.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 空间音频选单按钮
 */
public class SpatialAudioRadioButton extends ConstraintLayout implements ConnectStateListener {
    private ImageView icon;
    private TextView text;
    private View iconLayout;
    private LottieAnimationView lottieView;

    private boolean selectState = false;
    private Drawable selectIcon = null;
    private Drawable notSelectIcon = null;

    private String resourcePath;

    /**
     * Views must be found before attributes are read, because initAttributes at once applies
     * colors and icons to icon and text.
     */
    public SpatialAudioRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttributes(context, attrs);
    }

    public SpatialAudioRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * Walks only the attributes present in the XML; absent ones keep the field defaults: null
     * icons, not selected and an empty label. The typed array is recycled before the first look is
     * applied.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.nile_voice_control, 0, 0);
        String textString = "";
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.nile_voice_control_nile_select_icon) {
                selectIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.nile_voice_control_nile_notselect_icon) {
                notSelectIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.nile_voice_control_nile_select_state) {
                selectState = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.nile_voice_control_nile_text) {
                textString = typedArray.getString(attr);
            } else {
                LogUtils.logDebug("SpatialAudioRadioButton", "unknown style");
            }
        }
        typedArray.recycle();

        // A missing state icon leaves the layout's own image in place, because applySelected and
        // applyUnselected skip null drawables but still set the label color.
        if (selectState) {
            applySelected();
        } else {
            applyUnselected();
        }

        text.setText(textString);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_spatial_audio_radio_button, this);
        icon = view.findViewById(R.id.iv_icon);
        text = view.findViewById(R.id.tv_text);
        lottieView = findViewById(R.id.image_view_lottie);
        iconLayout = findViewById(R.id.rl_icon);
    }

    /**
     * 选择事件
     */
    public void applySelected() {
        if (selectIcon != null) {
            icon.setImageDrawable(selectIcon);
        }
        text.setTextColor(getResources().getColor(R.color.audio_functional_blue));
    }

    /**
     * 取消选择事件
     */
    public void applyUnselected() {
        if (notSelectIcon != null) {
            icon.setImageDrawable(notSelectIcon);
        }
        text.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
    }

    @Override
    public void setConnectState(boolean state) {
        // Reconnecting only re-enables the view; the selected look is not restored here.
        if (state) {
            setEnabled(true);
        } else {
            applyUnselected();
            resetToIcon();
            setEnabled(false);
        }
    }

    public void setIconAndTextAlpha(float alpha) {
        // icon and text come from findViewById, so each is null-checked before its alpha is set.
        if (icon != null) {
            icon.setAlpha(alpha);
        }
        if (text != null) {
            text.setAlpha(alpha);
        }
    }

    /**
     * 设置lottie资源
     *
     * @param path lottie资源路径
     */
    public void setResource(String path) {
        this.resourcePath = path;
    }

    /**
     * 设为选中并显示lottie
     *
     * @param needAnimation 是否播放动画
     */
    public void setSelectedLottie(boolean needAnimation) {
        // Loads whatever path setResource stored last, so setResource must be called first.
        iconLayout.setSelected(true);
        icon.setVisibility(View.INVISIBLE);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.setAnimation(resourcePath);
        if (needAnimation) {
            // Drives the Lottie progress from 0 to 1 over 1000 ms. A repeat count of 2 means the
            // sweep plays three times in all before the animator ends at 1.0.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1.0f).setDuration(1000);
            valueAnimator.addUpdateListener(animation -> {
                Object value = animation.getAnimatedValue();
                if (value instanceof Float) {
                    lottieView.setProgress((Float) value);
                }
            });
            valueAnimator.setRepeatCount(2);
            valueAnimator.start();
        } else {
            // Without animation the view jumps straight to the final frame.
            lottieView.setProgress(1.0f);
        }

        text.setTextColor(getResources().getColor(R.color.audio_functional_blue));
    }

    /**
     * 取消选中，只显示图标
     */
    public void resetToIcon() {
        // Reverses setSelectedLottie: the static icon shows again, the animation is hidden and the
        // label goes back to the secondary color.
        iconLayout.setSelected(false);
        icon.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.INVISIBLE);
        applyUnselected();
    }
}

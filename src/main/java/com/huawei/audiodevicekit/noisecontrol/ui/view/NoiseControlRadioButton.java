package com.huawei.audiodevicekit.noisecontrol.ui.view;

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
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Noise mode selection box view
 *
 */
public class NoiseControlRadioButton extends ConstraintLayout implements ConnectStateListener {
    /**
     * The selected image of the control.
     */
    private Drawable selectedIcon = null;

    /**
     * The deselected image of the control.
     */
    private Drawable notSelectedIcon = null;

    /**
     * The displayed text of the control.
     */
    private TextView textView;

    /**
     * The displayed image of the control.
     */
    private ImageView iconView;

    /**
     * Its selected state follows the lottie: set in setSelectedLottie, cleared in
     * resetToNotSelected.
     */
    private View iconContainer;

    /**
     * The selected status of the control
     */
    private boolean selected = false;

    /**
     * Lottie resource path
     */
    private String noiseResourcePath;

    /**
     * Stops repeated setSelectedLottie calls from restarting the animation until
     * resetToNotSelected clears it.
     */
    private boolean animationPlaying;

    /**
     * True until the first setSelectedLottie after creation or after resetNoiseNotSelectedLottie.
     */
    private boolean initState = true;

    /**
     * The background lottie image.
     */
    private LottieAnimationView lottieView;

    /**
     * @param context Context
     * @param attrs   Attrs
     */
    public NoiseControlRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews must run first, because initAttributes writes the icon and text into the
        // inflated views.
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * @param context  Context
     * @param attrs    attribute set of control
     * @param defStyle defined value from parent class
     */
    public NoiseControlRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * Init attributes
     *
     * @param context Context
     * @param attrs   Attribute set
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.nile_voice_control, 0, 0);
        // Only attributes present in the set are visited, and unknown indexes are just logged.
        // Without nile_text the label stays empty.
        int n = typedArray.getIndexCount();
        String content = "";
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.nile_voice_control_nile_select_icon) {
                selectedIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.nile_voice_control_nile_notselect_icon) {
                notSelectedIcon = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.nile_voice_control_nile_select_state) {
                selected = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.nile_voice_control_nile_text) {
                content = typedArray.getString(attr);
            } else {
                LogUtils.logDebug("");
            }
        }
        // Recycled after the loop, once every value needed has been read into fields or locals.
        typedArray.recycle();
        if (selected) {
            showSelectedState();
        } else {
            showNotSelectedState();
        }
        textView.setText(content);
    }

    /**
     * Init control views
     *
     * @param context Context
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.nile_view_noise_control, this);
        iconView = view.findViewById(R.id.iv_icon);
        textView = view.findViewById(R.id.tv_text);
        lottieView = findViewById(R.id.image_view_lottie);
        iconContainer = findViewById(R.id.rl_icon);
    }

    /**
     * Function is to show the selected state
     */
    public void showSelectedState() {
        if (selectedIcon != null) {
            iconView.setImageDrawable(selectedIcon);
        }
        textView.setTextColor(getResources().getColor(R.color.audio_functional_blue));
    }

    /**
     * The method is to set the moving lottie animation when button is clicked.
     */
    public void setSelectedLottie() {
        // noiseResourcePath must be set through setNoiseResource before this is called. The lottie
        // replaces the static icon and plays once, since the repeat count is 0.
        Object[] logArgs = {noiseResourcePath, initState};
        LogUtils.logInfo("NoiseControlRadioButton", "setSelectedLottie selectedResourcePath = %s, isInit = %s", logArgs);
        CompressLogger.instance()
            .log(3, 5006, "NoiseControlRadioButton", "setSelectedLottie selectedResourcePath = %s, isInit = %s", logArgs);
        iconContainer.setSelected(true);
        lottieView.setRepeatCount(0);
        iconView.setVisibility(View.INVISIBLE);
        lottieView.setVisibility(View.VISIBLE);
        // On the first selection the animation is loaded and moved to its final frame instead of
        // being played by the step below.
        if (initState) {
            lottieView.setAnimation(noiseResourcePath);
            lottieView.setProgress(1f);
            initState = false;
            animationPlaying = true;
        }
        // Plays only when not already playing, so repeated calls while selected do not restart it.
        if (!animationPlaying) {
            Object[] playArgs = new Object[0];
            LogUtils.logInfo("NoiseControlRadioButton", "playAnimation", playArgs);
            CompressLogger.instance().log(3, 5007, "NoiseControlRadioButton", "playAnimation", playArgs);
            lottieView.setAnimation(noiseResourcePath);
            lottieView.playAnimation();
            animationPlaying = true;
        }
        textView.setTextColor(getResources().getColor(R.color.audio_functional_blue));
    }

    /**
     * The method is to set to obtain the button text.
     *
     * @return button text
     */
    public String getText() {
        // Returns an empty string when the text view is absent.
        return textView != null ? textView.getText().toString() : "";
    }

    /**
     * The method is to set to reset the button to unselected status and obtain the initial status of lottie animation.
     */
    public void resetNoiseNotSelectedLottie() {
        Object[] logArgs = {getText()};
        LogUtils.logInfo("NoiseControlRadioButton", "resetNoiseNotSelectedLottie view = %s", logArgs);
        CompressLogger.instance().log(3, 5008, "NoiseControlRadioButton", "resetNoiseNotSelectedLottie view = %s", logArgs);
        // Makes the next setSelectedLottie load the animation again and jump to its end first.
        initState = true;
        resetToNotSelected();
    }

    /**
     * Show not selected state
     */
    public void showNotSelectedState() {
        if (notSelectedIcon != null) {
            iconView.setImageDrawable(notSelectedIcon);
        }
        textView.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
    }

    @Override
    public void setConnectState(boolean state) {
        // A disconnect shows the unselected look and disables the button. Reconnecting only
        // re-enables it and leaves the look unchanged.
        if (state){
            setEnabled(true);
        } else {
            showNotSelectedState();
            setEnabled(false);
        }
    }

    /**
     * The resource to show the selected lottie animation.
     *
     * @param noiseSelectedResource lottie resource path
     */
    public void setNoiseResource(String noiseSelectedResource){
        this.noiseResourcePath = noiseSelectedResource;
    }

    /**
     * Reset to unselected state.
     */
    public void resetToNotSelected() {
        // Clearing the flag lets the next setSelectedLottie play again. The static icon replaces
        // the lottie.
        animationPlaying = false;
        iconContainer.setSelected(false);
        iconView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.INVISIBLE);
        showNotSelectedState();
    }
}

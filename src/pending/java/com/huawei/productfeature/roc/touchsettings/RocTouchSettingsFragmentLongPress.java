/*
 * Long-press tab for Roc earphones with two exclusive-looking options, activating voice and
 * favourite music. Tapping an unchecked option sends its function code through
 * TouchFunctionSetter. The public setters let the checked states be written back into the buttons.
 * Like the double-click tab, it plays its animation once, 100 ms after onCreate, but only if the
 * picture is already shown.
 */
package com.huawei.productfeature.roc.touchsettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.commonutils.Logger;
import com.huawei.productfeature.R;
import com.huawei.uilib.anim.TouchAnimHelper;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Long press fragment in roc series earphones.
 */
public class RocTouchSettingsFragmentLongPress extends RocTouchSettingsFragmentBase {

    private static final String TAG = "RocTouchSettingsFragmentLongPress";

    private MultiLayerTextView activateVoiceButton;

    private MultiLayerTextView favoritesMusicButton;

    private TouchFunctionSetter functionSetter;

    @Override
    protected void initView(View root) {
        super.initView(root);
        activateVoiceButton = root.findViewById(R.id.radio_btn_activate_voice);
        favoritesMusicButton = root.findViewById(R.id.radio_btn_favorites_music);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.roc_fragment_touchsettings_long_click;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setter is created with this fragment and a new model, before the delayed animation
        // check is scheduled.
        functionSetter = new TouchFunctionSetter(this, new TouchFunctionModel());
        runDelayed(this::showLongPressAnim);
    }

    private void showLongPressAnim() {
        if (isImageShown()) {
            stopAnimation();
            showAnimLayout();
            // The long-press animation plays on both the bottom and the top anchors of the image.
            TouchAnimHelper.playLongPressAnim(imageAnim.getAnchorViewBottom());
            TouchAnimHelper.playLongPressTopAnim(imageAnim.getAnchorViewTop());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        activateVoiceButton.setOnCheckedClickListener(this::onActivateVoiceClick);
        favoritesMusicButton.setOnCheckedClickListener(this::onFavoritesMusicClick);
    }

    private void onActivateVoiceClick(View view) {
        // Only an unchecked option sends a request, so tapping the option that is already selected
        // sends nothing.
        if (!activateVoiceButton.getCheckedState()) {
            startFunction(0);
        }
    }

    private void onFavoritesMusicClick(View view) {
        if (!favoritesMusicButton.getCheckedState()) {
            // Sends function code 13 for the favourite-music option, while activate-voice sends 0.
            startFunction(13);
        }
    }

    private void startFunction(int function) {
        Logger.i(TAG, "Start setting function.");
        functionSetter.setFunction(function);
    }

    /**
     * Null-guarded because the checked state may arrive before initView has bound the button. In
     * that case the value is dropped.
     */
    public void setActivateVoiceChecked(boolean checked) {
        if (activateVoiceButton != null) {
            activateVoiceButton.setCheckedState(checked);
        }
    }

    public void setFavoritesMusicChecked(boolean checked) {
        if (favoritesMusicButton != null) {
            favoritesMusicButton.setCheckedState(checked);
        }
    }
}

/*
 * Connects the long-press fragment to LongPressModel. It queries the device's current function as
 * soon as it is constructed, forwards button choices to the model, and turns each query or set
 * result into checked states on the two buttons. Both callbacks post their work to the UI thread
 * and drop the result if the fragment is no longer attached to an activity.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class LongPressPresenter extends FragmentMvpBinder<RocTouchSettingsLongPressFragment, LongPressModel>
    implements LongPressModel.FunctionQueryListener, LongPressModel.FunctionSetListener {
    private static final String TAG = TouchSettingsPresenter.class.getSimpleName();

    public LongPressPresenter(RocTouchSettingsLongPressFragment fragment, LongPressModel model) {
        super(fragment, model);
        // The query starts before the fragment has built its views, so the fragment caches the
        // states it receives until initViews.
        loadInitialState();
    }

    private void loadInitialState() {
        model.queryFunction(this);
    }

    public void setFunction(int function) {
        model.setFunction(function, this);
    }

    @Override
    public void onFunctionLoaded(final int function) {
        // Any function other than 0 or 13 leaves both buttons unchecked.
        final boolean isVoice = model.isActivateVoice(function);
        final boolean isMusic = model.isFavoritesMusic(function);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.setVoiceChecked(isVoice);
                    fragment.setMusicChecked(isMusic);
                }
            });
        }
    }

    @Override
    public void onSetResult(final int function, final boolean result) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For example, setting 13 and failing leaves music unchecked and voice
                    // checked, while setting 0 and succeeding leaves voice checked and music
                    // unchecked.
                    if (function == 0) {
                        fragment.setVoiceChecked(result);
                        fragment.setMusicChecked(!result);
                    } else if (function == 13) {
                        fragment.setMusicChecked(result);
                        fragment.setVoiceChecked(!result);
                    } else {
                        LogUtils.logDebug(TAG, "function = " + function);
                    }
                }
            });
        }
    }
}

/*
 * Relays between the press-gesture touch settings view and a TouchSettingPressModelImpl that
 * reports back to this presenter. View requests such as loading settings, saving content or
 * sending gestures go to the model, and model callbacks like onFunctionLoaded and onAreaChecked
 * reach the view only while it is alive. Choosing a gesture runs onGestureSelected, which may stop
 * at a warning dialog, then applyGesture, which either starts song recognition or sends the
 * gesture through the model. The sports-health bind state arrives asynchronously through a device
 * status listener that unregisters once an answer comes.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.audio.util.AppContextHolder;
import app.audio.util.env.EnvUtils;

import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audioaccessorymanager.touchsetting.repository.TouchSettingPressModel;
import com.huawei.audioaccessorymanager.touchsetting.repository.TouchSettingPressModelImpl;
import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.BasePresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceStatusManager;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.thirdparty.AppBindQuery;
import com.huawei.productconnect.thirdparty.ThirdPartyAppHelper;
import com.huawei.productconnect.bean.DeviceStatusListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;

public class TouchSettingPresenter2
    extends BasePresenter<ITouchSettingPressView, TouchSettingPressModel>
    implements ITouchSettingPressPresenter, TouchSettingPressModel.Callback, DeviceStatusListener {

    private static final String TAG = "TouchSettingPressPresenter";

    @Override
    public TouchSettingPressModel createModel() {
        return new TouchSettingPressModelImpl(this);
    }

    @Override
    public void checkSportsHealthBound() {
        // Where health is unsupported the view is told unbound at once. Otherwise the listener is
        // registered under a tag equal to TAG, which is what lets onCapabilityQueryChanged accept
        // the notice.
        if (EnvUtils.isHealthUnsupported()) {
            if (!isUiDestroy()) {
                getUi().setSportsHealthBound(false);
            }
        } else {
            // the bind state arrives later through onCapabilityQueryChanged
            DeviceStatusManager.getInstance().addListener(getCurrentDeviceMac(), "TouchSettingPressPresenter", this);
            AppBindQuery.queryBindState(getCurrentDeviceMac(), "HW_HEALTH ");
        }
    }

    @Override
    public void onFunctionLoaded(TouchSettingsBaseFunction bean, ContentBean contentBean) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showFunction(bean, contentBean);
    }

    /**
     * Shows the left or right earbud's noise-control click value as asked; a null reply or a
     * destroyed view leaves the view untouched, and failures are only logged.
     */
    @Override
    public void queryNoiseControlClickState(boolean isLeftEarphone) {
        ((TouchSettingPressModel) getModel()).getNoiseControlClick(new ResultCallback<ANCControlInfo>() {
            /**
             * on get noise control success
             *
             * @param value noise control info
             */
            @Override
            public void onSuccess(ANCControlInfo value) {
                if (isUiDestroy()) {
                    return;
                }
                if (null != value) {
                    LogUtils
                        .info(TAG,
                            "getNoiseControlClickState onSuccess"
                                + (isLeftEarphone ? value.getLeftANCControl()
                                : value.getRightANCControl()));
                    getUi().updateNoiseControlState(isLeftEarphone
                        ? value.getLeftANCControl() : value.getRightANCControl());
                }
            }

            /**
             * on get noise control information failed
             *
             * @param errorCode error code
             */
            @Override
            public void onFailed(int errorCode) {
                Object[] reportParam = new Object[]{String.valueOf(errorCode)};
                LogUtils.warn(TAG, "getNoiseControlClickState fail%s", reportParam);
                CompressLogger.instance()
                    .log(Log.WARN, 2474,
                        TAG, "getNoiseControlClickState fail%s", reportParam);
            }
        });
    }

    /**
     * Once the device confirms the write, the view is updated with the requested state rather than
     * the returned value; failures are only logged and leave the view as it was.
     */
    @Override
    public void setNoiseControlClickState(boolean isLeftEarphone, int state) {
        ((TouchSettingPressModel) getModel())
            .setNoiseControlClick(isLeftEarphone, state, new ResultCallback<Integer>() {
                /**
                 * on set noise control success
                 *
                 * @param value noise control state
                 */
                @Override
                public void onSuccess(Integer value) {
                    if (isUiDestroy()) {
                        return;
                    }
                    LogUtils.info(TAG, "setTouchSettingClickNoiseControl onSuccess" + state);
                    getUi().updateNoiseControlState(state);
                }

                /**
                 * on set noise control failed
                 *
                 * @param errorCode error code
                 */
                @Override
                public void onFailed(int errorCode) {
                    Object[] reportParam = new Object[]{String.valueOf(errorCode)};
                    LogUtils.warn(TAG, "setTouchSettingClickNoiseControl fail %s", reportParam);
                    CompressLogger.instance()
                        .log(Log.WARN, 2482, TAG,
                            "setTouchSettingClickNoiseControl fail %s", reportParam);
                }
            });
    }

    @Override
    public void setGesture(ContentBean content, int state) {
        getModel().sendGesture(content, state);
    }

    @Override
    public void updateContent(ContentBean contentBean) {
        getModel().saveContent(contentBean);
    }

    @Override
    public void loadTouchSettings(Context context) {
        getModel().queryTouchSettings();
    }

    @Override
    public void onAreaChecked(boolean isChina) {
        if (isUiDestroy()) {
            return;
        }
        getUi().updateAreaView(isChina);

    }


    @Override
    public void onCapabilityQueryChanged(NoticeType noticeType, String deviceMac, String tag) {
        // A notice that arrives after the view is destroyed removes the listener and returns here.
        if (isUiDestroy()) {
            DeviceStatusManager.getInstance().removeListener(getCurrentDeviceMac(), TAG);
            return;
        }
        // Only notices tagged with TAG are handled, and only the bound and unbound sports-health
        // notices act. Each of those updates the view and removes the listener, so the bind state
        // is delivered once per checkSportsHealthBound call. Other notice types keep the listener
        // registered.
        if (!TextUtils.equals(TAG, tag)) {
            return;
        }
        switch (noticeType) {
            case BOUND_SPORTS_HEALTH:
                getUi().setSportsHealthBound(true);
                DeviceStatusManager.getInstance().removeListener(getCurrentDeviceMac(), TAG);
                break;
            case UNBOUND_SPORTS_HEALTH:
                getUi().setSportsHealthBound(false);
                DeviceStatusManager.getInstance().removeListener(getCurrentDeviceMac(), TAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void applyGesture(ContentBean content, int state) {
        if (isUiDestroy()) {
            return;
        }

        // The action id comes from the chosen state, whether the content is for calls, and its
        // type. The song-recognition action opens a recognizer through ThirdPartyAppHelper instead
        // of writing to the device, so it is never sent as a gesture.
        String actionId = TouchCommandUtils.getActionId(AppContextHolder.getInstance().getContext(), state,
            content.getIsCall(), content.getType());
        if ("recognize_songs".equals(actionId)) {
            ThirdPartyAppHelper.startSongRecognition(getUi().getContext());
        } else {
            setGesture(content, state);
        }
    }

    @Override
    public void onGestureSelected(ContentBean content, int state) {
        if (isUiDestroy()) {
            return;
        }
        // Re-selecting the current state does nothing.
        int curState = getUi().getState();
        if (state == curState) {
            return;
        }
        // A warning is shown when needWarning holds for the current state and content type and the
        // view's left and right values differ. The dialog receives the new state, and the gesture
        // is not applied here; otherwise it is applied directly.
        if (TouchCommandUtils.needWarning(curState, content.getType())
            && getUi().getLeft() != getUi().getRight()) {
            LogUtils.info(TAG, "showWarningDialog");
            if (getUi() != null) {
                getUi().showWarningDialog(state);
            }
        } else {
            applyGesture(content, state);
        }

    }
}

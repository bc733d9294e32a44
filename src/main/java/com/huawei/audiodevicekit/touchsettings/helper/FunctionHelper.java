/*
 * Turns device replies for touch gestures into display text and pushes it to the progress listener
 * inherited from TouchSettingBase. requestFunction hands request bytes to a
 * FunctionRepositoryImpl, whose callback routes function results through getFunctionText and
 * four-int status results through handleMbbStatus; both paths end in listener.onProgress with a
 * type, a device index, the text and the raw value. sendDefaultText pushes fixed text without
 * asking the device. If the listener is not set when a reply arrives, that text is dropped.
 * release unregisters under the same class-name key that requestFunction registers with.
 */
package com.huawei.audiodevicekit.touchsettings.helper;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepositoryImpl;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.Arrays;

public class FunctionHelper extends TouchSettingBase {
    /**
     * Created once in the constructor together with the callback that receives every reply for
     * this helper.
     */
    private FunctionRepositoryImpl presenter;

    /**
     * selectIndex is captured by the callback and is only used for slide descriptions, so it stays
     * fixed for the helper's life.
     */
    public FunctionHelper(int selectIndex) {
        this.presenter = new FunctionRepositoryImpl(new FunctionRepository.FunctionCallback() {
            @Override
            public void onFunctionData(QuadIntResult result) {
                handleMbbStatus(result);
            }

            @Override
            public void onFunctionResult(int functionValue, boolean hasLeftDevice, boolean isPick, String type) {
                LogUtils.logDebug(FunctionHelper.class.getSimpleName(),
                    "onGetFunctionResult:" + functionValue + "===" + hasLeftDevice + "===" + selectIndex);
                // The gesture type picks how functionValue maps to a resource key; the key is
                // resolved with ResourceUtils.getString before it is sent.
                String text = getFunctionText(type, isPick, functionValue, selectIndex);
                sendResult(type, hasLeftDevice, ResourceUtils.getString(text), functionValue);
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onItemState(int windAnalysisState, boolean leftOnline) {

            }

            @Override
            public void onFunctionState(boolean isCurrentOperating) {

            }

            @Override
            public void onFunctionError(String errorMsg) {

            }

            @Override
            public void onVolumeAdjustState(boolean isUserChecked) {

            }
        });
    }

    private void sendResult(String type, boolean hasLeftDevice, String text, int functionValue) {
        LogUtils.logDebug(FunctionHelper.class.getSimpleName(),
            "type:" + type + ",isLeft:" + hasLeftDevice + ",resultText:" + text);
        // A true hasLeftDevice maps to index 0 and false to 1; sendDefaultText always passes true,
        // so its text goes to index 0.
        int deviceIndex = hasLeftDevice ? 0 : 1;
        // With empty text or no listener nothing is sent and no error is raised.
        if (!TextUtils.isEmpty(text) && null != listener) {
            listener.onProgress(type, deviceIndex, text, functionValue);
        }
    }

    /**
     * Returns a resource key for the gesture type, or an empty string for any other type; long
     * hold uses isPick to choose between two lookups, and only slide uses selectIndex.
     */
    private String getFunctionText(String type, boolean isPick, int functionValue, int selectIndex) {
        String text = "";
        // A null type throws NullPointerException from the string switch.
        switch (type) {
            case "touch_double_click":
                text = TouchSettingUtils.getFunctionDescription(functionValue);
                break;
            case "touch_triple_click":
                text = TouchSettingUtils.getSimpleFunctionDescription(functionValue);
                break;
            case "touch_long_hold":
                text = isPick
                    ? TouchSettingUtils.getLeftStateText(functionValue)
                    : TouchSettingUtils.getTouchDescriptionKey(functionValue);
                break;
            case "touch_slide":
                text = TouchSettingUtils.getSlideDescription(functionValue, selectIndex);
                break;
            case "touch_pinch":
                text = TouchSettingUtils.getTapDescription(functionValue);
                break;
            case "volume_adjust":
                text = "gesture_guidance_adjust_volume";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Unlike getFunctionText this builds final localized text rather than a key, and it always
     * reports device index 0 with the raw mbbLight value.
     */
    private void sendLightHoldText(String type, int mbbLight) {
        String text = "";
        switch (type) {
            case "touch_light_hold_one":
                // 255 selects the no-function text; any other value gives the slot's fixed action,
                // e.g. 3 in slot two yields the next-track string.
                if (mbbLight == 255) {
                    // 无功能
                    text = AppContextHolder.getContext().getResources().getString(R.string.fiji_touch_settings_no_function);
                } else {
                    // 播放/暂停
                    text = AppContextHolder.getContext().getResources().getString(R.string.fiji_touch_settings_play_pause);
                }
                break;
            case "touch_light_hold_two":
                if (mbbLight == 255) {
                    // 无功能
                    text = AppContextHolder.getContext().getResources().getString(R.string.fiji_touch_settings_no_function);
                } else {
                    // 下一曲
                    text = AppContextHolder.getContext().getResources().getString(R.string.otter_touch_settings_next);
                }
                break;
            case "touch_light_hold_three":
                if (mbbLight == 255) {
                    // 无功能
                    text = AppContextHolder.getContext().getResources().getString(R.string.fiji_touch_settings_no_function);
                } else {
                    // 上一曲
                    text = AppContextHolder.getContext().getResources().getString(R.string.otter_touch_settings_previous);
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(text) && null != listener) {
            listener.onProgress(type, 0, text, mbbLight);
        }
    }

    /**
     * The fourth value picks the light-hold slot (0, 1 or 2) and the third is the value; e.g.
     * fourth 1 with third 255 reports the no-function text for touch_light_hold_two. A null result
     * or any other fourth value is ignored.
     */
    private void handleMbbStatus(QuadIntResult result) {
        if (null == result) {
            return;
        }
        String type;
        switch (result.getFourth()) {
            case 2:
                type = "touch_light_hold_three";
                break;
            case 1:
                type = "touch_light_hold_two";
                break;
            case 0:
                type = "touch_light_hold_one";
                break;
            default:
                return;
        }
        sendLightHoldText(type, result.getThird());
    }

    /**
     * type is only logged; what is requested is decided by appData and the repository.
     */
    public void requestFunction(String type, byte[] appData, boolean notUseScreen, boolean shouldReadInit) {
        LogUtils.logDebug(FunctionHelper.class.getSimpleName(),
            "getMbbFunction:" + type + ",appData:" + Arrays.toString(appData));
        // Registration happens only when shouldReadInit is true; the same flag is also passed on
        // to sendAndReceive.
        if (shouldReadInit) {
            presenter.registerListener(FunctionHelper.class.getSimpleName());
        }
        presenter.sendAndReceive(appData, shouldReadInit, notUseScreen);
    }

    /**
     * Sends fixed text for the slide and light-hold types without contacting the device, always
     * with device index 0 and value -1.
     */
    public void sendDefaultText(String type) {
        String text = "";
        switch (type) {
            case "touch_slide":
                // 上下滑动
                text = "base_touch_settings_slide_up_down_description";
                break;
            case "touch_light_hold_one":
                text = "roc_double_click_description2";
                break;
            case "touch_light_hold_two":
                // 下一曲
                text = "otter_touch_settings_next";
                break;
            case "touch_light_hold_three":
                // 上一曲
                text = "otter_touch_settings_previous";
                break;
            default:
                break;
        }
        sendResult(type, true, ResourceUtils.getString(text), -1);
    }

    public void release() {
        presenter.unregisterListener(FunctionHelper.class.getSimpleName());
    }
}

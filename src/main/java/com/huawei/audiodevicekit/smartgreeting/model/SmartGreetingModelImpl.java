/*
 * Sends smart greeting and device language commands for one device through the shared
 * MbbCommandSender, and turns each reply into a call on the ModelCallback given at construction.
 * The device address is fixed per instance, so a different device needs a new model. Each request
 * is asynchronous: the method returns at once, and the result arrives later through an anonymous
 * ResultCallback. Successful replies and failed sets are reported to the callback, while failed
 * queries are only logged, so the caller hears nothing back for them.
 */
package com.huawei.audiodevicekit.smartgreeting.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LanguageInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * SmartGreeting model.
 *
 */
public class SmartGreetingModelImpl implements SmartGreetingModel {
    private static final String logTag = "b";

    /**
     * Receives every reported result; in the shown code this is either the presenter or the
     * service that created this model.
     */
    private final ModelCallback presenterCallback;
    private final String deviceMac;

    /**
     * Constructor method.
     *
     * @param callback presenter.
     * @param macAddress The mac address of device
     */
    public SmartGreetingModelImpl(ModelCallback callback, final String macAddress) {
        presenterCallback = callback;
        deviceMac = macAddress;
    }

    @Override
    public void setSmartGreetingState(boolean isOpen) {
        MbbCommandSender.getInstance().setSmartGreeting(deviceMac, isOpen, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                LogUtils.logDebug(logTag, "set energy saving mode success. object = " + object);
                // The returned integer is only logged; any successful reply counts as success.
                presenterCallback.onSetSmartGreetingStateResult(true);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(logTag, "set energy saving mode failed.");
                presenterCallback.onSetSmartGreetingStateResult(false);
            }
        });
    }

    @Override
    public void queryDeviceLanguage() {
        MbbCommandSender.getInstance().getDeviceLanguage(deviceMac, false, new ResultCallback<LanguageInfo>() {
            @Override
            public void onSuccess(final LanguageInfo object) {
                LogUtils.logInfo(logTag, "getDeviceLanguage:%s", object.getCurrentLanguage());
                CompressLogger.instance().log(Log.DEBUG, 7044, logTag,
                    "getDeviceLanguage:%s", object.getCurrentLanguage());
                // Only getCurrentLanguage() is forwarded; nothing else from the LanguageInfo
                // reaches the callback.
                presenterCallback.onDeviceLanguageResult(object.getCurrentLanguage());
            }

            @Override
            public void onFailed(final int i) {
                // Only logged; the callback is not told, so a failed query produces no result
                // call.
                LogUtils.logError(logTag, "get device language failed");
                CompressLogger.instance().log(Log.WARN, 7045, logTag,
                    "get device language failed");
            }
        });
    }

    @Override
    public void queryGreetingState() {
        MbbCommandSender.getInstance().getSmartGreeting(deviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer object) {
                LogUtils.logDebug(logTag, "smart greeting state:" + object);
                // Zero means off and any other value means on: 0 gives false, while 1 or 2 give
                // true.
                if (object == 0) {
                    presenterCallback.onGreetingStateResult(false);
                } else {
                    presenterCallback.onGreetingStateResult(true);
                }
            }

            @Override
            public void onFailed(final int i) {
                LogUtils.logError(logTag, "get smart greeting state failed.");
                CompressLogger.instance().log(Log.WARN, 7055,
                    logTag, "get smart greeting state failed.");
            }
        });
    }

    @Override
    public void setDeviceLanguage(final String language) {
        LogUtils.logDebug(logTag, "setDeviceLanguage: " + language);

        // The code is sent as US-ASCII bytes, so "zh-CN" becomes five bytes. Characters outside
        // ASCII become '?', and a null language throws before anything is sent.
        MbbCommandSender.getInstance().setDeviceLanguage(deviceMac, language.getBytes(StandardCharsets.US_ASCII), null,
                new ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer object) {
                LogUtils.logInfo(logTag, "setDeviceLanguage onSuccess object = %s", object);
                CompressLogger.instance().log(Log.DEBUG, 7056,
                    logTag, "setDeviceLanguage onSuccess object = %s", object);
                presenterCallback.onSetDeviceLanguageResult(true);
            }

            @Override
            public void onFailed(final int object) {
                LogUtils.logError(logTag, "set device language failed errorCode = %s", String.valueOf(object));
                CompressLogger.instance().log(Log.WARN, 7057,
                    logTag, "set device language failed errorCode = %s", String.valueOf(object));
                presenterCallback.onSetDeviceLanguageResult(false);
            }
        });
    }
}

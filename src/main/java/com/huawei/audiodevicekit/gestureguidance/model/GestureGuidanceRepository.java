/*
 * Runs the device queries and resource preparation for the gesture guide, and relays
 * GuidanceManager state changes to the view. The constructor registers this instance with
 * GuidanceManager so that onStateChanged passes each state on. The wear query turns the reply into
 * a ChannelConfig, either from the USB status or through CommandParser. The tap-support query sets
 * GuidanceManager's suspended flag from whether the command succeeds. checkAppResource either
 * loads a profile file through a routed resource API or queues a forced resource check.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.command.GuidanceProtocol;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceStateListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckType;
import app.resource.request.ResourceCheckRequest;

import java.io.File;

public class GestureGuidanceRepository implements GestureGuidanceContract, GuidanceStateListener {

    private final GestureGuidanceCallback view;

    private final ProfileSettingsView resourceApi;

    public GestureGuidanceRepository(GestureGuidanceCallback view) {
        this.view = view;
        // Registration happens in the constructor, so state changes are forwarded from the moment
        // the repository exists.
        GuidanceManager.getInstance().setListener(this);
        // The routed service may be null. checkAppResource checks for that and then takes the
        // file-existence branch.
        resourceApi = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
    }

    @Override
    public void queryWearDetection(boolean isSupportWear) {
        LogUtils.logInfo("GestureGuidanceRepository", "wearDetectionStatusQuery");
        CompressLogger.instance().log(Log.DEBUG, 5806, "GestureGuidanceRepository", "wearDetectionStatusQuery");
        String deviceMac = getCurrentDeviceMac();
        MbbCommandSender.getInstance().sendCommandWithListener(deviceMac, GuidanceProtocol.getWearDetectionCommand(), new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                LogUtils.logInfo("GestureGuidanceRepository", "get result success.");
                CompressLogger.instance().log(Log.DEBUG, 5733, "GestureGuidanceRepository", "get result success.");
                ChannelConfig result;
                // Left side is reported as worn; the right side follows the USB status
                if (isSupportWear) {
                    result = new ChannelConfig();
                    result.setLeftGain(0x1);
                    // If parseWearing returns true, the right gain is 1. If it returns false,
                    // including when the reply has no matching entry, the right gain is 0.
                    result.setRightGain(GuidanceProtocol.parseWearing(data) ? 0x1 : 0x0);
                } else {
                    result = CommandParser.parseChannelConfig(data);
                }
                view.onWearDetectionResult(result);
            }

            @Override
            public void onFailed(int errorCode) {
                // On failure only onError is called, with the sender's error code;
                // onWearDetectionResult is skipped.
                view.onError(errorCode);
            }
        });
    }

    @Override
    public void checkAppResource() {
        // The same modelId is used for the validity check, the load request and the id comparison
        // in the completion callback.
        String modelId = ProductHelper.getModelId(getCurrentDeviceProductId());
        if (resourceApi != null && resourceApi.isProfileValid(modelId)) {
            // The completion ignores the success flag. A completion whose productId equals modelId
            // triggers onResourceReady, and one for another id is dropped.
            resourceApi.loadProfile(modelId, getCurrentDeviceSubModelId(), "test_music_a.mp3", (productId, success) -> {
                if (TextUtils.equals(modelId, productId)) {
                    view.onResourceReady();
                }
            });
        } else {
            // Fallback path, taken when the resource API is null or reports the profile as
            // invalid. It looks for a directory named after the normalized product id under the
            // root directory.
            String productId = ProductHelper.normalizeProductId(getCurrentDeviceProductId());
            // If that path already exists, nothing is requested. The view is not notified on any
            // outcome of this branch.
            if (!FileUtils.isFileExists(FileUtils.getRootDirPath() + File.separator + productId)) {
                // The first argument is the current time, and the resource name is the product id
                // followed by "_res".
                ResourceCheckRequest request =
                    new ResourceCheckRequest(System.currentTimeMillis(), productId, productId + "_res", CheckType.APP_RESOURCE_CHECK);
                request.withForceUpdate(true);
                ResourceObservable.getInstance().addRequestTask(request);
            }
        }
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        // States from GuidanceManager are forwarded unchanged.
        view.onStateChanged(state);
    }

    @Override
    public void queryTapSupport() {
        String deviceMac = getCurrentDeviceMac();
        // Only the outcome matters, not the reply bytes: any success sets suspended to true, and
        // any failure sets it to false.
        MbbCommandSender.getInstance().sendCommandWithListener(deviceMac, GuidanceProtocol.getTapSupportCommand(), new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                LogUtils.logInfo("GestureGuidanceRepository", "get support tap query");
                CompressLogger.instance().log(Log.DEBUG, 5743, "GestureGuidanceRepository", "get support tap query");
                GuidanceManager.getInstance().setSuspended(true);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo("GestureGuidanceRepository", "not support tap query");
                CompressLogger.instance().log(Log.DEBUG, 5744, "GestureGuidanceRepository", "not support tap query");
                GuidanceManager.getInstance().setSuspended(false);
            }
        });
    }
}

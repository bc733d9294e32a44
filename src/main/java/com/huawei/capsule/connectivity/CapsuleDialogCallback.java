/*
 * Receives show and dismiss events from the connect capsule dialog and logs both. On dismiss it
 * also clears the NEARBY_CAPSULE notice flag that NearbyCapsuleManager.showCapsule set.
 */
package com.huawei.capsule.connectivity;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.uilib.widget.capsule.CapsuleDialog;

class CapsuleDialogCallback implements CapsuleDialog.Callback {

    CapsuleDialogCallback(NearbyCapsuleManager instance) {
    }

    @Override
    public void onShow() {
        LogUtils.logInfo("ConnectivityFeature", "notify nearby showNormalCapsule");
        CompressLogger.instance().log(3, 3994, "ConnectivityFeature", "notify nearby showNormalCapsule");
    }

    @Override
    public void onDismiss() {
        LogUtils.logInfo("ConnectivityFeature", "notify nearby dismissNormalCapsule");
        CompressLogger.instance().log(3, 3995, "ConnectivityFeature", "notify nearby dismissNormalCapsule");
        // Without this reset the flag stays true, and showCapsuleByTrigger keeps skipping every
        // later capsule as already showing.
        FeatureSoftBus.getInstance().setNoticeState(NoticeType.NEARBY_CAPSULE, false);
    }
}

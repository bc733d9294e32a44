/*
 * Narrows the inherited dialog type to a box that is activated and owned by someone other than the
 * current user, with neither earbud activated. All texts and the device type come from the parent.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;

public class BBoxAndUnActivateHeadSetType extends BBoxAndAHeadSetType {
    @Override
    public boolean isMatchingType(OfflineFindInfoBean bean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // Only the activation state and the uid bean are read below, so these are the only parts
        // that are guarded.
        if (bean == null || bean.getActivateStateModel() == null || bean.getOfflineUIdBean() == null) {
            return false;
        }
        ActivateState activateStateModel = bean.getActivateStateModel();
        // Example: box activated, left and right not, box uid differs from the user id gives true.
        // If either earbud is activated, the result is false.
        return !OfflineFindHelper.isAllActivate(activateStateModel)
            && activateStateModel.isBoxActivate() && !userId.equals(bean.getOfflineUIdBean().getBoxUId())
            && !activateStateModel.isLeftActivate() && !activateStateModel.isRightActivate();
    }
}

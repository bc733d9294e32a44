/*
 * Counterpart of type 7, with the same activation pattern: both earbuds activated and the box not.
 * It matches only when the right earbud's uid is not the current user's, and the device type and
 * texts are inherited from the parent.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;

public class UnActivateBoxAndBHeadSetType extends ABoxAndBHeadSetType {
    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        if (OfflineFindHelper.isInfoBeanEmpty(offlineFindInfoBean) || TextUtils.isEmpty(userId)) {
            return false;
        }
        ActivateState activateStateModel = offlineFindInfoBean.getActivateStateModel();
        // Example: left and right activated, box not, right uid differing from the user id gives
        // true. If the uid is equal, the bean belongs to type 7 instead.
        return !OfflineFindHelper.isAllActivate(activateStateModel)
            && activateStateModel.isLeftActivate() && activateStateModel.isRightActivate()
            && !userId.equals(offlineFindInfoBean.getOfflineUIdBean().getRightUId())
            && !activateStateModel.isBoxActivate();
    }
}

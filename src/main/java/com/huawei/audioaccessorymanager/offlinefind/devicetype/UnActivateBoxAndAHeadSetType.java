/*
 * Dialog type 7: both earbuds are activated, the box is not, and the right earbud's uid is the
 * current user's. The dialog shows only a formatted warning message and a "knowit" left button,
 * while the title and right button text are empty strings.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;

public class UnActivateBoxAndAHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 7;
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // Returns false when the helper reports the bean empty or there is no user id. This
        // happens before the activation state and uid bean are read below, and it means the equals
        // check never compares against an empty id.
        if (OfflineFindHelper.isInfoBeanEmpty(offlineFindInfoBean) || TextUtils.isEmpty(userId)) {
            return false;
        }
        ActivateState activateStateModel = offlineFindInfoBean.getActivateStateModel();
        // Example: left and right activated, box not, right uid equal to the user id gives true.
        // Only the right earbud's uid is compared, and the left uid is not consulted.
        return !OfflineFindHelper.isAllActivate(activateStateModel)
            && activateStateModel.isLeftActivate() && activateStateModel.isRightActivate()
            && !activateStateModel.isBoxActivate()
            && userId.equals(offlineFindInfoBean.getOfflineUIdBean().getRightUId());
    }

    @Override
    public String getMessage() {
        // The value 10 is passed as the format argument of the warning string.
        return getResources().getString(R.string.offline_find_box_unactivate_warning, 10);
    }

    @Override
    public String getTitle() {
        // Empty title; the right button text below is empty as well.
        return "";
    }

    @Override
    public String getRightButtonText() {
        return "";
    }

    @Override
    public String getLeftButtonText() {
        return getResources().getString(R.string.knowit);
    }
}

/*
 * Recognises a box that is activated and bound to the signed-in user while neither earbud is
 * activated, and reports device type 6. It keeps the button texts of ABoxAndUnmatchAHeadSetType
 * but replaces its title with an empty one and its message with a warning string formatted with
 * 10.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;

/**
 * 充电盒激活并绑定当前用户，左右两边未激活的设备类型
 *
 */
public class ABoxAndUnActivateHeadSetType extends ABoxAndUnmatchAHeadSetType {
    @Override
    public int getDeviceType() {
        return 6;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getMessage() {
        return getResources().getString(R.string.offline_find_headset_unactivate_warning, 10);
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        if (offlineFindInfoBean == null || offlineFindInfoBean.getActivateStateModel() == null
                || offlineFindInfoBean.getOfflineUIdBean() == null) {
            return false;
        }
        ActivateState activateStateModel = offlineFindInfoBean.getActivateStateModel();
        // Unlike the parent, this checks activation per part and needs no FID data, so a bean
        // without FID information can still match.
        return activateStateModel.isBoxActivate()
                && !activateStateModel.isLeftActivate() && !activateStateModel.isRightActivate()
                && userId.equals(offlineFindInfoBean.getOfflineUIdBean().getBoxUId());
    }
}

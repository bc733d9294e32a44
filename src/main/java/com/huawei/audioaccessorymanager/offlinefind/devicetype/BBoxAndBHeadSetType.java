/*
 * Recognises the state where all parts are activated and all belong to one shared owner who is not
 * the signed-in user, and reports device type 4. No FID data is needed to match, only the owner
 * ids and the activation state. Its sub-message lists the left, right and box FIDs on three lines.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;

/**
 * 充电盒和左右两边都绑定同一个其他用户，并且均处于激活状态的设备类型
 *
 */
public class BBoxAndBHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 4;
    }

    private boolean isUidAllEquals(OfflineUIdBean uIdBean) {
        if (uIdBean == null) {
            return false;
        }
        // Box equals left and left equals right together mean that all three ids are equal.
        return uIdBean.getBoxUId().equals(uIdBean.getLeftUId())
                && uIdBean.getLeftUId().equals(uIdBean.getRightUId());
    }

    @Override
    public String getSubMessage(@NonNull OfflineFindState deviceState) {
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(R.string.offline_left_fid, deviceState.getLeftFid())).append(System.lineSeparator())
                .append(getResources().getString(R.string.offline_right_fid, deviceState.getRightFid())).append(System.lineSeparator())
                .append(getResources().getString(R.string.offline_box_fid, deviceState.getBoxFid()));
        return builder.toString();
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        if (offlineFindInfoBean == null || offlineFindInfoBean.getOfflineUIdBean() == null || offlineFindInfoBean.getActivateStateModel() == null) {
            return false;
        }
        OfflineUIdBean offlineUIdBean = offlineFindInfoBean.getOfflineUIdBean();
        // The negated comparisons reject any part owned by the signed-in user before
        // isUidAllEquals requires a single shared owner. For example, all ids U2 with signed-in
        // user U1 gives true, while box U2 with earbuds U3 gives false.
        return OfflineFindHelper.isAllActivate(offlineFindInfoBean.getActivateStateModel())
                && !userId.equals(offlineUIdBean.getBoxUId())
                && !userId.equals(offlineUIdBean.getLeftUId())
                && !userId.equals(offlineUIdBean.getRightUId())
                && isUidAllEquals(offlineUIdBean);
    }
}

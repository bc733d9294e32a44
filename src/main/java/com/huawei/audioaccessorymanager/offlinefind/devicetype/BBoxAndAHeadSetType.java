/*
 * Recognises the state where all parts are activated and both earbuds belong to the signed-in
 * user, yet neither earbud records the current box's FID as its bound box. The box owner id is not
 * consulted. Its dialog text warns about the box and shows the box FID as the sub-message, and it
 * reports device type 3.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineBindBoxFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;

/**
 * 左右两边都绑定当前用户，但左右两边绑定的充电盒FID与当前充电盒不符的设备类型
 *
 */
public class BBoxAndAHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 3;
    }

    private boolean isOtherInfoEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getOfflineUIdBean() == null
                || offlineFindInfoBean.getActivateStateModel() == null;
    }

    private boolean isFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getBindBoxFidBean() == null
                || offlineFindInfoBean.getFidModel() == null
                || TextUtils.isEmpty(offlineFindInfoBean.getFidModel().getBoxFid());
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.offline_find_device_unowner_box_warning);
    }

    @Override
    public String getSubMessage(@NonNull OfflineFindState deviceState) {
        return getResources().getString(R.string.offline_box_fid, deviceState.getBoxFid());
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // The method returns false before any comparison when a bean, the box FID or the user id
        // is missing, so the equals calls below have non-null receivers.
        if (offlineFindInfoBean == null || isOtherInfoEmpty(offlineFindInfoBean) || isFidEmpty(offlineFindInfoBean)
                || TextUtils.isEmpty(userId)) {
            return false;
        }
        String boxFid = offlineFindInfoBean.getFidModel().getBoxFid();
        OfflineUIdBean offlineUIdBean = offlineFindInfoBean.getOfflineUIdBean();
        OfflineBindBoxFidBean bindBoxFidBean = offlineFindInfoBean.getBindBoxFidBean();
        // For example, box FID F, both bound FIDs G, and both earbud owners equal to the user
        // gives true. A right bound FID of F gives false. The order of the conditions does not
        // change the result.
        return OfflineFindHelper.isAllActivate(offlineFindInfoBean.getActivateStateModel())
                && userId.equals(offlineUIdBean.getLeftUId())
                && !boxFid.equals(bindBoxFidBean.getRightBindBoxFid())
                && userId.equals(offlineUIdBean.getRightUId())
                && !boxFid.equals(bindBoxFidBean.getLeftBindBoxFid());
    }
}

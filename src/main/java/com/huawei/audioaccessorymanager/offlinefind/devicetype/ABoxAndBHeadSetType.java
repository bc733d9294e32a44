/*
 * Recognises the state where everything is activated and the box belongs to the signed-in user,
 * but the right earbud belongs to someone else and neither earbud records the current box's FID as
 * its bound box. The left earbud's owner is not checked. The class supplies a warning title and a
 * two-line sub-message with the left and right FIDs, and reports device type 2.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;

/**
 * 充电盒绑定当前用户，右耳未绑定当前用户，且左右两边绑定的充电盒FID与当前充电盒不符的设备类型
 *
 */
public class ABoxAndBHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 2;
    }

    /**
     * This check also covers a missing bound-FID bean, so isMatchingType can read both bound FIDs
     * without a further null check.
     */
    private boolean isFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getBindBoxFidBean() == null
                || offlineFindInfoBean.getFidModel() == null
                || TextUtils.isEmpty(offlineFindInfoBean.getFidModel().getBoxFid());
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.offline_find_device_unowner_headset_warning);
    }

    @Override
    public String getSubMessage(@NonNull OfflineFindState deviceState) {
        StringBuilder builder = new StringBuilder();
        // The left FID line comes first, then the platform line separator, then the right FID
        // line. Each resource string receives its FID as the format argument.
        builder.append(getResources().getString(R.string.offline_left_fid, deviceState.getLeftFid())).append(System.lineSeparator())
                .append(getResources().getString(R.string.offline_right_fid, deviceState.getRightFid()));
        return builder.toString();
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // After this guard, userId and the box FID are non-empty, so equals can be called on them
        // directly, and a null bound FID just compares as unequal.
        if (TextUtils.isEmpty(userId) || offlineFindInfoBean == null || offlineFindInfoBean.getOfflineUIdBean() == null || isFidEmpty(offlineFindInfoBean)) {
            return false;
        }
        String boxFid = offlineFindInfoBean.getFidModel().getBoxFid();
        // For example, box FID F with bound FIDs G and H, the box owned by the user and the right
        // earbud owned by another user gives true. If either bound FID is F, the result is false.
        return OfflineFindHelper.isAllActivate(offlineFindInfoBean.getActivateStateModel())
                && userId.equals(offlineFindInfoBean.getOfflineUIdBean().getBoxUId())
                && !userId.equals(offlineFindInfoBean.getOfflineUIdBean().getRightUId())
                && !boxFid.equals(offlineFindInfoBean.getBindBoxFidBean().getLeftBindBoxFid())
                && !boxFid.equals(offlineFindInfoBean.getBindBoxFidBean().getRightBindBoxFid());
    }
}

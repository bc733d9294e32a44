/*
 * Recognises the state where the box and both earbuds are activated, all three are bound to the
 * signed-in user, and each earbud records the box's own FID as its bound box. isMatchingType first
 * rejects input with a missing part, an empty user id or an empty box FID, and then checks
 * activation, ownership and FID agreement. The private helpers keep those null checks out of the
 * main condition. getDeviceType reports 0 for this case.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineBindBoxFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;

/**
 * 充电盒和左右两边都绑定当前用户，左右两边绑定的充电盒FID与充电盒一致，并且均处于激活状态的设备类型
 *
 */
public class ABoxAndAHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 0;
    }

    /**
     * If any of these three is null, the bean is ruled out before their getters are used.
     */
    private boolean isUidOrBindFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getOfflineUIdBean() == null
                || offlineFindInfoBean.getBindBoxFidBean() == null
                || offlineFindInfoBean.getActivateStateModel() == null;
    }

    private boolean isFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getFidModel() == null
                || TextUtils.isEmpty(offlineFindInfoBean.getFidModel().getBoxFid());
    }

    private boolean isUidAllEquals(String userId, OfflineUIdBean offlineUIdBean) {
        if (offlineUIdBean == null) {
            return false;
        }
        // TextUtils.equals accepts nulls, and userId is already non-empty here, so a null earbud
        // or box id simply gives false.
        if (TextUtils.equals(userId, offlineUIdBean.getBoxUId())
                && TextUtils.equals(userId, offlineUIdBean.getLeftUId())
                && TextUtils.equals(userId, offlineUIdBean.getRightUId())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // The null check on the bean must come first, because the helper methods dereference it.
        if (TextUtils.isEmpty(userId) || offlineFindInfoBean == null
                || isUidOrBindFidEmpty(offlineFindInfoBean) || isFidEmpty(offlineFindInfoBean)) {
            return false;
        }
        OfflineBindBoxFidBean bindBoxFidBean = offlineFindInfoBean.getBindBoxFidBean();
        // For example, box FID F, left and right bound FIDs both F, all owner ids equal to the
        // user and all parts activated gives true. A left bound FID of G gives false.
        return OfflineFindHelper.isAllActivate(offlineFindInfoBean.getActivateStateModel())
                && isUidAllEquals(userId, offlineFindInfoBean.getOfflineUIdBean())
                && TextUtils.equals(offlineFindInfoBean.getFidModel().getBoxFid(),
                bindBoxFidBean.getLeftBindBoxFid())
                && TextUtils.equals(offlineFindInfoBean.getFidModel().getBoxFid(),
                bindBoxFidBean.getRightBindBoxFid());
    }
}

/*
 * Decides whether an offline-find info bean belongs to dialog device type 5. It matches when every
 * part is activated, the current user's id equals none of the box, left or right uid, and the box
 * fid is bound to neither earbud. Null parts of the bean make it not match, and the left button
 * reads "knowit" in place of the inherited text.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineBindBoxFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;

public class BBoxAndCHeadSetType extends ABoxAndBHeadSetType {
    /**
     * True when the activation state, the fid model or its box fid is missing; an empty box fid
     * string counts as missing.
     */
    private boolean isFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getActivateStateModel() == null
            || offlineFindInfoBean.getFidModel() == null
            || TextUtils.isEmpty(offlineFindInfoBean.getFidModel().getBoxFid());
    }

    @Override
    public int getDeviceType() {
        return 5;
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean bean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // The bean is null-checked first because both helpers dereference it, and together they
        // guarantee that every getter used below returns non-null.
        if (bean == null || isUidBindFidEmpty(bean) || isFidEmpty(bean)) {
            return false;
        }
        OfflineUIdBean offlineUIdBean = bean.getOfflineUIdBean();
        OfflineBindBoxFidBean bindBoxFidBean = bean.getBindBoxFidBean();
        String boxFid = bean.getFidModel().getBoxFid();
        // Example: all parts activated, no uid equal to the user, box fid "X" with left bound fid
        // "X" gives false, because the left earbud is already bound to this box.
        return OfflineFindHelper.isAllActivate(bean.getActivateStateModel())
            && !userId.equals(offlineUIdBean.getBoxUId()) && !userId.equals(offlineUIdBean.getLeftUId())
            && !userId.equals(offlineUIdBean.getRightUId()) && !boxFid.equals(bindBoxFidBean.getLeftBindBoxFid())
            && !boxFid.equals(bindBoxFidBean.getRightBindBoxFid());
    }

    @Override
    public String getLeftButtonText() {
        return getResources().getString(R.string.knowit);
    }

    /**
     * True when either the uid bean or the bound-box-fid bean is absent.
     */
    public boolean isUidBindFidEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getOfflineUIdBean() == null
            || offlineFindInfoBean.getBindBoxFidBean() == null;
    }
}

/*
 * Recognises the state where all parts are activated and the box and right earbud both belong to
 * the signed-in user, but the right earbud's bound box FID differs from the current box FID. The
 * dialog it describes has no title, a mismatch warning as its message, a left button with the
 * acknowledge text and an empty right button text. ABoxAndUnActivateHeadSetType extends it and
 * keeps these button texts.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;

/**
 * 充电盒和左右两边都激活，充电盒和右耳绑定当前用户，但右耳绑定的充电盒FID与当前充电盒不符的设备类型
 *
 */
public class ABoxAndUnmatchAHeadSetType implements IOfflineDialogTypeListener<OfflineFindInfoBean> {
    @Override
    public int getDeviceType() {
        return 0;
    }

    private boolean isInfoEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getActivateStateModel() == null
                || offlineFindInfoBean.getOfflineUIdBean() == null;
    }

    private boolean isFidInfoEmpty(OfflineFindInfoBean offlineFindInfoBean) {
        return offlineFindInfoBean.getBindBoxFidBean() == null
                || offlineFindInfoBean.getFidModel() == null
                || TextUtils.isEmpty(offlineFindInfoBean.getFidModel().getBoxFid());
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getMessage() {
        return getResources().getString(R.string.offline_find_device_headset_unmatch_warning);
    }

    @Override
    public String getLeftButtonText() {
        return getResources().getString(R.string.knowit);
    }

    @Override
    public String getRightButtonText() {
        return "";
    }

    @Override
    public boolean isMatchingType(OfflineFindInfoBean offlineFindInfoBean) {
        String userId = OfflineFindHeadsetApi.getInstance().getUserId();
        // Every required bean, the box FID and the user id are checked here before any getter
        // result is dereferenced below.
        if (offlineFindInfoBean == null || isInfoEmpty(offlineFindInfoBean) || isFidInfoEmpty(offlineFindInfoBean)
                || TextUtils.isEmpty(userId)) {
            return false;
        }
        // Only the right earbud is compared, so the left owner and the left bound FID do not
        // affect the result. For example, box FID F with a right bound FID of G gives true, and a
        // right bound FID of F gives false.
        return OfflineFindHelper.isAllActivate(offlineFindInfoBean.getActivateStateModel())
                && userId.equals(offlineFindInfoBean.getOfflineUIdBean().getRightUId())
                && userId.equals(offlineFindInfoBean.getOfflineUIdBean().getBoxUId())
                && !TextUtils.equals(offlineFindInfoBean.getFidModel().getBoxFid(),
                offlineFindInfoBean.getBindBoxFidBean().getRightBindBoxFid());
    }
}

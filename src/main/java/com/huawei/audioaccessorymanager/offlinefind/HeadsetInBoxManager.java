/*
 * A process-wide singleton that tracks which earbud address is being activated and reacts to its
 * in-box status. setActivatingMac starts tracking once the address passes checkMac.
 * cancelNotifyDevice stops tracking, but only for the same address. deviceStatusNotify shows a
 * toast asking the user to put the earbuds in the box, only for the tracked address and only while
 * at least one side is out. isActivating reports the flag that the first two methods set and
 * clear.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.bean.InTheBoxStatusBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 耳机激活入盒管理
 */
public class HeadsetInBoxManager {
    private static final String TAG = "HeadsetInBoxManager";
    /**
     * Set to true together with activatingMac and cleared together with it, but the two are
     * updated as separate steps, not as one atomic pair.
     */
    private AtomicBoolean isActivating = new AtomicBoolean(false);
    private String activatingMac;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the class
     * initialization lock makes sure it is created once.
     */
    private static class Holder {
        private static final HeadsetInBoxManager INSTANCE = new HeadsetInBoxManager();
    }

    /**
     * 获取实例
     *
     * @return HeadsetInBoxManager实例
     */
    public static HeadsetInBoxManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 取消耳机的激活通知
     *
     * @param activateMac 需要取消的耳机
     */
    public void cancelNotifyDevice(String activateMac) {
        Object[] args = {
            BluetoothUtils.convertMac(activatingMac),
            BluetoothUtils.convertMac(activateMac)
        };
        LogUtils.logInfo(TAG, "activateMac:%s,cancel notify:%s", args);
        CompressLogger.instance().log(3, 2774, TAG, "activateMac:%s,cancel notify:%s", args);
        // TextUtils.equals treats two nulls as equal, so a cancel with null before any address was
        // set also takes this branch. A different address leaves tracking untouched.
        if (TextUtils.equals(activateMac, activatingMac)) {
            isActivating.set(false);
            // Cleared to an empty string rather than null, so after a cancel, a status with a null
            // mac no longer matches.
            activatingMac = "";
        }
    }

    /**
     * 入盒提示以及激活状态通知
     *
     * @param mac 入盒的耳机mac
     * @param statusBean 耳机入盒状态
     */
    public void deviceStatusNotify(String mac, InTheBoxStatusBean statusBean) {
        // A status for any address other than the tracked one is dropped, so no toast appears
        // unless this address was set through setActivatingMac.
        if (!TextUtils.equals(mac, activatingMac) || statusBean == null) {
            LogUtils.logInfo(TAG, "mac is different!!! or statusBean is null");
            CompressLogger.instance().log(3, 2776, TAG, "mac is different!!! or statusBean is null", new Object[0]);
            return;
        }
        // The toast shows only when at least one side is outside. For example, left in and right
        // out shows it, while both in returns silently.
        if (statusBean.getLeftInBox() && statusBean.getRightInBox()) {
            LogUtils.logInfo(TAG, "all in the box!!! ");
            CompressLogger.instance().log(3, 2777, TAG, "all in the box!!! ", new Object[0]);
            return;
        }
        ToastUtil.showShortToast(R.string.offline_put_in_the_box);
    }

    /**
     * 耳机是否处于激活中
     *
     * @return true表示耳机正在激活
     */
    public boolean isActivating() {
        return isActivating.get();
    }

    /**
     * 设置耳机正在激活
     *
     * @param activateMac 耳机地址
     */
    public void setActivatingMac(String activateMac) {
        // An address that fails checkMac is ignored, and any earlier tracked address and flag stay
        // as they were.
        if (!BluetoothUtils.checkMac(activateMac)) {
            return;
        }
        Object[] args = {
            BluetoothUtils.convertMac(activateMac)
        };
        LogUtils.logInfo(TAG, "setActivateMac:%s", args);
        CompressLogger.instance().log(3, 2775, TAG, "setActivateMac:%s", args);
        isActivating.set(true);
        activatingMac = activateMac;
    }
}

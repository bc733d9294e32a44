package com.huawei.audiodevicekit.lib.versioncheck.firmware;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckListener2;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for version checkers, where T is the checker's input (a package name list for
 * VersionCheckForApp). Listeners are one-shot: each success or fail result notifies all of them,
 * then clears them.
 */
public abstract class VersionCheckBase<T> {

    protected DeviceMessage deviceMessage;

    /**
     * version check listener list, who want version check go to register the listener.
     */
    protected List<VersionCheckListener2> listeners = new CopyOnWriteArrayList<>();

    /**
     * checkNotFoundApps iterates this list without a null check, so it must be set before the
     * update sdk answers.
     */
    protected List<VersionCheckConfig.ProductDependency> productDependencies;

    /**
     * add listener
     *
     * @param listener add listener
     */
    protected void addListener(VersionCheckListener2 listener) {
        // Null and duplicate listeners are ignored, so each registered listener gets at most one
        // callback per result.
        if (!listeners.contains(listener) && listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * clear all listener
     */
    protected void clearListeners() {
        listeners.clear();
    }

    /**
     * add product dependency list
     *
     * @param productDependencies product dependency list
     */
    protected void setProductDependencies(List<VersionCheckConfig.ProductDependency> productDependencies) {
        this.productDependencies = productDependencies;
    }

    /**
     * start version check
     *
     * @param mac               mac
     * @param dependencies      dependency config
     * @param listener          check result listener
     */
    public abstract void startVersionCheck(String mac, T t, List<VersionCheckConfig.ProductDependency> dependencies, VersionCheckListener2 listener);

    /**
     * device check fail,support different code
     *
     * @param failCode fail code
     */
    protected void onCheckFail2(VersionCheckCode failCode) {
        LogUtils.i("VersionCheck-VersionCheckBase", "onCheckFail code = %s", failCode);
        CompressLogger.instance()
                .log(3, 6938, "VersionCheck-VersionCheckBase", "onCheckFail code = %s", new Object[] {failCode});
        // Every registration serves exactly one result, so callers must register again for the
        // next check. Each listener is removed before it is called, so one that registers again
        // for a new check from inside or after its callback stays registered for that result.
        for (VersionCheckListener2 listener : listeners) {
            if (listeners.remove(listener) && listener != null) {
                listener.onCheckFail(failCode);
            }
        }
    }

    /**
     * version check callback all has checked versions
     *
     * @param checkBeans checked version list
     */
    protected void onCheckSuccess2(DependencyType dependencyType, List<VersionCheckBean> checkBeans,boolean callState) {
        LogUtils.i("VersionCheck-VersionCheckBase", "onCheckSuccess dependencyType = %s,%s", dependencyType,callState);
        CompressLogger.instance()
                .log(3, 6937, "VersionCheck-VersionCheckBase", "onCheckSuccess dependencyType = %s,%s",
                        new Object[] {dependencyType, callState});
        for (VersionCheckListener2 listener : listeners) {
            if (listeners.remove(listener) && listener != null) {
                listener.onCheckSuccess(checkBeans,callState);
            }
        }
    }
}

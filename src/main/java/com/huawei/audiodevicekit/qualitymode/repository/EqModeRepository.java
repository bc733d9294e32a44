/*
 * Adapts an EQ adjustment service obtained from the router to EqModeContract, turning each EQ
 * update into an EqModeCallback call. Two paths feed that one callback: getEqAdjust and the
 * subscribeEqAdjust subscription, and both filter the raw list down to SelectWrapper items. Every
 * service call is keyed by tag, which includes this instance's hash code, so register and
 * unregister calls must go through the same repository instance. When the router returns no
 * service, every method only logs and returns.
 */
package com.huawei.audiodevicekit.qualitymode.repository;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * repository interface use for control EQ mode
 */
public class EqModeRepository implements EqModeContract {
    private final String tag = "EqModeRepository" + hashCode();
    private final EqModeCallback callback;
    private final EqAdjustView eqAdjustService;

    public EqModeRepository(@NonNull EqModeCallback callback) {
        this.callback = callback;
        // May be null when the router resolves no service at this path; every method checks for
        // that before use.
        eqAdjustService = DRouterHelper.create(EqAdjustView.class, "/eqadjust/service/EqAdjustApi");
    }

    @Override
    public void unregisterEqListener() {
        if (eqAdjustService == null) {
            LogUtils.d(tag, "unregistEqChangeListener eqAdjustService is null:");
            return;
        }
        eqAdjustService.selectEqPreset(tag);
    }

    @Override
    public void registerEqListener() {
        if (eqAdjustService == null) {
            LogUtils.d(tag, "registerEqChangeListener eqAdjustService is null:");
            return;
        }
        eqAdjustService.getEqAdjust(tag, new EqAdjustView.EqAdjustGetCallback() {
            @Override
            public <T> void onEqAdjustGet(boolean presetChanged, boolean eqOpen, int position, ArrayList<T> dataList) {
                ArrayList<SelectWrapper<EqModeBean>> eqModes = new ArrayList<>();
                for (T eqMode : dataList) {
                    if (eqMode instanceof SelectWrapper) {
                        eqModes.add((SelectWrapper<EqModeBean>) eqMode);
                    }
                }
                callback.onEqModeResult(eqOpen, position, eqModes);
            }
        });
    }

    @Override
    public void queryEqCapAndState(String address) {
        if (eqAdjustService == null) {
            LogUtils.e(tag, "getEqCapAndState fail ! eqAdjustService is null");
            CompressLogger.instance().log(5, 5526, tag, "getEqCapAndState fail ! eqAdjustService is null",
                    new Object[0]);
            return;
        }
        eqAdjustService.setEqPresetName(address);
    }

    @Override
    public void unregisterNotifyListener(String address) {
        if (eqAdjustService == null) {
            LogUtils.d(tag,  "eqAdjustService is null !");
            return;
        }
        // The subscription under tag is removed first, then the service's EQ data is cleared; the
        // address argument is not passed on.
        eqAdjustService.removeEqPreset(tag);
        eqAdjustService.clearEq();
    }

    @Override
    public void registerNotifyListener(String address) {
        if (eqAdjustService == null) {
            LogUtils.d(tag,  "registerNotifyListener eqAdjustService is null !");
            return;
        }
        // eqChangeListener is a field initialised when the repository is built, so the same
        // listener object is subscribed on every call.
        eqAdjustService.subscribeEqAdjust(tag, eqChangeListener);
    }

    private final EqAdjustView.EqAdjustCallback eqChangeListener = new EqAdjustView.EqAdjustCallback() {
        @Override
        public <T> void onEqAdjustGet(boolean presetChanged, boolean baseInfoChanged, int position,
                ArrayList<T> eqMode) {
            // On this path baseInfoChanged, not presetChanged, becomes the result flag, whereas
            // the getEqAdjust path passes eqOpen.
            if (eqAdjustService != null) {
                ArrayList<SelectWrapper<EqModeBean>> eqModes = new ArrayList<>();
                for (T mode : eqMode) {
                    if (mode instanceof SelectWrapper) {
                        eqModes.add((SelectWrapper<EqModeBean>) mode);
                    }
                }
                callback.onEqModeResult(baseInfoChanged, position, eqModes);
            } else {
                LogUtils.d(tag, "eqAdjustService or eqmode is null:");
            }
        }
    };
}

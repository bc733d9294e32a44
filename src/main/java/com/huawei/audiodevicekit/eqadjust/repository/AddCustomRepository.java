/*
 * Keeps a local copy of the device's EQ mode list for the custom-EQ flow and forwards reads and
 * writes to a routed EQ service. registerListener subscribes under the fixed key
 * "AddCustomRepository", and each push replaces modeList and then informs the ModeChangeCallback.
 * unregisterListener removes that same key. applySelectedMode works only on the cached list, so it
 * does nothing until at least one push has arrived. Every method first checks for a missing
 * service, then logs and returns or gives back a neutral value.
 */
package com.huawei.audiodevicekit.eqadjust.repository;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * EQ调节功能实现数据仓
 */
public class AddCustomRepository implements AddCustomRepositoryApi {
    private final ModeChangeCallback callback;
    private final EqAdjustView eqService;
    /**
     * Starts empty and is filled only by the listener below.
     */
    private final ArrayList<SelectWrapper<EqModeBean>> modeList = new ArrayList<>();
    private EqAdjustView.EqAdjustCallback listener = new EqAdjustView.EqAdjustCallback() {
        @Override
        public <T> void onEqAdjustGet(boolean isModeIdle, boolean isModeSet, int result, ArrayList<T> data) {
            // Items that are not SelectWrapper instances are dropped, so a push with no such items
            // leaves the cache empty.
            ArrayList<SelectWrapper<EqModeBean>> list = new ArrayList<>();
            for (T item : data) {
                if (item instanceof SelectWrapper) {
                    list.add((SelectWrapper<EqModeBean>) item);
                }
            }
            // The cache is cleared before the new items are added, so modes absent from the latest
            // push disappear.
            modeList.clear();
            modeList.addAll(list);
            callback.onModeChanged(isModeIdle);
        }
    };

    public AddCustomRepository(@NonNull ModeChangeCallback callback) {
        this.callback = callback;
        // The service is looked up once by route path and may be null, which is why every method
        // checks it.
        eqService = DRouterHelper.create(EqAdjustView.class, "/eqadjust/service/EqAdjustApi");
    }

    @Override
    public void registerListener() {
        if (eqService == null) {
            LogUtils.logDebug("AddCustomRepository", "eqAdjustService is null :");
            return;
        }
        eqService.subscribeEqAdjust("AddCustomRepository", listener);
    }

    @Override
    public int getModeCount() {
        if (eqService == null) {
            LogUtils.logDebug("AddCustomRepository", "getAllModeList failed eqAdjustService is null:");
            return 0;
        }
        return eqService.getEqCount();
    }

    @Override
    public void unregisterListener() {
        if (eqService != null) {
            eqService.removeEqPreset("AddCustomRepository");
        } else {
            LogUtils.logDebug("AddCustomRepository", "eqAdjustService is null :");
        }
    }

    @Override
    public int getAdjustValue(String name) {
        if (eqService == null) {
            LogUtils.logDebug("AddCustomRepository", "getAllModeList failed eqAdjustService is null:");
            // Without a service this gives back 2 instead of an index from the service.
            return 2;
        }
        return eqService.getEqPresetIndex(name);
    }

    @Override
    public void setCustomAdjust(int mode, String name, byte[] value, int type) {
        if (eqService == null) {
            LogUtils.logDebug("AddCustomRepository", "setCustomAdjust failed eqAdjustService is null:");
            return;
        }
        eqService.sendEqData(getCurrentDeviceMac(), mode, name, value, type);
    }

    @Override
    public void applySelectedMode(boolean isNeedSet) {
        if (eqService == null || modeList == null || modeList.size() == 0) {
            return;
        }
        if (isNeedSet) {
            SelectWrapper<EqModeBean> data = null;
            // Only the first selected wrapper counts. Later selected entries are ignored, and if
            // none is selected nothing is sent.
            for (SelectWrapper<EqModeBean> wrapper : modeList) {
                if (wrapper.isSelected()) {
                    data = wrapper;
                    break;
                }
            }
            if (data == null) {
                return;
            }
            EqModeBean bean = data.getItem();
            // A selected or custom bean is pushed to the current device as raw values with type 1
            // through sendEqData. Any other bean is switched by setEqMode.
            if (bean.isSelected() || bean.isCustom()) {
                eqService.sendEqData(getCurrentDeviceMac(), bean.getMode(), bean.getName(),
                        ArrayUtils.toByteArray(bean.getValues()), 1);
            } else {
                eqService.setEqMode(bean);
            }
        }
    }
}

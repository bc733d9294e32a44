/*
 * Loads and switches EQ modes for the adjust dialog by wrapping a routed EQ service and reporting
 * results to an EqAdjustCallback. init subscribes for pushes and also requests the current modes
 * once. Both paths filter the reply down to SelectWrapper items and report onModesUpdated, then
 * onModeListLoaded. The one-shot reply also applies the selected mode through notifyModeSelected.
 * destroy removes the subscription using the same per-instance tag, so init and destroy must be
 * paired on one instance. getModeList builds a fixed local list without calling the service.
 */
package com.huawei.audiodevicekit.eqadjust.repository;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.eqadjust.api.EqMode;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * EQ调节功能实现数据仓
 */
public class EqAdjustRepository implements EqAdjustRepositoryApi {
    /**
     * Adding hashCode makes the tag unique per instance, so two repositories can subscribe and
     * unsubscribe without removing each other's listener.
     */
    private final String logTag = "EqAdjustRepository" + hashCode();
    private EqAdjustView eqService;
    private EqAdjustCallback view;
    private EqAdjustView.EqAdjustCallback listener = new EqAdjustView.EqAdjustCallback() {
        @Override
        public <T> void onEqAdjustGet(boolean isModeIdle, boolean isModeSet, int result, ArrayList<T> list) {
            // The push path always reports true for both flags, whatever the service sent; only
            // result is passed through.
            view.onModesUpdated(true, true, result);
            ArrayList<SelectWrapper<EqModeBean>> temp = new ArrayList<>();
            for (T item : list) {
                if (item instanceof SelectWrapper) {
                    temp.add((SelectWrapper<EqModeBean>) item);
                }
            }
            view.onModeListLoaded(isModeSet, result, temp);
        }
    };

    /**
     * eq数据仓库类
     *
     * @param view view
     */
    public EqAdjustRepository(EqAdjustCallback view) {
        this.view = view;
        eqService = DRouterHelper.create(EqAdjustView.class, "/eqadjust/service/EqAdjustApi");
    }

    /**
     * Applies the first selected entry with setEqMode. An empty or null list, no selected entry,
     * or no service leaves the device unchanged.
     */
    private void notifyModeSelected(List<SelectWrapper<EqModeBean>> modeList) {
        if (eqService == null || modeList == null || modeList.size() == 0) {
            return;
        }
        EqModeBean bean = null;
        // 寻找当前模式
        for (SelectWrapper<EqModeBean> temp : modeList) {
            if (temp.isSelected()) {
                bean = temp.getItem();
                break;
            }
        }
        // 找到当前选中的eq模式之后，执行该模式的切换操作
        if (bean != null) {
            eqService.setEqMode(bean);
        }
    }

    @Override
    public int getModeCount() {
        if (eqService == null) {
            Object[] args = new Object[0];
            LogUtils.logError(logTag, "getEqModeCap fail ! eqAdjustService is null", args);
            // The failure is also written to the compressed logger, not only to the regular log.
            CompressLogger.instance().log(5, 5635, logTag, "getEqModeCap fail ! eqAdjustService is null", args);
            return 0;
        }
        // The count comes from getEqMode; without a service the method gives 0.
        return eqService.getEqMode();
    }

    @Override
    public void setEqMode(String name, int mode) {
        if (eqService == null) {
            LogUtils.logDebug(logTag, "setEqAdjust eqAdjustService is null:");
            return;
        }
        eqService.setEqValue(name, mode);
    }

    @Override
    public String getCurrentName() {
        if (eqService == null) {
            LogUtils.logDebug(logTag, "getCurrentName eqAdjustService is null:");
            // Gives an empty string, not null, when there is no service.
            return "";
        }
        return eqService.getEqPresetName();
    }

    @Override
    public void setAdjustParam(int path, int value) {
        LogUtils.logDebug(logTag, "setEqAdjustParam");
        if (eqService == null) {
            LogUtils.logDebug(logTag, "setEqAdjustParam eqAdjustService is null:");
            return;
        }
        eqService.setEqValue(getCurrentDeviceMac(), value);
    }

    @Override
    public void destroy() {
        if (eqService == null) {
            LogUtils.logDebug(logTag, "destroy eqAdjustService is null:");
            return;
        }
        // Removes this instance's subscription first, then calls selectEqPreset with the same tag.
        eqService.removeEqPreset(logTag);
        eqService.selectEqPreset(logTag);
    }

    @Override
    public void checkEqAdjustParam() {
        LogUtils.logDebug(logTag, "CheckEqAdjustParam");
        if (eqService == null) {
            LogUtils.logDebug(logTag, "checkEqAdjustParam eqAdjustService is null:");
            return;
        }
        eqService.setEqPresetName(getCurrentDeviceMac());
    }

    @Override
    public void init() {
        if (eqService == null) {
            LogUtils.logDebug(logTag, "init eqAdjustService is null:");
            return;
        }
        eqService.subscribeEqAdjust(logTag, listener);
        // Unlike the subscription, this one-shot fetch forwards the real idle and set flags and
        // then switches to the selected mode.
        eqService.getEqAdjust(logTag, new EqAdjustView.EqAdjustGetCallback() {
            @Override
            public <T> void onEqAdjustGet(boolean isModeIdle, boolean isModeSet, int result, ArrayList<T> list) {
                view.onModesUpdated(isModeIdle, isModeSet, result);
                ArrayList<SelectWrapper<EqModeBean>> temp = new ArrayList<>();
                for (T item : list) {
                    if (item instanceof SelectWrapper) {
                        temp.add((SelectWrapper<EqModeBean>) item);
                    }
                }
                view.onModeListLoaded(isModeSet, result, temp);
                // Runs after onModeListLoaded, so the view has the list before the selected mode
                // is applied.
                notifyModeSelected(temp);
            }
        });
    }

    @Override
    public ArrayList<SelectWrapper<EqModeBean>> getModeList() {
        ArrayList<SelectWrapper<EqModeBean>> models = new ArrayList<>();
        // Each id becomes an EqMode whose image resource name fills the title and whose localized
        // string, read through the app context, fills the name. No wrapper is marked as selected
        // here.
        int[] modes = {1, 2, 3, 9};
        for (int mode : modes) {
            EqMode item = EqMode.transEqModeFromInt(mode);
            EqModeBean eqModeBean = new EqModeBean();
            eqModeBean.setTitle(item.getImageResName());
            eqModeBean.setName(ResourceUtils.getStringById(AppContextHolder.getContext(), item.getName()));
            SelectWrapper<EqModeBean> wrapper = new SelectWrapper<>(eqModeBean);
            models.add(wrapper);
        }
        return models;
    }

    @Override
    public void sendCustomAdjust(String mac, int mode, String name, byte[] value, int type) {
        if (eqService == null) {
            LogUtils.logDebug(logTag, "setEqAdjust eqAdjustService is null:");
            return;
        }
        eqService.sendEqData(mac, mode, name, value, type);
    }
}

/*
 * Presents EQ modes for a device by combining a repository model, a per-product configuration and
 * an optional spatial-audio service found through the router. init starts the model and loads the
 * config asynchronously; most queries read that configBean and fall back to false, empty or 0
 * until it arrives. Model callbacks are relayed to the UI only while it is alive, and service
 * callbacks post UI updates to the main thread. The service reference is set by setCurrentName and
 * can later be cleared by the listener installed in setAdjustParam, so every use checks it for
 * null.
 */
package com.huawei.audiodevicekit.eqadjust.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.api.EqMode;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustView;
import com.huawei.audiodevicekit.eqadjust.repository.EqAdjustRepository;
import com.huawei.audiodevicekit.eqadjust.repository.EqAdjustRepositoryApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogContentAdapter;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.model.SwitchItem;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EqAdjustPresenter
 */

public class EqAdjustPresenter
    extends ModelUiPresenter<EqAdjustDialogListener, EqAdjustRepositoryApi>
    implements EqAdjustView, EqAdjustRepositoryApi.EqAdjustCallback {
    private static final String TAG = "EqAdjustPresenter";
    private static final int SORT_CENTER_SOUND_MAX = 2;
    /**
     * Null until setCurrentName resolves it, and reset to null by the status listener from
     * setAdjustParam.
     */
    protected MediaApi spatialAudioService;
    /**
     * Written only by configListener; null until the config load finishes.
     */
    private ConfigBean configBean;
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean configBean) {
            // The loaded config is stored first so getModeIds and the other config queries see it
            // before the UI reacts through onCancel.
            EqAdjustPresenter.this.configBean = configBean;
            if (!isUiDestroy() && getUi() != null) {
                getUi().onCancel();
            }
        }
    };

    @Override
    public EqAdjustRepositoryApi createModel() {
        return new EqAdjustRepository(this);
    }

    @Override
    public int getAdjustParam(String mac) {
        return spatialAudioService != null ? spatialAudioService.getStatus(mac) : 0;
    }

    @Override
    public List<SwitchItem> getModeList(Context context) {
        List<SwitchItem> modeList = new ArrayList<>();
        // Three fixed entries with empty subtitles, all radio buttons starting unchecked; index i
        // of both arrays describes the same item.
        String[] modeNames = {
            context.getResources().getString(R.string.equalizer_default),
            context.getResources().getString(R.string.equalizer_bass),
            context.getResources().getString(R.string.equalizer_tenor)
        };
        String[] subtitleNames = {"", "", ""};
        for (int i = 0; i < modeNames.length; i++) {
            SwitchItem item = new SwitchItem();
            item.setPrimaryText(modeNames[i]);
            item.setSecondaryText(subtitleNames[i]);
            item.setSwitchType(SwitchItem.SwitchType.RADIO_BUTTON);
            item.setSwitchState(false);
            modeList.add(item);
        }
        return modeList;
    }

    @Override
    public void init() {
        // Nothing is loaded once the UI is gone.
        if (isUiDestroy()) {
            return;
        }
        getModel().init();

        // The product id of the current device selects which config is loaded; the result arrives
        // later through configListener.
        String productId = getCurrentDeviceProductId();
        ConfigManager.getInstance().loadConfig(productId, configListener);
    }

    @Override
    public void destroy() {
        getModel().destroy();
    }

    @Override
    public boolean isAdjustReady() {
        return configBean != null && configBean.getSpatialAudio() != null && configBean.getSpatialAudio()
            .isSpatialSoundEffects();
    }

    @Override
    public int getModeCount() {
        return getModel().getModeCount();
    }

    @Override
    public List<Integer> getModeIds() {
        // Returns the config's central-type ids, or a new empty list when the config or its EQ
        // section is absent.
        if (configBean != null && configBean.getEqModes() != null) {
            return configBean.getEqModes().getSupportCentralType();
        }
        return new ArrayList<>();
    }

    /**
     * 等级与EQ列表排序
     *
     * @return sort EQ
     */
    public ArrayList<SelectWrapper<EqModeBean>> sortEqModes(ArrayList<SelectWrapper<EqModeBean>> selectWrappers) {
        // The list is returned unsorted and unchanged when no config or central-type list exists.
        if (configBean == null || configBean.getEqModes() == null) {
            return selectWrappers;
        }
        List<Integer> integers = configBean.getEqModes().getSupportCentralType();
        if (integers == null) {
            return selectWrappers;
        }
        Collections.sort(selectWrappers, (o1, o2) -> {
            // Null wrappers compare equal to everything.
            if (o1 != null && o2 != null) {
                EqModeBean eqModeBean1 = o1.getItem();
                EqModeBean eqModeBean2 = o2.getItem();
                // Rank 2 for the EQ_DIVARE mode, 1 for modes in the central-type list, 0 for the
                // rest; returning second minus first puts higher ranks first. For modes ranked 0,
                // 1, 2 the result order is 2, 1, 0, and because Collections.sort is stable, equal
                // ranks keep their input order.
                int orderFirst = integers.contains(eqModeBean1.getMode()) ? 1 : 0;
                int orderSecond = integers.contains(eqModeBean2.getMode()) ? 1 : 0;
                orderFirst =
                    EqMode.EQ_DIVARE.getValue() == (eqModeBean1.getMode()) ? SORT_CENTER_SOUND_MAX : orderFirst;
                orderSecond =
                    EqMode.EQ_DIVARE.getValue() == (eqModeBean2.getMode()) ? SORT_CENTER_SOUND_MAX : orderSecond;
                return orderSecond - orderFirst;
            }
            return 0;
        });
        return selectWrappers;
    }

    @Override
    public boolean isConnected() {
        return configBean != null && configBean.getSoundQuality() != null && configBean.getSoundQuality()
            .isShowEqHuaWeiSoundLogo();
    }

    public ArrayList<SelectWrapper<EqModeBean>> getEqModes() {
        return getModel().getModeList();
    }

    @Override
    public void sendCustomAdjust(String mac, int id, String modeName, byte[] values, int eqType) {
        getModel().sendCustomAdjust(mac, id, modeName, values, eqType);
    }

    @Override
    public void setAdjustMode(String mac, int adjust) {
        if (spatialAudioService != null) {
            // The command goes to the service with both the given address and the currently
            // connected device's address.
            spatialAudioService.sendCommand(mac, AamSdkManager.getInstance().getCurrentMac(), adjust);
        }
    }

    @Override
    public void setAdjustParam(int type, int adjust) {
        if (isUiDestroy()) {
            return;
        }
        // The model receives the parameter even when no service exists.
        getModel().setAdjustParam(type, adjust);
        if (spatialAudioService != null) {
            // With a service present, the manager's callback under this tag is removed, and a
            // status listener is registered that clears spatialAudioService when it fires, so
            // later calls skip the service.
            AamSdkManager.getInstance().removeServiceCallback("EqAdjustPresenter");
            spatialAudioService.registerStatusListener((who, method, request) -> spatialAudioService = null);
        }
    }

    @Override
    public boolean isCustomMode() {
        if (configBean != null) {
            return configBean.isSupportAddEq();
        }
        return false;
    }

    @Override
    public String getCurrentModeName() {
        // Empty string when no EQ config is loaded; getTitle behaves the same way.
        return configBean != null && configBean.getEqModes() != null ? configBean.getEqModes().getTabTitleId() : "";
    }

    public String getEqName() {
        return getModel().getCurrentName();
    }

    @Override
    public void setEqMode(String mac, int mode) {
        getModel().setEqMode(mac, mode);
    }

    @Override
    public void resetEq() {
        if (isUiDestroy()) {
            return;
        }
        getModel().checkEqAdjustParam();
    }

    public String getTitle() {
        return configBean != null && configBean.getEqModes() != null ? configBean.getEqModes().getTitleId() : "";
    }

    @Override
    public CustomDialog createDialog(Context context, DialogContentAdapter adapter) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // Not cancelable by back press or outside touch; the cancel button closes it through the
        // UI's dismissDialog.
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.equalizer_sdk));
        builder.setNegativeButton(context.getResources().getString(R.string.base_cancel), (dialog, which) -> {
            getUi().dismissDialog();
        });
        builder.setAdapter(adapter);
        return builder.create();
    }

    @Override
    public void onModesUpdated(boolean success, boolean isCustomMode, int mode) {
        // Model callbacks may outlive the UI, so the update is dropped once it is destroyed or
        // absent.
        if (isUiDestroy() || getUi() == null) {
            return;
        }

        getUi().onModesUpdated(success, isCustomMode, mode);
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int extendCount, ArrayList<SelectWrapper<EqModeBean>> modeList) {
        // Same guard as onModesUpdated before the loaded list is handed to the UI.
        if (isUiDestroy() || getUi() == null) {
            return;
        }

        getUi().onModeListLoaded(isSupport, extendCount, modeList);
    }

    @Override
    public boolean isSupported() {
        if (configBean != null && configBean.getEqModes() != null) {
            return configBean.getEqModes().isSupportCentralSound();
        }
        return false;
    }

    /**
     * query spatialSupport
     *
     * @param context context
     */
    @Override
    public void setCurrentName(String context) {
        // The service is looked up again on every call and replaces any earlier reference.
        spatialAudioService = DRouterHelper.create(
            MediaApi.class,
            "/spatialaudioapi/service/SpatialAudioApi");
        if (spatialAudioService != null) {
            // The callback passed here receives a support flag; it updates the UI switch on the
            // main thread and, when supported, sends byte 1 to the current device.
            spatialAudioService.unregisterFlagListener(context, support -> {
                LogUtils.logInfo(TAG, "querySpatialSupport %s", support);
                CompressLogger.instance().log(3, 5639, TAG, "querySpatialSupport %s", support);
                // A destroyed UI stops the callback before both the switch update and the byte
                // send.
                if (isUiDestroy()) {
                    return;
                }

                // update SwitchState
                MainThreadExecutor.execute(() -> getUi().onSwitchChanged(support));
                if (support) {
                    spatialAudioService
                        .sendByte(AamSdkManager.getInstance().getCurrentMac(), (byte) 1);
                }
            });

            spatialAudioService.unregisterStatusListener((messageSender, spatialModel, data) -> {
                LogUtils.logInfo(TAG, "registerSpatialAudioListener %s", spatialModel);
                CompressLogger.instance().log(
                    3,
                    5637,
                    TAG,
                    "registerSpatialAudioListener %s", spatialModel);
                // only spatial audio model 90 carries the switch refresh notification
                if (spatialModel != 90 || data == null) {
                    return;
                }
                // Both bytes are read from the data object; only subMethod 4 with param 1 triggers
                // onConfirm on the main thread, and only if the UI still exists.
                byte subMethod = data.getByte("subMethod");
                byte param = data.getByte("param");
                if (subMethod == 4 && param == 1) {
                    if (!isUiDestroy() && getUi() != null) {
                        LogUtils.logInfo(
                            TAG,
                            "registerSpatialAudioListener refreshSpatialSoundEffectsSwitch");
                        CompressLogger.instance().log(
                            3,
                            5638,
                            TAG,
                            "registerSpatialAudioListener refreshSpatialSoundEffectsSwitch");
                        MainThreadExecutor.execute(() -> getUi().onConfirm());
                    }
                }
            });
        } else {
            // Without a router service neither listener is installed and the service reference
            // stays null.
            LogUtils.logInfo(TAG, "mSpatialAudioService is null");
            CompressLogger.instance().log(3, 5636, TAG, "mSpatialAudioService is null");
        }
    }
}

/*
 * Presenter for the offline-find screen: it passes view requests to an OfflineFindViewRepository
 * built in createModel, receives that model's results through the Callback methods, and turns them
 * into UI status updates and analytics events. A data result is stored in offlineFindBean. If
 * multi-device support is off, the screen gets code 101 and nothing more happens. Otherwise the
 * activation flag is saved to preferences, and for an activated device the switch state is
 * requested, which arrives later in onGetOfflineSwitchSuccess. The fields isActivate, isOpen,
 * isDotting and isShowOfflineDialog carry state between these callbacks, and each UI callback
 * returns early once isUiDestroy reports true.
 */
package com.huawei.audioaccessorymanager.offlinefind.view.presenter;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.view.contract.OfflineFindViewContract;
import com.huawei.audioaccessorymanager.offlinefind.view.model.OfflineFindViewModel;
import com.huawei.audioaccessorymanager.offlinefind.view.model.OfflineFindViewRepository;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线查找界面P层
 *
 */
public class OfflineFindViewPresenter extends
    ModelUiPresenter<OfflineFindViewContract.View, OfflineFindViewModel> implements
    OfflineFindViewContract.Presenter, OfflineFindViewModel.Callback {
    private static final String TAG = "OfflineFindPresenter";

    // 数据埋点操作key
    private static final String OPER_KEY = "oper_key";

    // 是否激活了离线查找
    private boolean isActivate;

    // 离线查找开关是否开启
    private boolean isOpen;

    // 是否进行离线查找特性的数据埋点
    private boolean isDotting;

    // 离线查找bean对象
    private OfflineFindState offlineFindBean;

    // 是否需要进行弹窗处理标志
    private boolean isShowOfflineDialog = true;

    /**
     * 离线查找页面数据埋点
     *
     * @param dottingId 数据埋点id
     * @param dottingContent 需要进行数据埋点的内容
     */
    private void dottingPage(String dottingId, String dottingContent) {
        BigDataReporter2.dotEvent(dottingId, dottingContent);
    }

    /**
     * 获取左耳、右耳和盒子的激活状态
     *
     * @return 耳机的激活状态
     */
    public String getActivateStatus() {
        // With no state, or no activation state, all three flags are false. Otherwise left, right
        // and box are copied from the activation state, giving for example
        // {"leftActivateState":true,"rightActivateState":false,"boxActivateState":true}.
        JSONObject activateStatus = new JSONObject();
        try {
            if (offlineFindBean == null || offlineFindBean.getActivateState() == null) {
                activateStatus.put("leftActivateState", false);
                activateStatus.put("rightActivateState", false);
                activateStatus.put("boxActivateState", false);
            } else {
                activateStatus.put("leftActivateState", offlineFindBean.getActivateState().isLeftActivate());
                activateStatus.put("rightActivateState",
                        offlineFindBean.getActivateState().isRightActivate());
                activateStatus.put("boxActivateState", offlineFindBean.getActivateState().isBoxActivate());
            }
        } catch (JSONException e) {
            Object[] os = new Object[0];
            LogUtils.logError(TAG, "getActivateStatus JSONException", os);
            CompressLogger.instance().log(5, 2756, TAG, "getActivateStatus JSONException", os);
        }
        // If put throws, the keys added so far are still returned as the JSON text.
        return activateStatus.toString();
    }

    @Override
    public void getCacheData() {
        getModel().getCacheData();
    }

    @Override
    public OfflineFindState getOfflineFindBean() {
        return this.offlineFindBean;
    }

    @Override
    public void getOfflineFindUrl(int connectType) {
        getModel().getOfflineFindUrl(connectType);
    }

    @Override
    public boolean isAgreeOfflinePrivacy() {
        return getModel().isAgreeOfflinePrivacy();
    }

    /**
     * 离开离线查找页面时的数据埋点
     */
    public void offlineLeaveDotting() {
        // The activation JSON is reported on every leave, whether or not data ever arrived.
        BigDataReporter2.dotEvent("13202025", getActivateStatus());

        // Reason 101 means multi-device support is off. Reason 102 means state exists but is
        // neither activated nor ready. Any other case sends no reason event.
        if (!getModel().getStateFromHms(getUi().getContext(), "isSupportMultiDevice")) {
            BigDataReporter2.dotEvent("13202022", String.valueOf(101));
        } else if (offlineFindBean != null && !offlineFindBean.isActivate() && !offlineFindBean.isReadyState()) {
            BigDataReporter2.dotEvent("13202022", String.valueOf(102));
        }

        // The switch-state event is sent only for an activated device, using the last switch value
        // received.
        if (!isActivate) {
            return;
        }

        BigDataReporter2.dotEvent(OPER_KEY, isOpen ? "13202023" : "13202024");
    }

    @Override
    public void onGetOfflineDataSuccess(OfflineFindState offlineFindBean) {
        // A null result is ignored, so the previously stored state stays in place.
        if (isUiDestroy() || offlineFindBean == null) {
            return;
        }
        LogUtils.logDebug(TAG, "onGetOfflineDataSuccess:");
        this.offlineFindBean = offlineFindBean;

        // 当前业务离线查找埋点
        if (!getModel().getStateFromHms(getUi().getContext(), "isSupportMultiDevice")) {
            Object[] os = new Object[0];
            LogUtils.logInfo(TAG, "hms not support", os);
            CompressLogger.instance().log(3, 2754, TAG, "hms not support", os);
            // An unsupported device never gets the tip dialog, even if a later result would
            // otherwise show it.
            isShowOfflineDialog = false;
            getUi().onOfflineFindStatus(false, false, 101);
            dottingPage("13102018", String.valueOf(101));
            return;
        }

        BigDataReporter2.dotEvent("13102021", getActivateStatus());
        // The key is "activateStatus" followed by the current device MAC, so each device keeps its
        // own flag.
        SpUtils.getDefault()
            .putBoolean2("activateStatus" + getCurrentDeviceMac(), offlineFindBean.isActivate());
        isActivate = offlineFindBean.isActivate();
        if (isActivate) {
            // For an activated device the switch is fetched asynchronously. The screen status is
            // then pushed from onGetOfflineSwitchSuccess instead of here.
            getModel().getOfflineSwitch();
            if (isShowOfflineDialog) {
                getUi().showTipDialog(offlineFindBean);
            }
        } else {
            // A device that is not activated shows code 0 when it is ready, and otherwise code
            // 102, which is also reported.
            if (offlineFindBean.isReadyState()) {
                getUi().onOfflineFindStatus(isActivate, false, 0);
            } else {
                getUi().onOfflineFindStatus(isActivate, false, 102);
                dottingPage("13102018", String.valueOf(102));
            }
        }
        isShowOfflineDialog = false;
    }

    @Override
    public void onGetOfflineSwitchSuccess(boolean isOpen) {
        if (isUiDestroy()) {
            return;
        }
        this.isOpen = isOpen;
        Object[] os = {isOpen};
        LogUtils.logInfo(TAG, "onGetOfflineSwitchSuccess:%s", os);
        CompressLogger.instance().log(3, 2755, TAG, "onGetOfflineSwitchSuccess:%s", os);
        // Combines the switch value with the activation flag from the most recent data result.
        getUi().onOfflineFindStatus(isActivate, isOpen, 0);

        // 激活时进行一次性数据埋点
        if (!isDotting) {
            BigDataReporter2.dotEvent(OPER_KEY, isOpen ? "13102019" : "13102020");
            isDotting = true;
        }
    }

    @Override
    public void onGetOfflineUrlSuccess(String dialogUrl) {
        LogUtils.logDebug(TAG, "onGetOfflineUrlSuccess url:" + dialogUrl);
        if (isUiDestroy()) {
            return;
        }
        // A null or empty URL is dropped without telling the view.
        if (!TextUtils.isEmpty(dialogUrl)) {
            getUi().onGetOfflineUrlSuccess(dialogUrl);
        }
    }

    @Override
    public void onOfflineFindStatus(boolean isOpen) {
        if (isUiDestroy()) {
            return;
        }
        // Passes the received flag as the first argument, with the switch flag false and code 0.
        getUi().onOfflineFindStatus(isOpen, false, 0);
    }

    @Override
    public void onPrivacySignResult(boolean isSign) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onPrivacySignResult(isSign);
    }

    @Override
    public void otherEntranceStartOfflineService(OfflineFindState dataBean) {
        getModel().otherEntranceStartOfflineService(dataBean);
    }

    @Override
    public void registerChangeListener(String mac) {
        getModel().registerChangeListener(mac);
    }

    @Override
    public void registerPrivacySignListener() {
        getModel().registerPrivacySignListener();
    }

    @Override
    public void setOfflineSwitch(int intentValue) {
        getModel().setOfflineSwitch(intentValue);
    }

    @Override
    public void unregisterListener() {
        getModel().unregisterListener();
    }

    @Override
    public OfflineFindViewModel createModel() {
        // The repository gets this presenter as its Callback, which routes model results into the
        // on... methods above.
        return new OfflineFindViewRepository(this);
    }
}

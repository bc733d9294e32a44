/*
 * Keeps the two reminder switches in step across system settings, a shared selection bean and the
 * view. The sync methods read each current setting into the bean and push it to the view. The set
 * methods write a setting and then show the new state if the write succeeds, or store the inverse
 * of the request in the bean if it fails. After that they recompute the combined state, which is
 * derived only from the bean, so it has to be refreshed after either flag changes.
 */
package com.huawei.audioaccessorymanager.quicklyreminder.presenter;

import app.audio.util.SmartVoiceSwitchUtils;

import com.huawei.audioaccessorymanager.callvassistant.CallVAssistantManager;
import com.huawei.audioaccessorymanager.quicklyreminder.bean.QuicklyReminderBean;
import com.huawei.audioaccessorymanager.quicklyreminder.contract.QuicklyReminderPresenter;
import com.huawei.audioaccessorymanager.quicklyreminder.contract.QuicklyReminderView;
import com.huawei.audiodevicekit.mvp.contract.BaseModelPresenter;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 类描述: 快捷功能提醒界面
 *
 */
public class QuicklyReminderPresenterImpl extends BaseModelPresenter<QuicklyReminderView, Model>
        implements QuicklyReminderPresenter {
    /**
     * Handed out by getReminderBean, and the activity writes into it before calling the setters,
     * so both sides work on this one instance.
     */
    private QuicklyReminderBean reminderBean = new QuicklyReminderBean(false, false);

    private void showAllState() {
        // The combined switch is on when at least one reminder is selected; for example, call on
        // and flights off gives true.
        boolean isOpen = reminderBean.isSelectFlights() || reminderBean.isSelectCall();
        getUi().showAllReminder(isOpen);
    }

    @Override
    public void refreshAllState() {
        showAllState();
    }

    @Override
    public void setAllReminders(boolean state) {
        setCallReminder(state);
        // Call is written first, and each setter runs showAllState itself, so the combined state
        // is pushed to the view twice.
        setFlightsReminder(state);
    }

    @Override
    public void syncFlightsState() {
        boolean isOpen = SmartVoiceSwitchUtils.isSmartVoiceEnabled();
        LogUtils.logDebug(QuicklyReminderPresenter.class.getSimpleName(), "getSmartVoiceState: " + isOpen);
        reminderBean.setSelectFlights(isOpen);
        getUi().showFlightsReminder(isOpen);
    }

    @Override
    public QuicklyReminderBean getReminderBean() {
        return reminderBean;
    }

    @Override
    public void syncCallState() {
        int callCast = CallVAssistantManager.getIncomingCallVoiceBroadcastSwitch();

        // A switch value of 1 or more counts as on, and 0 or below counts as off.
        reminderBean.setSelectCall(callCast >= 1);
        getUi().showCallReminder(callCast >= 1);
    }

    @Override
    public Model createModel() {
        return getModel();
    }

    @Override
    public void setFlightsReminder(boolean state) {
        boolean success = SmartVoiceSwitchUtils.setSmartVoiceEnabled(state);
        LogUtils.logDebug(QuicklyReminderPresenter.class.getSimpleName(), "setFlightsReminderSwitchResult" + success);
        if (success) {
            getUi().showFlightsReminder(state);
        } else {
            reminderBean.setSelectFlights(!state);
        }
        showAllState();
    }

    @Override
    public void setCallReminder(boolean state) {
        boolean success = CallVAssistantManager.setIncomingCallVoiceBroadcastSwitch(state);
        LogUtils.logDebug(QuicklyReminderPresenter.class.getSimpleName(), "setCallReminderSwitchResult" + success);
        if (success) {
            getUi().showCallReminder(state);
        } else {
            reminderBean.setSelectCall(!state);
        }
        showAllState();
    }
}

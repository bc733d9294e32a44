/*
 * Presents one touch-setting page: it loads each item's current gesture function, turns function
 * codes into display text and dialog options, and writes the user's choice through the repository.
 * After init registers it under the page title id, a connect event for the current device makes
 * onDevConnected query every typed content bean and the song-recognition capability.
 * onFunctionLoaded and onSongRecognitionChecked pass results to the UI. A choice runs
 * selectFunction, then an optional switch confirmation, then dispatchFunction, which either
 * launches hum search or calls applyFunction. Heart-rate labels wait in pendingTextViews until a
 * sports-and-health notice arrives.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audioaccessorymanager.touchsetting.R;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audioaccessorymanager.touchsetting.repository.TouchSettingRepository;
import com.huawei.audioaccessorymanager.touchsetting.repository.TouchSettingRepositoryImpl;
import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bean.DeviceStatusListener;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.productconnect.thirdparty.CapabilityHelper;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productconnect.thirdparty.MusicApiHelper;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TouchSettingPresenter extends ModelUiPresenter<TouchSettingPageView, TouchSettingRepository>
        implements TouchSettingView, TouchSettingRepository.TouchSettingCallback,
        IDeviceConnectListener, DeviceStatusListener {
    /**
     * TAG is also the name this presenter registers under with FeatureSoftBus, and
     * onCapabilityQueryChanged drops notices whose name differs, so changing it changes which
     * notices are handled.
     */
    private static final String TAG = "TouchSettingPresenter";

    /**
     * Set only by onSongRecognitionChecked; while false, getClickOptions leaves out the
     * recognize_songs entry.
     */
    private boolean songRecognitionStatus = false;

    /**
     * Text views and label waiting for the sports-and-health answer. All are cleared once a bound
     * or unbound notice arrives.
     */
    private final Set<MultiLayerTextView> pendingTextViews = new LinkedHashSet<>();

    /**
     * Label written into every waiting view on a bound notice. It is reset to "" after either
     * notice, and while it is empty onCapabilityQueryChanged drops notices.
     */
    private String pendingFunctionName;

    @Override
    public TouchSettingRepository createModel() {
        // Passes this presenter to the repository, which can then report back through the
        // TouchSettingCallback methods implemented here.
        return new TouchSettingRepositoryImpl(this);
    }

    @Override
    public void init() {
        // Needs getUi().getCurrentPage() to be non-null; the page title id is the key the connect
        // listener is registered under.
        DeviceConnectSoftBus.getInstance().registerDeviceListener(getUi().getCurrentPage().getTitleId(), this);
    }

    @Override
    public void queryNoiseControlState(boolean onLeft) {
        // Reads both sides' ANC values in one request and picks one by onLeft. On failure the
        // error is only logged and the UI keeps its previous value.
        getModel().getAncControlInfo(new ResultCallback<ANCControlInfo>() {
            @Override
            public void onSuccess(ANCControlInfo info) {
                if (getUi() != null && info != null) {
                    LogUtils.logDebug(TAG, "getNoiseControlClickState onSuccess"
                            + (onLeft ? info.getLeftANCControl() : info.getRightANCControl()));
                    if (!isUiDestroy()) {
                        getUi().updateNoiseControl(onLeft ? info.getLeftANCControl() : info.getRightANCControl());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "getNoiseControlClickState fail%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2460, TAG, "getNoiseControlClickState fail%s",
                        String.valueOf(errorCode));
            }
        });
    }


    @Override
    public void onSongRecognitionChecked(boolean checked) {
        // Stored before the UI check, so later option lists use it even if the page is being
        // destroyed.
        songRecognitionStatus = checked;
        if (!isUiDestroy()) {
            getUi().setSongRecognitionState(checked);
        }
    }

    /**
     * Returns true, hiding the option, when the bean is null or, for other types, the current
     * function on its side is not 15. It also returns true when the type is "0x26" and that
     * function is not 5.
     */
    private boolean shouldHideJustListen(ContentBean bean) {
        if (bean == null) {
            return true;
        }
        // Example: type "0x26" with current function 5 gives false and false, so just_listen is
        // shown; any other type with function 15 is shown too.
        boolean isNotFourChannel = !"0x26".equals(bean.getType())
                && getUi().getCurrentFunction(bean.getIsLeft()) != 15;
        boolean isSpecialTypeButNotFiveChannel = "0x26".equals(bean.getType())
                && getUi().getCurrentFunction(bean.getIsLeft()) != 5;
        return isNotFourChannel || isSpecialTypeButNotFiveChannel;
    }

    @Override
    public void initModelData(Context context) {
        // Only asks the repository to check song-recognition capability; recognize_songs stays out
        // of the options until onSongRecognitionChecked reports true.
        getModel().checkSongRecognitionCap();
    }

    @Override
    public void dispatchFunction(ContentBean bean, int function) {
        if (isUiDestroy())
            return;
        // The choice is matched by its display text. A code that renders as the recognize_songs
        // string launches hum search and writes nothing to the device, and every other code goes
        // to applyFunction.
        if (TextUtils.equals(ResourceUtils.getStringByName("recognize_songs"),
                TouchCommandUtils.getDisplayString(BaseUtils.getInstance().getContext(),
                function, bean.getIsCall(), bean.getType()))) {
            MusicApiHelper.launchHumSearch(getUi().getFragment());
        } else {
            applyFunction(bean, function);
        }
    }

    @Override
    public List<DialogIconListSwitchBean> getClickOptions(ContentBean bean) {
        List<DialogIconListSwitchBean> options = new ArrayList<>();
        // Each entry is a resource name, and its place in getClickList sets the dialog order. If
        // the UI is destroyed mid-loop, the options built so far are returned.
        for (String currentClickItem : bean.getClickList()) {
            if (isUiDestroy()) {
                return options;
            }
            // recognize_songs is skipped until the capability is confirmed, and just_listen
            // whenever shouldHideJustListen says so.
            if ("recognize_songs".equals(currentClickItem) && !songRecognitionStatus) {
                continue;
            }
            if ("just_listen".equals(currentClickItem)
                    && shouldHideJustListen(bean)) {
                continue;
            }
            DialogIconListSwitchBean panelItem = new DialogIconListSwitchBean();
            panelItem.setPrimaryText(ResourceUtils.getStringByName(currentClickItem));
            panelItem.setSwitchType(DialogIconListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // The code is looked up from the localized label, not from the resource name.
            final int function = TouchCommandUtils.getStartByType(getUi().getContext(),
                    ResourceUtils.getStringByName(currentClickItem), bean.getIsCall(), bean.getType());
            // An item is checked when its code equals the current one: the call function for call
            // items, otherwise getFunctionByBean. Example: items coding 2 and 3 with current 3
            // give one checked radio; a current code matching no item leaves all unchecked.
            final int currentFunction = bean.getIsCall() ? getUi().getCallFunction() : getUi().getFunctionByBean(bean);
            panelItem.setSwitchState(function == currentFunction);
            panelItem.setIconRes(0);
            // just_listen gets a hint formatted with "2.0" only when Dora is not supported on the
            // fragment's context; recognize_songs always gets its own hint.
            if ("just_listen".equals(currentClickItem) && !DoraHelper
                    .isDoraSupported(getUi().getFragment().getContext())) {
                panelItem.setSecondaryText(
                        getUi().getContext().getString(R.string.short_audio_tips_aam, "2.0"));
            }
            if ("recognize_songs".equals(currentClickItem)) {
                panelItem.setSecondaryText(
                        getUi().getContext().getString(R.string.roc_press_description4_tips, "EMUI 11.0"));
            }
            options.add(panelItem);
        }
        return options;
    }

    @Override
    public void queryFunctionState(ContentBean bean) {
        getModel().getFunction(bean);
    }

    @Override
    public void selectFunction(ContentBean bean, int selectedFunc) {
        if (isUiDestroy())
            return;
        int currentFunc;
        // Call items compare against the single call function, other items against the function on
        // their own side.
        if (bean.getIsCall()) {
            currentFunc = getUi().getCallFunction();
        } else {
            currentFunc = getUi().getCurrentFunction(bean.getIsLeft());
        }
        // Picking the already active function sends nothing and shows no dialog.
        if (selectedFunc == currentFunc) {
            return;
        }
        // Confirmation is asked only when TouchCommandUtils flags the current function for this
        // type and the two sides now differ. Example: left 15 and right 15 go straight to
        // dispatchFunction even for a flagged function.
        if (TouchCommandUtils.shouldShowTogglePromptDialog(currentFunc, bean.getType())
                && (getUi().getCurrentFunction(false) != getUi().getCurrentFunction(true))) {
            getUi().showSwitchConfirm(bean, selectedFunc, currentFunc);
        } else {
            dispatchFunction(bean, selectedFunc);
        }
    }

    @Override
    public void setClickNoiseControl(boolean onLeft, int noiseControl) {
        // On success the UI shows the requested noiseControl, not the callback's result; on
        // failure the error is only logged.
        getModel().setLeftOrRightFunction(onLeft, noiseControl, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (!isUiDestroy()) {
                    LogUtils.logDebug(TAG, "setTouchSettingClickNoiseControl onSuccess" + noiseControl);
                    getUi().updateNoiseControl(noiseControl);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "setTouchSettingClickNoiseControl fail%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2479, TAG, "setTouchSettingClickNoiseControl fail%s",
                        String.valueOf(errorCode));
            }
        });
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // no implementation
    }

    @Override
    public void onCapabilityQueryChanged(NoticeType noticeType, String bluetoothAddress, String name) {
        // A notice passes only if the page is alive, its name matches the TAG used when
        // registering in updateFunctionText, and its address is the current device's.
        if (isUiDestroy())
            return;
        if (!TextUtils.equals(TAG, name))
            return;
        if (!TextUtils.equals(bluetoothAddress, getCurrentDeviceMac()))
            return;
        // With no view or label waiting there is nothing to fill, so the notice is dropped.
        if (pendingTextViews.isEmpty() || TextUtils.isEmpty(pendingFunctionName)) {
            LogUtils.logDebug(TAG, "radioButton null || mToFunName null");
            return;
        }
        switch (noticeType) {
            // Bound: every waiting view shows the stored label. The pending state is then cleared
            // and the listener removed, so later notices are ignored.
            case BOUND_SPORTS_HEALTH:
                for (MultiLayerTextView view : pendingTextViews) {
                    getUi().setFunctionText(view, pendingFunctionName);
                }
                pendingTextViews.clear();
                pendingFunctionName = "";
                FeatureSoftBus.getInstance().unregisterDeviceListener(getCurrentDeviceMac(), TAG);
                break;
            // Unbound: the same views show the no-function text instead, with the same cleanup.
            case UNBOUND_SPORTS_HEALTH:
                for (MultiLayerTextView view : pendingTextViews) {
                    getUi().setFunctionText(view, BaseUtils.getInstance().getContext().getResources()
                            .getString(R.string.fiji_touch_settings_no_function));
                }
                pendingTextViews.clear();
                pendingFunctionName = "";
                FeatureSoftBus.getInstance().unregisterDeviceListener(getCurrentDeviceMac(), TAG);
                break;
            // Other notices leave the waiting views and the registration in place.
            default:
                break;
        }
    }

    @Override
    public void onDevConnected(String bluetoothAddress, DeviceInfo deviceInfo) {
        if (isUiDestroy())
            return;
        if (getUi().getCurrentPage() == null) {
            return;
        }
        if (!TextUtils.equals(bluetoothAddress, getCurrentDeviceMac())) {
            return;
        }
        List<ContentBean> contents = getUi().getCurrentPage().getContentBeans();
        // Beans with an empty type are skipped. Each remaining bean triggers its own repository
        // query, and the capability check runs after all of them.
        for (ContentBean content : contents) {
            if (TextUtils.isEmpty(content.getType())) {
                continue;
            }
            queryFunctionState(content);
        }
        initModelData(getUi().getContext());
    }

    @Override
    public void onDevBtConnected(String bluetoothAddress, String deviceType) {
        // no implementation
    }

    @Override
    public void onDevDisConnected(String bluetoothAddress, String deviceType) {
        // no implementation
    }

    @Override
    public void updateFunctionText(TouchSettingsBaseFunction touchFunction, ContentBean bean, MultiLayerTextView textView) {
        // Call items always use the in-call code from getLeftInCall, whatever their side; other
        // items use the left or right code according to getIsLeft.
        String funcValue = TouchCommandUtils.getDisplayString(BaseUtils.getInstance().getContext(),
                bean.getIsCall() ? touchFunction.getLeftInCall() :
                        (bean.getIsLeft() ? touchFunction.getLeft() : touchFunction.getRight()),
                bean.getIsCall(), bean.getType());
        // A heart-rate label is held back. The view joins the waiting set, the label is stored,
        // and the listener is registered before the inquiry is sent so the answer can reach
        // onCapabilityQueryChanged. The method returns without touching the UI. Several views can
        // wait, but they share one label.
        if (TextUtils.equals(funcValue,
                BaseUtils.getInstance().getContext().getString(R.string.touch_settings_measure_heart_rate))) {
            pendingTextViews.add(textView);
            pendingFunctionName = funcValue;
            FeatureSoftBus.getInstance().registerDeviceListener(getCurrentDeviceMac(), TAG, this);
            CapabilityHelper.inquireSportsAndHealth(getCurrentDeviceMac(), "HW_HEALTH ");
            return;
        }
        if (isUiDestroy())
            return;
        getUi().setFunctionText(textView, funcValue);
    }

    @Override
    public void onFunctionLoaded(TouchSettingsBaseFunction touchFunction, ContentBean bean) {
        if (!isUiDestroy()) {
            getUi().showFunction(touchFunction, bean);
        }
    }

    @Override
    public void applyFunction(ContentBean bean, int selectedFunc) {
        // Writes straight to the repository with no UI check; dispatchFunction routes every choice
        // except song recognition here.
        getModel().setHoldFunction(bean, selectedFunc);
    }
}

/*
 * Builds and maintains a RemoteViews panel of spatial-audio controls for the current audio device
 * and hands it to a remote service in the com.huawei.controlcenter package through a bound-service
 * callback. bindRemoteService starts the bind and retries through the handler; on connection,
 * handleServiceConnected builds a fresh layout, fills it via refreshViews and pushes it with
 * updateRemoteView. refreshViews wires click broadcasts to RemoteViewReceiver and then calls
 * updateSwitchState, which chooses the mode highlight and ends in updateCheckboxes through
 * updateModeViews. Every update method writes into the shared remoteViews field, so that field
 * must be built first by a connection or by refreshDevice.
 */
package com.huawei.remoteview;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.state.SpatialModeResolver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 负责远程view的展示管理
 */
public class RemoteViewManager {
    private static final String TAG = "RemoteView";

    /**
     * Upper bound on retryCount after an attempt; because the counter is incremented before each
     * bind, a fresh rebind gives one attempt plus at most three delayed retries (counts 1, 2 and 3
     * retry, count 4 stops).
     */
    private static final int RETRY_COUNT = 3;

    /**
     * Message "what" value the handler reacts to; unbindRemoteService removes pending messages
     * with this value.
     */
    private static final int RE_BIND_REMOTE_SERVICE = 1;

    /* 绑定remoteView服务失败后重新绑定的延迟时间（毫秒） */
    private static final int BIND_REMOTE_SERVICE_DELAY_TIME = 500;

    /**
     * Alpha written to the mode "off" images when spatial audio is usable; the int widens to 1.0f
     * in setFloat.
     */
    private static final int EFFECTIVE_ALPHA = 1;

    /**
     * Alpha applied to the mode "off" images when spatial audio is unavailable, dimming them to
     * 60% opacity.
     */
    private static final float ZOON_OUT_RATE = 0.6F;

    /**
     * Method name that RemoteViews.setFloat calls on the target view, so the float values here set
     * view alpha.
     */
    private static final String DOUBLE_FLOAT_KEY = "setAlpha";

    /**
     * Base broadcast actions for each clickable area; setClickPendingIntent may append
     * "fixModeSpatialAudio" before sending them to RemoteViewReceiver.
     */
    private static final String ACTION_HEAD_CLICK = "com.huawei.view.action.head.CLICK";

    private static final String ACTION_FIXED_CLICK = "com.huawei.view.action.fixed.CLICK";

    private static final String ACTION_OFF_CLICK = "com.huawei.view.action.off.CLICK";

    private static final String ACTION_STANDARD_CLICK = "com.huawei.view.action.standard.CLICK";

    private static final String ACTION_CINEMA_CLICK = "com.huawei.view.action.cinema.CLICK";

    private static final String ACTION_MUSIC_CLICK = "com.huawei.view.action.music.CLICK";

    private static final String ACTION_THEATER_CLICK = "com.huawei.view.action.theater.CLICK";

    private static final String ACTION_SWITCH_CLICK = "com.huawei.view.action.SWITCH_VIEW.CLICK";

    /**
     * Shared by the layout root, the title and the mode title, so all three raise the same
     * broadcast.
     */
    private static final String ACTION_REMOTE_VIEW_CLICK = "com.huawei.view.action.REMOTE_VIEW.CLICK";

    private static final String ACTION_DEVICE_INFO_CLICK = "com.huawei.view.action.DEVICE_INFO.CLICK";

    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static RemoteViewManager instance;

    /**
     * Binder proxy from the connected service; null until handleServiceConnected succeeds.
     */
    private RemoteViewCallBack callback;

    /**
     * The one layout instance every update method writes to; it is replaced wholesale by
     * handleServiceConnected and refreshDevice and is null before either runs.
     */
    private RemoteViews remoteViews;

    /**
     * Static, so unbindRemoteService always unbinds the connection created by the latest
     * bindRemoteService call.
     */
    private static ServiceConnection serviceConnection;

    /**
     * Counts bind attempts since the last rebind; it is reset only in rebind and read by the retry
     * check in bindRemoteService.
     */
    private volatile AtomicInteger retryCount = new AtomicInteger();

    /**
     * Serialises handleServiceConnected so two connections cannot interleave building and sending
     * remoteViews.
     */
    private static final Object lock = new Object();

    /**
     * Gate for rebind; while false, rebind does nothing, though handler retries already queued
     * still run.
     */
    private boolean enabled = false;

    public synchronized static RemoteViewManager getInstance() {
        if (instance == null) {
            instance = new RemoteViewManager();
        }
        return instance;
    }

    /**
     * Built without an explicit Looper, so retries run on the looper of the thread that first
     * creates the singleton. A retry binds for the current device's MAC, which may differ from the
     * MAC of the failed attempt.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == RE_BIND_REMOTE_SERVICE) {
            bindRemoteService(getCurrentDeviceMac());
        }
        return false;
    });

    /**
     * Switch values of 100 or more count as unavailable and make the panel show its greyed-out
     * state.
     */
    public boolean isSpatialUnavailable() {
        return SpatialAudioApi.getInstance().getSpatialSwitch(getCurrentDeviceMac()) >= 100;
    }

    /**
     * Picks one of eight radio-button drawables from checked state, dark mode and whether the room
     * modes are active.
     */
    private int getCheckboxImageResource(boolean isChecked) {
        boolean isDarkMode = DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext());
        // Room modes are active only when the switch is non-zero and below 100; off (0) or
        // unavailable gives the disabled drawables, e.g. value 2 in dark mode with isChecked true
        // gives hwradiobutton_on_dark.
        if (SpatialAudioApi.getInstance().getSpatialSwitch(getCurrentDeviceMac()) != 0
                && !isSpatialUnavailable()) {
            if (isDarkMode) {
                // 深色模式下
                return isChecked ? R.drawable.hwradiobutton_on_dark : R.drawable.hwradiobutton_off_dark;
            } else {
                // 浅色模式
                return isChecked ? R.drawable.hwradiobutton_on : R.drawable.hwradiobutton_off;
            }
        } else {
            if (isDarkMode) {
                return isChecked ? R.drawable.hwradiobutton_on_disable_dark : R.drawable.hwradiobutton_off_disable_dark;
            } else {
                return isChecked ? R.drawable.hwradiobutton_on_disable : R.drawable.hwradiobutton_off_disable;
            }
        }
    }

    /**
     * Fills a newly built layout: click intents, title, section visibility, switch icon and device
     * image, then the mode state. It does nothing while remoteViews is null.
     */
    private void refreshViews(Context context, String mac) {
        if (getRemoteViews() != null) {
            setClickPendingIntent(context, R.id.spatial_audio_head_layout, ACTION_HEAD_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_audio_fixed_layout, ACTION_FIXED_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_audio_off_layout, ACTION_OFF_CLICK, mac);
            setClickPendingIntent(context, R.id.hearing_standard_layout, ACTION_STANDARD_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_audio_cinema_layout, ACTION_CINEMA_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_audio_music_layout, ACTION_MUSIC_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_audio_theater_layout, ACTION_THEATER_CLICK, mac);
            setClickPendingIntent(context, R.id.device_info_net_switch, ACTION_DEVICE_INFO_CLICK, mac);
            // The layout root, the title and the mode title all broadcast
            // ACTION_REMOTE_VIEW_CLICK, so tapping any of them gives the receiver the same action.
            setClickPendingIntent(context, R.id.relayout, ACTION_REMOTE_VIEW_CLICK, mac);
            setClickPendingIntent(context, R.id.tv_title, ACTION_REMOTE_VIEW_CLICK, mac);
            setClickPendingIntent(context, R.id.mode_title, ACTION_REMOTE_VIEW_CLICK, mac);
            setClickPendingIntent(context, R.id.spatial_switch, ACTION_SWITCH_CLICK, mac);
            // Title uses the device alias when one exists, otherwise a name looked up from the
            // device's model ID.
            getRemoteViews().setTextViewText(R.id.tv_title, DeviceInfoManager.getAliasOrDefault(
                    mac, FeatureConfigManager.getInstance().getDeviceName(getDeviceNameByMac(mac))));
            // 支持固定模式空间音频时显示开关，否则不显示开关
            getRemoteViews().setViewVisibility(R.id.switch_layout,
                    SpatialModeResolver.isFixModeSpatialAudio(getDeviceNameByMac(mac))
                    ? View.VISIBLE : View.GONE);
            // The whole spatial-audio section is hidden for models that SpatialModeResolver does
            // not report as spatial-audio capable.
            getRemoteViews().setViewVisibility(R.id.actionSpatialAudioSet,
                    SpatialModeResolver.isSpatialAudio(getDeviceNameByMac(mac)) ? View.VISIBLE : View.GONE);
            // Switch label is a formatted string with the fixed-mode name substituted into
            // spatial_switch_title.
            getRemoteViews().setTextViewText(R.id.spatial_switch_text,
                    context.getResources().getString(R.string.spatial_switch_title,
                            context.getResources().getString(R.string.spatial_audio_fixed)));
            // The icon reflects switch value 2 only; 0, 1 and the unavailable range all show the
            // off icon.
            getRemoteViews().setImageViewResource(R.id.spatial_switch, isSpatialSwitchOn()
                    ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            getRemoteViews().setImageViewResource(R.id.device_image,
                    DeviceInfoRepository.getInstance().getIconResId(getDeviceNameByMac(mac)));
            // Runs last so the mode highlight and checkboxes are drawn over the freshly built
            // layout.
            updateSwitchState(mac);
        }
    }

    /**
     * Either greys the whole mode section when spatial audio is unavailable, or maps the device's
     * switch value onto one highlighted mode.
     */
    private void updateSwitchState(String mac) {
        if (isSpatialUnavailable()) {
            // 空间音频不可用，需要置灰
            getRemoteViews().setFloat(R.id.spatial_audio_head_off_imv, DOUBLE_FLOAT_KEY, ZOON_OUT_RATE);
            getRemoteViews().setFloat(R.id.spatial_audio_fixed_off_imv, DOUBLE_FLOAT_KEY, ZOON_OUT_RATE);
            getRemoteViews().setFloat(R.id.spatial_audio_off_off_imv, DOUBLE_FLOAT_KEY, ZOON_OUT_RATE);
            getRemoteViews().setTextColor(R.id.spatial_switch_text, BaseUtils.getInstance().getContext()
                    .getResources().getColor(R.color.emui_text_disabled));
            // All three modes unselected; updateModeViews still runs the room checkboxes, which
            // take disabled drawables here.
            updateModeViews(false, false, false);
        } else {
            // 空间音频可用，恢复正常显示
            getRemoteViews().setFloat(R.id.spatial_audio_head_off_imv, DOUBLE_FLOAT_KEY, EFFECTIVE_ALPHA);
            getRemoteViews().setFloat(R.id.spatial_audio_fixed_off_imv, DOUBLE_FLOAT_KEY, EFFECTIVE_ALPHA);
            getRemoteViews().setFloat(R.id.spatial_audio_off_off_imv, DOUBLE_FLOAT_KEY, EFFECTIVE_ALPHA);
            getRemoteViews().setTextColor(R.id.spatial_switch_text, BaseUtils.getInstance().getContext()
                    .getResources().getColor(R.color.accessory_black_textColor));
            // Mapping: 0 selects off, 1 head tracking, 2 fixed; any other value below 100 clears
            // all three and is logged.
            int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch(mac);
            switch (spatialSwitch) {
                case 0:
                    updateModeViews(false, false, true);
                    break;
                case 1:
                    updateModeViews(true, false, false);
                    break;
                case 2:
                    updateModeViews(false, true, false);
                    break;
                default:
                    updateModeViews(false, false, false);
                    LogUtils.logDebug(TAG, "SpatialSwitch unknown");
                    break;
            }
        }
    }

    /**
     * Reads the room setting, which has no MAC argument, and checks exactly one of four
     * checkboxes; note the order 0 standard, 2 cinema, 3 music, 1 theater.
     */
    private void updateRoomModeCheckboxes() {
        int spatialRoom = SpatialAudioApi.getInstance().getSpatialRoom();
        switch (spatialRoom) {
            case 0:
                updateCheckboxes(true, false, false, false);
                break;
            case 2:
                updateCheckboxes(false, true, false, false);
                break;
            case 3:
                updateCheckboxes(false, false, true, false);
                break;
            case 1:
                updateCheckboxes(false, false, false, true);
                break;
            // Unknown room values leave the checkbox images as they were.
            default:
                LogUtils.logDebug(TAG, "SpatialRoom unknown");
        }
    }

    /**
     * Runs on each service connection: rebuilds the layout, stores the callback proxy and pushes
     * the result, all while holding lock.
     */
    private void handleServiceConnected(IBinder service, String mac) {
        synchronized (lock) {
            LogUtils.logDebug(TAG, "onServiceConnected start");
            // An invalid MAC returns before the layout or callback is touched, so callback keeps
            // any earlier value.
            if (!BluetoothUtils.checkMac(mac)) {
                LogUtils.logDebug(TAG, "currentDevice null");
                return;
            }
            // A new RemoteViews object each time, so no earlier actions carry over into what is
            // sent.
            remoteViews = new RemoteViews(BaseUtils.getInstance().getContext().getPackageName(), R.layout.remoteview_layout);
            refreshViews(BaseUtils.getInstance().getContext(), mac);
            callback = RemoteViewCallBack.Stub.asInterface(service);
            if (callback != null) {
                try {
                    LogUtils.i(TAG, "executeCallBack create remoteView start callBack");
                    CompressLogger.instance().log(3, 2102, TAG, "executeCallBack create remoteView start callBack");
                    // Sends the layout with a first argument of 0, the device MAC and
                    // getModelCode; a RemoteException is only logged and there is no resend.
                    callback.updateRemoteView(0, mac, getModelCode(), remoteViews);
                } catch (RemoteException exception) {
                    LogUtils.e(TAG, "iRemoteViewCallBack error");
                    CompressLogger.instance().log(5, 2103, TAG, "iRemoteViewCallBack error");
                }
            }
        }
    }

    /**
     * Each call increments retryCount, creates a new connection object and binds explicitly to the
     * controlcenter service component.
     */
    private void bindRemoteService(String mac) {
        retryCount.getAndIncrement();
        LogUtils.logDebug(TAG, "actionService start");
        Intent intent = new Intent();
        intent.setPackage("com.huawei.controlcenter");
        intent.setAction("com.huawei.controlcenter.action.BIND_REMOTEVIEW_SERVICE");
        intent.setComponent(new ComponentName("com.huawei.controlcenter",
                "com.huawei.controlcenter.continuity.service.MultiBusinessService"));
        // Replaces the static connection even when the bind then fails, so a later unbind targets
        // this newest object.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                handleServiceConnected(service, mac);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Disconnection is only logged; callback and remoteViews keep their last values.
                LogUtils.i(TAG, "executeCallBack onServiceDisconnected  %s", name);
                CompressLogger.instance().log(3, 2111, TAG, "executeCallBack onServiceDisconnected  %s", name);
            }
        };
        // A SecurityException from bindService is treated as a failed bind so it goes through the
        // same retry path.
        boolean isBindSuccess;
        try {
            isBindSuccess = BaseUtils.getInstance().getContext().bindService(intent,
                    serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException exception) {
            LogUtils.i(TAG, "bind decision failed");
            CompressLogger.instance().log(3, 2100, TAG, "bind decision failed");
            isBindSuccess = false;
        }
        LogUtils.i(TAG, "executeCallBack bind remoteView isBindSuccess = %s", isBindSuccess);
        CompressLogger.instance().log(3, 2101, TAG, "executeCallBack bind remoteView isBindSuccess = %s", isBindSuccess);
        // Retries after 500 ms while retryCount is at most RETRY_COUNT; a successful bind or an
        // exhausted count ends the chain.
        if (!isBindSuccess && handler != null && retryCount.get() <= RETRY_COUNT) {
            handler.sendEmptyMessageDelayed(RE_BIND_REMOTE_SERVICE, BIND_REMOTE_SERVICE_DELAY_TIME);
        }
    }

    /**
     * Each PendingIntent targets RemoteViewReceiver explicitly with request code 0 and
     * FLAG_IMMUTABLE. When the device model supports fixed-mode spatial audio,
     * "fixModeSpatialAudio" is appended to the action so the receiver can tell the two cases
     * apart.
     */
    private void setClickPendingIntent(Context context, int id, String action, String mac) {
        getRemoteViews().setOnClickPendingIntent(id,
                PendingIntent.getBroadcast(context, 0,
                        new Intent(action + (SpatialModeResolver.isFixModeSpatialAudio(
                                getDeviceNameByMac(mac))
                                ? "fixModeSpatialAudio" : ""), null, context, RemoteViewReceiver.class),
                        PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Shows exactly one of the two views: the "on" image when isVisible, otherwise the checkbox or
     * "off" view.
     */
    private void toggleImageVisibility(boolean isVisible, int imageViewId, int checkboxId) {
        if (isVisible) {
            getRemoteViews().setViewVisibility(imageViewId, View.VISIBLE);
            getRemoteViews().setViewVisibility(checkboxId, View.GONE);
        } else {
            getRemoteViews().setViewVisibility(imageViewId, View.GONE);
            getRemoteViews().setViewVisibility(checkboxId, View.VISIBLE);
        }
    }

    /**
     * Restarts binding with a fresh retry budget, but only after setEnabled(true).
     */
    public void rebind(String mac) {
        if (enabled) {
            retryCount.set(0);
            bindRemoteService(mac);
        }
    }

    /**
     * Requires remoteViews to be built; each argument picks the checked or unchecked drawable for
     * one room checkbox.
     */
    public void updateCheckboxes(boolean standard, boolean cinema, boolean music, boolean theater) {
        getRemoteViews().setImageViewResource(R.id.spatial_audio_standard_checkbox,
                getCheckboxImageResource(standard));
        getRemoteViews().setImageViewResource(R.id.spatial_audio_cinema_checkbox,
                getCheckboxImageResource(cinema));
        getRemoteViews().setImageViewResource(R.id.spatial_audio_music_checkbox,
                getCheckboxImageResource(music));
        getRemoteViews().setImageViewResource(R.id.spatial_audio_theater_checkbox,
                getCheckboxImageResource(theater));
    }

    /**
     * Requires remoteViews to be built. At most one flag is normally true; each true flag shows
     * that mode's "on" image and accent-coloured label.
     */
    public void updateModeViews(boolean isHead, boolean isFixed, boolean isOff) {
        toggleImageVisibility(isHead, R.id.spatial_audio_head_on_imv, R.id.spatial_audio_head_off_imv);
        toggleImageVisibility(isFixed, R.id.spatial_audio_fixed_on_imv, R.id.spatial_audio_fixed_off_imv);
        toggleImageVisibility(isOff, R.id.spatial_audio_off_on_imv, R.id.spatial_audio_off_off_imv);
        getRemoteViews().setTextColor(R.id.spatial_audio_head_tv, isHead
                ? BaseUtils.getInstance().getContext().getResources().getColor(R.color.hm_hearing_animation_left_color)
                : BaseUtils.getInstance().getContext().getResources().getColor(R.color.accessory_textColor_Secondary));
        getRemoteViews().setTextColor(R.id.spatial_audio_fixed_tv, isFixed
                ? BaseUtils.getInstance().getContext().getResources().getColor(R.color.hm_hearing_animation_left_color)
                : BaseUtils.getInstance().getContext().getResources().getColor(R.color.accessory_textColor_Secondary));
        getRemoteViews().setTextColor(R.id.spatial_audio_off_tv, isOff
                ? BaseUtils.getInstance().getContext().getResources().getColor(R.color.hm_hearing_animation_left_color)
                : BaseUtils.getInstance().getContext().getResources().getColor(R.color.accessory_textColor_Secondary));
        // Room labels and the mode title are greyed when spatial audio is off or unavailable,
        // because room choice has no effect then.
        if (isOff || isSpatialUnavailable()) {
            getRemoteViews().setTextColor(R.id.hearing_standard_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.emui_text_disabled));
            getRemoteViews().setTextColor(R.id.spatial_audio_cinema_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.emui_text_disabled));
            getRemoteViews().setTextColor(R.id.spatial_audio_music_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.emui_text_disabled));
            getRemoteViews().setTextColor(R.id.spatial_audio_theater_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.emui_text_disabled));
            getRemoteViews().setTextColor(R.id.mode_title, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.emui_text_disabled));
        } else {
            getRemoteViews().setTextColor(R.id.hearing_standard_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.accessory_black_textColor));
            getRemoteViews().setTextColor(R.id.spatial_audio_cinema_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.accessory_black_textColor));
            getRemoteViews().setTextColor(R.id.spatial_audio_music_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.accessory_black_textColor));
            getRemoteViews().setTextColor(R.id.spatial_audio_theater_tv, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.accessory_black_textColor));
            getRemoteViews().setTextColor(R.id.mode_title, BaseUtils.getInstance().getContext().getResources()
                    .getColor(R.color.accessory_textColor_Secondary));
        }
        // Always refreshes the room checkboxes, so every mode change also redraws them with the
        // current enabled or disabled drawables.
        updateRoomModeCheckboxes();
    }

    /**
     * 根据mac地址获取modelId
     *
     * @param mac mac
     * @return modelId
     */
    public String getDeviceNameByMac(String mac) {
        return DeviceConnectSoftBus.getInstance().getModelId(mac);
    }

    /**
     * 获取当前设备对象
     * @return 当前设备
     */
    public AudioDevice getCurrentDevice() {
        return AudioOperationManager.getInstance().getCurrentDevice();
    }

    /**
     * 获取当前设备mac地址
     *
     * @return currentDeviceMac
     */
    public String getCurrentDeviceMac() {
        // Empty string when no current device exists; BluetoothUtils.checkMac checks are used
        // elsewhere to reject such values.
        AudioDevice audioDevice = getInstance().getCurrentDevice();
        if (audioDevice != null) {
            return audioDevice.getInitialAddress();
        }
        return "";
    }

    /**
     * True only for switch value 2, the value onSwitchChanged writes when turning the fixed-mode
     * switch on.
     */
    public boolean isSpatialSwitchOn() {
        return SpatialAudioApi.getInstance().getSpatialSwitch(getCurrentDeviceMac()) == 2;
    }

    /**
     * The proxy stored by the latest successful connection, or null if none connected.
     */
    public RemoteViewCallBack getCallback() {
        return callback;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Rebuilds the layout for a device without rebinding. It returns early on an invalid MAC, an
     * empty model ID or an unsupported model, leaving the old layout in place.
     */
    public void refreshDevice(String currentDeviceMac) {
        if (!BluetoothUtils.checkMac(currentDeviceMac)) {
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(currentDeviceMac);
        if (TextUtils.isEmpty(modelId)) {
            return;
        }
        if (!SpatialAudioApi.getInstance().isModelSupported(modelId)) {
            return;
        }
        // Only the local copy is rebuilt; this method does not call callback to send it.
        remoteViews = new RemoteViews(BaseUtils.getInstance().getContext().getPackageName(), R.layout.remoteview_layout);
        refreshViews(BaseUtils.getInstance().getContext(), currentDeviceMac);
    }

    /**
     * 设置是否允许重新绑定remoteView服务
     *
     * @param enable 是否允许
     */
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * 切换固定模式空间音频开关
     *
     * @param isOn 点击后开关是否打开
     */
    public void onSwitchChanged(boolean isOn) {
        // Reports one of two event codes depending on the new switch state.
        BigDataReporter.getInstance().reportEvent(isOn ? "43302002" : "43302003", RemoteViewManager.getInstance().getCurrentDevice());
        getRemoteViews().setImageViewResource(R.id.spatial_switch, isOn
                ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        // Writes 2 for on and 0 for off; updateModeViews then re-reads the switch through
        // isSpatialUnavailable and the checkbox drawables, so it runs after this write.
        SpatialAudioApi.getInstance().setSpatialSwitch(getCurrentDeviceMac(), TAG, isOn
                ? 2 : 0);
        // On selects the fixed mode and off selects the off mode, with head tracking cleared in
        // both cases.
        updateModeViews(false, isOn, !isOn);
    }

    /**
     * 取消待执行的重新绑定并解绑remoteView服务
     */
    public void unbindRemoteService() {
        // Pending retries are removed first so a queued rebind cannot start after the unbind.
        if (handler != null) {
            handler.removeMessages(RE_BIND_REMOTE_SERVICE);
        }
        try {
            LogUtils.i(TAG, "executeCallBack remove service");
            CompressLogger.instance().log(3, 2104, TAG, "executeCallBack remove service");
            // Unbinds the connection from the latest bindRemoteService call.
            BaseUtils.getInstance().getContext().unbindService(serviceConnection);
        } catch (IllegalArgumentException exception) {
            // IllegalArgumentException, raised when the connection is not bound, is logged and
            // ignored.
            LogUtils.i(TAG, "failed unbind decision");
            CompressLogger.instance().log(3, 2105, TAG, "failed unbind decision");
        }
    }

    /**
     * Constant passed as the model code with every updateRemoteView call.
     */
    public String getModelCode() {
        return "082";
    }
}

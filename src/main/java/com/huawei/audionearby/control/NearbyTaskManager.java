/*
 * Serialises nearby device events so that one is handled at a time. submitCommand either runs a
 * bundle at once, when it wins the taskRunning flag, or parks it in a bounded queue. Each finished
 * event calls executeNextCommand, which after 300 ms polls the next bundle; on an empty queue it
 * clears the flag and schedules killProcessTask five seconds later. Running an event binds the
 * dialog callback, then either hands the bundle to handleEvent, when the nearby UI is visible, or
 * starts NearbyActivity. While the keyguard restricts the screen, submitCommand bypasses the queue
 * and handleKeyguardLocked schedules its own dismiss-and-next step.
 */
package com.huawei.audionearby.control;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.AppPreferences;
import c.d.g.notification.NotificationHelper;
import app.process.ProcessManager;

import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.NearbyActivity;
import com.huawei.audionearby.observer.NearbyEventObserver;
import com.huawei.audionearby.observer.NearbyObservable;
import com.huawei.audionearby.observer.NearbyScreenTask;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queues nearby commands and runs them one at a time
 *
 */
public class NearbyTaskManager {
    /**
     * Preferences file named nearbySp, opened with the context from BaseUtils when the singleton
     * is first built, and handed out by getSpStorage.
     */
    private final AppPreferences mSpStorage
            = new AppPreferences(BaseUtils.getInstance().getContext(), "nearbySp");

    private final NearbyObservable nearbyObservable = new NearbyObservable();

    private final NearbyEventObserver nearbyObserver = new NearbyEventObserver();

    private final NearbyScreenTask systemStateListener = new NearbyScreenTask();

    /**
     * Holds at most 10 pending bundles; put blocks the caller while the queue is full.
     */
    private BlockingQueue<Bundle> commandQueue = new LinkedBlockingQueue<>(10);

    /**
     * Every delayed task posted through this handler is removed by submitCommand's
     * removeCallbacksAndMessages(null). This is what cancels a pending killProcessTask or keyguard
     * delay when a new command arrives.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from the moment a command starts until pollCommandTask finds the queue empty. It is the
     * gate that keeps a second command from starting alongside the first.
     */
    private AtomicBoolean taskRunning =  new AtomicBoolean(false);

    /**
     * Guards polling the queue together with clearing or claiming taskRunning, so submitCommand's
     * re-check and pollCommandTask cannot both miss a queued bundle.
     */
    private final Object queueLock = new Object();

    /**
     * Chooses the route in startNearbyProcess: true sends events straight to handleEvent, false
     * launches NearbyActivity.
     */
    private boolean nearbyVisible = false;

    /**
     * Runs once, on the first getInstance call, and registers the receiver and both observers for
     * the life of the singleton.
     */
    private NearbyTaskManager() {
        ReceiverManager.getInstance().registerAtReceiver();
        registerObservers();
    }

    public AppPreferences getSpStorage() {
        return mSpStorage;
    }

    public void setNearbyVisible(boolean nearbyVisible) {
        this.nearbyVisible = nearbyVisible;
    }

    /**
     * Instance
     */
    private static class SingletonHolder {
        private static NearbyTaskManager instance = new NearbyTaskManager();
    }

    public static NearbyTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    private void registerObservers() {
        nearbyObservable.addObserver(nearbyObserver);
        ScreenStatusObservable.getInstance().addObserver(systemStateListener);
    }

    /**
     * Handles a command while the keyguard restricts the screen, without touching taskRunning or
     * the queue. With a locked keyguard and a non-empty DEVICE_MODULE_ID, event 102 posts a
     * notification and event 103 cancels it by the same nearbyId.hashCode() id.
     */
    private void handleKeyguardLocked(Bundle dataBundle) {
        if (dataBundle == null) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();

        Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
        if (!(keyguardService instanceof KeyguardManager)) {
            LogUtils.logError("AudioNearby", "Context.KEYGUARD_SERVICE not instance of KeyguardManager");
            CompressLogger.instance().log(5, 1907, "AudioNearby",
                "Context.KEYGUARD_SERVICE not instance of KeyguardManager", new Object[0]);
            return;
        }
        String nearbyId = dataBundle.getString("DEVICE_MODULE_ID");
        String nearbyAddress = dataBundle.getString("DEVICE_ADDRESS");
        // Defaults to 0 when absent, which falls into the 90-second branch below.
        int eventId = dataBundle.getInt("DEVICE_EVENT_ID", 0);
        Object[] eventArgs = {eventId};
        LogUtils.logInfo("AudioNearby", "receive event in keyguardLocked:%s", eventArgs);
        CompressLogger.instance().log(3, 1908, "AudioNearby",
            "receive event in keyguardLocked:%s", eventArgs);
        if (((KeyguardManager) keyguardService).isKeyguardLocked() && !TextUtils.isEmpty(nearbyId)) {
            if (eventId == 102) {
                showNotification(context, nearbyId, nearbyAddress);
            } else if (eventId == 103) {
                NotificationHelper.getInstance().cancelNotificationWithLog(nearbyId.hashCode());
            }
        }

        // The dismiss-and-next step runs at once for 103, after 8 s for 104 and after 90 s
        // otherwise. The delayed ones go through mainHandler, so a newer submitCommand cancels
        // them.
        if (eventId == 103) {
            // 不延迟
            sendEventAndNext(dataBundle);
        } else if (eventId == 104) {
            mainHandler.postDelayed(() -> {
                sendEventAndNext(dataBundle);
            }, 8000L);
        } else {
            // 下一个命令的延迟保持90秒
            mainHandler.postDelayed(() -> {
                sendEventAndNext(dataBundle);
            }, 90000L);
        }
        // Reached for every event id, right after the dismiss step is run or scheduled.
        systemStateListener.startNearbyTask(dataBundle);
    }

    /**
     * Builds the click intent for NotificationHelper. notificationId is nearbyId.hashCode(), the
     * same id that handleKeyguardLocked cancels on event 103. The title uses DeviceInfoManager's
     * alias for nearbyAddress, with the configured deviceName passed as the default.
     */
    private void showNotification(Context context, String nearbyId, String nearbyAddress) {
        Intent notificationIntent = new Intent("com.huawei.audioaccessorymanager.action.NOTIFICATION_CLICK");
        notificationIntent.setPackage("com.huawei.audioaccessorymanager");
        notificationIntent.putExtra("channelId", nearbyId);
        notificationIntent.putExtra("channelName", "AudioNearby");
        String deviceName = FeatureConfigManager.getInstance().getDeviceName(nearbyId);
        String deviceAlias = DeviceInfoManager.getAliasOrDefault(nearbyAddress, deviceName);
        notificationIntent.putExtra("contentTitle",
            context.getResources().getString(R.string.nearby_discovering, deviceAlias));
        notificationIntent.putExtra("notificationId", nearbyId.hashCode());
        notificationIntent.putExtra("contentText",
            context.getResources().getString(R.string.nearby_notification_content_text));

        NotificationHelper.getInstance().showNotification(context,
            notificationIntent, R.drawable.icon_settings);
    }

    /**
     * Single-method task type, so pollCommandTask can be posted as a method reference.
     */
    public interface TaskRunnable {
        void execute();
    }

    /**
     * Posted five seconds after the queue drains. It gives up if a command is running, one is
     * still queued, or the nearby state is not IDLE. Otherwise it dismisses the dialog, stops the
     * controller, unregisters the receiver and unbinds the main-process service.
     */
    private final Runnable killProcessTask = () -> {
        if (taskRunning.get() || commandQueue.size() != 0) {
            return;
        }
        if (NearbyManager.getInstance().getState() != NearbyStatus.IDLE) {
            return;
        }
        // Sends a final dismiss only while ProcessManager holds a nearby service, such as the one
        // startNearbyProcess registers.
        if (ProcessManager.getInstance().getNearbyService() != null) {
            Bundle data = new Bundle();
            DialogEventSender.getInstance().onDialogDismiss(data);
        }
        NearbyController.getInstance().stop();
        LogUtils.logInfo("AudioNearby", "NEARBY_PROCESS killProcess");
        CompressLogger.instance().log(3, 1917, "AudioNearby", "NEARBY_PROCESS killProcess", new Object[0]);
        ProcessManager.getInstance().setKillCondition(7, false);
        ReceiverManager.getInstance().unregisterAtReceiver();
        // 解绑进程间服务
        MainProcessManager.getInstance().unbindService2();
    };

    /**
     * Takes the next bundle under queueLock. On an empty queue it clears taskRunning inside the
     * same lock, so a concurrent submitCommand either finds its bundle polled here or finds the
     * flag free.
     */
    private final TaskRunnable pollCommandTask = () -> {
        Bundle data;
        synchronized (queueLock) {
            data = commandQueue.poll();
            if (data == null) {
                taskRunning.set(false);
            }
        }
        if (data != null) {
            LogUtils.logInfo("AudioNearby", "blockingQueue pollCommand doTask");
            CompressLogger.instance().log(3, 1915, "AudioNearby", "blockingQueue pollCommand doTask",
                new Object[0]);
            executeTask(data);
        } else {
            LogUtils.logInfo("AudioNearby", "blockingQueue taskRunning false");
            CompressLogger.instance().log(3, 1916, "AudioNearby", "blockingQueue taskRunning false",
                new Object[0]);
            // Process teardown is deferred, and any submitCommand in the meantime cancels it.
            mainHandler.postDelayed(killProcessTask, 5000L);
        }
    };

    private void executeTask(Bundle bundle) {
        Object[] eventArgs = {bundle.getInt("DEVICE_EVENT_ID")};
        LogUtils.logInfo("AudioNearby", "doTask eventid=%s", eventArgs);
        CompressLogger.instance().log(3, 1910, "AudioNearby", "doTask eventid=%s", eventArgs);
        startNearbyProcess(bundle);
    }

    private void sendEventAndNext(Bundle bundle) {
        DialogEventSender.getInstance().onDialogDismiss(bundle);
        executeNextCommand();
    }

    /**
     * Registers the dialog callback and an unbind hook first, so even a rejected event can reach
     * the dialog. An event is rejected only when all three hold: the screen is not on-locked, the
     * device type is unsupported for that id, and the state is IDLE. A rejected event is dismissed
     * and the queue moves on. Both accepted paths return without polling the queue.
     */
    private void startNearbyProcess(Bundle bundle) {
        if (bundle == null) {
            LogUtils.logError("AudioNearby", "startNearbyProcess bundle null");
            CompressLogger.instance().log(5, 1911, "AudioNearby",
                    "startNearbyProcess bundle null", new Object[0]);
            return;
        }
        DialogEventSender.getInstance().bindCallback(bundle);
        ProcessManager.getInstance().setNearbyService(() -> {
            DialogEventSender.getInstance().onUnbind(new Bundle());
        });
        int eventId = bundle.getInt("DEVICE_EVENT_ID", 0);
        if (!ScreenStatusObservable.getInstance().isScreenOnLocked()
            && !NearbyUtils.isSupportedDeviceType(eventId)
            && NearbyManager.getInstance().getState() == NearbyStatus.IDLE) {
            Object[] eventArgs = {String.valueOf(eventId)};
            LogUtils.logError("AudioNearby", "startNearbyProcess event can not send = %s", eventArgs);
            CompressLogger.instance().log(5, 1912, "AudioNearby",
                "startNearbyProcess event can not send = %s", eventArgs);

            DialogEventSender.getInstance().onDialogDismiss(bundle);
            NearbyTaskManager.getInstance().executeNextCommand();
        } else {
            if (nearbyVisible) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NearbyTaskManager.getInstance().handleEvent(bundle);
                });
            } else {
                Intent targetIntent = new Intent();
                targetIntent.setClass(BaseUtils.getInstance().getContext(), NearbyActivity.class);
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Every key of the bundle is copied into the intent extras.
                targetIntent.putExtras(bundle);
                BaseUtils.getInstance().startActivity(targetIntent);
            }
        }
    }

    /**
     * Posts on a fresh main-looper Handler rather than mainHandler, so submitCommand's
     * removeCallbacksAndMessages(null) does not cancel this 300 ms poll.
     */
    public void executeNextCommand() {
        LogUtils.logInfo("AudioNearby", "callBackExecuteNextCommand");
        CompressLogger.instance().log(3, 1909, "AudioNearby", "callBackExecuteNextCommand", new Object[0]);
        new Handler(Looper.getMainLooper()).postDelayed(pollCommandTask::execute, 300L);
    }

    /**
     * Stores the parsed event, MAC, bundle and ids in NearbyManager and NearbyController before
     * the resource lookup, so they stay updated even when this returns false. Observers are
     * notified and true is returned only when a NearbyBean is found for the module and sub-module
     * ids.
     */
    public boolean handleEvent(Bundle bundle) {
        if (bundle == null) {
            LogUtils.logError("AudioNearby", "NearbyBatteryManager eventHandle bundle null");
            CompressLogger.instance().log(5, 1913, "AudioNearby",
                "NearbyBatteryManager eventHandle bundle null", new Object[0]);
            return false;
        }
        NearbyEventInfo eventInfo = NearbyManager.getInstance().parseEventInfo(bundle);
        NearbyManager.getInstance().setDeviceMac(eventInfo.getMac());
        NearbyManager.getInstance().setEventInfo(eventInfo);
        NearbyManager.getInstance().setBundle(bundle);
        NearbyController.getInstance().setIds(eventInfo.getMac(), eventInfo.getModelId());
        String nearbyId = bundle.getString("DEVICE_MODULE_ID");
        String subNearby = bundle.getString("DEVICE_SUB_MODULE_ID");
        NearbyBean nearbyBean = NearbyResourceUtil.findNearbyBean(nearbyId, subNearby);
        if (nearbyBean == null) {
            LogUtils.logError("AudioNearby", "nearbyBean null,finish activity");
            CompressLogger.instance().log(5, 1914, "AudioNearby",
                "nearbyBean null,finish activity", new Object[0]);
            return false;
        }
        NearbyManager.getInstance().setNearbyBean(nearbyBean);
        nearbyObservable.notifyObservers(eventInfo);
        return true;
    }

    /**
     * Entry point for new events. It first cancels every task posted on mainHandler, including a
     * pending process kill or keyguard delay, and binds the process call. Example: with nothing
     * running, bundle A starts at once. Bundle B, arriving meanwhile, is queued and runs 300 ms
     * after executeNextCommand is called for A.
     */
    public void submitCommand(Bundle bundle) {
        mainHandler.removeCallbacksAndMessages(null);
        NearbyServiceProxy.getInstance().bindProcessCall(bundle);
        if (ScreenStatusObservable.getInstance().isKeyguardRestricted()) {
            handleKeyguardLocked(bundle);
            return;
        }
        if (taskRunning.compareAndSet(false, true)) {
            LogUtils.logInfo("AudioNearby", "taskRunning start");
            CompressLogger.instance().log(3, 1904, "AudioNearby", "taskRunning start", new Object[0]);
            executeTask(bundle);
        } else {
            LogUtils.logInfo("AudioNearby", "blockingQueue put");
            CompressLogger.instance().log(3, 1905, "AudioNearby", "blockingQueue put", new Object[0]);
            try {
                commandQueue.put(bundle);
            } catch (InterruptedException exception) {
                LogUtils.logError("AudioNearby", "putCommand InterruptedException");
                CompressLogger.instance().log(5, 1906, "AudioNearby",
                    "putCommand InterruptedException", new Object[0]);
            }
            Bundle next = null;
            synchronized (queueLock) {
                // Covers the race where the running task drained the queue and cleared taskRunning
                // between the failed compareAndSet above and the put. Without this re-check, the
                // bundle just queued would wait until the next submit.
                if (taskRunning.compareAndSet(false, true)) {
                    next = commandQueue.poll();
                    if (next == null) {
                        taskRunning.set(false);
                    }
                }
            }
            if (next != null) {
                executeTask(next);
            }
        }
    }
}

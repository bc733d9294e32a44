/*
 * Runs one download of the spatial-audio configuration archive and tracks it through a
 * DownloadStatus state machine, picking the path by DownloadMode. resumeDownload enters through
 * checkStateAndStart: pre-download modes go straight to the download, while other modes first
 * check the network and may ask the user. The fetch reports progress, readiness or errors through
 * callbacks, and a ready file is unzipped into the HVS directory. Prompts use
 * ConfigDownloadDialog, which only DOWNLOAD_AT_SWITCH_ENABLE shows (UPGRADE_CHECK opens its own
 * prompt and shows progress as a notification). Results reach the caller as ConfigTaskListener
 * calls.
 */
package com.huawei.spatialaudio.configdownload;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.huawei.android.os.FileUtilsEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.storage.ZipUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ResourceListener;
import com.huawei.spatialaudio.R;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.SpatialSettings;
import app.cache.FileUtils;
import c.d.g.locale.LanguageUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 空间音频配置文件下载任务
 */
public class ConfigDownloadTask extends HandlerThread {
    private static final String TAG = "ConfigDownloadTask";

    /**
     * Owner and group get read, write and execute; others get read and execute. These permissions
     * are applied to the unzipped config files.
     */
    private static final int filePermissions = FileUtilsEx.getSIRWXU()
            | FileUtilsEx.getSIRWXG()
            | FileUtilsEx.getSIROTH()
            | FileUtilsEx.getSIXOTH();

    private final int downloadVersion;
    private final ConfigTaskListener listener;

    @SuppressLint("StaticFieldLeak")
    private final Context context;
    /**
     * Volatile so that getTaskStatus, called from outside this class, sees the latest value
     * written by setTaskStatus.
     */
    private volatile DownloadStatus taskStatus;
    /**
     * Not final, because retryDownloadIfReady switches it to DELAY_CHECK; dispatchProgress,
     * failTask, succeedTask and showDialog all branch on it.
     */
    private DownloadMode mode;
    /**
     * Holds the only current dialog; showDialog and showUpgradeRemindDialog dismiss it before
     * replacing it.
     */
    private ConfigDownloadDialog dialog;
    private long startTime;

    /**
     * Counts retries from the network dialogs; retryDownload fails the task once this reaches 3.
     */
    private int retryCount = 0;
    private boolean userConfirmed;
    /**
     * Volatile for the same cross-thread reads as taskStatus, since setTaskId can change it after
     * construction.
     */
    private volatile int taskId;
    /**
     * Last progress passed to onDownloadProgress after clamping, so it stays in 0..99; the final
     * 100 from verifyAndUnzip is not stored here.
     */
    private AtomicInteger progress = new AtomicInteger(0);
    /**
     * Makes the mobile-data prompt appear at most once per task; a later checkNetwork on mobile
     * data goes straight to DOWNLOAD_CONFIRM.
     */
    private boolean dataWarningShown = false;
    /**
     * Picks between the effects wording and the description wording for every prompt and
     * notification text.
     */
    private boolean useEffectsText;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param mode 任务模式
     * @param downloadVersion 预下载版本
     * @param taskId 任务id
     * @param listener 任务回调
     */
    public ConfigDownloadTask(Context context, DownloadMode mode, int downloadVersion, int taskId, ConfigTaskListener listener) {
        super("ConfigDownloadTask");
        this.context = context;
        this.mode = mode;
        this.downloadVersion = downloadVersion;
        this.taskId = taskId;
        this.listener = listener;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Builds the size text for the data and upgrade prompts. For example, 30720 KB gives 30720 /
     * 1024 = 30, so "30MB"; 1500 KB gives 1.46, truncated by intValue to 1, so "1MB". An unknown
     * size (-1) returns the fixed "26MB".
     */
    private String getMobileDataSizeText() {
        int sizeKb = getResourceSizeKb();
        if (sizeKb <= 0) {
            return "26MB";
        }
        // Dividing by 1024 always terminates in BigDecimal, so the division cannot throw, and
        // intValue drops the fraction.
        String data = String.valueOf(BigDecimal.valueOf(sizeKb).divide(BigDecimal.valueOf(1024.0)).intValue());
        if (TextUtils.isEmpty(data)) {
            return "26MB";
        }
        LogUtils.logInfo(TAG, "getMobileData sizeKb:%s, data:%s", sizeKb, data);
        CompressLogger.instance().log(3, 3658, TAG, "getMobileData sizeKb:%s, data:%s", new Object[]{sizeKb, data});
        return data + "MB";
    }

    /**
     * Caches the manager after the first successful lookup, so the channel is created only once.
     * The channel id must match the one passed to the NotificationCompat.Builder in
     * buildProgressNotification.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager != null) {
            return notificationManager;
        }
        if (context.getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from Android O on; on older releases the notification
        // is posted without one.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("hvs_download", "hvs_download_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return notificationManager;
    }

    /**
     * 获取资源大小（KB）
     *
     * @return 单位KB
     */
    private int getResourceSizeKb() {
        // Each missing level (product config, resource map, or entry for the current resource
        // code) yields -1, which getMobileDataSizeText treats as unknown.
        ProductConfig productConfig = AppResourceManager.getInstance().getProductConfig("00000A");
        if (productConfig == null) {
            return -1;
        }
        Map<String, ProductConfig.ResourceBean> map = productConfig.getResourceMap();
        if (map == null) {
            return -1;
        }
        ProductConfig.ResourceBean bean = map.get(ConfigDownloadManager.getInstance().getResourceCode());
        if (bean == null) {
            return -1;
        }
        return bean.getResourceFileSizeKb();
    }

    /**
     * dispatch progress
     *
     * @param progress progress
     */
    private void dispatchProgress(int progress) {
        // Only UPGRADE_CHECK (notification) and DOWNLOAD_AT_SWITCH_ENABLE (dialog) show progress;
        // the pre-download and delayed modes show nothing.
        if (this.mode == DownloadMode.UPGRADE_CHECK) {
            refreshProgressNotification(progress);
        } else if (this.mode == DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            dialog.updateProgress(progress);
        }
    }

    /**
     * 任务移到后台
     */
    private void publishBackground() {
        if (listener != null) {
            LogUtils.logInfo(TAG, "publishTaskBackground");
            CompressLogger.instance().log(3, 3663, TAG, "publishTaskBackground", new Object[0]);
            listener.onTaskBackground();
        }
    }

    /**
     * 任务需要延迟处理
     */
    private void publishDelay() {
        if (listener != null) {
            LogUtils.logInfo(TAG, "publishTaskDelay");
            CompressLogger.instance().log(3, 3665, TAG, "publishTaskDelay", new Object[0]);
            listener.onTaskDelay();
        }
    }

    /**
     * 任务执行失败
     */
    private void publishFail() {
        if (listener != null) {
            LogUtils.logInfo(TAG, "publishTaskFail");
            CompressLogger.instance().log(3, 3664, TAG, "publishTaskFail", new Object[0]);
            listener.onTaskFail();
        }
    }

    /**
     * 退出任务
     */
    private void publishQuit() {
        if (listener != null) {
            LogUtils.logInfo(TAG, "publishTaskQuit");
            CompressLogger.instance().log(3, 3662, TAG, "publishTaskQuit", new Object[0]);
            listener.onTaskQuit();
        }
    }

    /**
     * 任务执行成功
     */
    private void publishSuccess() {
        if (listener != null) {
            LogUtils.logInfo(TAG, "publishTaskSuccess");
            CompressLogger.instance().log(3, 3666, TAG, "publishTaskSuccess", new Object[0]);
            listener.onTaskSuccess();
        }
    }

    /**
     * Does nothing until buildProgressNotification has produced a notification. The same id is
     * used to post and to cancel, so a later post replaces the earlier one.
     */
    private void showOrCancelNotification(boolean cancel) {
        NotificationManager manager = getNotificationManager();
        if (manager == null || notification == null) {
            return;
        }
        if (cancel) {
            manager.cancel(9589);
        } else {
            manager.notify(9589, notification);
        }
    }

    /**
     * Creates the builder once and reuses it, changing only the text and progress. For example,
     * progress 42 gives the text message + "\t\t42%" and a 42/100 bar.
     */
    private void buildProgressNotification(final int progress) {
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(context, "hvs_download")
                    .setSmallIcon(R.mipmap.ic_app_notification)
                    .setContentTitle(context.getString(R.string.aam_app_name))
                    .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                    .setOngoing(true)
                    .setSilent(true);
        }
        String message = context.getString(useEffectsText ?
                R.string.effects_tip_at_during_download :
                R.string.description_during_download);
        notificationBuilder.setContentText(message + "\t\t" + progress + "%");
        notificationBuilder.setProgress(100, progress, false);
        notification = notificationBuilder.build();
        // FLAG_NO_CLEAR, together with setOngoing, stops the user from swiping the progress
        // notification away while the download runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
    }

    private void refreshProgressNotification(final int progress) {
        LogUtils.logDebug(TAG, "+++refreshProgressNotification:" + progress);
        buildProgressNotification(progress);
        showOrCancelNotification(false);
        // At 100 the finished notification is posted first and then cancelled 250 ms later on the
        // work handler, so the completed bar is briefly visible.
        if (progress == 100) {
            SpatialAudioApi.getInstance().getWorkHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showOrCancelNotification(true);
                }
            }, 250L);
        }
    }

    /**
     * 请求重试，次数过多时任务失败
     */
    private void retryDownload() {
        // The counter is pre-incremented: the first two retries (count 1 and 2) re-run
        // checkNetwork, and the third (count 3) fails the task.
        if (++retryCount >= 3) {
            failTask();
        } else {
            checkNetwork();
        }
    }

    /**
     * In DOWNLOAD_AT_SWITCH_ENABLE the failure is first shown as a type 5 dialog. Its positive
     * click reaches the default branch of actionAtPositiveClick, which calls publishFail because
     * the status is now TASK_FAIL_PLS_CONFIRM.
     */
    private void failTask() {
        setTaskStatus(DownloadStatus.TASK_FAIL_PLS_CONFIRM);
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            publishFail();
        } else {
            String content = context.getString(useEffectsText ?
                    R.string.effects_tip_at_other_situation :
                    R.string.description_at_other_situation);
            showKnownDialog(5, content);
        }
    }

    private void setTaskStatus(DownloadStatus status) {
        if (status == null) {
            return;
        }
        // Setting the same status again is ignored, so the log records only real transitions; null
        // is ignored as well.
        if (this.taskStatus != null && this.taskStatus.name().equals(status.name())) {
            return;
        }
        LogUtils.logInfo(TAG, "setTaskStatus %s | %s", status.name(), mode);
        CompressLogger.instance().log(3, 3657, TAG, "setTaskStatus %s | %s", new Object[]{status.name(), mode});
        this.taskStatus = status;
    }

    /**
     * Other modes report success at once. In switch mode the caller hears of success only when the
     * dialog closes at 900 ms.
     */
    private void succeedTask() {
        setTaskStatus(DownloadStatus.TASK_SUCCESS_PLS_CONFIRM);
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            publishSuccess();
        } else {
            // Both runnables go to the same work handler, so the 900 ms dismissal and success
            // callback run before the 1200 ms success dialog.
            SpatialAudioApi.getInstance().getWorkHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    publishSuccess();
                }
            }, 900L);
            // The success notice is a type 4 dialog, and its positive click is a no-op in
            // actionAtPositiveClick.
            SpatialAudioApi.getInstance().getWorkHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String content = context.getString(useEffectsText ?
                            R.string.effects_tip_at_update_successful :
                            R.string.description_at_update_successful);
                    showKnownDialog(4, content);
                }
            }, 1200L);
        }
    }

    /**
     * 展示用户移动数据提示对话框
     */
    private void showDataRemindDialog() {
        String systemLanguage = LanguageUtils.getLanguage();
        String content = String.format(Locale.getDefault(),
                context.getString(useEffectsText ? R.string.effects_tip_at_data_situation : R.string.description_at_data_situation),
                getMobileDataSizeText());
        LogUtils.logDebug(TAG, "showDataRemindDialog systemLanguage:" + systemLanguage + ", content:" + content);
        DialogParams params = new DialogParams();
        params.setType(0);
        params.setTitle(content);
        params.setPositiveText(context.getString(R.string.do_update));
        params.setNegativeText(context.getString(R.string.wait_for_wlan));
        showDialog(params);
    }

    /**
     * Dialogs appear only in DOWNLOAD_AT_SWITCH_ENABLE; in every other mode this returns at once,
     * so failures and progress must go through the listener or the notification.
     */
    private void showDialog(DialogParams params) {
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return;
        }
        if (context == null || params == null) {
            LogUtils.logWarning(TAG, "showDialog return cause context or msg null");
            CompressLogger.instance().log(4, 3659, TAG, "showDialog return cause context or msg null", new Object[0]);
            return;
        }
        // Dismisses the previous dialog before replacing the reference, so the old one is not left
        // on screen without a reference.
        if (dialog != null) {
            dialog.dismissOnOutside();
        }
        dialog = new ConfigDownloadDialog(context, params, dialogCallback);
        dialog.show();
    }

    /**
     * 展示正在下载提示对话框
     */
    private void showDownloadingDialog() {
        DialogParams params = new DialogParams();
        params.setType(3);
        String progressMessage = context.getString(useEffectsText ?
                R.string.effects_tip_at_during_download :
                R.string.description_during_download);
        params.setProgressMessage(progressMessage);
        params.setProgress(0);
        params.setPositiveText(context.getString(R.string.hide_dialog));
        showDialog(params);
        // In UPGRADE_CHECK, showDialog above returned without showing anything, so the progress
        // notification at 0% stands in for the dialog.
        if (this.mode == DownloadMode.UPGRADE_CHECK) {
            refreshProgressNotification(0);
        }
    }

    /**
     * The type decides what a positive click does in actionAtPositiveClick: 4 (success) does
     * nothing, 5 (failure) falls to the default branch.
     */
    private void showKnownDialog(int what, String title) {
        DialogParams params = new DialogParams();
        params.setType(what);
        params.setTitle(title);
        params.setPositiveText(context.getString(R.string.nearby_button_known));
        showDialog(params);
    }

    /**
     * The type is 1 (network bad) or 2 (no network); a positive click on either goes to
     * retryDownload, and a negative click quits.
     */
    private void showRetryDialog(int what, String content) {
        DialogParams params = new DialogParams();
        params.setType(what);
        params.setTitle(content);
        params.setPositiveText(context.getString(R.string.mermaid_retry));
        params.setNegativeText(context.getString(R.string.mermaid_cancel));
        showDialog(params);
    }

    /**
     * 展示资源更新提示对话框
     */
    private void showUpgradeRemindDialog() {
        String systemLanguage = LanguageUtils.getLanguage();
        String content = String.format(Locale.getDefault(),
                context.getString(useEffectsText ? R.string.effects_tip_at_data_situation_update : R.string.spatial_audio_update_tips),
                getMobileDataSizeText());
        LogUtils.logDebug(TAG, "showUpgradeRemindDialog systemLanguage:" + systemLanguage + ", content:" + content);
        DialogParams params = new DialogParams();
        params.setType(6);
        params.setTitle(content);
        params.setPositiveText(context.getString(R.string.do_update));
        params.setNegativeText(context.getString(R.string.wait_for_wlan));
        // Builds and shows the dialog directly instead of calling showDialog, because this prompt
        // runs in UPGRADE_CHECK, which showDialog would reject.
        if (dialog != null) {
            dialog.dismissOnOutside();
        }
        dialog = new ConfigDownloadDialog(context, params, dialogCallback);
        dialog.show();
    }

    /**
     * Stores the .so version now reported by the HVS client whenever it differs from the saved
     * value; this runs before each unzip.
     */
    private void updateSoVersionRecord() {
        int cacheSoVersion = SpatialSettings.getHvsDownloadSoVersion();
        int soVersion = SpatialAudioHvsClient.getInstance().getHvsSoVersion();
        LogUtils.logInfo(TAG, "updateSoVersionRecord cacheSoVersion:%s, soVersion:%s", cacheSoVersion, soVersion);
        CompressLogger.instance().log(3, 3656, TAG, "updateSoVersionRecord cacheSoVersion:%s, soVersion:%s",
                new Object[]{cacheSoVersion, soVersion});
        if (cacheSoVersion == soVersion) {
            return;
        }
        SpatialSettings.setHvsDownloadSoVersion(soVersion);
    }

    /**
     * Every dialog type treats a negative click as quitting the task.
     */
    private void actionAtNegativeClick(int what) {
        LogUtils.logInfo(TAG, "actionAtNegativeClick %s", what);
        CompressLogger.instance().log(3, 3661, TAG, "actionAtNegativeClick %s", new Object[]{what});
        publishQuit();
    }

    private void actionAtPositiveClick(int what) {
        LogUtils.logInfo(TAG, "actionAtPositiveClick %s", what);
        CompressLogger.instance().log(3, 3660, TAG, "actionAtPositiveClick %s", new Object[]{what});
        // The type of the dismissed dialog selects the action: 0 (data prompt) confirms and
        // re-enters handleStatus; 6 (upgrade prompt) downloads directly; 3 (downloading) moves the
        // task to the background.
        switch (what) {
            case 0:
                userConfirmed = true;
                setTaskStatus(DownloadStatus.DOWNLOAD_CONFIRM);
                handleStatus();
                break;
            case 1:
            case 2:
                retryDownload();
                break;
            case 6:
                userConfirmed = true;
                startDownload();
                break;
            case 3:
                setTaskStatus(DownloadStatus.DOWNLOADING_BACKGROUND);
                publishBackground();
                break;
            case 4:
                break;
            // Reached by type 5 (failure notice) and any other unlisted type.
            default:
                if (taskStatus == DownloadStatus.DOWNLOAD_OK_BUT_NOT_UNZIP) {
                    publishDelay();
                } else {
                    publishFail();
                }
                break;
        }
    }

    /**
     * 对话框按钮点击回调：1为确认，2为取消
     */
    private final DismissCallback dialogCallback = new DismissCallback() {
        // option is 1 for the positive button and 2 for the negative one; any other value, such as
        // a dismissal without a button, does nothing.
        @Override
        public void onDismiss(int what, int option) {
            switch (option) {
                case 1:
                    actionAtPositiveClick(what);
                    break;
                case 2:
                    actionAtNegativeClick(what);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Files missing after the unzip are skipped instead of causing an error.
     */
    private void setFilePermission(String fileName) {
        String path = ConfigDownloadManager.getHvsDirPath() + File.separator + fileName;
        if (!FileUtils.pathExists(path)) {
            return;
        }
        FileUtilsEx.setPermissions(path, filePermissions, android.os.Process.myUid(), 1000);
    }

    /**
     * Pre-download modes skip the network check and prompts and go straight to download; every
     * other mode starts with checkNetwork.
     */
    private void checkStateAndStart() {
        switch (mode) {
            case PRE_DOWNLOAD_AT_AAM_INIT:
            case PRE_DOWNLOAD_AT_DEVICE_CONNECT:
                setTaskStatus(DownloadStatus.DOWNLOAD_CONFIRM);
                handleStatus();
                break;
            default:
                checkNetwork();
                break;
        }
    }

    /**
     * UPGRADE_CHECK always shows the upgrade prompt, whatever checkNetwork found; network problems
     * then appear only when startDownload runs.
     */
    private void handleStatus() {
        if (mode == DownloadMode.UPGRADE_CHECK) {
            showUpgradeRemindDialog();
            return;
        }
        // Any other status, such as DOWNLOADING, is left unhandled here.
        switch (taskStatus) {
            case DOWNLOAD_CONFIRM:
                startDownload();
                break;
            case NETWORK_UNAVAILABLE:
                String content = useEffectsText ?
                        context.getString(R.string.effects_tip_at_net_not_available) :
                        context.getString(R.string.description_at_net_not_available);
                showRetryDialog(2, content);
                break;
            case ONLY_DATA_AVAILABLE:
                showDataRemindDialog();
                break;
            default:
                break;
        }
    }

    /**
     * On mobile data the first call yields ONLY_DATA_AVAILABLE and the data prompt; because
     * dataWarningShown is then true, a later call on mobile data proceeds to DOWNLOAD_CONFIRM.
     */
    private void checkNetwork() {
        if (!NetworkMonitor.getInstance().isConnected(context)) {
            setTaskStatus(DownloadStatus.NETWORK_UNAVAILABLE);
        } else if (!NetworkMonitor.getInstance().isWifi(context) && !dataWarningShown) {
            dataWarningShown = true;
            setTaskStatus(DownloadStatus.ONLY_DATA_AVAILABLE);
        } else {
            setTaskStatus(DownloadStatus.DOWNLOAD_CONFIRM);
        }
        handleStatus();
    }

    /**
     * Outside switch mode there is no dialog to offer a retry, so the notification is cancelled
     * and the task fails at once.
     */
    private void handleNetworkBad() {
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            showOrCancelNotification(true);
            failTask();
            return;
        }
        setTaskStatus(DownloadStatus.DOWNLOAD_FAIL_CAUSE_NETWORK_BAD);
        String content = context.getString(useEffectsText ?
                R.string.effects_tip_at_net_bad :
                R.string.description_at_net_bad);
        showRetryDialog(1, content);
    }

    /**
     * A report of 0 marks the start of downloading.
     */
    private void onDownloadProgress(int progress) {
        if (progress == 0) {
            setTaskStatus(DownloadStatus.DOWNLOADING);
        }
        // Values of 100 or more are clamped to 99, so 100 is reached only through
        // dispatchProgress(100) after the unzip succeeds. For example, 100 becomes 99.
        if (progress >= 100) {
            progress = 99;
        }
        this.progress.set(progress);
        dispatchProgress(progress);
    }

    private void dismissDialog() {
        if (dialog == null) {
            return;
        }
        dialog.dismissOnOutside();
    }

    // fetch config file, results arrive through the listener
    private void startDownload() {
        // Checked again here because callers such as the upgrade prompt and retryDownloadIfReady
        // reach this method without going through checkNetwork.
        if (!NetworkMonitor.getInstance().isConnected(context)) {
            failTask();
            return;
        }
        // The fetch is asynchronous; each callback below feeds one step of the state machine:
        // progress, the downloading dialog, unzip, or network-bad handling.
        AppResourceManager.getInstance().fetchResourceFileInfo("00000A", ConfigDownloadManager.getInstance().getResourceCode(), new ResourceListener() {
            @Override
            public void onProgress(int state, int progress) {
                LogUtils.logDebug(TAG, "# onResourceFileGetProgress:" + progress);
                onDownloadProgress(progress);
            }

            // onFinish only opens the downloading dialog (or, in UPGRADE_CHECK, the 0%
            // notification).
            @Override
            public void onFinish() {
                LogUtils.logDebug(TAG, "# onResourceFileNotFound");
                showDownloadingDialog();
            }

            // A ready file goes directly to verifyAndUnzip, which finishes the task as a success
            // or as network bad.
            @Override
            public void onFileReady(ResourceFileInfo fileInfo) {
                LogUtils.logDebug(TAG, "# onResourceFileGetSuccess");
                verifyAndUnzip(fileInfo);
            }

            // Every fetch error is treated as a bad network: a retry dialog in switch mode,
            // otherwise failure.
            @Override
            public void onError(String message) {
                LogUtils.logDebug(TAG, "# onResourceFileGetFail:" + message);
                handleNetworkBad();
            }
        });
    }

    /**
     * 获取任务ID
     */
    public int getTaskId() {
        return this.taskId;
    }

    /**
     * 获取任务状态
     */
    public DownloadStatus getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * 用户是否确认下载
     */
    public boolean isUserConfirmed() {
        return this.userConfirmed;
    }

    /**
     * 再次显示后台下载对话框
     */
    public void showBackgroundDialog() {
        // Only a task that was hidden through the type 3 dialog can bring its dialog back; the
        // existing dialog object is shown again.
        if (taskStatus != DownloadStatus.DOWNLOADING_BACKGROUND) {
            return;
        }
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    /**
     * 退出任务
     */
    public void quitTask() {
        // Dismisses the dialog before quit() stops this HandlerThread's looper.
        dismissDialog();
        quit();
    }

    /**
     * 设置是否使用音效相关的提示文案
     *
     * @param useEffectsText 是否使用音效提示文案
     */
    public void setUseEffectsText(boolean useEffectsText) {
        this.useEffectsText = useEffectsText;
    }

    void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * 下载成功但未解压时，以延迟检查模式重新获取
     */
    public void retryDownloadIfReady() {
        // Only a task in DOWNLOAD_OK_BUT_NOT_UNZIP is restarted; any other status leaves the task
        // alone.
        if (taskStatus != DownloadStatus.DOWNLOAD_OK_BUT_NOT_UNZIP) {
            return;
        }
        // DELAY_CHECK shows no dialogs or notification, so the result of this run reaches the
        // caller only through the listener.
        mode = DownloadMode.DELAY_CHECK;
        startDownload();
    }

    /**
     * 校验并解压HVS配置文件
     *
     * @param fileInfo 版本信息
     */
    public void verifyAndUnzip(ResourceFileInfo fileInfo) {
        // The archive is expected at files/00000A/<resourceCode>/hvs.zip.
        String destPath = FileUtils.getFilesDirPath() + File.separator
                + "00000A" + File.separator
                + ConfigDownloadManager.getInstance().getResourceCode() + File.separator
                + "hvs.zip";
        File file = new File(destPath);
        // If the archive is missing, the whole resource folder is deleted before the bad-network
        // path runs.
        if (!file.exists()) {
            LogUtils.logInfo(TAG, "dest hvs zip not exist");
            CompressLogger.instance().log(3, 3653, TAG, "dest hvs zip not exist", new Object[0]);
            FileUtils.deleteRecursively(new File(
                    FileUtils.getFilesDirPath() + File.separator
                            + "00000A" + File.separator
                            + ConfigDownloadManager.getInstance().getResourceCode()));
            handleNetworkBad();
            return;
        }

        // Recorded before unzipping, so the saved .so version is updated even if the unzip goes
        // wrong.
        updateSoVersionRecord();

        LogUtils.logInfo(TAG, "Verify and unzip %s to %s", destPath, ConfigDownloadManager.getHvsDirPath());
        CompressLogger.instance().log(3, 3654, TAG, "Verify and unzip %s to %s",
                new Object[]{destPath, ConfigDownloadManager.getHvsDirPath()});
        // The HVS client is marked as updating only while the unzip and permission steps run, and
        // is cleared just before success is reported.
        SpatialAudioHvsClient.getInstance().setParamFileUpdating(true);

        ZipUtils.unzipFile(file, ConfigDownloadManager.getHvsDirPath());

        // Applied after the unzip, because the three files only exist once it has run.
        setFilePermission("hrtfConfig.bin");
        setFilePermission("reverbConfig.bin");
        setFilePermission("hvs_config.xml");

        LogUtils.logInfo(TAG, "#SpatailDownload download version %s | callback version %s", downloadVersion, fileInfo != null ? fileInfo.getResourceVersion() : -1);
        CompressLogger.instance().log(3, 3655, TAG, "#SpatailDownload download version %s | callback version %s",
                new Object[]{downloadVersion, fileInfo != null ? fileInfo.getResourceVersion() : -1});
        // The stored version never goes below this task's downloadVersion. For example,
        // downloadVersion 5 and callback version 7 store 7; a null or invalid fileInfo leaves the
        // stored version unchanged.
        if (fileInfo != null && fileInfo.isValid()) {
            SpatialSettings.setHvsDownloadVersion(Math.max(downloadVersion, fileInfo.getResourceVersion()));
        }
        SpatialAudioHvsClient.getInstance().setParamFileUpdating(false);
        // This is the only place progress reaches 100, which also schedules the notification to be
        // cancelled in UPGRADE_CHECK.
        dispatchProgress(100);
        succeedTask();
    }

    /**
     * 检查状态并开始下载
     */
    public void resumeDownload() {
        // This is the entry point that starts the task's work after construction.
        checkStateAndStart();
    }

    public long getStartTime() {
        return this.startTime;
    }

    public DownloadMode getMode() {
        return mode;
    }
}

/*
 * Drives the cervical health home page. It sends MBB commands to the device whose MAC was read at
 * construction, reads and writes the current user's row in the local health-user table, and asks
 * the cloud to delete health data, passing results to the view callback. Some device results are
 * re-posted to the UI thread with ThreadUtils, while others reach the view on whatever thread the
 * callback runs on. startWearDetection and scheduleStateCheck form a polling round with a 5-second
 * main-thread timeout. stopPolling ends that round by cancelling the timeout and, once per start,
 * resetting the device category.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.os.Handler;
import android.os.Looper;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.SimpleObserver;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 实现MBB下发命令，获取结果
 */
public class HomeDataModel implements HomeModel {
    /**
     * Besides logging, the tag is passed as an identifier to fetchHealthData and
     * setDeviceCategory, so changing it changes what those calls receive.
     */
    private static final String TAG = "q0";

    /**
     * Read once in the constructor; the device commands of this instance use this address even if
     * the current device changes later.
     */
    private final String mac;
    private final Callback view;
    /**
     * True from startWearDetection until stopPolling; it lets stopPolling reset the device
     * category only once per start.
     */
    private boolean subscribed;
    /**
     * Created lazily on the main looper by scheduleStateCheck. It stays null if polling never
     * started, which stopPolling checks before removing callbacks.
     */
    private Handler handler;
    /**
     * Runs on the main looper 5000 ms after scheduleStateCheck posts it, unless stopPolling
     * removes it first.
     */
    private final Runnable stateCheckTask = new Runnable() {
        @Override
        public void run() {
            view.onStateCheckTimeout();
        }
    };

    /**
     * An invalid address is only logged: the model is still built, and commands are still issued
     * with that address.
     */
    public HomeDataModel(Callback view) {
        this.view = view;
        this.mac = getCurrentDeviceMac();
        LogUtils.logInfo(TAG, "MAC === %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 1320, TAG, "MAC === %s", BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "Invalid bluetooth address");
            CompressLogger.instance().log(5, 1321, TAG, "Invalid bluetooth address");
        }
    }

    @Override
    public void loadUserInfo(){
        // Only the first row for the current user id is used. A null or empty result is logged,
        // and the view gets no onUserInfoLoaded call.
        String currentUserId = CervicalHealthManager.getInstance().getCurrentUserId();
        DaoRegistry.getHealthUserDao().queryByUserId(currentUserId)
                .subscribe(new SimpleObserver<List<HealthUserInfo>>() {
                    @Override
                    public void onNext(List<HealthUserInfo> dbHealthUserInfos) {
                        if (dbHealthUserInfos == null || dbHealthUserInfos.size() == 0) {
                            LogUtils.logError(TAG, "model querySqlData: dbHealthUserInfos == null || dbHealthUserInfos.size() == 0");
                            CompressLogger.instance().log(5, 1556, TAG, "model querySqlData: dbHealthUserInfos == null || dbHealthUserInfos.size() == 0");
                        } else {
                            HealthUserInfo dbHealthUserInfo = dbHealthUserInfos.get(0);
                            view.onUserInfoLoaded(dbHealthUserInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Query errors are logged only; the view gets no callback.
                        LogUtils.logErrorThrowableFirst(TAG, e, ":storeSexData() onError");
                        CompressLogger.instance().log(5, 1557, TAG, e, ":storeSexData() onError");
                    }
                });

    }

    /**
     * Starts one polling round: it posts the 5-second timeout, then asks the cloud manager for
     * health data of this MAC. A result of 1 reports true, and any other value or a failure
     * reports false; for example, result 0 gives onDeviceStateChecked(false). Each call posts
     * another timeout, and removeCallbacks in stopPolling clears every pending post of the task.
     */
    public void scheduleStateCheck() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // The timeout is posted before the request, so it still fires if the request never
        // answers.
        handler.postDelayed(stateCheckTask, 5000);
        NeckCloudManager.getInstance().fetchHealthData(mac, TAG, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                view.onDeviceStateChecked(result == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                view.onDeviceStateChecked(false);
            }
        });
    }

    @Override
    public void startWearDetection() {
        // Set before the request, so that stopPolling resets the device category even if the
        // summary is still pending or has failed.
        subscribed = true;
        NeckCloudManager.getInstance().fetchSummary(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Only a summary code of 100000 leads on to the health-data check and its timeout.
                // Any other code, or a failure, ends the round with onDeviceStateChecked(false).
                if (result == 100000) {
                    scheduleStateCheck();
                } else {
                    view.onDeviceStateChecked(false);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                view.onDeviceStateChecked(false);
            }
        });
    }

    @Override
    public void setWearDetection(boolean enable) {
        // The view is called on the callback's thread without re-posting, unlike
        // setHealthCervicalSwitch. A failed command gives the view no call at all.
        MbbCommandSender.getInstance().setWearDetectionEnabled(mac, new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                // 成功就刷成开，失败就刷成关
                view.onWearDetectionChanged(result.isSuccess());
            }

            @Override
            public void onFailed(int errorCode) {
            }
        }, enable);
    }

    @Override
    public void setHealthCervicalSwitch(boolean on) {
        // The view update is posted to the UI thread. The big-data event is sent on every success
        // callback, keyed by the requested state, even when result.isSuccess() is false. Failures
        // give no view call.
        MbbCommandSender.getInstance().setHealthCervicalSwitch(mac, new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                ThreadUtils.runOnUiThread(() -> view.onSwitchChanged(result.isSuccess()));
                BigDataReporter2.dotEvent("oper_key", on ? "29301004" : "29301005");
            }

            @Override
            public void onFailed(int errorCode) {
            }
        }, on);
    }

    @Override
    public void queryNotificationSupport() {
        MbbCommandSender.getInstance().queryNotificationSettingSupport(mac, new ResultCallback<IntegerResult2>() {
            @Override
            public void onSuccess(IntegerResult2 result) {
                // A result of 1 means supported; any other value, for example 0 or 2, reports
                // false. Failures are only logged.
                ThreadUtils.runOnUiThread(() -> view.onNotificationSupport(result.getResult() == 1));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryHealthCervicalNotificationSettingSupport errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void saveAge(int age) {
        // Read-modify-write of the user's row: it reuses the first row for the user id or builds a
        // new one with that id, sets the age and the current calendar year, and inserts it. The
        // insert is subscribed without an observer, and onAgeSaved is called right after
        // subscribing rather than on completion, so insert errors never reach the view.
        String userId = CervicalHealthManager.getInstance().getCurrentUserId();
        DaoRegistry.getHealthUserDao().queryByUserId(userId)
                .subscribe(new SimpleObserver<List<HealthUserInfo>>() {
                    @Override
                    public void onNext(List<HealthUserInfo> dbHealthUserInfos) {
                        super.onNext(dbHealthUserInfos);
                        Calendar c = Calendar.getInstance();
                        HealthUserInfo healthUserInfo ;
                        if (dbHealthUserInfos == null || dbHealthUserInfos.size() == 0) {
                            healthUserInfo = new HealthUserInfo();
                            healthUserInfo.setUserId(userId);
                        }  else {
                            healthUserInfo = dbHealthUserInfos.get(0);
                        }

                        healthUserInfo.setAge(age);
                        // The year is stored beside the age to record when the age was entered.
                        healthUserInfo.setYear(c.get(Calendar.YEAR));
                        DaoRegistry.getHealthUserDao().insertUserInfo(healthUserInfo).subscribe();
                        view.onAgeSaved(age);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.logErrorThrowableFirst(TAG, e, ":storeSexData() onError");
                        CompressLogger.instance().log(5, 1479, TAG, e, ":storeSexData() onError");
                    }
                });
    }

    @Override
    public void saveSex(boolean sex) {
        // Same read-modify-write as saveAge, but only sex is set; the stored year is left as it
        // was.
        String userId = CervicalHealthManager.getInstance().getCurrentUserId();
        DaoRegistry.getHealthUserDao().queryByUserId(userId)
                .subscribe(new SimpleObserver<List<HealthUserInfo>>() {
                    @Override
                    public void onNext(List<HealthUserInfo> dbHealthUserInfos) {
                        super.onNext(dbHealthUserInfos);
                        HealthUserInfo healthUserInfo;
                        if (dbHealthUserInfos == null || dbHealthUserInfos.size() == 0) {
                            healthUserInfo = new HealthUserInfo();
                            healthUserInfo.setUserId(userId);
                        } else {
                            healthUserInfo = dbHealthUserInfos.get(0);
                        }

                        healthUserInfo.setSex(sex);
                        DaoRegistry.getHealthUserDao().insertUserInfo(healthUserInfo).subscribe();
                        view.onSexSaved(sex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.logErrorThrowableFirst(TAG, e, ":storeSexData() onError");
                        CompressLogger.instance().log(5, 1564, TAG, e, ":storeSexData() onError");
                    }
                });
    }

    @Override
    public void queryNotificationDuration() {
        MbbCommandSender.getInstance().queryNotificationDuration(mac, new ResultCallback<IntegerResult2>() {
            @Override
            public void onSuccess(IntegerResult2 result) {
                ThreadUtils.runOnUiThread(() -> view.onDurationQueried(result.getResult()));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryHealthCervicalNotificationDuration errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void stopPolling() {
        // Can be called without a prior start, because a null handler and a false flag both skip
        // their steps. Calling it twice resets the category only once.
        if (handler != null) {
            handler.removeCallbacks(stateCheckTask);
        }

        if (subscribed) {
            BluetoothDeviceManager.getInstance().setDeviceCategory(mac, TAG);
            subscribed = false;
        }
    }

    @Override
    public void clearCloudData() {
        // The delete runs on a background executor, and onCloudDataCleared is not re-posted to the
        // UI thread.
        BackgroundExecutor.getInstance().execute(this::deleteCloudData);
    }

    /**
     * Asks the cloud API to delete health data with argument 1. Success reports true and any error
     * reports false, in both cases after logging.
     */
    public void deleteCloudData() {
        HealthyCervicalHttpUtils.getCervicalApi().deleteHealthData(1)
                .subscribe(audioCloudBeanBaseResponse -> {//删除云端数据成功
                    LogUtils.logDebug("data_healthy_log", "删除云端数据成功");
                    view.onCloudDataCleared(true);
                }, throwable -> {//删除失败
                    LogUtils.logError("data_healthy_log", "删除云端数据失败 throwable:%s", String.valueOf(throwable));
                    CompressLogger.instance().log(5, 1322, "data_healthy_log", "删除云端数据失败 throwable:%s", String.valueOf(throwable));
                    view.onCloudDataCleared(false);
                });
    }


    @Override
    public void queryNotificationState() {
        MbbCommandSender.getInstance().queryNotificationState(mac, new ResultCallback<IntegerResult2>() {
            @Override
            public void onSuccess(IntegerResult2 result) {
                // The state is passed to the view as the raw int; failures are only logged.
                ThreadUtils.runOnUiThread(() -> view.onNotificationState(result.getResult()));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "getHealthCervicalNotificationState errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void setNotificationDuration(int duration) {
        // Reports through onModeChanged, on the callback's thread. A failed command gives the view
        // no call.
        MbbCommandSender.getInstance().setNotificationDuration(mac, new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                view.onModeChanged(result.isSuccess());
            }

            @Override
            public void onFailed(int errorCode) {
            }
        }, duration);
    }
}

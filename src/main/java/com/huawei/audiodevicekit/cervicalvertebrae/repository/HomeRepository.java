/*
 * Model for the posture-monitoring home page. It sends wear-detection and notification commands to
 * the current device, registers and unregisters angle-data listeners with SyncDataManager, loads
 * the course list from a local cache or the cloud, and reads the user's sex from the local user
 * table. Each result is passed to the view callback. The course list is served from cache until
 * its expiration time passes. A cloud reload falls back to the cached entry when there is no
 * network, on failure, or on an empty reply.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CloudResultManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.listener.DataResultCallback;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.SimpleObserver;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.List;

/**
 * HealthCervicalHomeRepository
 */
public class HomeRepository implements PostureMonitorContract {
    private static final String TAG = "HealthCervicalHomeRepository";

    /**
     * Receives all results; it is set once in the constructor.
     */
    private final PostureMonitorContract.Callback view;

    public HomeRepository(PostureMonitorContract.Callback view) {
        this.view = view;
    }

    @Override
    public void setMonitoring(boolean state) {
        // The device address is looked up on each call. The result is posted to the UI thread, and
        // a failure gives no view call.
        MbbCommandSender.getInstance().setWearDetectionEnabled(getCurrentDeviceMac(), new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                ThreadUtils.runOnUiThread(() -> view.onWearDetectionChanged(result.isSuccess()));
            }

            @Override
            public void onFailed(int errorCode) {
            }
        }, state);
    }

    /**
     * Unregisters the listener from SyncDataManager; it pairs with onAngleDataReady, which
     * registers it.
     */
    @Override
    public void onAngleUpdate(CardContract listener) {
        SyncDataManager.getInstance().removeListener(listener);
    }

    @Override
    public void onAngleDataReady(CardContract listener) {
        // Only callbacks with code 666 are acted on, and every other code is dropped. On the error
        // path, onMonitorStarted is posted to the main thread, while angle data reaches
        // onAngleDataLoaded on the callback's thread.
        SyncDataManager.getInstance().addListener(listener, new DataResultCallback<GlassAngleDataInfo>() {
            @Override
            public void onError(String message, int errCode) {
                if (errCode == 666) {
                    LogUtils.logDebug(TAG, "updateUI() -->" + message);
                    MainThreadExecutor.post(view::onMonitorStarted);
                }
            }

            @Override
            public void onResult(GlassAngleDataInfo result, int errCode) {
                if (errCode == 666) {
                    view.onAngleDataLoaded(result);
                }
            }
        });
    }

    @Override
    public void startAngleMonitor() {
        // The cache read runs on a background executor, and a fresh cached list is delivered to
        // the view from that thread. For example, an expiration time one minute in the past counts
        // as expired and triggers a reload with the cached entry as fallback; one minute in the
        // future delivers the cached entry as is.
        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> list = DaoRegistry.getCourseListDao().queryCoursesList("courses_list");
            if (list.size() <= 0) { // 缓存中没有课程列表，获取最新的课程列表
                // Null means there is no fallback, so if the reload fails the view receives null.
                loadCoursesList(null);
                return;
            }

            // Only the first cached entry is considered.
            DbCoursesListInfo coursesListInfo = list.get(0).getCourseInfo();
            if (coursesListInfo.getExpirationTime() < System.currentTimeMillis()) { // 缓存已过期，获取最新的课程列表
                loadCoursesList(coursesListInfo);
            } else { // 缓存中的列表没有过期，直接提交给UI展示
                view.onCourseListLoaded(coursesListInfo);
            }
        });
    }

    /**
     * 向云端请求最新的课程列表
     *
     * @param coursesListInfo 缓存中的课程列表
     */
    private void loadCoursesList(DbCoursesListInfo coursesListInfo) {
        // A network type of -1 is treated as no connection, and the cached entry, possibly null,
        // goes to the view without any request.
        if (NetworkUtils.getNetworkType(AppContextHolder.getContext()) == -1) {
            /* 网络连接异常，直接提交给UI展示缓存中的列表 */
            view.onCourseListLoaded(coursesListInfo);
            return;
        }

        CloudResultManager.getInstance().queryCoursesFromCloud("courses_list", HealthyCervicalHttpUtils.getCloudAppId(), new CloudResultManager.QueryCallback() {
            @Override
            public void onFail(Throwable throwable) {
                /* 网络下载失败，提交给UI展示缓存中的列表 */
                view.onCourseListLoaded(coursesListInfo);
            }

            @Override
            public void onSuccess(AudioCloudBean audioCloudBean) {
                // A reply is usable only if its code is the string "0" and its data list is
                // non-empty; anything else falls back to the cached entry.
                if (audioCloudBean == null || !TextUtils.equals("0", audioCloudBean.getCode())) {
                    view.onCourseListLoaded(coursesListInfo);
                    return;
                }

                if (audioCloudBean.getData() == null || audioCloudBean.getData().size() <= 0) {
                    view.onCourseListLoaded(coursesListInfo);
                    return;
                }

                // The whole reply is parsed first, and only its first data item becomes the list
                // info sent to the view.
                CoursesHelper.parseCoursesList(audioCloudBean);

                DbCoursesListInfo listInfo = CoursesHelper.toCoursesListInfo(audioCloudBean.getData().get(0));
                view.onCourseListLoaded(listInfo);
            }
        });
    }

    @Override
    public void stopAngleMonitor() {
        SyncDataManager.getInstance().startSync();
    }

    @Override
    public void calibrateAngle() {
        // Sends the notification-state query and posts the raw int to onAngleStatus on the UI
        // thread; failures are only logged.
        MbbCommandSender.getInstance().queryNotificationState(getCurrentDeviceMac(), new ResultCallback<IntegerResult2>() {
            @Override
            public void onSuccess(IntegerResult2 result) {
                ThreadUtils.runOnUiThread(() -> view.onAngleStatus(result.getResult()));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "getHealthCervicalNotificationState errorCode = " + errorCode);
            }
        });
    }

    @Override
    public void setWearDetection(boolean enable) {
        // Uses switchWearDetection, not setWearDetectionEnabled as setMonitoring does. Both the
        // int result and the failure code reach the view, on the callback's thread.
        MbbCommandSender.getInstance().switchWearDetection(getCurrentDeviceMac(), enable, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                view.onWearDetectionSet(result);
            }

            @Override
            public void onFailed(int errorCode) {
                view.onWearError(errorCode);
            }
        });
    }

    @Override
    public void queryWearDetectionStatus() {
        // The left gain of the ear-fit reply is passed on as the wear status; failures are only
        // logged.
        MbbCommandSender.getInstance().queryEarFitState(getCurrentDeviceMac(), new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig result) {
                view.onWearStatus(result.getLeftGain());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryWearDetectionStatus fail!");
            }
        });
    }

    @Override
    public void refreshAngleStatus() {
        String currentUserId = CervicalHealthManager.getInstance().getCurrentUserId();
        // Reports the user's sex through onMonitoringChanged. With no row, it uses the stored
        // default; with one row, it uses that row's value; with more rows, it only logs.
        DaoRegistry.getHealthUserDao().queryByUserId(currentUserId)
                .subscribe(new SimpleObserver<List<HealthUserInfo>>() {
                    @Override
                    public void onNext(List<HealthUserInfo> dbHealthUserInfos) {
                        super.onNext(dbHealthUserInfos);
                        if (dbHealthUserInfos == null || dbHealthUserInfos.size() == 0) {
                            // 数据库中没有记录，使用本地存储的性别
                            boolean aDefault = SpUtils.getDefault().getBooleanOrDefault("sexes_type", false);
                            // A stored default of false is used when nothing is saved. The new row
                            // means that later calls take the single-row branch once the insert
                            // has completed.
                            view.onMonitoringChanged(aDefault);
                            HealthUserInfo healthUserInfo = new HealthUserInfo();
                            healthUserInfo.setUserId(currentUserId);
                            healthUserInfo.setSex(aDefault);
                            DaoRegistry.getHealthUserDao().insertUserInfo(healthUserInfo).subscribe();
                        } else if (dbHealthUserInfos.size() == 1) {
                            boolean sex = dbHealthUserInfos.get(0).isSex();
                            view.onMonitoringChanged(sex);
                            LogUtils.logInfo(TAG, "querySqlGetSex success: %s", dbHealthUserInfos.get(0).isSex());
                            CompressLogger.instance().log(3, 1434, TAG, "querySqlGetSex success: %s", dbHealthUserInfos.get(0).isSex());
                        } else { // 同一个userId有多条记录，打印记录个数
                            // The view gets no call in this case.
                            LogUtils.logError(TAG, "%s>1  查询到同一个userId多条记录", String.valueOf(dbHealthUserInfos.size()));
                            CompressLogger.instance().log(5, 1435, TAG, "%s>1  查询到同一个userId多条记录", String.valueOf(dbHealthUserInfos.size()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A query error reports false to the view.
                        view.onMonitoringChanged(false);
                        LogUtils.logError(TAG, "querySqlGetSex onError: %s", String.valueOf(e.getMessage()));
                        CompressLogger.instance().log(5, 1436, TAG, "querySqlGetSex onError: %s", String.valueOf(e.getMessage()));
                    }
                });
    }
}

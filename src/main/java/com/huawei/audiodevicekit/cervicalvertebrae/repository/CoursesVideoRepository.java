/*
 * Supplies the cover image for a course video and switches or queries wear detection on the
 * connected device, reporting to a CoursesVideoContract.Callback. showCoverImage prefers an image
 * already in the video's folder and otherwise downloads it; downloadListener maps the download
 * outcome to onCoverReady or onCoverFailed. The wear-detection methods send commands through
 * MbbCommandSender to the address from getCurrentDeviceMac() and pass the asynchronous replies to
 * the same callback.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;

public class CoursesVideoRepository implements CoursesVideoContract {
    private static final String TAG = "CoursesVideoRepository";

    /**
     * The same name is used for the existence check and as the download target inside the video's
     * folder.
     */
    private static final String FILE_NAME = "courses_video_top.png";

    private final CoursesVideoContract.Callback view;

    /**
     * Only onFailed reaches the view; onFileNameChanged and onFinished just log, so in those cases
     * the view gets neither onCoverReady nor onCoverFailed.
     */
    private final TransferListener downloadListener = new TransferListener() {
        @Override
        public void onStart() {/* Nothing */}

        @Override
        public void onProgress(int progress) {/* Nothing */}

        // A non-empty filePath containing downloadOtaFile is reported as the ready cover; any
        // other input reports onCoverFailed.
        @Override
        public void onFailed(final String filePath, final String downloadOtaFile) {
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(downloadOtaFile) && filePath.contains(downloadOtaFile)) {
                LogUtils.logInfo(TAG, "下载图片文件成功");
                CompressLogger.instance().log(3, 1181, TAG, "下载图片文件成功");
                view.onCoverReady(filePath);
            } else {
                LogUtils.logError(TAG, "下载图片课程文件异常");
                CompressLogger.instance().log(5, 1180, TAG, "下载图片课程文件异常");
                view.onCoverFailed();
            }
        }

        @Override
        public void onFileNameChanged(final String downloadOtaFile) {
            LogUtils.logInfo(TAG, "下载图片文件失败,不需要处理文件：%s", downloadOtaFile);
            CompressLogger.instance().log(3, 1183, TAG, "下载图片文件失败,不需要处理文件：%s", downloadOtaFile);
        }

        @Override
        public void onFinished(final File file, final String downloadOtaFile) {
            LogUtils.logInfo(TAG, "下载图片课程文件失败：%s", downloadOtaFile);
            CompressLogger.instance().log(3, 1182, TAG, "下载图片课程文件失败：%s", downloadOtaFile);
        }
    };

    public CoursesVideoRepository(CoursesVideoContract.Callback view) {
        this.view = view;
    }

    @Override
    public void showCoverImage(CoursesVideoBean coursesVideoBean) {
        if (coursesVideoBean == null) {
            LogUtils.logInfo(TAG, "coursesVideoBean is null");
            CompressLogger.instance().log(3, 1190, TAG, "coursesVideoBean is null");
            view.onCoverFailed();
            return;
        }
        // An existing file is returned at once, with no hash check.
        if (FileUtils.hasFile(coursesVideoBean.getVideoPath(), FILE_NAME)) {
            final String filePath =
                    coursesVideoBean.getVideoPath() + File.separator + FILE_NAME;
            view.onCoverReady(filePath);
            return;
        }

        if (TextUtils.isEmpty(coursesVideoBean.getCoursesImg())) {
            LogUtils.logInfo(TAG, "暂停时需要显示的图片下载链接为空");
            CompressLogger.instance().log(3, 1191, TAG, "暂停时需要显示的图片下载链接为空");
            view.onCoverFailed();
            return;
        }

        CoursesHelper.downloadCoursesFileAsync(coursesVideoBean.getVideoPath(),
                coursesVideoBean.getCoursesImg(), FILE_NAME, downloadListener);
    }

    /**
     * 设置入耳检测
     *
     * @param status 开关
     */
    @Override
    public void setWearDetection(boolean status) {
        // Success passes the device's Integer result on unchanged, and failure passes the error
        // code to onWearError.
        MbbCommandSender.getInstance().switchWearDetection(getCurrentDeviceMac(), status, new ResultCallback<Integer>() {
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
        MbbCommandSender.getInstance().queryEarFitState(getCurrentDeviceMac(), new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig result) {
                // The status sent to the view is the left-gain value of the returned
                // ChannelConfig.
                view.onWearStatus(result.getLeftGain());
            }

            // A failed query is only logged, so unlike setWearDetection the view gets no
            // onWearError here.
            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryWearDetectionStatus fail!");
            }
        });
    }
}

/*
 * Turns a cloud course-list response into course beans for display, and along the way caches each
 * course row and its attachment rows in the tables reached through DaoRegistry. parseCoursesList
 * drives the flow: for each course it writes the list row, then buildAttachmentEntities converts
 * every attachment, records the left picture URL on the bean and starts downloads of the two JSON
 * course files. Those files go into a per-course directory under an app-private courses_files
 * directory, resolved through getOtaParentPath, getFileCoursesRootDir and getCoursesFileRootFile
 * in that order. Every download reports to one shared listener whose callbacks only log or do
 * nothing.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CoursesConstants;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程辅助类
 */
public class CoursesHelper {
    private static final String TAG = "CoursesHelper";

    /**
     * Shared by every download started from buildAttachmentEntities; its callbacks only write log
     * lines and touch no state, so the outcome of a download never changes the database rows
     * already inserted.
     */
    private static TransferListener downloadCallback = new TransferListener() {
        @Override
        public void onFailed(String url, String info) {
            LogUtils.i(TAG, "课程文件下载成功 fileName:%s", info);
            CompressLogger.instance().log(3, 1527, TAG, "课程文件下载成功 fileName:%s", info);
        }

        @Override
        public void onStart() {
            // 文件下载中，暂时不需要处理
        }

        @Override
        public void onProgress(int progress) {
            // 文件下载中，暂时不需要处理
        }

        @Override
        public void onFinished(File file, String info) {
            LogUtils.i(TAG, "下载课程文件失败：%s", info);
            CompressLogger.instance().log(3, 1528, TAG, "下载课程文件失败：%s", info);
        }

        @Override
        public void onFileNameChanged(String newFileName) {
            LogUtils.i(TAG, "下载课程文件失败,不需要处理文件：%s", newFileName);
            CompressLogger.instance().log(3, 1529, TAG, "下载课程文件失败,不需要处理文件：%s", newFileName);
        }
    };

    /**
     * 解析云端课程列表
     *
     * @param audioCloudBean 云端课程列表返回实体
     * @return 返回课程详情所需实体
     */
    public static List<CoursesActionListBean> parseCoursesList(AudioCloudBean audioCloudBean) {
        // Both audioCloudBean and the list from getData() must be non-null, because the loop
        // dereferences them directly. The result holds one bean per course that has attachments,
        // in the cloud order.
        List<CoursesActionListBean> listBeans = new ArrayList<>();
        for (AudioCloudBean.DataBean bean : audioCloudBean.getData()) {
            CoursesActionListBean listBean = new CoursesActionListBean();
            listBean.setId(bean.getId());
            listBean.setName(bean.getName());
            // The course description text goes into the bean's time field.
            listBean.setTime(bean.getDescription());

            // 构建课程列表数据实体
            DbCoursesListInfo listInfo = toCoursesListInfo(bean);
            // 缓存云侧课程列表信息到课程列表数据库
            DaoRegistry.getCourseListDao().insertCourses(listInfo);

            // The course row has already been written above, so a course with null or empty
            // attachments is still cached in the list table but, through the continue, is left out
            // of the returned list.
            List<AudioCloudBean.DataBean.AttachmentsBean> attachments = bean.getAttachments();
            if (attachments == null || attachments.size() <= 0) {
                continue;
            }

            // 构建该课程所有文件实体
            ArrayList<CoursesFileInfo> attachmentEntities = buildAttachmentEntities(bean, listBean,
                    attachments);

            // 缓存云侧课程文件信息到文件数据库
            DaoRegistry.getCourseFileDao().insertFiles(attachmentEntities);
            // Added only after buildAttachmentEntities has run, because that call may have set the
            // left picture URL on this bean.
            listBeans.add(listBean);
        }
        return listBeans;
    }

    /**
     * Every attachment becomes a file row whatever its name. Names are compared exactly, so only
     * the literal names courses_left.png, courses.json and courses_algorithm.json lead to extra
     * work.
     */
    @NonNull
    private static ArrayList<CoursesFileInfo> buildAttachmentEntities(AudioCloudBean.DataBean bean,
            CoursesActionListBean listBean, List<AudioCloudBean.DataBean.AttachmentsBean> attachments) {
        ArrayList<CoursesFileInfo> attachmentEntities = new ArrayList<>();

        for (AudioCloudBean.DataBean.AttachmentsBean attachment : attachments) {
            // 组装课程文件实体
            CoursesFileInfo fileInfo = toAttachmentEntity(attachment);
            attachmentEntities.add(fileInfo);
            // 左侧图片url单独存一份
            if (TextUtils.equals(attachment.getName(), "courses_left.png")) {
                listBean.setLeftPicUrl(attachment.getDownloadUrl());
            }
            // 课程动作描述文件下载到沙盒目录下
            if (TextUtils.equals(attachment.getName(), "courses.json")) {
                // The per-course directory, named after the course id, is resolved and created
                // before the URL check, so it exists even when no download starts. For example,
                // course id 7 maps to a child directory 7 under the courses root.
                String path = getOtaParentPath(AppContextHolder.getContext(), String.valueOf(bean.getId()));
                if (!TextUtils.isEmpty(attachment.getDownloadUrl())) {
                    downloadCoursesFileAsync(path, attachment.getDownloadUrl(),
                            "courses.json", downloadCallback);
                }
            }

            // Works like the courses.json branch, and both files share the same per-course
            // directory, differing only in the target file name.
            if (TextUtils.equals(attachment.getName(), "courses_algorithm.json")) {
                String path = getOtaParentPath(AppContextHolder.getContext(), String.valueOf(bean.getId()));
                if (!TextUtils.isEmpty(attachment.getDownloadUrl())) {
                    downloadCoursesFileAsync(path, attachment.getDownloadUrl(),
                            "courses_algorithm.json", downloadCallback);
                }
            }
        }

        return attachmentEntities;
    }

    /**
     * 获取课程文件存放根目录
     *
     * @param context 上下文
     * @return 要存放的文件目录文件类
     */
    private static File getCoursesFileRootFile(Context context) {
        // Returns null for a null context; its only caller, getFileCoursesRootDir, checks the
        // result with FileUtils.isFileExists before it uses the file.
        if (context == null) {
            LogUtils.e(TAG, "getCoursesFileRootFile fail! context == null");
            CompressLogger.instance().log(5, 1290, TAG, "getCoursesFileRootFile fail! context == null");
            return null;
        }

        File file = context.getDir("courses_files", 0x8000);
        // The mkdir below runs only when FileUtils reports the directory missing, and its result
        // is logged but not acted on, so the File comes back either way.
        boolean fileExist = FileUtils.isFileExists(file);
        if (!fileExist) {
            boolean mkRet = file.mkdir();
            LogUtils.i(TAG, "getCoursesFileRootFile mkdir = %s", mkRet);
            CompressLogger.instance().log(3, 1291, TAG, "getCoursesFileRootFile mkdir = %s", mkRet);
        }

        return file;
    }

    /**
     * 获取文件存放根目录
     *
     * @param context 上下文
     * @return 要存放的文件目录字符串
     */
    private static String getFileCoursesRootDir(Context context) {
        // Returns null in three cases: a null context, a root directory that FileUtils reports
        // missing, or an IOException from getCanonicalPath. Otherwise it returns the canonical
        // path of the root.
        String path = null;

        if (context == null) {
            LogUtils.e(TAG, "getFileCoursesRootDir fail! context == null");
            CompressLogger.instance().log(5, 1288, TAG, "getFileCoursesRootDir fail! context == null");
            return null;
        }

        File rootFile = getCoursesFileRootFile(context);
        if (FileUtils.isFileExists(rootFile)) {
            try {
                path = rootFile.getCanonicalPath();
            } catch (IOException e) {
                LogUtils.e(TAG, "get file path fail!");
                CompressLogger.instance().log(5, 1289, TAG, "get file path fail!");
            }
        }

        return path;
    }

    /**
     * 获取课程文件存放父目录
     *
     * @param context 上下文
     * @param textId   课程id
     * @return 要存放的文件目录字符串
     */
    public static String getOtaParentPath(Context context, String textId) {
        // For textId "12" this builds the child directory 12 under the courses root and creates it
        // with mkdirs if it is absent. The mkdirs result is only logged, so a path is still
        // returned when creation fails; a null return comes only from an IOException in
        // getCanonicalPath.
        File currentRootFile = new File(getFileCoursesRootDir(context), String.valueOf(textId));
        boolean fileExist = FileUtils.isFileExists(currentRootFile);
        if (!fileExist) {
            boolean mkRet = currentRootFile.mkdirs();
            LogUtils.i(TAG, "getOtaParentPath mkdirs = %s", mkRet);
            CompressLogger.instance().log(3, 1286, TAG, "getOtaParentPath mkdirs = %s", mkRet);
        }

        String path = null;
        try {
            path = currentRootFile.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.e(TAG, "get file path fail!");
            CompressLogger.instance().log(5, 1287, TAG, "get file path fail!");
        }
        return path;
    }

    /**
     * Copies the attachment fields one to one, with the attachment id becoming the row id of the
     * file entity.
     */
    private static CoursesFileInfo toAttachmentEntity(AudioCloudBean.DataBean.AttachmentsBean bean) {
        CoursesFileInfo fileInfo = new CoursesFileInfo();
        fileInfo.setRowId(bean.getId());
        fileInfo.setLabel(bean.getLabel());
        fileInfo.setName(bean.getName());
        fileInfo.setValue(bean.getValue());
        fileInfo.setType(bean.getType());
        fileInfo.setResourceId(bean.getResourceId());
        fileInfo.setHash(bean.getHash());
        fileInfo.setDownloadUrl(bean.getDownloadUrl());

        return fileInfo;
    }

    /**
     * 转换成课程列表数据库实体
     *
     * @param bean 云侧返回课程列表数据
     * @return 课程列表数据库实体
     */
    public static DbCoursesListInfo toCoursesListInfo(AudioCloudBean.DataBean bean) {
        // The expiration time is read from CoursesConstants.expireTime rather than from the cloud
        // bean; every other field comes straight from the bean.
        DbCoursesListInfo listInfo = new DbCoursesListInfo();
        listInfo.setDescription(bean.getDescription());
        listInfo.setRowId(bean.getId());
        listInfo.setName(bean.getName());
        listInfo.setStatus(bean.getStatus());
        listInfo.setType(bean.getType());
        listInfo.setVersion(bean.getVersion());
        listInfo.setExpirationTime(CoursesConstants.expireTime);

        return listInfo;
    }

    public static void downloadCoursesFileAsync(String dstPath, String url, String fileName,
            TransferListener callback) {
        // Hands the arguments to OtaService2.downloadZipFile, and buildAttachmentEntities uses
        // this variant for both JSON course files.
        OtaService2.downloadZipFile(url, dstPath, fileName, callback);
    }

    public static void downloadCoursesFile(String dstPath, String url, String fileName, TransferListener callback) {
        // Takes the same arguments as downloadCoursesFileAsync but passes them to
        // OtaService2.downloadToFile instead.
        OtaService2.downloadToFile(url, dstPath, fileName, callback);
    }

}

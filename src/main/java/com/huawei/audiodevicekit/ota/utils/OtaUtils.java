/*
 * Reads OTA file lists and voice-package (VDP) state. getOtaFileListEntity looks up the stored
 * version record by versionId and takes its changelog address. It cuts the trailing
 * "full/changelog.xml" from that address to get the component base address, then hands it to
 * OtaHelper.parseFileList. The VDP file list and version sit in two static volatile fields, and
 * isNeedUpdateVdp is true only when both are set.
 */
package com.huawei.audiodevicekit.ota.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.drouter.service.ota.model.OtaFileList;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import java.io.File;

/**
 * OTA 升级页面的文件列表与语音包（VDP）信息。
 * <p>
 * 固件文件列表从版本目录中的 filelist.xml 重新解析；组件地址取自版本记录中保存的 changelog 地址
 * （OtaHelper.buildFileUrl 生成：组件地址 + "full/" + 文件名）。
 * 语音包文件列表与版本由提示音检查填入；首次提交中该检查的回调为空，未填入时不需要升级语音包。
 */
public final class OtaUtils {
    /**
     * Built with File.separator, which is "/" on Android, so it matches the URL tail
     * "full/changelog.xml", 18 characters long.
     */
    private static final String CHANGELOG_SUFFIX = "full" + File.separator + "changelog.xml";

    private static volatile OtaFileList vdpFileListEntity;

    private static volatile VersionInfo vdpInfo;

    private OtaUtils() {
    }

    /**
     * 获取固件包列表
     *
     * @param context 上下文
     * @param versionId 固件包版本
     * @param productId 产品id
     * @return 固件包列表，版本记录或 filelist.xml 不存在时为 null
     */
    public static OtaFileListEntity getOtaFileListEntity(Context context, long versionId, String productId) {
        com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo record =
            DaoManager.getVersionInfoDao().findByVersionId(versionId);
        // Returns null when there is no record, the address is empty, or the address lacks the
        // suffix, so the substring below never gets a negative end index.
        if (record == null || TextUtils.isEmpty(record.getChangelogDownloadUrl())
            || !record.getChangelogDownloadUrl().endsWith(CHANGELOG_SUFFIX)) {
            return null;
        }
        String changelogUrl = record.getChangelogDownloadUrl();
        // Example: "pkg/v2/full/changelog.xml" has 25 characters, and 25 - 18 = 7 gives "pkg/v2/",
        // which keeps the trailing slash.
        String devCompUrl = changelogUrl.substring(0, changelogUrl.length() - CHANGELOG_SUFFIX.length());
        return OtaHelper.parseFileList(context, versionId, devCompUrl);
    }

    /**
     * 获取语音包文件列表
     *
     * @return 语音包文件列表
     */
    public static OtaFileList getVdpFileListEntity() {
        return vdpFileListEntity;
    }

    /**
     * 获取待升级的语音包版本
     *
     * @return 语音包版本
     */
    public static VersionInfo getVdpInfo() {
        return vdpInfo;
    }

    /**
     * 是否需要升级语音包：语音包文件列表和版本都已知时需要
     *
     * @return 是否需要升级语音包
     */
    public static boolean isNeedUpdateVdp() {
        return vdpFileListEntity != null && vdpInfo != null;
    }
}

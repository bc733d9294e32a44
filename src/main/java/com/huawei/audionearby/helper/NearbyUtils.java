/*
 * Static helpers for the nearby pop-up flow. They pick anim content and background video files out
 * of a NearbyBean and apply the dark-mode file name variant. They decide from the device bundle's
 * 8-entry battery array whether the earbuds are in the box and whether the reconnect dialog should
 * show. They also check screen, audio, ink-screen and share-audio conditions. isSameDay supports
 * the once-a-day download check in NearbyResourceManager. None of the methods keeps state of its
 * own; each reads platform or singleton state when called.
 */
package com.huawei.audionearby.helper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.android.os.BuildEx;
import com.huawei.android.view.WindowManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyCustomBean;
import com.huawei.libresource.bean.StageContent;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import app.audio.util.BaseUtils;
import app.cache.FileUtils;
import app.audio.util.focus.AudioManagerUtils;
import app.jump.helper.NtpTimeUtils;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Nearby utils
 */
public class NearbyUtils {
    // Clear blur effect for the window behind the dialog
    public static void clearDialogBlur(final AlertDialog alertDialog) {
        if (alertDialog == null) {
            return;
        }
        // Acts only on EMUI SDK 25 or later, with the blur feature enabled and a window attached;
        // otherwise the dialog is left unchanged.
        if (BuildEx.VERSION.EMUI_SDK_INT >= 25
            && WindowManagerEx.getBlurFeatureEnabled() && alertDialog.getWindow() != null) {
            // The flag is cleared on the window's current params, and setAttributes is needed so
            // the window applies the change.
            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            new WindowManagerEx.LayoutParamsEx(params).clearHwFlags(33554432);
            alertDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * 上报数据管数库subModel接口
     *
     * @param operKey operKey
     */
    public static void reportEvent(String operKey) {
        // Forwards the operation key to NearbyController together with the fixed resource code
        // shown.
        NearbyController.getInstance().requestResource("01431002",
                operKey);
    }

    /**
     * 获取特定类型的anim资源
     *
     * @param bean NearbyBean
     * @param content anim content type
     * @return AnimContent
     */
    public static AnimContent findAnimContent(NearbyBean bean, int content) {
        // Returns the first non-null anim content whose type id equals content; returns null when
        // bean is null or nothing matches.
        if (bean != null) {
            for (AnimContent animContent : bean.getAnimContents()) {
                if (animContent != null && animContent.getTypeId() == content) {
                    return animContent;
                }
            }
        }
        return null;
    }

    /**
     * get video file in nearbyBean or videoBean custom
     *
     * @param nearbyBean NearbyBean
     * @param videoBean VideoBean
     * @param videoType video type, 0 for the nearby background, 3 for the reconnect background
     * @param fileName String
     * @return file
     */
    public static File getVideoFile(NearbyBean nearbyBean, VideoBean videoBean, int videoType, String fileName) {
        // videoBean is dereferenced first, so it must not be null; if its file does not exist,
        // null is returned before any lookup.
        if (!videoBean.isFileExists()) {
            return null;
        }
        // A non-empty fileName is used only for type 0, where it resolves through the theme, with
        // the dark name in dark mode; for type 3 the same call falls through to the custom-bean
        // lookup.
        if (!StringUtils.isEmpty(fileName) && videoType == 0) {
            return new File(ThemeManager.getInstance().getThemeFilePath(NearbyUtils.getDarkVariantPath(fileName)));
        } else if (nearbyBean == null) {
            return null;
        } else {
            NearbyCustomBean[] nearbyCustomBeans = nearbyBean.getNearbyCustom();
            if (nearbyCustomBeans != null && nearbyCustomBeans.length > 0) {
                for (NearbyCustomBean nearbyCustomBean: nearbyCustomBeans) {
                    // Only a custom entry whose sub id equals the bean's sub model id is used; the
                    // first such entry returns for type 0 or 3, while any other video type keeps
                    // looping and ends in null.
                    if (TextUtils.equals(nearbyBean.getSubModelId(), nearbyCustomBean.getSubId())) {
                        if (videoType == 0) {
                            return NearbyResourceUtil.getDownloadFile2("", nearbyBean.getId(),
                                nearbyBean.getSubModelId(), NearbyUtils.getDarkVariantPath(nearbyCustomBean.getBgNearby()));
                        } else if (videoType == 3) {
                            return NearbyResourceUtil.getDownloadFile2("", nearbyBean.getId(),
                                nearbyBean.getSubModelId(), NearbyUtils.getDarkVariantPath(nearbyCustomBean.getBgReconnect()));
                        }
                    }
                }
            }
            return null;
        }
    }

    public static ArrayList<StageContent> getStageContents(NearbyBean bean) {
        // Returns the stage list of the first anim content that has a non-empty one, otherwise a
        // new empty list, so callers never receive null.
        if (bean != null) {
            for (AnimContent animContent : bean.getAnimContents()) {
                if (animContent != null && animContent.getStageContents() != null
                    && animContent.getStageContents().size() > 0) {
                    return animContent.getStageContents();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * 检查类型为0的anim资源是否需要下载
     *
     * @param nearbyBean nearbyBean
     * @return true 该anim资源存在但资源文件检查未通过
     */
    public static boolean needsAnimDownload(NearbyBean nearbyBean) {
        if (nearbyBean == null) {
            return false;
        }
        // Only type 0 anim content is checked; true means it exists but its resId is not a video
        // file, while a missing bean or missing content means there is nothing to download.
        AnimContent content = NearbyUtils.findAnimContent(nearbyBean, 0);
        if (content == null) {
            return false;
        } else {
            return !FileUtils.isVideoFile(content.getResId());
        }
    }

    /**
     * 根据资源状态来判断唤醒界面中资源是否已准备好
     *
     * @param nearbyBean nearbyBean
     * @return true资源已经准备好
     */
    public static Boolean isAnimResourceReady(NearbyBean nearbyBean) {
        // Ink screens never report ready; otherwise readiness depends only on whether the resId of
        // the type 5 anim content is a video file.
        if (DisplayUtils.isInkScreen()) {
            return false;
        }
        if (nearbyBean != null && nearbyBean.getAnimContentByType(5) != null) {
            return FileUtils.isVideoFile(nearbyBean.getAnimContentByType(5).getResId());
        }
        return false;
    }

    /**
     * 记录初始化日志
     */
    public static void logInitNearby() {
        LogUtils.logInfo("AudioNearby", "initNearby");
        CompressLogger.instance().log(3, 1796, "AudioNearby", "initNearby");
    }

    /**
     * isInBox
     *
     * @param bundle bundle
     * @return return
     */
    public static boolean isInBox(Bundle bundle) {
        int[] deviceInBox = bundle.getIntArray("BATTERY_INFO_NEW");
        // Requires an array of exactly 8 entries whose last entry is 1; a missing array or any
        // other length means not in the box. The bundle itself must not be null.
        return deviceInBox != null && deviceInBox.length == 8 && deviceInBox[7] == 1;
    }

    /**
     * 判断屏幕状态和音频状态是否都满足
     *
     * @return true
     */
    public static boolean isDeviceReady() {
        boolean isScreenReady = ScreenStatusObservable.getInstance().isScreenOnUnlocked();
        // Both conditions must hold: audio is reported occupied, and the screen is on and
        // unlocked.
        return AudioManagerUtils.getInstance().isAudioOccupied() && isScreenReady;
    }

    /**
     * 比较两个日期字符串，只比较年月日
     *
     * @param strDate1 date1
     * @param strDate2 date2
     * @return 年月日相同 返回true
     */
    public static boolean isSameDay(String strDate1, String strDate2) {
        LogUtils.logInfo("AudioNearby", "isSameDay date1:%s date2:%s", strDate1, strDate2);
        CompressLogger.instance().log(3, 1799, "AudioNearby", "isSameDay date1:%s date2:%s", strDate1, strDate2);
        boolean result = false;
        // Either argument being null yields false.
        if (strDate1 == null || strDate2 == null) {
            return result;
        }
        try {
            // Each string is parsed and then reformatted with the shared dateFormat, so the
            // comparison works at that format's precision on normalized text; a ParseException on
            // either string leaves the result false.
            Date date1 = NtpTimeUtils.dateFormat.parse(strDate1);
            Date date2 = NtpTimeUtils.dateFormat.parse(strDate2);
            if (date1 != null && date2 != null) {
                String dateNew1 = NtpTimeUtils.dateFormat.format(date1);
                String dateNew2 = NtpTimeUtils.dateFormat.format(date2);
                result = StringUtils.isEquals(dateNew1, dateNew2);
            }
        } catch (ParseException e) {
            LogUtils.logError("AudioNearby", "ParseException:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 1800, "AudioNearby", "ParseException:%s",
                String.valueOf(e.getMessage()));
        }
        return result;
    }

    /**
     * 判断是否显示回连弹框
     *
     * @param bundle deviceinfo
     * @return true
     */
    public static boolean shouldShowReconnectDialog(Bundle bundle) {
        // A showing nearby capsule suppresses the dialog before the bundle is read.
        if (FeatureSoftBus.getInstance().isNoticeShowing(NoticeType.NEARBY_CAPSULE)) {
            LogUtils.logDebug("AudioNearby", "show reconnectDialog query capsule showing");
            return false;
        }
        int[] deviceInBox = bundle.getIntArray("BATTERY_INFO_NEW");
        // Decides by the last entry of the 8-entry battery array: no array shows the dialog, 1
        // defers to the nearbyInToBox config, a smart-charge value defers to the smartCharge
        // config, and -1 shows it. Any other value or array length does not show it. Example:
        // 0x101 is not 1 but masks to 0x100, so the smartCharge config decides.
        if (deviceInBox == null) {
            return true;
        } else if (deviceInBox.length==8 && deviceInBox[7] == 1) {
            // 配置表判断是否支持入盒诱导
            return FeatureConfigManager.getInstance().
                isPublicConfigSupported("nearbyInToBox", bundle.getString("DEVICE_MODULE_ID"));
        } else if (deviceInBox.length==8 && isSmartChargeValue(deviceInBox[7])) {
            return FeatureConfigManager.getInstance().
                isPublicConfigSupported("smartCharge", bundle.getString("DEVICE_MODULE_ID"));
        } else if (deviceInBox.length == 8 && deviceInBox[7] == -1) {
            return true;
        }
        return false;
    }

    /**
     * 根据智能充电值判断是否更新UI变智能充电
     *
     * @param value 智能充电值
     * @return 0x100, 0x200进行智能充电, 非智能充电,不变
     */
    public static boolean isSmartChargeValue(int value) {
        // Only bits 8 to 15 count: 0x2FF masks to 0x200 and returns true, and 0x300 returns false.
        // -1 masks to 0xff00, so it is not a smart-charge value, which lets the -1 branch in
        // shouldShowReconnectDialog be reached.
        int finalSmartChargeValue = value & 0xff00;
        LogUtils.logInfo("AudioNearby", "finalSmartChargeValue =%s", finalSmartChargeValue);
        CompressLogger.instance().log(3, 1797, "AudioNearby", "finalSmartChargeValue =%s",
            finalSmartChargeValue);
        switch (finalSmartChargeValue) {
            case 0x100:
            case 0x200:
                LogUtils.logInfo("AudioNearby", "set smartChargeEvent init");
                CompressLogger.instance().log(3, 1798, "AudioNearby", "set smartChargeEvent init");
                return true;
            default:
                return false;
        }
    }

    /**
     * 根据hex设置textView的颜色
     *
     * @param textView textView
     * @param hex hex
     */
    public static void setTextColorByHex(final TextView textView, final String hex) {
        if (textView == null) {
            return;
        }
        if (StringUtils.isEmpty(hex)) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and it is
        // not caught here.
        textView.setTextColor(Color.parseColor(hex));
    }

    /**
     * Tingle借机版本和配置表是否支持借听检查
     *
     * @return boolean 是否支持
     */
    public static boolean isShareAudioSupported() {
        // Relies on the device bundle held by NearbyManager; without it, share audio is reported
        // as unsupported.
        Bundle tempBundle = NearbyManager.getInstance().getBundle();
        if (tempBundle == null) {
            LogUtils.logDebug("AudioNearby", "supportTemporary bundle is null");
            return false;
        }

        if (DisplayUtils.isInkScreen()) {
            return false;
        }
        // 系统版本检查
        Class<?> hwShareAudioClass = ClassUtils.forName("android.bluetooth.HwShareAudio");
        // The platform class is looked up by name; a null result means the system does not provide
        // it, so share audio is reported as unsupported.
        if (hwShareAudioClass == null) {
            LogUtils.logDebug("AudioNearby", "HwShareAudio null");
            return false;
        }

        // 配置表检查
        int supportTemporary = tempBundle.getInt("DEVICE_SHARE_MEDIA", 0);
        // The device must report DEVICE_SHARE_MEDIA as exactly 1; a missing key defaults to 0 and
        // fails.
        return supportTemporary == 1;
    }

    /**
     * 修改资源包名，添加darkmode后缀，如Das1图片
     * Das1_BG_ananim_nearby.png
     * 修改为
     * Das1_BG_ananim_nearby_dark.png
     * @param origPath path of original file
     * @return path of darkmode resource file
     */
    public static String getDarkVariantPath(String origPath) {
        // Only names with exactly one dot change, and only in dark mode: a.png becomes a_dark.png,
        // while a.b.png and names without a dot are returned unchanged.
        if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext()) && origPath.split("\\.").length == 2) {
            return origPath.split("\\.")[0]+"_dark."+origPath.split("\\.")[1];
        }
        return origPath;
    }

    /**
     * Accepts exactly the five device type codes listed; every other value returns false.
     */
    public static boolean isSupportedDeviceType(int deviceType) {
        switch (deviceType) {
            case 102:
            case 104:
            case 200:
            case 203:
            case 207:
                return true;
            default:
                return false;
        }
    }
}

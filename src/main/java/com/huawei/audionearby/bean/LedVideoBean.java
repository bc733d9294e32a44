/*
 * Resolves the media for one nearby-device animation entry, given a NearbyBean and a type id. It
 * picks a fallback vector icon, finds the downloaded video or still image, and chooses a secondary
 * APNG overlay. The constructor calls init, which assigns the bean and type, runs isFileExists,
 * then sets the vector from the device repository, and finally lets initTemporaryShareVector
 * override it for types 112 and 6. isFileExists fills the inherited mVideoPath or hdImage and only
 * then calls setApngPath. That method tries the download folder first and then theme files, and a
 * theme hit overwrites the earlier APNG path and type.
 */
package com.huawei.audionearby.bean;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;

import java.io.File;

public class LedVideoBean extends VideoBean {

    /**
     * Prefix removed from resource names of transparent entries in isFileExists, so "t_case.mp4"
     * becomes "case.mp4".
     */
    private static final String TRANSPARENT_TAG = "t_";

    public LedVideoBean(NearbyBean nearbyBean, int typeId) {
        init(nearbyBean, typeId);
    }

    /**
     * The two fields must be assigned first because isFileExists and both vector helpers read
     * them. With a null bean only these fields are set, and every path and the vector stay at
     * their inherited defaults. The Boolean from isFileExists is discarded here; its outcome lives
     * in the inherited fields.
     */
    private void init(NearbyBean nearbyBean, int typeId) {
        this.nearbyBean = nearbyBean;
        this.typeId = typeId;
        if (nearbyBean != null) {
            isFileExists();
            setVector(nearbyBean,typeId);
            // Runs after setVector so that, for types 112 and 6, the drawable chosen here replaces
            // the icon taken from the device repository.
            initTemporaryShareVector(typeId);
        }
    }

    /**
     * Only types 112 and 6 are handled, each using the _pad drawable when DisplayUtils reports a
     * foldable device. Any other type keeps the vector already set.
     */
    private void initTemporaryShareVector(int typeId) {
        if (typeId == 112) {
            boolean isFolded = DisplayUtils.isFoldDevice(BaseUtils.getInstance().getContext());
            setVector(isFolded ? R.drawable.ic_device_earphone_bluetooth_connect_success_pad :
                    R.drawable.ic_device_earphone_bluetooth_connect_success);
        } else if (typeId == 6) {
            boolean isFolded = DisplayUtils.isFoldDevice(BaseUtils.getInstance().getContext());
            setVector(isFolded ? R.drawable.ic_device_earphone_bluetooth_connecting_pad :
                    R.drawable.ic_device_earphone_bluetooth_connecting);
        }
    }

    private void setApngPath(String modelId, String subModelId, String fileName) {
        // With no secondary icon, mApngPath and apngType are left untouched. Otherwise the
        // download lookup runs before the theme lookup, so the theme result wins whenever it finds
        // a file.
        if (TextUtils.isEmpty(nearbyBean.getAnimContentByType(typeId).getSecondaryIcon())) {
            return;
        }
        // Read once and passed to both lookups, so they work from the same lossless level.
        int changeNoiseMode = DeviceUtils.getLosslessLevel();
        setLosslessApngPath(modelId, subModelId, fileName, changeNoiseMode);
        setThemeApngPath(modelId, subModelId, changeNoiseMode);
        Object[] apngArgs = {mApngPath, apngType};
        LogUtils.logInfo(TAG, "setApngPath-mApngPath == %s;apngType == %s", apngArgs);
        CompressLogger.instance().log(3, 1745, TAG, "setApngPath-mApngPath == %s;apngType == %s", apngArgs);
    }

    /**
     * For "noise_less_2_3.png", level 2 tries that file and falls back to "noise_less.png" when
     * mApngPath is still empty, level 1 goes straight to "noise_less.png", and any other level
     * sets nothing. "noise_less.png" is used at every level. Any other icon name is looked up
     * unchanged and typed OTHER if found.
     */
    private void setLosslessApngPath(String modelId, String subModelId, String fileName, int changeNoiseMode) {
        String secondaryIcon = nearbyBean.getAnimContentByType(typeId).getSecondaryIcon();
        if ("noise_less_2_3.png".equals(secondaryIcon)) {
            if (changeNoiseMode == 2) {
                setLosslessLogoPath(modelId, subModelId, fileName, "noise_less_2_3.png");
                if (TextUtils.isEmpty(mApngPath)) {
                    setLosslessLogoPath(modelId, subModelId, fileName, "noise_less.png");
                }
            } else if (changeNoiseMode == 1) {
                setLosslessLogoPath(modelId, subModelId, fileName, "noise_less.png");
            }
        } else if ("noise_less.png".equals(secondaryIcon)) {
            setLosslessLogoPath(modelId, subModelId, fileName, "noise_less.png");
        } else {
            // This branch assigns mApngPath directly, so whatever the lookup returns replaces any
            // earlier path; apngType becomes OTHER only when that result is non-empty.
            mApngPath = FileUtils.getCanonicalPathIfExists(NearbyResourceUtil.getDownloadFile2(fileName, modelId, subModelId, secondaryIcon));
            if (!TextUtils.isEmpty(mApngPath)) {
                apngType = ApngType.OTHER;
            }
        }
    }

    private void setLosslessLogoPath(String modelId, String subModelId, String fileName, String icon) {
        String apngPath;
        // Fields are written only when a path comes back, so a miss keeps the previous mApngPath
        // and apngType. "noise_less_2_3.png" maps to LOSSLESS_2_3 and any other name maps to
        // LOSSLESS_1_5.
        apngPath = FileUtils.getCanonicalPathIfExists(NearbyResourceUtil.getDownloadFile2(fileName, modelId, subModelId, icon));
        if (!TextUtils.isEmpty(apngPath)) {
            mApngPath = apngPath;
            apngType = icon.equals("noise_less_2_3.png") ? ApngType.LOSSLESS_2_3 : ApngType.LOSSLESS_1_5;
        }
    }

    private void setThemeApngPath(String modelId, String subModelId, int changeNoiseMode) {
        String secondaryIcon = nearbyBean.getAnimContentByType(typeId).getSecondaryIcon();
        boolean result;
        // Level 2 follows the configured icon: it tries "noise_less_2_3.png" and then
        // "noise_less.png", or "noise_less.png" alone. Level 1 tries "noise_less.png" whatever the
        // icon is, and other levels skip theming.
        switch (changeNoiseMode) {
            case 2:
                if ("noise_less_2_3.png".equals(secondaryIcon)) {
                    result = setThemeLogoPath(modelId, subModelId, "noise_less_2_3.png");
                    if (!result){
                        setThemeLogoPath(modelId, subModelId, "noise_less.png");
                    }
                } else if ("noise_less.png".equals(secondaryIcon)) {
                    setThemeLogoPath(modelId, subModelId, "noise_less.png");
                }
                break;
            case 1:
                setThemeLogoPath(modelId, subModelId, "noise_less.png");
                break;
            default:
                break;
        }
    }

    private boolean setThemeLogoPath(String modelId, String subModelId, String secondaryIcon) {
        // True only when a theme other than the two default ids is active, the theme has a nearby
        // layout with a config for this model and sub-model, and the named file exists. Only then
        // are the path and type replaced; a null theme id counts as no theme.
        String officialThemeId = ThemeManager.getInstance().getThemeId();
        Object[] themeArgs = {officialThemeId};
        LogUtils.logInfo(TAG, "officialThemeId == %s", themeArgs);
        CompressLogger.instance().log(3, 1746, TAG, "officialThemeId == %s", themeArgs);
        if (officialThemeId == null
                || StringUtils.isEquals("00_default", officialThemeId)
                || StringUtils.isEquals("theme_app", officialThemeId)) {
            return false;
        }
        NearbyThemeLayoutBean nearbyLayoutBean = ThemeManager.getInstance().getNearbyThemeLayout(modelId, subModelId);
        if (!(nearbyLayoutBean == null || nearbyLayoutBean.getNearbyConfig() == null)) {
            String themePath = ThemeManager.getInstance().getThemeFilePath(secondaryIcon);
            if (FileUtils.pathExists(themePath)) {
                mApngPath = themePath;
                apngType = secondaryIcon.equals("noise_less_2_3.png") ? ApngType.THEME_LOSSLESS_2_3 : ApngType.THEME_LOSSLESS_1_5;
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否存在附近动画资源
     *
     * @return Boolean 是否存在
     */
    @Override
    public Boolean isFileExists() {
        // This guard also protects setApngPath, which calls getAnimContentByType again but is
        // reached only after the check passes.
        if (nearbyBean == null || nearbyBean.getAnimContentByType(typeId) == null) {
            return Boolean.FALSE;
        }
        String modelId = nearbyBean.getId();
        String subModelId = nearbyBean.getSubModelId();
        String fileName = nearbyBean.getAnimContentByType(typeId).getResId();
        String resourceKey = CloudResourceManager.getInstance().buildResourceKey(nearbyBean.getId(),
                nearbyBean.getSubModelId(), nearbyBean);
        String deviceType = nearbyBean.getDeviceType();
        Object[] fileArgs = {modelId, subModelId, fileName, resourceKey, deviceType, typeId};
        LogUtils.logInfo(TAG, "LedVideoBean modelId:%s, subModelId:%s, fileName:%s, configFolderId:%s,deviceType:%s,"
                + "typeId:%s", fileArgs);
        CompressLogger.instance().log(3, 1743, TAG, "LedVideoBean modelId:%s, subModelId:%s, fileName:%s, "
                + "configFolderId:%s,deviceType:%s,typeId:%s", fileArgs);
        // Strips the prefix only from transparent entries. The length test keeps a bare "t_" from
        // becoming an empty name, e.g. "t_a.mp4" becomes "a.mp4".
        if(nearbyBean.isTransparent() && fileName != null && fileName.length() > 2 && fileName.startsWith(TRANSPARENT_TAG)) {
            fileName = fileName.substring(2);
        }
        if (StringUtils.isEmpty(fileName)) {
            return Boolean.FALSE;
        }
        // 兼容暗夜模式显示
        if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext()) && FileUtils.isVideoFile(fileName)
                && (!nearbyBean.isTransparent() || typeId == 7)) {
            // The dark variant applies only to video names with exactly one dot: "intro.mp4"
            // becomes "intro_dark.mp4", while "intro.v2.mp4" stays unchanged. It is used for
            // opaque entries, or for type 7 even when transparent.
            if (fileName.split("\\.").length == 2) {
                fileName = fileName.split("\\.")[0] + "_dark" + "." + fileName.split("\\.")[1];
                Object[] darkArgs = {fileName};
                LogUtils.logInfo(TAG, "darkfile: %s", darkArgs);
                CompressLogger.instance().log(3, 1744, TAG, "darkfile: %s", darkArgs);
            }
        }
        File file = NearbyResourceUtil.getDownloadFile2(resourceKey, modelId, subModelId, fileName);
        // Also stored in the inherited field that toString prints. On a miss, earlier paths and
        // the APNG state keep their previous values.
        isFileExists = file != null && file.exists();
        if (!isFileExists) {
            return Boolean.FALSE;
        }
        // A video sets mVideoPath and marks isVideo true, and anything else goes to hdImage. The
        // field not chosen keeps whatever value it had before.
        if (FileUtils.isVideoFile(fileName)) {
            mVideoPath = FileUtils.getCanonicalPathIfExists(file);
            isVideo = true;
        } else {
            hdImage = FileUtils.getCanonicalPathIfExists(file);
            isVideo = false;
        }
        // APNG selection runs only after the main resource has been found.
        setApngPath(modelId, subModelId, resourceKey);
        return Boolean.TRUE;
    }
}

/*
 * Answers per-model questions such as icons, texts, form, type, product ids and names, noise
 * control settings and support flags from a device list read from the asset file
 * device_information.json. One lazily created instance holds the list, loaded in its constructor;
 * each lookup then walks the list and uses the first entry whose modelId, or productId for the
 * reverse lookup, equals the key. Each getter has its own fallback for an empty key or no match,
 * and for getForm these two cases differ. Getters that return resource ids resolve names through
 * ResourceUtils.
 */
package app.audio.util;

import android.content.Context;
import android.text.TextUtils;

import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DeviceInformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 设备详细信息
 *
 */
public class DeviceInfoRepository {
    private static final String TAG = "j";
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DeviceInfoRepository instance;
    /**
     * Replaced rather than edited by loadDeviceList; the getters read it without locking.
     */
    private volatile List<DeviceInformationBean> deviceInfoList = new ArrayList<>();

    private DeviceInfoRepository() {
        loadDeviceList();
    }

    public static DeviceInfoRepository getInstance() {
        // The unlocked check skips synchronizing once the instance exists; the second check inside
        // the lock stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (DeviceInfoRepository.class) {
                if (instance == null) {
                    instance = new DeviceInfoRepository();
                }
            }
        }
        return instance;
    }

    private void loadDeviceList() {
        // The list starts as an empty ArrayList, so the call from the constructor always reads the
        // asset, and the warning is logged on that first load too.
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            Object[] logArgs = new Object[0];
            LogUtils.warning(TAG, " deviceInformationBeanList size = 0", logArgs);
            CompressLogger.instance().log(4, 4546, TAG, " deviceInformationBeanList size = 0", logArgs);
            // Parses the JSON array in the asset into DeviceInformationBean entries through the
            // context BaseUtils holds at the first getInstance call.
            deviceInfoList = GsonUtils.arrayToList(JsonFileUtil.readAssetFile(BaseUtils.getInstance()
                        .getContext(), "device_information.json"), DeviceInformationBean.class);
        }
    }

    public int getIconResId(String modelId) {
        // An empty key, a model with no entry and an entry with no icon name all fall back to the
        // same default drawable name.
        if (TextUtils.isEmpty(modelId)) {
            return ResourceUtils.getDrawableIdByName("ic_device_earphone_hero");
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            // Matching uses equals on each entry's modelId, so the first matching entry wins and
            // later duplicates are never reached.
            if (deviceInformationBean.getModelId().equals(modelId)) {
                String deviceIcon = deviceInformationBean.getDeviceIcon();
                if (!TextUtils.isEmpty(deviceIcon)) {
                    return ResourceUtils.getDrawableIdByName(deviceIcon);
                } else {
                    return ResourceUtils.getDrawableIdByName("ic_device_earphone_hero");
                }
            }
        }

        return ResourceUtils.getDrawableIdByName("ic_device_earphone_hero");
    }

    public String getProductIconId(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            // An empty key and an unknown model give the same fixed id string; a matching entry's
            // own value is returned as is.
            return "16640";
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getProductIconId();
            }
        }

        return "16640";
    }

    public int getNetTextResId(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return ResourceUtils.getStringId("base_device_info_net_text");
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                // Only a form exactly equal to "GLASSES" selects the glasses text; any other form,
                // a missing entry or an empty key gives the general network text.
                if (!TextUtils.isEmpty(deviceInformationBean.getForm())
                        && TextUtils.equals(deviceInformationBean.getForm(), "GLASSES")) {
                    return ResourceUtils.getStringId("base_net_switch_glasses");
                } else {
                    return ResourceUtils.getStringId("base_device_info_net_text");
                }
            }
        }

        return ResourceUtils.getStringId("base_device_info_net_text");
    }

    public String getForm(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            // An empty key gives an empty string, but a model missing from the list is reported as
            // "HEADSET".
            return "";
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getForm();
            }
        }
        return "HEADSET";
    }

    public String getDeviceType(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return "";
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getDeviceType();
            }
        }

        return "";
    }

    public int getEquipmentType(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            // 0 both for an empty key and for an unknown model.
            return 0;
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getEquipmentType();
            }
        }
        return 0;
    }

    public String getHealthDeviceType(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return "";
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                String deviceType = deviceInformationBean.getHealthDeviceType();
                // A null or empty value from the entry becomes an empty string, unlike
                // getDeviceType, which returns the entry's value unchanged.
                return TextUtils.isEmpty(deviceType) ? "" : deviceType;
            }
        }

        return "";
    }

    public String getModelIdByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            // Reverse lookup keyed by productId; the first entry with that product id supplies the
            // model id.
            if (deviceInformationBean.getProductId().equals(productId)) {
                return deviceInformationBean.getModelId();
            }
        }
        return "";
    }

    public int getNearbyDetectIconResId(String modelId) {
        // The three nearby icon getters share one shape: an empty key, no entry or no icon name
        // all resolve "audionearby_default", and every name goes through getDrawableIdWithDefault
        // with the BaseUtils context.
        Context context = BaseUtils.getInstance().getContext();
        if (TextUtils.isEmpty(modelId)) {
            return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                String nearbyDetectIconName = deviceInformationBean.getNearbyDetectIcon();
                if (TextUtils.isEmpty(nearbyDetectIconName)) {
                    return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
                } else {
                    return ResourceUtils.getDrawableIdWithDefault(context, nearbyDetectIconName);
                }
            }
        }
        return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
    }

    public String getNearbyDialogTheme(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return "";
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                // Returns the entry's theme unchanged; only an empty key or unknown model maps to
                // "".
                return deviceInformationBean.getNearbyDialogTheme();
            }
        }

        return "";
    }

    public int getNearbyFailIconResId(String modelId) {
        Context context = BaseUtils.getInstance().getContext();
        if (TextUtils.isEmpty(modelId)) {
            return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                String nearbyFailIconName = deviceInformationBean.getNearbyFailIcon();
                if (TextUtils.isEmpty(nearbyFailIconName)) {
                    return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
                } else {
                    return ResourceUtils.getDrawableIdWithDefault(context, nearbyFailIconName);
                }
            }
        }
        return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
    }

    public int getNearbySuccessIconResId(String modelId) {
        Context context = BaseUtils.getInstance().getContext();
        if (TextUtils.isEmpty(modelId)) {
            return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                String nearbySuccessIconName = deviceInformationBean.getNearbySuccessIcon();
                if (TextUtils.isEmpty(nearbySuccessIconName)) {
                    return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
                } else {
                    return ResourceUtils.getDrawableIdWithDefault(context, nearbySuccessIconName);
                }
            }
        }
        return ResourceUtils.getDrawableIdWithDefault(context, "audionearby_default");
    }

    public int getNoiseCtrlModesNum(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            // -1 marks both an empty key and a model missing from the list.
            return -1;
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getNoiseCtrlModesNum();
            }
        }
        return -1;
    }

    public int getNoiseCtrlProtocolType(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return -1;
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                // Same -1 fallback as getNoiseCtrlModesNum.
                return deviceInformationBean.getNoiseCtrlProtocolType();
            }
        }
        return -1;
    }

    public String getProductId(String modelId) {
        // DeviceInfoDb calls this when inserting a new row; an empty key or unknown model yields
        // "".
        if (TextUtils.isEmpty(modelId)) {
            return "";
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.getProductId();
            }
        }
        return "";
    }

    public String getProductName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        // Only product ids of six or more characters are looked up; shorter ones are logged and
        // give an empty string.
        if (!StringUtils.isEmpty(productId) && productId.length() >= 6) {
            String productName = "";
            for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
                // The text StringUtils.subString(productId, 6) returns is what gets matched
                // against each modelId; the loop stops at the first match.
                String onlyModelId = StringUtils.subString(productId, 6);
                if (deviceInformationBean.getModelId().equals(onlyModelId)) {
                    productName = deviceInformationBean.getProductName();
                    break;
                }
            }
            // With no match the name stays empty, and mapFreeLaceName returns it unchanged.
            return mapFreeLaceName(productName);
        } else {
            LogUtils.debug(TAG, "ProductId list not initialized.");
            return "";
        }
    }

    /**
     * FreeLace Lite产品名统一, 仅海外使用
     *
     * @param productName 原产品名
     * @return 新/原产品名
     */
    public static String mapFreeLaceName(String productName) {
        // A name is replaced only when LocaleUtil reports the context as overseas and the name
        // equals the one fixed name in the check; every other name passes through unchanged.
        boolean flag = LocaleUtil.isOversea(BaseUtils.getInstance().getContext());
        if (flag && "HUAWEI FreeLace \u6d3b\u529b\u7248".equals(productName)) {
            return "HUAWEI FreeLace Lite";
        }
        return productName;
    }

    public Boolean isHwHeadPhones(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            // Boolean.FALSE for an empty key or unknown model; otherwise the entry's value is
            // returned as is.
            return Boolean.FALSE;
        }
        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.isHwHeadPhones();
            }
        }
        return Boolean.FALSE;
    }

    public boolean isSupportDevice(String modelId) {
        // This and the two flags that follow return false both for an empty key and for a model
        // missing from the list.
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.isSupportDevice();
            }
        }

        return false;
    }

    public boolean isSupportMenu(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.isSupportMenu();
            }
        }

        return false;
    }

    public boolean isRedirectToAilife(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }

        for (DeviceInformationBean deviceInformationBean : deviceInfoList) {
            if (deviceInformationBean.getModelId().equals(modelId)) {
                return deviceInformationBean.isRedirectToAilife();
            }
        }

        return false;
    }
}

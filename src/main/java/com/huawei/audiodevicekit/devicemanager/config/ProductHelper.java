/*
 * Static helpers that answer product questions by looking up a HeadsetModel in the
 * DeviceListManager registry by product id, returning null or an empty string when the id is not
 * registered. On top of that lookup sit id utilities (alias normalization, deriving an id from a
 * serial's last six characters, block list and special-id checks) and image handling. For images,
 * getProductImageUrl picks either a remote guide URL or a local asset logo path, and
 * loadProductImage shows it from a file, an asset or over the network with Picasso, falling back
 * to getLocalLogoPath when the download fails. Apart from a fixed block list the class keeps no
 * state of its own, so lookups reflect what DeviceListManager, shared preferences and bundled
 * config assets hold at call time.
 */
package com.huawei.audiodevicekit.devicemanager.config;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.bean.HeadsetModel;
import com.huawei.audiodevicekit.devicemanager.cache.DeviceListManager;
import com.huawei.audiodevicekit.devicemanager.constant.DeviceConstants;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.FileIOUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.UserIdManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * 产品信息辅助类
 */
public class ProductHelper {
    /**
     * 从serialNumber获取sixteenCharId的最后6个字母
     *
     * @param serialNumber 产品序列号
     * @return 最后6个字母
     */
    public static String getLastSixChars(String serialNumber) {
        // Needs at least six characters; null, empty or shorter input gives an empty string.
        // Example: "ABCDEFGHIJ123456" (length 16) yields substring(10), which is "123456".
        if (!TextUtils.isEmpty(serialNumber) && serialNumber.length() >= 6) {
            return serialNumber.substring(serialNumber.length() - 6);
        }
        return "";
    }

    /**
     * 获取产品名
     * @param productId 产品Id
     * @return 产品名
     */
    public static String getDeviceNameLocal(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getDeviceName();
        }
        return null;
    }

    /**
     * 获取产品英文名
     * @param productId 产品Id
     * @return 产品英文名
     */
    public static String getDeviceNameEn(String productId) {
        LogUtils.logInfo("ProductHelper", "getDeviceNameEnByProductId");
        CompressLogger.instance().log(3, 7580, "ProductHelper", "getDeviceNameEnByProductId");
        // Null when the id is not registered, so callers must handle a missing English name.
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getDeviceNameEn();
        }
        return null;
    }

    /**
     * 获取产品名
     * @param productId 产品Id
     * @return 产品名
     */
    public static String getDeviceName(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getDeviceName();
        }
        return null;
    }

    /**
     * 获取产品型号
     *
     * @param productId 产品Id
     * @return 产品型号
     */
    public static String getDeviceModel(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getDeviceModel();
        }
        return null;
    }

    /**
     * 获取产品设备类型
     *
     * @param productId 产品Id
     * @return 设备类型
     */
    public static String getDeviceType(String productId) {
        // getDeviceTypeCode and getProductClassName compare this raw string exactly, so its
        // spelling and case decide their results.
        HeadsetModel model = DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getDeviceType();
        }
        return null;
    }

    /**
     * 获取设备类型（EyeGlasses\speaker）的特征码
     *
     * @param productId 产品Id
     * @return 设备类型特征码
     */
    public static String getDeviceTypeCode(String productId) {
        final String deviceType = getDeviceType(productId);
        // Matching is exact and case-sensitive. A null type from an unregistered id, or any other
        // value such as "Headphone", falls through to the default "082".
        if (TextUtils.equals(deviceType, "EyeGlasses")) {
            return "084";
        }
        if (TextUtils.equals(deviceType, "Speaker")) {
            return "0AE";
        }
        return "082";
    }

    /**
     * 获取产品内部代号
     *
     * @param productId 产品Id
     * @return internalName 产品内部代号（大写）
     */

    public static String getUpperInternalName(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        // An empty internal name is treated like a missing model, so null is returned rather than
        // an empty string. Locale.ROOT keeps upper-casing independent of the device language.
        if (model != null && !TextUtils.isEmpty(model.getInternalName())) {
            return model.getInternalName().toUpperCase(Locale.ROOT);
        }
        return null;
    }

    /**
     * 获取产品型号ID
     *
     * @param productId 产品Id
     * @return 产品型号ID
     */
    public static String getModelId(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getModelId();
        }
        return null;
    }

    /**
     * 获取产品offeringCode
     *
     * @param productId 产品Id
     * @return offeringCode
     */

    public static String getOfferingCode(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getOfferingCode();
        }
        return null;
    }

    /**
     * 获取 Manufacturer Name
     *
     * @param productId 产品Id
     * @return 厂商名称
     */
    public static String getManufacturerName(String productId) {
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        if (model != null) {
            return model.getManufacturerName();
        }
        return null;
    }

    /**
     * 根据id获取已登记产品的产品id
     *
     * @param productId 产品id
     * @return 产品id，未找到时返回空字符串
     */
    public static String getProductId(String productId) {
        // Empty input is rejected before the lookup. The result is the id stored on the model,
        // which can differ from the key passed in; getProductIdFromSerial passes a six-character
        // serial suffix here.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productId);
        return model != null ? model.getProductId() : "";
    }

    /**
     * 将部分产品id转换为对应的标准产品id，例如ZAAD转成ZAA9
     *
     * @param inputProductId 输入的产品id
     * @return productId 转换后的产品id
     */
    public static String normalizeProductId(String inputProductId) {
        if (TextUtils.isEmpty(inputProductId)) {
            return inputProductId;
        }
        final String productId;
        // Only these three exact, case-sensitive aliases are rewritten. Any other id, e.g. "ZA09",
        // comes back unchanged, and null or empty input is returned as given.
        if (TextUtils.equals(inputProductId, "ZAAD")) {
            productId = "ZAA9";
        } else if (TextUtils.equals(inputProductId, "ZAA0")) {
            productId = "ZA09";
        } else if (TextUtils.equals(inputProductId,"ZB05")) {
            productId = "ZA08";
        } else {
            productId = inputProductId;
        }
        return productId;
    }

    /**
     * 判断产品id是否为ZB05
     *
     * @param productId 产品id
     * @return 是ZB05返回true，否则返回false
     */
    public static boolean isZb05Product(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return TextUtils.equals(productId, "ZB05");
    }

    /**
     * 使用大写的 internalName 识别设备
     *
     * @param productId 设备型号
     * @param internalName 产品内部代号
     * @return 内部代号匹配返回true，否则返回false
     */
    public static boolean isInternalNameMatch(String productId, String internalName) {
        // The given name is upper-cased with Locale.ROOT before comparing, so its case does not
        // matter. For an unregistered id getUpperInternalName returns null, and TextUtils.equals
        // of a non-empty name with null is false.
        if (TextUtils.isEmpty(productId)||TextUtils.isEmpty(internalName)) {
            return false;
        }
        return TextUtils.equals(internalName.toUpperCase(Locale.ROOT),
                getUpperInternalName(productId));
    }


    /**
     * 根据serialNumber的最后6个字母获取productId
     *
     * @param serialNumber 产品系列号
     * @return productId 产品id
     */
    public static String getProductIdFromSerial(String serialNumber) {
        String productId;
        // The suffix is the registry lookup key, so a serial like "ABCDEFGHIJ123456" is resolved
        // through key "123456". Serials under six characters give an empty id without any lookup.
        String bdMac = ProductHelper.getLastSixChars(serialNumber);
        if (!TextUtils.isEmpty(bdMac)) {
            productId = ProductHelper.getProductId(bdMac);
        } else {
            productId = "";
        }
        return productId;
    }

    /**
     * 拼接图片url对应的路径
     *
     * <p>
     * 必需先在DeviceListManager中存在这个productId，在本方法中才能拼接图片的url地址
     * eg: 传入productId和对应的subModelNum-->传回正确的url地址
     *
     * @param productId 产品id
     * @param subModelNum 颜色标识号，例如08,0A等
     */
    public static String getProductImageUrl(String imgTemp, @NonNull String productId,
            String subModelNum) {
        // Stays empty when the product is not registered, so callers get an empty string rather
        // than null.
        String productImageUrl = "";
        if (isDeviceSupported(productId)) {
            // The stored value is tested with contains(), a substring match, so an id only needs
            // to appear somewhere in the saved string to count as listed.
            String sp = SpUtils.getDefault().getString("confidentiality_product");
            // Any of these conditions selects the bundled logo: nothing stored, an empty id, an id
            // absent from the stored string, or ZAA0 in any letter case. Only listed ids other
            // than ZAA0 get a remote URL.
            if (TextUtils.isEmpty(sp) || TextUtils.isEmpty(productId) || !sp.contains(productId)
                || TextUtils.equals(productId.toUpperCase(Locale.ROOT), "ZAA0")) {
                productImageUrl = ProductHelper.getLocalLogoPath(productId, subModelNum);
            } else {
                // The base address comes from GrsManager for the smart-home key, with
                // "/device/guide/" appended.
                String tempImage = GrsManager.getInstance()
                        .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.SMART_HOME)
                        + "/device/guide/";
                LogUtils.logDebug("ProductHelper", "getImageBitmap:subProdIds = " + imgTemp);
                LogUtils.logDebug("ProductHelper", "getImageBitmap:subModel = " + subModelNum);
                // A color folder is used only when imgTemp, the value logged as subProdIds,
                // contains subModelNum as a substring. Example: productId "ZA09", subModelNum "08"
                // and imgTemp containing "08" give base + "/device/guide/ZA09/08/iconD.png";
                // otherwise base + "/device/guide/ZA09/iconD.png".
                if (!TextUtils.isEmpty(imgTemp) && subModelNum != null && imgTemp.contains(subModelNum)) {
                    productImageUrl = tempImage + productId + File.separatorChar + subModelNum
                        + "/iconD.png";
                } else {
                    productImageUrl = tempImage + productId + "/iconD.png";
                }
            }
        } else {
            LogUtils.logDebug("ProductHelper", "getImageBitmap checkDevice is false");
        }
        LogUtils.logDebug("ProductHelper", "getImageBitmap:productImageUrl = " + productImageUrl);
        return productImageUrl;
    }


    /**
     * 是否支持audioDetailFragment
     *
     * @param context 上下文Context
     */
    public static boolean isAudioDetailPageSupported(Context context) {
        // Only whether the meta-data lookup returns a non-empty value matters here; its content is
        // not inspected and no product is involved.
        String audioDetailPage = AppUtils.getMetaDataValue(context,
                "com.huawei.audioaccessorymanager", "support_audiodetailpage");
        if (TextUtils.isEmpty(audioDetailPage)) {
            LogUtils.logError("ProductHelper", "AAM Audio Detail Page is null");
            CompressLogger.instance().log(5, 7585, "ProductHelper",
                "AAM Audio Detail Page is null");
            return false;
        }
        return true;
    }

    /**
     * 是否支持audioDetailFragment
     *
     * @param context 上下文Context
     * @param productId 设备id
     */
    public static boolean isAudioDetailPageSupportedFor(Context context, String productId) {
        String audioDetailPage = AppUtils.getMetaDataValue(context,
                "com.huawei.audioaccessorymanager", "support_audiodetailpage");
        if (TextUtils.isEmpty(audioDetailPage) || TextUtils.isEmpty(productId)) {
            LogUtils.logError("ProductHelper", "AAM Audio Detail Page is null");
            CompressLogger.instance().log(5, 7584, "ProductHelper",
                "AAM Audio Detail Page is null");
            return false;
        }
        // Support is a substring test on the meta-data value, so the id must occur somewhere
        // inside it. An empty id is rejected above with the same log message as a missing value.
        return audioDetailPage.contains(productId);
    }

    /**
     * 显示配置产品logo的处理，网络图片使用Picasso加载，失败时显示本地logo
     *
     * @param context 上下文Context
     * @param imageView 需要展示的ImageView
     * @param imgUrl 需要展示的图片Url
     * @param mProductId 产品id
     * @param mSubModelNum 颜色标识号
     */
    public static void loadProductImage(final Context context, final String mProductId,
            final String mSubModelNum, String imgUrl, final ImageView imageView) {
        LogUtils.logDebug("ProductHelper", "loadImage===>" + imgUrl + ", subModel ===>"
            + mSubModelNum);
        // Branch order matters: a local file path is decoded straight from disk first; then null
        // stops; then any string without "http" is treated as an asset path; only the rest go to
        // Picasso.
        if (!TextUtils.isEmpty(imgUrl) && FileUtils.isLocalFilePath(imgUrl)) {
            Bitmap bitmap = loadBitmapFromPath(imgUrl);
            // loadBitmapFromPath returns null when the file is missing or cannot be decoded, and
            // that null is set on the view as is, which clears the image.
            imageView.setImageBitmap(bitmap);
            return;
        }
        if (imgUrl == null) {
            return;
        }
        if (!imgUrl.contains("http")) {
            showLocalImage(context, imageView, imgUrl);
        } else {
            final Picasso picasso = Picasso.get();
            RequestCreator requestCreator = picasso.load(imgUrl);
            // The request is sized to a 252 dp square converted to pixels, decoded in RGB_565 (two
            // bytes per pixel instead of four) and center-cropped to fill that square.
            requestCreator.resize(DisplayUtils.dpToPx(context, 252.0F), DisplayUtils.dpToPx(context, 252.0F));
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.centerCrop();
            requestCreator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    LogUtils.logDebug("ProductHelper", "loadImage-->onSuccess");
                    picasso.cancelRequest(imageView);
                }

                @Override
                public void onError(Exception error) {
                    LogUtils.logDebug("ProductHelper", "loadImage-->onError");
                    picasso.cancelRequest(imageView);
                    // On a failed download the product's bundled logo from its config file is
                    // shown instead, using the product id and sub-model captured by this callback.
                    String local =
                        getLocalLogoPath(mProductId, mSubModelNum);
                    showLocalImage(context, imageView, local);
                }
            });
        }
    }

    /**
     * 根据产品id和颜色标识从config.json配置文件中取得产品的logo图片
     *
     * @param mProductId 产品id
     * @param mSubModelNum 颜色标识号
     * @return logo local path
     */
    public static String getLocalLogoPath(String mProductId, String mSubModelNum) {
        //查本地
        String filePath = "";
        try {
            // mProductId must be non-null, since it is upper-cased without a check. Example:
            // "za09" reads asset "config/config_ZA09.json". Only JsonSyntaxException is caught
            // around this block.
            String fileName = "config/config_" + mProductId.toUpperCase(Locale.ROOT) + ".json";
            LogUtils.logDebug("ProductHelper", "loadLocalImage:fileName = " + fileName);
            String json = AssetsUtils.readAssetToString(AppContextHolder.getContext(), fileName);
            ConfigBean bean = GsonUtils.jsonToType(json, ConfigBean.class);
            if (bean == null || bean.getDeviceLogo() == null) {
                LogUtils.logWarning("ProductHelper", "device log config is error");
                CompressLogger.instance()
                    .log(4, 7581, "ProductHelper", "device log config is error");
                return filePath;
            }
            // Lookup order: with a sub-model and a color map, a non-empty mapped path wins; a
            // missing or empty entry, no sub-model, or no map all fall back to the default logo.
            // Example: map {"08": A} with subModelNum "08" returns A, while "0A" returns the
            // default.
            if (!TextUtils.isEmpty(mSubModelNum) && bean.getDeviceLogo().getMap() != null) {
                //查找map
                if (!TextUtils.isEmpty(bean.getDeviceLogo().getMap().get(mSubModelNum))) {
                    filePath = bean.getDeviceLogo().getMap().get(mSubModelNum);
                } else {
                    //如果没有找到，就显示默认log
                    filePath = bean.getDeviceLogo().getDefaultLog();
                }
            } else {
                filePath = bean.getDeviceLogo().getDefaultLog();
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logError("ProductHelper", "get config error!");
            CompressLogger.instance().log(5, 7582, "ProductHelper", "get config error!");
        }
        // Stays empty when the config has no logo section or fails to parse; it can be null if the
        // default logo entry in the config is null.
        return filePath;
    }

    /**
     * 显示本地图片
     *
     * @param context 上下文Context
     * @param imageView 图片展示的ImageView
     * @param imgUrl 图片url
     */
    private static void showLocalImage(Context context, ImageView imageView, String imgUrl) {
        // A null bitmap, such as for a missing asset, leaves whatever the view already shows.
        Bitmap bitmap = AssetsUtils.getAssetBitmap(context, imgUrl);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 检测设备是否被支持
     *
     * @param productId 设备id
     * @return 被支持返回true，否则返回false
     */
    public static boolean isDeviceSupported(String productId) {
        // A product counts as supported exactly when DeviceListManager returns a model for the id;
        // getProductImageUrl checks this before building any path.
        String productIdFromSp = productId;
        HeadsetModel model =
                DeviceListManager.getInstance().getHeadsetModel(productIdFromSp);
        return model != null;
    }

    /**
     * 判断是否为16个字符的特殊字符串
     *
     * @param productIdSn 产品序列号
     * @return 符合特殊字符串返回true，否则返回false
     */
    public static boolean isSixteenCharId(String productIdSn) {
        if (TextUtils.isEmpty(productIdSn)) {
            return false;
        }
        // Only the length is checked, not the characters; null or empty input is false.
        return productIdSn.length() == 16;
    }

    /**
     * 判断是否为特殊字符串
     *
     * @param productIdSn 产品Id序列号
     * @return 符合特殊字符串返回true，否则返回false
     */
    public static boolean isSpecialProductId(String productIdSn) {
        if (TextUtils.isEmpty(productIdSn)) {
            return false;
        }
        // Exact, case-sensitive match against two fixed strings.
        return "ZA02".equals(productIdSn) || "ZA0*undefine*".equals(productIdSn);
    }

    /**
     * Fixed block list read by isNotBlockedProduct; entries are matched exactly and
     * case-sensitively.
     */
    private static final String[] blockedProductIds = new String[]{
        "ZAAF",
        "ZAAO"
    };

    /**
     * 黑名单控制，判断产品id是否不在黑名单中
     */

    public static boolean isNotBlockedProduct(String checkProductId) {
        // Arrays.asList wraps the array and contains() uses equals, so null or lower-case ids such
        // as "zaaf" are reported as not blocked.
        return !Arrays.asList(blockedProductIds).contains(checkProductId);
    }


    /**
     * Whether the user id is the one of the current user, as UserIdManager holds it.
     */
    public static boolean isCurrentUser(String userId) {
        // TextUtils.equals treats two nulls as equal, so a null id matches when no user id is
        // held.
        return TextUtils.equals(userId, UserIdManager.getInstance().getUserId());
    }

    /**
     * 蓝牙地址非法性校验(仅在非空场景下校验)
     * @return true-非空&非法 false-为空or合法
     */
    public static boolean isInvalidBluetoothAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // checkBluetoothAddress accepts only the form "00:11:22:AA:BB:CC" with upper-case hex
        // digits, so lower-case letters count as invalid here; null or empty input already
        // returned false above.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return true;
        }
        return false;
    }

    /**
     * 校验路径后从本地文件路径加载图片
     *
     * @param filePath 需要展示的图片路径
     */
    public static Bitmap loadBitmapFromPath(String filePath) {
        Bitmap bitmap = null;
        File file = new File(filePath);
        try {
            // The canonical form resolves ".." segments and symbolic links. When FileUtils rejects
            // it, the IllegalArgumentException is not caught by this block and leaves the method;
            // an IOException from canonicalization is only logged, and loading continues.
            String canonicalPath = file.getCanonicalPath();
            boolean valid = FileUtils.isCanonicalPathValid(filePath, canonicalPath);
            if (!valid) {
                throw new IllegalArgumentException("getMenuSaveMenuFilePath illegal");
            }
        } catch (IOException e) {
            LogUtils.logWarning("ProductHelper", "getMenuSaveMenuFilePath IOException");
            CompressLogger.instance()
                .log(4, 7583, "ProductHelper", "getMenuSaveMenuFilePath IOException");
        }
        // A missing file returns null without opening a stream.
        if (file.exists()) {
            bitmap = loadBitmapFile(file);
        }
        return bitmap;
    }

    /**
     * 加载本地图片
     *
     * @param file 图片文件
     * @return bitmap 图片转换得到的bitmap对象
     */
    public static Bitmap loadBitmapFile(File file) {
        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        try {
            // decodeStream returns null for data it cannot decode; open or read failures are
            // printed and also give null. Whenever the stream was opened, the finally block closes
            // it.
            fileInputStream = FileIOUtils.openInputStream(file);
            bitmap = BitmapFactory.decodeStream(fileInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * The simple name of the OTA product class (ota.base) for the product's device type; types
     * without a class of their own, and unknown products, are headsets.
     */
    public static String getProductClassName(String productId) {
        String deviceType = getDeviceType(productId);
        // Exact, case-sensitive match against the four listed types, returning the first equal
        // entry as the class name; a null type from an unregistered id or any other value falls
        // through to HEADSET.
        for (String name : new String[]{DeviceConstants.DeviceType.SPEAKER, DeviceConstants.DeviceType.EYEGLASS, "NeckBand", "Headphone"}) {
            if (TextUtils.equals(deviceType, name)) {
                return name;
            }
        }
        return DeviceConstants.DeviceType.HEADSET;
    }
}

/*
 * Carries out navigation for a click configuration and a device in one of five ways: through a
 * router path with device extras, to a knowledge page, through a handler chosen by action, to a
 * web URL, or to another installed app by an explicit intent. The config's extra-key fields decide
 * which device values are attached and under what names; an empty key leaves that value out.
 * jumpWithExtras, jumpToKnowledge and jumpToApp log and return when the config or the device is
 * null. connectMac accepts only a MAC that passes validation.
 */
package app.jump.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.audio.util.ActivityRedirectUtils;
import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.PackageUtils;
import app.jump.factory.JumpFactoryRegistry;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.huawei.android.content.IntentExEx;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.operations.bean.ClickConfig;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

public class JumpHelper {
    private static final String TAG = "libOperationJumpHelper";

    public static void jumpWithExtras(ClickConfig clickConfig, DeviceInfo deviceInfo) {
        if (clickConfig == null || deviceInfo == null) {
            LogUtils.logError(TAG, "deviceinfo or clickconfig miss");
            CompressLogger.instance().log(5, 3137, TAG, "deviceinfo or clickconfig miss", new Object[0]);
            return;
        }
        // The router request targets linkOrClass, and each extra below is added only when the
        // config names a key for it. For example, a MAC key of "mac" puts the device's Bluetooth
        // MAC under "mac".
        Request rou = DRouter.build(clickConfig.getLinkOrClass());
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForModelId())) {
            rou.putExtra(clickConfig.getExtraKeyForModelId(), deviceInfo.getDeviceModel());
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForMac())) {
            rou.putExtra(clickConfig.getExtraKeyForMac(), deviceInfo.getDeviceBtMac());
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForDeviceName())) {
            rou.putExtra(clickConfig.getExtraKeyForDeviceName(), deviceInfo.getDeviceName());
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForProductId())) {
            // Here the product id is derived from the device model through ProductHelper, whereas
            // jumpToApp takes it from DeviceInfoRepository.
            rou.putExtra(
                clickConfig.getExtraKeyForProductId(), ProductHelper.getProductId(deviceInfo.getDeviceModel()));
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForSubModelId())) {
            // ByteConverter turns the raw sub-model value into its string id before it is sent.
            String subModelId = ByteConverter.toSubModelId(deviceInfo.getDeviceSubModel());
            LogUtils.logDebug(TAG, "subModelId : %s", subModelId);
            rou.putExtra(clickConfig.getExtraKeyForSubModelId(), subModelId);
        }
        rou.start();
    }

    public static void jumpToKnowledge(ClickConfig clickConfig, DeviceInfo deviceInfo) {
        if (clickConfig == null || deviceInfo == null) {
            LogUtils.logError(TAG, "deviceinfo or clickconfig miss");
            CompressLogger.instance().log(5, 3136, TAG, "deviceinfo or clickconfig miss", new Object[0]);
            return;
        }
        // Knowledge jumps use fixed extra names rather than config keys, and they put the
        // knowledge title under the name "deviceName".
        DRouter.build(clickConfig.getLinkOrClass())
                .putExtra("FunctionSource", clickConfig.getKnowledgeFunction())
                .putExtra("productId", ProductHelper.getProductId(deviceInfo.getDeviceModel()))
                .putExtra("deviceName", clickConfig.getKnowledgeTitle())
                .start();
    }

    public static void jumpByAction(ClickConfig clickConfig, DeviceInfo deviceInfo) {
        String packageAction = clickConfig.getPackageAction();
        // An action with no registered handler, including a null one, is only logged and opens
        // nothing.
        if (JumpFactoryRegistry.hasFactory(packageAction)) {
            JumpFactoryRegistry.getFactory(packageAction).handle(clickConfig, deviceInfo);
        } else {
            LogUtils.logError(TAG, "action mismatch !");
            CompressLogger.instance().log(5, 3139, TAG, "action mismatch !", new Object[0]);
        }
    }

    public static void jumpToWeb(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        final Intent intent = new Intent();
        // NEW_TASK allows the start from a context that is not an activity; whichever app handles
        // ACTION_VIEW for the parsed URI opens it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(webUrl));
        BaseUtils.getInstance().startActivitySafely(BaseUtils.getInstance().getContext(), intent);
        LogUtils.logInfo(TAG, "jumpDefaultWeb, url:%s", webUrl);
        CompressLogger.instance().log(3, 3132, TAG, "jumpDefaultWeb, url:%s", new Object[]{webUrl});
    }

    public static void jumpToApp(boolean uriFlag, DeviceInfo deviceInfo, ClickConfig clickConfig) {
        if (deviceInfo == null || clickConfig == null) {
            LogUtils.logError(TAG, "deviceinfo or clickconfig miss");
            CompressLogger.instance().log(5, 3133, TAG, "deviceinfo or clickconfig miss", new Object[0]);
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        String packageName = clickConfig.getPackageName();
        String packageAction = clickConfig.getPackageAction();
        String linkOrClass = clickConfig.getLinkOrClass();
        // Returns silently when the package, action or link is empty; these are the same three
        // fields that AppLinkValidator requires.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(packageAction) || TextUtils.isEmpty(linkOrClass)) {
            return;
        }
        // When the target app is not installed, the device's settings page opens instead.
        if (!PackageUtils.isAppInstalled(context, packageName)) {
            LogUtils.logInfo(TAG, "dst package not exit, jump setting");
            CompressLogger.instance().log(3, 3134, TAG, "dst package not exit, jump setting", new Object[0]);
            ActivityRedirectUtils.goToDeviceSettings(deviceInfo.getDeviceBtMac());
            return;
        }
        Intent intent = new Intent();
        // uriFlag chooses between a data URI, built from linkOrClass with a timestamp added, and
        // an explicit component whose class name is linkOrClass. The action and package are set in
        // both cases.
        if (uriFlag) {
            intent.setData(Uri.parse(StringUtils.addTimestamp(linkOrClass)));
        } else {
            intent.setClassName(packageName, linkOrClass);
        }
        intent.setAction(packageAction);
        intent.setPackage(packageName);
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForMac())) {
            intent.putExtra(clickConfig.getExtraKeyForMac(), deviceInfo.getDeviceBtMac());
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForProductId())) {
            String productId = DeviceInfoRepository.getInstance().getProductId(deviceInfo.getDeviceModel());
            intent.putExtra(clickConfig.getExtraKeyForProductId(), productId);

        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForModelId())) {
            intent.putExtra(clickConfig.getExtraKeyForModelId(), deviceInfo.getDeviceModel());
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForSubModelId())) {
            String subModelId = ByteConverter.toSubModelId(deviceInfo.getDeviceSubModel());
            intent.putExtra(clickConfig.getExtraKeyForSubModelId(), subModelId);
        }
        if (!TextUtils.isEmpty(clickConfig.getExtraKeyForDeviceName())) {
            intent.putExtra(clickConfig.getExtraKeyForDeviceName(), deviceInfo.getDeviceName());
        }
        // CLEAR_TOP removes any activities above an existing instance of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentExEx.addHwFlags(intent, 16);
        BaseUtils.getInstance().startActivitySafely(context, intent);
        LogUtils.logInfo(TAG, "jumpForApp, dst: %s", packageName);
        CompressLogger.instance().log(3, 3135, TAG, "jumpForApp, dst: %s", new Object[]{packageName});
    }

    public static void connectMac(String deviceMac) {
        // Only a MAC that passes BluetoothUtils.checkMac opens the device settings; any other
        // value is logged and ignored.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logError(TAG, "mac is wrong");
            CompressLogger.instance().log(5, 3138, TAG, "mac is wrong", new Object[0]);
            return;
        }
        ActivityRedirectUtils.goToDeviceSettings(deviceMac);

    }
}

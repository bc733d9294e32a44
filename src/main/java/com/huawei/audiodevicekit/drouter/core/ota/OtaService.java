package com.huawei.audiodevicekit.drouter.core.ota;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.XmlFileParseListener;

import java.io.File;
import java.util.ArrayList;

/**
 * OTA operations published as a RouterModule. The implementation decides how each call behaves
 * with null MACs or product ids.
 */
public interface OtaService extends RouterModule {

    /**
     * check versions
     *
     * @param context the context
     * @param connectedDeviceMac the mac of connected device
     * @param productId value use to check versions
     * @param requestCode request code when check versions
     * @param listener callback for check events
     */
    void checkVersion(Context context, String connectedDeviceMac, String productId, String requestCode,
        VersionCheckListener listener);

    /**
     * start silent upgrade
     *
     * @param silentFlag silentFlag
     */
    void startOtaSilentUpgrade(Context context, boolean silentFlag,
        ServiceConnection serviceConnection, boolean canUpgrade, ArrayList<String>... arrayLists);

    /**
     * stop upgrade
     */
    void stopOtaSilentUpgrade(Context context, boolean silentFlag, ServiceConnection serviceConnection);

    /**
     * set mac switchState
     */
    void setSwitchStateByMac(String otaMac, boolean state);

    /**
     * get mac switchState
     */
    boolean getSwitchStateByMac(String mac);

    /**
     * set enter OTA page
     *
     * @param context the context
     * @param bluetoothMac bluetoothMac
     * @param productId productId
     */
    void enterOtaCheckActivity(Context context, String bluetoothMac, String productId);

    /**
     * set enter OTA page
     *
     * @param bluetoothMac bluetoothMac
     * @param productId productId
     */
    void enterOtaCheckActivity(String bluetoothMac, String productId);

    /**
     * parse change log xml
     */
    void parseChangeLog(File changeLog, XmlFileParseListener<XmlChangeLogFile> listener);

    /**
     * Initialize the silent flag switch
     *
     * @param otaMac the mac of device
     */
    void silentFlagSyncInit(String otaMac);

    /**
     * Stores the given device info under otaMac.
     */
    void insertDeviceInfo(String otaMac, DeviceInfo2 deviceInfo);

    /**
     * checkReportPSI
     */
    void checkReportPSI(String deviceUUID, String deviceName, String deviceVersion, String PSI);

    /**
     * insertVersionInfoToDb
     *
     * @param data newData
     */
    void insertVersionInfoToDb(VersionCheckResult.Components data);


    /**
     * Opens the forced-upgrade page from the given activity. resultCode travels with the device
     * MAC and serial number.
     */
    void startOtaForceUpgradePage(Activity activity, String otaMac, String serialNumber, int resultCode);

    /**
     * Opens the upgrade page. componentCode and currentVersion describe the component. The two
     * isAll flags carry the XML and component download state as the caller knows it.
     */
    void startOtaUpgradePage(Activity activity, String otaMac, String serialNumber, boolean isFromPush, String xmlFileName, long componentCode, String  currentVersion, boolean isAllXMLDownload, boolean isAllComponentDown);

    /**
     * Check this before showOtaUpdateDialog if only one dialog should be shown at a time.
     */
    boolean isShowingOtaUpdateDialog();

    /**
     * Shows the update dialog for a finished version check. The mac, productId and requestCode
     * should match the ones given to checkVersion.
     */
    void showOtaUpdateDialog(VersionCheckEntity versionCheckEntity, String mac, String productId, String requestCode, String serialNumber);

    /**
     * Pairs with showOtaUpdateDialog.
     */
    void dismissOtaUpdateDialog();

    /**
     * Returns the folder for one upgrade version's files, so different versions can be kept apart.
     */
    String getOtaVersionRootDir(Context context, long upgradeVersion);

    /**
     * Request and result codes used with the upgrade page, so callers can match the returned
     * result.
     */
    int getUpgradeRequestCode();

    int getUpgradeResultCode();

    /**
     * One overload takes a product id; the other leaves the device choice to the implementation.
     */
    boolean isSupportSilentUpgrade(String productId);

    boolean isSupportSilentUpgrade();
}

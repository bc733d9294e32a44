/*
 * Implements the OTA service routed through DRouter, mostly by delegating to OtaHelper,
 * SilentFlagSyncHelper, DaoManager, the OTA activities and the silent service. insertDeviceInfo
 * keeps two database tables per device address in step: it creates full rows for a new address and
 * otherwise only updates the current software version. showOtaUpdateDialog first fetches the
 * device's auto-update switch through a callback, then builds the new-version dialog on the UI
 * thread. The dialog field it sets is what isShowingOtaUpdateDialog and dismissOtaUpdateDialog
 * later read. The dialog's action listener keeps its own checkbox state and navigates to the
 * upgrade page.
 */
package com.huawei.audiodevicekit.ota.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListenerAdapter;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.XmlFileParseListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckNotificationUtils;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;
import com.huawei.audiodevicekit.ota.service.OTASilentService;
import com.huawei.audiodevicekit.ota.ui.view.OtaCheckActivity;
import com.huawei.audiodevicekit.ota.ui.view.OtaUpgradeActivity;
import com.huawei.audiodevicekit.ota.ui.view.versiondialog.NewVersionDialog;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseDialog;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * OTA服务
 */
@Service(
    cache = 2,
    function = {OtaService.class},
    alias = {"/ota/service/OTAServiceApi"}
)
public class OtaServiceImpl implements OtaService {

    // Default key value; callers can replace it with setCurrentDeviceKey, and within this class it
    // is only returned by the getter.
    private String currentDeviceKey = "current_device";

    // Last dialog built by showOtaUpdateDialog; null until then and replaced on each later call,
    // so dismiss and isShowing act only on the most recent one.
    private BaseDialog dialog;

    // Enum-based holder: the JVM creates SINGLETON, and with it the one OtaServiceImpl it holds,
    // once when the enum is first initialised, so concurrent first calls to getInstance still get
    // the same object without explicit locking.
    public enum SingletonHolder {
        SINGLETON;
        
        private OtaServiceImpl singleTon = new OtaServiceImpl();

        public OtaServiceImpl getSingleTon() {
            return singleTon;
        }
    }

    /**
     * get singleton instance
     *
     * @return singleton instance
     */
    public static OtaServiceImpl getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    public String getCurrentDeviceKey() {
        return currentDeviceKey;
    }

    public void setCurrentDeviceKey(String currentDeviceKey) {
        this.currentDeviceKey = currentDeviceKey;
    }

    /**
     * 检查并上报PSI
     *
     * @param mac
     * @param version
     * @param pid
     * @param isSuccess
     */
    @Override
    public void checkReportPSI(final String mac, final String version, final String pid, final String isSuccess) {
        OtaHelper.reportPsi(mac, version, pid, isSuccess);
    }

    @Override
    public void checkVersion(Context context, String pid, String mac, String deviceSn, VersionCheckListener listener) {
        OtaHelper.checkNewVersion(context, pid, mac, deviceSn, listener);
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void dismissOtaUpdateDialog() {
        // Checking isShowingOtaUpdateDialog first avoids a NullPointerException when no dialog was
        // ever built, and skips dialogs that are already closed.
        if (isShowingOtaUpdateDialog()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转至OTA检查页面
     *
     * @param mac 蓝牙设备地址
     * @param productId 设备产品id
     */
    @Override
    public void enterOtaCheckActivity(String mac, String productId) {
        // Navigates by route path rather than by class, passing the address and product id as the
        // extras named mac and productId; the Context overload further down launches
        // OtaCheckActivity directly instead.
        com.didi.drouter.api.DRouter.build("/ota/service/OtaCheckActivity")
            .putExtra("mac", mac)
            .putExtra("productId", productId)
            .start();
    }

    /**
     * 获取ota部件升级文件父目录
     *
     * @param context Context对象
     * @param deviceId 设备id
     */
    @Override
    public String getOtaVersionRootDir(Context context, long deviceId) {
        return OtaHelper.getOtaParentPath(context, deviceId);
    }

    /**
     * 获取是否自动更新开关状态
     *
     * @param mac 蓝牙设备地址
     */
    @Override
    public boolean getSwitchStateByMac(String mac) {
        // Passing a null listener means only the return value is used here, unlike
        // showOtaUpdateDialog, which asks for the same switch state through a callback.
        return SilentFlagSyncHelper.getInstance().getSwitchStateByMac(mac, null);
    }

    // Synchronized so that, for calls through this instance, the find-then-insert sequences on
    // both tables cannot interleave and create duplicate rows for one address.
    @Override
    public synchronized void insertDeviceInfo(String mac, DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            LogUtils.logInfo("OTAServiceApi", "insertDeviceInfo deviceInfo is null");
            CompressLogger.instance().log(Log.DEBUG, 6429, "OTAServiceApi","insertDeviceInfo deviceInfo is null");


            return;
        }
        // 设备蓝牙地址有效时使用该地址
        if (BluetoothUtils.checkMac(deviceInfo.getDeviceBtMac())) {
            // The device-reported Bluetooth address overrides the mac argument whenever
            // BluetoothUtils.checkMac accepts it, and the chosen value keys every lookup, insert
            // and update below.
            mac = deviceInfo.getDeviceBtMac();
        }
        com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2 table = DaoManager.getDeviceInfoDao().findByMac(mac);
        // deviceInfo表
        if (table == null) {
            table = new com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2();
            fillDeviceEntity(deviceInfo, mac, table);
            DaoManager.getDeviceInfoDao().insertDevice(table);
        } else {
            // A new address gets a full row from fillDeviceEntity; an existing row is only touched
            // through updateCurrentVersionByMac with the new software version.
            DaoManager.getDeviceInfoDao().updateCurrentVersionByMac(mac, deviceInfo.getDeviceSoftVersion());
        }
        // SilentUpgradeRecord表
        SilentUpgradeRecord record = DaoManager.getSilentUpgradeRecordDao().findByMac(mac);
        // The record table is handled after the device table because fillDeviceRecord copies the
        // serial number from that row, whether it was just created or already stored.
        if (record == null) {
            SilentUpgradeRecord bean = new SilentUpgradeRecord();
            fillDeviceRecord(deviceInfo, mac, table, bean);
            DaoManager.getSilentUpgradeRecordDao().insert(bean);
        } else {
            DaoManager.getSilentUpgradeRecordDao().updateCurrentVersion(mac, deviceInfo.getDeviceSoftVersion());
        }
    }

    // Builds a new silent-upgrade record from the live device info plus the serial number held in
    // the device-table row.
    private void fillDeviceRecord(DeviceInfo2 deviceInfo, String mac,
        com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2 table, SilentUpgradeRecord bean) {
        // 填充SilentUpgradeRecord表
        bean.setMac(mac);

        String productId = deviceInfo.getDeviceModel();
        // sn不是16位时先转换
        String sn = table.getSn();
        // A null, empty or 16-character serial is stored unchanged; any other length, for example
        // a 32-character stored value, is first passed through AddressUtils.decrypt.
        String encryptSn = (sn == null || sn.isEmpty() || sn.length() == 16) ? sn : AddressUtils.decrypt(sn);
        bean.setSn(encryptSn);
        bean.setCurVersion(deviceInfo.getDeviceSoftVersion());
        bean.setModelId(ProductHelper.getLastSixChars(productId));
        bean.setOtaPackage(deviceInfo.getDeviceOtaPackageName());
        bean.setDeviceId(deviceInfo.getDeviceId());
        bean.setProductId(ProductHelper.getProductIdFromSerial(productId));

        // The per-device support flag is read from default preferences under a key that
        // CryptoUtils.sha256WithSalt derives from the address plus a fixed suffix, with the device
        // id for that address as salt. If no value is stored, the global isSilentUpgradeSupported
        // result is used, and true/false are saved as 1/0.
        boolean isSilentUpgradeSupported = OtaHelper.isSilentUpgradeSupported();
        String defaultKey = mac + "is_silent_key";
        String key = CryptoUtils.sha256WithSalt(defaultKey, DeviceIdUtils.getDeviceIdByMac(mac));
        int isSupport = SpUtils.getDefault().getBooleanOrDefault(key, isSilentUpgradeSupported)
            ? 1 : 0;
        bean.setIsSupportSilentUpgrade(isSupport);

        bean.setUpdateTime(System.currentTimeMillis());
    }

    // Copies the reported device fields into a new device-table row; the remark joins the device
    // name and model with a colon, and both model id and product id are derived from the model
    // string through ProductHelper.
    private void fillDeviceEntity(DeviceInfo2 deviceInfo, String mac,
        com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2 deviceBean) {
        // 填充deviceInfo表
        deviceBean.setMac(mac);
        deviceBean.setSn(deviceInfo.getDeviceSn());
        deviceBean.setCurrentVersionCode(deviceInfo.getDeviceSoftVersion());
        String productId = deviceInfo.getDeviceModel();
        deviceBean.setModelId(ProductHelper.getLastSixChars(productId));
        deviceBean.setOtaPackage(deviceInfo.getDeviceOtaPackageName());
        deviceBean.setRemark(deviceInfo.getDeviceName() + ":" + productId);
        deviceBean.setCreateTime(System.currentTimeMillis());
        deviceBean.setUpdateTime(System.currentTimeMillis());
        deviceBean.setDeviceId(deviceInfo.getDeviceId());
        deviceBean.setProductId(ProductHelper.getProductIdFromSerial(productId));
    }

    /**
     * 保存版本信息到数据库
     *
     * @param components 部件信息
     */
    @Override
    public void insertVersionInfoToDb(VersionCheckResult.Components components) {
        OtaHelper.saveVersionRecord(components);
    }

    /**
     * 对话框是否显示
     */
    @Override
    public boolean isShowingOtaUpdateDialog() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 是否支持静默升级
     */
    @Override
    public boolean isSupportSilentUpgrade() {
        return OtaHelper.isSilentUpgradeSupported();
    }

    /**
     * 解析版本更新说明文件
     *
     * @param file 版本更新说明文件路径
     * @param listener Xml文件解析结果监听
     */
    @Override
    public void parseChangeLog(File file, XmlFileParseListener<XmlChangeLogFile> listener) {
        OtaHelper.parseChangeLog(file, listener);
    }

    /**
     * 设置是否自动升级开关状态
     *
     * @param mac 蓝牙设备地址
     * @param isAutoUpdate 是否为自动更新
     */
    @Override
    public void setSwitchStateByMac(String mac, boolean isAutoUpdate) {
        SilentFlagSyncHelper.getInstance().setSwitchStateByMac(mac, isAutoUpdate, null);
    }

    /**
     * 升级管理-固件详情dialog
     *
     * @param versionRecord 版本检测结果
     * @param sn 设备sn号
     * @param address 蓝牙设备地址
     * @param pid 产品id
     * @param deviceName 设备名称
     */
    @Override
    public void showOtaUpdateDialog(VersionCheckEntity versionRecord, String sn, String address, String pid, String deviceName) {
        // Building and showing the dialog is posted to the UI thread, as Android views require,
        // and uses whichever activity is on top of the stack when the switch-state callback fires.
        LogUtils.logInfo("OTAServiceApi", "showOtaUpdateDialog");
        CompressLogger.instance().log(Log.DEBUG, 6430, "OTAServiceApi","showOtaUpdateDialog");


        SilentFlagSyncHelper.getInstance().getSwitchStateByMac(address, new SilentFlagSwitchChangeListenerAdapter() {
            @Override
            public void onGetSilentFlagSwitchResult(boolean isAutoUpdate) {
                super.onGetSilentFlagSwitchResult(isAutoUpdate);
                LogUtils.logInfo("OTAServiceApi", "showOtaUpdateDialog isOpen:%s", isAutoUpdate);
                CompressLogger.instance().log(Log.DEBUG, 6420, "OTAServiceApi","showOtaUpdateDialog isOpen:%s", isAutoUpdate);

                ThreadUtils.runOnUiThread(() -> {
                    Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
                    NewVersionDialog.Builder builder = new NewVersionDialog.Builder(activity);
                    builder.setVersionEntity(versionRecord);
                    builder.setDeviceName(deviceName);
                    builder.setReserved(address);
                    builder.setAutoUpdate(isAutoUpdate);
                    builder.setProductCode(pid);
                    // The switch state read here decides whether choosing upgrade later writes the
                    // checkbox state back to the switch.
                    builder.setListener(createUpgradeCallback(versionRecord, address, pid, isAutoUpdate,activity));
                    builder.setTag(sn);
                    // build may return null; nothing is shown then, and because the field also
                    // becomes null, isShowingOtaUpdateDialog reports false.
                    dialog = builder.build();
                    if (dialog != null) {
                        dialog.show();
                    }
                });
            }
        });
    }

    private NewVersionDialog.OnDialogActionListener createUpgradeCallback(VersionCheckEntity versionRecord, String address,
                                                                          String pid, boolean isAutoUpdate,Activity activity) {
        return new NewVersionDialog.OnDialogActionListener() {

            // Checkbox state, updated only by onCheckedChanged; it starts true whatever the
            // device's stored switch state is.
            boolean autoUpdate = true;

            private void navigate(boolean isUpgrade) {
                // Stops if the activity that built the dialog is gone, or if the version entity
                // has no component, since the upgrade page needs the component's name, version id
                // and url.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                VersionCheckResult.Components component = versionRecord.getComponent();
                if (component == null) {
                    return;
                }
                // The switch is written, using the checkbox value, only when auto-update was off
                // and the user chose upgrade; with auto-update already on, or when only viewing
                // details, the stored switch is left as it is.
                if (!isAutoUpdate && isUpgrade) { // 手动升级同步开关
                    SilentFlagSyncHelper.getInstance().setSwitchStateByMac(address, autoUpdate, null);
                }
                // This local shadows the activity parameter: removing the notification and opening
                // the upgrade page use the activity currently on top of the stack, which may
                // differ from the one checked above.
                Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
                VersionCheckNotificationUtils.getInstance().removeNotification(activity, 110, false);
                // isStartOta is always true here, while isShowDetail carries isUpgrade, so
                // onUpdate passes true and onDetail passes false.
                startOtaUpgradePage(activity, address, pid, true, component.getName(),
                    component.getVersionID(), component.getUrl(), isUpgrade, autoUpdate);
            }
            
            @Override
            public void onUpdate() {
                navigate(true);
            }

            @Override
            public void onCheckedChanged(boolean isChecked) {
                autoUpdate = isChecked;
            }

            @Override
            public void onDetail() {
                navigate(false);
            }
        };
    }

    /**
     * 初始化静默升级开关同步
     *
     * @param address 蓝牙设备地址
     */
    @Override
    public void silentFlagSyncInit(String address) {
        SilentFlagSyncHelper.getInstance().init(address);
    }

    /**
     * Ota Force Upgrade
     *
     * @param activity The activity
     * @param address Proxy address of device
     * @param mVersionID versionID
     * @param productId productId
     */
    @Override
    public void startOtaForceUpgradePage(Activity activity, String address, String mVersionID, int productId) {
        // Does nothing unless the calling activity's package name equals the fixed package string,
        // so other host apps cannot open the forced-upgrade page through this service.
        if (!"com.huawei.hiaudio".equals(activity.getPackageName())) {
            return;
        }
        OtaUpgradeActivity.startNewVersionUpgrade(activity, address, productId, mVersionID);
    }

    /**
     * silent ota提供给外部启动服务
     *
     * @param activity activity
     * @param isBindService 是否采用绑定的形式启动服务，true 绑定服务，false 非绑定服务
     * @param serviceConnection ServiceConnection
     * @param defaultStatus default
     * @param deviceIds 设备列表
     */
    @SafeVarargs
    @Override
    public final void startOtaSilentUpgrade(Context activity, boolean isBindService, ServiceConnection serviceConnection,
                                            boolean defaultStatus, ArrayList<String>... deviceIds) {
        // Both the caller's defaultStatus and the global support check must be true before any
        // service is started or bound.
        if (!defaultStatus || !isSupportSilentUpgrade()) {
            LogUtils.logInfo("OTAServiceApi", "silent ota is not support");
            CompressLogger.instance().log(Log.DEBUG, 6427, "OTAServiceApi","silent ota is not support");


            return;
        }
        if (isBindService) {
            // In bind mode only the first device-id list of the varargs is passed on; further
            // lists are ignored, and an absent or empty varargs array is only logged.
            if (deviceIds != null && deviceIds.length > 0) {
                OTASilentService.bindOtaService(activity, serviceConnection, deviceIds[0]);
            } else {
                LogUtils.logInfo("OTAServiceApi", "startOtaSilentUpgrade bindService fail! deviceIds is null or length is 0 ");
                CompressLogger.instance().log(Log.DEBUG, 6426, "OTAServiceApi","startOtaSilentUpgrade bindService fail! deviceIds is null or length is 0 ");


            }
        } else {
            OTASilentService.startOtaService(activity);
        }
    }

    /**
     * 跳转至OTA部件升级详情页
     *
     * @param activity The activity
     * @param address Proxy address of device
     * @param pid productId
     * @param isStartOta 是否开始OTA
     * @param strDetail 部件名称
     * @param mVersionID versionID
     * @param detailUrl detail url
     * @param isShowDetail 是否显示详情页状态
     * @param autoUpdate 是否开启自动升级
     */
    @Override
    public void startOtaUpgradePage(Activity activity, String address, String pid, boolean isStartOta,
                                    String strDetail, long mVersionID, String detailUrl, boolean isShowDetail,
                                    boolean autoUpdate) {
        // The empty string fills a fixed argument of launchUpgradeActivity that sits between the
        // detail url and isShowDetail.
        OtaUpgradeActivity.launchUpgradeActivity(activity, address, pid, isStartOta, strDetail, mVersionID, detailUrl, "",
            isShowDetail, autoUpdate);
    }

    /**
     * 跳转至OTA部件升级详情页，开启自动升级
     */
    public void startOtaUpgradePageWithAutoUpdate(Activity activity, String address, String pid, boolean isStartOta,
                                                  String strDetail, long mVersionID, String detailUrl,
                                                  boolean isShowDetail) {
        startOtaUpgradePage(activity, address, pid, isStartOta, strDetail, mVersionID, detailUrl, isShowDetail, true);
    }

    /**
     * 停止ota service服务
     *
     * @param activity activity
     * @param isBindService 是否采用绑定的形式启动服务，true 绑定服务，false 非绑定服务
     * @param serviceConnection ServiceConnection
     */
    @Override
    public void stopOtaSilentUpgrade(Context activity, boolean isBindService, ServiceConnection serviceConnection) {
        LogUtils.logInfo("OTAServiceApi", "stopOtaSilentUpgrade");
        CompressLogger.instance().log(Log.DEBUG, 6428, "OTAServiceApi","stopOtaSilentUpgrade");


        // isBindService should match the mode given to startOtaSilentUpgrade, because the two
        // paths call different OTASilentService methods: unbindFrom with the connection, or
        // stopOtaService.
        if (isBindService) {
            OTASilentService.unbindFrom(activity, serviceConnection);
        } else {
            OTASilentService.stopOtaService(activity);
        }
    }

    /**
     * 某一设备是否支持静默升级
     *
     * @param mac 蓝牙设备的代理地址
     * @return true/false
     */
    @Override
    public boolean isSupportSilentUpgrade(String mac) {
        // Unlike the no-argument overload, which checks global support, this answers per address
        // from the silent-upgrade record table that insertDeviceInfo fills.
        return DaoManager.getSilentUpgradeRecordDao().isUpgradeAllowed(mac);
    }

    /**
     * 跳转至OTA检查页面
     *
     * @param context 上下文
     * @param address 蓝牙设备地址
     * @param pid 产品id
     */
    @Override
    public void enterOtaCheckActivity(Context context, String address, String pid) {
        OtaCheckActivity.launch(context, address, pid);
    }

    @Override
    public int getUpgradeRequestCode() {
        return 17;
    }

    @Override
    public int getUpgradeResultCode() {
        return 18;
    }

}

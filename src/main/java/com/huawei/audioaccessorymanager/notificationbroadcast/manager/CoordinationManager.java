/*
 * Keeps one row in the app database describing the current cooperating audio device, and notifies
 * content observers of the provider URI after each change to that table. setCooperateDevice clears
 * the table for an empty address; otherwise addNewDevice deletes every stored row and inserts one
 * new row. That row combines a prefixed hash of the address, the calling process id, the feature
 * switch, the current zen mode state and a semicolon-joined list of open app packages. One
 * instance is built through the enum holder, and building it registers a zen mode listener with
 * ZenModeHelper.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppPreferenceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.ZenModeHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus;

import java.util.Map;

/**
 * CoordinationManager
 *
 */
public class CoordinationManager {
    private static final String TAG = CoordinationManager.class.getSimpleName();
    /**
     * Content URI that observers watch; notifyChange is sent on it after the table is cleared or
     * rewritten, with a null observer so no observer is excluded.
     */
    private static final Uri uri = Uri.parse("content://com.huawei.audioaccessorymanager.provider.notificationCoordination/deviceStatus");
    /**
     * Fetched once when the single instance is built, so the context from BaseUtils must already
     * be available on the first getInstance call.
     */
    private AppDatabase database = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
    private ZenModeHelper.ZenModeListener listener;

    /**
     * Runs only once, from the enum holder, and registers the listener with ZenModeHelper as soon
     * as the instance exists.
     */
    private CoordinationManager() {
        if (listener == null) {
            listener = new ZenModeHelper.ZenModeListener() {
                @Override
                public void onZenModeChanged(int mode) {

                }
            };
        }
        ZenModeHelper.getInstance().setListener(listener);
    }

    /**
     * This enumeration class is used for singleton initialization.
     * In this way, a thread-safe singleton type can be obtained.
     *
     */
    public enum InstanceHolder {
        /**
         * The JVM initializes the enum class once, on first access through getInstance, so the
         * constructor runs exactly once even with concurrent callers.
         */
        SINGLETON;

        private final CoordinationManager singleton;

        InstanceHolder() {
            this.singleton = new CoordinationManager();
        }

        public CoordinationManager getSingleTon() {
            return this.singleton;
        }
    }

    /**
     * getInatance
     *
     * @return CoordinationManager
     */
    public static CoordinationManager getInstance() {
        return CoordinationManager.InstanceHolder.SINGLETON.getSingleTon();
    }

    /**
     * setCooperateDevice
     *
     * @param address is device address
     */
    public void setCooperateDevice(String address) {
        // A null or empty address clears every row and notifies observers, leaving no cooperating
        // device, and no new row is written.
        if (TextUtils.isEmpty(address)) {
            database.nbAudioDeviceStatusDao().deleteAllInfo();
            BaseUtils.getInstance().getContext().getContentResolver().notifyChange(uri, null);
            return;
        }
        // The address is logged only after passing through BluetoothUtils.convertMac, never as the
        // raw string.
        LogUtils.logInfo(TAG, "setCoorperateDevice:%s", BluetoothUtils.convertMac(address));
        CompressLogger.instance()
            .log(3, 3339, TAG, "setCoorperateDevice:%s", BluetoothUtils.convertMac(address));
        addNewDevice(address);
    }

    private void addNewDevice(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        LogUtils.logInfo(TAG, "addNewDevice");
        CompressLogger.instance().log(3, 3343, TAG, "addNewDevice");
        // Clearing before insert leaves the table holding only the row written below.
        database.nbAudioDeviceStatusDao().deleteAllInfo();
        NbAudioDeviceStatus nbAudioDeviceStatus = new NbAudioDeviceStatus();
        // The row is keyed by a prefixed hash of the address rather than the address itself.
        nbAudioDeviceStatus.setDeviceKey(SecretUtils.hashWithPrefix(address));
        // Inside a binder transaction this is the caller's process id; outside one, Android
        // returns this process's own id.
        nbAudioDeviceStatus.setProcessId(Binder.getCallingPid());
        nbAudioDeviceStatus
            .setIsAllowNotification(NotificationPreferences.getInstance().isFeatureEnabled() ? 1
                : 0);
        // These four flags are always written as 1 by this path.
        nbAudioDeviceStatus.setIsAvailable(1);
        nbAudioDeviceStatus.setIsUsing(1);
        nbAudioDeviceStatus.setIsVersionSupport(1);
        nbAudioDeviceStatus.setIsLanguageSupport(1);
        // Any non-zero zen mode counts as on: mode 0 stores 0, mode 1 or 2 stores 1.
        nbAudioDeviceStatus.setIsZenModeOn(ZenModeHelper.getInstance().getZenMode() != 0 ? 1 : 0);
        nbAudioDeviceStatus.setAllowPackageList(buildAllowPackageList());
        database.nbAudioDeviceStatusDao().insertDevice(nbAudioDeviceStatus);

        // Sent after the insert so observers reading the URI see the new row.
        BaseUtils.getInstance().getContext().getContentResolver().notifyChange(uri, null);

    }

    /**
     * Joins the package keys whose preference is open, each followed by a semicolon; for {a: open,
     * b: closed, c: open} it returns "a;c;" (order follows map iteration), and a null map gives an
     * empty string.
     */
    private String buildAllowPackageList() {
        Map<String, NBAppPreferenceBean> map = NotificationPreferences.getInstance()
            .getAllAppPreferences();
        if (map == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, NBAppPreferenceBean> entry : map.entrySet()) {
            if (entry.getValue().isOpen()) {
                builder.append(entry.getKey()).append(";");
            }
        }
        return builder.toString();
    }
}

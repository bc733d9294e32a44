/*
 * Handles start requests that carry a command payload. The first two bytes of the data extra
 * become a four-digit hex key, the registry supplies the matching Command, and that command runs
 * with the whole payload and the address extra. Requests are ignored when the intent is null, when
 * the activity stack already holds activities, or when the payload is shorter than two bytes.
 * Binding returns no binder, and every start returns START_NOT_STICKY.
 */
package com.huawei.productfeature.basefeature.connectservice;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;
import com.huawei.productfeature.basefeature.connectservice.command.Command;
import com.huawei.productfeature.basefeature.connectservice.command.CommandRegistry;

public class IconnectStartService extends BaseService {

    private static final String TAG = "IconnectStartService";

    /**
     * Masks the byte to 0-255 and pads it to two lowercase hex digits, for example 0x0A gives 0a
     * and -1 gives ff.
     */
    private String byteToHex(byte data) {
        String tw = Integer.toHexString(data & 0XFF);
        if (tw.length() < 2) {
            return "0" + tw;
        }
        return tw;
    }

    /**
     * Builds the lookup key from the first two bytes only, so {0x01, 0x2B, ...} gives 012b.
     * Returns an empty string for null or shorter input.
     */
    private String bytesToCommand(byte[] bytes) {
        if (bytes != null && bytes.length >= 2) {
            String cmd = byteToHex(bytes[0]) + byteToHex(bytes[1]);
            LogUtils.i(TAG, "bytesToCommand=%s", cmd);
            CompressLogger.instance().log(3, 2685, TAG, "bytesToCommand=%s", cmd);
            return cmd;
        }

        LogUtils.e(TAG, "command bytes illegal");
        CompressLogger.instance().log(5, 2684, TAG, "command bytes illegal");
        return "";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG, "onCreate IconnectStartService");
        CompressLogger.instance().log(3, 2677, TAG, "onCreate IconnectStartService");

        // Reports one start-up event each time the service is created.
        BigDataReporter2.dotEventKeyed("", "oper_key", "01401005");
    }

    @Override
    public void onDestroy() {
        LogUtils.i(TAG, "onDestroy");
        CompressLogger.instance().log(3, 2683, TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i(TAG, "onStartCommand");
        CompressLogger.instance().log(3, 2678, TAG, "onStartCommand");

        if (intent == null) {
            LogUtils.e(TAG, "intent null");
            CompressLogger.instance().log(5, 2679, TAG, "intent null");
            return START_NOT_STICKY;
        }

        // Commands run only when no activity is on the tracked stack; a null stack counts as
        // empty.
        ActivityStackFacade am = Plugin.get(ActivityStackFacade.class);
        if (am.getStackActivity() != null && am.getStackActivity().size() > 0) {
            LogUtils.e(TAG, "am.getM_stack_activity().size():=%s", String.valueOf(am.getStackActivity().size()));
            CompressLogger.instance().log(5, 2680, TAG, "am.getM_stack_activity().size():=%s",
                    String.valueOf(am.getStackActivity().size()));
            return START_NOT_STICKY;
        }

        byte[] appData = intent.getByteArrayExtra("data");
        String address = intent.getStringExtra("address");

        // A short payload is rejected here before the key is built.
        if (appData == null || appData.length < 2) {
            LogUtils.e(TAG, "appData illegal");
            CompressLogger.instance().log(5, 2681, TAG, "appData illegal");
            return START_NOT_STICKY;
        }

        String strCommand = bytesToCommand(appData);
        if (StringUtils.isEmpty(strCommand)) {
            return START_NOT_STICKY;
        }
        Command command = CommandRegistry.getInstance().getCommand(strCommand);
        if (command != null) {
            // The command receives the full payload, including the two key bytes, and the address,
            // which may be null.
            command.execute(appData, address);
        } else {
            LogUtils.i(TAG, "command null");
            CompressLogger.instance().log(3, 2682, TAG, "command null");
        }
        // START_NOT_STICKY on every path means the system does not restart the service after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    protected IBinder dealClientBind(Intent intent) {
        // Returning null gives binding clients no binder.
        return null;
    }

    @Override
    protected void dealClientUnBind(Intent intent) {

    }

    @Override
    protected void dealClientReBind(Intent intent) {

    }
}

// Stand-in for the system extension
// huawei.android.security.voicerecognition.VoiceRecognizeManager (vendor framework class, not
// served by any registry). The headset status is asked of the platform's Bluetooth stack:
// 1 when the device with that address is connected, else 0.
package huawei.android.security.voicerecognition;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class VoiceRecognizeManager {
    private final Context context;

    public VoiceRecognizeManager(Context context) {
        this.context = context;
    }

    public int getHeadsetStatus(String mac) {
        if (context == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return 0;
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        try {
            return adapter.getRemoteDevice(mac).isConnected() ? 1 : 0;
        } catch (SecurityException e) {
            return 0;
        }
    }
}

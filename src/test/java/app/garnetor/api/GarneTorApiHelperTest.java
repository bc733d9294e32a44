package app.garnetor.api;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A HiPlay host drives the GarneTor SDK through the accessory service (sync method 75, async 76):
 * it inits the SDK, asks for device-map updates, the connection state and the battery of the
 * stand-in, and releases the SDK; after the release no device-map update reaches it, and once the
 * buds leave the phone the connection state reads not connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class GarneTorApiHelperTest {
    private static final String HOST = "hiplay-host";

    private final List<Bundle> answers = new CopyOnWriteArrayList<>();

    private static Bundle args(int code, String mac) {
        Bundle args = new Bundle();
        args.putByte("hi_play_sdk_method_code", (byte) code);
        args.putString("garnetor_sdk_mac", mac);
        return args;
    }

    private Bundle answer(int code) {
        for (Bundle answer : answers) {
            if (answer.getByte("hi_play_sdk_method_code") == code) {
                return answer;
            }
        }
        return null;
    }

    @Test
    public void hostSeesTheLinkBatteryAndNoMapUpdatesAfterRelease() throws Exception {
        StandInHeadset buds = RunApp.WithHeadset.headset();
        String mac = buds.getAddress();
        waitFor(() -> DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(mac) != null
            && DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(mac).isBtConnected());
        CommonImpl service = CommonImpl.getInstance();
        service.registerListener(HOST, (method, result) -> answers.add(result));

        service.asyncCall(HOST, (byte) 76, args(21, mac));
        service.asyncCall(HOST, (byte) 76, args(9, mac));
        waitFor(() -> answer(21) != null);
        assertTrue(answer(21).getString("garnetor_sdk_garnetor_device_map").contains(mac));
        assertEquals(0, service.call(HOST, (byte) 75, args(12, mac)).getInt("code"));
        service.asyncCall(HOST, (byte) 76, args(14, mac));
        waitFor(() -> answer(14) != null);
        assertTrue(answer(14).toString(), answer(14).containsKey("garnetor_sdk_battery"));

        // Released: forgetting the buds sends the host no device-map update.
        service.asyncCall(HOST, (byte) 76, args(10, mac));
        idle(200);
        answers.clear();
        assertEquals(0, service.call(HOST, (byte) 75, args(13, mac)).getInt("code"));
        idle(500);
        assertEquals(null, answer(21));

        // The buds leave the phone: not connected (-1); an address the phone never saw is not connected either.
        StandInLink.disconnect(RuntimeEnvironment.getApplication(), buds);
        waitFor(() -> service.call(HOST, (byte) 75, args(12, mac)).getInt("code") == -1);
        assertEquals(-1, service.call(HOST, (byte) 75, args(12, "0C:11:22:33:44:55")).getInt("code"));
    }
}

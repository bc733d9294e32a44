package com.huawei.audioaccessorymanager.smarthd;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothCodecConfig;
import android.bluetooth.BluetoothCodecStatus;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A client registers for the smart-HD status of the stand-in headset through the routed service
 * (DRouter alias) and gets the negotiated capability, the headset's switch and the codec in use; quality
 * first asks the phone's Bluetooth stack for the product's first HD codec.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SmartHdServiceTest {
    @Test
    public void registeredClientGetsTheHeadsetsStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        // The client comes once the app's start has set up the smart-HD codecs (SmartHdManager.init on
        // AppInitHelper's worker): an answer of the headset read before that finds no codec and is never reported.
        HeadsetLink.awaitStart();
        String mac = headset.getAddress();
        // The phone's Bluetooth stack offers SBC, AAC and LDAC; AAC is in use.
        BluetoothCodecConfig aac = codec(BluetoothCodecConfig.SOURCE_CODEC_TYPE_AAC);
        List<BluetoothCodecConfig> codecs = Arrays.asList(codec(BluetoothCodecConfig.SOURCE_CODEC_TYPE_SBC), aac,
                codec(BluetoothCodecConfig.SOURCE_CODEC_TYPE_LDAC));
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).setCodecStatus(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac),
                new BluetoothCodecStatus.Builder().setCodecConfig(aac).setCodecsLocalCapabilities(codecs)
                        .setCodecsSelectableCapabilities(codecs).build());
        SmartHdService service = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
        List<HdStatusBean> seen = new CopyOnWriteArrayList<>();
        service.registerHdStatus("p", mac, seen::add);
        waitFor(() -> !seen.isEmpty() && seen.get(seen.size() - 1).getHdInitFlag() == InitState.INIT_DONE);
        HdStatusBean status = seen.get(seen.size() - 1);
        assertEquals(SmartHdType.NEW_SMART_HD, status.getHdCapability());
        assertEquals(PriorityMode.CONNECT_FIRST, status.getHdSwitch());
        assertEquals(CodecType.AAC, status.getCurrentCodecType());

        // Quality first: the phone's stack is asked for LDAC, the product's first HD codec.
        service.setPriority(mac, PriorityMode.QUALITY_FIRST);
        waitFor(() -> seen.get(seen.size() - 1).getHdSwitch() == PriorityMode.QUALITY_FIRST);
        waitFor(() -> shadowOf(A2dpHelper.getInstance().getA2dpProfile())
                .getCodecConfigPreference(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)) != null);
        BluetoothCodecConfig asked = shadowOf(A2dpHelper.getInstance().getA2dpProfile())
                .getCodecConfigPreference(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        assertEquals(BluetoothCodecConfig.SOURCE_CODEC_TYPE_LDAC, asked.getCodecType());
    }

    private static BluetoothCodecConfig codec(int type) {
        return new BluetoothCodecConfig.Builder().setCodecType(type).build();
    }
}

package com.huawei.audiodevicekit.fittingdetect.detection;

import static com.huawei.audiodevicekit.cervicalvertebrae.view.HealthCervicalHomeFiguresTest.connect;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.fittingdetect.model.FittingStateHolder;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ear-tip fit trend: the leak detection the app starts on connecting a product that supports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FittingDetectManagerTest {
    /**
     * Buds of the stand-in product (it supports leak detection) connect after the fit-detect service's start: it
     * listens for their trend frames; while the fit check runs, the frames' leaking share becomes the
     * stored progress: the first frame alone (20 of 50 leaking: 0.4, a bad fit found), then averaged with
     * the next (5 of 50: 0.25).
     */
    @Test
    public void trendFollowsTheEarTipFit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        // the fit-detect service as the start inits it (AppInitHelper, its last step: here before the buds connect)
        DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi").init();
        String mac = StandInHeadset.DEFAULT_ADDRESS;
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(mac);
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(mac).setProductId("STANDIN-T1").create());
        StandInHeadset buds = connect(app);
        buds.setEarTipLeaks(20);
        MbbCommandSender.getInstance().queryFitState(mac, new ResultCallback<IntHolder>() {
            @Override
            public void onSuccess(IntHolder result) {
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
        waitFor(() -> EarplugDetectionUtils.getDetectionData(mac).getProgress() > 0);
        FittingStateHolder first = EarplugDetectionUtils.getDetectionData(mac);
        assertTrue(first.getProgress() == 0.4f && first.isChecked());
        assertFalse(first.isEnabled());

        buds.setEarTipLeaks(5);
        waitFor(() -> EarplugDetectionUtils.getDetectionData(mac).getProgress() == 0.25f);
    }
}

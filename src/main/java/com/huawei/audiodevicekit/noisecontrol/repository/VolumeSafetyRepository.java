/*
 * Reports one headset's wear state, volume-safety level and ANC mode to a
 * VolumeSafetyModel.Callback. initialize saves the address and context, watches the headset type
 * through wearApi, and registers a notify listener that routes packets with service id 0x2B by
 * command id. While the type is OUT_BOX, a timer sends the sound detection command; each sound
 * detection reply resets retryCount so polling goes on, and any other type stops polling and
 * clears the callback's data. initialize must run before resumeQuery and releaseWear, which use
 * the saved address and context.
 */
package com.huawei.audiodevicekit.noisecontrol.repository;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetType;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.noisecontrol.api.NoiseControlManager;
import com.huawei.audiodevicekit.noisecontrol.model.SoundDetectionState;
import com.huawei.audiodevicekit.noisecontrol.protocol.MbbUtil;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VolumeSafetyRepository implements VolumeSafetyModel {
    private final NoiseControlManager noiseControlApi = NoiseControlManager.getInstance();
    private final HeadsetApi wearApi;
    /**
     * Counts polls since the last start or sound detection reply; both the timer task and the
     * notify listener change it.
     */
    private final AtomicInteger retryCount;
    protected VolumeSafetyModel.Callback callback;
    private Disposable queryDisposable;
    private String deviceAddress;
    private Context context;

    public VolumeSafetyRepository(VolumeSafetyModel.Callback callback) {
        this.callback = callback;
        retryCount = new AtomicInteger(0);
        wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");

    }

    private void registerWearStateListener(String deviceAddress) {
        if (wearApi == null) {
            return;
        }
        // The listener polls this.deviceAddress rather than its parameter; initialize sets both to
        // the same value first. Any type other than OUT_BOX stops polling and has the callback
        // clear its data.
        wearApi.setHeadsetType(deviceAddress, "VolumeSafetyRepository", it -> {
            if (it == HeadsetType.OUT_BOX) {
                startDetectionQuery(this.deviceAddress);
            } else {
                cancelDetectionQuery();
                callback.clearData();
            }
        });
    }

    private void cancelDetectionQuery() {
        if (queryDisposable != null) {
            queryDisposable.dispose();
        }
    }

    public void startDetectionQuery(String deviceAddress) {
        // Cancelling first keeps a single timer running, and the reset gives each start a fresh
        // budget of polls.
        cancelDetectionQuery();
        retryCount.set(0);
        queryDisposable = ThreadUtils.interval(0L, () -> {
            // stop polling after more than 5 unanswered queries
            if (retryCount.get() > 5) {
                cancelDetectionQuery();
                return;
            }
            // Counts 0 to 5 each send a poll, so six polls go out; the seventh tick sees 6 and
            // cancels. The count is reset on each start, so a restart polls again.
            retryCount.incrementAndGet();
            LogUtils.i("VolumeSafetyRepository", "querySoundDetectionData");
            // The command goes out with 3000 and a null callback; its reply is handled by the
            // notify listener from initialize, which resets retryCount.
            MbbCommandSender.getInstance().sendCommandWithType(deviceAddress, MbbUtil.getSoundDetectionSetCommand(),
                    3000, null, SendMode.WITH_TYPE);
        }, 1000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Wear state is taken from this packet only when isHuaweiDevice() is false, and counts as worn
     * when either gain reads 1; e.g. left 0, right 1 gives true. Otherwise wearApi supplies it.
     */
    public void handleDetectionResponse(byte[] payload) {
        ChannelConfig channelConfig = CommandParser.parseChannelConfig(payload);
        if (!SystemUtils.isHuaweiDevice()) {
            this.callback.onWearStateChanged(channelConfig.getLeftGain() == 1 || channelConfig.getRightGain() == 1);
        }
    }

    @Override
    public void queryWearStatus(String deviceAddress) {
        LogUtils.e("VolumeSafetyRepository", "wearDetectionStatusQuery");
        // The query is sent before any check; when isHuaweiDevice() is true, the state is also
        // read at once from wearApi.getIndex, with 1 reported as worn and anything else as not.
        MbbCommandSender.getInstance().sendCommand(deviceAddress, MbbUtil.getWearStateQueryCommand());
        if (wearApi == null) {
            return;
        }
        if (SystemUtils.isHuaweiDevice()) {
            int state = wearApi.getIndex(deviceAddress);
            callback.onWearStateChanged(state == 1);
        }
    }

    @Override
    public void releaseWear(String address) {
        // Stops polling and passes the address with this class's tag to the device manager and
        // wearApi; when isHuaweiDevice() is true, it also calls wearApi.initialize with the
        // context saved by initialize, which is null if initialize never ran.
        BluetoothDeviceManager.getInstance().setDeviceCategory(address, "VolumeSafetyRepository");
        cancelDetectionQuery();
        if (wearApi != null) {
            wearApi.setLabel(address, "VolumeSafetyRepository");
            if (SystemUtils.isHuaweiDevice()) {
                wearApi.initialize(context);
            }
        }
    }

    @Override
    public void queryAncMode(String deviceAddress) {
        // Each call creates a new listener; its result reaches onAncModeChanged, the same callback
        // that the 0x2A packet uses.
        ProtocolListener listener = new ProtocolListener() {
            @Override
            public void onProtocolEvent(AncMode2DInfo info) {
                int ancModeInfo = info.getAncModeInfo();
                callback.onAncModeChanged(ancModeInfo);
            }
        };
        noiseControlApi.queryAncState(deviceAddress, listener);
    }

    @Override
    public void resumeQuery() {
        // Restarts polling with a reset count only if the saved address is OUT_BOX, so polling
        // that stopped after unanswered sends can begin again.
        if (wearApi != null && wearApi.getHeadsetType(deviceAddress) == HeadsetType.OUT_BOX) {
            startDetectionQuery(this.deviceAddress);
        }
    }

    @Override
    public void initialize(String deviceAddress, Context context) {
        this.deviceAddress = deviceAddress;
        this.context = context;
        registerWearStateListener(deviceAddress);
        // When isHuaweiDevice() is true, wear state arrives through wearApi.registerCallback, with
        // 1 reported as worn, after deinitialize on the same context.
        if (SystemUtils.isHuaweiDevice() && wearApi != null) {
            wearApi.deinitialize(context);
            wearApi.registerCallback(deviceAddress, it -> {
                this.callback.onWearStateChanged(it == 1);
            });
        }
        // Packets are dropped unless callback is set, the packet is non-null and its service id is
        // 0x2B; the command id then picks one of three handlers, and other ids are ignored.
        BluetoothDeviceManager.getInstance().registerNotifyListener(deviceAddress, "VolumeSafetyRepository", packet -> {
            if (callback == null) {
                return;
            }
            if (packet == null) {
                return;
            }
            if (packet.getServiceId() != (byte) 0x2B) {
                return;
            }

            // wear state report
            if (packet.getCommandId() == (byte) 0x25) {
                LogUtils.i("VolumeSafetyRepository", "佩戴状态主动上报");
                handleDetectionResponse(packet.getAppData());
            }

            // sound detection report
            if (packet.getCommandId() == (byte) 0xAD) {
                // Any reply resets the count, so polling stops only after six sends in a row go
                // unanswered; the level is passed on only while the type is OUT_BOX.
                retryCount.set(0);
                SoundDetectionState state = MbbUtil.parseSoundDetectionState(packet.getAppData());
                if (wearApi != null && wearApi.getHeadsetType(deviceAddress) == HeadsetType.OUT_BOX) {
                    callback.onVolumeSafetyLevel(state.getVolumeLevel());
                }
            }

            // ANC mode report
            if (packet.getCommandId() == 0x2A) {
                LogUtils.d("VolumeSafetyRepository","ANC change");
                AncMode2DInfo ancModeInfo = CommandParser.parseAncModeDetail(packet.getAppData());
                callback.onAncModeChanged(ancModeInfo.getAncModeInfo());
            }
        });
    }

}

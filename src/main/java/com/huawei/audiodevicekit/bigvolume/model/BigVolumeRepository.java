/*
 * Sends big-volume commands to the current device and turns its notifications back into callback
 * calls. The constructor registers one notify listener for the current device, and each reply with
 * command byte 0x2b is routed by its flag byte; query replies go through handleStateResult. A
 * type-2 reply to the support probe records in the BigVolumeInformation singleton whether the
 * newer commands are used, then sends the matching state query straight away. Later set and query
 * calls read that shared flag, so until such a reply arrives they use the legacy commands.
 */
package com.huawei.audiodevicekit.bigvolume.model;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LevelHolder;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigvolume.bean.BigVolumeInfoModel;
import com.huawei.audiodevicekit.bigvolume.bean.BigVolumeInformation;
import com.huawei.audiodevicekit.bigvolume.protocol.BigVolumeProtocol;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * BigVolumeRepository
 */
public class BigVolumeRepository implements BigVolumeModel {
    private static final String TAG = BigVolumeRepository.class.getSimpleName();

    /**
     * Product IDs that isNewProtocolSupported compares against the upper-cased product ID.
     */
    private static final List<String> supportedProductIds = new ArrayList<String>() {
        {
            add("ZCA0");
            add("ZCA1");
        }
    };

    /**
     * Read once at construction; callbacks raised from device notifications report this address,
     * not the one passed to the set or query calls.
     */
    private final String macAddress;

    private final BigVolumeModelCallback callback;

    /**
     * BigVolumeRepository 构造方法
     *
     * @param callback callback
     */
    public BigVolumeRepository(BigVolumeModelCallback callback) {
        this.callback = callback;
        // The address must be assigned before registerResponseListener runs, because the listener
        // is registered under it; if these lines were swapped, the listener would be registered
        // under null.
        this.macAddress = getCurrentDeviceMac();
        registerResponseListener();
    }

    /**
     * Branches on the TLV type of a parsed reply. Type 2 answers the support probe: result 1
     * switches the shared flag to the new commands and sends the new state query, and any other
     * value keeps the legacy query. Type 1 carries the state: 0 means off, 1 means on, and any
     * other value is reported as unsupported, including the -1 left when no length-1 value was
     * parsed. Other types are ignored, including 0 when the payload held no entries.
     */
    private void handleStateResult(BigVolumeInfoModel model) {
        int state = model.getResult();

        if (model.getType() == 2) {
            LogUtils.logDebug(TAG, "getBigVolumeState result:%s", String.valueOf(model.getResult()));
            // Example: a reply whose last entry is type 2, length 1, value 1 gives state 1, so the
            // flag becomes true and 2b 88 01 00 is sent next.
            if (state == 1) {
                BigVolumeInformation.getInstance().setSupportNew(true);
                callback.onNewStateResult(macAddress, true);
                queryBigVolumeStateNew(macAddress);
            } else {
                BigVolumeInformation.getInstance().setSupportNew(false);
                callback.onNewStateResult(macAddress, false);
                queryBigVolumeStateLegacy(macAddress);
            }
        } else {
            if (model.getType() == 1) {
                Object[] args = {String.valueOf(state)};
                LogUtils.logInfo(TAG, "get big volume state with mac new success. obj = %s", args);
                CompressLogger.instance()
                    .log(3, 6692, TAG, "get big volume state with mac new success. obj = %s", args);

                if (state == 0) {
                    callback.onGetBigVolumeStateResult(macAddress, false);
                } else if (state == 1) {
                    callback.onGetBigVolumeStateResult(macAddress, true);
                } else {
                    callback.onSupportBigVolume(macAddress, false);
                }
            }
        }
    }

    private void setBigVolumeStateNew(String macAddress, boolean state) {
        MbbCommandSender.getInstance()
            .sendCommand(macAddress, BigVolumeProtocol.setBigVolumeStateNewCommand(state));
    }

    private void setBigVolumeStateLegacy(String macAddress, boolean state) {
        MbbCommandSender.getInstance().sendCommand(macAddress, BigVolumeProtocol.setBigVolumeStateCommand(state));
    }

    /**
     * The listener is keyed by macAddress together with TAG. Notifications whose command byte is
     * not 0x2b are dropped.
     */
    private void registerResponseListener() {
        BluetoothDeviceManager.getInstance().registerNotifyListener(macAddress, TAG, event -> {
            if (event.getCommand() != 0x2b) {
                return;
            }
            // 0x7f fits in a signed byte and needs no cast; the other cases are cast, so (byte)
            // 0x87 compares as -121, (byte) 0x80 as -128 and (byte) 0x88 as -120.
            switch (event.getFlags()) {
                case 0x7f:  // 设置大音量
                    // The parsed level is only logged; this flag always reports true to the
                    // callback.
                    LevelHolder level = BigVolumeProtocol.parseVolumeResult(event.getAppData());
                    Object[] setArgs = {String.valueOf(level.getLevel())};
                    LogUtils.logInfo(TAG, "set big volume state success. obj = %s", setArgs);
                    CompressLogger.instance()
                        .log(3, 6693, TAG, "set big volume state success. obj = %s", setArgs);
                    callback.onSetBigVolumeStateResult(macAddress, true);
                    break;
                case (byte) 0x87: // 设置大音量
                    Object[] setNewArgs = new Object[0];
                    LogUtils.logInfo(TAG, "set big volume state new success ", setNewArgs);
                    CompressLogger.instance()
                        .log(3, 6694, TAG, "set big volume state new success ", setNewArgs);
                    callback.onSetBigVolumeStateResult(macAddress, true);
                    break;
                case (byte) 0x80: // 查询状态
                    BigVolumeInfoModel model = BigVolumeProtocol.parseBigVolumeInfo(event.getAppData());
                    Object[] getArgs = {String.valueOf(model.getResult())};
                    LogUtils.logInfo(TAG, "get big volume state with mac success. obj = %s", getArgs);
                    CompressLogger.instance()
                        .log(3, 6695, TAG, "get big volume state with mac success. obj = %s", getArgs);
                    handleStateResult(model);
                    break;
                // Replies to the legacy query (0x80) and to the new query or probe (0x88) share
                // parseBigVolumeInfo and handleStateResult, so the TLV type, not the flag, decides
                // what a reply means.
                case (byte) 0x88:
                    BigVolumeInfoModel newModel = BigVolumeProtocol.parseBigVolumeInfo(event.getAppData());
                    LogUtils.logDebug(TAG, "getBigVolumeState result:%s", String.valueOf(newModel.getResult()));
                    handleStateResult(newModel);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * When isNewProtocolSupported returns true, this reports no support for the given address and
     * sends nothing; otherwise it sends the new query, whose reply arrives with flag 0x88.
     */
    private void queryBigVolumeStateNew(String macAddress) {
        if (isNewProtocolSupported()) {
            callback.onSupportBigVolume(macAddress, false);
            return;
        }
        MbbCommandSender.getInstance()
            .sendCommand(macAddress, BigVolumeProtocol.getBigVolumeStateNewCommand());
    }

    /**
     * Applies the same guard as queryBigVolumeStateNew; the legacy query's reply arrives with flag
     * 0x80.
     */
    private void queryBigVolumeStateLegacy(String macAddress) {
        if (isNewProtocolSupported()) {
            callback.onSupportBigVolume(macAddress, false);
            return;
        }
        MbbCommandSender.getInstance()
            .sendCommand(macAddress, BigVolumeProtocol.getBigVolumeStateWithMacCommand());
    }

    /**
     * Returns true only when a product ID is present, its upper-case form is ZCA0 or ZCA1, and
     * LocaleUtils reports an overseas context; for example, zca1 overseas gives true. An empty or
     * null ID returns false before toUpperCase is reached.
     */
    private boolean isNewProtocolSupported() {
        if (TextUtils.isEmpty(getCurrentDeviceProductId())) {
            return false;
        }
        if (supportedProductIds.contains(getCurrentDeviceProductId().toUpperCase(Locale.ENGLISH))) {
            return LocaleUtils.isOverseaFromContext();
        }
        return false;
    }

    /**
     * 设置大音量状态
     *
     * @param address address
     * @param state   state
     */
    @Override
    public void setBigVolumeState(String address, boolean state) {
        // The shared flag stays false until a type-2 reply with result 1 is handled, so calls made
        // before that send the legacy 0x7f command.
        if (BigVolumeInformation.getInstance().isSupportNew()) {
            setBigVolumeStateNew(address, state);
        } else {
            setBigVolumeStateLegacy(address, state);
        }
    }

    /**
     * 查询大音量支持
     */
    public void querySupportState() {
        // Sends the probe (flag 0x88, type 0x02) whose type-2 reply sets the protocol choice;
        // unlike the other calls, it always targets the constructor's address.
        MbbCommandSender.getInstance().sendCommand(this.macAddress, BigVolumeProtocol.getBigVolumeSupportCommand());
    }

    @Override
    public void queryBigVolumeState(String macAddress) {
        if (BigVolumeInformation.getInstance().isSupportNew()) {
            queryBigVolumeStateNew(macAddress);
        } else {
            queryBigVolumeStateLegacy(macAddress);
        }
        // Reports the flag as it stands when the query is sent, not after any reply, and after any
        // early onSupportBigVolume from the query helpers.
        callback.onNewStateResult(macAddress, BigVolumeInformation.getInstance().isSupportNew());
    }
}

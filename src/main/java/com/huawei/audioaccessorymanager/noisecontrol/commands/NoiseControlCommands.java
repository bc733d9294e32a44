/*
 * Builds fixed request byte arrays for noise-control switch, intelligent-state and mode queries,
 * plus a mode-setting command. It sends them through MbbProtocolApi.sendCommand with a per-request
 * timeout and turns each reply into an entity with MbbMessageCodec before handing it to the
 * caller's ResultCallback. Every public method first checks the address with
 * BluetoothUtils.checkMac and the callback for null. When either check fails it returns without
 * calling anything, so the caller hears nothing. The class holds no state and builds a new array
 * on each call.
 */
package com.huawei.audioaccessorymanager.noisecontrol.commands;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCIntelligentInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCMode2DInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCSwitchInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.callback.BaseFailureCallback;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

public class NoiseControlCommands {

    /**
     * Each request array starts with 43, the same command value that NoiseControlManager's notify
     * listener accepts; a fresh array is built per call rather than shared between sends.
     */
    private static byte[] buildSwitchQuery() {
        return new byte[] { 43, 0x05, 0x01, 0x00 };
    }

    private static byte[] buildIntelligentQuery() {
        return new byte[] { 43, 0x2B, 0x03, 0x00 };
    }

    private static byte[] buildMode2DQuery() {
        return new byte[] { 43, 0x2A, 0x01, 0x00 };
    }

    /**
     * Waits up to 5000 ms. Only onSuccess is overridden, so timeouts and send errors take whatever
     * path BaseFailureCallback gives them. The parsed switch result code reaches the caller
     * unchanged.
     */
    public void querySwitch(String address, ResultCallback<Integer> callback) {
        if (!BluetoothUtils.checkMac(address) || callback == null) {
            return;
        }
        MbbProtocolApi.getInstance().sendCommand(address, buildSwitchQuery(),
            5000, new BaseFailureCallback(callback) {
                @Override
                public void onSuccess(byte[] response) {
                    ANCSwitchInfo info = MbbMessageCodec.parseANCSwitchInfo(response);
                    callback.onSuccess(info.getResult());
                }
            });
    }

    /**
     * Uses a 3000 ms timeout, shorter than the 5000 ms of the switch and mode queries, and passes
     * on the whole parsed ANCIntelligentInfo; NoiseControlManager reads its smart dynamics result.
     */
    public void queryIntelligent(String address, ResultCallback<ANCIntelligentInfo> resultCallback) {
        if (!BluetoothUtils.checkMac(address) || resultCallback == null) {
            return;
        }
        MbbProtocolApi.getInstance().sendCommand(address, buildIntelligentQuery(),
            3000, new BaseFailureCallback(resultCallback) {
                @Override
                public void onSuccess(byte[] response) {
                    ANCIntelligentInfo info = MbbMessageCodec.parseIntelligentState(response);
                    resultCallback.onSuccess(info);
                }
            });
    }

    /**
     * Waits up to 5000 ms and, unlike querySwitch and queryIntelligent, overrides onFailed so the
     * failure code reaches the caller unchanged.
     */
    public void queryMode2DInfo(String address, ResultCallback<ANCMode2DInfo> resultCallback) {
        if (!BluetoothUtils.checkMac(address) || resultCallback == null) {
            return;
        }
        MbbProtocolApi.getInstance().sendCommand(address, buildMode2DQuery(),
            5000,
            new BaseFailureCallback(resultCallback) {
                @Override
                public void onFailed(int failedCode) {
                    resultCallback.onFailed(failedCode);
                }

                @Override
                public void onSuccess(byte[] response) {
                    ANCMode2DInfo info = MbbMessageCodec.parseANCMode2DInfo(response);
                    resultCallback.onSuccess(info);
                }
            });
    }

    public void queryMode2DNoTimeout(String address, ResultCallback<ANCMode2DInfo> resultCallback) {
        if (!BluetoothUtils.checkMac(address) || resultCallback == null) {
            return;
        }
        // Sends the same bytes as queryMode2DInfo and waits for the reply as long as the no-queue
        // send did (3000 ms): a no-queue send reports only the write, with one zero byte.
        MbbProtocolApi.getInstance().sendCommand(address, buildMode2DQuery(), 3000, new ByteResultCallback() {
            // A plain ByteResultCallback is used instead of BaseFailureCallback, so both outcomes
            // are forwarded here explicitly. The parse result is passed on without a null check;
            // NoiseControlManager.queryNoiseCtrlMode turns a null info into an error.
            @Override
            public void onSuccess(byte[] bytes) {
                resultCallback.onSuccess(MbbMessageCodec.parseANCMode2DInfo(bytes));
            }

            @Override
            public void onFailed(int errorCode) {
                resultCallback.onFailed(errorCode);
            }
        });
    }

    /**
     * Both ints are cast to byte, so values outside -128..127 wrap, e.g. 256 becomes 0. A reply
     * with result 0 yields onSuccess(0). Any other result, e.g. 3, becomes onFailed(-1), dropping
     * the device's own code.
     */
    public void setSwitch(String address, int nCMode, int nID, ResultCallback<Integer> resultCallback) {
        if (!BluetoothUtils.checkMac(address) || resultCallback == null) {
            return;
        }
        MbbProtocolApi.getInstance().sendCommand(address, buildSwitchCommand((byte) nCMode, (byte) nID),
            5000,
            new BaseFailureCallback(resultCallback) {
                @Override
                public void onSuccess(byte[] response) {
                    ANCSwitchInfo info = MbbMessageCodec.parseANCSwitchInfo(response);
                    if (info.getResult() == 0) {
                        resultCallback.onSuccess(info.getResult());
                    } else {
                        resultCallback.onFailed(-1);
                    }
                }
            });
    }

    /**
     * Six bytes: a fixed four-byte header, then mode and id exactly as given; setNoiseCtrlMode
     * passes -1 as the id.
     */
    private static byte[] buildSwitchCommand(byte nCMode, byte nID) {
        return new byte[] {
            43, 0x04, 0x01, 0x02, nCMode, nID
        };
    }
}

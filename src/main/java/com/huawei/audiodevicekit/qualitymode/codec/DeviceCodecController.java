/*
 * Implements CodecController by exchanging Bundles with AamSdkManager, each request carrying the
 * device address under "mac". Queries use request code 5, with an optional "subMethod" byte of 1
 * for capability or 2 for reset, and setCodec uses code 6. Only getCodecType falls back to the
 * reflective CodecUtils path, when a successful reply carries no codec type.
 */
package com.huawei.audiodevicekit.qualitymode.codec;

import android.os.Bundle;

import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Codec controller backed by the device manager
 */
public class DeviceCodecController extends CodecController {
    private static final String TAG = "b";

    @Override
    public int getCodecType(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        Bundle result = AamSdkManager.getInstance().getBundle((byte) 5, bundle);
        boolean isSupport = result.getBoolean("isSupport");
        boolean isOpen = result.getBoolean("isOpen");
        int code = result.getInt("code");
        int aamCodecType = result.getInt("codecType", -1);
        LogUtils.logDebug(TAG, "isSupport:" + isSupport + ",isOpen" + isOpen + ",code:" + code);
        // isEmpty guards the code test because getInt returns 0 for a missing key, so an empty
        // reply would otherwise count as success. Example: a reply of {code: 0} with no
        // "codecType" gives aamCodecType -1, and the type is then read through CodecUtils.
        if (!result.isEmpty() && code == 0) {
            int codecType = aamCodecType == -1 ? CodecUtils.getCodecType(mac) : aamCodecType;
            // setOpenState has an empty body in CodecController and is not overridden here.
            setOpenState(isOpen);
            return codecType;
        } else {
            return -1;
        }
    }

    /**
     * codec
     *
     * @param mac mac
     * @return 0 :final result; 1: isSupport
     */
    @Override
    public int[] getCodecCapability(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putByte("subMethod", (byte) 1);
        Bundle result = AamSdkManager.getInstance().getBundle((byte) 5, bundle);
        // Slot 0 holds "result" and slot 1 "isSupport"; a slot stays 0 when its key is missing or
        // the read fails.
        int[] codecs = new int[2];
        try {
            codecs[0] = result.getInt("result");
            codecs[1] = result.getInt("isSupport");
        } catch (ClassCastException e) {
            LogUtils.logDebug(TAG, "old aam class cast exception");
        }
        return codecs;
    }

    @Override
    public void resetCodec(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putByte("subMethod", (byte) 2);
        AamSdkManager.getInstance().getBundle((byte) 5, bundle);
    }

    @Override
    public boolean isSupported(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        Bundle result = AamSdkManager.getInstance().getBundle((byte) 5, bundle);
        return result.getBoolean("isSupport");
    }

    @Override
    public int setCodec(String mac, boolean isSetQuality, int codecType) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putBoolean("setValue", isSetQuality);
        bundle.putInt("setCodec", codecType);
        Bundle reply = AamSdkManager.getInstance().queryBundle((byte) 6, bundle);
        // On a missing or failed reply, the same bundle is sent again as a message and -1 is
        // returned without waiting for that message's outcome.
        if (reply == null || reply.getInt("code") != 0) {
            AamSdkManager.getInstance().sendMessage((byte) 6, bundle);
            return -1;
        } else {
            return reply.getInt("codecType", -1);
        }
    }
}

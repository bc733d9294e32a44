/*
 * Builds fixed byte commands for sound detection and wear-state queries, and parses the sound
 * detection reply into a SoundDetectionState. Each builder returns a new array per call, so a
 * caller can alter it without affecting later commands. VolumeSafetyRepository sends these
 * commands and passes 0xAD reply payloads to the parser.
 */
package com.huawei.audiodevicekit.noisecontrol.protocol;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.noisecontrol.model.SoundDetectionState;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

public class MbbUtil {

    public static byte[] getSoundDetectionSetCommand() {
        byte[] command = new byte[4];
        command[0] = (byte) 43;
        command[1] = (byte) 0xAD;
        command[2] = (byte) 2;
        command[3] = (byte) 0;
        return command;
    }

    /**
     * Matches the set command except for the third byte, which is 1 here instead of 2.
     */
    public static byte[] getSoundDetectionQueryCommand() {
        return new byte[]{
                (byte) 43,
                (byte) 0xAD,
                (byte) 1,
                (byte) 0
        };
    }

    public static byte[] getWearStateQueryCommand() {
        return new byte[]{
                (byte) 43,
                (byte) 0x25,
                (byte) 1,
                (byte) 0,
                (byte) 2,
                (byte) 0
        };
    }

    public static SoundDetectionState parseSoundDetectionState(byte[] params) {
        SoundDetectionState state = new SoundDetectionState();
        // -1 marks a reply with no one-byte type 1 entry; the volume then stays 0.
        state.setDetectionState(-1);
        LogUtils.e("MbbUtil", "parseSoundDetetionState ->%s", String.valueOf(ArrayUtils.toHexString(params)));
        // type 1 carries the detection state, type 2 the volume level
        ByteUtils2.parseTlv(params, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte key, int length, byte[] value) {
                // Entries of any other length are skipped. & 0xFF reads the byte unsigned, so 0xFF
                // gives 255, not -1. A repeated key overwrites the earlier value.
                if (key == 1 && length == 1) {
                    int detectionState = value[0] & 0xFF;
                    state.setDetectionState(detectionState);
                }
                if (key == 2 && length == 1) {
                    int volume = value[0] & 0xFF;
                    state.setVolumeLevel(volume);
                }
            }
        });
        return state;
    }
}

// Stand-in for the HiAI TTS SDK class com.huawei.hiai.tts.constants.StreamChannels (HiAI SDK, not
// served by any registry): the audio streams speech can be played on, the platform's
// AudioManager stream types.
package com.huawei.hiai.tts.constants;

import android.media.AudioManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StreamChannels {
    private static final Set<Integer> SUPPORTED = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_RING,
        AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION,
        AudioManager.STREAM_ACCESSIBILITY)));

    public static Set<Integer> getSupportedChannels() {
        return SUPPORTED;
    }
}

// Stand-in for the system extension com.huawei.android.media.HvsAudioEffect (vendor framework
// class, not served by any registry): the spatial audio (HVS) effect, a platform AudioEffect of
// its own type. The vendor's effect ids are not known here, so the type and id are UUIDs made
// from the effect's name; the platform's effect library holds no such effect, so the
// AudioEffect constructor refuses it as on any device without the effect.
package com.huawei.android.media;

import android.media.audiofx.AudioEffect;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HvsAudioEffect extends AudioEffect {
    public static final UUID HVS_TYPE =
        UUID.nameUUIDFromBytes("HvsAudioEffect.type".getBytes(StandardCharsets.UTF_8));
    public static final UUID HVS_ID =
        UUID.nameUUIDFromBytes("HvsAudioEffect.id".getBytes(StandardCharsets.UTF_8));

    public HvsAudioEffect(int priority, int audioSession) {
        super(HVS_TYPE, HVS_ID, priority, audioSession);
    }

    @Override
    public int setParameter(byte[] param, byte[] value) throws IllegalStateException {
        return super.setParameter(param, value);
    }

    @Override
    public int getParameter(byte[] param, byte[] value) throws IllegalStateException {
        return super.getParameter(param, value);
    }

    public void setParameterListener(OnParameterChangeListenerEx listener) {
        super.setParameterListener(listener);
    }

    /** Told of each parameter the effect reports. */
    public interface OnParameterChangeListenerEx extends AudioEffect.OnParameterChangeListener {
    }
}

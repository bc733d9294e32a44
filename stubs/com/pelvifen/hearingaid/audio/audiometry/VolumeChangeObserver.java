// Stand-in for the hearing-aid fitting SDK class
// com.pelvifen.hearingaid.audio.audiometry.VolumeChangeObserver (vendor SDK, not served by any
// registry): listens for the platform's volume-changed broadcast and reports the new music
// volume index.
package com.pelvifen.hearingaid.audio.audiometry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class VolumeChangeObserver {
    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";

    private static final String EXTRA_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;

    private final AudioManager audioManager;

    private VolumeObserverListener listener;

    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent == null || !ACTION_VOLUME_CHANGED.equals(intent.getAction())) {
                return;
            }
            if (intent.getIntExtra(EXTRA_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
                return;
            }
            VolumeObserverListener current = listener;
            if (current != null) {
                current.onVolumeChanged(getCurrentMusicVolume());
            }
        }
    };

    public VolumeChangeObserver(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(VolumeObserverListener listener) {
        this.listener = listener;
    }

    public int getCurrentMusicVolume() {
        return audioManager == null ? -1 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public synchronized void registerReceiver() {
        if (registered) {
            return;
        }
        context.registerReceiver(receiver, new IntentFilter(ACTION_VOLUME_CHANGED));
        registered = true;
    }

    public synchronized void unregisterReceiver() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(receiver);
        registered = false;
    }

    public interface VolumeObserverListener {
        void onVolumeChanged(int volume);
    }
}

// Stand-in for the hearing-aid fitting SDK class com.pelvifen.hearingaid.audio.meter.AudioRecorder
// (vendor SDK, not served by any registry): records the microphone into a file with the
// platform's MediaRecorder, so the noise meter can read the maximum amplitude.
package com.pelvifen.hearingaid.audio.meter;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private MediaRecorder recorder;

    private boolean recording;

    public synchronized void start(File outputFile) throws IOException {
        release();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(outputFile.getPath());
        recorder.prepare();
        recorder.start();
        recording = true;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    /**
     * The largest amplitude sampled since the last call; 0 when not recording.
     */
    public synchronized float getAmplitude() {
        if (!recording || recorder == null) {
            return 0;
        }
        return recorder.getMaxAmplitude();
    }

    public synchronized void release() {
        if (recorder == null) {
            return;
        }
        try {
            if (recording) {
                recorder.stop();
            }
        } catch (RuntimeException e) {
            Log.w("AudioRecorder", "stop failed");
        }
        recorder.release();
        recorder = null;
        recording = false;
    }
}

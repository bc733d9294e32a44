// Stand-in for the hearing-aid fitting SDK class com.pelvifen.hearingaid.audio.meter.AudioRecorder
// (vendor SDK, not served by any registry): reads the microphone with the platform's AudioRecord, so
// the noise meter can read the largest amplitude heard since its last reading (as MediaRecorder's
// getMaxAmplitude gives it). The file the SDK records into is only named here: nothing reads it, so
// no file is written.
package com.pelvifen.hearingaid.audio.meter;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;

    /**
     * The meter reads every 200 ms; the record buffer holds a second, so nothing is lost between
     * readings.
     */
    private static final int BUFFER_SAMPLES = SAMPLE_RATE;

    private AudioRecord recorder;

    private short[] samples;

    private boolean recording;

    public synchronized void start(File outputFile) throws IOException {
        release();
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, BUFFER_SAMPLES * 2));
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            release();
            throw new IOException("microphone not available");
        }
        samples = new short[BUFFER_SAMPLES];
        recorder.startRecording();
        recording = recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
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
        int read = recorder.read(samples, 0, samples.length, AudioRecord.READ_NON_BLOCKING);
        int max = 0;
        for (int i = 0; i < read; i++) {
            max = Math.max(max, Math.abs(samples[i]));
        }
        return max;
    }

    public synchronized void release() {
        if (recorder == null) {
            return;
        }
        try {
            if (recording) {
                recorder.stop();
            }
        } catch (IllegalStateException e) {
            Log.w("AudioRecorder", "stop failed");
        }
        recorder.release();
        recorder = null;
        recording = false;
    }
}

// Stand-in for the hearing-aid fitting SDK's engine com.pelvifen.hearingaid.audio.Lyraudio (vendor
// SDK with native code, not served by any registry). It plays the test tones itself with the
// platform's AudioTrack: a sine of the asked frequency on the left (0) or right (1) channel, its
// level taken from dB SPL with 100 dB SPL at digital full scale. It keeps the audiometry, MPI and
// MPO values it is given. The vendor's WDRC tuning is not available here: getWdrcConfig fits by the
// half-gain rule instead. For the asked ear (audiometry 0-3 left, 4-7 right: 500, 1000, 2000,
// 4000 Hz) each of the block's 16 channel records (67 bytes; channels 0-3 the 500 Hz band, 4-7
// 1000 Hz, ...) gets in its byte 0 the gain in dB, half the band's hearing threshold, at most the
// ear's speaker MPO for the channel (MPO value channel * 12 / 16) less a 65 dB SPL speech input,
// and in its byte 1 that MPO (dB SPL, 0..127). The rest of the block stays as handed; the block
// handed in is written and returned.
package com.pelvifen.hearingaid.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Arrays;

public class Lyraudio implements FittingEngine {
    private static final int SAMPLE_RATE = 44100;

    private static final double FULL_SCALE_DB_SPL = 100.0;

    private static final int CHANNELS = 16;

    private static final int CHANNEL_BYTES = 67;

    private static final double SPEECH_DB_SPL = 65.0;

    private static final Lyraudio INSTANCE = new Lyraudio();

    private AudioTrack track;

    private double[] audiometryData;

    private final double[][] micMpi = new double[2][];

    private final double[][] spkMpo = new double[2][];

    private Lyraudio() {
    }

    public static Lyraudio getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized boolean isPlaying() {
        return track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    /**
     * Plays the tone for duration seconds; a duration of 0 or less plays until stopPlayback.
     */
    @Override
    public synchronized void playToneTimed(int freq, int channel, double dbSPL, float duration) {
        stopPlayback();
        boolean isLooping = duration <= 0;
        // one second of tone is looped when no duration is given
        int frames = isLooping ? SAMPLE_RATE : Math.max(1, Math.round(SAMPLE_RATE * duration));
        short[] pcm = new short[frames * 2];
        double amplitude = Math.min(1.0, Math.pow(10.0, (dbSPL - FULL_SCALE_DB_SPL) / 20.0)) * Short.MAX_VALUE;
        int offset = channel == 1 ? 1 : 0;
        for (int i = 0; i < frames; i++) {
            pcm[i * 2 + offset] = (short) Math.round(amplitude * Math.sin(2.0 * Math.PI * freq * i / SAMPLE_RATE));
        }
        track = new AudioTrack.Builder()
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(pcm.length * 2)
            .build();
        // Written as little-endian bytes: a static track becomes playable once its data is in.
        byte[] data = new byte[pcm.length * 2];
        for (int i = 0; i < pcm.length; i++) {
            data[i * 2] = (byte) pcm[i];
            data[i * 2 + 1] = (byte) (pcm[i] >> 8);
        }
        track.write(data, 0, data.length);
        if (isLooping) {
            track.setLoopPoints(0, frames, -1);
        }
        track.play();
    }

    @Override
    public void playTone(int freq, int channel, double dbSPL) {
        playToneTimed(freq, channel, dbSPL, 0);
    }

    @Override
    public synchronized void stopPlayback() {
        if (track == null) {
            return;
        }
        if (track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            track.stop();
        }
        track.release();
        track = null;
    }

    @Override
    public synchronized void setAudiometryData(double[] rtAudiometryData) {
        audiometryData = rtAudiometryData == null ? null : Arrays.copyOf(rtAudiometryData, rtAudiometryData.length);
    }

    @Override
    public synchronized void setMicMPI(double[] micMPI, boolean isRightChannel) {
        micMpi[isRightChannel ? 1 : 0] = micMPI;
    }

    @Override
    public synchronized void setSpkMPO(double[] leftSpkMPO, double[] rightSpkMPO) {
        spkMpo[0] = leftSpkMPO;
        spkMpo[1] = rightSpkMPO;
    }

    @Override
    public synchronized byte[] getWdrcConfig(byte[] wdrcConfig, int index, boolean isRightChannel) {
        int ear = isRightChannel ? 1 : 0;
        if (wdrcConfig == null || audiometryData == null || audiometryData.length < 8) {
            return wdrcConfig;
        }
        double[] mpo = spkMpo[ear];
        for (int channel = 0; channel < CHANNELS && (channel + 1) * CHANNEL_BYTES <= wdrcConfig.length; channel++) {
            double gain = audiometryData[ear * 4 + channel / 4] / 2.0;
            double limit = mpo == null || mpo.length < 12 ? FULL_SCALE_DB_SPL : mpo[channel * 12 / CHANNELS];
            gain = Math.max(0.0, Math.min(gain, limit - SPEECH_DB_SPL));
            wdrcConfig[channel * CHANNEL_BYTES] = (byte) Math.round(gain);
            wdrcConfig[channel * CHANNEL_BYTES + 1] = (byte) Math.max(0, Math.min(127, Math.round(limit)));
        }
        return wdrcConfig;
    }
}

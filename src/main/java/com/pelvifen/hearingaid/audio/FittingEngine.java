/*
 * Declares the tone playback, fitting-data input and WDRC configuration calls that
 * HearingAidFitter drives through the instance it gets from Lyraudio.getInstance().
 */
package com.pelvifen.hearingaid.audio;

public interface FittingEngine {
	boolean isPlaying();
	void playToneTimed(int freq, int channel, double dbSPL, float duration);
	void playTone(int freq, int channel, double dbSPL);
	void stopPlayback();
	void setAudiometryData(double[] rtAudiometryData);
	void setMicMPI(double[] micMPI, boolean isRightChannel);
	void setSpkMPO(double[] leftSpkMPO,double[] rightSpkMPO);
	byte[] getWdrcConfig(byte[] wdrcConfig, int index, boolean isRightChannel);
}

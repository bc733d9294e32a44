/*
 * Runs a pure-tone hearing test, prepares fitting data for a FittingEngine and drives a
 * recorder-based noise meter. A tone's dB HL level is turned into dB SPL with per-frequency
 * reference thresholds and corrected per ear. It is then offset by the gap between the current and
 * maximum music-stream volume, and that volume is raised first when it is too low for the level.
 * Audio focus is taken on the first tone of a session, and the pre-test volume is put back when
 * the session stops or focus is lost; volume changes replay the last tone. A background thread
 * turns recorder amplitudes into calibrated dB readings and posts them to a Handler, with a
 * periodic above/below-target verdict, while audiometry and limit data are stored or passed to the
 * engine and hearing loss and two-ear WDRC configs are derived from them.
 */
package com.pelvifen.hearingaid.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvifen.hearingaid.audio.audiometry.VolumeChangeObserver;
import com.pelvifen.hearingaid.audio.meter.AudioRecorder;
import com.pelvifen.hearingaid.audio.meter.FileStorage;
import com.pelvifen.hearingaid.audio.meter.SoundLevelMeter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class HearingAidFitter implements VolumeChangeObserver.VolumeObserverListener {
	private Context context;
	private FittingEngine fittingEngine ;
	private boolean measuring;
	private AudioRecorder recorder;
	private float soundLevel;
	private double dbLevel;
	private float targetDb;
	private float calibrationOffset;
	/**
	 * The analysis thread keeps looping only while this still refers to it, so clearing or
	 * replacing it ends the old thread; volatile so that thread sees the change.
	 */
	private volatile Thread measureThread;
	private boolean running ;
	private Handler handler;
	private int measureDurationMs;  //分贝值调整时的测量时长，秒
	private int measureCount;
	private VolumeChangeObserver volumeObserver;
	/**
	 * Music-stream volume index last reported to onVolumeChanged; a different new value triggers a
	 * tone replay.
	 */
	private int currVolumeIdx = 1;
	AudioManager audioManager;	
	/**
	 * Music-stream volume put back when a test session ends or focus is lost; startTestGetJson
	 * captures it at session start.
	 */
	private int originalVolumeIdx = 1;
	private double[] audiometryData = null;
	private double[] referenceThresholds = null;  //标准纯音听阈 ， dbSPL
	private double[] hearingLoss = null;  //听力损失 ， dbHL
	private double[] spkAdjustLeft = null;  //左耳间的dB SPL 传递函数， 500,1000,2000,4000Hz，单位 dB SPL
	private double[] spkAdjustRight = null;  //右耳间的dB SPL 传递函数， 500,1000,2000,4000Hz，单位 dB SPL	
	/**
	 * Parameters of the last tone played, reused by onVolumeChanged to replay it at the new
	 * volume.
	 */
	private int lastDbHL = 0;
	private int lastFrequency = 0;
	private boolean lastRightEar = false;
	/**
	 * True from the first tone of a session until the session stops or focus is lost; while set,
	 * requestAudioFocus does nothing.
	 */
	private boolean testActive = false;
	private AudioManager.OnAudioFocusChangeListener focusChangeListener;
	private AudioFocusRequest focusRequest;
	/**
	 * One entry per music volume index 0–15; adjustSpkDbSpl adds volumeDbTable[maxVolumeIdx] -
	 * volumeDbTable[volIdx] to offset the stream's attenuation at the current index.
	 */
	private double[] volumeDbTable = {-999.0f,-76.5f,-71.0f,-66.0f,-61.0f,-56.0f,-51.0f,-46.0f,-41.5f,-37.0f,-33.0f,-29.5f,-26.0f,-22.5f,-19.0f,-15.5f};
	/**
	 * Upper clamp for audiometry values sent to the engine; setTestMaxVal accepts only 1–59.
	 */
	private int testMaxVal = 60;
	/**
	 * Replaced in init by the device's music-stream maximum and cut to 15 in adjustSpkDbSpl so it
	 * can index volumeDbTable.
	 */
	private int maxVolumeIdx = 15;
	
	public HearingAidFitter(Context appCtx) {
		measuring = true;
		soundLevel = 10000.0f;
		dbLevel = 0.0;
		running = true;
		calibrationOffset = 0.0f;
		targetDb = 45.0f;
		// The analysis thread turns this into a window of 3 * 1000 / 200 = 15 counted samples
		// before each verdict.
		measureDurationMs = 3;   // 3s
		measureCount = 0;

		// Without a context init is skipped, so audioManager, the engine and the volume observer
		// stay null.
		if(appCtx != null) {
			context = appCtx;
			init();
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [PelvifenTestFitting] parameter error");
		}
	}

	/**
	@brief HL to SPL 功能 ——— dB HL转为 dB SPL
	@param[in] sndFreq 频率, 取值{500,1000,2000,4000}
	@param[in] dbHL 频率下的分贝值， 单位 dB HL
	@return 频率下的 dB SPL 取值
	*/
	private double hlToSpl(final int sndFreq, double dbHL) {
		Log.d("Tonafex", "PelvifenTestFitting : [HL2SPL] : dbHL = " + dbHL);

	    double dbSPL = dbHL;

		// The HL value is clamped to [MinOutputDb, 90] before the threshold is added, so the
		// result can exceed 90; e.g. 100 dB HL at 1000 Hz with a threshold of 7 gives 90 + 7 = 97.
		if(dbSPL > 90.0) dbSPL = 90.0;
		else if(dbSPL < Const.MinOutputDb) dbSPL = Const.MinOutputDb;

		// Without a 4-entry threshold array, or for a frequency other than 500/1000/2000/4000, the
		// clamped HL value is returned unchanged as SPL.
		if((referenceThresholds != null) && (referenceThresholds.length == 4)) {
			int idx = 0;
			switch(sndFreq) {
				case 500:
					idx = 0;
					dbSPL += referenceThresholds[idx];
				break;
				case 1000:
					idx = 1;
					dbSPL += referenceThresholds[idx];
				break;
				case 2000:
					idx = 2;
					dbSPL += referenceThresholds[idx];
				break;
				case 4000:
					idx = 3;
					dbSPL += referenceThresholds[idx];
				break;
			}
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [HL2SPL] parameter error");
		}

		return dbSPL;
	}

	/**
	@brief ADJ 功能 ——— 调整dB SPL值
	@param[in] sndFreq 频率, 取值{500,1000,2000,4000}
	@param[in] dB_ 频率下的分贝值， 单位 dB SPL
	@param[in] isRightEar 待测试的耳朵{0:左耳， 1:右耳}
	@return SPL 调整后的 dB SPL 取值
	*/
	private double adjustSpkDbSpl(final int sndFreq, double dB_, final boolean isRightEar) {
		double adjDbSPL = dB_;

		Log.d("Tonafex", "PelvifenTestFitting : [adjustSpkDBSPL] : dbSPL = " + dB_);

		// The ear's transfer value for the frequency is subtracted; without both 4-entry arrays,
		// or for other frequencies, no correction is made.
		if((spkAdjustLeft != null) && (spkAdjustRight != null) && (spkAdjustLeft.length == 4) && (spkAdjustRight.length == 4)) {
			int idx = 0;
			if(isRightEar) {
				switch(sndFreq) {
					case 500:
						idx = 0;
						adjDbSPL -= spkAdjustRight[idx];
					break;
					case 1000:
						idx = 1;
						adjDbSPL -= spkAdjustRight[idx];
					break;
					case 2000:
						idx = 2;
						adjDbSPL -= spkAdjustRight[idx];
					break;
					case 4000:
						idx = 3;
						adjDbSPL -= spkAdjustRight[idx];
					break;
				}
			} else {
				switch(sndFreq) {
					case 500:
						idx = 0;
						adjDbSPL -= spkAdjustLeft[idx];
					break;
					case 1000:
						idx = 1;
						adjDbSPL -= spkAdjustLeft[idx];
					break;
					case 2000:
						idx = 2;
						adjDbSPL -= spkAdjustLeft[idx];
					break;
					case 4000:
						idx = 3;
						adjDbSPL -= spkAdjustLeft[idx];
					break;
				}
			}
		}

		// the limits are checked against the adjusted value
		if(adjDbSPL > 90.0) adjDbSPL = 90.0;
		else if(adjDbSPL < Const.MinOutputDb) adjDbSPL = Const.MinOutputDb;

		Log.d("Tonafex", "PelvifenTestFitting : [adjustSpkDBSPL] : adjDbSPL = " + adjDbSPL);
		
		// If the current music volume index is below the one dbToVolumeIndex picks for this level,
		// the stream is raised to it, with the system feedback sound, before the compensation is
		// computed.
		int volIdx = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		//把音量设为相应的db，如果音量小于该值
		int dbIdx = dbToVolumeIndex(adjDbSPL);
		
		if(volIdx < dbIdx)
		{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, dbIdx, AudioManager.FLAG_PLAY_SOUND);
			volIdx = dbIdx;			
		}
		
		// At index 0 no compensation is added. Example with maxVolumeIdx 15 and volIdx 10: -15.5 -
		// (-33.0) = 17.5 dB is added, so a lower system volume gives a larger requested level; the
		// sum is not clamped to 90 again.
		if(( volIdx <= maxVolumeIdx) &&  (volIdx > 0)) {				
					
			// The range test above uses the device maximum before this cap; once capped, the field
			// stays 15, so later calls compare against 15.
			if( maxVolumeIdx > 15) {	// adapting to 16 levels
				maxVolumeIdx = 15;
			} 
			if(volIdx > 15) {	// adapting to 16 levels
				volIdx = 15;
			}
			adjDbSPL = adjDbSPL + (volumeDbTable[maxVolumeIdx] - volumeDbTable[volIdx]);
			Log.d("Tonafex", "PelvifenTestFitting : [adjustSpkDBSPL] : sysDBVal = " + adjDbSPL + "  SysVolIndex = " + volIdx + "");
		}

		return adjDbSPL;
	}
	
	//returned according to volume level array.
	private int dbToVolumeIndex(double dbVal) {
		// Picks an index in 5 dB steps from 85 dB (15) down to 55 dB (9), 8 for 40 up to 55, and 7
		// for anything below 40 including negatives; e.g. 62 gives 10 and 35 gives 7.
		int rslt = 7;
		if(dbVal >= 85.0f) 
			rslt = 15; 

		else if(dbVal >= 80.0f) 
			rslt = 14; 
		else if(dbVal >= 75.0f) 
			rslt = 13; 
		else if(dbVal >= 70.0f) 
			rslt = 12; 
		else if(dbVal >= 65.0f) 
			rslt = 11; 
		else if(dbVal >= 60.0f) 
			rslt = 10; 
		else if(dbVal >= 55.0f) 
			rslt = 9; 
		else if(dbVal >= 40.0f) 
			rslt = 8; 
		else if(dbVal >= 30.0f) 
			rslt = 7; 		
		else if(dbVal > 20.0f || dbVal == 20.0f) 
			rslt = 7; 
		else 
			rslt = 7; 		
		return rslt;	
}
	
	/**
	 * Called from the constructor; gets the engine singleton and audio manager, records the
	 * device's music maximum, stores the current volume as both current and original, and
	 * allocates the 8-entry hearing-loss array (left 4, right 4).
	 */
	@TargetApi(23)
	public void init() {
		fittingEngine = Lyraudio.getInstance();
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE) ;
		audioManager.setSpeakerphoneOn(false);
		
		 maxVolumeIdx = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC );	

		 volumeObserver = new VolumeChangeObserver(context);
		 volumeObserver.setVolumeChangeListener(this);
		 currVolumeIdx = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		 originalVolumeIdx = currVolumeIdx;
		 hearingLoss = new double[8];
		 
	}

	
	/**
	 * False until audiometry has been set; then true if any of the 8 entries exceeds 20 dB. If
	 * thresholds were missing when audiometry was set, the entries keep their earlier values (0 at
	 * first).
	 */
	public boolean hasHearingLoss()
	{
		if(audiometryData== null)
			return false;
 		for (double entry : hearingLoss) {
 		    if(entry > 20.0f)
 		    	return true;
 		}
 		return false;
	}
	
	/**
	 * Reports the engine's playing state; onVolumeChanged uses it so a volume change replays a
	 * tone only during playback.
	 */
	public boolean isEngineReady()
	{
		return fittingEngine.isPlaying();
	}	
	
	private void ensureRecorder() {
		if (recorder == null)
			recorder = new AudioRecorder();
	}
	
	/**
	 * Unregisters the volume observer, makes the analysis thread leave its loop by clearing
	 * running and the thread reference, and releases the recorder; the thread is not joined and
	 * may finish one more sleep after this returns.
	 */
	public void stop() {
		volumeObserver.unregisterReceiver();
		if (measureThread != null) {
			running = false;
			measureThread = null;
		}

		if (recorder != null)
			recorder.release();
	}
	
	public void onPause() {
		Log.d("Tonafex", "onPause volume:" + soundLevel);
		volumeObserver.unregisterReceiver();
	}

	public void onResume() {
		Log.d("Tonafex", "onResume volume:" + soundLevel);
		volumeObserver.registerReceiver();
	}	
	
	public void stopMeasuring() {
		if (recorder != null) {
			// The analysis thread exits once measureThread no longer refers to it. Nothing happens
			// when no recorder exists.
			measuring = false;
			recorder.release();
			measureThread = null;
		}
	}

	/**
	@brief deliver audiometryData to the fitting engine
	@param[in] res audiometryData array, 左耳500,1000,2000,4000Hz ； 右耳500,1000,2000,4000Hz, 单位dB HL
	*/
	public void setAudiometryData(int[] res) {
	    if(res.length == 8) {
			// The raw values are kept for computeHearingLoss and hasHearingLoss; only the copy
			// sent to the engine is clamped.
			audiometryData = toDoubleArray(res);

			double[] adjAudiometryData = toDoubleArray(res);
			Log.d("Tonafex", "PelvifenTestFitting : [setAudiometryData] audiometryData = " + arrayToString(adjAudiometryData));

			int i;
			// Clamps each value to [MinOutputDb, testMaxVal]; with the default 60, a 75 dB HL
			// entry reaches the engine as 60 and -5 as 0.
			for(i = 0; i < 8; i++){
				if(adjAudiometryData[i] > testMaxVal){
					adjAudiometryData[i] = testMaxVal;
				}
				if(adjAudiometryData[i] < Const.MinOutputDb){
					adjAudiometryData[i] = Const.MinOutputDb;
				}
			}

			fittingEngine.setAudiometryData(adjAudiometryData);
			
			Log.d("Tonafex", "PelvifenTestFitting : [setAudiometryData] adjAudiometryData = " + arrayToString(adjAudiometryData));

			// Without a 4-entry threshold array the method stops after the engine call, leaving
			// hearingLoss at its previous values while audiometryData is already replaced.
			if((referenceThresholds == null) || (referenceThresholds.length != 4)) {
				Log.e("Tonafex", "PelvifenTestFitting : [spl2hl] parameter error");
				return;
			}
			computeHearingLoss();
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [setAudiometryData] parameter error");
		}

	}

	public void setReferenceThresholds(double[] refThreshold) {
		referenceThresholds = refThreshold;
	}

	/**
	 * Seconds per verdict window; the analysis thread reads it on every sample, so a change
	 * applies at its next comparison.
	 */
	public void setMeasureDuration(int seconds) {
		measureDurationMs = seconds;
	}

	public void setMicMPI(double[] ml, double[] mr) {
		// A 16-entry pair goes to the engine unchanged.
		if((ml != null) && (mr != null) && (ml.length == 16) && (mr.length == 16)) {
			Log.d("Tonafex", "PelvifenTestFitting : [setMicMPI] " + " \r\n " + "\t\t micMPIL = " + arrayToString(ml) + " \r\n " + "\t\t micMPIR = " + arrayToString(mr));

			fittingEngine.setMicMPI(ml, false);
			fittingEngine.setMicMPI(mr, true);
		} else if((ml != null) && (mr != null) && (ml.length == 12) && (mr.length == 12)) {
			Log.d("Tonafex", "PelvifenTestFitting : [setMicMPI] " + " \r\n " + "\t\t micMPIL = " + arrayToString(ml) + " \r\n " + "\t\t micMPIR = " + arrayToString(mr));
			// A 12-entry pair is widened to 16: entries 1–11 move to 0–10, entry 0 is dropped,
			// index 11 becomes 0 and 12–15 take the fixed values below.
			double[] micMPIL = new double[16];
			int i ;			
			for(i=1;i<12;i++)
				micMPIL[i-1] = ml[i];
			micMPIL[11] = 0.0f;
		
			micMPIL[12] = 25.0f;
			micMPIL[13] = 0.0f;
			micMPIL[14] = 80.0f;
			micMPIL[15] = 110.0f;
					
			fittingEngine.setMicMPI(micMPIL, false);
			Log.d("Tonafex", "PelvifenTestFitting : [tester.setMicMPI] " + " \r\n " + "\t\t micMPIL = " + arrayToString(micMPIL));
			
			// The same buffer is reused for the right ear, so only indices 0–10 change and 11–15
			// keep the fixed values.
			for(i=1;i<12;i++)
				micMPIL[i-1] = mr[i];
			fittingEngine.setMicMPI(micMPIL, true);
			Log.d("Tonafex", "PelvifenTestFitting : [tester.setMicMPI] " + " \r\n " + "\t\t micMPIR = " + arrayToString(micMPIL));
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [setMicMPI] parameter error");
		}
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setCalibrationOffset(double dbSPL) {
		// Rounded to whole dB, e.g. 3.6 becomes 4.0 and -2.5 becomes -2.0; the analysis thread
		// adds it to each positive reading.
		calibrationOffset = (float) Math.round(dbSPL);
	}

	public void setTargetDb(float target) {
		// Compared with the midpoint of each window's minimum and maximum level to choose the
		// verdict.
		targetDb = target;
	}

	/**
	@brief 设置扬声器的 dB SPL 调整值
	@param[in] adjustLeft 左耳间的dB SPL 传递函数， 500,1000,2000,4000Hz，单位 dB SPL
	@param[in] adjustRight 右耳间的dB SPL 传递函数， 500,1000,2000,4000Hz，单位 dB SPL
	*/
	public void setSpkAdjust(double[] adjustLeft, double[] adjustRight) {
		// On invalid input the previous arrays stay, so adjustSpkDbSpl keeps its last correction
		// (none at first).
		if((adjustLeft != null) && (adjustRight != null) && (adjustLeft.length == 4) && (adjustRight.length == 4)) {
			spkAdjustLeft = adjustLeft;
			spkAdjustRight = adjustRight;
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [setSpkAdjust] parameter error");
		}

	}

	/**
	@brief 扬声器最大输出声音门限
	@param[in] mpoL 左耳最大输出声音门限, 单位 dB SPL
	@param[in] mpoR 右耳最大输出声音门限, 单位 dB SPL
	*/
	public void setSpkMPO(double[] mpoL, double[] mpoR) {
		// Needs 12 entries per ear; otherwise the engine is not updated.
		if((mpoL != null) && (mpoR != null) && (mpoL.length == 12) && (mpoR.length == 12)) {
			Log.d("Tonafex", "PelvifenTestFitting : [setSpkMPO] " + " \r\n " + "\t\t spkMPOL = " + arrayToString(mpoL) + " \r\n " + "\t\t spkMPOR = " + arrayToString(mpoR));

			fittingEngine.setSpkMPO(mpoL, mpoR);
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [setSpkMPO] parameter error");
		}
	}

	/**
	@brief 验耳播放功能 ——— 播放频率对应的dB SPL信号
	@param[in] sndFreq 频率, 取值{500,1000,2000,4000}
	@param[in] isRightEar 待测试的耳朵{0:左耳， 1:右耳}
	@param[in] dbHL 频率下的分贝值， 单位 dB HL
	*/
	public boolean startTest(int sndFreq, boolean isRightEar, int dbHL) {
		// Unlike startTestGetJson this does not capture originalVolumeIdx, so a session started
		// here restores the value stored last (the volume at init at first).
		if(!testActive){
			volumeObserver.setVolumeChangeListener(this);
		}

		// HL is converted, then corrected per ear and for the system volume; adjustSpkDbSpl may
		// raise the music volume as a side effect.
		double dbSPL = hlToSpl(sndFreq, dbHL);

		dbSPL = adjustSpkDbSpl(sndFreq, dbSPL, isRightEar);

		fittingEngine.playTone(sndFreq, (isRightEar ? 1 : 0), dbSPL);

		// Called before testActive is set, so focus is requested only for the first tone of a
		// session.
		requestAudioFocus();
		
		testActive =true;
		
		lastDbHL = dbHL;
		lastFrequency = sndFreq;
		lastRightEar = isRightEar;

		return true;
	}
	
	/**
	@brief 验耳播放功能 ——— 设置测听数据的最大取值
	@param[in] maxval 最大取值, 默认为60
	*/
	public void setTestMaxVal(int maxval) {
		// Accepts 1–59 only; other values are rejected and the current limit kept. The new limit
		// applies on the next setAudiometryData.
		if((maxval > 0) && (maxval < 60)){
			Log.d("Tonafex", "PelvifenTestFitting : [setTestMaxVal] testMaxVal = " + maxval + "");
			testMaxVal = maxval;
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [setTestMaxVal] parameter error");
		}

	}

	public void startNoiseMeter(String path) {
		ensureRecorder();
		// Defaults to the app's external files directory; a non-empty path replaces it.
		String recordPath = context.getExternalFilesDir(null).getPath(); //录音文件路径
		if(path != null && path.length() > 0)
			recordPath = path;

		Log.d("Tonafex", "PelvifenTestFitting : [startNoiseMeter] path:" + recordPath);
		
		FileStorage.setDirectory(recordPath);
		File file = FileStorage.createFile("sm_temp_audio.amr");
		if (file != null) {
			startRecording(file);
		} else {
			Log.e("Tonafex", "PelvifenTestFitting : [pauseNoiseMeter] Can not create file {sm_temp_audio.amr}");
		}
		// Set even when the file or recorder could not start, in which case no analysis thread
		// runs.
		measuring = true;
	}
	
	public JSONObject startTestGetJson(int sndFreq, boolean isRightEar, int dbHL) {
		
		JSONObject objtemp = new JSONObject();		
		// The pre-test volume is captured only on a session's first tone, so later tones, which
		// may raise the volume, do not overwrite the value restored at the end.
		if(!testActive)
			originalVolumeIdx = volumeObserver.getCurrentMusicVolume();
		
		lastDbHL = dbHL;
		lastFrequency = sndFreq;
		lastRightEar = isRightEar;
		double dbSPL = hlToSpl(sndFreq, dbHL);
		dbSPL = adjustSpkDbSpl(sndFreq, dbSPL, isRightEar);
		
		fittingEngine.playToneTimed(sndFreq, (isRightEar ? 1 : 0), dbSPL, 0);

		requestAudioFocus();
		testActive = true;
		volumeObserver.setVolumeChangeListener(this);
		// The reply is always code 0 with "success"; playback and focus results are not checked.
		try {	
			objtemp.put("code", 0);
			objtemp.put("message","success");		
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return objtemp;
	}
	
	@Override
	public void onVolumeChanged(int volume) {
	
		// Replaying the last tone at the new volume makes adjustSpkDbSpl recompute the
		// compensation for the new index.
		if (volume != currVolumeIdx) {
			if (isEngineReady())
				startTest(lastFrequency, lastRightEar, lastDbHL);
		}
		
		currVolumeIdx = volume;
	}		
	
	public boolean stopTestAndRestoreVolume() {

		// Stops the tone, silently restores the pre-test volume, releases focus and ends the
		// session, then blocks the caller for 200 ms; always returns true.
		fittingEngine.stopPlayback();
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolumeIdx, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);	

		abandonAudioFocus();
		testActive = false;
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}	
		return true;
	}

	public void abandonAudioFocus(){
		// API 26 and later release the stored AudioFocusRequest, older versions the listener;
		// nothing is released if focus was never requested.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { 			
			if(focusRequest != null)
				audioManager.abandonAudioFocusRequest(focusRequest);
		}else{
			if (null != focusChangeListener) {
				audioManager.abandonAudioFocus(focusChangeListener); 
			}
		}
	}

	public void requestAudioFocus(){
	 	// Only the first request of a session builds a new listener and request; later calls
	 	// return at once.
	 	if(testActive)
	 		return;
		focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
 
	        @Override
	        public void onAudioFocusChange(int focusChange) {
				Log.d("Tonafex", "PelvifenTestFitting : [OnAudioFocusChangeListener] : focusChange = " + focusChange + " currVolumeIdx = " + currVolumeIdx);
	            // Full loss and duckable transient loss both stop playback and noise measuring,
	            // end the session and, after 200 ms, restore the pre-test volume; every other
	            // focus change is ignored.
	            switch (focusChange) {
	                case AudioManager.AUDIOFOCUS_LOSS:
	                    //lost audio focus, then stop playback
	                    if (fittingEngine.isPlaying()) {
	                        fittingEngine.stopPlayback();
	                    }
	                    stopMeasuring();
	                    break;
	                    
	                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
	                    //temporarily lost audio focus, then stop playback
	                	if (fittingEngine.isPlaying()) {
	                        fittingEngine.stopPlayback();
	                    }
	                	stopMeasuring();
	                    break;

	                default:
	                    return;
	            }
	            testActive = false;
	            //restore the volume from before the test
	            try{
	                Thread.sleep(200);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	            }
	            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolumeIdx, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
	        }
	    };
	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { 
	        // Transient exclusive focus with no delayed grant and no pause on ducking, tied to the
	        // music stream whose volume this class adjusts.
	        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
	        	.setAcceptsDelayedFocusGain(false)
	        	.setWillPauseWhenDucked(false)
	        	.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
	            .setOnAudioFocusChangeListener(focusChangeListener)
	            .build();
	    	audioManager.requestAudioFocus(focusRequest);
	    } else {
	        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
	    } 
	}	

	/**
	 * Samples the recorder every Const.RefreshInterval ms while measuring is set, and exits when
	 * running is cleared or measureThread stops referring to it.
	 */
	private class AnalysisThread extends Thread {
		public void run() {
			boolean goUp = false;

			while (running && measureThread == this) {
				try {
					if (measuring) {
						soundLevel = recorder.getAmplitude();
						// Amplitudes of 0 or less, or 1,000,000 and more, are skipped; e.g. 1000
						// gives 20 * log10(1000) = 60 dB before the offset, while amplitudes up to
						// 1 give 0 dB or less and fail the next test.
						if (soundLevel > 0.0f && soundLevel < 1000000.0f) {
							dbLevel = 20.0 * Math.log10(soundLevel);
							if (dbLevel > 0.0) {
								dbLevel = dbLevel + calibrationOffset;
								SoundLevelMeter.update(dbLevel);
								// Every posted message carries the rounded current level in obj;
								// what stays 0 unless a verdict finds the level above target.
								Message msg = Message.obtain();
								msg.obj = Math.round(SoundLevelMeter.level);

								// With 3 s this is 3000 / 200 = 15: after 15 counted samples the
								// 16th gives a verdict, 1 if the window's min/max midpoint exceeds
								// targetDb, and resets the extremes to 0 and 100 for the next
								// window.
								if(measureCount >= (measureDurationMs * 1000) / 200) {
									goUp = ((SoundLevelMeter.minLevel + SoundLevelMeter.maxLevel) / 2.0)
											> targetDb;
									msg.what = (goUp ? 1 : 0);
									SoundLevelMeter.maxLevel = 0;
									SoundLevelMeter.minLevel = 100;
									measureCount = 0;
								} else {
									measureCount = measureCount + 1;
								}

								if (handler != null) {
									handler.sendMessage(msg);
								}
							}
						}
					}

					Thread.sleep(Const.RefreshInterval);

				} catch (InterruptedException e) {
					e.printStackTrace();
					measuring = false;
				}
			}
		}
	}

	private void startMeasuringThread() {
		measureThread = new AnalysisThread();
		measureThread.start();
	}

	private void startRecording(File outputFile) {
		try {
			recorder.start(outputFile);
			// The analysis thread starts only if the recorder reports it is recording; start
			// failures are logged, not rethrown.
			if (recorder.isRecording()) {
				startMeasuringThread();
			} else {
				Log.e("Tonafex", "PelvifenTestFitting : [startNoiseMeter] Unable to start recording");
			}
		} catch (Exception e) {
			Log.e("Tonafex", "PelvifenTestFitting : [startNoiseMeter] Recorder is busy or permission to record is prohibited");
			e.printStackTrace();
		}
	}
	
	private double[] toDoubleArray(int[] arr) {
		double[] darr = new double[arr.length];
		for (int i = 0; i < arr.length; i++) {
			darr[i] = arr[i];
		}

		return darr;
	}

	private String arrayToString(double[] arr){
		StringBuilder outString = new StringBuilder("[");
		for (double item : arr) {
			outString.append(String.format("%.2f",item));
			outString.append(", ");
		}

		// Drops the trailing ", "; the array must be non-empty, or the start index becomes
		// negative.
		outString.delete(outString.length()-2, outString.length());
		outString.append("]");

		return outString.toString();
	}

	/**
	 * Copies len bytes of arrSrc into row row of arrDest, starting at len * row; e.g. row 1 with
	 * len 1084 fills indices 1084–2167. An out-of-range index logs and stops, leaving the bytes
	 * already written.
	 */
	public void copyBytes(int row, int len, byte[] arrSrc, byte[] arrDest) {
		int i;
		for (i = 0; i < len; i++) {
		    try{
		    	arrDest[(len * row) + i] = arrSrc[i];
		    } catch (Exception ex) {
			Log.e("Tonafex", "PelvifenTestFitting : [copyCharArray] parameter error");
			ex.printStackTrace();
			break;
		    }
		}
	}

	private void computeHearingLoss() {
		int i;

		// Left (0–3) and right (4–7) values both subtract the same four reference thresholds and
		// floor at 0; e.g. 30 with a threshold of 10 gives 20, and 5 gives 0.
		for (i = 0; i < 4; i++) {
			hearingLoss[i] = audiometryData[i] - referenceThresholds[i];
			if (hearingLoss[i] < 0.0) {
				hearingLoss[i] = 0.0;
			}
		}

		for (i = 0; i < 4; i++) {
			hearingLoss[i + 4] = audiometryData[i + 4] - referenceThresholds[i];
			if (hearingLoss[i + 4] < 0.0) {
				hearingLoss[i + 4] = 0.0;
			}
		}
	}

	/**
	 * Returns the field array itself, which later setAudiometryData calls overwrite in place.
	 */
	public double[] getHearingLoss() {
		return hearingLoss;
	}

	/**
	@brief 获得WDRC-Configs参数配置信息
	@return WDRC-Configs
	*/
	public byte[] buildWdrcConfigs(int earChannels) {

		// 2168 = 2 * 1084, one row per ear.
		byte[] configs = new byte[2168];

		// 16 * 67 + 12 = 1084 bytes per ear.
		int len = 16 * 67 + 12;

		byte[] arrWdrcConfigA = new byte[len];

		// The left config is requested into a fresh buffer and copied out as row 0 before
		// arrWdrcConfigL is handed back to the engine for the right config, which becomes row 1.
		byte[] arrWdrcConfigL = fittingEngine.getWdrcConfig(arrWdrcConfigA, earChannels, false);
		copyBytes(0, len, arrWdrcConfigL, configs);
		
		byte[] arrWdrcConfigR = fittingEngine.getWdrcConfig(arrWdrcConfigL, earChannels, true);
		copyBytes(1, len, arrWdrcConfigR, configs);

		return configs;

	}
}	

/**
 * Constants shared by the fitter and its analysis thread.
 */
class Const {
	static final int RefreshInterval = 200; 							// refresh interval of the noise meter, ms
	static final int MinOutputDb = 0;										// minimum level, dB
}

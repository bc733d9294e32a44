/*
 * Wraps the system AudioManager in one lazily created instance. It requests and abandons transient
 * focus on the music stream, passes focus changes to a single FocusCallback, and changes media
 * volume while remembering the level it started from. setVolume saves the first level it sees in
 * originalVolume, and restoreVolume writes that level back through setDeviceVolume and then clears
 * it, so one restore undoes a run of setVolume calls. releaseAndRestore chains releasing focus
 * with that restore. If the audio service is not an AudioManager, audioManager stays null and most
 * methods log and return a default.
 */
package app.audio.util.focus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 音频焦点与媒体音量管理
 */
public class AudioManagerUtils {
    private static final String TAG = "AudioManagerUtils";

    private final AudioManager audioManager;

    private final ExecutorService executor;

    private static AudioManagerUtils instance = null;

    private FocusCallback callback;

    /**
     * -1 means no level is saved. The first setVolume call after a reset fills it with the current
     * music volume, and restoreVolume sets it back to -1 once it has tried the restore.
     */
    private int originalVolume = -1;

    /**
     * The system calls this for changes to the request made in requestFocus. All three kinds of
     * loss go to the same onFocusLost, so the callback cannot tell a permanent loss from a
     * transient or duckable one. Only AUDIOFOCUS_GAIN maps to onFocusGained, and any other code is
     * ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            LogUtils.logDebug(TAG, "focusChange = " + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Only a permanent loss abandons the request here, so focus must be asked for
                    // again with requestFocus. The transient cases keep the request registered.
                    audioManager.abandonAudioFocus(focusListener);
                    LogUtils.logInfo(TAG, "focusChange = %s", AudioManager.AUDIOFOCUS_LOSS);
                    CompressLogger.instance()
                            .log(3, 4569, TAG,
                                    "focusChange = %s",
                                    AudioManager.AUDIOFOCUS_LOSS);
                    // The callback is read again through getCallback and checked for null, because
                    // setCallback(null), called from releaseFocus, can clear it at any time.
                    if (getCallback() != null) {
                        getCallback().onFocusLost();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    LogUtils.logInfo(TAG, "focusChange = %s",
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
                    CompressLogger.instance()
                            .log(3, 4570, TAG,
                                    "focusChange = %s",
                                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
                    if (getCallback() != null) {
                        getCallback().onFocusLost();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    LogUtils.logInfo(TAG, "focusChange = %s",
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
                    CompressLogger.instance()
                            .log(3, 4571, TAG,
                                    "focusChange = %s",
                                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
                    if (getCallback() != null) {
                        getCallback().onFocusLost();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    LogUtils.logInfo(TAG, "focusChange = %s",
                            AudioManager.AUDIOFOCUS_GAIN);
                    CompressLogger.instance()
                            .log(3, 4572, TAG,
                                    "focusChange = %s",
                                    AudioManager.AUDIOFOCUS_GAIN);
                    if (getCallback() != null) {
                        getCallback().onFocusGained();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private AudioManagerUtils() {
        // The service is fetched from the application context of the Context that BaseUtils holds.
        Object service = BaseUtils.getInstance().getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if (service instanceof AudioManager) {
            audioManager = (AudioManager) service;
        } else {
            audioManager = null;
        }

        // With no core threads, a maximum of three, a sixty-second idle timeout and a
        // SynchronousQueue that stores nothing, each task runs on a thread of its own. A task that
        // arrives while three are busy is rejected by the default policy. In this class it is used
        // only to deliver mode-change callbacks.
        executor = new ThreadPoolExecutor(0, 3, 1 * 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }

    /**
     * Gets the audio output device for the current stream
     *
     * @return an integer identifier for the current audio output device.
     */
    private int getDeviceForStream() {
        // Stays -1 when there is no manager, when the reflective call fails, or when the result is
        // not an Integer. setDeviceVolume then treats it as a device that does not match.
        int device = -1;
        if (audioManager == null) {
            LogUtils.logDebug(TAG, "AudioManager not initialized");
            return device;
        }
        try {
            // The method is found at run time by name with one int parameter. If the platform
            // lacks it, NoSuchMethodException falls into the catch below and -1 is returned.
            Method getDevicesForStream =
                    AudioManager.class.getMethod("getDevicesForStream",
                            int.class);
            Object deviceObj =
                    getDevicesForStream.invoke(
                            audioManager, AudioManager.STREAM_MUSIC);
            // Only a boxed Integer is accepted. Its text is parsed back to an int, and any other
            // return type leaves -1.
            if (deviceObj instanceof Integer) {
                device = Integer.parseInt(deviceObj.toString());
            }
        } catch (NumberFormatException | NoSuchMethodException
                | IllegalAccessException | InvocationTargetException exception) {
            LogUtils.logError(TAG, "getDeviceForStreamInternal err!");
            CompressLogger.instance()
                    .log(5, 4564, TAG,
                            "getDeviceForStreamInternal err!");
        }

        return device;
    }

    /**
     * 获取单例
     *
     * @return AudioManagerUtils
     */
    public static AudioManagerUtils getInstance() {
        // Created on the first call, and every later call returns that object. All callers
        // therefore share the focus request, the callback and the saved volume.
        if (instance == null) {
            instance = new AudioManagerUtils();
        }
        return instance;
    }

    /**
     * 释放焦点
     */
    public void releaseFocus() {
        if (audioManager != null) {
            LogUtils.logDebug(TAG, "abandonAudioFocus");
            audioManager.abandonAudioFocus(focusListener);
        }
        // Because the callback is cleared after the abandon, a focus change delivered later finds
        // null and is ignored.
        setCallback(null);
    }

    /**
     * 释放焦点并恢复音量
     */
    public void releaseAndRestore() {
        // Focus is dropped and the callback cleared before the saved volume is written back.
        releaseFocus();
        restoreVolume();
    }

    /**
     * 获取当前媒体流的输出设备,为蓝牙A2DP设备时设置音量
     *
     * @param volume 音量
     */
    public void setDeviceVolume(int volume) {
        // The output device of the music stream decides whether the write happens. For -1, or any
        // code other than the one checked below, nothing is set.
        int device = getDeviceForStream();
        LogUtils.logInfo(TAG, "getDeviceForStreamInternal device is %s", device);
        CompressLogger.instance()
                .log(3, 4565, TAG,
                        "getDeviceForStreamInternal device is %s", device);
        // 128: 蓝牙A2DP输出设备
        if (device == 128) {
            // Going through setVolume means the current level is saved into originalVolume first
            // if nothing was saved yet.
            setVolume(volume);
        }
    }

    /**
     * 注册模式监听
     *
     * @param onModeChangedListener OnModeChangedListener
     */
    public void registerOnModeChangedListener(
            AudioManager.OnModeChangedListener onModeChangedListener) {
        // Mode-change listeners exist only from Android S (API 31). On older releases the call
        // returns without registering anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        if (audioManager != null) {
            audioManager.addOnModeChangedListener(executor, onModeChangedListener);
        }
    }

    /**
     * 反注册模式监听
     *
     * @param onModeChangedListener OnModeChangedListener
     */
    public void unregisterOnModeChangedListener(
            AudioManager.OnModeChangedListener onModeChangedListener) {
        // Must be passed the same listener object that was registered. Older releases skip this,
        // as registration does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        if (audioManager != null) {
            audioManager.removeOnModeChangedListener(onModeChangedListener);
        }
    }

    /**
     * 获取回调
     *
     * @return FocusCallback
     */
    public FocusCallback getCallback() {
        return callback;
    }

    /**
     * 获取媒体音量
     *
     * @return 音量
     */
    public int getVolume() {
        if (audioManager == null) {
            LogUtils.logDebug(TAG, "AudioManager not initialized");
            return -1;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取模式状态
     *
     * @return 模式
     */
    public int getAudioMode() {
        // Without an AudioManager this reports MODE_NORMAL, which isInCallMode(int) treats as not
        // being in a call.
        return audioManager != null ? audioManager.getMode() : AudioManager.MODE_NORMAL;
    }

    /**
     * 音频是否被占用
     *
     * @return true或者false
     */
    public boolean isAudioOccupied() {
        int audioMode = getAudioMode();
        boolean musicActive = audioManager != null && audioManager.isMusicActive();
        LogUtils.logInfo(TAG, "isAudioOccupy mode = %s isMusic: %s", audioMode, musicActive);
        CompressLogger.instance()
                .log(3, 4561, TAG,
                        "isAudioOccupy mode = %s isMusic: %s", audioMode, musicActive);
        // isInCallMode() reads and logs the mode again. The result is true for call, ringtone or
        // communication mode, or whenever music is playing.
        return isInCallMode() || musicActive;
    }

    /**
     * 处于通话模式
     *
     * @return true or false
     */
    public boolean isInCallMode() {
        int audioMode = getAudioMode();
        LogUtils.logInfo(TAG, "get mode == %s", audioMode);
        CompressLogger.instance()
                .log(3, 4560, TAG,
                        "get mode == %s", audioMode);
        return isInCallMode(audioMode);
    }

    /**
     * 判断音乐是否是活动状态
     *
     * @return true or false
     */
    public boolean isMusicActive() {
        if (audioManager != null) {
            return audioManager.isMusicActive();
        }
        return false;
    }

    /**
     * 判断是否为正常响铃模式
     *
     * @return true or false
     */
    public boolean isRingerNormal() {
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * 请求声音焦点
     */
    public void requestFocus() {
        LogUtils.logDebug(TAG, "requestAudioFocus");
        if (audioManager != null) {
            // Asks for transient focus on the music stream. The grant result returned here is not
            // used, and later changes reach focusListener.
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * 恢复设置的音量
     */
    public void restoreVolume() {
        // There is nothing to restore when no level was saved, for example on a second
        // restoreVolume call or when setVolume never ran.
        if (originalVolume == -1) {
            LogUtils.logInfo(TAG, "restoreVolume fail, originalVolume is -1");
            CompressLogger.instance()
                    .log(3, 4562, TAG,
                            "restoreVolume fail, originalVolume is -1");
            return;
        }
        // Example: 5 was saved and the volume then raised to 8, so this calls setDeviceVolume(5),
        // which writes 5 only if the music output is the checked device. originalVolume is reset
        // to -1 either way, so the saved level is dropped if the device no longer matches.
        setDeviceVolume(originalVolume);
        originalVolume = -1;
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(FocusCallback callback) {
        this.callback = callback;
    }

    /**
     * 取消媒体音量静音
     */
    public void raiseVolume() {
        // Unmutes the music stream without changing its level. Flag 0 shows no volume UI.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }

    /**
     * 设置媒体音量
     *
     * @param volume 音量
     */
    public void setVolume(int volume) {
        if (audioManager == null) {
            LogUtils.logDebug(TAG, "AudioManager not initialized");
            return;
        }
        // The level is saved before the equality check, so even a call that changes nothing fixes
        // the level that restoreVolume returns to.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (originalVolume == -1) {
            originalVolume = currentVolume;
        }
        // Example: with the stream at 5, setVolume(8) saves 5 and writes 8. A later setVolume(3)
        // keeps 5 saved and writes 3, and restoreVolume then writes 5.
        if (volume == currentVolume) {
            LogUtils.logInfo(TAG, "The current volume is the same as the volume to be set.");
            CompressLogger.instance()
                    .log(3, 4563, TAG,
                            "The current volume is the same as the volume to be set.");
            return;
        }
        // The maximum is only logged. The requested volume is passed on without being clamped to
        // it.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        LogUtils.logDebug(TAG, "setVolume volume = " + volume + ", currentVolume = "
                + originalVolume + ",maxVolume = " + maxVolume);
        // FLAG_REMOVE_SOUND_AND_VIBRATE clears any volume-change sound or vibration that is queued
        // or playing, instead of adding one.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * 通话模式
     *
     * @param audioMode 音频模式
     * @return true or false
     */
    public boolean isInCallMode(int audioMode) {
        // MODE_RINGTONE also counts, so a ringing phone already makes isInCallMode() and
        // isAudioOccupied() true.
        return audioMode == AudioManager.MODE_IN_CALL
                || audioMode == AudioManager.MODE_RINGTONE
                || audioMode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Set with setCallback and cleared by releaseFocus. onFocusLost is called for every kind of
     * loss.
     */
    public interface FocusCallback {
        void onFocusGained();

        void onFocusLost();
    }
}

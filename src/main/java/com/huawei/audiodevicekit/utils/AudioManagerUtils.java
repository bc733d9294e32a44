/*
 * Process-wide holder around the system AudioManager: init must run first to fetch the service and
 * build a small executor, and until then the mode queries report normal mode and listener
 * registration does nothing. Mode-change listeners are passed to the platform only on API S and
 * newer, with their callbacks run on that executor. A fixed audio focus listener logs each focus
 * change and turns gain into onFocusGained and each kind of loss into onFocusLost on the current
 * FocusListener, when one is set.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 音频管理器
 *
 */
public class AudioManagerUtils {
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static AudioManagerUtils instance;

    /**
     * Null until init, and stays null if the service lookup returns something other than an
     * AudioManager.
     */
    private AudioManager audioManager;

    /**
     * 定义线程池
     */
    private ExecutorService executor;

    /**
     * Focus change handler; the kinds of loss differ only in that permanent loss also abandons
     * focus.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    LogUtils.d("AudioManagerUtils", "focusChange = " + focusChange);
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            LogUtils.i("AudioManagerUtils", "focusChange = %s", focusChange);
                            CompressLogger.instance().log(3, 827, "AudioManagerUtils", "focusChange = %s",
                                    new Object[] {focusChange});
                            if (getFocusCallback() != null) {
                                getFocusCallback().onFocusGained();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // Permanent loss gives up the focus request held with this listener;
                            // the transient cases below keep it, so a later AUDIOFOCUS_GAIN can
                            // still arrive.
                            audioManager.abandonAudioFocus(this);
                            LogUtils.i("AudioManagerUtils", "focusChange = %s", focusChange);
                            CompressLogger.instance().log(3, 824, "AudioManagerUtils", "focusChange = %s",
                                    new Object[] {focusChange});
                            if (getFocusCallback() != null) {
                                getFocusCallback().onFocusLost();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            LogUtils.i("AudioManagerUtils", "focusChange = %s", focusChange);
                            CompressLogger.instance().log(3, 825, "AudioManagerUtils", "focusChange = %s",
                                    new Object[] {focusChange});
                            if (getFocusCallback() != null) {
                                getFocusCallback().onFocusLost();
                            }
                            break;
                        // Ducking is treated like a full loss: the callback is told focus was lost
                        // rather than asked to lower volume.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            LogUtils.i("AudioManagerUtils", "focusChange = %s", focusChange);
                            CompressLogger.instance().log(3, 826, "AudioManagerUtils", "focusChange = %s",
                                    new Object[] {focusChange});
                            if (getFocusCallback() != null) {
                                getFocusCallback().onFocusLost();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Receives gain and loss events through getFocusCallback; the null checks in the focus handler
     * make an unset value a no-op.
     */
    private FocusListener focusCallback;

    private AudioManagerUtils() {
    }

    public static AudioManagerUtils getInstance() {
        if (instance == null) {
            instance = new AudioManagerUtils();
        }
        return instance;
    }

    public FocusListener getFocusCallback() {
        return focusCallback;
    }

    /**
     * 获取音频模式
     *
     * @return int
     */
    public int getAudioMode() {
        // Before init, or if the service was not found, this reports MODE_NORMAL, which
        // isInCallMode treats as not in a call.
        if (audioManager != null) {
            return audioManager.getMode();
        }
        return AudioManager.MODE_NORMAL;
    }

    /**
     * Whether the phone is in a call: MODE_IN_CALL or MODE_IN_COMMUNICATION.
     *
     * @param mode audio mode
     * @return true in a call
     */
    public boolean isInCallMode(int mode) {
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Whether the current audio mode is a call mode.
     *
     * @return true in a call
     */
    public boolean isInCallMode() {
        // Gives false before init, since the mode then reads as normal.
        return isInCallMode(getAudioMode());
    }

    /**
     * init
     *
     * @param context context
     **/
    public void init(@NonNull Context context) {
        Object object = context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = (object instanceof AudioManager) ? (AudioManager) object : null;
        // No core threads and at most three; idle threads end after 60 seconds, and the
        // SynchronousQueue hands each task straight to a thread, so a fourth task arriving while
        // three are busy is rejected by the default policy.
        this.executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }

    /**
     * registerOnModeChangedListener
     *
     * @param listener listener
     **/
    public void registerOnModeChangedListener(AudioManager.OnModeChangedListener listener) {
        // addOnModeChangedListener exists only from API S, so earlier versions return without
        // registering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        if (audioManager != null) {
            // Callbacks run on the executor built in init; before init audioManager is null and
            // nothing is registered.
            audioManager.addOnModeChangedListener(executor, listener);
        }
    }

    /**
     * unregisterOnModeChangedListener
     *
     * @param listener listener
     */
    public void unregisterOnModeChangedListener(AudioManager.OnModeChangedListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        if (audioManager != null) {
            // Skipped before API S or before init, matching the register path.
            audioManager.removeOnModeChangedListener(listener);
        }
    }

    /**
     * FocusListener
     */
    public interface FocusListener {
        /**
         * onFocusGained
         */
        void onFocusGained();

        /**
         * onFocusLost
         */
        void onFocusLost();
    }
}

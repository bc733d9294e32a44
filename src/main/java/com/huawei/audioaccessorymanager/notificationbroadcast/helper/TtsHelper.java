/*
 * Speaks notification text through a TtsApiMulService held by one shared instance, doing the work
 * on its own HandlerThread. speak arms a 100-second timeout message and posts doSpeak. doSpeak
 * blocks until the service reports its bind result, re-initializes the engine with cached init
 * parameters and speaks the joined text. Results return through TtsCallback into
 * notifySpeechStart, notifySpeechFinish and onTimeout; the last two clear the timeout, and all
 * pass the utterance id to the single TtsListener. A scheduler releases and destroys the service
 * two minutes after the latest speak, and handler and service are created lazily by init when no
 * handler exists yet.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.HiaiTtsParam;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationRuleManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hiai.tts.client.TtsApiMulService;
import com.huawei.hiai.tts.client.TtsCallbackAdapter;
import com.huawei.hiai.tts.util.SystemPropertyUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * HiAi TTS
 */
public class TtsHelper {
    private static final String TAG = "HwTtsHelper";
    /**
     * Monitor shared by waitForBind, which waits on it, and TtsCallback.onEvent, which notifies
     * it. It is static so the static callback class can reach it through getLock.
     */
    private static final Object lock = new Object();
    /**
     * One callback object handed to every TtsApiMulService that init creates, so events from any
     * of them reach the singleton.
     */
    private static final TtsCallback ttsCallback = new TtsCallback();
    // 播报后两分钟释放TTS服务的定时任务
    private final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
    /**
     * Both are created in init. A null handler is what speak and the notify methods check to
     * decide whether init must run first.
     */
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    private TtsListener listener;
    /**
     * Replaced with a new service object on each init call.
     */
    private TtsApiMulService ttsService;
    /**
     * Read and written both in scheduleRelease and in the posted release task, and both run on the
     * handler thread.
     */
    private ScheduledFuture<?> releaseTask;
    /**
     * Built once on the first doSpeak and reused for every later engine init; speakIntent is
     * rebuilt by init, and only its utteranceId changes per call.
     */
    private Intent initIntent;
    private Intent speakIntent;

    /**
     * Package-private so TtsCallback can synchronize and notify on the same monitor that
     * waitForBind waits on.
     */
    static Object getLock() {
        return lock;
    }

    /**
     * 获取单实例对象
     *
     * @return: TtsHelper实例
     */
    public static TtsHelper getInstance() {
        // The enum constant is created once by the JVM when TtsHelperHolder is first used, so
        // every caller gets the same instance.
        return TtsHelperHolder.SINGLETON.getSingleTon();
    }

    /**
     * Drops empty, whitespace-only and over-100000-character lines and joins the rest with no
     * separator. For example, "Hi\r\n\r\n  \nthere" becomes "Hithere", and text with no usable
     * line becomes "".
     */
    private static String joinLines(String text) {
        // 播报内容进行缓冲区拼接，先按换行符拆分文本，再逐段拼接整合
        StringBuilder contentBuilder = new StringBuilder();
        String[] splitText = text.split("\\r?\\n");
        for (int i = 0; i < splitText.length; i++) {
            if (!TextUtils.isEmpty(splitText[i]) && !TextUtils.isEmpty(splitText[i].trim())
                && splitText[i].length() <= 100000) {
                contentBuilder.append(splitText[i]);
            }
        }
        return contentBuilder.toString();
    }

    // EMUI版本号不低于1100且 isNotChinaRegion() 为 false 时使用新的 AK/SK，否则使用旧的 AK/SK
    private void fillAkSk(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Without these parameters the bundle gets no "ak" or "sk" entries, and init still goes
        // ahead with the rest of the bundle.
        HiaiTtsParam tts = NotificationRuleManager.getInstance().getHiaiTtsParam();
        if (tts == null) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "hiaiTtsParam null ", args);
            CompressLogger.instance().log(3, 3454, TAG, "hiaiTtsParam null ", args);
            return;
        }
        int emui = SystemPropertyUtil.getEmuiVersionCode();
        Object[] versionArgs = {emui};
        LogUtils.logInfo(TAG, "getEMUIVersionCode = %s", versionArgs);
        CompressLogger.instance().log(3, 3455, TAG, "getEMUIVersionCode = %s", versionArgs);

        if (SystemPropertyUtil.isNotChinaRegion() || emui < 1100) {
            bundle.putString("ak", tts.getOldAk());
            bundle.putString("sk", tts.getOldSk());
        } else {
            bundle.putString("ak", tts.getNewAk());
            bundle.putString("sk", tts.getNewSk());
        }
    }

    /**
     * Language is fixed to "zh", fold devices report "pad" and others "phone", and the service
     * address comes from GrsManager at build time. The result is cached in initIntent by doSpeak.
     */
    private Intent buildInitParams() {
        Bundle bundle = new Bundle();
        fillAkSk(bundle);
        Context context = BaseUtils.getInstance().getContext();
        bundle.putString("appName", context.getPackageName());
        if (DisplayUtils.isFoldDevice(context)) {
            bundle.putString("deviceCategory", "pad");
        } else {
            bundle.putString("deviceCategory", "phone");
        }
        bundle.putString("language", "zh");
        bundle.putString("osVersion", Build.VERSION.BASE_OS);
        bundle.putString("romVersion", "");
        bundle.putString("deviceId", SystemUtils.getUdid());
        bundle.putString("deviceName", "");
        bundle.putString("asUrl",
                GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HI_VOICE));
        bundle.putInt("ttsMode", 1);
        bundle.putInt("deviceType", 0);
        bundle.putInt("speaker", 0);
        Intent initIntent = new Intent();
        initIntent.putExtras(bundle);
        return initIntent;
    }

    /**
     * The empty utteranceId here is a placeholder; doSpeak overwrites it before every utterance.
     */
    private Intent buildSpeakParams() {
        Bundle bundle = new Bundle();
        bundle.putString("language", "zh");
        bundle.putString("utteranceId", "");
        bundle.putString("session", "");
        bundle.putString("textType", "text");
        bundle.putInt("speed", 5);
        bundle.putInt("volume", 15);
        bundle.putInt("pitch", 5);
        bundle.putInt("streamType", 3);
        Intent speakIntent = new Intent();
        speakIntent.putExtras(bundle);
        return speakIntent;
    }

    /**
     * Each call cancels any pending release and schedules a new one 120000 ms ahead. The service
     * is therefore released two minutes after the most recent speak, not the first.
     */
    private void scheduleRelease() {
        if (releaseTask != null && !releaseTask.isDone()) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "releaseScheduled is running, but tts work, cancel scheduled", args);
            CompressLogger.instance()
                    .log(4, 3451, TAG, "releaseScheduled is running, but tts work, cancel scheduled", args);
            releaseTask.cancel(true);
            releaseTask = null;
        }
        // This is true on every path reaching it, because a pending task was just cancelled and
        // nulled, so each call schedules a fresh task.
        if (releaseTask == null || releaseTask.isDone()) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "start releaseScheduled", args);
            CompressLogger.instance().log(3, 3452, TAG, "start releaseScheduled", args);
            // Fires on the scheduler thread and posts the release to the handler thread. It clears
            // releaseTask itself unless a newer task has replaced it, so the next call schedules a new task.
            final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
            // The scheduler thread only posts the work. The release runs on the handler thread, so
            // it cannot run in the middle of a doSpeak.
            self[0] = releaseTask = scheduler.schedule(() -> handler.post(() -> {
                if (releaseTask != self[0]) {
                    return;
                }
                Object[] releaseArgs = new Object[0];
                LogUtils.logInfo(TAG, "is scheduled time, release and destroy tts service", releaseArgs);
                CompressLogger.instance()
                        .log(3, 3460, TAG, "is scheduled time, release and destroy tts service", releaseArgs);
                ttsService.doRelease();
                ttsService.destroy();
                releaseTask = null;
            }), 120000L, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Runs only as the task posted by speak, so init has already created ttsService and handler by
     * the time waitForBind uses them. Every failure path clears the timeout and reports onError
     * itself; on success the timeout stays armed until a TtsCallback event clears it.
     */
    private void doSpeak(String text, String androidId) {
        waitForBind("speakWithInit", ttsService);
        if (handler == null) {
            init();
        }
        if (handler == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "handler null", args);
            CompressLogger.instance().log(4, 3449, TAG, "handler null", args);
            return;
        }
        if (!ttsService.isServiceBound()) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "bind service fail", args);
            CompressLogger.instance().log(3, 3450, TAG, "bind service fail", args);
            handler.removeMessages(1);
            TtsListener listener = this.listener;
            if (listener != null) {
                listener.onError(androidId);
            }
            return;
        }
        scheduleRelease();
        // The engine is released and then re-initialized with doInit2 on every utterance, so each
        // speak starts from a fresh init.
        ttsService.doRelease();
        if (initIntent == null) {
            initIntent = buildInitParams();
        }
        if (speakIntent == null) {
            speakIntent = buildSpeakParams();
        }
        // A null or empty androidId becomes an empty utteranceId.
        if (TextUtils.isEmpty(androidId)) {
            speakIntent.putExtra("utteranceId", "");
        } else {
            speakIntent.putExtra("utteranceId", androidId);
        }

        // 调用HiAi TTS SDK 初始化引擎
        int initCode = ttsService.doInit2(initIntent);
        // Only 100 counts as success, both for doInit2 here and for doSpeak2 below; any other code
        // goes to onError.
        if (initCode == 100) {
            // 调用HiAi TTS SDK 进行播报
            String postContent = joinLines(text);
            int speakCode = ttsService.doSpeak2(postContent, speakIntent);
            LogUtils.logDebug(TAG, "doSpeak result, speakCode = " + speakCode);

            if (speakCode != 100) {
                handler.removeMessages(1);
                TtsListener listener = this.listener;
                if (listener != null) {
                    listener.onError(androidId);
                }
            }
        } else {
            LogUtils.logDebug(TAG, "initCode==>" + initCode);
            handler.removeMessages(1);
            TtsListener listener = this.listener;
            if (listener != null) {
                listener.onError(androidId);
            }
        }
    }


    // 绑定TTS服务，并等待 TtsCallback 中绑定结果的通知
    private void waitForBind(String methodName, TtsApiMulService ttsService) {
        // Returns at once if M() is already true. Otherwise it calls l() and blocks until
        // TtsCallback reports the bind result, which it does after failed binds as
        // well.
        if (!ttsService.isServiceBound()) {
            Object[] args = {methodName};
            LogUtils.logInfo(TAG, "%s bind to tts service1", args);
            CompressLogger.instance().log(3, 3456, TAG, "%s bind to tts service1", args);
            ttsService.bindTtsService();
            synchronized (lock) {
                // Checked again under the lock so a bind that completed before the lock was taken
                // does not leave the thread waiting for a notify that already happened.
                if (!ttsService.isServiceBound()) {
                    try {
                        // The wait has no timeout, so the handler thread stays blocked until
                        // onEvent notifies. Messages queued behind it, including the 100-second
                        // timeout, cannot run until then.
                        lock.wait();
                        Object[] waitArgs = {methodName};
                        LogUtils.logInfo(TAG, "%s mLock wait", waitArgs);
                        CompressLogger.instance().log(3, 3457, TAG, "%s mLock wait", waitArgs);
                    } catch (InterruptedException e) {
                        Object[] waitArgs = {methodName};
                        LogUtils.logWarning(TAG, "%s mLock wait InterruptedException", waitArgs);
                        CompressLogger.instance().log(4, 3458, TAG, "%s mLock wait InterruptedException", waitArgs);
                    }
                }
            }
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Replaces handlerThread, handler and ttsService with new objects, so callers run it only
        // when handler is null.
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        // If the thread has no looper, handler stays null, and speak and doSpeak treat that as
        // failure and return.
        if (handlerThread.getLooper() != null) {
            handler = new TtsHandler(handlerThread.getLooper());
        }
        speakIntent = buildSpeakParams();
        ttsService = new TtsApiMulService(BaseUtils.getInstance().getContext(), ttsCallback, -1);
        ttsService.setIsSaveTtsData(false);
    }

    /**
     * onTimeout
     *
     * @param utteranceId utteranceId
     */
    public void onTimeout(String utteranceId) {
        // Reached from the 100-second handler timeout and from TtsCallback.onSynthesisDone, and both end in
        // listener.onError. Removing message 1 stops a queued timeout from reporting again.
        if (handler == null) {
            // Lazy init here guarantees a handler exists before the timeout message is removed.
            init();
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (listener != null) {
            listener.onError(utteranceId);
        }
    }

    /**
     * notifySpeechFinish
     *
     * @param utteranceId utteranceId
     */
    public void notifySpeechFinish(String utteranceId) {
        // Mirrors onTimeout but reports onSpeechFinish. Clearing message 1 keeps a finished
        // utterance from also reporting onError 100 seconds later.
        if (handler == null) {
            init();
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (listener != null) {
            listener.onSpeechFinish(utteranceId);
        }
    }

    /**
     * notifySpeechStart
     *
     * @param utteranceId utteranceId
     */
    public void notifySpeechStart(String utteranceId) {
        // The timeout is left armed here, so the 100-second limit covers playback until finish or
        // error.
        if (listener != null) {
            listener.onSpeechStart(utteranceId);
        }
    }

    /**
     * 释放
     */
    public void release() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "release", args);
        CompressLogger.instance().log(3, 3453, TAG, "release", args);
        // Drops every queued message and posted task, including pending doSpeak runs and the
        // timeout. handler keeps its value, so a later speak posts to it without calling init.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ttsService != null) {
            ttsService.doSpeakStop();
            ttsService.doRelease();
            ttsService.destroy();
        }
    }

    /**
     * 设置回调
     *
     * @param listener TtsListener
     */
    public void setListener(TtsListener listener) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "iHwTtsListener", args);
        CompressLogger.instance().log(3, 3459, TAG, "iHwTtsListener", args);
        this.listener = listener;
    }

    /**
     * 播报
     *
     * @param content   content
     * @param androidId androidId
     */
    public void speak(String content, String androidId) {
        // Lazy init creates the handler thread and service on first use.
        if (handler == null) {
            init();
        }

        if (handler == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "handler null", args);
            CompressLogger.instance().log(4, 3447, TAG, "handler null", args);
            return;
        }

        // Only the latest utterance is timed; an earlier utterance's pending timeout is dropped.
        handler.removeMessages(1);
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = androidId;
        // After 100000 ms (100 s), TtsHandler receives this message and calls onTimeout with
        // androidId, unless a callback removes it first.
        handler.sendMessageDelayed(message, 100000L);
        // The logged duration covers the whole doSpeak, including any wait for the service to
        // bind.
        handler.post(() -> {
            long currentTime = System.currentTimeMillis();
            doSpeak(content, androidId);
            Object[] args = {System.currentTimeMillis() - currentTime};
            LogUtils.logInfo(TAG, "init spend time: %d ms", args);
            CompressLogger.instance().log(3, 3461, TAG, "init spend time: %d ms", args);
        });
    }

    /**
     * 停止播报
     */
    public void stopSpeak() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "stopSpeak", args);
        CompressLogger.instance().log(3, 3448, TAG, "stopSpeak", args);
        if (ttsService != null) {
            ttsService.doSpeakStop();
        }
    }

    /**
     * TTS回调接口
     */
    public interface TtsListener {
        /**
         * tts播报开始回调
         *
         * @param utteranceId utteranceId
         */
        void onSpeechStart(String utteranceId);

        /**
         * tts播报完成回调
         *
         * @param utteranceId utteranceId
         */
        void onSpeechFinish(String utteranceId);

        /**
         * tts播报错误回调
         *
         * @param utteranceId utteranceId
         */
        void onError(String utteranceId);
    }

    /**
     * TTS 回调内部类
     */
    static class TtsCallback extends TtsCallbackAdapter {
        /**
         * Only onStart, onCancel, onSynthesisDone and onEvent act. They forward to the singleton, so the listener is reached
         * whichever ttsService fired the event.
         */
        @Override
        public void onAudio(String sessionId, byte[] audioData, int status) {
        }

        @Override
        public void onEnd(String sessionId) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "onFinish", args);
            CompressLogger.instance().log(3, 3279, TAG, "onFinish", args);
        }

        /**
         * Forwards to notifySpeechStart, which informs the listener but leaves the timeout armed.
         */
        @Override
        public void onStart(String sessionId) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "onSpeechStart", args);
            CompressLogger.instance().log(3, 3281, TAG, "onSpeechStart", args);
            TtsHelper.getInstance().notifySpeechStart(sessionId);
        }

        /**
         * A cancel is reported to the listener as a finished utterance.
         */
        @Override
        public void onCancel(String sessionId) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "onSpeechFinish", args);
            CompressLogger.instance().log(3, 3282, TAG, "onSpeechFinish", args);
            TtsHelper.getInstance().notifySpeechFinish(sessionId);
        }

        @Override
        public void onStop(String sessionId) {
        }

        @Override
        public void onError(int errorCode) {
        }

        @Override
        public void onProgress(String sessionId, int offset) {
        }

        /**
         * Every synthesis-done event is routed to onTimeout, so the listener gets onError with
         * sessionId whatever errCode holds.
         */
        @Override
        public void onSynthesisDone(String sessionId, String errCode) {
            Object[] args = {errCode};
            LogUtils.logInfo(TAG, "onError:%s", args);
            CompressLogger.instance().log(3, 3280, TAG, "onError:%s", args);
            TtsHelper.getInstance().onTimeout(sessionId);
        }

        @Override
        public void onEvent(int what, Bundle bundle) {
            Object[] eventArgs = {what};
            LogUtils.logInfo(TAG, "onEvent:%s", eventArgs);
            CompressLogger.instance().log(3, 3283, TAG, "onEvent:%s", eventArgs);
            if (bundle == null) {
                return;
            }
            // Bundle.getInt yields 0 when "method_id" is absent, so such events never wake a
            // waiting thread.
            int methodId = bundle.getInt("method_id");
            Object[] methodArgs = {methodId};
            LogUtils.logInfo(TAG, "onEvent, methodId = %s", methodArgs);
            CompressLogger.instance().log(3, 3284, TAG, "onEvent, methodId = %s", methodArgs);
            // Only method_id 1000 wakes waitForBind. what == 10 is logged as a successful bind,
            // but waiters are woken on either outcome and re-check isServiceBound() themselves.
            if (methodId == 1000) {
                // notifyAll must hold the same monitor that waitForBind waits on, hence the shared
                // lock.
                synchronized (TtsHelper.getLock()) {
                    if (what == 10) {
                        Object[] args = new Object[0];
                        LogUtils.logInfo(TAG, "onEvent, bindTtsService success.", args);
                        CompressLogger.instance().log(3, 3285, TAG, "onEvent, bindTtsService success.", args);
                    } else {
                        Object[] args = {what};
                        LogUtils.logInfo(TAG, "onEvent, bindTtsService failed, error code = %s", args);
                        CompressLogger.instance()
                                .log(3, 3286, TAG, "onEvent, bindTtsService failed, error code = %s", args);
                    }
                    TtsHelper.getLock().notifyAll();
                }
            }
        }
    }

    /**
     * TTS HANDLER 内部类
     */
    static class TtsHandler extends Handler {
        TtsHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, the timeout armed by speak, is handled.
            if (msg.what == 1) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "tts delay---------", args);
                CompressLogger.instance().log(3, 3344, TAG, "tts delay---------", args);
                // A null androidId leaves obj null, so that timeout fires without calling
                // onTimeout.
                if (msg.obj instanceof String) {
                    TtsHelper.getInstance().onTimeout((String) msg.obj);
                }
            }
        }
    }

    /**
     * 单例持有者
     */
    public enum TtsHelperHolder {
        /**
         * singleton实例
         */
        SINGLETON;

        /**
         * Created once with the enum constant and returned by every getSingleTon call.
         */
        private final TtsHelper singleton = new TtsHelper();

        /**
         * 获取单例对象
         *
         * @return TTS实例
         */
        public TtsHelper getSingleTon() {
            return singleton;
        }
    }
}

/*
 * Runs a queue of processed notifications one at a time on a worker thread, playing each as a
 * notification sound followed by text-to-speech. The run loop takes a bean, applies environment
 * and sequence checks, and marks it as broadcasting. It then posts messages to a main-looper
 * handler, which obtains a media session, plays the sound and speaks the content. The loop then
 * blocks on a media condition until an interrupt signals it or 120 s pass. Two lock/condition
 * pairs coordinate the threads: the consumer condition parks the loop while it is disabled or the
 * queue is empty, and the media condition paces each broadcast. Finish types are recorded per
 * sequence head so later messages of a stopped sequence are dropped.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;
import app.audio.util.HwShareAudioChecker;
import app.audio.util.MediaPlayerUtils;
import app.audio.util.SmartVoiceSwitchUtils;
import app.cache.AppPreferences;
import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NBEnvState;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.NotificationSortUtils;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.TtsHelper;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.ZenModeHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class NotificationConsumer implements Runnable {
    private static final String TAG = "NotificationConsumer";

    /**
     * Shared with the code that enqueues notifications; only this loop polls it, but a pause or
     * play media button clears it from the main thread.
     */
    private final BlockingQueue<ProcessedNotificationBean> mMsgQueue;

    /**
     * Set on the consumer thread in startBroadcast and cleared on the main thread in
     * finishSession; null means no broadcast is in progress.
     */
    private ProcessedNotificationBean mBroadcastingBean;

    /**
     * Holds the enabled flag that keeps run() looping, and the broadcasting state with the package
     * being broadcast.
     */
    private final NcStateMachine mBroadcastState;

    /**
     * Bound to the main looper, so every session, sound, speech and finish step below runs on the
     * main thread, in the order the messages were posted.
     */
    private final Handler mHandler;

    /**
     * Pairs with mMediaCondition: the run thread waits on it during a broadcast, and signalMedia
     * wakes it early.
     */
    private final ReentrantLock mMediaLock = new ReentrantLock();

    /**
     * Pairs with mConsumerCondition: the run thread parks on it while nothing can be consumed, and
     * signalConsumer wakes it.
     */
    private final ReentrantLock mConsumerLock = new ReentrantLock();

    private final Condition mConsumerCondition = mConsumerLock.newCondition();

    private final Condition mMediaCondition = mMediaLock.newCondition();

    /**
     * Finish type per sequence head, used to drop the rest of a sequence whose head has finished.
     */
    private final ConcurrentHashMap<String, Byte> mSequenceFinishTypes;

    /**
     * Preference store whose "NotificationBroadcast" key mirrors the broadcasting state; its
     * "PinchChat" key is read by waitWhileBusy.
     */
    private final AppPreferences mLogger = new AppPreferences(BaseUtils.getInstance().getContext(),
            "RunningFeature");

    /**
     * Delayed release of the media session between messages of one sequence; handleFocusMessage
     * cancels it when the next message starts.
     */
    private final Runnable mReleaseTask;

    /**
     * Created by obtainSession and released by releaseMediaSession; both run on the main thread,
     * and at most one session exists at a time.
     */
    private MediaSession mMediaSession;

    public NotificationConsumer(BlockingQueue<ProcessedNotificationBean> msgQueue) {
        mMsgQueue = msgQueue;
        mBroadcastState = new NcStateMachine();

        // The TTS listener is registered before mHandler is assigned, so its callbacks use the
        // handler only once construction has finished.
        TtsHelper.getInstance().setListener(new TtsHelper.TtsListener() {
            @Override
            public void onSpeechStart(String msgId) {
                // Status 18 is reported in startBroadcast; status 19 marks that speech has
                // actually begun and is not final, since the second argument is false.
                if (mBroadcastingBean != null) {
                    NBManager.getInstance().notifyMsgStatusChange(
                            mBroadcastingBean.getMsgOriginalId(), false, (byte) 19);
                }

                /*已不在播报状态时停止播放*/
                if (isBroadcasting()) {
                    LogUtils.i(TAG, "Start playing notification:%s", msgId);
                    CompressLogger.instance().log(3, 3287, TAG, "Start playing notification:%s",
                            new Object[]{msgId});
                } else {
                    TtsHelper.getInstance().stopSpeak();
                }
            }

            @Override
            public void onSpeechFinish(String msgId) {
                LogUtils.i(TAG, "Notification broadcast done:%s", msgId);
                CompressLogger.instance().log(3, 3288, TAG, "Notification broadcast done:%s",
                        new Object[]{msgId});
                // An interrupt with no data ends the session with finish type 17, because
                // handleInterruptMessage falls back to 17 when no MsgStatus is present.
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onError(String msgId) {
                LogUtils.w(TAG, "onSpeakError:%s", msgId);
                CompressLogger.instance().log(4, 3289, TAG, "onSpeakError:%s", new Object[]{msgId});

                // A speech error ends the session with status 33; for a sequence message, this
                // also drops the rest of that sequence in isSequenceClear.
                Bundle playFailedBundle = new Bundle();
                playFailedBundle.putByte("MsgStatus", (byte) 33);
                Message interruptMsg = mHandler.obtainMessage();
                interruptMsg.what = 3;
                interruptMsg.setData(playFailedBundle);
                mHandler.sendMessage(interruptMsg);
            }
        });

        mHandler = createHandler(msgQueue);
        mReleaseTask = createReleaseTask();
        mSequenceFinishTypes = new ConcurrentHashMap<>();
    }

    /**
     * Returns the state machine's flag and also writes it to the preference store, but only when
     * the stored value differs from it.
     */
    private boolean isBroadcasting() {
        if (mBroadcastState.isBroadcasting() != mLogger.get("NotificationBroadcast", false)) {
            mLogger.put("NotificationBroadcast", mBroadcastState.isBroadcasting());
        }

        return mBroadcastState.isBroadcasting();
    }

    /**
     * A non-positive time or a null unit waits until signalConsumer is called, unless a message
     * can already be consumed. An interrupt only ends the wait, and the run loop rechecks isEnabled.
     */
    private void awaitConsumer(long time, TimeUnit timeUnit) {
        // The queue and environment are checked while holding the lock that signalConsumer also
        // takes. A producer that enqueues and then signals is therefore either seen by this check
        // or wakes the await, so the wakeup is not lost.
        mConsumerLock.lock();
        try {
            if (NBManager.getInstance().getEnvState().getState() == NBEnvState.ENABLE
                    && !mMsgQueue.isEmpty()) {
                return;
            }
            if (time > 0 && timeUnit != null) {
                mConsumerCondition.await(time, timeUnit);
            } else {
                // Waits with no timeout, so only signalConsumer or an interrupt resumes the loop.
                mConsumerCondition.await();
            }
        } catch (InterruptedException e) {
            LogUtils.i(TAG, "Consumer Interrupt");
            CompressLogger.instance().log(3, 3263, TAG, "Consumer Interrupt", new Object[0]);
        } finally {
            mConsumerLock.unlock();
        }
    }

    /**
     * Returns at once for a non-positive time or a null unit. Otherwise it waits up to the given
     * time, and a signalMedia call ends the wait early. A signal sent while no thread is waiting
     * is not kept, so a later call waits its full time.
     */
    private void awaitMedia(long time, TimeUnit timeUnit) {
        if (time <= 0 || timeUnit == null) {
            return;
        }

        mMediaLock.lock();
        try {
            mMediaCondition.await(time, timeUnit);
        } catch (InterruptedException e) {
            LogUtils.i(TAG, "Media Interrupt");
            CompressLogger.instance().log(3, 3265, TAG, "Media Interrupt", new Object[0]);
        } finally {
            mMediaLock.unlock();
        }
    }

    /**
     * Runs on the main thread from markSequenceFinish or the delayed release task. It deactivates
     * and drops the session, gives up audio focus and clears the sort helper's sequence map.
     */
    private void releaseMediaSession() {
        LogUtils.v(TAG, "releaseMediaSession");
        if (mMediaSession != null) {
            mMediaSession.setActive(false);
            mMediaSession.release();
        }
        mMediaSession = null;
        AudioManagerUtils.getInstance().releaseFocus();
        NotificationSortUtils.clearSequenceMap();
    }

    /**
     * Wakes the run thread from awaitMedia or waitWhileBusy; the unlock is not in a finally block,
     * so it relies on signal and logging not throwing.
     */
    private void signalMedia() {
        mMediaLock.lock();
        mMediaCondition.signal();
        LogUtils.i(TAG, "Media signal");
        CompressLogger.instance().log(3, 3266, TAG, "Media signal", new Object[0]);
        mMediaLock.unlock();
    }

    /**
     * True while the state machine reports a broadcast for the given original id.
     */
    public boolean isPending(String msgOriginalId) {
        return mBroadcastState.isBroadcastingFor(msgOriginalId);
    }

    public boolean isEnabled() {
        return mBroadcastState.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        mBroadcastState.setEnabled(enabled);
    }

    /**
     * Called when messages are queued or the environment changes, to release the loop parked in
     * awaitConsumer.
     */
    public void signalConsumer() {
        mConsumerLock.lock();
        mConsumerCondition.signal();
        LogUtils.i(TAG, "Consumer signal");
        CompressLogger.instance().log(3, 3264, TAG, "Consumer signal", new Object[0]);
        mConsumerLock.unlock();
    }

    /**
     * Marks the bean as the one being broadcast and reports its status.
     */
    private void startBroadcast(ProcessedNotificationBean bean) {
        // Records the package in the state machine, then publishes the bean and reports status 18
        // as not final. The preference mirror is updated last.
        if (bean == null) {
            return;
        }
        mBroadcastState.startBroadcasting(bean.getPackageName());
        mBroadcastingBean = bean;
        NBManager.getInstance().notifyMsgStatusChange(mBroadcastingBean.getMsgOriginalId(),
                false, (byte) 18);
        mLogger.put("NotificationBroadcast", mBroadcastState.isBroadcasting());
    }

    /**
     * Holds the run thread while a broadcast is pending and the phone is in a call or PinchChat is
     * set. It rechecks every 5 s, or sooner on signalMedia. It returns as soon as either condition
     * clears, including when an interrupt ends the broadcast.
     */
    private void waitWhileBusy() {
        while (isBroadcasting()) {
            // The PinchChat preference counts as call mode even when the audio manager reports no
            // call.
            boolean savedInCallMode = AudioManagerUtils.getInstance().isInCallMode();
            if (mLogger.get("PinchChat", false)) {
                savedInCallMode = true;
            }
            if (!savedInCallMode) {
                break;
            }
            awaitMedia(5, TimeUnit.SECONDS);
        }
    }

    /**
     * Checks are applied in order and the first failing one decides the result; the caller then
     * reports status 35 as final. Each environment check runs only when the bean's builder asks
     * for it.
     */
    private boolean canBroadcast(ProcessedNotificationBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getContent())) {
            LogUtils.i(TAG, "Invalid msg, abort broadcast");
            CompressLogger.instance().log(3, 3256, TAG, "Invalid msg, abort broadcast", new Object[0]);
            return false;
        } else if (bean.getBuilder().isCheckDisturbMode()
                && ZenModeHelper.getInstance().getZenMode() != 0) {
            LogUtils.i(TAG, "ZenMode ON, abort broadcast");
            CompressLogger.instance().log(3, 3257, TAG, "ZenMode ON, abort broadcast", new Object[0]);
            return false;
        } else if (bean.getBuilder().isCheckScreenOff() && ScreenStatusObservable.getInstance().isScreenOnUnlocked()) {
            LogUtils.i(TAG, "Screen ON and unlocked, abort broadcast");
            CompressLogger.instance().log(3, 3258, TAG, "Screen ON and unlocked, abort broadcast", new Object[0]);
            return false;
        } else if (bean.getBuilder().isCheckAILifeExist()
                && !NotificationRuleManager.getInstance().hasSettingsAppInstalled()) {
            // Losing the required apps also turns the feature switch off and clears queued
            // messages tied to that environment, not just this one.
            NotificationPreferences.getInstance().setFeatureEnabled(false);
            LogUtils.i(TAG, "AiLife and audio app uninstalled, turn off NB switch");
            CompressLogger.instance().log(3, 3259, TAG, "AiLife and audio app uninstalled, turn off NB switch",
                    new Object[0]);
            // Queued messages that depend on the missing apps are removed along with this one.
            NBManager.getInstance().clearMsgsForEnv(NotificationBeanConst.EnvType.AILIFE_EXIST);
            return false;
        } else if (bean.getBuilder().isCheckAudioShare() && HwShareAudioChecker.hasShareDeviceInfo()) {
            LogUtils.i(TAG, "audio share device open");
            CompressLogger.instance().log(3, 3260, TAG, "audio share device open", new Object[0]);
            NBManager.getInstance().clearMsgsForEnv(NotificationBeanConst.EnvType.AUDIO_SHARE);
            return false;
        } else if (bean.getBuilder().isCheckSmartVoiceState() && !SmartVoiceSwitchUtils.isSmartVoiceEnabled()) {
            LogUtils.i(TAG, "Smart Voice state OFF, abort broadcast");
            CompressLogger.instance().log(3, 3261, TAG, "Smart Voice state OFF, abort broadcast", new Object[0]);
            return false;
        } else if (bean.getBuilder().isCheckAudioOccupy() && AudioManagerUtils.getInstance().isAudioOccupied()
                && bean.getBuilder().isSequence() && bean.getBuilder().isSeqHead()) {
            LogUtils.i(TAG, "audio occupy, abort broadcast");
            CompressLogger.instance().log(3, 3262, TAG, "audio occupy, abort broadcast", new Object[0]);
            // The audio-occupied check only rejects a sequence head. Other sequence members then
            // pass it, but if the head's sequence was already stopped with a final type, they are
            // dropped in isSequenceClear instead.
            NBManager.getInstance().clearMsgsForEnv(NotificationBeanConst.EnvType.AUDIO_OCCUPY);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Forgets every recorded finish type, so later messages of a previously stopped sequence are
     * no longer dropped.
     */
    public void clearSequences() {
        if (!mSequenceFinishTypes.isEmpty()) {
            LogUtils.i(TAG, "clear mSequenceFinishTypesMap");
            CompressLogger.instance().log(3, 3247, TAG, "clear mSequenceFinishTypesMap", new Object[0]);
            mSequenceFinishTypes.clear();
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches a broadcasting bean whose
     * original id is also null.
     */
    public boolean isCurrentMsg(String msgOriginalId) {
        if (mBroadcastingBean == null) {
            return false;
        } else {
            return TextUtils.equals(msgOriginalId, mBroadcastingBean.getMsgOriginalId());
        }
    }

    @Override
    public void run() {
        LogUtils.i(TAG, "Start consuming msg queue");
        CompressLogger.instance().log(3, 3248, TAG, "Start consuming msg queue", new Object[0]);
        // Loops until setEnabled(false); setting it alone does not wake a parked loop, which still
        // needs signalConsumer or an interrupt.
        while (isEnabled()) {
            // The environment is checked before polling, so messages stay queued while the
            // environment is disabled.
            if (NBManager.getInstance().getEnvState().getState() == NBEnvState.ENABLE
                    && !mMsgQueue.isEmpty()) {
                try {
                    // The poll can still return null after the empty check, for example when a
                    // media button clears the queue; the loop then starts over.
                    ProcessedNotificationBean type = mMsgQueue.poll(1000, TimeUnit.MILLISECONDS);
                    if (type == null) {
                        continue;
                    } else if (!canBroadcast(type)) {
                        // A rejected message is reported as final with status 35; messages from a
                        // stopped sequence are reported inside isSequenceClear instead.
                        NBManager.getInstance().notifyMsgStatusChange(type.getMsgOriginalId(), true,
                                (byte) 35);
                        continue;
                    } else if (!isSequenceClear(type)) {
                        continue;
                    } else {
                        // Marks the broadcast as started before waiting for call mode, so
                        // isPending returns true while the message waits.
                        startBroadcast(type);
                    }

                    // Wait while the phone is in call mode or pinch chat is on.
                    waitWhileBusy();
                    // An interrupt or finish handled during the wait clears the broadcasting
                    // state, so the bean is abandoned without playback.
                    if (!isBroadcasting()) {
                        LogUtils.i(TAG, "External reason stops broadcasting");
                        CompressLogger.instance().log(3, 3250, TAG, "External reason stops broadcasting",
                                new Object[0]);
                        continue;
                    }

                    // Message 0 obtains the media session and message 2 plays the sound, then
                    // speech. The main looper handles them in that order.
                    mHandler.sendEmptyMessage(0);

                    // The content travels in the bundle under "Content", which handlePlayMessage
                    // reads back after the sound ends.
                    Message playMsg = Message.obtain();
                    playMsg.what = 2;
                    Bundle playBundle = new Bundle();
                    playBundle.putString("Content", type.getContent());
                    playMsg.setData(playBundle);
                    mHandler.sendMessage(playMsg);

                    // Wait up to 120 s for the broadcast to end.
                    awaitMedia(120, TimeUnit.SECONDS);

                    int queueSize = mMsgQueue.size();
                    LogUtils.i(TAG, "Msg queue size after consumed => %s", queueSize);
                    CompressLogger.instance().log(3, 3251, TAG, "Msg queue size after consumed => %s",
                            new Object[]{queueSize});
                    // Finish type 17 is sent even when an interrupt has already posted its own
                    // finish. Whichever finish is handled second finds mBroadcastingBean cleared,
                    // so only the first one reports a final status.
                    Message releaseMsg = Message.obtain();
                    releaseMsg.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putByte("FinishType", (byte) 17);
                    releaseMsg.setData(bundle);
                    mHandler.sendMessage(releaseMsg);
                    // Pauses the loop up to 1.4 s after posting the finish message; a signalMedia
                    // call ends the pause early.
                    awaitMedia(1400, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogUtils.i(TAG, "InterruptedException");
                    CompressLogger.instance().log(3, 3252, TAG, "InterruptedException", new Object[0]);
                }
            } else {
                LogUtils.i(TAG, "State machine disabled or msgQueue empty, locking thread");
                CompressLogger.instance().log(3, 3249, TAG,
                        "State machine disabled or msgQueue empty, locking thread", new Object[0]);
                // A zero time and null unit make awaitConsumer wait without a timeout.
                awaitConsumer(0, null);
            }
        }
    }

    /**
     * Runs on the main thread before finishSession, while mBroadcastingBean still names the
     * message that is ending.
     */
    private void markSequenceFinish(byte finishType) {
        // Every recorded sequence head receives the new finish type, not only the head of the
        // current message. For example, {a:17, b:17} finished with 33 becomes {a:33, b:33}, and
        // both sequences are dropped afterwards.
        if (mBroadcastingBean != null && !mSequenceFinishTypes.isEmpty()) {
            mSequenceFinishTypes.entrySet().forEach(entry -> {
                LogUtils.i(TAG, "seqHead: %s set finish type: %s", entry.getKey(), finishType);
                CompressLogger.instance().log(3, 3267, TAG, "seqHead: %s set finish type: %s",
                        new Object[]{entry.getKey(), finishType});
                entry.setValue(finishType);
            });
        }

        // A second finish for the same broadcast arrives here with the bean already cleared, so
        // neither the map nor the session is touched again.
        if (mBroadcastingBean == null) {
            LogUtils.w(TAG, "checkNewMsg but broadcastingPnb is null");
            CompressLogger.instance().log(4, 3241, TAG, "checkNewMsg but broadcastingPnb is null", new Object[0]);
            return;
        }

        boolean isSeq = mBroadcastingBean.getBuilder().isSequence();
        String head = mBroadcastingBean.getBuilder().getSequenceHead();
        // A sequence head ending in "_tail" marks the last part of a sequence, and the session is
        // released at once.
        boolean isSeqTail = !TextUtils.isEmpty(head) && head.endsWith("_tail");
        LogUtils.i(TAG, "handleDestroySession isSeq = %s seqHead = %s", isSeq, head);
        CompressLogger.instance().log(3, 3242, TAG, "handleDestroySession isSeq = %s seqHead = %s",
                new Object[]{isSeq, head});
        // Only the first finish type for a head is stored here; later changes come from the
        // overwrite loop above.
        if (isSeq && !mSequenceFinishTypes.containsKey(head)) {
            mSequenceFinishTypes.put(head, finishType);
        }

        // Non-sequence messages, tails and a media-button stop (37) release the session
        // immediately. Other sequence members keep it for 3 s, so the next message of the sequence
        // can reuse the session and the focus.
        if (!isSeq || isSeqTail || finishType == 37) {
            releaseMediaSession();
        } else {
            mHandler.postDelayed(mReleaseTask, 3000);
        }
    }

    /**
     * Runs on the main thread from handleFocusMessage. Only messages that start a broadcast play a
     * sound. Their speech is then triggered by the completion listener set just before this call.
     */
    private void playNotificationSound(Bundle bundle) {
        if (mBroadcastingBean == null) {
            LogUtils.i(TAG, "null notification");
            CompressLogger.instance().log(3, 3235, TAG, "null notification", new Object[0]);
            return;
        }

        NotificationEnvCheckBuilder builder = mBroadcastingBean.getBuilder();
        if (builder == null) {
            LogUtils.e(TAG, "null builder");
            CompressLogger.instance().log(5, 3236, TAG, "null builder", new Object[0]);
            return;
        }

        // A non-sequence message or a sequence head requests audio focus and plays a sound. Other
        // sequence members already hold focus and skip the sound.
        if (!builder.isSequence() || builder.isSeqHead()) {
            LogUtils.i(TAG, "is no sequence or head msg");
            CompressLogger.instance().log(3, 3238, TAG, "is no sequence or head msg", new Object[0]);
            AudioManagerUtils.getInstance().requestFocus();

            // Ringtone type 0 selects the default sound and type 2 the measurement sound; any
            // other value plays the third file.
            if (builder.getRingtoneType() == 0) {
                MediaPlayerUtils.getInstance().playAudio("nb_sound.ogg");
            } else if (builder.getRingtoneType() == 2) {
                MediaPlayerUtils.getInstance().playAudio("nb_measurement_complete.ogg");
            } else {
                MediaPlayerUtils.getInstance().playAudio("nb_sound_fake.ogg");
            }
        } else {
            LogUtils.i(TAG, "is sequence and no head msg");
            CompressLogger.instance().log(3, 3237, TAG, "is sequence and no head msg", new Object[0]);
            // Sends the content straight to speech, without playing a sound first.
            sendPlayMessage(bundle);
        }
    }

    /**
     * Returns false, after reporting the stored finish type as final, when the bean belongs to a
     * sequence whose head finished with 33, 34, 35 or 37. For example, a stored {h:17} lets the
     * next "h" message through, but {h:33} drops it.
     */
    private boolean isSequenceClear(ProcessedNotificationBean bean) {
        // Sequence messages with an empty head, and non-sequence messages, always pass.
        if (bean.getBuilder().isSequence() && !StringUtils.isEmpty(bean.getBuilder().getSequenceHead())) {
            LogUtils.i(TAG, "is sequence msg");
            CompressLogger.instance().log(3, 3253, TAG, "is sequence msg", new Object[0]);
            if (mSequenceFinishTypes.isEmpty()) {
                LogUtils.w(TAG, "sequence finish types is empty");
                CompressLogger.instance().log(4, 3254, TAG, "sequence finish types is empty", new Object[0]);
                return true;
            }
            for (Map.Entry<String, Byte> entry : mSequenceFinishTypes.entrySet()) {
                String sequenceHead = entry.getKey();
                byte finishType = entry.getValue();
                LogUtils.i(TAG, "check sequence head: %s %s", sequenceHead, finishType);
                CompressLogger.instance().log(3, 3255, TAG, "check sequence head: %s %s",
                        new Object[]{sequenceHead, finishType});

                // Drop the rest of a sequence whose head has already finished.
                if (bean.getBuilder().getSequenceHead().equals(sequenceHead)
                        && (finishType == 33
                        || finishType == 34
                        || finishType == 35
                        || finishType == 37)) {
                    NBManager.getInstance().notifyMsgStatusChange(bean.getMsgOriginalId(), true, finishType);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Runs on the main thread after markSequenceFinish. It ends the state machine's broadcast,
     * reports the final status and clears the current bean, and the preference mirror is refreshed
     * last.
     */
    private void finishSession(byte finishType) {
        mBroadcastState.finishBroadcasting();
        // No status is reported when there is no current bean or its original id is empty.
        if (mBroadcastingBean != null && !TextUtils.isEmpty(mBroadcastingBean.getMsgOriginalId())) {
            NBManager.getInstance().notifyMsgStatusChange(mBroadcastingBean.getMsgOriginalId(),
                    true, finishType);
        }

        mBroadcastingBean = null;

        mLogger.put("NotificationBroadcast", mBroadcastState.isBroadcasting());
    }

    /**
     * Built once in the constructor, so the same instance can be cancelled by removeCallbacks in
     * handleFocusMessage.
     */
    private Runnable createReleaseTask() {
        return () -> {
            LogUtils.i(TAG, "releaseMediaSession by check runnable");
            CompressLogger.instance().log(3, 3269, TAG, "releaseMediaSession by check runnable", new Object[0]);
            releaseMediaSession();
        };
    }

    /**
     * @param type       message queue
     * @return           handler which deal with msg
     */
    private Handler createHandler(BlockingQueue<ProcessedNotificationBean> type) {
        // The handler runs on the main looper, so the what codes are handled one at a time: 0
        // obtains the session, 1 finishes, 2 plays the sound, 3 interrupts and 4 speaks.
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }

                switch (msg.what) {
                    case 0:
                        obtainSession();
                        break;
                    case 3:
                        handleInterruptMessage(msg);
                        break;
                    case 2:
                        handleFocusMessage(msg);
                        break;
                    case 4:
                        handlePlayMessage(msg);
                        break;
                    case 1:
                        handleFinishMessage(msg);
                        break;
                    default:
                        // do nothing
                }
            }
        };
    }

    /**
     * The finish type arrives in the bundle under "FinishType"; a missing key reads as 0.
     */
    private void handleFinishMessage(Message msg) {
        Bundle dataInfo = msg.getData();
        byte finishType = dataInfo != null ? dataInfo.getByte("FinishType")
                : (byte) 17;

        LogUtils.i(TAG, "finishType:%s", finishType);
        CompressLogger.instance().log(3, 3240, TAG, "finishType:%s", new Object[]{finishType});
        markSequenceFinish(finishType);
        finishSession(finishType);
        // Any finish other than 17 also stops the media player, so an interrupted notification
        // sound does not keep playing.
        if (finishType != 17) {
            MediaPlayerUtils.getInstance().stopAudio(true);
        }
    }

    /**
     * Stops speech and wakes the run thread first, then posts the finish message. The finish step
     * therefore runs on the main looper after this handler returns.
     */
    private void handleInterruptMessage(Message msg) {
        LogUtils.i(TAG, "MSG_INTERRUPT_SESSION");
        CompressLogger.instance().log(3, 3239, TAG, "MSG_INTERRUPT_SESSION", new Object[0]);
        TtsHelper.getInstance().stopSpeak();
        // The wake happens before the finish message is posted, so the run thread's own finish
        // type 17 can reach the queue first.
        signalMedia();

        Message releaseMsg = Message.obtain();
        releaseMsg.what = 1;
        Bundle bundle = new Bundle();
        Bundle dataInfo = msg.getData();
        byte reason = (byte) 17;
        // A missing or zero MsgStatus becomes 17. For example, sendEmptyMessage(3) from
        // onSpeechFinish carries no MsgStatus and finishes with 17, while a speech error carries
        // 33.
        if (dataInfo != null && dataInfo.getByte("MsgStatus") != 0) {
            reason = dataInfo.getByte("MsgStatus");
        }
        bundle.putByte("FinishType", reason);
        releaseMsg.setData(bundle);
        mHandler.sendMessage(releaseMsg);
    }

    /**
     * What code 4 routes the bundle to handlePlayMessage, which reads "Content" for speech.
     */
    private void sendPlayMessage(Bundle bundle) {
        Message playMsg = Message.obtain();
        playMsg.what = 4;
        playMsg.setData(bundle);
        mHandler.sendMessage(playMsg);
    }

    /**
     * Creates the session only once; a second obtain during a sequence reuses the existing one.
     */
    private void obtainSession() {
        // A session kept alive by the delayed release task is reused here, so a sequence keeps the
        // same session across its messages.
        if (mMediaSession != null) {
            LogUtils.i(TAG, "handleObtainSession mediaSession not null");
            CompressLogger.instance().log(3, 3231, TAG, "handleObtainSession mediaSession not null", new Object[0]);
            return;
        }

        mMediaSession = new MediaSession(BaseUtils.getInstance().getContext(), "NotificationConsumer");
        mMediaSession.setActive(true);
        mMediaSession.setFlags(MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent mediaButtonEvent) {
                // An event without a key is consumed without stopping anything.
                KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (keyEvent == null) {
                    return true;
                }

                int keyCode = keyEvent.getKeyCode();
                int keyAction = keyEvent.getAction();
                LogUtils.i(TAG, "onReceive: keyCode = %s keyAction = %s", keyCode, keyEvent.getAction());
                CompressLogger.instance().log(3, 3345, TAG, "onReceive: keyCode = %s keyAction = %s",
                        new Object[]{keyCode, keyEvent.getAction()});
                // Both the down and the up action of a pause or play key match, so one press can
                // post two interrupts with status 37.
                if ((keyAction == KeyEvent.ACTION_DOWN || keyAction == KeyEvent.ACTION_UP)
                        && (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY)) {
                    LogUtils.i(TAG, "stop playing and clear pending msg");
                    CompressLogger.instance().log(3, 3346, TAG, "stop playing and clear pending msg", new Object[0]);
                    // Clearing the queue drops all waiting notifications without reporting a
                    // status for them; only the current broadcast gets status 37.
                    mMsgQueue.clear();
                    Bundle bundle = new Bundle();
                    bundle.putByte("MsgStatus", (byte) 37);
                    Message interruptMsg = mHandler.obtainMessage();
                    interruptMsg.what = 3;
                    interruptMsg.setData(bundle);
                    mHandler.sendMessage(interruptMsg);
                }
                // The event is passed on to the default handling after the interrupt is posted.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }
        });
    }

    /**
     * Runs after the notification sound completes, or directly for a sequence member. If the
     * broadcast has already ended, speech is skipped.
     */
    private void handlePlayMessage(Message msg) {
        if (!isBroadcasting()) {
            return;
        }

        Bundle dataInfo = msg.getData();
        // A missing bundle or empty content posts an interrupt with no status, which finishes the
        // session with type 17.
        if (dataInfo == null) {
            LogUtils.w(TAG, "Empty msg bundle");
            CompressLogger.instance().log(4, 3232, TAG, "Empty msg bundle", new Object[0]);
            mHandler.sendEmptyMessage(3);
            return;
        }

        String sequenceName = dataInfo.getString("Content");
        if (TextUtils.isEmpty(sequenceName)) {
            LogUtils.w(TAG, "Empty play content");
            CompressLogger.instance().log(4, 3233, TAG, "Empty play content", new Object[0]);
            mHandler.sendEmptyMessage(3);
            return;
        }

        LogUtils.i(TAG, "MSG_PLAY_NOTIFICATION");
        CompressLogger.instance().log(3, 3234, TAG, "MSG_PLAY_NOTIFICATION", new Object[0]);
        // An empty id is passed to speech when the current bean has already been cleared.
        String msgOriginalId = "";
        if (mBroadcastingBean != null) {
            msgOriginalId = mBroadcastingBean.getMsgOriginalId();
        }
        // Speech callbacks go to the listener set in the constructor, which posts the interrupt
        // that ends the session.
        TtsHelper.getInstance().speak(sequenceName, msgOriginalId);
    }

    /**
     * Handles what code 2 on the main thread. It cancels a pending session release, installs the
     * focus and completion callbacks, then starts the sound.
     */
    private void handleFocusMessage(Message msg) {
        if (!isBroadcasting()) {
            return;
        }

        // Cancel a pending delayed release of the media session.
        mHandler.removeCallbacks(mReleaseTask);

        // Losing focus at any point during the broadcast interrupts it with status 33, which also
        // stops the rest of a sequence.
        AudioManagerUtils.getInstance().setCallback(new AudioManagerUtils.FocusCallback() {
            @Override
            public void onFocusGained() {
                LogUtils.i(TAG, "Successfully obtained audio focus");
                CompressLogger.instance().log(3, 3277, TAG, "Successfully obtained audio focus", new Object[0]);
            }

            @Override
            public void onFocusLost() {
                LogUtils.i(TAG, "Lost audio focus, interrupting broadcast");
                CompressLogger.instance().log(3, 3278, TAG, "Lost audio focus, interrupting broadcast",
                        new Object[0]);
                Bundle bundle = new Bundle();
                bundle.putByte("MsgStatus", (byte) 33);
                Message interruptMsg = mHandler.obtainMessage();
                interruptMsg.what = 3;
                interruptMsg.setData(bundle);
                mHandler.sendMessage(interruptMsg);
            }
        });

        final Bundle bundle = msg.getData();
        // The completion listener is installed before the sound starts, so speech follows the
        // sound with the same bundle.
        MediaPlayerUtils.getInstance().setOnCompletionListener(mediaPlayer -> {
            LogUtils.i(TAG, "Notification sound ended");
            CompressLogger.instance().log(3, 3268, TAG, "Notification sound ended", new Object[0]);
            sendPlayMessage(bundle);
        });

        // For a sequence member, this skips the sound and posts the play message directly; the
        // completion listener then goes unused.
        playNotificationSound(bundle);
    }

    /**
     * Interrupts the current broadcast when the disabled reason requires it.
     *
     * @param reason current disabled reason
     */
    public void interruptBroadcast(NotificationBeanConst.EnvType reason) {
        // Called from outside the consumer when broadcasting is disabled; it has no effect unless
        // a broadcast is in progress.
        LogUtils.i(TAG, "Try to interrupt broadcast");
        CompressLogger.instance().log(3, 3243, TAG, "Try to interrupt broadcast", new Object[0]);
        if (isBroadcasting()) {
            LogUtils.i(TAG, "Broadcasting， check DISABLED reason");
            CompressLogger.instance().log(3, 3244, TAG, "Broadcasting， check DISABLED reason", new Object[0]);
            // A reason not listed in either group falls through to the default case, and the
            // broadcast continues.
            switch (reason) {
                // Play-environment reasons only log here, so the current message keeps playing and
                // the checks apply to later messages.
                case ZEN_MODE:
                case AILIFE_EXIST:
                case SCREEN_MODE:
                case SMART_VOICE:
                    LogUtils.i(TAG, "Disabled caused by play env");
                    CompressLogger.instance().log(3, 3245, TAG, "Disabled caused by play env", new Object[0]);
                    break;
                // These reasons interrupt with status 34, which ends the broadcast and drops the
                // rest of its sequence.
                case COMMON:
                case AUDIO_SHARE:
                case QUICK_SETTING:
                    LogUtils.i(TAG, "No active NB device or quicksetting, interrupting");
                    CompressLogger.instance().log(3, 3246, TAG, "No active NB device or quicksetting, interrupting",
                            new Object[0]);
                    Bundle bundle = new Bundle();
                    bundle.putByte("MsgStatus", (byte) 34);
                    Message interruptMsg = mHandler.obtainMessage();
                    interruptMsg.what = 3;
                    interruptMsg.setData(bundle);
                    mHandler.sendMessage(interruptMsg);
                    break;
                default:
                    break;
            }
        }
    }
}

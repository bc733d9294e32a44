package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import androidx.annotation.NonNull;

import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;

/**
 * Notification Broadcast uses NotificationBean to parse
 * rawNotification, and check its requirement.
 */

public class ProcessedNotificationBean {

    private NotificationEnvCheckBuilder envCheckBuilder;

    /**
     * Shares the given builder rather than copying it. Later changes to that builder show through
     * every getter here, and a null builder makes them throw.
     */
    public ProcessedNotificationBean(NotificationEnvCheckBuilder builder) {
        this.envCheckBuilder = builder;
    }

    /**
     * getTitle -> appName.
     *
     * @return string content
     */
    public String getAppName() {
        return envCheckBuilder.getAppName();
    }

    public NotificationEnvCheckBuilder getBuilder() {
        return envCheckBuilder;
    }

    /**
     * get the message content.
     *
     * @return string
     */
    public String getContent() {
        return envCheckBuilder.getContent();
    }

    public String getMsgOriginalId() {
        return envCheckBuilder.getMsgOriginalId();
    }

    /**
     * get package name.
     *
     * @return string
     */
    public String getPackageName() {
        return envCheckBuilder.getPackageName();
    }

    /**
     * part of rank itself.
     *
     * @return priority
     */
    public NotificationBeanConst.Priority getPriority() {
        return envCheckBuilder.getPriority();
    }

    /**
     * get the ringtone type.
     *
     * @return int
     */
    public int getRingtoneType() {
        return envCheckBuilder.getRingtoneType();
    }

    /**
     * a timestamp of a message sent.
     *
     * @return long
     */
    public long getTimeStamp() {
        return envCheckBuilder.getTimeStamp();
    }

    /**
     * Swapping the builder changes every value the getters return.
     */
    public void setBuilder(NotificationEnvCheckBuilder builder) {
        this.envCheckBuilder = builder;
    }

    /**
     * Instantiates a new Notification bean.
     *
     * @param need2Check the need 2 check
     */
    public ProcessedNotificationBean(@NonNull RawNotificationBean need2Check) {
        // Each raw notification gets its own new builder, so the flags below start from the
        // builder defaults.
        envCheckBuilder = new NotificationEnvCheckBuilder();
        int audioSystem;
        // Ringtone type is 0 when the command equals 3 or the ringer is not in normal mode. In
        // every other case it is 1.
        if (need2Check.getNbCenterCommand() == 3
                || !AudioManagerUtils.getInstance().isRingerNormal()) {
            audioSystem = 0;
        } else {
            audioSystem = 1;
        }
        // Priority is always IMPORTANT whatever the raw notification holds. The quick-setting and
        // audio-share checks are turned on and smart voice is off. Audio occupy and the sequence
        // fields keep the builder defaults.
        envCheckBuilder.setAppName(need2Check.getAppName())
                .setContent(need2Check.getSuggestPlayWords())
                .setMsgOriginalId(need2Check.getNbMessageId())
                .setPackageName(need2Check.getPackageName())
                .setTimeStamp(need2Check.getNotificationTime())
                .setPriority(NotificationBeanConst.Priority.IMPORTANT)
                .setRingtoneType(audioSystem)
                .setCheckAILifeExist(true)
                .setCheckDisturbMode(true)
                .setCheckScreenOff(true)
                .setCheckQuickSettingState(true)
                .setCheckSmartVoiceState(false)
                .setCheckAudioShare(true);

    }

}

package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;

/**
 * if querys rawNotification to allow broadcast or not, need to do compares details.
 */
public class NotificationEnvCheckBuilder {

    /**
     * Mutable holder passed along as is; there is no build step. Strings start empty rather than
     * null, but the setters accept null.
     */
    private String appName = "";

    private String msgOriginalId = "";
    private int ringtoneType = 0;
    private String packageName = "";
    private String content = "";
    /**
     * Taken when the instance is created, not when the notification is checked, unless
     * setTimeStamp overrides it.
     */
    private long timeStamp = System.currentTimeMillis();
    /**
     * Defaults to NORMAL; the constructor of ProcessedNotificationBean from a raw notification
     * sets IMPORTANT.
     */
    private NotificationBeanConst.Priority priority = NotificationBeanConst.Priority.NORMAL;

    /**
     * By default only the AI Life, do-not-disturb and screen-off checks are on. Every other check
     * flag starts false.
     */
    private boolean isCheckAILifeExist = true;
    private boolean isCheckDisturbMode = true;
    private boolean isCheckScreenOff = true;
    private boolean isCheckSmartVoiceState = false;
    private boolean isCheckAudioOccupy = false;
    private boolean isSequence = false;
    private boolean isCheckQuickSettingState = false;
    private boolean isSeqHead = false;
    private String sequenceHead = "";
    /**
     * Stays -1 until setSequenceNum is called; it is not tied to isSequence or isSeqHead.
     */
    private int sequenceNum = -1;

    /**
     * Has no initializer, so it is false until setCheckAudioShare is called.
     */
    private boolean isCheckAudioShare;

    /**
     * get app name.
     *
     * @return string
     */
    public String getAppName() {
        return appName;
    }

    /**
     * get the message content.
     *
     * @return string
     */
    public String getContent() {
        return content;
    }

    /**
     * get the original message id.
     *
     * @return string
     */
    public String getMsgOriginalId() {
        return msgOriginalId;
    }

    /**
     * get package name.
     *
     * @return string
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * get importance of the notification.
     *
     * @return priority -> importance
     */
    public NotificationBeanConst.Priority getPriority() {
        return priority;
    }

    /**
     * get the ringtone type.
     *
     * @return int
     */
    public int getRingtoneType() {
        return ringtoneType;
    }

    /**
     * get the head of the sequence.
     *
     * @return string
     */
    public String getSequenceHead() {
        return sequenceHead;
    }

    /**
     * get the number in the sequence.
     *
     * @return int
     */
    public int getSequenceNum() {
        return sequenceNum;
    }

    /**
     * a timestamp of a message sent.
     *
     * @return long
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * HiV connection.
     *
     * @return boolean
     */
    public boolean isCheckAILifeExist() {
        return isCheckAILifeExist;
    }

    /**
     * while other apps are playing.
     *
     * @return boolean
     */
    public boolean isCheckAudioOccupy() {
        return isCheckAudioOccupy;
    }

    /**
     * check audio share.
     *
     * @return boolean
     */
    public boolean isCheckAudioShare() {
        return isCheckAudioShare;
    }

    /**
     * check do not disturb mode.
     *
     * @return boolean
     */
    public boolean isCheckDisturbMode() {
        return isCheckDisturbMode;
    }

    /**
     * check quick setting state.
     *
     * @return boolean
     */
    public boolean isCheckQuickSettingState() {
        return isCheckQuickSettingState;
    }

    /**
     * check status of screen.
     *
     * @return boolean
     */
    public boolean isCheckScreenOff() {
        return isCheckScreenOff;
    }

    /**
     * check smart voice state.
     *
     * @return boolean
     */
    public boolean isCheckSmartVoiceState() {
        return isCheckSmartVoiceState;
    }

    /**
     * whether this message is the head of a sequence.
     *
     * @return boolean
     */
    public boolean isSeqHead() {
        return isSeqHead;
    }

    /**
     * whether this message belongs to a sequence.
     *
     * @return boolean
     */
    public boolean isSequence() {
        return isSequence;
    }


    /**
     * Each setter returns this so calls can be chained, and stores its argument without checking
     * it.
     */
    public NotificationEnvCheckBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckAILifeExist(boolean checkAILifeExist) {
        isCheckAILifeExist = checkAILifeExist;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckAudioOccupy(boolean checkAudioOccupy) {
        isCheckAudioOccupy = checkAudioOccupy;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckAudioShare(boolean checkAudioShare) {
        isCheckAudioShare = checkAudioShare;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckDisturbMode(boolean checkDisturbMode) {
        isCheckDisturbMode = checkDisturbMode;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckQuickSettingState(boolean checkQuickSettingState) {
        isCheckQuickSettingState = checkQuickSettingState;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckScreenOff(boolean checkScreenOff) {
        isCheckScreenOff = checkScreenOff;
        return this;
    }

    public NotificationEnvCheckBuilder setCheckSmartVoiceState(boolean checkSmartVoiceState) {
        isCheckSmartVoiceState = checkSmartVoiceState;
        return this;
    }

    public NotificationEnvCheckBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationEnvCheckBuilder setMsgOriginalId(String msgOriginalId) {
        this.msgOriginalId = msgOriginalId;
        return this;
    }

    public NotificationEnvCheckBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public NotificationEnvCheckBuilder setPriority(NotificationBeanConst.Priority priority) {
        this.priority = priority;
        return this;
    }

    public NotificationEnvCheckBuilder setRingtoneType(int ringtoneType) {
        this.ringtoneType = ringtoneType;
        return this;
    }

    /**
     * Set on its own; nothing here keeps it consistent with isSequence or sequenceHead.
     */
    public NotificationEnvCheckBuilder setSeqHead(boolean seqHead) {
        isSeqHead = seqHead;
        return this;
    }

    public NotificationEnvCheckBuilder setSequence(boolean sequence) {
        isSequence = sequence;
        return this;
    }

    public NotificationEnvCheckBuilder setSequenceHead(String sequenceHead) {
        this.sequenceHead = sequenceHead;
        return this;
    }

    public NotificationEnvCheckBuilder setSequenceNum(int sequenceNum) {
        this.sequenceNum = sequenceNum;
        return this;
    }

    public NotificationEnvCheckBuilder setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }
}

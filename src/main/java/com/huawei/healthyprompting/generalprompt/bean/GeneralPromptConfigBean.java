/*
 * Plain data holder for a list of prompt items. Each item bundles a device report condition,
 * notification text with format lists, a negative and a positive button, periodic settings, a
 * click config, broadcast settings, an id and two status values. Every nested class exposes only
 * getters and setters with no validation, so null, zero or empty values pass through unchanged.
 * The prompt actions in PromptActionRegistry edit NotificationDisplayConfig's format lists in
 * place through these accessors.
 */
package com.huawei.healthyprompting.generalprompt.bean;

import com.huawei.operations.bean.ClickConfig;

import java.util.List;

public class GeneralPromptConfigBean {
    /**
     * Null until setData is called. getData returns the stored list itself, so edits made through
     * it change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its sub-config objects are independent fields and stay null until their setters are called,
     * so readers must allow for a missing group.
     */
    public static class DataBean {
        private DeviceReportCondition deviceReportCondition;
        private NotificationDisplayConfig notificationDisplayConfig;
        private DataButton negativeBtn;
        private DataButton positiveBtn;
        private PeriodicConfig periodicConfig;
        /**
         * This item-level click config is separate from the one held by each DataButton.
         */
        private ClickConfig clickConfig;
        private BroadcastConfig broadcastConfig;
        private String id;
        /**
         * Read through isSupportOversea and written through setSupportOversea; it is false until
         * set.
         */
        private boolean isSupportOversea;
        /**
         * Defaults to 0 when never set, because it is a primitive int.
         */
        private int cancelStatus;

        public BroadcastConfig getBroadcastConfig() {
            return broadcastConfig;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public ClickConfig getClickConfig() {
            return clickConfig;
        }

        public DeviceReportCondition getDeviceReportCondition() {
            return deviceReportCondition;
        }

        public String getId() {
            return id;
        }

        public DataButton getNegativeBtn() {
            return negativeBtn;
        }

        public NotificationDisplayConfig getNotificationDisplayConfig() {
            return notificationDisplayConfig;
        }

        public PeriodicConfig getPeriodicConfig() {
            return periodicConfig;
        }

        public DataButton getPositiveBtn() {
            return positiveBtn;
        }

        public boolean isSupportOversea() {
            return isSupportOversea;
        }

        public void setBroadcastConfig(BroadcastConfig broadcastConfig) {
            this.broadcastConfig = broadcastConfig;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public void setClickConfig(ClickConfig clickConfig) {
            this.clickConfig = clickConfig;
        }

        public void setDeviceReportCondition(DeviceReportCondition deviceReportCondition) {
            this.deviceReportCondition = deviceReportCondition;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNegativeBtn(DataButton negativeBtn) {
            this.negativeBtn = negativeBtn;
        }

        public void setNotificationDisplayConfig(NotificationDisplayConfig notificationDisplayConfig) {
            this.notificationDisplayConfig = notificationDisplayConfig;
        }

        public void setPeriodicConfig(PeriodicConfig periodicConfig) {
            this.periodicConfig = periodicConfig;
        }

        public void setPositiveBtn(DataButton positiveBtn) {
            this.positiveBtn = positiveBtn;
        }

        public void setSupportOversea(boolean supportOversea) {
            isSupportOversea = supportOversea;
        }

        public static class BroadcastConfig {
            private String content;
            /**
             * Stored as a long; the setter accepts any value without a range check.
             */
            private long delayMillis;

            public String getContent() {
                return content;
            }

            public long getDelayMillis() {
                return delayMillis;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDelayMillis(long delayMillis) {
                this.delayMillis = delayMillis;
            }
        }

        /**
         * Used for both negativeBtn and positiveBtn, and each button carries its own label and
         * click config.
         */
        public static class DataButton {
            private String buttonText;
            private ClickConfig clickConfig;

            public String getButtonText() {
                return buttonText;
            }

            public ClickConfig getClickConfig() {
                return clickConfig;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setClickConfig(ClickConfig clickConfig) {
                this.clickConfig = clickConfig;
            }
        }

        /**
         * Both values default to 0 and are stored without range checks.
         */
        public static class PeriodicConfig {
            private int diffTime;
            private int limitCount;

            public int getDiffTime() {
                return diffTime;
            }

            public int getLimitCount() {
                return limitCount;
            }

            public void setDiffTime(int diffTime) {
                this.diffTime = diffTime;
            }

            public void setLimitCount(int limitCount) {
                this.limitCount = limitCount;
            }
        }

        public static class NotificationDisplayConfig {
            /**
             * Both format lists are stored and returned by reference. addDeviceModelToFormats
             * appends the device display name to their ends and then writes them back.
             */
            private List<String> formatContent;
            private List<String> formatTitle;
            /**
             * A boxed Boolean, so unlike the primitive isMute it can be null when unset. Unboxing
             * the result of getLanguageLocal into a boolean throws NullPointerException in that
             * case.
             */
            private Boolean isLanguageLocal;
            private boolean isMute;
            private String notificationContent;
            private String notificationTitle;

            /**
             * The live list is returned, so appending to it changes this config even without
             * calling setFormatContent.
             */
            public List<String> getFormatContent() {
                return formatContent;
            }

            public List<String> getFormatTitle() {
                return formatTitle;
            }

            public Boolean getLanguageLocal() {
                return isLanguageLocal;
            }

            public String getNotificationContent() {
                return notificationContent;
            }

            public String getNotificationTitle() {
                return notificationTitle;
            }

            public boolean isMute() {
                return isMute;
            }

            public void setFormatContent(List<String> formatContent) {
                this.formatContent = formatContent;
            }

            public void setFormatTitle(List<String> formatTitle) {
                this.formatTitle = formatTitle;
            }

            public void setLanguageLocal(Boolean languageLocal) {
                isLanguageLocal = languageLocal;
            }

            public void setMute(boolean mute) {
                isMute = mute;
            }

            public void setNotificationContent(String notificationContent) {
                this.notificationContent = notificationContent;
            }

            public void setNotificationTitle(String notificationTitle) {
                this.notificationTitle = notificationTitle;
            }
        }

        /**
         * Holds four plain values; the int fields default to 0 and value defaults to null when not
         * set.
         */
        public static class DeviceReportCondition {
            private int commandId;
            private int serviceId;
            private int type;
            private String value;

            public int getCommandId() {
                return commandId;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setCommandId(int commandId) {
                this.commandId = commandId;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}

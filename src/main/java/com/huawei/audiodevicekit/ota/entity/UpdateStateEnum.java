/*
 * Models the screen states of a firmware upgrade as constants that each supply their own button
 * text, status text, progress, button enablement, icon flag and allowed next states. The enum body
 * provides defaults: empty texts, progress 0, an enabled button and no icon. Each constant
 * overrides only what differs. nextState lists the states that may follow; for example,
 * DOWNLOADING may only go to DOWNLOADED.
 */
package com.huawei.audiodevicekit.ota.entity;

import android.content.Context;

import com.huawei.audiodevicekit.ota.R;

/**
 * 升级状态
 */
public enum UpdateStateEnum {
    /**
     * 普通状态
     */
    NORMAL {
        @Override
        public boolean isShowIcon() {
            return true;
        }
        @Override
        public String getBtnText(Context context) {
            return context.getString(R.string.accessory_update_download_android_update);
        }

        @Override
        public UpdateStateEnum[] nextState() {
            // From NORMAL the flow may start a download, go straight to installing, or move to a
            // package that is already downloaded.
            return new UpdateStateEnum[]{DOWNLOADING,UPDATING,DOWNLOADED};
        }
    },
    /**
     * 下载固件中
     */
    DOWNLOADING {
        @Override
        public String getStateText(Context context) {
            return context.getString(R.string.accessory_update_ota_downing);
        }

        @Override
        public String getBtnText(Context context) {
            return context.getString(R.string.accessory_audio_ota_cancel);
        }

        @Override
        public UpdateStateEnum[] nextState() {
            return new UpdateStateEnum[]{DOWNLOADED};
        }
    },
    /**
     * 固件下载完成
     */
    DOWNLOADED{
        @Override
        public int getProgress() {
            return 100;
        }

        @Override
        public String getBtnText(Context context) {
            return context.getString(R.string.nile_update_install);
        }

        @Override
        public String getStateText(Context context) {
            return context.getString(R.string.accessory_audio_ota_alreay_download);
        }

        @Override
        public UpdateStateEnum[] nextState() {
            return new UpdateStateEnum[]{UPDATING};
        }
    },
    /**
     * 升级中
     */
    UPDATING{
        @Override
        public String getBtnText(Context context) {
            return context.getString(R.string.accessory_audio_ota_cancel);
        }

        // Only UPDATING disables the button, so its cancel text is shown on a button that cannot
        // be pressed.
        @Override
        public boolean getBtnEnable() {
            return false;
        }

        @Override
        public String getStateText(Context context) {
            return context.getString(R.string.accessory_update_ota_running);
        }

        @Override
        public UpdateStateEnum[] nextState() {
            // Installing may end in UPDATED, return to NORMAL, or fall back to DOWNLOADED.
            return new UpdateStateEnum[]{UPDATED,NORMAL,DOWNLOADED};
        }
    },
    /**
     * Keeps every default. It can only lead back to NORMAL, and no constant lists CANCELING_UPDATE
     * among its own next states.
     */
    CANCELING_UPDATE{
        @Override
        public UpdateStateEnum[] nextState() {
            return new UpdateStateEnum[]{NORMAL};
        }
    },
    UPDATED{
        @Override
        public boolean isShowIcon() {
            return true;
        }
        @Override
        public int getProgress() {
            return 100;
        }

        @Override
        public String getBtnText(Context context) {
            return context.getString(R.string.nile_audio_ota_adjusted);
        }

        @Override
        public String getStateText(Context context) {
            return context.getString(R.string.accessory_audio_ota_success);
        }

        @Override
        public UpdateStateEnum[] nextState() {
            return new UpdateStateEnum[]{NORMAL, DOWNLOADING, UPDATING};
        }
    };

    /**
     * Returns an empty string rather than null for states that show no button text.
     */
    public String getBtnText(Context context) {
        return "";
    }

    public String getStateText(Context context) {
        return "";
    }

    public boolean getBtnEnable() {
        return true;
    }

    /**
     * Only DOWNLOADED and UPDATED override this, both with 100; every other state reports 0 rather
     * than live progress.
     */
    public int getProgress() {
        return 0;
    }

    /**
     * Each constant must supply its successor set. A new array is built on every call, so a caller
     * may change it without affecting others.
     */
    public abstract UpdateStateEnum[] nextState();

    public boolean isShowIcon() {
        return false;
    }
}

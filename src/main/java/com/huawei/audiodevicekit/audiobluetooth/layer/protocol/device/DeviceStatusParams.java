package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.util.ArrayList;

/**
 * DeviceStatusParams
 */
public class DeviceStatusParams {
    /**
     * ready
     */
    private boolean ready;

    /**
     * mode
     */
    private int mode;

    /**
     * volume
     */
    private int volume;

    /**
     * level
     */
    private int level;

    /**
     * text
     */
    private String text;

    /**
     * payload
     */
    private byte[] payload;

    /**
     * enabled
     */
    private boolean enabled;

    /**
     * idList
     */
    private ArrayList<Integer> idList;

    /**
     * Unlike the -1 defaults in the neighbouring result classes, every field here starts at the
     * Java default: 0, false, or null for text, payload and idList.
     */
    private int status;

    /**
     * setFlagHint
     *
     * @param value unused
     */
    public void setFlagHint(boolean value) {
        return;
    }

    /**
     * getMode
     *
     * @return mode
     */
    public int getMode() {
        // Getters return those defaults until the matching setter has run, so a 0 here may mean
        // never set.
        return this.mode;
    }

    /**
     * getVolume
     *
     * @return volume
     */
    public int getVolume() {
        return this.volume;
    }

    /**
     * getLevel
     *
     * @return level
     */
    public int getLevel() {
        return this.level;
    }

    /**
     * getText
     *
     * @return text
     */
    public String getText() {
        return this.text;
    }

    /**
     * get payload
     *
     * @return payload
     */
    public byte[] getPayload() {
        // Returns the stored array itself, not a copy; may be null.
        return this.payload;
    }

    /**
     * getIdList
     *
     * @return idList
     */
    public ArrayList<Integer> getIdList() {
        // Returns the stored list itself, so changes made by the caller alter this object; null
        // until setIdList is called.
        return this.idList;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * isReady
     *
     * @return the ready
     */
    public boolean isReady() {
        return this.ready;
    }

    /**
     * isEnabled
     *
     * @return the enabled
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * setReady
     *
     * @param ready the ready to set
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * setMode
     *
     * @param mode mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * setVolume
     *
     * @param volume volume
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * setLevel
     *
     * @param level level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * setText
     *
     * @param text text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * setPayload
     *
     * @param payload payload
     */
    public void setPayload(byte[] payload) {
        // Keeps the caller's array reference, so later changes to that array are seen here.
        this.payload = payload;
    }

    /**
     * setEnabled
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * setIdList
     *
     * @param idList idList
     */
    public void setIdList(ArrayList<Integer> idList) {
        // Keeps the caller's list reference rather than copying it.
        this.idList = idList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int connState = -1;

    public void setConnState(int connState) {
        this.connState = connState;
    }
}

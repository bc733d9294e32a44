/*
 * Describes one device-list entry: name, address, priority, connection state and business flags.
 * setPdlDeviceConnState and copyState move the old state into preConnState only when the value
 * changes. setDeepConnState and setPreConnState write preConnState directly. NULL_OBJECT is one
 * shared instance with an empty name, an empty address and priority 0.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import com.huawei.audiodevicekit.utils.ByteUtils2;

import java.io.Serializable;

/**
 * PdlDeviceInfo
 */
public class PdlDeviceInfo implements Serializable {
    /**
     * NULL_OBJECT
     */
    public static final PdlDeviceInfo NULL_OBJECT = new PdlDeviceInfo();

    private static final long serialVersionUID = -2589766491699675794L;

    private int businessState;

    /**
     * Held apart from pdlDeviceAddr, and nothing in this class keeps the two in step.
     */
    private byte[] byteAddr;

    private boolean isAllowAudioAutoSwitch;

    /**
     * Separate from businessState: copyState carries this flag over but leaves businessState
     * alone.
     */
    private boolean isInBusiness;

    private int pdlDeviceBackConnPermit;

    private int pdlDeviceConnState;

    private int pdlDeviceIndex;

    private int pdlDeviceType;

    private int pdlNumber;

    /**
     * Holds the connection state from before the last change, as recorded by the change-only rule
     * in setPdlDeviceConnState and copyState.
     */
    private int preConnState;

    private String pdlDeviceName;

    private String pdlDeviceAddr;

    private int pdlDevicePri;

    /**
     * PdlDeviceInfo
     */
    public PdlDeviceInfo() {
        // Delegates with empty strings and priority 0, so after default construction the name and
        // address are not null.
        this("", "", 0);
    }

    /**
     * PdlDeviceInfo
     *
     * @param btDeviceName name
     * @param btDeviceAddr address
     * @param btDevicePri priority
     */
    public PdlDeviceInfo(String btDeviceName, String btDeviceAddr, int btDevicePri) {
        // The name is stored as given here, while setPdlDeviceName passes it through
        // ByteUtils2.normalizeName first.
        this.pdlDeviceName = btDeviceName;
        this.pdlDeviceAddr = btDeviceAddr;
        this.pdlDevicePri = btDevicePri;
    }

    /**
     * copyState
     *
     * @param deviceinfo deviceinfo
     */
    public void copyState(PdlDeviceInfo deviceinfo) {
        // The old state goes to preConnState only when it differs, so repeated equal updates keep
        // the earlier value. Example: current 2, then a copy from 3 gives pre 2 and current 3, and
        // copying 3 again still leaves pre 2.
        if (this.pdlDeviceConnState != deviceinfo.getPdlDeviceConnState()) {
            this.preConnState = this.pdlDeviceConnState;
        }
        // Copies state, business flag, type, priority, back-connect permit, name and auto-switch
        // flag. The address, byteAddr, index, pdlNumber and businessState of this instance stay as
        // they are, and the copied name skips normalizeName.
        this.pdlDeviceConnState = deviceinfo.getPdlDeviceConnState();
        this.isInBusiness = deviceinfo.isInBusiness();
        this.pdlDeviceType = deviceinfo.getPdlDeviceType();
        this.pdlDevicePri = deviceinfo.getPdlDevicePri();
        this.pdlDeviceBackConnPermit = deviceinfo.getPdlDeviceBackConnPermit();
        this.pdlDeviceName = deviceinfo.getPdlDeviceName();
        this.isAllowAudioAutoSwitch = deviceinfo.isAllowAudioAutoSwitch();
    }

    /**
     * getBusinessState
     *
     * @return businessState
     */
    public int getBusinessState() {
        return this.businessState;
    }

    /**
     * getByteAddr
     *
     * @return byteAddr
     */
    public byte[] getByteAddr() {
        // Returns the stored array itself, so a caller that writes to it changes this object.
        return this.byteAddr;
    }

    /**
     * getPdlDeviceAddr
     *
     * @return device Address
     */
    public String getPdlDeviceAddr() {
        return this.pdlDeviceAddr;
    }

    /**
     * getPdlDeviceBackConnPermit
     *
     * @return getPdlDeviceBackConnPermit
     */
    public int getPdlDeviceBackConnPermit() {
        return this.pdlDeviceBackConnPermit;
    }

    /**
     * getPdlDeviceConnState
     *
     * @return deviceconnectstate
     */
    public int getPdlDeviceConnState() {
        return this.pdlDeviceConnState;
    }

    /**
     * get device index
     *
     * @return device index
     */
    public int getPdlDeviceIndex() {
        return this.pdlDeviceIndex;
    }

    /**
     * getPdlDeviceName
     *
     * @return name
     */
    public String getPdlDeviceName() {
        return this.pdlDeviceName;
    }

    /**
     * getPdlDevicePri
     *
     * @return priority
     */
    public int getPdlDevicePri() {
        return this.pdlDevicePri;
    }

    /**
     * getPdlDeviceType
     *
     * @return type
     */
    public int getPdlDeviceType() {
        return this.pdlDeviceType;
    }

    /**
     * getPdlNumber
     *
     * @return pdl
     */
    public int getPdlNumber() {
        return this.pdlNumber;
    }

    /**
     * getPreConnState
     *
     * @return state
     */
    public int getPreConnState() {
        return this.preConnState;
    }

    /**
     * return isAllowAudioAutoSwitch
     *
     * @return isAllowAudioAutoSwitch
     */
    public boolean isAllowAudioAutoSwitch() {
        return this.isAllowAudioAutoSwitch;
    }

    /**
     * isInBusiness
     *
     * @return isInBusiness
     */
    public boolean isInBusiness() {
        return this.isInBusiness;
    }

    /**
     * setAllowAudioAutoSwitch
     *
     * @param isAllowAudioAutoSwitch isAllowAudioAutoSwitch
     */
    public void setAllowAudioAutoSwitch(boolean isAllowAudioAutoSwitch) {
        this.isAllowAudioAutoSwitch = isAllowAudioAutoSwitch;
    }

    /**
     * setBusinessState
     *
     * @param businessState businessState
     */
    public void setBusinessState(int businessState) {
        this.businessState = businessState;
    }

    /**
     * setByteAddr
     *
     * @param byteAddr byteAddr
     */
    public void setByteAddr(byte[] byteAddr) {
        this.byteAddr = byteAddr;
    }

    /**
     * setDeepConnState
     *
     * @param deepConnstate deepConnstate
     */
    public void setDeepConnState(int deepConnstate) {
        // Sets the current and previous state to the same value, so the next differing update
        // records this value as preConnState.
        this.preConnState = deepConnstate;
        this.pdlDeviceConnState = deepConnstate;
    }

    /**
     * setInBusiness
     *
     * @param inbusiness inBusiness
     */
    public void setInBusiness(boolean inbusiness) {
        this.isInBusiness = inbusiness;
    }

    /**
     * setPdlDeviceAddr
     *
     * @param btDeviceAddr DeviceAddr
     */
    public void setPdlDeviceAddr(String btDeviceAddr) {
        this.pdlDeviceAddr = btDeviceAddr;
    }

    /**
     * setPdlDeviceBackConnPermit
     *
     * @param btDeviceBackConnPermit btDeviceBackConnPermit
     */
    public void setPdlDeviceBackConnPermit(int btDeviceBackConnPermit) {
        this.pdlDeviceBackConnPermit = btDeviceBackConnPermit;
    }

    /**
     * setPdlDeviceConnState
     *
     * @param connstate ConnState
     */
    public void setPdlDeviceConnState(int connstate) {
        // Follows the same change-only rule as copyState: with a current state of 1, setting 1
        // keeps the old preConnState, while setting 4 makes preConnState 1.
        if (connstate != this.pdlDeviceConnState) {
            this.preConnState = this.pdlDeviceConnState;
        }
        this.pdlDeviceConnState = connstate;
    }

    /**
     * set device index
     *
     * @param btDeviceIndex index
     */
    public void setPdlDeviceIndex(int btDeviceIndex) {
        this.pdlDeviceIndex = btDeviceIndex;
    }

    /**
     * setPdlDeviceName
     *
     * @param btDeviceName name
     */
    public void setPdlDeviceName(String btDeviceName) {
        // Only this path normalizes the name, while the constructor and copyState store it
        // unchanged.
        this.pdlDeviceName = ByteUtils2.normalizeName(btDeviceName);
    }

    /**
     * setPdlDevicePri
     *
     * @param btDevicePri btDevicePri
     */
    public void setPdlDevicePri(int btDevicePri) {
        this.pdlDevicePri = btDevicePri;
    }

    /**
     * setPdlDeviceType
     *
     * @param btDeviceType btDeviceType
     */
    public void setPdlDeviceType(int btDeviceType) {
        this.pdlDeviceType = btDeviceType;
    }

    /**
     * setPdlNumber
     *
     * @param pdlNumber pdlNumber
     */
    public void setPdlNumber(int pdlNumber) {
        this.pdlNumber = pdlNumber;
    }

    /**
     * setPreConnState
     *
     * @param preConnState preConnState
     */
    public void setPreConnState(int preConnState) {
        // Overwrites the previous state without touching the current one.
        this.preConnState = preConnState;
    }
}

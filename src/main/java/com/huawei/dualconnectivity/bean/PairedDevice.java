/*
 * Holds one paired device's state as a plain bean, with two JSON keys renamed for Gson. Connection
 * is tracked twice: once by the connect flag read from JSON, and once by deviceConnState, where
 * only the value 1 counts as connected. The image path is derived from deviceConnState.
 */
package com.huawei.dualconnectivity.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * paired device information
 */
public class PairedDevice {
    private long id;

    private int deviceIndex;

    private String pdlDeviceAddr;

    private int deviceConnState;

    private int deviceType;

    private String deviceName;

    private String imageSrc;

    private int position;

    /**
     * Gson reads and writes this field under the key "playing" rather than the field name, and the
     * same holds for connect below.
     */
    @SerializedName("playing")
    private boolean isPlaying;

    @SerializedName("connect")
    private boolean isConnect;

    private String icon;

    /**
     * These two paths are the only choices made by the no-argument setImageSrc.
     */
    private static final String SRC_CONNECTED = "/common/images/phone_connected.png";

    private static final String SRC_DISCONNECTED = "/common/images/phone_disconnected.png";

    /**
     * get the field connect
     *
     * @return boolean
     */
    public boolean isConnect() {
        return isConnect;
    }

    /**
     * Derived from deviceConnState and independent of the connect flag; any value other than 1,
     * for example 0 or 2, counts as not connected.
     */
    public boolean isConnected() {
        return deviceConnState == 1;
    }


    /**
     * set position
     *
     * @param position int
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public void setIcon(String icon) {

        this.icon = icon;
    }

    /**
     * getIcon
     *
     * @return String icon
     */
    public String getIcon() {
        return this.icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public String getPdlDeviceAddr() {
        return pdlDeviceAddr;
    }

    public void setPdlDeviceAddr(String pdlDeviceAddr) {
        this.pdlDeviceAddr = pdlDeviceAddr;
    }

    public int getDeviceConnState() {
        return deviceConnState;
    }

    public void setDeviceConnState(int deviceConnState) {
        this.deviceConnState = deviceConnState;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * set imageSource
     **/
    public void setImageSrc() {
        // Uses deviceConnState as it is at this moment, so call it after the state is set, since
        // setDeviceConnState does not refresh the path. For example, state 1 picks the connected
        // image and state 0 the disconnected one.
        this.imageSrc = isConnected() ? SRC_CONNECTED : SRC_DISCONNECTED;
    }

    public int getPosition() {
        return position;
    }

    /**
     * is playing
     *
     * @return boolean
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * Stores whatever path it is given, bypassing the state-based choice of the no-argument
     * overload.
     */
    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    @Override
    public String toString() {
        // The address goes through BluetoothUtils.convertMac rather than being printed as stored,
        // while the other fields print as they are.
        return "PairedDevice{"
                + "id=" + id
                + ", deviceIndex=" + deviceIndex
                + ", pdlDeviceAddr='" + BluetoothUtils.convertMac(pdlDeviceAddr) + '\''
                + ", deviceConnState=" + deviceConnState
                + ", deviceType=" + deviceType
                + ", deviceName='" + deviceName + '\''
                + ", imageSrc='" + imageSrc + '\''
                + ", position=" + position
                + ", connect=" + isConnect
                + ", icon='" + icon + '\''
                + ", playing=" + isPlaying
                + '}';
    }
}

/*
 * Describes a toast to show for a device, made of a type code, a device name and a message.
 * PdlFormManager.showToast picks a string resource by type and inserts the device name.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

public class ToastData {
    /**
     * These are the only two type codes showToast acts on. Any other toastType shows nothing.
     */
    public static final int DEVCIE_CONNECT_FAILED = 1;
    public static final int DEVCIE_DISCONNECT_FAILED = 2;
    /**
     * @see ToastData#DEVCIE_CONNECT_FAILED
     * @see ToastData#DEVCIE_DISCONNECT_FAILED
     */
    private int toastType;
    private String deviceName;
    /**
     * The message appears in toString output, but showToast does not use it in the toast text.
     */
    private String msg;

    public ToastData(int toastType, String deviceName, String msg) {
        this.toastType = toastType;
        this.deviceName = deviceName;
        this.msg = msg;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMsg() {
        return msg;
    }

    public int getToastType() {
        return toastType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToastType(int toastType) {
        this.toastType = toastType;
    }

    @Override
    public String toString() {
        return "ToastData{" +
            "toastType=" + toastType +
            ", deviceName='" + deviceName + '\'' +
            ", msg='" + msg + '\'' +
            '}';
    }
}

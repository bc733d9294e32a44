/*
 * Describes a device by name, address and an int type, all filled through setters and read back
 * unchanged. name and address stay null and type stays 0 until their setters run, so readers
 * should allow for those defaults.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class DeviceInfo3
{
    private String name;
    
    private String address;

    /**
     * Kept as a raw int; this class gives the number no meaning of its own.
     */
    private int type;

    /**
     * 获取name
     *
     * @return name
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * 获取address
     *
     * @return address
     */
    public String getAddress()
    {
        return address;
    }

    public int getType() {
        return type;
    }

    /**
     * 设置name
     *
     * @param name 要设置的name
     */
    public void setName(String name)
    {
        this.name = name;
    }
    
    /**
     * 设置address
     *
     * @param address 要设置的address
     */
    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setReserved(int reserved) {}

    public void setType(int type) {
        this.type = type;
    }
}

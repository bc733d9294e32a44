/*
 * Holds a headset sound result, the side it concerns and its result code, printed together by
 * toString.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 耳机声音结果
 *
 */
public class HeadsetSoundResult {
    private int errorCode;
    private int headsetSide;
    
    /**
     * -1 until setResult stores a code, so an unset result can be told apart from a device code of
     * 0.
     */
    private int result = -1;
    
    public int getHeadsetSide()
    {
        return headsetSide;
    }
    
    public int getResult()
    {
        return result;
    }
    
    public void setHeadsetSide(int headsetSide)
    {
        this.headsetSide = headsetSide;
    }
    
    public void setResult(int result)
    {
        this.result = result;
    }
    
    @Override
    public String toString()
    {
        return "HeadsetSoundResult{" + "errorCode=" + errorCode + ", headsetSide=" + headsetSide + ", result=" + result
                + '}';
    }
}

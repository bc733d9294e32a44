/*
 * Pairs a text result with an error code; only the text has a getter, and both appear in toString.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class StringResult
{
    private int errorCode;
    /**
     * null until setResult runs, and toString then prints null.
     */
    private String result;
    
    public String getResult()
    {
        return result;
    }
    
    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public void setResult(String result)
    {
        this.result = result;
    }
    
    @Override
    public String toString()
    {
        return "StringResult{" + "errorCode=" + errorCode + ", result=" + result + '}';
    }
}

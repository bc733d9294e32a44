package com.huawei.audiodevicekit.help.bean;

import java.io.Serializable;

/**
 * Help Callback Parameter Object
 */
public class HelpCallbackBean implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 2675899265640874796L;

    private String responseCode;
    private String responseDesc;
    /**
     * RListInfo implements Serializable, which this bean needs in order to serialize its response
     * data.
     */
    private RListInfo responseData;

    /**
     * get response code
     *
     * @return the response code
     */
    public String getResponseCode() {
        // The code is kept as a string, so compare it as text, not as a number.
        return responseCode;
    }

    /**
     * get response data
     *
     * @return the response data
     */
    public RListInfo getResponseData() {
        return responseData;
    }

    /**
     * get response description
     *
     * @return the response description
     */
    public String getResponseDesc() {
        return responseDesc;
    }

    /**
     * set response code
     *
     * @param responseCode the response code
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * set response data
     *
     * @param responseData the response data
     */
    public void setResponseData(RListInfo responseData) {
        this.responseData = responseData;
    }

    /**
     * set response description
     *
     * @param responseDesc the response description
     */
    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}

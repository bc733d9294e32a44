package com.huawei.audiodevicekit.help.bean;

/**
 * Base of the help request beans: the address the bean is sent to.
 */
public class Tags {
    private String url;

    /**
     * get url
     *
     * @return request url
     */
    public String getUrl() {
        return url;
    }

    /**
     * set url
     *
     * @param url request url
     */
    public void setUrl(String url) {
        this.url = url;
    }
}

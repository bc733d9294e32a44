package com.huawei.audiodevicekit.gestureguidance.bean;

/**
 * Title and content of a guidance step, both resource names that the fragments resolve through
 * ResourceUtils.getString. Filled from the guidance configuration; both start null.
 */
public class DefaultTextBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

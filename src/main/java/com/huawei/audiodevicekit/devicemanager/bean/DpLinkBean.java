/*
 * Maps a tag to the fully qualified activity class name that a card link opens, along with an
 * index.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class DpLinkBean {
    /**
     * tag可以作为标识
     */
    private String tag;

    /**
     * 需要跳转的具体activity全类名
     */
    private String dpLinkActivity;

    /**
     * A String, not a number, so any numeric use needs parsing by the caller.
     */
    private String index;

    public String getDpLinkActivity() {
        return dpLinkActivity;
    }

    public String getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }
}

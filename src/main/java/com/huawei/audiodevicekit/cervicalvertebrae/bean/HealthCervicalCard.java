/*
 * Describes one clickable card by its title text, description text, icon resource id and click
 * listener, and exposes each of the four through a plain getter and setter pair.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.view.View;

public class HealthCervicalCard {
    private String title;
    private String desc;
    private int iconRes;
    /**
     * Whatever listener is stored is returned as is, which may be null; any null check is up to
     * the caller.
     */
    private View.OnClickListener listener;

    /**
     * Every field must be supplied up front, since this is the only constructor.
     */
    public HealthCervicalCard(String title, String desc, int iconRes, View.OnClickListener listener) {
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
        this.listener = listener;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

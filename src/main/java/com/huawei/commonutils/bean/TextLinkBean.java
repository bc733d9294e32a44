/*
 * Describes a piece of text with a link part: the full text, the link text, a color int and a
 * Runnable to run on click.
 */
package com.huawei.commonutils.bean;

import androidx.annotation.NonNull;

/**
 * 文字链接bean
 */
public class TextLinkBean {
    private String allContent;

    private Runnable clickTask;

    private int color;

    private String linkContent;

    public TextLinkBean(@NonNull String allContent, @NonNull String linkContent) {
        this.allContent = allContent;
        this.linkContent = linkContent;
    }

    public String getAllContent() {
        return allContent;
    }

    public Runnable getClickTask() {
        return clickTask;
    }

    public int getColor() {
        return color;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setAllContent(String allContent) {
        this.allContent = allContent;
    }

    public void setClickTask(Runnable clickTask) {
        this.clickTask = clickTask;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }
}

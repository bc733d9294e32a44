/*
 * Plain serializable holder describing one link inside a text: the substring to mark, its color
 * and an action for a tap. LinkTextHelper.create fills it, and applyLinkText reads its content and
 * color.
 */
package com.huawei.audiodevicekit.uikit.widget.link;

import android.content.Intent;

import java.io.Serializable;

public class LinkSpan implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -2589766491699675794L;
    private String content;
    /**
     * A color resource id, not an ARGB value; applyLinkText resolves it through the context's
     * resources.
     */
    private int color;
    private Runnable clickTask;
    private Intent intent;

    public Runnable getClickTask() {
        return this.clickTask;
    }

    public int getColor() {
        return this.color;
    }

    public String getContent() {
        return this.content;
    }

    public Intent getIntent() {
        return this.intent;
    }

    public void setClickTask(Runnable clickTask) {
        this.clickTask = clickTask;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

}

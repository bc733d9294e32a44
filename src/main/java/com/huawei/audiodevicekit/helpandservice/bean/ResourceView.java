/*
 * Describes one operation resource with plain String fields and its AttachmentView list, read and
 * written through unchecked getters and setters.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营资源：标识、描述、起止时间戳和附件列表
 */
public class ResourceView {
    private String id;
    private String description;
    /**
     * Start and end time stay the text that was set; nothing here turns them into numbers or
     * compares them.
     */
    private String startTime;
    private String endTime;
    /**
     * Starts empty, so getAttachments is not null unless setAttachments was given null. The getter
     * hands out this list itself, so changes made through it change the bean.
     */
    private List<AttachmentView> attachments = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<AttachmentView> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentView> attachments) {
        this.attachments = attachments;
    }
}

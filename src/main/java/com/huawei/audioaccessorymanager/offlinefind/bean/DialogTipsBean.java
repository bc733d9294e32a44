/*
 * Holds the texts for one prompt dialog: a title, a message, a sub-message and the labels of the
 * positive and negative buttons, all given to the constructor and replaceable through setters.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 弹窗提示
 */
public class DialogTipsBean {
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    private String subMessage;

    /**
     * The arguments are stored in order: title, message, positive button text, negative button
     * text and sub-message; swapping the two button texts swaps the labels the caller receives.
     */
    public DialogTipsBean(String title, String message, String positiveButtonText, String negativeButtonText, String subMessage) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.subMessage = subMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The output is labelled DialogTipsModel and contains title, message and both button
        // texts; the sub-message is not included.
        return "DialogTipsModel{" + "title='" + title + '\'' + ", message='" + message + '\'' + ", positiveButtonText='"
                + positiveButtonText + '\'' + ", negativeButtonText='" + negativeButtonText + '\'' + '}';
    }
}

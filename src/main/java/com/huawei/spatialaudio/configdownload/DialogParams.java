/*
 * Holds the values ConfigDownloadDialog reads to build its dialog, with type 0, progress 0 and
 * empty strings as defaults.
 */
package com.huawei.spatialaudio.configdownload;

public class DialogParams {
    /**
     * Chooses the layout in ConfigDownloadDialog.createDialog; type 6 also sends switch events on
     * button clicks.
     */
    private int type = 0;

    private String title = "";

    private String progressMessage = "";

    /**
     * Read only when the dialog is first built; later changes go through
     * ConfigDownloadDialog.updateProgress.
     */
    private int progress = 0;

    private String negativeText = "";

    private String positiveText = "";

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getProgressMessage() {
        return progressMessage;
    }

    public int getProgress() {
        return progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

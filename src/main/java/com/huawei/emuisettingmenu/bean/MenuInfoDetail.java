/*
 * Holds the details of one menu entry as a Gson bean: an intent-style target (action, package,
 * class), display values given both as Integer fields and as String "Name" fields, a nested extra
 * block, and an optional status with its own summary. Every member is a plain accessor with no
 * logic, so any choice between the Integer and String forms is made by the code that reads this
 * bean.
 */
package com.huawei.emuisettingmenu.bean;

import com.google.gson.annotations.SerializedName;

public class MenuInfoDetail {
    private String action;
    /**
     * "class" and "package" are Java keywords, so these JSON keys are mapped onto className and
     * packageName.
     */
    @SerializedName("class")
    private String className;
    /**
     * A nested JSON object here is parsed by Gson into an ExtraInfoBean.
     */
    private ExtraInfoBean extra;
    /**
     * Kept as a String rather than a boolean, so its JSON value is carried as text.
     */
    private String hasUnderLine;
    /**
     * Boxed Integer, like summary, title and statusSummary, so an absent key stays null and can be
     * told apart from zero.
     */
    private Integer icon;
    private String iconName;
    @SerializedName("package")
    private String packageName;
    private Integer summary;
    private String key;
    private String summaryName;
    private Integer title;
    private String titleName;
    /**
     * Read from the JSON key "status"; as a Boolean it stays null when absent instead of
     * defaulting to false.
     */
    @SerializedName("status")
    private Boolean isStatus;
    private Integer statusSummary;
    private String statusSummaryName;

    public String getAction() {
        return action;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public ExtraInfoBean getExtra() {
        return extra;
    }

    public void setExtra(final ExtraInfoBean extra) {
        this.extra = extra;
    }

    public String getHasUnderLine() {
        return hasUnderLine;
    }

    public void setHasUnderLine(final String hasUnderLine) {
        this.hasUnderLine = hasUnderLine;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(final Integer icon) {
        this.icon = icon;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(final String iconName) {
        this.iconName = iconName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public Integer getSummary() {
        return summary;
    }

    public void setSummary(final Integer summary) {
        this.summary = summary;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setSummaryName(final String summaryName) {
        this.summaryName = summaryName;
    }

    public Integer getTitle() {
        return title;
    }

    public void setTitle(final Integer title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(final String titleName) {
        this.titleName = titleName;
    }

    public Boolean getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(final Boolean isStatus) {
        this.isStatus = isStatus;
    }

    public Integer getStatusSummary() {
        return statusSummary;
    }

    public void setStatusSummary(final Integer statusSummary) {
        this.statusSummary = statusSummary;
    }

    public String getStatusSummaryName() {
        return statusSummaryName;
    }

    public void setStatusSummaryName(final String statusSummaryName) {
        this.statusSummaryName = statusSummaryName;
    }
}

/*
 * Describes one entry of a custom switch menu parsed from a JSON array. Gson fills the name fields
 * (icon, text colour and summary names, plus Honor variants).
 * MenuConfigManager.parseCustomMenuInfo then looks those names up as resource ids, writes the ids
 * into the Integer fields and sets the consumed names to null, so a serialized copy carries ids
 * rather than names. The getters and setters only read and write fields, and toString lists them
 * for logging.
 */
package com.huawei.emuisettingmenu.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义菜单项信息
 */
public class CustomMenuInfoDetail {
    /**
     * Read from the JSON key "package", since that word is reserved in Java and cannot be a field
     * name.
     */
    @SerializedName("package")
    private String packageName;//包名

    /**
     * Read from the JSON key "class", for the same reason as the package name.
     */
    @SerializedName("class")
    private String className; //类路径

    private String titleName;
    private Integer title;//菜单标题

    /**
     * Overwritten during custom-menu parsing with the string id looked up from summaryName, so any
     * id read from JSON does not survive.
     */
    private Integer summary;

    private String hasUnderLine;

    /**
     * Boxed and keyed "status" in JSON, so an absent key leaves null instead of false.
     */
    @SerializedName("status")
    private Boolean isStatus;

    private Integer statusSummary;

    /**
     * Always overwritten during parsing with the mipmap id of iconOnName, or of its HarmonyOS,
     * Honor or ink-screen variant.
     */
    private Integer iconOn;//图标

    /**
     * Mipmap id from iconOffName, with "_hm" appended on HarmonyOS and "_ink" on ink screens, the
     * ink lookup taking precedence.
     */
    private Integer iconOff;

    private String key;

    /**
     * The raw names from here on are lookup inputs; the parser sets iconOnName, iconOffName,
     * textColorOnName, textColorOffName and summaryName to null once their ids are stored.
     */
    private String iconOnName;// icon name

    private String iconOffName;

    /**
     * Colour from textColorOnName, replaced by a fixed colour name on HarmonyOS or ink screens, or
     * by the Honor name on Honor devices.
     */
    private Integer textColorOn; // 字体获取的颜色

    /**
     * Colour from textColorOffName; no platform variant is applied to the off colour.
     */
    private Integer textColorOff; // 字体获取的颜色

    private String textColorOnName;// textColor name

    private String textColorOffName;

    private String summaryName;

    private String statusSummaryName;

    /**
     * Used in place of iconOnName only on Honor devices and only when non-empty; it is not cleared
     * after parsing.
     */
    private String iconOnHonorName;// Honor icon name

    /**
     * Used in place of textColorOnName only on Honor devices and only when non-empty; an ink
     * screen still overrides it.
     */
    private String textColorOnHonorName; // Honor textColor name

    public String getClassName() {
        return className;
    }

    public String getHasUnderLine() {
        return hasUnderLine;
    }

    public Integer getIconOff() {
        return iconOff;
    }

    public String getIconOffName() {
        return iconOffName;
    }

    public Integer getIconOn() {
        return iconOn;
    }

    public String getIconOnHonorName() {
        return iconOnHonorName;
    }

    public String getIconOnName() {
        return iconOnName;
    }

    public Boolean getIsStatus() {
        return isStatus;
    }

    public String getKey() {
        return key;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getStatusSummary() {
        return statusSummary;
    }

    public String getStatusSummaryName() {
        return statusSummaryName;
    }

    public Integer getSummary() {
        return summary;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public Integer getTextColorOff() {
        return textColorOff;
    }

    public String getTextColorOffName() {
        return textColorOffName;
    }

    public Integer getTextColorOn() {
        return textColorOn;
    }

    public String getTextColorOnHonorName() {
        return textColorOnHonorName;
    }

    public String getTextColorOnName() {
        return textColorOnName;
    }

    public Integer getTitle() {
        return title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHasUnderLine(String hasUnderLine) {
        this.hasUnderLine = hasUnderLine;
    }

    public void setIconOff(Integer iconOff) {
        this.iconOff = iconOff;
    }

    public void setIconOffName(String iconOffName) {
        this.iconOffName = iconOffName;
    }

    public void setIconOn(Integer iconOn) {
        this.iconOn = iconOn;
    }

    public void setIconOnHonorName(String iconOnHonorName) {
        this.iconOnHonorName = iconOnHonorName;
    }

    public void setIconOnName(String iconOnName) {
        this.iconOnName = iconOnName;
    }

    public void setIsStatus(Boolean isStatus) {
        this.isStatus = isStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatusSummary(Integer statusSummary) {
        this.statusSummary = statusSummary;
    }

    public void setStatusSummaryName(String statusSummaryName) {
        this.statusSummaryName = statusSummaryName;
    }

    public void setSummary(Integer summary) {
        this.summary = summary;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }

    public void setTextColorOff(Integer textColorOff) {
        this.textColorOff = textColorOff;
    }

    public void setTextColorOffName(String textColorOffName) {
        this.textColorOffName = textColorOffName;
    }

    public void setTextColorOn(Integer textColorOn) {
        this.textColorOn = textColorOn;
    }

    public void setTextColorOnHonorName(String textColorOnHonorName) {
        this.textColorOnHonorName = textColorOnHonorName;
    }

    public void setTextColorOnName(String textColorOnName) {
        this.textColorOnName = textColorOnName;
    }

    public void setTitle(Integer title) {
        this.title = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public String toString() {
        // One-line dump for logs; isStatus prints under the label status, matching its JSON key.
        return "CustomMenuInfoDetail{" + "packageName='" + packageName + '\'' + ", className='" + className + '\''
            + ", titleName='" + titleName + '\'' + ", title=" + title + ", summary=" + summary + ", hasUnderLine='"
            + hasUnderLine + '\'' + ", statusSummary=" + statusSummary + ", status=" + isStatus + ", iconOn=" + iconOn
            + ", iconOff=" + iconOff + ", textColorOn=" + textColorOn + ", textColorOff=" + textColorOff + ", key='"
            + key + '\'' + ", iconOnName='" + iconOnName + '\'' + ", iconOffName='" + iconOffName + '\''
            + ", textColorOnName='" + textColorOnName + '\'' + ", textColorOffName='" + textColorOffName + '\''
            + ", summaryName='" + summaryName + '\'' + ", statusSummaryName='" + statusSummaryName + '\'' + '}';
    }
}

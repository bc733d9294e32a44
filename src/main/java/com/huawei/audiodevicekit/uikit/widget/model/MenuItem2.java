/*
 * Row model for a menu list: label identifies the choice reported on click, titleRes is the string
 * resource shown, and selected marks the highlighted row.
 */
package com.huawei.audiodevicekit.uikit.widget.model;

public class MenuItem2 {
    private String label;
    private int titleRes;
    private boolean selected;

    public int getTitleRes() {
        return this.titleRes;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Every constructor ends in the four-argument one. selected has no setter, so it is fixed at
     * construction, and the no-argument form gives an empty label, resource 0 and false.
     */
    public MenuItem2(String label, String enable, int titleRes) {
        this(label, enable, titleRes, false);
    }

    public MenuItem2() {
        this("", "", 0);
    }

    public MenuItem2(String label, int titleRes) {
        this(label, "", titleRes, false);
    }

    public MenuItem2(String label, String enable, int titleRes, boolean selected) {
        this.label = label;
        this.titleRes = titleRes;
        this.selected = selected;
    }
}

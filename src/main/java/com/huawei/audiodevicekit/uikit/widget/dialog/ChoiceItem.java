package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * ChoiceItem
 */
public class ChoiceItem extends BaseChoiceItem {
    private boolean enabled;

    private int[] values;

    /**
     * 构造方法
     *
     * @param id id
     * @param primaryText primaryText
     * @param secondaryText secondaryText
     * @param values values
     * @param enabled enabled
     */
    public ChoiceItem(int id, String primaryText, String secondaryText, int[] values, boolean enabled) {
        super(id, primaryText, secondaryText);
        // The array is stored and returned as passed, so later changes by the caller show up here.
        this.values = values;
        this.enabled = enabled;
    }

    public int[] getValues() {
        return values;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

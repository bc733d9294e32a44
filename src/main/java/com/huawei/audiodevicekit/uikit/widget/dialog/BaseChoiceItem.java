package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * An option of a single-select list dialog: its id and the texts shown for it.
 */
public class BaseChoiceItem implements SelectItem {
    private int id;

    private String primaryText;

    private String secondaryText;

    public BaseChoiceItem(int id, String primaryText) {
        this(id, primaryText, null);
    }

    public BaseChoiceItem(int id, String primaryText, String secondaryText) {
        this.id = id;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    public String getSecondaryText() {
        return secondaryText;
    }
}

package com.huawei.audiodevicekit.uikit.widget.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectWrapper
 *
 * @param <T> item类型
 */
public class SelectWrapper<T> {
    private boolean selected;

    private T item;

    private String label;

    public SelectWrapper(T item) {
        this(item, false);
    }

    public SelectWrapper(T item, boolean selected) {
        this(selected, item, null);
    }

    /**
     * The shorter constructors pass a null label and default to unselected.
     */
    public SelectWrapper(boolean selected, T item, String label) {
        this.selected = selected;
        this.item = item;
        this.label = label;
    }

    /**
     * 从列表中找到已选项.
     *
     * @param list 单选项目列表.
     * @param <T> item类型.
     * @return 已选项的item.
     */
    public static <T> T findSelected(ArrayList<SelectWrapper<T>> list) {
        // Returns the first selected item, or null when none is selected. The list must not be
        // null.
        for (SelectWrapper<T> itemWrapper : list) {
            if (itemWrapper.selected) {
                return itemWrapper.getItem();
            }
        }
        return null;
    }

    /**
     * 从列表中找到指定Id的选择项.
     *
     * @param list 要遍历的列表.
     * @param id 要选定的id.
     * @param <T> item类型.
     * @return 已匹配id的item.
     */
    public static <T extends SelectItem> T selectById(List<SelectWrapper<T>> list, int id) {
        // A null list returns null without touching any selection.
        if (list == null) {
            return null;
        }
        T selected = null;
        // Only the first match is selected; every other wrapper is cleared. With no match, all
        // are cleared and null is returned.
        for (SelectWrapper<T> itemWrapper : list) {
            T item = itemWrapper.getItem();
            if (selected == null && item != null && id == item.getId()) {
                selected = item;
                itemWrapper.setSelected(true);
            } else {
                itemWrapper.setSelected(false);
            }
        }
        return selected;
    }

    public T getItem() {
        return item;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

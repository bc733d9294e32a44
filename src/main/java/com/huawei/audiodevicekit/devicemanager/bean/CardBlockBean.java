/*
 * Groups card items into a block with a position, a label tag and a title id, all fixed by the
 * constructor. Only the items array can be replaced afterwards, through setItems.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class CardBlockBean {
    private int position;
    private String labelTag;
    private String titleId;
    private CardItemBean[] items;

    /**
     * 构造函数
     *
     * @param position 位置
     * @param labelTag 标签
     * @param titleId  标题
     * @param items    卡片集合
     */
    public CardBlockBean(int position, String labelTag, String titleId, CardItemBean[] items) {
        this.position = position;
        this.labelTag = labelTag;
        this.titleId = titleId;
        // Keeps the caller's array reference, so later changes to that array show through
        // getItems.
        this.items = items;
    }

    public CardItemBean[] getItems() {
        return items;
    }

    public String getLabelTag() {
        return labelTag;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns titleId exactly as it was passed to the constructor.
     */
    public String getTitle() {
        return titleId;
    }

    public void setItems(CardItemBean[] items) {
        this.items = items;
    }
}

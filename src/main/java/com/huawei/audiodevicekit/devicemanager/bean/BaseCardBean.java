/*
 * Describes one card: its tag, type, sort index, image and text resource names, an action list and
 * a linked text bean, all read through getters. Card identity rests on the tag alone: equals and
 * hashCode compare only cardTag. Two cards with the same tag therefore match in sets and maps
 * whatever their other fields hold. A static helper finds a card in a list by that tag.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class BaseCardBean {
    /**
     * Cards start visible and with an empty jump path unless the data sets them otherwise.
     */
    private boolean isDefaultVisible = true;
    private String jumpActivityPath = "";
    private int sortCardIndex;
    private String cardTag;
    private String cardType;
    private String topImageResOfRight;
    private String bottomImageResOfRight;
    private LinkedTxtBean linkedTxtBean;
    private List<ActionBean> actionList;
    private String leftTxtRes;
    private String leftImgRes;
    private String rightImgRes;
    private String rightTxtRes;
    private String insideBottomTxtRes;
    private String outsideBottomTxtRes;

    /**
     * 通过卡片标签从卡片列表中查询卡片
     *
     * @param tag      标签
     * @param cardList 卡片列表
     * @return 卡片
     */
    public static BaseCardBean getCardByTag(String tag, List<BaseCardBean> cardList) {
        // Returns null at once for a null or empty tag, or a null or empty list. Otherwise the
        // first card whose getTag equals the tag wins, so with duplicate tags the later cards are
        // never returned.
        if (TextUtils.isEmpty(tag) || cardList == null || cardList.size() == 0) {
            return null;
        }
        for (BaseCardBean card : cardList) {
            if (TextUtils.equals(tag, card.getTag())) {
                return card;
            }
        }
        return null;
    }

    public List<ActionBean> getActionList() {
        return actionList;
    }

    public String getBottomImageResOfRight() {
        return bottomImageResOfRight;
    }

    /**
     * getTag and getCardTag both return cardTag, and getCardByTag matches through getTag. The
     * pairs getSortIndex/getSortCardIndex and getType/getCardType are likewise two names for one
     * field.
     */
    public String getTag() {
        return cardTag;
    }

    public String getCardTag() {
        return cardTag;
    }

    public String getCardType() {
        return cardType;
    }

    public String getInsideBottomTxtRes() {
        return insideBottomTxtRes;
    }

    public String getJumpActivityPath() {
        return jumpActivityPath;
    }

    public String getLeftTxtRes() {
        return leftTxtRes;
    }

    public LinkedTxtBean getLinkedTxtBean() {
        return linkedTxtBean;
    }

    public String getRightImgRes() {
        return rightImgRes;
    }

    public int getSortIndex() {
        return sortCardIndex;
    }

    public int getSortCardIndex() {
        return sortCardIndex;
    }

    public String getTopImageResOfRight() {
        return topImageResOfRight;
    }

    public String getType() {
        return cardType;
    }

    public boolean isDefaultVisible() {
        return isDefaultVisible;
    }

    @Override
    public int hashCode() {
        // Hashes only cardTag, which keeps it consistent with equals; a null tag hashes to one
        // fixed value.
        return Objects.hash(cardTag);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a BaseCardBean even when
        // the tags match.
        if (obj == null || BaseCardBean.class != obj.getClass()) {
            return false;
        }
        BaseCardBean bean = (BaseCardBean) obj;
        return Objects.equals(cardTag, bean.cardTag);
    }
}

/*
 * Describes a group of cards: tag, sort index, position, title and bottom text resources, top
 * margin, linked title tags, connection strings and the BaseCardBean list shown in it. All fields
 * are read through getters only.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import java.util.List;

public class CardGroupBean {
    private String groupTag;
    /**
     * Defaults to true, so a group draws its card background unless the data sets it to false.
     */
    private boolean hasCardBg = true;
    private boolean isOnlyTitle;
    private int sortGroupIndex;
    private String titleRes;
    private String bottomTxtRes;
    private int position;
    private List<String> titleLinkTag;
    private float marginTop;
    private ConnectStringBean connectStringBean;
    private List<BaseCardBean> audioCardList;

    public String getBottomTxtRes() {
        return bottomTxtRes;
    }

    /**
     * Exposes audioCardList under the name getCardList; this is the kind of list
     * BaseCardBean.getCardByTag searches.
     */
    public List<BaseCardBean> getCardList() {
        return audioCardList;
    }

    public ConnectStringBean getConnectStringBean() {
        return connectStringBean;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public int getPosition() {
        return position;
    }

    public int getSortIndex() {
        return sortGroupIndex;
    }

    public String getTag() {
        return groupTag;
    }

    public List<String> getTitleLinkTag() {
        return titleLinkTag;
    }

    public String getTitleRes() {
        return titleRes;
    }

    public boolean isHasCardBg() {
        return hasCardBg;
    }

    public boolean isOnlyTitle() {
        return isOnlyTitle;
    }
}

/*
 * Abstract base of the play rules; it adds a protected play type, read through getmPlayType, on
 * top of BaseRuleBean.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.BaseRuleBean;

/**
 * 播放规则bean
 */

public abstract class PlayRuleBean extends BaseRuleBean {

    /**
     * 规则类型
     */
    protected int playType;


    public int getmPlayType() {
        return playType;
    }

}

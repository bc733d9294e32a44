package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.BaseRuleBean;

/**
 * 过滤规则基础类
 *
 */

public abstract class FilterRuleBean extends BaseRuleBean{
}

/*
 * Turns one rule description bean into a concrete filter or play rule bound to a single raw
 * notification. create switches on the bean's rule name, checks that the bean's runtime type
 * matches that name, and passes the bean's settings and, for some rules, the optional parent
 * filter node to the constructor. An empty name, an unknown name, a type mismatch, or an empty
 * array of channel ids, filter texts or match words yields null, so callers must treat null as no
 * rule. Play rules also receive the play type read from a PlayRuleBean, which is zero when the
 * bean is not one.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.ruleengine.factory;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.filter.CalendarDuplicateFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.ChannelIdFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.ImportanceFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.InstantSelectFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.OngoingFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.PackageSelectFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.SilenceRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.TextFilter;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.AddWordsRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.BanRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.DeduplicationRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.ExtractContentRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.LengthLimitRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.ReplaceContentRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.SplitContentRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.BaseRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.BaseRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.ChannelFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.ImportanceFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.InstantFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.OngoingFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.TextFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.AddBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.DedupileRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ExtractBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.LengthLimitBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.PlayRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ReplaceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.SplitRuleBean;

/**
 * RuleFactory
 *
 */
public class RuleFactory {
    /**
     *
     * @param bean raw
     * @param father father
     * @param baseRuleBean bean
     * @return BaseRule
     */
    public static BaseRule create(@NonNull RawNotificationBean bean, @Nullable FilterNode father,
        BaseRuleBean baseRuleBean) {
        // baseRuleBean must not be null; a null or empty rule name returns null before any type is
        // checked.
        String ruleName = baseRuleBean.getRuleName();
        if (TextUtils.isEmpty(ruleName)) {
            return null;
        }
        // Defaults to 0 for beans that are not PlayRuleBean; for example, a plain bean named
        // "BanRuleBean" yields a BanRule with play type 0.
        int playType = 0;
        if (baseRuleBean instanceof PlayRuleBean) {
            playType = ((PlayRuleBean) baseRuleBean).getmPlayType();
        }

        // Matching is on the exact, case-sensitive name string, not on the bean's class.
        switch (ruleName) {
            case "LengthLimitBean":
                // The instanceof check guards the cast; on a mismatch the case breaks and the
                // final return gives null.
                if (baseRuleBean instanceof LengthLimitBean) {
                    return new LengthLimitRule(bean, father,
                        ((LengthLimitBean) baseRuleBean).getMaxLength());
                }
                break;
            case "ReplaceBean":
                if (baseRuleBean instanceof ReplaceBean) {
                    // The whole bean is handed over, so the rule reads its own replacement
                    // settings from it.
                    return new ReplaceContentRule(bean, father, playType,
                        (ReplaceBean) baseRuleBean);
                }
                break;
            case "ExtractBean":
                if (baseRuleBean instanceof ExtractBean) {
                    return new ExtractContentRule(bean, father, playType,
                        (ExtractBean) baseRuleBean);
                }
                break;
            case "DedupileRuleBean":
                // Only the duplicate type is forwarded, not the rest of the bean.
                if (baseRuleBean instanceof DedupileRuleBean) {
                    DedupileRuleBean duplicateRuleBean = (DedupileRuleBean) baseRuleBean;
                    return new DeduplicationRule(bean, father,
                        duplicateRuleBean.getDuplicateType());
                }
                break;
            case "BanRuleBean":
                // No type check here: any bean carrying this name yields a BanRule using the play
                // type found above.
                return new BanRule(bean, father, playType);
            case "AddBean":
                if (baseRuleBean instanceof AddBean) {
                    return new AddWordsRule(bean, father, playType,
                        (AddBean) baseRuleBean);
                }
                break;
            case "CalendarDuplicateFilterBean":
                // Reads no settings from the bean, so any bean type with this name works.
                return new CalendarDuplicateFilter(bean, father);
            case "PackageCheckBean":
                // Built from the notification alone; the parent node is not passed.
                return new PackageSelectFilter(bean);
            case "ChannelFilterBean":
                if (baseRuleBean instanceof ChannelFilterBean) {
                    ChannelFilterBean channelFilterBean = (ChannelFilterBean) baseRuleBean;
                    // A null or empty channel id array gives null instead of a filter.
                    if (channelFilterBean.getChannelIdArray() == null
                        || channelFilterBean.getChannelIdArray().length == 0) {
                        return null;
                    }
                    return new ChannelIdFilter(bean,
                        channelFilterBean.getChannelIdArray(), channelFilterBean.getCompareType());
                }
                break;
            case "ImportanceFilterBean":
                if (baseRuleBean instanceof ImportanceFilterBean) {
                    ImportanceFilterBean importanceFilterBean = (ImportanceFilterBean) baseRuleBean;
                    // Only the minimum importance is forwarded, and the parent node is not passed.
                    return new ImportanceFilter(bean,
                        importanceFilterBean.getMinImportance());
                }
                break;
            case "SilenceFilterBean":
                // Built from the notification alone, whatever the bean type.
                return new SilenceRule(bean);
            case "TextFilterBean":
                if (baseRuleBean instanceof TextFilterBean) {
                    TextFilterBean textFilterBean = (TextFilterBean) baseRuleBean;
                    // A null or empty text array gives null; otherwise the filter gets the parent
                    // node, match type and texts.
                    if (textFilterBean.getFilterTexts() == null
                        || textFilterBean.getFilterTexts().length == 0) {
                        return null;
                    }
                    return new TextFilter(bean, father, textFilterBean.getType(),
                        textFilterBean.getFilterTexts());
                }
                break;
            case "OngoingFilterBean":
                if (baseRuleBean instanceof OngoingFilterBean) {
                    OngoingFilterBean textFilterBean = (OngoingFilterBean) baseRuleBean;
                    // Only the array length is checked before the filter is built with the parent
                    // node, type and texts.
                    if (textFilterBean.getFilterTexts().length == 0) {
                        return null;
                    }
                    return new OngoingFilter(bean, father, textFilterBean.getType(),
                        textFilterBean.getFilterTexts());
                }
                break;
            // The name here is "SplitRule", unlike the other cases whose names end in "Bean", so
            // configuration must use exactly this string.
            case "SplitRule":
                if (baseRuleBean instanceof SplitRuleBean) {
                    return new SplitContentRule(bean, father, playType,
                        (SplitRuleBean) baseRuleBean);
                }
                break;
            case "InstantFilterBean":
                if (baseRuleBean instanceof InstantFilterBean) {
                    InstantFilterBean instant = (InstantFilterBean) baseRuleBean;
                    // Zero match words gives null; otherwise the whole bean is passed to the
                    // filter.
                    if (instant.getMatchWords().length == 0) {
                        return null;
                    }
                    return new InstantSelectFilter(bean, instant);
                }
                break;
            default:
                // Names with no case return null directly.
                return null;
        }
        // Reached only when a case's type check failed and it broke out of the switch.
        return null;
    }
}

/*
 * Groups every rule one broadcast rule set can hold: split rules, filter rules and play-stage
 * rules. Kinds that may occur several times are arrays and the rest are single beans. The class
 * has only getters, so each field stays null unless filled by reflection. Callers must null-check
 * every getter result before use, and because arrays are returned without copying, edits through
 * them change this rule set.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean;

import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.CalendarDuplicateFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.ChannelFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.ImportanceFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.InstantFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.OngoingFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.PackageCheckBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.SilenceFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.TextFilterBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.AddBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.BanRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.DedupileRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ExtractBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.LengthLimitBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.PlayRuleBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ReplaceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.SplitRuleBean;

/**
 * 播报规则集合
 *
 */
public class RuleSetBean {

    /**
     * Split rules are kept apart from the filter and play groups below.
     */
    private SplitRuleBean[] splitRuleBean;

    /**
     * From here to channelFilterBean, every type is a FilterRuleBean subclass; instant, text and
     * channel filters may repeat, while importance, silence, calendar duplicate, ongoing and
     * package check occur at most once.
     */
    private InstantFilterBean[] instantFilterBean;
    private ImportanceFilterBean importanceFilterBean;
    private SilenceFilterBean silenceFilterBean;
    private CalendarDuplicateFilterBean calendarDuplicateFilterBean;
    private OngoingFilterBean ongoingFilterBean;
    private PackageCheckBean packageCheckBean;
    private TextFilterBean[] textFilterBean;
    private ChannelFilterBean[] channelFilterBean;
    /**
     * LengthLimitBean comes from the playbean package, though it is declared alongside the filter
     * fields.
     */
    private LengthLimitBean lengthLimitBean;

    /**
     * Play-stage rules: extract, replace, dedupile, ban and play rules are arrays, and only the
     * add rule is a single bean.
     */
    private ExtractBean[] extraBean;
    private ReplaceBean[] replaceBean;
    private DedupileRuleBean[] dedupileRuleBean;
    private BanRuleBean[] banRuleBean;
    private AddBean addBean;
    private PlayRuleBean[] playRuleBean;

    /**
     * Getters return the fields directly; none copies an array or substitutes a default for null.
     */
    public AddBean getAddBean() {
        return addBean;
    }

    public BanRuleBean[] getBanRuleBean() {
        return banRuleBean;
    }

    public CalendarDuplicateFilterBean getCalendarDuplicateFilterBean() {
        return calendarDuplicateFilterBean;
    }

    public ChannelFilterBean[] getChannelFilterBean() {
        return channelFilterBean;
    }

    public DedupileRuleBean[] getDedupileRuleBean() {
        return dedupileRuleBean;
    }

    public ExtractBean[] getExtraBean() {
        return extraBean;
    }

    public ImportanceFilterBean getImportanceFilterBean() {
        return importanceFilterBean;
    }

    public InstantFilterBean[] getInstantFilterBean() {
        return instantFilterBean;
    }

    public LengthLimitBean getLengthLimitBean() {
        return lengthLimitBean;
    }

    public OngoingFilterBean getOngoingFilterBean() {
        return ongoingFilterBean;
    }

    public PackageCheckBean getPackageCheckBean() {
        return packageCheckBean;
    }

    public PlayRuleBean[] getPlayRuleBean() {
        return playRuleBean;
    }

    public ReplaceBean[] getReplaceBean() {
        return replaceBean;
    }

    public SilenceFilterBean getSilenceFilterBean() {
        return silenceFilterBean;
    }

    public SplitRuleBean[] getSplitRuleBean() {
        return splitRuleBean;
    }

    public TextFilterBean[] getTextFilterBean() {
        return textFilterBean;
    }
}

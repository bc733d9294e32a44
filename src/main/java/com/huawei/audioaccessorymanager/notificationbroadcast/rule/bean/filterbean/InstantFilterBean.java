/*
 * Instant filter rule holding a filter type, an array of match words and a list of ban rules. Each
 * ban rule pairs a ban-words string with an exclusion-words string plus a select type. Match words
 * are handed out only as copies, while the ban rule list is shared as-is.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

import java.util.ArrayList;

/**
 * 快讯过滤类
 *
 */

public class InstantFilterBean extends FilterRuleBean {
    /**
     * 匹配类型
     */
    private int filterType;
    /**
     * 过滤词
     */
    private String[] matchWords;

    public static final String TAG = "InstantFilterBean";

    /**
     * Holds the ban rules; this is the one field with both a getter and a setter.
     */
    private ArrayList<InstantBanRule> instantBanRule;

    @Override
    public String getRuleName() {
        return TAG;
    }

    public int getFilterType() {
        return filterType;
    }

    public ArrayList<InstantBanRule> getInstantBanRule() {
        // Returns the stored list itself, not a copy, and may be null.
        return instantBanRule;
    }

    /**
     * Returns a fresh copy so callers cannot alter the stored words; a null array yields an empty
     * one, so callers never see null.
     */
    public String[] getMatchWords() {
        if (matchWords == null)
        {
            return new String[0];
        }
        String[] tempMatchWords = new String[matchWords.length];
        System.arraycopy(matchWords,0,tempMatchWords,0,matchWords.length);
        return tempMatchWords;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setInstantBanRule(ArrayList<InstantBanRule> instantBanRule) {
        this.instantBanRule = instantBanRule;
    }

    /**
     * 快讯过滤屏蔽项
     */
    public static class InstantBanRule{

        /**
         * Starts at 0, and no method here changes it, so it reads 0 unless set by reflection.
         */
        private int filteSeletType = 0;

        private String banWords;

        private String excluseMatchWords;

        /**
         * Leaves both word strings null.
         */
        public InstantBanRule() {
        }

        /**
         * Stores both strings as given; null is accepted for either.
         */
        public InstantBanRule(String banWords, String excluseMatchWords) {
            this.banWords = banWords;
            this.excluseMatchWords = excluseMatchWords;
        }

        public String getBanWords()
        {
            return banWords;
        }

        public String getExcluseMatchWords() {
            return excluseMatchWords;
        }

        public int getFilteSeletType() {
            return filteSeletType;
        }

        public void setBanWords(String banWords)
        {
            this.banWords = banWords;
        }

        public void setExcluseMatchWords(String excluseMatchWords)
        {
            this.excluseMatchWords = excluseMatchWords;
        }
    }
}

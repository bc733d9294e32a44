/*
 * Extends Tags with the parameters of a top-questions query: offering code, search keyword and app
 * name, user id and account, sort, paging, site, model, country, region, channel, brand, language
 * and knowledge type. Every value, including page numbers and sizes, is kept as a string with no
 * parsing or checks, and each field is null until its setter runs. The fields are independent of
 * one another, so setting one never fills or clears another.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import com.huawei.audiodevicekit.help.bean.Tags;

/**
 * 顶部problem list 类
 */
public class TopQuestionsBean extends Tags {
    /**
     * offeringCode
     */
    private String offeringCode;

    /**
     * q app名
     */
    private String qAppName;
    /**
     * 关键词
     */
    private String q;
    /**
     * userId
     */
    private String userId;
    /**
     * 用户帐号
     */
    private String userAccount;
    /**
     * 排序
     */
    private String sort;
    /**
     * 页数
     */
    private String page;
    /**
     * 网站代码
     */
    private String siteCode;
    /**
     * 网站
     */
    private String site;
    /**
     * 外部型号
     */
    private String externalModel;
    /**
     * 国家
     */
    private String country;
    /**
     * regionCode
     */
    private String regionCode;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 品牌
     */
    private String brand;
    /**
     * lang code
     */
    private String languageCode;
    /**
     * 页码
     */
    private String curPage;
    /**
     * 页号
     */
    private String pageNo;
    /**
     * 页码大小
     */
    private String pageSize;
    /**
     * 知识类型
     */
    private String knowledgeType;
    /**
     * 语言
     */
    private String language;

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    /**
     * curPage, page and pageNo are three separate fields. Setting one leaves the other two
     * unchanged, so a caller must set whichever the request needs.
     */
    public String getCurPage() {
        return curPage;
    }

    public String getExternalModel() {
        return externalModel;
    }

    public String getKnowledgeType() {
        return knowledgeType;
    }

    /**
     * language and languageCode are likewise separate values with no link kept between them.
     */
    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getOfferingCode() {
        return offeringCode;
    }

    public String getPage() {
        return page;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * pageSize is a string, so a size such as 20 is stored as the text it was given, and no limit
     * is applied.
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the search keyword exactly as set; no trimming or encoding happens here.
     */
    public String getQ() {
        return q;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * site and siteCode are kept apart in the same way; neither is derived from the other or from
     * country and regionCode.
     */
    public String getSite() {
        return site;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSort() {
        return sort;
    }

    /**
     * userAccount and userId are stored separately as given.
     */
    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public String getqAppName() {
        return qAppName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public void setExternalModel(String externalModel) {
        this.externalModel = externalModel;
    }

    public void setKnowledgeType(String knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the app name as given; like every setter here, it accepts null and empty strings.
     */
    public void setqAppName(String qAppName) {
        this.qAppName = qAppName;
    }
}

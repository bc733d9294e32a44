package com.huawei.audiodevicekit.help.bean;

import java.io.Serializable;

/**
 * SearchBean Parameters Object
 */
public class SearchBean extends Tags implements Serializable {
    /**
     * Same value as in other beans here. It only has to stay fixed for this class.
     */
    private static final long serialVersionUID = 2675899265640874796L;

    /**
     * Every parameter, including the numeric paging ones, is held as a string and starts null.
     * This class applies no defaults and no checks.
     */
    private String knowledgeType;    // 知识类型id             30059:故障自助  30061:常见问题    必选参数
    private String page;             //分页参数，约定：与“pageSize”配套使用       可选参数
    private String q;                //搜索的关键词      必选参数
    private String curPage;          //分页参数，约定：与“pageSize”配套使用       可选参数
    private String language;         //三字语言代码       字符串（英语的是“eng”）    可选参数
    private String site;             //三字国家代码        字符串（美国是“usa”）      可选参数
    private String externalModel;    //第三方设备机型     字符串                   可选参数
    private String pageNo;           //页码         数值型    可选参数
    private String sort;             //参数，排序规则               评价降序 – “score”    评价升序 – “-score”   相关度降序 – “relevance”  默认：相似度降序 – “-relevance”   可选参数
    private String pageSize;         //需要一页显示多少条知识数量          数值型    可选参数   默认值：20
    private String qAppName;         //参数，客户端请求中标识来源应用类型 IGR（官网搜索）/CBB（第三方厂商APP）   *必选参数
    private String userAccount;      //参数，当前app用户的唯一标识      可选参数
    private String channel;          //固定参数，使用问答搜索的渠道。取值：app    必选参数
    private String regionCode;       //参数，用户所在国家的简码               可选参数      未填写： ad_biz.region_info.regionCode         填写：根据真实取值
    private String languageCode;     //参数，客户端语言编码             可选参数       未填写： ad_biz.language_info.languageCode     填写：根据真实取值
    private String offeringCode;     //参数，检索的产品码列表，以逗号分隔   必选参数
    private String brand;            //品牌：提供固定品牌参数         公共、不必传递
    private String country;          //国家           与regionCode一致                      公共、不必传递
    private String userId;           //用户id                                            公共、不必传递
    private String countryCode;      //手机归属国家   与regionCode一致                      公共、不必传递
    private String siteCode;         //子国家          与regionCode一致                      公共、不必传递
    private String productClass;     //公共、不必传递
    private String dvcSource;        //默认1：app                            公共、不必传递
    private String productCode;      //当前设备SN号       可选参数
    private String langCode;         //语言           与languageCode一致                    公共、不必传递
    private String sn;               //设备sn号

    /**
     * get brand
     *
     * @return brand
     */
    public String getBrand() {
        return brand;
    }

    /**
     * get channel
     *
     * @return channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * get country
     *
     * @return country
     */
    public String getCountry() {
        return country;
    }

    /**
     * get country code
     *
     * @return country code
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * get cur page
     *
     * @return cur page
     */
    public String getCurPage() {
        return curPage;
    }

    /**
     * get dvc source
     *
     * @return dvc source
     */
    public String getDvcSource() {
        return dvcSource;
    }

    /**
     * get external model
     *
     * @return external model
     */
    public String getExternalModel() {
        return externalModel;
    }

    /**
     * get knowledge type
     *
     * @return knowledge type
     */
    public String getKnowledgeType() {
        // The same "30059" code is what SearchEntryAdapter checks in results to choose the
        // troubleshooting label.
        return knowledgeType;
    }

    /**
     * get lang code
     *
     * @return lang code
     */
    public String getLangCode() {
        return langCode;
    }

    /**
     * get language
     *
     * @return language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * get languageCode
     *
     * @return languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * get offering code
     *
     * @return offering code
     */
    public String getOfferingCode() {
        // One string holding a comma-separated list. Callers join the codes themselves.
        return offeringCode;
    }

    /**
     * get page
     *
     * @return page
     */
    public String getPage() {
        // page, curPage and pageNo are three separate fields. Setting one does not update the
        // others.
        return page;
    }

    /**
     * get page no
     *
     * @return page no
     */
    public String getPageNo() {
        return pageNo;
    }

    /**
     * get page size
     *
     * @return page size
     */
    public String getPageSize() {
        // Returned as text, so parse it before doing arithmetic with it.
        return pageSize;
    }

    /**
     * get product class
     *
     * @return product class
     */
    public String getProductClass() {
        return productClass;
    }

    /**
     * get product code
     *
     * @return product code
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * get q
     *
     * @return q
     */
    public String getQ() {
        // The keyword is stored as given. Nothing here trims it or rejects an empty value.
        return q;
    }

    /**
     * get region code
     *
     * @return region code
     */
    public String getRegionCode() {
        return regionCode;
    }

    /**
     * get site
     *
     * @return site
     */
    public String getSite() {
        return site;
    }

    /**
     * get site code
     *
     * @return site code
     */
    public String getSiteCode() {
        return siteCode;
    }

    /**
     * get sn
     *
     * @return sn
     */
    public String getSn() {
        return sn;
    }

    /**
     * get sort
     *
     * @return sort
     */
    public String getSort() {
        // Any string is accepted here. The listed sort values are not enforced.
        return sort;
    }

    /**
     * get user account
     *
     * @return user account
     */
    public String getUserAccount() {
        return userAccount;
    }

    /**
     * get user id
     *
     * @return user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * get q app name
     *
     * @return q app name
     */
    public String getqAppName() {
        return qAppName;
    }

    /**
     * set brand
     *
     * @param brand brand
     */
    public void setBrand(String brand) {
        // Listed here as public and not required, unlike TopQuestionsBean, where brand is
        // required.
        this.brand = brand;
    }

    /**
     * set channel
     *
     * @param channel channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * set country
     *
     * @param country country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * set country code
     *
     * @param countryCode country code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * set cur page
     *
     * @param curPage cur page
     */
    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    /**
     * set dvc source
     *
     * @param dvcSource dvc source
     */
    public void setDvcSource(String dvcSource) {
        // The field comment gives 1 as the default, but nothing here assigns it. Left unset, the
        // value is null.
        this.dvcSource = dvcSource;
    }

    /**
     * set external model
     *
     * @param externalModel external model
     */
    public void setExternalModel(String externalModel) {
        this.externalModel = externalModel;
    }

    /**
     * set knowledge type
     *
     * @param knowledgeType knowledge type
     */
    public void setKnowledgeType(String knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    /**
     * set lang code
     *
     * @param langCode lang code
     */
    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    /**
     * set language
     *
     * @param language language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * set language code
     *
     * @param languageCode language code
     */
    public void setLanguageCode(String languageCode) {
        // Only languageCode changes. langCode, which the field comment ties to it, has to be set
        // separately.
        this.languageCode = languageCode;
    }

    /**
     * set offering code
     *
     * @param offeringCode offering code
     */
    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    /**
     * set page
     *
     * @param page page
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * set page no
     *
     * @param pageNo page no
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * set page size
     *
     * @param pageSize page size
     */
    public void setPageSize(String pageSize) {
        // Takes a numeric value as text, for example "20".
        this.pageSize = pageSize;
    }

    /**
     * set product class
     *
     * @param productClass product class
     */
    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    /**
     * set product code
     *
     * @param productCode product code
     */
    public void setProductCode(String productCode) {
        // productCode and sn both describe the device serial number but are independent fields.
        this.productCode = productCode;
    }

    /**
     * set q
     *
     * @param q q
     */
    public void setQ(String q) {
        this.q = q;
    }

    /**
     * set region code
     *
     * @param regionCode region code
     */
    public void setRegionCode(String regionCode) {
        // Only regionCode changes. country, countryCode and siteCode, which the field comments tie
        // to it, have to be set separately.
        this.regionCode = regionCode;
    }

    /**
     * set site
     *
     * @param site site
     */
    public void setSite(String site) {
        this.site = site;
    }

    /**
     * set site code
     *
     * @param siteCode site code
     */
    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * set sn
     *
     * @param sn sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * set sort
     *
     * @param sort sort
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * set user account
     *
     * @param userAccount user account
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * set user id
     *
     * @param userId user id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * set q app name
     *
     * @param qAppName q app name
     */
    public void setqAppName(String qAppName) {
        this.qAppName = qAppName;
    }
}

package com.huawei.audiodevicekit.help.bean;

/**
 * Top Questions Parameters Object
 */
public class TopQuestionsBean extends Tags {
    /**
     * All parameters are strings and start null, with no defaults or checks. Unlike SearchBean,
     * this class has no sn, productCode, langCode, countryCode, dvcSource or productClass fields.
     */
    private String knowledgeType;    // 知识类型id             30059:故障自助  30061:常见问题    必选参数
    private String page;             //分页参数，约定：与“pageSize”配套使用       可选参数
    private String q;                //搜索的关键词      必选参数
    private String curPage;          //分页参数，约定：与“pageSize”配套使用       可选参数
    private String language;         //三字语言代码       字符串（英语的是“eng”）    可选参数
    private String site;             //三字国家代码        字符串（美国是“usa”）      可选参数
    private String pageNo;           //页码         数值型    可选参数
    private String sort;             //参数，排序规则               评价降序 – “score”    评价升序 – “-score”   相关度降序 – “relevance”  默认：相似度降序 – “-relevance”   可选参数
    private String pageSize;         //需要一页显示多少条知识数量          数值型    可选参数   默认值：20
    private String qAppName;         //参数，客户端请求中标识来源应用类型 IGR（官网搜索）/CBB（第三方厂商APP）   *必选参数
    private String userAccount;      //参数，当前app用户的唯一标识      可选参数
    private String channel;          //固定参数，使用问答搜索的渠道。取值：app    必选参数
    private String regionCode;       //参数，用户所在国家的简码               可选参数      未填写： ad_biz.region_info.regionCode         填写：根据真实取值
    private String languageCode;     //参数，客户端语言编码             可选参数       未填写： ad_biz.language_info.languageCode     填写：根据真实取值
    private String offeringCode;     //参数，检索的产品码列表，以逗号分隔   必选参数
    private String siteCode;         //子国家          与regionCode一致
    private String externalModel;    //第三方设备机型     字符串                   可选参数
    private String brand;            // 公共、必选参数    品牌：提供固定品牌参数
    private String country;          //国家           与regionCode一致                      公共、不必传递
    private String userId;           //用户id                                            公共、不必传递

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
     * get cur page
     *
     * @return cur page
     */
    public String getCurPage() {
        return curPage;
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
        // Uses the same type codes as SearchBean. "30059" is the code SearchEntryAdapter maps to
        // the troubleshooting label.
        return knowledgeType;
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
     * get language code
     *
     * @return language code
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
        // A single comma-separated string. Callers join multiple codes themselves.
        return offeringCode;
    }

    /**
     * get page
     *
     * @return page
     */
    public String getPage() {
        // page, curPage and pageNo are separate. Setting one leaves the others unchanged.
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
     * @return pege size
     */
    public String getPageSize() {
        // Numeric in meaning but returned as text.
        return pageSize;
    }

    /**
     * get q
     *
     * @return q
     */
    public String getQ() {
        // Stored as given. Empty or null keywords are not rejected here.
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
     * get sort
     *
     * @return sort
     */
    public String getSort() {
        // Any string is accepted. The sort values listed on the field are not enforced.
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
     * get qApp name
     *
     * @return qApp name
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
        // Here brand is marked as a required parameter, unlike in SearchBean.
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
     * set cur page
     *
     * @param curPage cur page
     */
    public void setCurPage(String curPage) {
        this.curPage = curPage;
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
        // Only languageCode changes. Nothing here derives language from it.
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
        this.pageSize = pageSize;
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
        // Only regionCode changes. country and siteCode, which the field comments tie to it, have
        // to be set separately.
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
     * set qApp name
     *
     * @param qAppName qApp name
     */
    public void setqAppName(String qAppName) {
        this.qAppName = qAppName;
    }

    @Override
    public String toString() {
        // Covers every field declared in this class and none inherited from Tags. A null field
        // prints in quotes, as page='null'. A new field has to be added here by hand.
        return "TopQuestionsBean{"
            + "page='" + page + '\''
            + ", knowledgeType='" + knowledgeType + '\''
            + ", language='" + language + '\''
            + ", site='" + site + '\''
            + ", pageNo='" + pageNo + '\''
            + ", q='" + q + '\''
            + ", sort='" + sort + '\''
            + ", qAppName='" + qAppName + '\''
            + ", userAccount='" + userAccount + '\''
            + ", channel='" + channel + '\''
            + ", regionCode='" + regionCode + '\''
            + ", languageCode='" + languageCode + '\''
            + ", offeringCode='" + offeringCode + '\''
            + ", pageSize='" + pageSize + '\''
            + ", curPage='" + curPage + '\''
            + ", siteCode='" + siteCode + '\''
            + ", externalModel='" + externalModel + '\''
            + ", brand='" + brand + '\''
            + ", country='" + country + '\''
            + ", userId='" + userId + '\''
            + '}';
    }
}

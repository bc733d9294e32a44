/*
 * Collects the values used for help and service data requests: HTTP error codes to compare
 * against, query parameter keys with a few fixed values, relative knowledge interface paths, and
 * page size defaults.
 */
package com.huawei.audiodevicekit.helpandservice.constant;

/**
 * 帮助与服务常量类
 *
 */

public class HelpServiceConstants {
    /**
     * http错误Code
     */
    public static final int HTTP_ERROR_SERVER_ERROR = 500;
    /**
     * Standard HTTP status codes, kept as plain ints for comparison.
     */
    public static final int HTTP_ERROR_NOT_FOUND = 404;

    /**
     * 数据请求参数相关
     */
    public static final String LANGUAGE_CODE_ENGLISH = "en";

    public static final String LANGUAGE_CODE_UYGHUR = "ug";

    /**
     * Fixed value sent under CHANNEL_KEY.
     */
    public static final String CHANNEL_CODE_VALUE = "10018";

    public static final String CHANNEL_KEY = "channel";

    public static final String LANGUAGE_CODE_KEY = "languageCode";

    public static final String REGION_CODE_KEY = "regionCode";

    public static final String OFFERING_CODE_KEY = "offeringCode";

    public static final String SITE_CODE_KEY = "siteCode";

    public static final String RESOURCE_TITLE_KEY = "resourceTitle";

    public static final String PAGE_TITLE_KEY = "pageTitle";

    public static final String PAGE_SIZE_KEY = "size";

    public static final String VOL_KNOWLEDGE_KEY = "volKey";

    public static final String KNOWLEDGE_ID_KEY = "knowledgeId";

    /**
     * These paths begin with a slash and carry no host, so they are relative to a base address.
     */
    public static final String KNOWLEDGE_COLLECTION_INTERFACE =
        "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findKnowledgeCatList/1000";

    public static final String KNOWLEDGE_DETAIL_INTERFACE =
        "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1";

    public static final String KNOWLEDGE_TOP_QUESTION_INTERFACE =
        "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1";

    /**
     * Both page size constants hold 20 as separate fields; changing one leaves the other as it is.
     */
    public static final int PAGE_SIZE_DEFAULT_VALUE = 20;

    public static final int PAGE_SIZE_VALUE = 20;

}

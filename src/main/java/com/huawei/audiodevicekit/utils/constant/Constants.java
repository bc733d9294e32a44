/*
 * Holds the app's shared compile-time constants: preference and intent keys, screen tags, numeric
 * state codes, layout sizes, path fragments and request codes, with nested classes grouping log
 * codes, noise control, privacy texts, health settings and more. There are no methods, and the
 * only state a caller can change is the elements of the two heart-rate arrays. Each static final
 * primitive or String here is a compile-time constant, so the compiler copies its value into every
 * class that reads it, and a changed value takes effect only in callers that are recompiled.
 * Several names in different groups hold the same text or number, so the group a value came from,
 * not the value alone, decides what it means.
 */
package com.huawei.audiodevicekit.utils.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 常量
 */
public class Constants {
    public static final String EMPTY_STRING = "";
    /**
     * 滑动断点坐标点比例
     */
    public static final float DATA_CYCLE_POINT_PROPORTION = 0.3f;
    /**
     * 缩放倍数
     */
    public static final float SCALE_MIN = 1.0f;
    /**
     * Upper end of the zoom range that starts at SCALE_MIN of 1.0: a factor of 1.4 turns a size of
     * 100 into 140, and the range stays non-empty only while SCALE_MAX is above SCALE_MIN.
     */
    public static final float SCALE_MAX = 1.4f;
    /**
     * Name of a preferences store; data saved under one name is not found under another, so
     * renaming it leaves earlier saved values behind.
     */
    public static final String PREFERENCES = "Preferences";
    /**
     * 设备信息
     */
    public static final String DEVICE = "device";
    public static final String PAGE_NAME = "page_name";
    /**
     * DEVICEMAC, DEVICE_BTMAC and EXTRA_MAC are three different key texts; only EXTRA_MAC shares
     * its text "mac" with IntentExtra.EXTRA_MAC, so either of those two names reaches the same
     * entry.
     */
    public static final String DEVICEMAC = "device_mac";
    public static final String DEVICE_BTMAC = "device_bt_mac";
    public static final String EXTRA_MAC = "mac";
    public static final String MODEL = "model";
    public static final String DEVICENAME = "device_name";
    public static final String DEVICE_IMG_URL = "device_img_url";
    public static final String DEVICE_SUBMODEL = "device_sub_model";
    public static final String FIRMWARE = "firmware";
    public static final String PRODUCTID = "product_id";
    public static final String DEVICEID = "device_id";
    public static final String MODELID = "model_id";
    public static final String SUB_MODEL_ID = "sub_model_id";
    public static final String DEVICESN = "device_sn";
    /**
     * The three colour codes are two-character Strings matched as text: under String.equals "0D"
     * and "0d" differ, and "00" is not the number zero.
     */
    public static final String DEVICE_COLOR_SLIVER = "00";
    public static final String DEVICE_COLOR_BLACK = "02";
    public static final String DEVICE_COLOR_GOLD = "0D";

    public static final String INK_SCREEN_RES =  "000INK";
    public static final String DEFAULT_PHONE_RES = "00000A";

    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_VERSION = "device_version";
    /**
     * Holds 3, the same number as MAX_CLOSE_TIME, but as a separate name, so changing one leaves
     * the other at 3.
     */
    public static final int ALREADY_CLICKED_CLOSE_COVER_TIME = 3;
    /**
     * TAG_ABOUT and BLOCK_TAG_ABOUT hold the same text "about", so a lookup by that text cannot
     * tell which of the two groups it came from.
     */
    public static final String TAG_ABOUT = "about";
    public static final String TAG_SHOW_AUDIO_CONNECT_CENTER = "audio_connect_center";
    public static final String TAG_DUAL_CONNECT = "dual_connect";
    public static final String TAG_HEADSET_HEALTH_ALERT = "headset_health_alert";
    public static final String TAG_SETTING = "setting";
    public static final String TAG_MUSIC_RECONIZE = "music_reconize";
    public static final String TAG_HELP = "help";
    public static final String TAG_CLUB = "club";

    /**
     * DEVICE_SOFTWARE_VERSION and DEVICE_SOFTVERSION just below hold different texts, so they are
     * two separate keys, not two names for one.
     */
    public static final String DEVICE_NUMBER =  "device_num";
    public static final String DEVICE_SOFTWARE_VERSION =  "device_software_version";
    public static final String DEVICE_SOFTVERSION = "device_soft_version";
    public static final String ALREADY_SHOW_INTELLIGENCEALERT = "intelligencealert";

    /**
     * 盒盖状态值
     */
    public static final String INSIDE_THE_WATCH_BOX = "3";
    /**
     * Left "1" and right "2" add up to "3", the value of INSIDE_THE_WATCH_BOX, and "0" is
     * OUTSIDE_THE_WATCH_BOX; being Strings, they compare only as text, so any arithmetic on them
     * needs parsing first.
     */
    public static final String INSIDE_THE_WATCH_BOX_LEFT = "1";
    public static final String INSIDE_THE_WATCH_BOX_RIGHT = "2";
    public static final String OUTSIDE_THE_WATCH_BOX = "0";
    /**
     * Cover values reuse the texts "0" and "1" from the box states above, so the key a value was
     * read under, not the text, tells a cover state from a box state.
     */
    public static final String WATCH_COVER_ON = "0";
    public static final String WATCH_COVER_OFF = "1";

    public static final String USER_COUNTRY_CODE = "user_country_code";
    public static final String USER_DISPLAY_NAME = "user_display_name";
    public static final String USER_AVATAR_URI = "user_avatar_uri";
    public static final String USER_OPEN_ID = "user_open_id";

    public static final String USER_ID_TOKEN = "user_id_token";
    public static final String USER_IS_LOGIN = "user_is_login";

    /**
     * These keys are camel case, unlike the snake-case user keys above; AUDIO_HW_COUNTRY_CODE has
     * the same text as IntentExtra.EXTRA_COUNTRY_CODE, so both names reach one entry.
     */
    public static final String AUDIO_HW_ACCOUNT_TOKEN = "hwAccountToken";
    public static final String AUDIO_HW_COUNTRY_CODE = "countryCode";
    public static final String AUDIO_HW_IS_ALL_TYPE = "allType";
    public static final String AUDIO_HW_IS_CHILD_MODE = "isChildMode";
    public static final String AUDIO_HW_IS_ONE_LINE = "isOnline";
    public static final String AUDIO_HW_IS_OVERSEA = "isOversea";
    public static final String AUDIO_HW_USER_ID = "userId";
    public static final String AUDIO_PARAM = "audio_param";
    public static final String AUDIO_PG_VERSION = "audio_pg_version";

    public static final String IS_SUPPORT_SELF = "isSelf";
    public static final String IS_SUPPORT_ADD = "isSupportAdd";
    public static final String IS_SUPPORT_HEALTH_CARE = "is_support_health_care";
    public static final String IS_SUPPORT_HEART_RATE_AND_TEMPERATURE = "is_support_heart_rate_and_temperature";
    /**
     *弹框按钮点击的标识位：左、右
     */
    public static final int NEGATIVE_CLICK_FLAG = 0;
    /**
     * With NEGATIVE_CLICK_FLAG, 0 marks the left button and 1 the right one, as the comment above
     * says; any other number matches neither flag.
     */
    public static final int POSITIVE_CLICK_FLAG = 1;

    /**
     * 通知信息常量值
     */
    public static final String CONTENT_TITLE = "contentTitle";
    public static final String CONTENT_TEXT = "contentText";

    /**
     * 用户隐私协议
     */
    public static final String HONOR_PRIVACY = "minisite/cloudservice/honor-audioassistant/privacy-statement.htm?";
    /**
     * Both agreement paths are relative, with no scheme or host, and end in "?", leaving the query
     * open for parameters written right after it.
     */
    public static final String HONOR_USER =  "minisite/cloudservice/earbuds-useragreement/protocol-statement.htm?";
    /**
     * A float literal: 4.4 has no exact binary form, so 4.4f and the double 4.4 are not equal; an
     * equality test with it holds only against a float produced from the same value, and ordered
     * comparisons are the steadier use.
     */
    public static final float HW_VERSION_4_4 = 4.4f;
    public static final String EMUI_10_1 = "10.1";
    /**
     * Ends with a space, so a prefix test or strip with it also takes the separator: removing it
     * from the front of a name leaves no leading space behind.
     */
    public static final String HUAWEI_INITIAL = "HUAWEI ";

    public static final String ICON_LOGO = "icon_logo.png";
    public static final String OTA_DEVICE_ICON = "ota_device_icon.png";
    public static final String IV_DEVICE_LOGO = "iv_device_logo.png";


    public static final String INTENT_FROM_ENCYCLOPEDIA = "encyclopedia";

    /**
     * The text "questions" is also held by IntentExtra.EXTRA_QUESTIONS and Nps.EXTRA_QUESTIONS, so
     * all three names point at one key.
     */
    public static final String EXTRA_QUESTIONS = "questions";

    public static final float ALPHA_CONNECTED = 1.0f;
    /**
     * Alpha runs from 0, fully transparent, to 1, fully opaque: a connected item draws at 1.0, an
     * unconnected one at 0.38, keeping a bit over a third of its strength.
     */
    public static final float ALPHA_NOT_CONNECTD = 0.38f;
    /**
     * Background transparency
     */
    public static final float ALPHA_DISABLE = 0.4f;
    /**
     * Enabled and disabled alphas are 1.0 and 0.4; the disabled value sits just above the 0.38
     * used for not connected, so the two dimmed looks are close.
     */
    public static final float ALPHA_ENABLE = 1.0f;

    /*
     * 设备 声音切换速度为100毫秒
     * */
    public static final long TIME_DURATION_SWITCH = 100;
    /**
     * Column counts 4, 8 and 12 each pair by name with a margin below: four with 24, eight with 32
     * and twelve with 48, so the margin grows with the column count.
     */
    public static final int GRID_EIGHT_COLUMNS = 8;
    public static final int GRID_FOUR_COLUMNS = 4;
    public static final int GRID_TWELVE_COLUMNS = 12;
    /**
     * 栅格间隔模式
     */
    public static final int GRID_MODLE_GIRD = 1;
    /**
     * Spacing modes are GRID_MODLE_BASE 0, grid 1 and card 2; by name the card mode pairs with
     * GRID_MODLE_CARD_MARGIN and GRID_MODLE_CARD_GUTTER, both 8.
     */
    public static final int GRID_MODLE_CARD = 2;
    /**
     * 栅格间隔 值
     */
    public static final int GRID_MODLE_EIGHT_MARGIN = 32;
    public static final int GRID_MODLE_FOUR_MARGIN = 24;
    public static final int GRID_MODLE_TWELVE_MARGIN = 48;

    /**
     * A gutter of 12, half of the 24 held in GRID_MODLE_BASE_GUTTER.
     */
    public static final int GRID_MODLE_GARD_GUTTER = 12;

    public static final int GRID_MODLE_BASE = 0;

    public static final int GRID_MODLE_BASE_GUTTER = 24;


   public static final int GRID_MODLE_CARD_MARGIN = 8;
   public static final int GRID_MODLE_CARD_GUTTER = 8;
   /**
    * dp转px 相关
    */
    public static final int DP_VALUE_EIGHT = 8;
    /**
     * For the dp-to-px use named above, pixels are dp times display density: at density 2.0, 8 and
     * 16 become 16 and 32 pixels; at 3.0, 24 and 48.
     */
    public static final int DP_VALUE_SIXTEEN = 16;
    /**
     * Device kinds 0, 1 and 2 are distinct, so a switch over them gets one case for each of
     * earbuds, glasses and speaker.
     */
    public static final int EARPUDS_DESCRIBE_EARPUD = 0;
    public static final int EARPUDS_DESCRIBE_GLASSES = 1;
    public static final int EARPUDS_DESCRIBE_SPEAKER = 2;
    //充电盒值
    public static final int CHAEGE_BOX = 2;
    //充电盒和左右耳机值
    public static final int CHAEGE_DOUBLE = 3;

    /**
     *立体声、多通道
     */
    public static final int CAP_ABILITY_COLLECTION = 98;

    //国家
    public static final String COUTRY_CODE = "CN";

    /**
     * 空对象大小
     */
    public static final int EMPTY_SIZE = 0;

    /**
     * CONSTANT_ZERO to CONSTANT_THREE hold the same numbers as DEFAULT_INT_ZERO to
     * DEFAULT_INT_THREE, and EMPTY_SIZE is 0 too; they match by value only, and changing one set
     * leaves the other as it was.
     */
    public static final int CONSTANT_ZERO = 0;
    public static final int CONSTANT_ONE = 1;
    public static final int CONSTANT_TWO = 2;
    public static final int CONSTANT_THREE = 3;
    public static final int CONSTANT_100 = 100;
    public static final int CONSTANT_500 = 500;


    /**
     * Scheme text alone, without "://", so an address built from it needs that separator added
     * before the host.
     */
    public static final String HTTP = "http";
    /**
     * Starts with ":443", the standard HTTPS port, so it is written straight after a host name;
     * the path that follows carries its own leading slash.
     */
    public static final String PATH = ":443/open-api/v1/devices";
    public static final String REQUESTSEARCHLIST = "/ccpcmd/services/dispatch/secured/CCPC/EN/vsearch/search/1";
    public static final String CASE_NUMBER_HOME = "/#/home";

    /**
     * Starts with a slash, so it joins a directory path that has none at its end: "a/b" plus this
     * gives "a/b/iconD.png".
     */
    public static final String DETAIL_IMAGE_SUFFIX = "/iconD.png";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SOURCE = "_source";
    public static final String EXTRA_SEACHTITLE = "title";
    public static final String EXTRA_SELFSERVICETYPE = "selfServiceType";
    public static final String EXTRA_KNOWLEDGE_TYPE_ID = "knowledge_type_id";
    public static final String EXTRA_KNOWLEDGEID = "knowledgeId";
    public static final String EXTRA_RESOURCETITLE = "resourceTitle";
    public static final String SEACHTAG = "seach";
    public static final String SEACHLIST = "1";
    public static final String SEACH_APPNAME = "HiCare";

    /**
     * featoreSwitch
     * 0:未知
     * 1：有余力播放功能
     * 2：没有余力播放功能
     */
    public static final int FUCTION_STATE_NOT_KNOWN = 0;
    /**
     * Per the comment above, 0 is unknown, 1 supported and 2 not supported; the DUORA_SUPPORT trio
     * below uses the same three numbers, so a value means the same in either group.
     */
    public static final int FUCTION_STATE_YES = 1;
    public static final int FUCTION_STATE_NO = 2;
    /**
     * duora used
     * 0:未知
     * 1：有余力播放功能
     * 2：没有余力播放功能
     */
    public static final int DUORA_SUPPORT_KNOWN = 0;
    public static final int DUORA_SUPPORT_YES = 1;
    public static final int DUORA_SUPPORT_NO = 2;
    /**
     * Lossless levels: -1 unsupported, 1 supported and 2 for the 2_3 variant; by name, the two
     * supported levels pair with LOSSLESS_LOGO and LOSSLESS_LOGO_2_3.
     */
    public static final int UN_SUPPORT_LOSSLESS = -1;
    public static final int SUPPORT_LOSSLESS = 1;
    public static final int SUPPORT_LOSSLESS_2_3 = 2;
    public static final String DEFAULTRECEIVE = "receiveData";
    /**
     * Both folder parts end in "/", so names join them directly: "oversea/" plus
     * FILE_NAME_OVERSEA_BAN gives "oversea/ban.json".
     */
    public static final String PATH_ASSET_OVERSEA = "oversea/";
    public static final String PATH_ASSET_CONFIG = "config/";
    public static final String CONFIG_SUFFIX = ".json";
    /**
     * Prefix and suffix frame a config name: "config_" + "x" + ".json" gives "config_x.json", and
     * placed after PATH_ASSET_CONFIG it becomes "config/config_x.json".
     */
    public static final String CONFIG_PREFIX = "config_";
    public static final String FILE_NAME_OVERSEA_BAN = "ban.json";

    public static final String OTA_PATH = "/smartAccessory/v2/";
    public static final String CERVICAL_SERVICE_PATH = "/audiocloud/health-data-service/v1/";
    /**
     * Already carries a query after "?", so any further parameter joins with "&", not a second
     * "?".
     */
    public static final String AUDIO_KIT_CERVICAL_USER_ID_KEY_PARA =
        "/rest.php?nsp_fmt=JSON&nsp_svc=huawei.oauth2.user.getTokenInfo";
    /**
     * A port fragment with a leading colon, written after a host the same way as the ":443" at the
     * start of PATH.
     */
    public static final String HEALTHY_CERVICAL_TEST_PORT = ":9443";
    public static final String HW_MOBILE_TOKEN_PATH = "/oauth2/v3/token";
    public static final String HW_MOBILE_USER_PATH = "/rest.php";
    /**
     * Holds 20 with no unit in its name; the unit is fixed by the code that reads it.
     */
    public static final int  SOCKET_TIME_OUT = 20;

    public static final String VERSION_CHECK = "versioncheck";
    public static final String LAST_SHOW_VERSION_CHECK_DLG_TIME = "lastShowAppVersionCheckTime";

    public static final String UPDATE = "Update";

    public static final String HELP = "Help";
    /**
     * Show types and states both use 0, 1 and 2, so a stored 1 means by play state in one group
     * and all play in the other; the key it came from decides.
     */
    public static final int NOTICE_SHOW_TYPE_BY_CHARACTOR = 0;
    public static final int NOTICE_SHOW_TYPE_BY_PLAY_STATE = 1;
    public static final int NOTICE_SHOW_TYPE_BY_FEATORE_APP = 2;

    public static final int NOTICE_STATE_NOT_SUPPORT = 0;

    public static final int NOTICE_STATE_ALL_PLAY = 1;
    public static final int NOTICE_STATE_FEATURE_PLAY = 2;

    /*
     * 查询日常模式使用的常量
     * */
    public static final String DAY_STAT = "dayStat";
    /**
     * Five period names from hour to year; matching is exact and case-sensitive, so "DayStat"
     * would not match DAY_STAT.
     */
    public static final String WEEK_STAT = "weekStat";
    public static final String MONTH_STAT = "monthStat";
    public static final String YEAR_STAT = "yearStat";
    public static final String HOUR_STAT = "hourStat";

    public static final int HEALTH_CERVICAL_TYPE = 1;

    public static final String REASON = "reason";
    /**
     * 历史消息丢弃时间（7天）
     */
    public static final long TIME_OF_SHOW_NEW_VIEWTION = 604800;

    /**
     *微信消息重要程度
     */
    public static final int IMPORTANCE_TYPE_ALL = 0;
    /**
     * Levels 0 to 2 plus -1; the -1 lies outside 0 to 2, so a range check on 0 to 2 rejects it and
     * it needs its own branch.
     */
    public static final int IMPORTANCE_TYPE_RED_PAT = 1;
    public static final int IMPORTANCE_TYPE_WECHAT_OTHER = 2;
    public static final int IMPORATNCE_TYPE_CHECK_CURRENT = -1;

    /**
     * 应用类型
     */
    public static final int APP_TYPE_NOT_WHITELIST = 0;
    /**
     * App types run without gaps from APP_TYPE_NOT_WHITELIST 0 to APP_TYPE_WECHAT 9, ten values,
     * so a new type stays unique by taking 10.
     */
    public static final int APP_TYPE_IM = 1;
    public static final int APP_TYPE_TRANSPORTATION = 2;
    public static final int APP_TYPE_TAKEOUT = 3;
    public static final int APP_TYPE_SCHEDULE = 4;
    public static final int APP_TYPE_MESSAGE = 5;
    public static final int APP_TYPE_OTHERS = 6;
    public static final int APP_TYPE_MEETTIME = 7;
    public static final int APP_TYPE_ALIPAY = 8;
    public static final int APP_TYPE_WECHAT = 9;
    /**
     * 快捷回复状态
     */
    public static final String SHORT_AUDIO = "short_audio";
    public static final String EARPHONE_STATE = "earPhoneState";
    public static final String EARPHONE_CLOSE = "earPhoneClose";
    public static final String CHARGING_TIP = "charging_tip";
    public static final String SUPPORT_LOCAL_FIND_DEVICE = "support_local_find";
    public static final String HAS_CHANGE_ACCOUNT = "has_change_account";

    /**
     * Find-ability codes 0 to 5 are declared out of numeric order: unsupported 0, local 1, local
     * and offline 2, offline 3, only local 4, unsupported find 5. The find modes below reuse 0 to
     * 4 with other meanings, so the two sets must not be mixed.
     */
    public static final int ONLY_SUPPORT_LOCAL_FIND_ABILITY = 4;
    public static final int SUPPORT_LOCAL_AND_OFFLINE_FIND_ABILITY = 2;
    public static final int UNSUPPORTED_LOCAL_FIND_ABILITY = 0;
    public static final int SUPPORT_LOCAL_FIND_ABILITY = 1;
    public static final int SUPPORT_OFFLINE_FIND_ABILITY = 3;
    public static final int UNSUPPORTED_FIND_ABILITY = 5;

    public static final String FIND_EAR_PUDS = "Find My Earphones";
    public static final String FIND_DEVICE_CONN_FAILED = "conn_failed";
    public static final String FIND_DEVICE_LONGTIME = "longtime_find";
    public static final String HIGN_QUALITY_RECORDING = "High-quality recording";
    public static final String NOTEPAD_VERSION_NAME = "11.0.0.363";
    /**
     * A suffix that already includes the extension: a base name "abc" becomes "abc_Note.txt", so
     * ".txt" must not be added again.
     */
    public static final String FILENAME_EXTENSION_TXT = "_Note.txt";

    public static final int NO_FIND_HEADSET = 0;
    public static final int MAP_FIND_HEADSET = 1;
    public static final int FIND_HEADSET_LOCALLY = 2;
    public static final int FIND_HEADSET_LOCALLY_AND_NOT_MAP = 3;
    public static final int FIND_HEADSET_OFFLINE = 4;

    public static final String TIP_FIT_TEST = "Tip fit test";

    /*
     *仅支持悬浮窗10.1以上系统
     */
    public static final int SUPPORT_PINCH_SYSTEM_EMUI_VERSION = 11;
    public static final String DEFAULT_APP_ID = "AudioAccessoryManager";
    public static final String DEFAULT_ISGLOBALREGION = "OVERSEA";
    public static final String DEFAULT_ISFOREIGNCLOUD = "FOREIGNCLOUD";
    /**
     * Same text as IntentExtra.SMART_HOME_PACKAGE_NAME, so both names point at one package, and a
     * change has to be made in both.
     */
    public static final String PACKAGE_OF_INTELLIGENT_LIFE = "com.huawei.smarthome" ;

    public static final String LOSSLESS_LOGO = "noise_less.png";
    public static final String LOSSLESS_LOGO_2_3 = "noise_less_2_3.png";

    public static final String PINCH_CHAT = "pinch_chat";

    /**
     * Ends right after "devId=", so the device id goes last as that parameter's value; an id
     * holding reserved characters such as "&" has to be URL-encoded first.
     */
    public static final String SMARTHOME_DEEPLINK_URL = "fastApp://smarthome.huawei.com/push?action=device&para=transfer_device_info_flag&devId=";
    public static final String IS_SUPPORT_JUMP = "is_jump_eq_sound";//智能家居中，在此设备为耳机的情况，SDK层需要判定此参数为true才可以进行跳转
    public static final String SUPPORT_SMART_DETECT = "isSupportSmartDetect";
    public static final String IS_SUPPORT_FIND_MY_DEVICE = "is_support_find_my_device";
    /**
     * A boolean compile-time constant: a branch on it is fixed when the reading class is compiled,
     * and flipping it takes effect only after that class is recompiled.
     */
    public static final boolean IS_SUPPORT_LOCAL_SEARCH = true;

    /**
     * Three locale forms appear here: this lower-case hyphen form "zh-cn", SITE_CODE's underscore
     * form "zh_CN", and the "zh" + "-" + "CN" = "zh-CN" built with LANGUAGE_CONNECTOR_STRING; a
     * text comparison must use the same form on both sides.
     */
    public static final String LANGUAGE_CODE = "zh-cn";

    public static final String AUDIO_CLOUD_SUPPORT = "audioCloudSupport";
    /**
     * The text "1", not the number, so a stored flag matches only as an equal String.
     */
    public static final String AUDIO_CLOUD_SUPPORT_ON = "1";

    public static final String SALT_VALUE = "SALT_VALUE";
    public static final String SHA_WITH_SALT_SN = "shaWtihSaltSn";
    /**
     * A regular expression: an optional "+" then an optional single digit in brackets, so it
     * matches "+", "(2)" and "+(2)", but not "(12)", which has two digits.
     */
    public static final String NAME_SUFFIX = "[+]?(\\([0-9]\\))?";
    public static final String RES_SUFFIX = "_res";
    public static final String TITLE_RES = "titleRes";
    /**
     * Slashes at both ends, so a segment added after it needs no separator of its own.
     */
    public static final String HI_LINK_PATH = "/device/guide/";
    /**
     * 打包时，请注意区分
     */
    public static final String AUDIO_GENESIS_PACKAGE_NAME = "com.huawei.audiogenesis";
    public static final String AUDIO_MANAGER_PACKAGE_NAME = "com.huawei.audioaccessorymanager";
    public static final String HILINK_PACKAGNAME = "com.huawei.hilink.framework";
    /**
     * A scheme prefix with its colon and no slashes; joined with a package name it gives
     * "package:" followed directly by that name.
     */
    public static final String URI_PACKAGE = "package:";

    public static final String BLOCK_TAG_MORE = "more";
    public static final String BLOCK_TAG_ABOUT = "about";
    public static final String BLOCK_TAG_ABOUT_VOISE = "voice";
    public static final String BLOCK_TAG_SMART_LISTEN = "smart_listen";

    public static final String ACTIVITY_TAG = "activity_tag";

    public static final String CONFIG_KEY_OPEN_SYNC = "openSync";
    public static final String CONFIG_NAME_HEALTH_CV = "health_cervical_vertebrae";

    public static final String VOICE_WAKEUP = "voice_wakeup";
    /*
     *SDK 名称
     */
    public static final String SDK_NAME = "HwMusic";
    public static final int MAX_CLOSE_TIME = 3;
    public static final String OTA_UPGRADE_PARA = "otaUpgradePara";
    public static final String ENABLETEXT_TOSPEECH = "enableTextToSpeech";
    public static final String WEAR_DETECTION = "wear_detection";
    public static final String RESULT_WEAR_STATE = "wear_state";
    /**
     * 跟随左右判断
     */
    public static final String LEFT_RIGHT_RECOGNITION = "left_light_recognition";
    public static final String OTA_UPDATE_START_TIME = "OTA_UPDATE_START_TIME";
    public static final String FUNCTION_CLOSE_COVER_REMIND = "Close_Cover_Remind";
    public static final String QUESTIONAIRE_ID = "questionnaireId";
    public static final String SUBMITTED = "submitted";
    /**
     * Event numbers overlap: TYPE_CARD and TYPE_ENTER are both 1, TYPE_LEAVE and TYPE_SWITCH both
     * 2, so two equal names cannot be case labels in one switch, and a stored value alone does not
     * say which was meant.
     */
    public static final int TYPE_CARD = 1;
    public static final int TYPE_ENTER = 1;
    public static final int TYPE_LEAVE = 2;
    public static final int TYPE_SWITCH = 2;
    public static final int TYPE_CLICK = 3;
    public static final int TYPE_ADAPTIVE_MODE_CARD = 4;
    public static final String NOICECONTROL  = "Noise canceling";
    public static final String VOICE_ASSISTANT = "fiji_touch_settings_wake_voice_assistant";
    public static final String TONE_QUELITY = "Audio quality";
    public static final String SP_KEY_MAC_SAVE = "SP_KEY_MAC_SAVE";
    /**
     * Three view types, 0, 1 and 2, in a row.
     */
    public static final int VIEW_TYPE_ZERO = 0;
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_MORE = 2;
    /**
     * dora config
     */
    public static final String DORA_CONFIG_NAME = "dora_config";
    public static final String FEATURE_CONFIG_NAME = "feature_switch";
    public static final String FEATURE_DETECTION_KEY = "dora";
    /**
     * 通知提示语
     */
    public static final String NOTICE_WEATHER = "notice_weather";
    public static final String NOTICE_FLIGHT = "notice_flight";
    public static final String NOTICE_PHONE_CALL = "notice_phone_call";
    public static final String NOTICE_SCHADULE = "notice_schadule";
    public static final String RECENT_AGREEMENTS = "recent_agreements";
    public static final String CONFIDENTIALITY_PRODUCT = "confidentiality_product";
    /**
     * Pairing results: 0 success, -1 general failure, 1 to 3 for music, call and OTA, and 255
     * unknown; every failure differs from 0, so a nonzero result is never read as success.
     */
    public static final int PAIR_SUCCESS = 0;
    public static final int PAIR_FAILE = -1;
    public static final int PAIR_FAILE_MUSIC = 1;
    public static final int PAIR_FAILE_CALL = 2;
    public static final int PAIR_FAILE_OTA = 3;
    public static final int PAIR_FAILE_UNKNOWN = 255;
    public static final int PAIR_DEVICE_QUERY_NOSUPPORT = 0;
    public static final int PAIR_DEVICE_QUERY_SUPPORT = 1;
    public static final String SAVE_OTA_UPDATE_TIME = "SAVE_OTA_UPDATE_TIME";

    /**
     * Declared float though written as whole numbers, so 288 and 120 widen to 288.0f and 120.0f; a
     * division with them is done in float, as 120 / 288 gives about 0.4167 rather than the int
     * result 0.
     */
    public static final float OTA_CHECK_PROGRESS_MAX = 288;
    public static final float OTA_CHECK_IMAGE_NORMAL = 120;
    public static final String HI_VOICE_PACKAGE = "com.huawei.vassistant";
    /**
     * A fully qualified class name whose text begins with HI_VOICE_PACKAGE just above; naming the
     * component takes both the package and this class name.
     */
    public static final String HI_VOICE_PROVIDER_ACTIVITY = "com.huawei.vassistant.voiceui.setting.call.VaVoiceCallControlSettings";
    /**
     * shortcuts
     */
    public static final String SHORTCUT = "shortcut";
    public static final String LONG_PRESS_TITLE = "hero_touch_settings_press_title";
    public static final String DOUBLE_CLICK_TITLE = "walrus_settings_double_click";
    public static final String THREE_CLICK_TITLE = "saga_three_click_title";
    /**
     * Both close values, double click and long press, are 255, the same number as
     * PAIR_FAILE_UNKNOWN; the open and switch values 12, 3, 5, 6 and 9 all differ from it.
     */
    public static final int SHORTCUTS_DOUBLE_CLICK_CLOSE = 255;
    public static final int SHORTCUTS_DOUBLE_CLICK_OPEN = 12;
    public static final int SHORTCUTS_LONG_PRESS_CLOSE = 255;
    public static final int SHORTCUTS_LONG_PRESS_SWITCH_NOISE_ON_OFF = 3;
    public static final int SHORTCUTS_LONG_PRESS_SWITCH_NOISE_ON_OFF_AWARENESS = 5;
    public static final int SHORTCUTS_LONG_PRESS_SWITCH_NOISE_ON_AWARENESS = 6;
    public static final int SHORTCUTS_LONG_PRESS_SWITCH_NOISE_OFF_AWARENESS = 9;
    public static final int MAX_SHOW_TIME = 5;
    public static final String SUPPORT_INTRODUCTION_PAGE = "supportIntroductionPage";

    public static final String LABORATORY_SPATIAL_AUDIO_SWITCH = "laboratorySpatialAudio";
    public static final String LABORATORY_CONNECT_WINDOW_SWITCH = "connect_window_switch";
    public static final String LABORATORY_SWITCH_FIRST_OPEN = "is_first_open";

    public static final String TAG_HEARING = "hearing";
    public static final String TAG_BIG_VOLUME = "big_volume";
    public static final String TAG_BIG_VOLUME_NEW = "big_volume_new";
    public static final String TAG_MUSIC_CLOUD_DEVICE = "cloud_device";
    public static final String TAG_TOUCHSETTING = "touchsettings";
    public static final String TAG_RANSLATION = "translation";
    public static final String TAG_EARPUDS_SEARCH = "earpuds_search";
    public static final String TAG_RESET = "factory_reset";
    public static final String TAG_LARGE_EAR_MODE = "large_ear_mode";
    public static final String TAG_PROMPT_LANGUAGE = "prompt_language";
    /**
     * Same text as WEAR_DETECTION, so the tag and the key are one string under two names.
     */
    public static final String TAG_WEAR_DETECTION = "wear_detection";

    /**
     * 设备名称最大字节数
     */
    public static final int MAX_DEVICE_NAME_LENGTH =  48;

    public static final int FUCTION_STATE_GAME_LOW_LATENCY = 1;
    public static final int FUCTION_STATE_SMART_GAME_LOW_LATENCY = 2;

    public static final String SUPPORT_REMOTE_DETECT = "isSupportRemoteDetect";
    /**
     * Held as short, well inside its range of -32768 to 32767; the two bounds span 180 with 0 in
     * the middle.
     */
    public static final short MAX_ANGLE = 90;
    public static final short MIX_ANGLE = -90;

    //低时延切换标识
    public static final String TAG_GAME_LOW_LATENCY = "game_low_latency";
    //智能游戏低时延标识
    public static final String TAG_SMART_GAME_LOW_LATENCY = "smart_game_low_latency";
    //晨间问候
    public static final String TAG_MORNING_GREETING = "morning_greeting";
    //回声问候
    public static final String TAG_SMART_GREETING = "smart_greeting";
    //短语
    public static final String TAG_SHORT_AUDIO = "short_audio";

    /**
     * Close is 3001 and open 3002, next to each other and far from the small codes elsewhere in
     * this file.
     */
    public static final int STATE_BLUETOOTTH_CLOSE = 3001;
    public static final int STATE_BLUETOOTTH_OPEN = 3002;


    /**
     * 多语言的连接号
     */
    public static final String LOCALE_LANGUAGE_ZH = "zh";
    /**
     * LOCALE_COUNTRY_CN holds the same "CN" as COUTRY_CODE, so either name passes a country check
     * on that text.
     */
    public static final String LOCALE_COUNTRY_CN = "CN";
    public static final String LOCALE_COUNTRY_TW = "TW";
    public static final String LOCALE_COUNTRY_HK = "HK";
    /**
     * "bo" is the ISO 639-1 language code for Tibetan, kept next to the Chinese language and
     * region codes.
     */
    public static final String LOCALE_LANGUAGE_BO = "bo";
    public static final String SPACE_STRING = " ";

    /**
     * Native Notification IDs
     */
    public static final String CHANNEL_ID = "channelId";
    public static final String CHANNEL_NAME = "channelName";


    /**
     * Same text as SharedPreferencesKeys.SIGNED_AGREEMENT, so both names read and write one stored
     * entry.
     */
    public static final String HAS_AGREE_HW_STATEMENT = "has_agree_hw_statement";

    public static final String EQ_MODE_KEY = "mode_key";

    /**
     * NB 变量
     */
    public static final String NB_APP_LIST_SORT_TYPE = "NB_APP_LIST_SORT_TYPE_INT";
    public static final String SP_APP_LIST_PERMISSION = "app_list_permisson";

    /**
     * 消息通知类型
     */
    public static final String NOTIFY_ALL = "notify_all_type";
   /*
    *开关按钮/图片模式
    */
    public static final int SWITCH_MODE_WIDGET_TYPE = 2;
    /**
     * 三击/切换模式按钮
     */
    public static final int THREE_MODE_EXCHANGE_WIDGET_TYPE = 1;

    /**
     * 卡片显示状态
     */
    public static final int CARD_DISPLAY_SHOW = 0;
    /**
     * Show is 0 and hide 1, so a zero default reads as shown.
     */
    public static final int CARD_DISPLAY_HIDE = 1;

    /**
     * 详情页卡片类型
     */
    public static final int DETAILCARD_TYPE_BASE_CARD = 0;
    /**
     * Card types 0 to 3: 0 is the base card and each higher number one feature card.
     */
    public static final int DETAILCARD_TYPE_NOISECONTROL_CARD = 1;
    public static final int DETAILCARD_TYPE_SPATIALAUDIO_CARD = 2;
    public static final int DETAILCARD_TYPE_EQADJUST_CARD = 3;

    public static final int FM_STATE_OFF = 0;
    public static final int FM_STATE_ON = 1;

    public static final int EARPLUG_DETECTION_WEAR_LOOSELY = 1;

    /**
     * Same text as Nps.SERVER_ADDRESS, so both names point at one key.
     */
    public static final String SERVERADDRESS = "serverAddress";
    public static final String SMART_CHARGING = "smart_charge";

    /**
     * A length of 16; substring(0, 16) on text shorter than that throws IndexOutOfBoundsException,
     * so the length must be checked before cutting to it.
     */
    public static final int SN_EFFECTIVE_LENGTH = 16;
    public static final int DEFAULT_INT_ZERO = 0;
    public static final int DEFAULT_INT_ONE = 1;
    public static final int DEFAULT_INT_TWO = 2;
    public static final int DEFAULT_INT_THREE = 3;
    /**
     * -1 here equals INVALID_INDEX and PAIR_FAILE, but as separate names; changing one leaves the
     * others at -1.
     */
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    /**
     * 28 and 30 are the platform API levels named P and R, so a check such as SDK_INT >=
     * VERSION_CODES_P holds from level 28 upward.
     */
    public static final int VERSION_CODES_P = 28;
    public final static int ANDROID_OS_BUILD_VERSION_CODES_R = 30;

    public static final int END_SETTING_PAGE = 9;
    /**
     * Request codes 21 and 20 are distinct from every value in ActivityResultRequestCode, so the
     * results they bring back do not clash.
     */
    public static final int REQUEST_CODE_MANAGER_DEVICE_SETTING = 21;
    public static final int REQUEST_CODE_SMART_HOME_DEVICE_SETTING = 20;
    public static final int RESULT_CODE_MANAGER_DEVICE_SETTING = 0;

    public static final String EXTRA_FROM_FUNCTION = "FunctionSource";

    public static final String AAM_SUPPORT_VERSION = "1";

    /**
     * 用户中心相关
     */
    public static final String PARAM_GO_TO_REMIND_DETAIL = "PARAM_GO_TO_REMIND_DETAIL";

    /**
     * 充电相关
     */
    public static final int CHARGE_LEFT = 0;
    /**
     * Left 0 and right 1 are the same numbers as TouchSettingType's TOUCH_SETTING_LEFT_PUD and
     * TOUCH_SETTING_RIGHT_PUD.
     */
    public static final int CHARGE_RIGHT = 1;

    /**
     * -1 lies below the first valid index 0 and equals what List.indexOf returns for a missing
     * element.
     */
    public static final int INVALID_INDEX = -1;

    /**
     * hilink
     * **/
    public static final String GET_HI_LINK_TIME = "getHiLinkTime";

    /**
     * 语种控制
     */
    public static final String LANGUAGE_CONNECTOR_STRING = "-";
    /**
     * Held as long although 2,001,103,303 is below Integer.MAX_VALUE, 2,147,483,647; an int
     * compared with it widens to long first, so either type compares correctly.
     */
    public static final long LOWEST_SMARTHOME_CODE_SUPPORT = 2001103303;

    /**
     * Underscore form "zh_CN", where LANGUAGE_CODE uses lower-case "zh-cn"; the two are not equal
     * as text.
     */
    public static final String SITE_CODE = "zh_CN";

    public static final int TREND_CALCULATION_CYCLE = 3;

    public static final String EXTRA_HIGHLIGHT = "highlight";
    public static final String EXTRA_CONTENT = "content";

    /**
     * Every tag text from here to TAG_IS_HIDE_AUDIO_SWITCH differs from the rest of the list, so a
     * lookup by tag among them finds one entry.
     */
    public static final String TAG_NOICE_CONTROL = "noice_control";
    public static final String TAG_OLD_NOICE_CONTROL = "old_noice_control";
    public static final String TAG_ACTICE_NOISE_CANCEL = "active_noise_cancel";
    public static final String TAG_SET_NOISE_CANCEL = "set_noise_cancel";
    public static final String TAG_BIG_DATA = "big_data";
    public static final String TAG_PSI_DATA = "psi_data";
    public static final String TAG_HD_CALL = "hdcall";
    public static final String TAG_EQMODE = "eqmode";
    public static final String TAG_QUELITYMODE = "qualitymode";
    public static final String TAG_DEVICE_SETTING = "device_setting";
    public static final String TAG_SOUND_QUALITY = "sound_quality";
    /**
     * "update" differs from UPDATE's "Update" only in case: equals treats them as different,
     * equalsIgnoreCase as the same.
     */
    public static final String TAG_UPDATE = "update";
    public static final String TAG_DELETE_DEVICE = "delete_device";
    public static final String TAG_PAIR = "pare_new_device";
    public static final String TAG_HDRECORD = "hdrecord";
    public static final String TAG_HDRECORD_MODE = "hdrecord_mode";
    public static final String TAG_HDDEC = "hd_decoder";
    public static final String TAG_ROC_LOCK = "roc_lock";
    public static final String TAG_LENS_OR_HEADSET = "lens_or_headset";
    public static final String TAG_SUPER_REMIND = "super_remind";
    public static final String TAG_QUICK_REMINDER = "quick_reminder";
    public static final String TAG_SYNC_VOLUME = "sync_volume";
    public static final String TAG_FM = "fm";
    public static final String TAG_VOICE_ASSISTANT = "voice_assistant";
    public static final String TAG_THEME = "theme";
    public static final String TAG_SMART_CALL_VOLUME = "smart_call_volume";
    public static final String TAG_LIGHT_SETTING = "light_setting";
    public static final String TAG_DROP_DETECTION = "drop_detection";
    public static final String TAG_HEART_RATE_SETTING = "heart_rate_setting";
    public static final String TAG_SWITCH_BUTTON = "switch_button";
    public static final String TAG_SWITCH_AND_IMAGE = "switch_and_image";
    public static final String TAG_SERVICE_CARD = "service_card";
    public static final String TAG_HONOR_USER_AGREEMENT = "honor_user_agreement";
    public static final String TAG_HONOR_PRIVACY_STATEMENT = "honor_privacy_statement";
    public static final String TAG_LABORATORY = "laboratory_function";
    public static final String TAG_IS_HIDE_AUDIO_SWITCH = "is_hide_audio_switch";

    /**
     * Both capacities are 10 under separate names.
     */
    public static final int DEFAULT_INITIAL_CAPACITY = 10;
    public static final int DEFAULT_CAPACITY = 10;
    /**
     * A path that already carries a query of two parameters joined by "&"; it still needs a host
     * in front.
     */
    public static final String HUAWEI_CLUB = "/forum.php?mod=forumdisplay&fid=4398";


    /**
     * Numeric codes for the log-fetch steps; all eleven values differ, ten of them from 40961 to
     * 40970 and one at 45057, so each can be its own case label in a single switch.
     */
    public static final class GettingLog{
        //获取文件列表
        public static final int GETTING_LOG_FILE_LIST = 40961;
        //获取文件详细信息
        public static final int GETTING_LOG_INFO_RESULT = 40963;
        //获取文件大小
        public static final int GETTING_LOG_CURRENT_SIZE = 40965;
        //获取手表日志完成
        public static final int GETTING_LOG_RESULT = 45057;
        //请求手表端返回日志文件
        public static final int GETTING_LOG_NE_GO_PARAM_RESULT = 40962;
        //请求手表端返回日志文件成功
        public static final int GETTING_LOG_SUCCESS = 40964;
        //请求手表端返回日志文件失败
        public static final int GETTING_LOG_FAIL = 40966;
        //重连SPP
        public static final int BACK_CONNECT_SPP = 40967;
        //获取日志过程中返回进度
        public static final int GETTING_LOG_PROGRESS = 40968;
        //请求手表打包文件成功
        public static final int GETTING_ZIP_FILE_SUCCESS = 40969;
        //请求手表打包文件失败
        public static final int GETTING_ZIP_FILE_FAIL = 40970;
    }

    /**
     * Indexes act as bit flags: NONE 1, pass-through 2 and noise 4 combine by sum, so 1 + 2 = 3, 4
     * + 1 = 5, 4 + 2 = 6 and 4 + 2 + 1 = 7, each matching its combined name; SMART_NOISE_INDEX
     * takes the next bit, 8.
     */
    public static final class NoiseControlIndex {
        //噪声控制拆分
        public static final int NONE_INDEX = 1;
        public static final int ONLY_PASS_THROUGH_INDEX = 2;
        public static final int ONLY_PASS_THROUGH_INDEX_AND_NONE_INDEX = 3;
        public static final int ONLY_NOISE_INDEX = 4;
        public static final int ONLY_NOISE_INDEX_AND_NONE_INDEX = 5;
        public static final int ONLY_NOISE_INDEX_AND_ONLY_PASS_THROUGH_INDEX = 6;
        public static final int ONLY_NOISE_INDEX_AND_NONE_INDEX_AND_ONLY_PASS_THROUGH_INDEX = 7;
        public static final int SMART_NOISE_INDEX = 8;
        /**
         * Eleven distinct values starting with 0, so indexOf finds one position for each. The
         * unmodifiable wrapper makes add, set and remove throw UnsupportedOperationException, so
         * every reader sees this order.
         */
        public static final List<Integer> SWITCH_ARRAY_LIST = Collections.unmodifiableList(Arrays.asList(
            0,5, 7, 6, 3, 12, 14, 13, 10, 11, 9));
    }

    /**
     * Four values with gaps, 0, 3, 10 and 13, so they are codes, not positions 0 to 3 in a
     * four-element array.
     */
    public static final class SettingLongPressIndex {
        public static final int VOICE_ASSISTANT = 0;
        public static final int ACTIVE_NOISE_REDUCTION = 3;
        public static final int NOISE_CONTROL = 10;
        public static final int ADD_MUSIC_FAVORITES = 13;
    }

    /**
     * Levels run 0 to 4, and AI_NOISE_CANCEL_LEVEL and AI_FLY_NOISE_CURVE share the value 3, so a
     * stored 3 alone does not say which was meant.
     */
    public static class NoiseControl {

        public static final int AI_NOISE_CANCEL_LEVEL = 3;
        public static final int BALANCE_LEVEL = 0;
        public static final int LIGHT_LEVEL = 1;
        public static final int DEEPLY_LEVEL = 2;
        // AI飞行曲线
        public static final int AI_FLY_NOISE_CURVE = 3;
        public static final int ONLY_NOISE_CANCEL_LEVEL = 4;

        /**
         * Check states 0 to 3 form their own set; their numbers overlap the levels above, so the
         * two sets are kept apart by name.
         */
        public static final int NONE_CONTROL_CHECK = 0;
        public static final int ONLY_NOISE_CANCEL_CHECK = 1;
        public static final int ONLY_PASS_THROUGH_CHECK = 2;
        public static final int SMART_CONTROL_CHECK = 3;

       }

    /**
     * Keys for extras passed between screens, plus scheme, host and package parts for matching
     * incoming links; several texts equal top-level keys, so sender and receiver agree whenever
     * the text matches, whichever name each uses.
     */
    public static final class IntentExtra {
        public static final String FROM_NECKHEALTHREMINDER = "neckhealthreminder";
        public static final String FROM_SHORTCUT = "fromShortcut";
        public static final String FROM_HEALTH = "fromHealth";
        public static final String FROM_DEVICE_CARD_CLICK = "isClick";
        public static final String SCHEME_HILINK = "hilink";
        public static final String HOST_SMARTHOME = "smarthome.huawei.com";
        public static final String SMART_HOME_PACKAGE_NAME = "com.huawei.smarthome";
        /**
         * Ends in "-", so it works as a prefix: "action-" + "x" gives "action-x".
         */
        public static final String ACTION_START = "action-";
        public static final String DEVICE_FROM_KEY = "isFrom";
        public static final String DEV_TYPE = "devType";
        public static final String DEV_ID = "devId";
        public static final String FLAG_AUDIODEVICE_INFO = "flag_audiodevice_info";
        public static final String NPS_SITE_CODE = "nps_site_code";
        public static final String FROM_WHERE = "from_where";
        public static final String EXTRA_IS_SPP_CONNECTED = "isSppConnected";
        public static final String FROM_MINUS = "fromMinus";
        public static final String EXTRA_IS_START_FROM_GESTURE_DIALOG = "IS_START_FROM_GESTURE_DIALOG";
        public static final String FROM_NECKHEALTH_KEY = "DPLINK_TYPE";
        public static final String FROM_HWMUSIC = "fromHwMusic";
        public static final String FROM_OTHERS = "fromOthers";
        public static final String FROM_APP = "fromApp";
        /**
         * ACTION and EXTRA_ACTION hold the same text, so either name reads the same extra.
         */
        public static final String ACTION = "action";
        public static final String EXTRA_ACTION = "action";
        public static final String EXTRA_CARD_DATA = "cardData";
        public static final String EXTRA_DEVICE_ID = "deviceId";
        public static final String EXTRA_DEVICE_NAME = "deviceName";
        public static final String EXTRA_FIRMWAREVERSION = "FirmwareVersion";
        public static final String EXTRA_COUNTRY_CODE = "countryCode";
        /**
         * Same text as the top-level DEVICE_IMG_URL, so both names reach one extra.
         */
        public static final String EXTRA_DEVICE_LOGO = "device_img_url";
        public static final String EXTRA_DIRECT_START_LOG_COLLECTION = "direct_start_log_collection";
        public static final String DEVICE_TYPE = "device_type";
        public static final String EXTRA_LANGUAGE = "language";
        public static final String FROM_SYSTEM_UI = "fromSystemUi";
        public static final String FROM_GESTURE_GUIDANCE = "fromGestureGuidance";
        public static final String EXTRA_GESTURE_GUIDE_URL = "gestureGuideUrl";
        public static final String EXTRA_TURN_ON_FM_SWITCH = "turn_on_fm_switch";
        public static final String DEVICE_NEW_NAME = "device_new_name";
        public static final String EXTRA_START_FROM_NOTIFY = "startFromNotify";
        public static final String EXTRA_FROM_SHORTCUT = "isFromShortcut";
        public static final String KEY_FAQ_TITLE = "faqTitle";
        public static final String KEY_FAQ_PRODID = "prodId";
        public static final String KEY_FAQ_FLAG = "faqFlag";
        public static final String OFFERINGCODE = "offeringCode";
        public static final String FROM_MORE_SETTINGS = "fromMoreSettings";
        /**
         * The only int in this group; all the others are String keys.
         */
        public static final int SHARK_FAQ_FLAG = 2;
        public static final String OTHER_DEVICE = "otherDevice";
        public static final String ABOUT_VISIBLE = "about_visible";
        public static final String SPATIAL_AUDIO_IS_MUSIC_PLAYING_KEY = "isMusicPlaying";
        public static final String EXTRA_SUBSCRIPT = "subscript";
        public static final String EXTRA_QUESTIONS = "questions";
        public static final String EXTRA_SURVEYID = "surveyid";
        public static final String EXTRA_MAC = "mac";
        public static final String EXTEND_PARAM = "extendParam";
        public static final String EXTRA_PRODUCTKEY = "productId";
        public static final String EXTRA_MODELKEY = "modelId";
        public static final String EXTRA_SUBPRODID = "subProdId";
        public static final String EXTRA_SUBMODELID = "subModelId";
        public static final String EXTRA_SHOW_SOUND_EFFECT_SUB_TITLE = "isShowSoundEffectSubTitle";
        public static final String EXTRA_PAGE_NAME = "pageName";
        public static final String SUPPORT_RECORD = "isSupportRecord";
        public static final String SUPPORT_RECORD_V3 = "isSupportRecordV3";
    }

    public static final class GrsTestUrlKeys {
        public static final String SPACE_AUDIO_H_5_TEST = "spaceAudioH5Test";
        public static final String AUDIO_CLOUD_TEST = "audioCloudTest";
        public static final String DEVICE_CLOUD_TEST = "deviceCloudTest";
        public static final String OTA_SERVER_TEST = "otaServerTest";
        public static final String AUDIO_KIT_LOG_SERVICE_TEST = "audioKitLogServiceTest";
        public static final String IOT_BETA_PATH = "iotBetaPath";
        public static final String OFFLINE_TAG_URL_TEST = "offlineTagUrlTest";
    }

    /**
     * Commercial is 0, so a zero default selects it; beta is 1 and test 2.
     */
    public static final class EnvironmentType {
        public static final int COMMERCIAL = 0;
        public static final int BETA = 1;
        public static final int TEST = 2;
    }

    /**
     * Five states numbered 0 to 4 without gaps.
     */
    public static final class SportStatus {
        public static final int SPORT_STATUS_STARTED = 0;
        public static final int SPORT_STATUS_PAUSED = 1;
        public static final int SPORT_STATUS_RUNNING = 2;
        public static final int SPORT_STATUS_RESUMED = 3;
        public static final int SPORT_STATUS_STOPPED = 4;
    }

    public static final class GestureGuidance {
        public static final String TAKE_OUT_VIDEO_HERO = "hero_take_out_buds.mp4";
        public static final String TAKE_OUT_VIDEO_M1 = "take_out_earbuds_hm.mp4";
    }

    /**
     * MODEL and FIRMWARE repeat the top-level texts "model" and "firmware", so both sets of names
     * point at the same keys.
     */
    public static final class Nps{
        public static final String MODEL = "model";
        public static final String IS_OVER_SEA_FROM = "is_over_sea";
        public static final String FIRMWARE = "firmware";
        public static final String DEVICE_TYPE_SUFFIX = "_type";
        public static final String SN = "sn";
        public static final String SERVER_ADDRESS = "serverAddress";
        public static final String NPSANSWERS = "answers";
        public static final String NPSDATAMANAGER = "NpsDataManager";
        public static final String EXTRA_QUESTIONS = "questions";
        /**
         * Results: 0 fail, 1 success, 2 success from cache, and NPS_SUBMIT_SUCCESS further down is
         * 3; a zero default reads as failure.
         */
        public static final int GET_NPS_BEAN_SUCCESS = 1;
        public static final int GET_NPS_BEAN_FROM_CACHE_SUCCESS = 2;
        public static final int GET_NPS_BEAN_FAIL = 0;
        /**
         * Response codes held as text, so they match as Strings and a numeric 302002 would not
         * equal them.
         */
        public static final String NPS_NONE_RESPONSE = "302002";
        public static final String NPS_REPEAT_RESPONSE = "305003";
        public static final String NPS_COUNTRY_LIST = "nps_country_list";
        public static final String NPS_COUNTRY_URL ="nps_country_url";
        /**
         * Both suffixes end a key: "abc" + "_type" gives "abc_type", and "abc" +
         * "_activation_time" gives "abc_activation_time".
         */
        public static final String NPS_ACTIVATION_SUFFIX = "_activation_time";
        public static final String NPS_PRIVACY_STATUS = "nps_privacy_status";
        public static final String NPS_PRIVACY_LINK = "nps_privacy_link";
        public static final int NPS_SUBMIT_SUCCESS = 3;

    }

    public static final class PlugRedRemind {
        public static final String QUICK_RED = "quickRed";
        public static final String MORNING_RED = "morningRed";
        public static final String NOICECONTROL_RED = "noiceControlRed";
        public static final String PINCH_RED = "pinchRed";
    }

    /**
     * Health codes in separate sets: measure kinds, data types, switch states and switch types all
     * start low, so their numbers overlap and only the name says which set a value belongs to.
     */
    public static final class DoryMarlin {

        public static final int HEART_RATE = 1;
        public static final int TEMPERATURE = 2;

        /**
         * Data types count down as declared, from current 3 to real 1, so a value cannot be worked
         * out from its position in the list.
         */
        public static final int HEALTH_CURRENT_DATA_TYPE = 3;
        public static final int HEALTH_LATEST_DATA_TYPE = 2;
        public static final int HEALTH_REAL_DATA_TYPE = 1;

        public static final int HEALTH_MEASURE_SWITCH_STATE_CLOSE = 0;
        public static final int HEALTH_MEASURE_SWITCH_STATE_SMART = 1;
        public static final int HEALTH_MEASURE_SWITCH_STATE_REAL = 2;

        /**
         * Setting types run 1 to 6 without gaps; each trailing note gives the matching field name.
         */
        public static final int HEALTH_MEASURE_SWITCH_TYPE = 1; //type
        public static final int HEART_RATE_HIGH_PERFORMANCE_SWITCH_TYPE = 2; //highHrMode
        public static final int HEART_RATE_INCREASE_ALARM_SWITCH_TYPE = 3;    //highHrAlarmMode
        public static final int HEART_RATE_INCREASE_ALARM_TYPE = 4;      //highHrAlarmLevel
        public static final int HEART_RATE_DECREASE_ALARM_SWITCH_TYPE = 5; //lowHrAlarmMode
        public static final int HEART_RATE_DECREASE_ALARM_TYPE = 6;     //lowHr

        /**
         * Six ascending thresholds from 100 to 150 in steps of 10, at indexes 0 to 5. final fixes
         * only the array reference: any code can still write an element, and the change is seen
         * everywhere.
         */
        public static final int[] HEART_RATE_HIGH_RANGE = {100, 110, 120, 130, 140, 150};
        /**
         * Three descending values, 50, 45 and 40, at indexes 0 to 2, so a higher index means a
         * lower number, the reverse of the high range.
         */
        public static final int[] HEART_RATE_LOW_RANGE = {50, 45, 40};
    }

    public static final class PrivacyStatement {
        public static final String TEXT_TITLE = "title";
        public static final String TEXT_TYPE = "textType";
        public static final String URL_ADDRESS = "urlAddress";
        public static final String AGE_TYPE = "age_type";
        public static final String SEXES_TYPE = "sexes_type";
        public static final String HEALTH_TYPE = "healthType";
        /**
         * Text types run from 0 to 18 without gaps, nineteen values, so a new type stays unique by
         * taking 19.
         */
        public static final int TEXT_USER_TYPE = 0;
        public static final int TEXT_PRIVACY_TYPE = 1;
        public static final int TEXT_OPEN_SOURCE_TYPE = 2;
        public static final int TEXT_REMOTE_DETECTION_TYPE = 3;
        public static final int TEXT_HONOR_PRIVACY_STATEMENT_TYPE = 4;
        public static final int TEXT_HONOR_USER_AGREEMENT_TYPE = 5;
        public static final int TEXT_REMOTE_USER_TYPE = 6;
        public static final int TEXT_REMOTE_PRIVACY_TYPE = 7;
        public static final int TEXT_NPS_REMOTE_DETECTION_TYPE = 8;
        public static final int TEXT_CERVICAL_HEALTH_PRIVACY_TYPE = 9;
        public static final int TEXT_PERSONAL_INFORMATION_COLLECTION = 10;
        public static final int TEXT_THIRD_PARTIES_INFORMATION = 11;
        public static final int AUDIO_APP_TEXT_USER_TYPE = 12;
        public static final int AUDIO_APP_TEXT_PRIVACY_TYPE = 13;
        public static final int AUDIO_APP_TEXT_REMOTE_USER_TYPE = 14;
        public static final int AUDIO_APP_TEXT_REMOTE_PRIVACY_TYPE = 15;
        public static final int TEXT_REMOTE_PERSONAL_INFORMATION_COLLECTION = 16;
        public static final int TEXT_REMOTE_THIRD_PARTIES_INFORMATION = 17;
        public static final int SMART_HOME_HEALTH_CARE_STATEMENT_PRIVACY = 18;
    }

    /**
     * Declared without static, so it is an inner class; its constants are read as
     * Constants.WearDetectionConstant.SUPPORT_ON with no instance, but creating one would need an
     * enclosing Constants object, and before Java 16 it can declare only compile-time constant
     * static fields.
     */
    public final class WearDetectionConstant{
        public static final int SUPPORT_ON = 1;
        public static final int SUPPORT_OFF = 0;
        /**
         * The negative values -1 and -2 lie apart from the on and off answers 1 and 0, so a sign
         * check splits them out.
         */
        public static final int SUPPORT_UNKNOWN = -1;
        public static final int UN_NEED_QUERRY_CAP = -2;
        public static final int CODE_SUCCESS = 100000;

    }

    /**
     * Stored-value keys; these texts are what is saved, so changing one leaves data saved under
     * the old text unread. Matching is case-sensitive, so "Earplug_Detection" and
     * "EARPLUG_DETECTION_DATA" stay distinct.
     */
    public static final class SharedPreferencesKeys{
        public static final String ALREADY_CLICKED_GESTURE = "ALREADY_CLICKED_GESTURE";
        public static final String MERMAID_CONNECT_TIMES = "MERMAID_CONNECT_TIMES";
        public static final String EARPLUG_DETECTION = "Earplug_Detection";
        public static final String FUNCTION_HEADPHONES_CLEANING = "Headphones_Cleaning";
        public static final String FUNCTION_EYEGLASSES_CLEANING = "EyeGlasses_Cleaning";
        public static final String XIAOYI_CONTROL_HEADPHONES = "Xiaoyi_Control_Headphones";
        public static final String FUNCTION_MUSIC_FM = "music_fm";
        public static final String FUNCTION_HEALTH_CARE = "health_care";
        public static final String FISRT_IN_HEALTH = "fisrt_in_health";
        /**
         * Same text as the top-level HAS_AGREE_HW_STATEMENT, so both names reach one stored entry.
         */
        public static final String SIGNED_AGREEMENT = "has_agree_hw_statement";
        public static final String PRIVACY_STATEMENT_KEY = "privacy_statement_key";
        public static final String IS_SILENT_KEY = "is_silent_key";
        public static final String LOCAL_HOST_MAC = "local_host_mac";

        public static final String BETA_USER_INFORMATION = "BETA_USER_INFORMATION";
        public static final String KEY_CLOUD_ENVIRONMENT = "CloudEnvironment";

        /**
         * Same text as the top-level SALT_VALUE, so both names reach one stored entry.
         */
        public static final String SALT_VALUE= "SALT_VALUE";

        public static final String NOTIFICATION_TIME = "notificationTime";
        public static final String NOTIFICATION_COUNT = "notificationCount";

        public static final String SMART_VOICE_STATE = "SMART_VOICE_STATE";
        public static final String SUPER_REMIND_STATE = "SUPER_REMIND_STATE";

        public static final String PLAYLIST_SEARCH_TAGS = "PLAYLIST_SEARCH_TAGS";

        public static final String EARPLUG_DETECTION_DATA = "EARPLUG_DETECTION_DATA";
        public static final String DEVICE_TYPE_MODEL_KEY = "DeviceTypeModel";
        public static final String IS_SHOW_ANC_EXPLAIN = "is_show_anc_explain";

        public static final String FUNCTION_HEADSET_HEALTH_ALERT = "Headset_Health_Alert";
        public static final String QUESTION_MARK_MORE = "Question_Mark_More";

        /**
         * 闭盖提醒点击次数
         */
        public static final String ALREADY_CLICKED_CLOSE_COVER_TIPS = "ALREADY_CLICKED_CLOSE_COVER_TIPS";
        public static final String ALREADY_WEARING_GUIDANCE = "Wearing_Guidance";
        public static final String ALREADY_CLICKED_SHORT_AUDIO = "ALREADY_CLICKED_SHORT_AUDIO";
        public static final String ALREADY_CLICKED_MORNING_GREETINGS = "ALREADY_CLICKED_MORNING_GREETINGS";
        public static final String MORNING_GREETINGS_SHOW_TIMES = "MORNING_GREETINGS_SHOW_TIMES";
        public static final String SHORT_AUDIO_SHOW_TIMES = "SHORT_AUDIO_SHOW_TIMES";

    }

    /**
     * All fifteen values differ, and request and result codes share one number space here, so a
     * new code must avoid every existing value, not just those of its own kind.
     */
    public static final class ActivityResultRequestCode {
        public static final int RESULT_CODE_UPGRADE_FAILED = 8;
        public static final int VERSION_CHECK_REQUEST_CODE = 6;
        public static final int VERSION_CHECK_RESULT_CODE = 7;
        public static final int OTA_CHECK_REQUEST_CODE = 9;
        public static final int OTA_CHECK_RESULT_CODE = 16;
        public static final int OTA_UPGRADE_REQUEST_CODE = 17;
        public static final int OTA_UPGRADE_RESULT_CODE = 18;
        public static final int HEALTH_ALERT_REQUEST_CODE = 4;
        public static final int CLUB_REQUEST_CODE = 1;
        public static final int HEADPHONES_CLEANING_REQUEST_CODE = 5;
        public static final int EYEGLASSES_CLEANING_REQUEST_CODE = 19;
        public static final int NPS_REQUEST_CODE = 3;
        public static final int EAR_PUDS_SEARCH_REQUEST_CODE = 2;
        public static final int EARPLUG_DETECTION_REQUEST_CODE = 33;
        public static final int EARPLUG_DETECTION_RESULT_CODE = 34;
    }

    /**
     * Gesture item keys by row, page keys, and side numbers 0 for left and 1 for right, the same
     * numbers as CHARGE_LEFT and CHARGE_RIGHT.
     */
    public static class TouchSettingType {
        public static final String PUSH_SETTING_VOLUME_ADJUST = "volume_adjust";
        /**
         * An int that by name goes with the String key PUSH_SETTING_VOLUME_ADJUST above: the key
         * names the setting and 1 marks it as on.
         */
        public static final int PUSH_SETTING_VOLUME_ADJUST_ON = 1;

        // 第一行的手势项
        public static final String LIGHT_HOLD_TOUCH_ONE = "touch_light_hold_one";
        public static final String PINCH_CLICK = "touch_pinch";

        // 第二行的手势项
        public static final String LIGHT_HOLD_TOUCH_TWO = "touch_light_hold_two";
        public static final String LIGHT_HOLD_TOUCH_THREE = "touch_light_hold_three";

        // 第一行三个按钮
        public static final String SLIDE_TOUCH = "touch_slide";
        public static final String LONG_HOLD = "touch_long_hold";
        public static final String TRIPLE_CLICK = "touch_triple_click";
        public static final String DOUBLE_CLICK = "touch_double_click";
        // 左右耳机操作标识
        public static final int TOUCH_SETTING_LEFT_PUD = 0;
        public static final int TOUCH_SETTING_RIGHT_PUD = 1;

        public static final String TOUCH_SETTING_PAGE_SLIDE = "page_slide";
        public static final String TOUCH_SETTING_PAGE_LONG_HOLD = "page_long_hold";
        public static final String TOUCH_SETTING_PAGE_LIHGT_HOLD = "page_light_hold";
        public static final String TOUCH_SETTING_PAGE_PINCH = "page_pinch";
        public static final String TOUCH_SETTING_NOISE_CONTROL = "noise_control";
    }
}

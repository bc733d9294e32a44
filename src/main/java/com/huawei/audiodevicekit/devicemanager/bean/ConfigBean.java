/*
 * Holds one device's configuration as plain fields. Boolean flags switch features and entry points
 * on or off; nested objects such as EqModes, NoiseControl, Menu and MoreSetting carry finer
 * settings; and arrays hold card, block and link beans. Nothing is computed: each getter returns
 * its field as stored, so arrays and nested objects come back as the same references, and a caller
 * that changes them changes this object. Only eqModes, isNeedQuiet, isSupportEarplugLeakDetection
 * and supportShowLosslessLogo have setters here. Fields without an initializer start at the Java
 * defaults of false, 0 or null.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * 设备配置相关信息
 */
public class ConfigBean {
    /**
     * 支持查找耳机（正常、寻单耳、寻双耳）查找耳机默认走正常流程
     */
    private int findHeadset = 0;

    /**
     * 查找设备界面左右耳Icon
     */
    private FindDevice findDevice;

    /**
     * Starts false, the same as the Java default, and no method of this class writes it.
     */
    private boolean isCheckEarphoneState = false;

    /**
     * Starts false; setNeedQuiet is the one method here that writes it.
     */
    private boolean isNeedQuiet;

    /**
     * 是否需要解密
     */
    private boolean isDecryption;

    private boolean isSelfDouble;

    private boolean isSupportTelephoneSpeech;

    private boolean isSupportBetaRecordV3;

    /**
     * 支持Nps调查
     */
    private boolean isSupportNps;

    /**
     * 支持课程入口标识
     */
    private boolean isSupportCourses;

    /**
     * 支持设备管理入口
     */
    private boolean isSupportDeviceManager;

    /**
     * 支持自助服务入口
     */
    private boolean isSupportSelfService;

    /**
     * 是否支持音量增强
     */
    private boolean isSupportBigVolume;

    /**
     * Starts false and has no setter in this class.
     */
    private boolean isSupportDoryMarlin = false;

    /**
     * 配置引导界面展示
     */
    private ConfigurationGuide configurationGuide;

    /**
     * 默认配置信息中的子pid值
     */
    private String defaultSubProdId;

    private boolean isSupportArticle;

    /**
     * 耳机健康提醒
     */
    private boolean isSupportHeadsetHealthAlert;

    /**
     * 耳塞漏音检测
     */
    private boolean isSupportEarplugLeakDetection;

    /**
     * 关盖提醒
     */
    private boolean isSupportCloseCoverRemind;

    /**
     * One of the few flags that start true, so a configuration that never sets it reports support
     * for the sync.
     */
    private boolean isSupportSilentFlagSync = true;

    /**
     * 支持通用设置
     */
    private boolean isSupportGeneralSettings = false;

    /**
     * 查询主耳机状态
     */
    private boolean isQueryBtMainStatus = false;

    /**
     * 是否支持清洗耳机
     */
    private boolean isSupportHeadphoneCleaning;

    /**
     * 是否支持清洗眼镜
     */
    private boolean isSupportEyeGlassesCleaning;

    private boolean isSupportShortAudioLens;

    /**
     * Starts true, like isSupportMultipleConnections and isSupportAddEq, so battery support is on
     * unless the field is set to false.
     */
    private boolean isSupportBattery = true;

    /**
     * 是否支持多连接
     */
    private boolean isSupportMultipleConnections = true;

    /**
     * 是否支持添加均衡器
     */
    private boolean isSupportAddEq = true;

    private boolean isSupportWisdom;

    /**
     * EQ配置
     */
    private EqModes eqModes;

    /**
     * 是否支持佩戴引导
     */
    private boolean isWearingGuidance;

    /**
     * 是否支持颈椎健康
     */
    private boolean isSupportHealthCervical;

    /**
     * A plain int with no initializer, so it reads 0 until filled; this class does not interpret
     * its values.
     */
    private int healthCervicalType;

    /**
     * 音频设置项列表
     */
    private CardItemBean[] audioSettingItems;

    /**
     * 品类设置页面卡片列表
     */
    private CardGroupBean[] cardGroupBeans;

    /**
     * Starts null, like every nested object here except moreSetting, so callers of getSoundQuality
     * must handle null.
     */
    private SoundQuality soundQuality;

    /**
     * 降噪控制配置
     */
    private NoiseControl noiseControl;

    /**
     * 更多设置
     */
    private MoreSetting moreSetting = new MoreSetting();

    /**
     * A card block array that getCardBlockItems returns as is; it is null when never filled.
     */
    private CardBlockBean[] cardBlockItems;

    /**
     * 卡片跳转链接配置
     */
    private DpLinkBean[] dplinkItems;

    /**
     * 短音频配置
     */
    private DoraShortAudioBean doraShortAudio;

    /**
     * 图标放大倍数
     */
    private float magnification = 1.0f;

    /**
     * 菜单配置
     */
    private Menu menu;

    private Battery battery;

    /**
     * 手势引导
     */
    private GestureGuide gestureGuide;

    /**
     * 空间音频配置
     */
    private SpatialAudio spatialAudio;

    private AudioFm audioFm;

    /**
     * Starts null, so getDeviceLogo returns null until the field is filled.
     */
    private DeviceLogo deviceLogo;

    /**
     * 配置默认translateIcon路径
     */
    private String translateIcon;

    /**
     * 是否支持第三方颈椎健康
     */
    private boolean isSupportThirdPartyHealthCervical;

    private String fastOperationActivty;

    /**
     * Read through getLanguages, whose name differs from the field's.
     */
    private String[] smartGreetingLanguages;

    private boolean isWithoutEarmuff;

    /**
     * Starts at -1 instead of the int default 0; setSupportShowLosslessLogo is the only method
     * here that changes it.
     */
    private int supportShowLosslessLogo = -1;

    public AudioFm getAudioFm() {
        return audioFm;
    }

    /**
     * Returns audioSettingItems, the same array object rather than a copy, or null if it was never
     * set.
     */
    public CardItemBean[] getAudioSetting() {
        return audioSettingItems;
    }

    public Battery getBattery() {
        return battery;
    }

    public CardBlockBean[] getCardBlockItems() {
        return cardBlockItems;
    }

    public CardGroupBean[] getCardGroupBeans() {
        return cardGroupBeans;
    }

    public ConfigurationGuide getConfigurationGuide() {
        return configurationGuide;
    }

    public String getDefaultSubProdId() {
        return defaultSubProdId;
    }

    public DeviceLogo getDeviceLogo() {
        return deviceLogo;
    }

    public DoraShortAudioBean getDoraShortAudio() {
        return doraShortAudio;
    }

    /**
     * Returns the dplinkItems array itself; the getter name drops the Items suffix.
     */
    public DpLinkBean[] getDplink() {
        return dplinkItems;
    }

    public EqModes getEqModes() {
        return eqModes;
    }

    public String getFastOperationActivty() {
        return fastOperationActivty;
    }

    public FindDevice getFindDevice() {
        return findDevice;
    }

    /**
     * Returns 0 unless the field was filled otherwise; the field comment names 0 as the normal
     * find flow.
     */
    public int getFindHeadset() {
        return findHeadset;
    }

    public GestureGuide getGestureGuide() {
        return gestureGuide;
    }

    public int getHealthCervicalType() {
        return healthCervicalType;
    }

    /**
     * Returns smartGreetingLanguages, the array held by this object, not a copy.
     */
    public String[] getLanguages() {
        return smartGreetingLanguages;
    }

    /**
     * Defaults to 1.0f, so a size of 48 multiplied by this value stays 48 when no magnification is
     * configured.
     */
    public float getMagnification() {
        return magnification;
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Unlike the other nested getters, this starts non-null because the field is initialized to a
     * new MoreSetting, whose own String fields are still null.
     */
    public MoreSetting getMoreSetting() {
        return moreSetting;
    }

    public NoiseControl getNoiseControl() {
        return noiseControl;
    }

    public SoundQuality getSoundQuality() {
        return soundQuality;
    }

    public SpatialAudio getSpatialAudio() {
        return spatialAudio;
    }

    public int getSupportShowLosslessLogo() {
        return supportShowLosslessLogo;
    }

    public String getTranslateIcon() {
        return translateIcon;
    }

    public boolean isCheckEarphoneState() {
        return isCheckEarphoneState;
    }

    public boolean isDecryption() {
        return isDecryption;
    }

    public boolean isNeedQuiet() {
        return isNeedQuiet;
    }

    public boolean isQueryBtMainStatus() {
        return isQueryBtMainStatus;
    }

    public boolean isSelfDouble() {
        return isSelfDouble;
    }

    public boolean isSupportAddEq() {
        return isSupportAddEq;
    }

    public boolean isSupportArticle() {
        return isSupportArticle;
    }

    public boolean isSupportBattery() {
        return isSupportBattery;
    }

    public boolean isSupportBetaRecordV3() {
        return isSupportBetaRecordV3;
    }

    public boolean isSupportBigVolume() {
        return isSupportBigVolume;
    }

    public boolean isSupportCloseCoverRemind() {
        return isSupportCloseCoverRemind;
    }

    public boolean isSupportCourses() {
        return isSupportCourses;
    }

    public boolean isSupportDeviceManager() {
        return isSupportDeviceManager;
    }

    public boolean isSupportDoryMarlin() {
        return isSupportDoryMarlin;
    }

    public boolean isSupportEarplugLeakDetection() {
        return isSupportEarplugLeakDetection;
    }

    public boolean isSupportEyeGlassesCleaning() {
        return isSupportEyeGlassesCleaning;
    }

    public boolean isSupportGeneralSettings() {
        return isSupportGeneralSettings;
    }

    public boolean isSupportHeadphoneCleaning() {
        return isSupportHeadphoneCleaning;
    }

    public boolean isSupportHeadsetHealthAlert() {
        return isSupportHeadsetHealthAlert;
    }

    public boolean isSupportHealthCervical() {
        return isSupportHealthCervical;
    }

    public boolean isSupportMultipleConnections() {
        return isSupportMultipleConnections;
    }

    public boolean isSupportNps() {
        return isSupportNps;
    }

    public boolean isSupportSelfService() {
        return isSupportSelfService;
    }

    public boolean isSupportShortAudioLens() {
        return isSupportShortAudioLens;
    }

    public boolean isSupportSilentFlagSync() {
        return isSupportSilentFlagSync;
    }

    public boolean isSupportTelephoneSpeech() {
        return isSupportTelephoneSpeech;
    }

    public boolean isSupportThirdPartyHealthCervical() {
        return isSupportThirdPartyHealthCervical;
    }

    public boolean isSupportWisdom() {
        return isSupportWisdom;
    }

    public boolean isWearingGuidance() {
        return isWearingGuidance;
    }

    public boolean isWithoutEarmuff() {
        return isWithoutEarmuff;
    }

    /**
     * Replaces the whole EqModes reference; the earlier object is left unmodified.
     */
    public void setEqModes(EqModes eqModes) {
        this.eqModes = eqModes;
    }

    public void setNeedQuiet(boolean isNeedQuiet) {
        this.isNeedQuiet = isNeedQuiet;
    }

    public void setSupportEarplugLeakDetection(boolean supportEarplugLeakDetection) {
        isSupportEarplugLeakDetection = supportEarplugLeakDetection;
    }

    /**
     * Accepts any int without a range check, including -1, the starting value.
     */
    public void setSupportShowLosslessLogo(int supportShowLosslessLogo) {
        this.supportShowLosslessLogo = supportShowLosslessLogo;
    }

}

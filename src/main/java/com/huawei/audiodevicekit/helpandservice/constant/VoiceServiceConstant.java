/*
 * Holds the event codes recorded for the voice customer service entry points, plus a relative link
 * and a Chinese display title for that service.
 */
package com.huawei.audiodevicekit.helpandservice.constant;

/**
 * 小艺客服相关常量
 *
 */
public class VoiceServiceConstant {
    /**
     * 打点编码
     */
    public static final String VISIBLE_VOICE_SERVICE = "47106001"; // 帮助与服务-页面可见-小艺客服
    public static final String CLICK_VOICE_SERVICE = "47306001"; // 帮助与服务-小艺客服-点击进入小艺客服

    public static final String ENTER_VOICE_SERVICE = "47406001"; // 功能入口-加载页面-进入小艺客服
    public static final String AT_VOICE_SERVICE = "47406002"; // 功能入口-系统常驻-进入小艺客服
    /**
     * 小艺客服链接
     */
    public static final String URL_VOICE_SERVICE_RELEASE = "/?botcode=10077";
    /**
     * The link is only a query path and carries no host.
     */
    public static final String TITLE_CN_VOICE_SERVICE = "小艺客服";

}

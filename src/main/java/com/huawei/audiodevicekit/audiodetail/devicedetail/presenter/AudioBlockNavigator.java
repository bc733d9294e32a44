package com.huawei.audiodevicekit.audiodetail.devicedetail.presenter;

import android.content.Context;

import java.util.HashMap;

/**
 * 首页卡片页面跳转逻辑
 */
public interface AudioBlockNavigator {

    /**
     * 打开卡片指定页面
     *
     * @param extra 跳转的值
     * @param habit 作为modelId传递的值
     * @param path 跳转页面路径
     */
    void openPageWithModel(HashMap<String, String> extra, String habit, String path);

    /**
     * 打开卡片指定页面
     *
     * @param extra 跳转传递的值
     * @param titleRes 标题
     * @param activity 跳转的页面路径
     */
    void openPageWithTitle(HashMap<String, String> extra, String titleRes, String activity);

    /**
     * 跳转的能处理json页面
     *
     * @param activity 原有跳转的页面路径
     * @param jsonName json文件的名字
     * @param address 设备的地址
     * @return true 代表已打开json页面或页面路径为空，false 代表还需要跳转原有页面
     *
     */
    boolean handleJsonPage(String activity, String jsonName, String address);

    /**
     * 跳转一般的跳转的页面
     *
     * @param activity 跳转的页面
     * @param mac 页面跳转需要带的地址
     * @param prodId 设备的产品id
     * @param extra 跳转页面的值
     * @param subModel 子modelId
     */
    void gotoActivity(String activity, String mac, String prodId, HashMap<String, String> extra, String subModel);

    /**
     * 打开带标题的页面
     *
     * @param extra 跳转传递的值
     * @param titleRes 标题
     * @param activity 跳转的页面路径
     */
    void openTitledPage(HashMap<String, String> extra, String titleRes, String activity);

    /**
     * 跳转到个性化问候页面
     *
     * @param productId 设备数字ID
     */
    void gotoSmartGreeting(String productId);

    /**
     * 跳转到心率测量页面
     *
     * @param address 设备地址
     */
    void gotoHeartRateMeasure(String address);

    /**
     * 跳转到帮助页面
     * @param packageName 包名
     * @param className 类名
     * @param address 设备地址
     * @param model 设备的型号
     */
    void gotoHelpActivity(String packageName, String className, String address, String model);

    /**
     * Opens the FA form for packageUrl. Nothing opens when the form service is unavailable.
     */
    void gotoFaForm(String packageUrl);

    /**
     * Opens the OTA check page using the given context. The third argument is passed on as the
     * model id.
     */
    void gotoOtaCheck(Context context, String mac, String productId);

    /**
     * 跳转到主题页面
     *
     * @param address 设备地址
     * @param productId 设备的modelId，用于查询产品id
     * @param modelId 子modelId
     */
    void gotoTheme(String address, String productId, String modelId);
}

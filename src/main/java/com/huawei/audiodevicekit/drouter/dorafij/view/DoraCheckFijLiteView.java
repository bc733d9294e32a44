package com.huawei.audiodevicekit.drouter.dorafij.view;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.dorafij.callback.DoraCheckFijListener;
import com.huawei.audiodevicekit.drouter.dorafij.callback.IntCallback;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 前台检测fij interface
 */
public interface DoraCheckFijLiteView extends RouterModule {
    /**
     * 前台检测fij初始化
     *
     * @param context context
     */
    void initView(Context context);

    /**
     * 获取前台检测的权限状态
     *
     * @param type type
     * @param key key
     * @return 权限状态字符串
     */
    String getPermissionState(DoraCheckFijLiteBean type, String key);

    /**
     * 授予指定权限
     *
     * @param doraCheckFijBean doraCheckFijBean
     * @param permissions permissions
     * @param settings settings
     */
    void requestPermissions(DoraCheckFijLiteBean doraCheckFijBean, String[] permissions, String[] settings);

    /**
     * 写入前台检测配置
     *
     * @param value  value
     * @param state  state
     * @param uniquecode uniquecode
     */
    void writeConfig(String value, String state, String uniquecode);

    /**
     * 保存前台检测配置
     *
     * @param uniquecode uniquecode
     * @param settings settings
     * @param value value
     */
    void saveSettings(String uniquecode, String settings, String value);

    /**
     * 启动fij
     *
     * @param context context
     * @param uniquecode uniquecode
     * @param fijString fijString
     * @param value value
     * @param state state
     */
    void startFij(Context context, String uniquecode, String fijString, boolean value, boolean state);

    /**
     * 页面刷新
     */
    void refreshView();

    /**
     * 查询是否支持
     *
     * @param content content
     * @return 是否支持
     */
    boolean isSupported(Context content);

    /**
     * 展示前台检测页面
     *
     * @param context context
     * @param state state
     */
    void showPage(Context context, boolean state);

    /**
     * 检测前台检测运行环境
     *
     * @param context context
     * @return 检测结果
     */
    boolean checkEnvironment(Context context);

    /**
     * These three setters take a plain boolean, while writeConfig passes value and state as
     * strings.
     */
    void setSwitchEnabled(boolean state);

    void setPersonalityEnabled(boolean state);

    void setWeatherSelected(boolean state);

    /**
     * 注册回调
     *
     * @param callerId 标识是谁的回调
     * @param listener 回调接口
     */
    void registerListener(String callerId, DoraCheckFijListener listener);

    /**
     * 查询智能问候开关状态，结果经 DoraCheckFijListener.onPersonalityChanged 通知
     */
    void querySmartGreetingState();

    /**
     * 显示前台检测讲解
     *
     * @param isNewSkin isNewSkin
     */
    void showSummary(String isNewSkin);

    /**
     * Notice, toast and error each take only a text message, with no code or callback.
     */
    void showNotice(String msg);

    void showToast(String msg);

    void showError(String msg);

    /**
     * Takes the settings bean plus two string arrays, permission names and their states, passed
     * side by side.
     */
    void applyCheckSettings(DoraCheckFijSettings beans, String[] permissionStr, String[] permissionState);

    /**
     * Takes no arguments, so it cannot target one dialog among several.
     */
    void dismissDialog();

    /**
     * This IntCallback is the dorafij callback type, not drouter.callback.IntCallback used by
     * FeatureViewProvider; the two are not interchangeable.
     */
    void registerIntCallback(IntCallback intCallback);
}

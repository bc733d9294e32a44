package com.huawei.audiodevicekit.drouter.service.privacy;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Router module that loads, binds and shows the privacy statement dialog. The element type of
 * loadData, queryList and bindItems is inferred from the caller's target type. A wrong type then
 * shows up as a ClassCastException where the value is used, not at the call. showDialog reports
 * the user's choice through PrivacyCallback.
 */
public interface PrivacyDialog extends RouterModule {
    /**
     * 加载数据
     *
     * @param context context
     * @param resId   资源id
     * @param arrayName 数据名称
     * @param barStyle style of actionBar
     * @param <T>     T范型
     * @return 返回的数据entity
     */
    <T> T loadData(Context context, int resId, String arrayName, String barStyle);

    /**
     * decode file to list
     *
     * @param filename filename
     * @param path     file path
     * @param <T>      实体范型
     * @return list
     */
    <T> ArrayList<T> queryList(String filename, String path);

    /**
     * 绑定
     *
     * @param textView htmlView
     * @param url      加载url
     * @param htmlList html list
     */
    <T> void bindItems(TextView textView, String url,
        final List<T> htmlList);

    /**
     * 获取隐私声明数据
     *
     * @return 返回声明页面数据
     */
    String getStatementUrl();

    /**
     * show dialog
     *
     * @param activity activity
     * @param enabled  flag
     * @param callback 交互回调
     */
    void showDialog(Activity activity, boolean enabled, PrivacyCallback callback);

    /**
     * 关闭隐私声明
     */
    void dismiss();

    /**
     * 显示加载隐私声明页面
     *
     * @param loading loading
     */
    void setLoading(boolean loading);

    /**
     * 显示错误信息
     *
     * @param message message
     */
    void showError(String message);

    /**
     * 显示哪个dialog
     *
     * @return true显示，否则为false
     */
    boolean isShowing();

    /**
     * 设置可以取消标志位
     *
     * @param cancelable cancelable
     */
    void setCancelable(boolean cancelable);

    /**
     * 设置dialog title
     *
     * @param title title
     */
    void setTitle(String title);
}

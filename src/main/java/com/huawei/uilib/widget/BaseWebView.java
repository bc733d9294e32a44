/*
 * A WebView subclass whose setWebViewClient(String) overload readies the view and loads a page. It
 * sets an overlaid scrollbar style, makes the view focusable and requests focus, configures its
 * settings, and loads the URL only when it is non-empty. Each constructor keeps the passed Context
 * in a field.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.huawei.commonutils.StringUtils;

/**
 * WebView组件
 */
public class BaseWebView extends WebView {
    Context context;

    /**
     * 构造函数
     *
     * @param context
     */
    public BaseWebView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 设置url，加载网页
     *
     * @param url web信息
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewClient(String url) {
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus(View.FOCUS_DOWN);

        // These settings turn off password and form-data saving, turn on JavaScript, disable zoom
        // and use a wide viewport. They stay in force for every later load in this view, not only
        // for this url.
        WebSettings webSettings = getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);

        // When the url is reported empty, no page is loaded, but the focus and settings above have
        // already been applied.
        if (!StringUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }
}

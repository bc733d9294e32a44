/*
 * Shows a web page in an activity whose back control finishes it. Before the layout is inflated,
 * hookWebView uses reflection on the framework's web view factory to create and store its provider
 * object when that static field is still empty, choosing the lookup method by API level; any
 * reflection failure is only logged. initViews then hands the URL extra to the layout's
 * BaseWebView.
 */
package com.huawei.mvp.base.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.huawei.commonutils.Logger;
import com.huawei.mvp.R;
import com.huawei.uilib.widget.BaseWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseWebViewActivity extends BaseActivity {
    private static final String TAG = "BaseWebViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the provider is already set when the layout's web view is
        // built.
        hookWebView();
        setContentView(R.layout.base_webview_activity);

        initViews();
    }

    private void initViews() {
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Null when the launching intent has no URL extra; it is passed on unchecked.
        String url = intent.getStringExtra("URL");
        BaseWebView baseWebView = findViewById(R.id.webview);
        baseWebView.setWebViewClient(url);
    }

    /**
     * Creates the WebView provider instance through reflection when it is not yet set.
     */
    @SuppressLint ("DiscouragedPrivateApi")
    public void hookWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);

            // The field is static, so it is read with a null receiver; a non-null value means the
            // provider already exists and nothing more is done.
            Object sProviderInstance = field.get(null);
            if (sProviderInstance != null) {
                Logger.i(TAG, "sProviderInstance isn't null");
                return;
            }

            Method getProviderClassMethod;
            // API levels above 22 look up getProviderClass, level 22 looks up getFactoryClass, and
            // lower levels skip the hook; for example, level 21 logs and returns.
            if (sdkInt > 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                Logger.i(TAG, "Don't need to Hook WebView");
                return;
            }
            getProviderClassMethod.setAccessible(true);
            Class<?> factoryProviderClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> providerConstructor = factoryProviderClass.getConstructor(delegateClass);

            providerConstructor.setAccessible(true);

            Constructor<?> declaredConstructor = delegateClass.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);

            // A delegate made through its no-argument constructor is passed to the provider
            // class's one-argument constructor.
            sProviderInstance = providerConstructor.newInstance(declaredConstructor.newInstance());
            Logger.i(TAG, "sProviderInstance:{}=" + sProviderInstance);
            // Field.set ignores the receiver argument for a static field, so this stores the new
            // provider in the static field.
            field.set("sProviderInstance", sProviderInstance);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException
            | InstantiationException | NoSuchFieldException e) {
            Logger.e(TAG, "hookWebView erro");
        }
    }
}

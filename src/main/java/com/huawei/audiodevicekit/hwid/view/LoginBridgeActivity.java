/*
 * Bridge screen for Huawei ID sign-in. onCreate sets the status bar from the dark-mode check,
 * shows its layout and starts sign-in through HuaweiIdLoginImpl, and onActivityResult parses the
 * returned intent. A parsed account is stored through LoginManager and handed to the LoginCallback
 * that LoginManager holds. An ApiException failure may fall back to H5 sign-in. Every path ends by
 * finishing the activity.
 */
package com.huawei.audiodevicekit.hwid.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.hwid.R;
import com.huawei.audiodevicekit.hwid.api.HuaweiIdLoginImpl;
import com.huawei.audiodevicekit.hwid.api.LoginCallback;
import com.huawei.audiodevicekit.hwid.api.LoginService;
import com.huawei.audiodevicekit.hwid.login.LoginManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

/**
 * 华为账号登录中转页
 */
public class LoginBridgeActivity extends Activity {
    private static final String TAG = "LoginBridgeActivity";
    /**
     * huawei id 登录模块
     */
    private LoginService presenter;
    /**
     * 账号登录的回调方法
     */
    private LoginCallback loginHelper;
    /**
     * 是否深色模式
     */
    private boolean isDarkTheme;

    /**
     * Sign-in starts before the callback is fetched from LoginManager; the result arrives later in
     * onActivityResult, which reads loginHelper at that point.
     */
    private void initPresenter() {
        presenter = new HuaweiIdLoginImpl(this);
        presenter.startSignIn();

        loginHelper = LoginManager.getInstance().getLoginCallback();
    }

    /**
     * 设置状态栏是否是沉浸式模式
     */
    private void setupStatusBar() {
        // The light status bar flag needs API 23 (M), so below that version the window keeps its
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // In dark mode the light-status-bar flag is left off, so the bar icons stay light over
            // dark content; otherwise it is set so the icons are drawn dark.
            if (isDarkTheme) {
                getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // Drawing the system bar backgrounds is required for setStatusBarColor to take effect,
            // and the transparent colour lets the fullscreen layout show under the bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose request code is not 1002 is logged as a failure and closes the bridge
        // without reading the intent.
        if (requestCode != 1002) {
            LogUtils.e(TAG, "parseLoginResult failed");
            CompressLogger.instance().log(5, 4931, TAG, "parseLoginResult failed");
            finish();
            return;
        }
        c.d.l.a.f_2<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
        if (authHuaweiIdTask.g()) {
            AuthHuaweiId huaweiAccount = authHuaweiIdTask.e();
            // The account is saved even when no callback is registered, because the save happens
            // before the null check that ends the screen early.
            LoginManager.getInstance().saveHuaweiIdLoginInfo(huaweiAccount);
            if (loginHelper == null) {
                finish();
                return;
            }
            loginHelper.onSuccess(huaweiAccount);
        } else {
            Exception exception = authHuaweiIdTask.d();
            // Only ApiException failures are logged and can lead to H5 sign-in. Any other
            // exception falls through to finish without reaching the callback.
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                Object[] args = {String.valueOf(statusCode)};
                LogUtils.e(TAG, "signIn failed: %s", args);
                CompressLogger.instance().log(5, 4932, TAG, "signIn failed: %s", args);
                // 华为设备、无回调、状态码2012或已安装华为账号app时不走H5登录
                if (SystemUtils.isHuaweiDevice() || loginHelper == null || statusCode == 2012
                        || AppUtils.isAppInstalled(this, "com.huawei.hwid")) {
                    finish();
                    return;
                }
                // Reached only off Huawei devices, with a callback present, a status code other
                // than 2012 and the com.huawei.hwid package not installed. The activity still
                // finishes right after signInH5 is called.
                presenter.signInH5(loginHelper);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode is read before setupStatusBar because it picks the status bar flags, and
        // initPresenter runs last, once the layout is set.
        isDarkTheme = DisplayUtils.isDarkMode(this);
        setupStatusBar();
        setContentView(R.layout.activity_login_bridge);
        initPresenter();
    }
}

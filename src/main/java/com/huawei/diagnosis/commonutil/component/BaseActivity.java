/*
 * Base FragmentActivity that fixes screen orientation, applies border insets, registers an exit
 * receiver and reapplies a saved language on each resume. Subclasses switch behaviour through
 * portraitEnabled and borderEnabled. onCreate reads these flags right after super.onCreate, so a
 * subclass must set them in field initializers or before it calls super.onCreate. The
 * ExitReceiverManager registered in onCreate is unregistered in onDestroy.
 */
package com.huawei.diagnosis.commonutil.component;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.diagnosis.e.ui.BorderUiUtils;
import com.huawei.diagnosis.e.ui.LocaleUtils;
import com.huawei.diagnosis.e.ui.ViewUtils;
import com.huawei.diagnosis.pluginsdk.lifecycle.ExitReceiverManager;

/**
 * BaseActivity
 */
public class BaseActivity extends FragmentActivity {
    protected boolean portraitEnabled = true;
    protected boolean borderEnabled = true;
    protected ExitReceiverManager exitManager;

    /**
     * Reads language and country codes from the private languageConfig preferences and acts only
     * when both are non-empty. For example, langCode "en" with an empty countryCode leaves the
     * locale unchanged.
     */
    private void applySavedLocale() {
        SharedPreferences userLanguageConfig = getSharedPreferences("languageConfig", MODE_PRIVATE);
        if (userLanguageConfig != null) {
            // 获取语言信息
            String localLang = userLanguageConfig.getString("langCode", "");
            // 获取国家信息
            String localCountry = userLanguageConfig.getString("countryCode", "");
            if (TextUtils.isEmpty(localLang) || TextUtils.isEmpty(localCountry)) {
                return;
            }
            LocaleUtils.createLocaleContext(this, localLang, localCountry, null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With portraitEnabled false, configuration changes leave the orientation chosen in
        // onCreate untouched.
        if (!portraitEnabled) {
            return;
        }
        // Free-orientation devices get UNSPECIFIED so the system decides. Other devices are pinned
        // to portrait again after every configuration change.
        if (ViewUtils.isFreeOrientationDevice()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike onConfigurationChanged, this also uses UNSPECIFIED when portraitEnabled is false,
        // so such screens can rotate from creation.
        if (ViewUtils.isFreeOrientationDevice() || !portraitEnabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (borderEnabled) {
            BorderUiUtils.setRingArea(getWindow().getDecorView(), this);
        }
        // A new manager is created on each onCreate. The null check in onDestroy skips
        // unregistering when exitManager was never assigned.
        exitManager = new ExitReceiverManager(this);
        exitManager.register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exitManager != null) {
            exitManager.unregister();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        applySavedLocale();
    }

    /**
     * Sets up the title bar; screens with one override this and call it after setContentView.
     */
    protected void initToolbar() {
    }
}

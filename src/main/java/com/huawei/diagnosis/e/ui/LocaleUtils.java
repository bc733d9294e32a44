/*
 * Switches an app context to a target locale given as a language or language-country tag. It
 * rewrites the resources' configuration, makes the locale the process-wide default LocaleList and
 * optionally carries over orientation from a given configuration. It then returns a new context
 * built from that configuration.
 */
package com.huawei.diagnosis.e.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    /**
     * 保持其他参数不变，切换语言到目标语言
     *
     * @param context   应用上下文
     * @param tag       语言信息，包括语言 语言 格式{语言}-{国家}
     * @param country   默认国家
     * @param cfgScreen 原有屏幕信息
     * @return context
     */
    public static Context createLocaleContext(Context context, String tag,
        String country, Configuration cfgScreen) {
        if (TextUtils.isEmpty(tag)) {
            return context;
        }

        // tag格式 {语言}-{地区}
        String[] languageInfo = tag.split("-");
        if (languageInfo.length > 0) {
            // Example: 'zh-CN' gives Locale(zh, CN), while 'fr' falls back to the country
            // argument; parts after the second are ignored.
            String targetCountry = (languageInfo.length > 1) ? languageInfo[1] : country;
            Locale targetLocale = new Locale(languageInfo[0], targetCountry);

            // 更新配置文件，前提需要保留横竖屏信息，因为支持横竖屏，需要保留横竖屏信息
            final Resources res = context.getResources();
            Configuration configuration = res.getConfiguration();
            final Configuration defaultCfg = configuration;
            setConfigurationLocale(defaultCfg, targetLocale);

            // 在切换语言的同时，保留屏幕的配置信息，屏幕配置是否变化，由调用者决定
            if (cfgScreen != null) {
                defaultCfg.orientation = cfgScreen.orientation;
            }
            // The resources are updated as well as the returned context, so lookups through the
            // original context also see the new locale.
            res.updateConfiguration(defaultCfg, res.getDisplayMetrics());

            // 创建该资源使用的上下文，通常资源获取需要使用该Context，而非使用原有的Context
            context = context.createConfigurationContext(defaultCfg);
        }
        return context;
    }

    // 设置默认LocaleList并写入配置
    private static void setConfigurationLocale(Configuration config,
        Locale selectedLocale) {
        LocaleList localeList = new LocaleList(selectedLocale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
    }
}

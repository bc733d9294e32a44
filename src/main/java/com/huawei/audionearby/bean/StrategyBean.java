/*
 * Describes one operations strategy, a card with a logo, texts and a click action, and decides
 * whether it may be shown. validate returns true at once when isNeedValid is false. Otherwise
 * validateShowConfig checks the region, resolves the logo file under the strategy's folder, and
 * fetches localized texts from NearbyStrategyCache. For web jumps it also confirms that a URL
 * exists for the device's area group. On success it replaces ShowConfig's text keys with the
 * localized strings, so the call changes the config it checks.
 */
package com.huawei.audionearby.bean;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.FileUtils;
import c.d.g.locale.LanguageUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.helper.NearbyResourceManager;
import com.huawei.audionearby.strategy.NearbyStrategyCache;
import com.huawei.operations.bean.ClickConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StrategyBean {
    private static final String TAG = "AudioNearby-Business";
    private ClickConfig clickConfig;
    private String description;
    private String id;
    /**
     * Defaults to true, so every strategy is validated unless setNeedValid(false) is called.
     */
    private boolean isNeedValid = true;
    private ShowConfig showConfig;

    public ClickConfig getClickConfig() {
        return clickConfig;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public ShowConfig getShowConfig() {
        return showConfig;
    }

    public boolean isNeedValid() {
        return isNeedValid;
    }

    public void setClickConfig(ClickConfig clickConfig) {
        this.clickConfig = clickConfig;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedValid(boolean needValid) {
        isNeedValid = needValid;
    }

    public void setShowConfig(ShowConfig showConfig) {
        this.showConfig = showConfig;
    }

    @Override
    public String toString() {
        return "StrategyBean{" +
                "id='" + id + '\'' +
                ", description='" + description + '\'' +
                ", isNeedValid=" + isNeedValid +
                ", showConfig=" + showConfig +
                ", clickConfig=" + clickConfig +
                '}';
    }

    /**
     * 是否需要展示
     *
     * @return true-展示，false-不需要展示
     */
    public boolean validate() {
        // Skipping validation also skips logo and text resolution, so ShowConfig keeps its raw
        // text keys and any logoPath it already had.
        if (!isNeedValid()) {
            return true;
        }
        return validateShowConfig();
    }

    /**
     * 检查showConifg信息，保存图片相对地址，检验对应的文案是否存在。
     *
     * @return 存在返回true，否则false。
     */
    public boolean validateShowConfig() {
        // Both configs are required because clickConfig's jump type is read further down.
        if (getShowConfig() == null || getClickConfig() == null) {
            LogUtils.logDebug(TAG, "showConfig or clickConfig is null");
            return false;
        }
        if (getShowConfig().isOnlyShowInCN() && LocaleUtil.isOversea(BaseUtils.getInstance().getContext())) {
            LogUtils.logDebug(TAG, "config onlyShowInCN，oversea not show strategy");
            return false;
        }
        // 设置图片相对父目录
        getShowConfig().setLogoPath(NearbyStrategyCache.getInstance().getOperationFileNames().get(getId()));
        // 解析文案
        String localLanguage = LanguageUtils.getLanguageCode();
        Object[] languageArgs = {localLanguage};
        LogUtils.logInfo(TAG, "localLanguage = %s", languageArgs);
        CompressLogger.instance().log(3, 1978, TAG, "localLanguage = %s", languageArgs);
        // Holds the unresolved text ids from ShowConfig, show text first, then click text.
        List<String> resourceKeys = new ArrayList<>();
        resourceKeys.add(getShowConfig().getShowText());
        resourceKeys.add(getShowConfig().getClickText());
        // Lowercased with Locale.ROOT so the language key does not depend on the device locale's
        // case rules, such as the Turkish dotted i.
        Map<String, String> result = NearbyStrategyCache.getInstance().getLanguageMap(getId(), localLanguage.toLowerCase(Locale.ROOT), resourceKeys);
        if (result == null) {
            LogUtils.logDebug(TAG, "resourceTextMap is null");
            return false;
        }
        // Only the show text is mandatory. A click text missing from the map reaches setClickText
        // as null.
        String showText = result.get(getShowConfig().getShowText());
        if (TextUtils.isEmpty(showText)) {
            LogUtils.logDebug(TAG, "not find text to show");
            return false;
        }
        // Only "web" jumps need a URL: the country code gives an area group id, which keys the
        // grsUrl map. A missing country code, area group, map or entry rejects the strategy, and
        // other jump types skip the check.
        if ("web".equals(getClickConfig().getJumpType())) {
            Map<String, String> grsUrl = getClickConfig().getGrsUrl();
            String countryCode = LocaleUtil.getCountryCode(BaseUtils.getInstance().getContext());
            if (TextUtils.isEmpty(countryCode)) {
                LogUtils.logError(TAG, "countryCode is null");
                CompressLogger.instance().log(5, 1979, TAG, "countryCode is null", new Object[0]);
                return false;
            }
            String areaGroupId = GrsManager.getInstance().getAreaGroupId(countryCode);
            String url = null;
            if (grsUrl != null && !TextUtils.isEmpty(areaGroupId)) {
                url = grsUrl.get(areaGroupId);
            }
            if (TextUtils.isEmpty(url)) {
                LogUtils.logError(TAG, "not find grs url");
                CompressLogger.instance().log(5, 1980, TAG, "not find grs url", new Object[0]);
                return false;
            }
        }
        String clickText = result.get(getShowConfig().getClickText());
        // The key fields are overwritten here, so after success getShowText and getClickText
        // return display strings rather than lookup keys.
        getShowConfig().setShowText(showText);
        getShowConfig().setClickText(clickText);
        return true;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing StrategyBean.
     */
    public class ShowConfig {
        private String clickText;
        private String logo;
        private String logoPath;
        private boolean onlyShowInCN;
        private String showText;

        public String getClickText() {
            return clickText;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public String getShowText() {
            return showText;
        }

        public boolean isOnlyShowInCN() {
            return onlyShowInCN;
        }

        public void setClickText(String clickText) {
            this.clickText = clickText;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * logo绝对路径,包括文件名
         *
         * @param strategyId 文件夹名
         */
        public void setLogoPath(String strategyId) {
            // Only PNG logos get a path, and anything else leaves logoPath unchanged. For example,
            // logo "a.png" with strategyId "s1" is looked up as a.png in "operationContent/s1"
            // under the nearby root directory.
            if (TextUtils.isEmpty(logo) || !logo.endsWith(".png")) {
                return;
            }
            String pngDir = NearbyResourceManager.getNearbyRootDir(
                    "operationContent" + File.separator + strategyId);
            // logoPath takes whatever the lookup returns, replacing any earlier value.
            logoPath = FileUtils.getCanonicalPathIfExists(new File(pngDir, logo));
        }

        public void setOnlyShowInCN(boolean onlyShowInCN) {
            this.onlyShowInCN = onlyShowInCN;
        }

        public void setShowText(String showText) {
            this.showText = showText;
        }

        @Override
        public String toString() {
            return "ShowConfig{" +
                    "logo='" + logo + '\'' +
                    ", showText='" + showText + '\'' +
                    ", clickText=" + clickText +
                    ", logoPath=" + logoPath +
                    '}';
        }
    }
}

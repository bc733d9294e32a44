/*
 * Decides whether a click configuration carries enough data for its jumpType by looking up one
 * validator per type and letting it check the required fields. Unknown types have no validator,
 * and JumpChecker treats them as not jumpable. Web validation may resolve a region-specific URL
 * from the config's GRS map, using the device's country code. It writes the result back into the
 * config, so validation can change the config it checks.
 */
package app.jump.factory;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.jump.contract.JumpValidator;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.operations.bean.ClickConfig;

import c.d.g.locale.LocaleUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册校验器
 */
public class JumpValidatorRegistry {
    /**
     * Filled only in the static block. "app-link" and "app-class" share one validator, so both
     * require a package name, an action and a link or class.
     */
    private static final Map<String, JumpValidator> validators = new HashMap<>();

    static {
        // 注册所有校验器
        validators.put("web", new WebValidator());
        validators.put("setting", new SettingValidator());
        validators.put("app-link", new AppLinkValidator());
        validators.put("app-class", new AppLinkValidator());
        validators.put("knowledge_drouter", new KnowledgeValidator());
        validators.put("drouter", new DrouterValidator());
        validators.put("service_drouter", new ServiceDrouterValidator());
    }

    public static boolean hasValidator(String jumpType) {
        return validators.containsKey(jumpType);
    }

    /**
     * Picks the URL stored under the area group of the current country code and also stores it as
     * the config's web URL. An empty country code, a null map or no entry for that group all yield
     * an empty string. For example, if the country maps to group G and the map holds a URL under
     * G, that URL is returned.
     */
    public static String resolveWebUrl(ClickConfig clickConfig)
        {
        // 获取web地址
        Map<String, String> webUrlList = clickConfig.getGrsUrl();
        String currentCountryCode = LocaleUtil.getCountryCode(BaseUtils.getInstance().getContext());
        String webUrl = "";
        if (!StringUtils.isEmpty(currentCountryCode)) {
            String areaGroup = GrsManager.getInstance().getAreaGroupId(currentCountryCode);
            if (webUrlList != null) {
                webUrl = webUrlList.get(areaGroup);
            }
        }
        // TextUtils.isEmpty also covers the null that Map.get returns when the group has no entry.
        if (!TextUtils.isEmpty(webUrl)) {
            clickConfig.setWebUrl(webUrl);
            return webUrl;
        }
        return "";
    }

    public static JumpValidator getValidator(String jumpType) {
        return validators.get(jumpType);
    }

    // Web校验器
    private static class WebValidator implements JumpValidator {

        @Override
        public boolean validate(ClickConfig clickConfig) {
            // A URL already set in the config wins; resolution runs only when it is empty.
            if (!TextUtils.isEmpty(clickConfig.getWebUrl())) {
                return true;
            }
            String webUrl = resolveWebUrl(clickConfig);
            if (!TextUtils.isEmpty(webUrl)) {
                clickConfig.setWebUrl(webUrl);
                return true;
            }
            return false;
        }
    }

    // 设置页校验器
    private static class SettingValidator implements JumpValidator {
        @Override
        public boolean validate(ClickConfig clickConfig) {
            return true; // 设置页无特殊校验
        }
    }

    // AppLink校验器
    private static class AppLinkValidator implements JumpValidator {
        @Override
        public boolean validate(ClickConfig clickConfig) {
            String packageName = clickConfig.getPackageName();
            String packageAction = clickConfig.getPackageAction();
            String linkOrClass = clickConfig.getLinkOrClass();

            // All three fields must be non-empty; a single null or empty one fails the check.
            return !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(packageAction) && !TextUtils.isEmpty(
                linkOrClass);
        }
    }

    // 知识校验器
    private static class KnowledgeValidator implements JumpValidator {
        @Override
        public boolean validate(ClickConfig clickConfig) {
            String knowledgeFunction = clickConfig.getKnowledgeFunction();
            String knowledgeTitle = clickConfig.getKnowledgeTitle();
            String linkOrClass = clickConfig.getLinkOrClass();

            return !TextUtils.isEmpty(knowledgeFunction) && !TextUtils.isEmpty(knowledgeTitle) && !TextUtils.isEmpty(
                linkOrClass);
        }
    }

    // Drouter校验器
    private static class DrouterValidator implements JumpValidator {
        @Override
        public boolean validate(ClickConfig clickConfig) {
            return !TextUtils.isEmpty(clickConfig.getLinkOrClass());
        }
    }

    /**
     * Drouter包含服务校验器
     */
    private static class ServiceDrouterValidator implements JumpValidator {
        @Override
        public boolean validate(ClickConfig clickConfig) {
            String linkOrClass = clickConfig.getLinkOrClass();
            String packageAction = clickConfig.getPackageAction();
            // Requires both the router path and the action; the action is the key that
            // JumpHelper.jumpByAction uses to find a handler.
            return !TextUtils.isEmpty(linkOrClass) && !TextUtils.isEmpty(packageAction);
        }
    }
}

/*
 * Looks up resource ids by name and type in the app package, with an optional ResourceIdProvider
 * as a second source when the package has no such name. Each id lookup goes through
 * fetchResourceId using the context from AppContextHolder, and the string helpers turn the id into
 * text. parseString reads a compact comma-separated config, a string resource name followed by up
 * to four format arguments, and formats it with the given Resources. Failed lookups give -1 or 0
 * as ids and an empty string as text.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

/**
 * 资源工具类
 *
 */
public class ResourceUtils {
    /**
     * Fallback source of ids, asked only after the package lookup returns 0; when null that
     * fallback is skipped.
     */
    private static ResourceIdProvider resourceProxy;

    /**
     * 根据指定类型和名称返回id
     *
     * @param context 上下文
     * @param defType 类型
     * @param name    名称
     * @return id
     */
    private static int fetchResourceId(Context context, String defType, String name) {
        int id;
        // An empty name or a null context returns -1, kept apart from the 0 that getIdentifier
        // gives for an unknown name.
        if (TextUtils.isEmpty(name)) {
            LogUtils.e("ResourceUtils", "fetchResourceIdByName name is null !");
            CompressLogger.instance().log(5, 843, "ResourceUtils", "fetchResourceIdByName name is null !",
                    new Object[0]);
            return -1;
        }
        if (context == null) {
            LogUtils.e("ResourceUtils", "fetchResourceIdByName context is null !");
            CompressLogger.instance().log(5, 844, "ResourceUtils", "fetchResourceIdByName context is null !",
                    new Object[0]);
            return -1;
        }
        // Searches this app's package for the name under the given type, e.g. type string and name
        // app_name.
        id = context.getResources().getIdentifier(name, defType, context.getPackageName());
        // 0 means no match; the provider is asked next, and without one the 0 is returned as is.
        if (id == 0) {
            ResourceIdProvider resourceProxy = getResourceProxy();
            if (resourceProxy != null) {
                // 从RePluginResourceProxy获取
                id = resourceProxy.getIdentifier2(defType, name);
                LogUtils.i("ResourceUtils", "fetchResourceIdByName from RePluginResourceProxy ! id = %s", id);
                CompressLogger.instance().log(3, 845, "ResourceUtils",
                        "fetchResourceIdByName from RePluginResourceProxy ! id = %s", new Object[] {id});
            } else {
                LogUtils.e("ResourceUtils", "fetchResourceIdByName fail ! id == 0 and resourceProxy is null ");
                CompressLogger.instance().log(5, 846, "ResourceUtils",
                        "fetchResourceIdByName fail ! id == 0 and resourceProxy is null ", new Object[0]);
            }
        }
        return id;
    }

    /**
     * 根据名字获取mipmap id
     *
     * @param name 名称
     * @return id
     */
    public static int getMipmapId(String name) {
        int id = fetchResourceId(AppContextHolder.getAppContext(), "mipmap", name);
        return id;
    }

    /**
     * 根据名字获取Drawable id
     *
     * @param name 名称
     * @return id
     */
    public static int getDrawableId(String name) {
        int id = fetchResourceId(AppContextHolder.getAppContext(), "drawable", name);
        return id;
    }

    /**
     * 根据名字获取Layout id
     *
     * @param name 名称
     * @return id
     */
    public static int getLayoutId(String name) {
        int id = fetchResourceId(AppContextHolder.getAppContext(), "layout", name);
        return id;
    }

    /**
     * get Resource Proxy
     *
     * @return ResourceIdProvider
     */
    public static ResourceIdProvider getResourceProxy() {
        return resourceProxy;
    }

    /**
     * 根据名字获取String
     *
     * @param context 上下文
     * @param name    名称
     * @return String
     */
    public static String getStringById(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // The id comes from the app context in AppContextHolder even though the text is read from
        // the given context.
        int id = getStringId(name);
        // Both failure values, -1 and 0, fail this test, so an unknown name gives an empty string
        // instead of a resource exception.
        if (id > 0) {
            return context.getString(id);
        }
        return "";
    }

    /**
     * 根据名字获取String
     *
     * @param name 名称
     * @return String
     */
    public static String getString(String name) {
        return getStringById(AppContextHolder.getAppContext(), name);
    }

    /**
     * 根据名字获取Sring的id
     *
     * @param name 名称
     * @return id
     */
    public static int getStringId(String name) {
        return fetchResourceId(AppContextHolder.getAppContext(), "string", name);
    }

    /**
     * 根据配置项解析字符串
     *
     * @param res    Resources
     * @param config 配置
     * @return config解析出来的语句
     */
    public static String parseString(Resources res, String config) {
        if (res == null || TextUtils.isEmpty(config)) {
            LogUtils.e("ResourceUtils", "parseString resources is null or config is empty");
            CompressLogger.instance().log(5, 847, "ResourceUtils", "parseString resources is null or config is empty",
                    new Object[0]);
            return "";
        }
        // All spaces are dropped first, so names and arguments can't contain spaces; "title, 3"
        // becomes "title,3".
        config = config.replaceAll(" ", "");
        String s = "";
        if (config.contains(",")) {
            // The first piece names the string resource and the rest become string format
            // arguments, e.g. "tip,80,2" calls getString(id, "80", "2").
            String[] arr = config.split(",");
            int id = getStringId(arr[0]);
            LogUtils.d("ResourceUtils", "parseString descId = " + id);
            if (id <= 0) {
                return s;
            }
            // Two to five pieces are handled; more, or a config like "tip," whose trailing empty
            // pieces split drops, leaving one piece, only logs and returns the empty string.
            if (arr.length == 2) {
                s = res.getString(id, arr[1]);
            } else if (arr.length == 3) {
                s = res.getString(id, arr[1], arr[2]);
            } else if (arr.length == 4) {
                s = res.getString(id, arr[1], arr[2], arr[3]);
            } else if (arr.length == 5) {
                s = res.getString(id, arr[1], arr[2], arr[3], arr[4]);
            } else {
                LogUtils.e("ResourceUtils", "parseString: param is too mach");
                CompressLogger.instance().log(5, 848, "ResourceUtils", "parseString: param is too mach",
                        new Object[0]);
            }
        } else {
            // Without a comma the whole config is a plain string resource name with no arguments.
            int descId2 = getStringId(config);
            if (descId2 <= 0) {
                return s;
            }
            LogUtils.d("ResourceUtils", "parseString descId2 = " + descId2);
            s = res.getString(descId2);
        }
        return s;
    }

    /**
     * 资源提供接口
     */
    public interface ResourceIdProvider {
        int getIdentifier2(String type, String name);
    }
}

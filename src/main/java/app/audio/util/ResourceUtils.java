/*
 * Looks up resource ids by name in the app's own package through Resources.getIdentifier and turns
 * them into strings or colors. Most helpers take the context from BaseUtils. A missing context
 * gives -1 for ids and colors or an empty string for text, while an unknown name gives the
 * identifier lookup's result of 0.
 */
package app.audio.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 资源辅助类，获取资源，加载ico等。
 */
public class ResourceUtils {

    /**
     * On an ink screen the caller's name is ignored and a fixed drawable name is looked up
     * instead, so every icon maps to the same image there.
     */
    public static int getDrawableIdWithDefault(Context context, String imageName) {
        int iconId = -1;

        if (DisplayUtils.isInkScreen()) {
            iconId = ResourceUtils.getDrawableId(context, "audionearby_default_ink");
        } else {
            iconId = ResourceUtils.getDrawableId(context, imageName);
        }
        return iconId;
    }

    /**
     * 获取mipmap下面的ico图标
     *
     * @param imageName 图名称
     * @return int
     */
    public static int getMipmapId(String imageName) {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return -1;
        }
        Resources resources = context.getResources();
        LogUtils.logVerbose("resource", context.getPackageName() + "");
        return resources.getIdentifier(imageName, "mipmap", context.getPackageName());
    }

    /**
     * 获取drawable下面的png资源
     */
    public static int getDrawableId(Context context, String png) {
        // Only a null context gives -1; a name with no matching drawable gives 0 from
        // getIdentifier.
        if (context == null) {
            return -1;
        }
        return context.getResources().getIdentifier(png, "drawable",
                context.getPackageName());
    }

    public static int getDrawableIdByName(String iconName) {
        return getDrawableId(BaseUtils.getInstance().getContext(), iconName);
    }

    public static String getStringByName(String stringName) {
        if (TextUtils.isEmpty(stringName)) {
            return "";
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return "";
        }
        int strId = BaseUtils.getInstance().getContext().getResources().getIdentifier(stringName,
                "string", context.getPackageName());

        // getIdentifier returns 0 for an unknown name, so this check turns a missing string into
        // an empty result instead of a failed getString call.
        if (strId > 0) {
            return context.getString(strId);
        }
        return "";
    }

    public static int getStringId(String stringName) {

        Context context = BaseUtils.getInstance().getContext();
        // An empty name short-circuits to -1; an unknown name still returns 0 from getIdentifier.
        if (context == null || TextUtils.isEmpty(stringName)) {
            return -1;
        }
        return BaseUtils.getInstance().getContext().getResources().getIdentifier(stringName,
                "string", context.getPackageName());
    }

    /**
     *
     * @param colorName String
     * @return 颜色值
     */
    public static int getColorByName(String colorName) {


        Context context = BaseUtils.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(colorName)) {
            return -1;
        }
        int colorId = context.getResources().getIdentifier(colorName, "color",
                context.getPackageName());

        // A found id is resolved to the ARGB color value; a missing context, empty name or unknown
        // color all give -1.
        if (colorId > 0) {
            return context.getResources().getColor(colorId);
        }
        return -1;
    }

}

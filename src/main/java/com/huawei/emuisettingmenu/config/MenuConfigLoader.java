/*
 * Produces the menu JSON for a product. A non-empty list already held by the MenuConfigManager
 * singleton wins; otherwise a config file under the directory from FileUtils.getSubDirPath is
 * preferred over the bundled asset, and the chosen text is passed to MenuConfigManager for
 * parsing. getConfigFileName picks the asset name, adding "_ink" on ink screens, and
 * NoiseMenuReporter uses it to find the same asset.
 */
package com.huawei.emuisettingmenu.config;

import android.content.Context;
import android.text.TextUtils;

import app.cache.FileUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.MenuInfo;

import java.io.File;
import java.util.List;

/**
 * 菜单配置加载
 *
 */
public class MenuConfigLoader {
    private Context context;

    MenuConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Example: product "P1" gives "P1_ink.json" on an ink screen and "P1.json" otherwise.
     */
    public static String getConfigFileName(String productId) {
        String productIndex = productId;
        if (DisplayUtils.isInkScreen()) {
            productIndex = productId + "_ink";
        }
        return productIndex + ".json";
    }

    /**
     * 加载菜单json数据
     *
     * @param productId 产品id
     * @param eveType   evt类型
     * @return 菜单json数据
     */
    String loadMenuJson(String productId, String eveType) {
        // A non-empty cached list is serialized directly, and neither file is read.
        List<MenuInfo> menuInfoList = MenuConfigManager.getInstance().getMenuInfos(productId, eveType);
        if (menuInfoList != null && menuInfoList.size() > 0) {
            return GsonUtils.objToJson(menuInfoList);
        }

        try {
            MenuConfigSource resourceAccessor = new ContextResourceAccessor(context);
            String configFileName = getConfigFileName(productId);
            // Both sources are read before choosing, so the asset is read even when the file
            // config is used.
            String assetConfigJson = resourceAccessor.readAssetConfig(configFileName);
            String fileConfigJson = resourceAccessor.readFileConfig(FileUtils.getSubDirPath("AudioAppConfigfeature_config")
                    + File.separator + "AudioAppConfig_" + productId + "_menu_config.json");
            // A null or empty file config falls back to the asset JSON, which is passed on without
            // an emptiness check.
            if (TextUtils.isEmpty(fileConfigJson)) {
                Object[] args = {productId};
                LogUtils.i("ProductMenu", "%s parse assets config", args);
                CompressLogger.instance().log(3, 1591, "ProductMenu", "%s parse assets config", args);
                return MenuConfigManager.getInstance().parseMenuConfig(productId, eveType, assetConfigJson);
            }

            Object[] args = {productId};
            LogUtils.i("ProductMenu", "%s parse cloud config", args);
            CompressLogger.instance().log(3, 1592, "ProductMenu", "%s parse cloud config", args);
            return MenuConfigManager.getInstance().parseMenuConfig(productId, eveType, fileConfigJson);
        } catch (JsonSyntaxException e) {
            Object[] args = new Object[0];
            LogUtils.e("ProductMenu", "parse fail", args);
            CompressLogger.instance().log(5, 1593, "ProductMenu", "parse fail", args);
            return "";
        }
    }
}

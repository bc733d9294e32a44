package com.huawei.emuisettingmenu.config;

/**
 * 各类配置读取
 *
 */
public interface MenuConfigSource {
    /**
     * 读取框架默认配置
     *
     * @param fileName 文件名称
     * @return 配置数据
     */
    String readAssetConfig(String fileName);

    /**
     * 读取网络和本地配置
     *
     * @param fileName 文件名称
     * @return 配置数据
     */
    String readFileConfig(String fileName);
}

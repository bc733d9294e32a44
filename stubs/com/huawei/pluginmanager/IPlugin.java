// Stand-in for the plugin manager SDK interface com.huawei.pluginmanager.IPlugin (not served by
// any registry): the entry object a loaded plugin hands out.
package com.huawei.pluginmanager;

public interface IPlugin {
}

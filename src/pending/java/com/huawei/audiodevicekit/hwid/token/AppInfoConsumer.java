/*
 * Package-private Consumer of AppInfo that declares no members of its own.
 */
package com.huawei.audiodevicekit.hwid.token;

import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

class AppInfoConsumer implements Consumer<AppInfo> {

}

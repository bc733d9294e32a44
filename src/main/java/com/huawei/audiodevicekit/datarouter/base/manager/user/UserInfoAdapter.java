/*
 * Plug-in contract for the signed-in user: look up the current user or one by uid, start login or
 * logout, and accept a UserInfo supplier through onRefresh.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.user;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * 登录用户的适配
 */
@Pluggable
public interface UserInfoAdapter {
    /**
     * @return 当前登录的用户，未登录时抛出异常
     */
    UserInfo currentUser();

    UserInfo findUser(String uid);

    void login();

    void logout();

    void onRefresh(Supplier<UserInfo> userInfoSupplier);
}

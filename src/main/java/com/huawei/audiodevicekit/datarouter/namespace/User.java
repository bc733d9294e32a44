package com.huawei.audiodevicekit.datarouter.namespace;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.definition.user.config.GetCurrentUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.config.GetLoginStatus;
import com.huawei.audiodevicekit.datarouter.definition.user.event.ListenLogin;
import com.huawei.audiodevicekit.datarouter.definition.user.event.ListenLogout;
import com.huawei.audiodevicekit.datarouter.definition.user.event.SendLogin;
import com.huawei.audiodevicekit.datarouter.definition.user.event.SendLogout;
import com.huawei.audiodevicekit.datarouter.orm.Column;
import com.huawei.audiodevicekit.datarouter.orm.StringColumn;

/**
 * Generated for DataRouter namespace User（用户信息）
 */
@Generated
public final class User {
    private User() {
    }

    /**
     * 数据
     */
    public static final class Data {
        public static final com.huawei.audiodevicekit.datarouter.definition.user.data.UserInfo UserInfo = new com.huawei.audiodevicekit.datarouter.definition.user.data.UserInfo();

        public static final com.huawei.audiodevicekit.datarouter.definition.user.data.UserLogin UserLogin = new com.huawei.audiodevicekit.datarouter.definition.user.data.UserLogin();

        private Data() {
        }
    }

    /**
     * 配置
     */
    public static final class Config {
        private Config() {
        }

        /**
         * 读取配置
         */
        public static final class Getter {
            public static final GetCurrentUserInfo CurrentUserInfo = new GetCurrentUserInfo();

            public static final GetLoginStatus LoginStatus = new GetLoginStatus();

            private Getter() {
            }
        }
    }

    /**
     * 事件
     */
    public static final class Event {
        private Event() {
        }

        /**
         * 订阅事件
         */
        public static final class Listener {
            public static final ListenLogin Login = new ListenLogin();

            public static final ListenLogout Logout = new ListenLogout();

            private Listener() {
            }
        }

        /**
         * 发出事件
         */
        public static final class Sender {
            public static final SendLogin Login = new SendLogin();

            public static final SendLogout Logout = new SendLogout();

            private Sender() {
            }
        }
    }

    /**
     * 数据库实体的列
     */
    public static final class Entity {
        private Entity() {
        }

        /**
         * 表t_user_info
         */
        public static final class UserInfo {
            public static final StringColumn Uid = new StringColumn("uid");

            public static final StringColumn OpenId = new StringColumn("openId");

            public static final StringColumn UnionId = new StringColumn("unionId");

            public static final StringColumn DisplayName = new StringColumn("displayName");

            public static final StringColumn PhotoUriString = new StringColumn("photoUriString");

            public static final StringColumn CountryCode = new StringColumn("countryCode");

            public static final StringColumn AccessToken = new StringColumn("accessToken");

            public static final StringColumn RefreshToken = new StringColumn("refreshToken");

            public static final Column<Long> ExpirationTimeSecs = new Column<>("expirationTimeSecs");

            private UserInfo() {
            }
        }

        /**
         * 表t_user_login
         */
        public static final class UserLogin {
            public static final Column<com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo> User =
                new Column<>("user");

            public static final Column<Boolean> IsLogin = new Column<>("isLogin");

            private UserLogin() {
            }
        }
    }
}

/*
 * Each constant is a URL key a caller can request for a service. Its getName value is the key sent
 * to the SDK and looked up inside the addresses object of the matching serving in the route file.
 * The constant name and the returned key often differ in spelling and case; for example, BASE_URL
 * returns retrofitBase and CS_ROO_TV2 returns CSROOTV2. Route data must therefore use the getName
 * value, while GrsManager's URL cache is keyed on the constant name.
 */
package com.huawei.audiodevicekit.grs.config;

public enum GrsUrlKey {

    // SBG运营系统地址
    NPS {
        @Override
        public String getName() {
            return "nps";
        }
    },

    // 官网
    RESOURCE {
        @Override
        public String getName() {
            return "resource";
        }
    },

    // 智能家居SDK
    SMART_HOME {
        @Override
        public String getName() {
            return "smartHome";
        }
    },

    // IoT升级消息
    IOT_RELEASE_PATH {
        @Override
        public String getName() {
            return "iotReleasePath";
        }
    },

    // 演示项目地址
    BASE_URL {
        @Override
        public String getName() {
            return "retrofitBase";
        }
    },

    // 致电检测
    REMOTE_DETECTION {
        @Override
        public String getName() {
            return "remoteDetection";
        }
    },

    // 固件升级大数据服务
    HWCCPC_SERVICE {
        @Override
        public String getName() {
            return "hwccpcService";
        }
    },

    // 隐私协议
    HONOR_OTTER_PRIVACY {
        @Override
        public String getName() {
            return "honorAgreement";
        }
    },

    // 荣耀运营检测更新
    HONOR_OTA_CHINA {
        @Override
        public String getName() {
            return "honorOtaChina";
        }
    },

    // 荣耀运营地址
    HONOR_NPS {
        @Override
        public String getName() {
            return "honorNps";
        }
    },

    // clubUrl
    CLUB_URL {
        @Override
        public String getName() {
            return "clubUrl";
        }
    },

    // 固件升级检测
    BIG_DATA_OTA_CHECK_UPDATE {
        @Override
        public String getName() {
            return "bigDataOtaHota";
        }
    },

    // OauthApiUrl
    OAUTH_API {
        @Override
        public String getName() {
            return "oauthApiUrl";
        }
    },

    // LoginApiUrl
    LOGIN_API {
        @Override
        public String getName() {
            return "loginApiUrl";
        }
    },

    // 音小云
    AUDIOCLOUD_RELEASE {
        @Override
        public String getName() {
            return "audioCloudRelease";
        }
    },

    // 空间音频H5
    SPATIAL_AUDIO_H5_RELEASE {
        // Unlike most keys, this one uses underscores, so route data must spell it exactly as
        // returned here.
        @Override
        public String getName() {
            return "space_audio_h5_release";
        }
    },

    // 智慧法务云
    LEGAL_CLOUD {
        @Override
        public String getName() {
            return "legal_cloud";
        }
    },

    // 语音服务
    VOICE_SERVICE_RELEASE {
        @Override
        public String getName() {
            return "voiceServiceRelease";
        }
    },

    // 超级提醒
    SUPER_REMIND_SERVICE {
        @Override
        public String getName() {
            return "superRemindService";
        }
    },

    // 天气服务
    WEATHER_SERVICE {
        @Override
        public String getName() {
            return "weatherService";
        }
    },

    HW_MOBILE_USER {
        @Override
        public String getName() {
            return "hwMobileUser";
        }
    },

    REDIRECT_URI {
        @Override
        public String getName() {
            return "redirectUri";
        }
    },

    // 设备云升级
    DEVICE_CLOUD_PROD {
        @Override
        public String getName() {
            return "deviceCloudRelease";
        }
    },

    // 树根地址
    ROOT_KEY {
        // This and the next few keys are upper case, and org.json key lookup is case-sensitive, so
        // the addresses object must use the same case.
        @Override
        public String getName() {
            return "ROOT";
        }
    },
    // 分析
    HI_ANALYTICS_KEY {
        @Override
        public String getName() {
            return "hiAnalytics";
        }
    },
    // 协议中心
    AGR_CONT {
        @Override
        public String getName() {
            return "AGRCONT";
        }
    },
    // 服务公共API地址，userInfoApi
    COMMON_API {
        @Override
        public String getName() {
            return "COMMONAPI";
        }
    },
    // 客服接口地址
    CS_ROOT {
        @Override
        public String getName() {
            return "CSROOT";
        }
    },
    // 二代客服接口地址
    CS_ROO_TV2 {
        @Override
        public String getName() {
            return "CSROOTV2";
        }
    },

    // 官网
    OFFICALSITE {
        @Override
        public String getName() {
            return "OFFICALSITE";
        }
    },
    HI_VOICE {
        @Override
        public String getName() {
            // key是唯一的，如果能复用就用同一个字符key
            return "audioKitHiVoice";
        }
    },
    // 日志回传
    LOG_SERVICE {
        @Override
        public String getName() {
            return "audioKitLogServiceProd";
        }
    },
    // 找网络
    FIND_NETWORK {
        @Override
        public String getName() {
            return "findNetwork";
        }
    },
    // 离线标签
    OFFLINE_TAG {
        @Override
        public String getName() {
            return "offlineTagUrlRelease";
        }
    },

    // 荣耀隐私协议
    ACC_PRIVACY_STATEMENT {
        @Override
        public String getName() {
            return "accPrivacyStatement";
        }
    },

    // 荣耀案件编号 - case_number
    CASE_NUMBER {
        // A key added here resolves from the route file only if its getName value appears in the
        // addresses of the matching serving; otherwise getString throws and getLocalGrsUrl returns
        // empty for it.
        @Override
        public String getName() {
            return "caseNumberUrl";
        }
    };


    /**
     * Gets name.
     *
     * @return the name
     */
    public abstract String getName();
}

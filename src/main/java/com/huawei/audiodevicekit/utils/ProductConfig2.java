/*
 * Holds the product type and region for the whole process in a singleton that other code reads to
 * vary its behavior by host product. Each ProductType gives its product name and can override
 * whether silent upgrade is supported and which JSON key names its encrypted client secret. The
 * is… helpers compare against the stored type and drive the two feature switches at the end. The
 * defaults are OTHER and "CN" until the setters run.
 */
package com.huawei.audiodevicekit.utils;

/**
 * ProductConfig
 *
 */
public class ProductConfig2 {
    /**
     * ProductType
     *
     */
    public enum ProductType {
        // audio accessory manager
        AUDIO_ACCESSORY_MANAGER {
            @Override
            public String getProdName() {
                return "audio_accessory_manager";
            }

            @Override
            public String getClientSecretKey() {
                return "aamEncryptClientSecret";
            }
        },

        // audio genesis
        AUDIO_GENESIS {
            @Override
            public String getProdName() {
                return "audio_genesis_app";
            }

            @Override
            public String getClientSecretKey() {
                return "audioGenesisEncryptClientSecret";
            }
        },

        // smart life
        SMART_LIFE {
            @Override
            public String getProdName() {
                return "ai_life_plugin";
            }

            @Override
            public String getClientSecretKey() {
                return "smartAudioPluginEncryptClientSecret";
            }
        },

        // audio assistant
        AUDIO_ASSISTANT() {
            @Override
            public String getProdName() {
                return "audio_assistant";
            }
        },

        HUAWEI_MUSIC {
            @Override
            public String getProdName() {
                return "hw_music_sdk";
            }
        },

        HIMALAYA {
            @Override
            public String getProdName() {
                return "himalaya_audio_sdk";
            }

            @Override
            public boolean isSupportSilentUpgrade() {
                return false;
            }
        },

        HEALTH {
            @Override
            public String getProdName() {
                return "health_audio_sdk";
            }
        },

        OTHER {
            @Override
            public String getProdName() {
                return "other_prod";
            }
        };

        /**
         * Each constant must return its own product name, since there is no default body.
         */
        public abstract String getProdName();

        /**
         * Only HIMALAYA overrides this to false; every other type keeps true.
         */
        public boolean isSupportSilentUpgrade() {
            return true;
        }

        /**
         * Only AUDIO_ACCESSORY_MANAGER, AUDIO_GENESIS and SMART_LIFE override this; the other
         * types return "", which AppSecretUtils then uses as its JSON key.
         */
        public String getClientSecretKey() {
            return "";
        }
    }

    /**
     * These stay at their defaults until setRegion or setProductType runs; OTHER has no
     * client-secret key of its own.
     */
    private String region = "CN";
    private ProductType productType = ProductType.OTHER;

    /**
     * Loaded on the first getInstance call, when class initialization creates the instance exactly
     * once.
     */
    private static class Holder {
        private static final ProductConfig2 INSTANCE = new ProductConfig2();
    }

    /**
     * get self instance
     * @return
     */
    public static ProductConfig2 getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Changes the result of every is… helper and feature switch here, and the secret entry that
     * AppSecretUtils picks.
     */
    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isAudioAssistant() {
        return getProductType() == ProductType.AUDIO_ASSISTANT;
    }

    public boolean isAudioGenesis() {
        return getProductType() == ProductType.AUDIO_GENESIS;
    }

    public boolean isSmartLife() {
        return getProductType() == ProductType.SMART_LIFE;
    }

    public boolean isAccessoryManager() {
        return getProductType() == ProductType.AUDIO_ACCESSORY_MANAGER;
    }

    public boolean isHuaweiMusic() {
        return getProductType() == ProductType.HUAWEI_MUSIC;
    }

    public boolean isHimalaya() {
        return getProductType() == ProductType.HIMALAYA;
    }

    public boolean isHealth() {
        return getProductType() == ProductType.HEALTH;
    }

    /**
     * Whether the statements are shown from the html the app ships instead of the web (the
     * accessory manager, which is part of the system, ships them).
     */
    public boolean useLocalStatement() {
        return isAccessoryManager();
    }

    /**
     * Whether the silent upgrade drops the records of devices missing from the device list its
     * host hands it (the smart-life plugin keeps the list; this app starts it without one).
     */
    public boolean isDeviceRecordCleanEnabled() {
        return isSmartLife();
    }

    /**
     * Private, so Holder.INSTANCE is the only instance.
     */
    private ProductConfig2() {
    }
}

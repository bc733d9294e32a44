/*
 * Maps each supported earbud or eyewear model to three fixed strings: a six-character model ID, a
 * four-character product ID and a display name. Each of the 32 constants overrides all three
 * abstract getters with constant literals, so there is no shared state and the values never
 * change. Model IDs and display names repeat across some constants, while product IDs are all
 * distinct. Code that needs exactly one constant should therefore match on product ID, or on the
 * model ID and product ID together.
 */
package com.huawei.diagnosis.earbud;

/**
 * 耳机型号特征
 *
 */
public enum EarbudModel {
    /**
     * Every constant must override all three abstract methods, or the enum does not compile. The
     * declaration order here is the order that values() returns and that ordinal() reflects.
     */
    MERMAID {
        @Override
        public String getModelId() {
            return "00003C";
        }

        @Override
        public String getProductId() {
            return "ZA07";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Pro";
        }
    },

    SAGA {
        @Override
        public String getModelId() {
            return "000137";
        }

        @Override
        public String getProductId() {
            return "ZAAA";
        }

        @Override
        public String getProductName() {
            return "HUAWEI W Buds";
        }
    },

    /**
     * This product ID starts with digits, unlike every other one, so a product ID cannot be
     * assumed to start with a letter. Its display name also has no leading brand word.
     */
    SHARK {
        @Override
        public String getModelId() {
            return "000027";
        }

        @Override
        public String getProductId() {
            return "004O";
        }

        @Override
        public String getProductName() {
            return "FreeBuds 3";
        }
    },

    CM530 {
        @Override
        public String getModelId() {
            return "00001C";
        }

        @Override
        public String getProductId() {
            return "ZA01";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeGo";
        }
    },

    WALRUS_HONOR {
        @Override
        public String getModelId() {
            return "000038";
        }

        @Override
        public String getProductId() {
            return "ZB02";
        }

        @Override
        public String getProductName() {
            return "HONOR FlyPods 3";
        }
    },

    /**
     * This shares model ID "000038" with WALRUS_HONOR. Only the product ID and the name tell the
     * two apart.
     */
    WALRUS_HONOR_OVERSEA {

        @Override
        public String getModelId() {
            return "000038";
        }

        @Override
        public String getProductId() {
            return "ZB04";
        }

        @Override
        public String getProductName() {
            return "HONOR Magic Earbuds";
        }
    },

    /**
     * This shares model ID "000039" with WALRUS_HUAWEI_3E. The two also return the same display
     * name, so only the product ID separates them.
     */
    WALRUS_HUAWEI_3I {

        @Override
        public String getModelId() {
            return "000039";
        }

        @Override
        public String getProductId() {
            return "ZA02";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 3i";
        }
    },

    WALRUS_HUAWEI_3E {

        @Override
        public String getModelId() {
            return "000039";
        }

        @Override
        public String getProductId() {
            return "ZA0*undefine*";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 3i";
        }
    },

    NILE {
        @Override
        public String getModelId() {
            return "000117";
        }

        @Override
        public String getProductId() {
            return "ZA04";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeLace Pro";
        }
    },

    ROC {
        @Override
        public String getModelId() {
            return "00003B";
        }

        @Override
        public String getProductId() {
            return "ZA06";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Studio";
        }
    },

    HERO {
        @Override
        public String getModelId() {
            return "000129";
        }

        @Override
        public String getProductId() {
            return "ZA09";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 4";
        }
    },

    /**
     * Its display name has no leading brand word, unlike most constants.
     */
    FIJI {
        @Override
        public String getModelId() {
            return "000122";
        }

        @Override
        public String getProductId() {
            return "ZC02";
        }

        @Override
        public String getProductName() {
            return "Eyewear II";
        }
    },

    OTTER {
        @Override
        public String getModelId() {
            return "000124";
        }

        @Override
        public String getProductId() {
            return "ZA08";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 4i";
        }
    },

    /**
     * Its display name contains non-ASCII characters. Any code that stores, compares or renders
     * names must handle Unicode text.
     */
    OTTER_HONOR {
        @Override
        public String getModelId() {
            return "000125";
        }

        @Override
        public String getProductId() {
            return "ZB05";
        }

        @Override
        public String getProductName() {
            return "荣耀 Earbuds 2 SE";
        }
    },

    PUFFER {
        @Override
        public String getModelId() {
            return "00012B";
        }

        @Override
        public String getProductId() {
            return "ZAA1";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds SE";
        }
    },

    /**
     * Like OTTER_HONOR, this name mixes ASCII and non-ASCII text.
     */
    RHEIN {
        @Override
        public String getModelId() {
            return "00012F";
        }

        @Override
        public String getProductId() {
            return "ZAA2";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeLace 活力版";
        }
    },

    HEROE {
        @Override
        public String getModelId() {
            return "000135";
        }

        @Override
        public String getProductId() {
            return "ZAA4";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 4E";
        }
    },

    /**
     * This returns the same display name as HEROE but has a different model ID and product ID. The
     * name alone cannot identify the constant.
     */
    HEROE_CT110 {
        @Override
        public String getModelId() {
            return "000159";
        }

        @Override
        public String getProductId() {
            return "ZAAN";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 4E";
        }
    },


    EVIAN {
        @Override
        public String getModelId() {
            return "000139";
        }

        @Override
        public String getProductId() {
            return "ZCA0";
        }

        @Override
        public String getProductName() {
            return "HUAWEI Eyewear";
        }
    },

    COOPER {
        @Override
        public String getModelId() {
            return "00012A";
        }

        @Override
        public String getProductId() {
            return "ZAA0";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Lipstick";
        }
    },

    NEMO {
        @Override
        public String getModelId() {
            return "00013F";
        }

        @Override
        public String getProductId() {
            return "ZAA6";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Pro 2 +";
        }
    },

    NEMO_COMMON {
        @Override
        public String getModelId() {
            return "000131";
        }

        @Override
        public String getProductId() {
            return "ZAA7";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Pro 2";
        }
    },

    ORANGE {
        @Override
        public String getModelId() {
            return "00013D";
        }

        @Override
        public String getProductId() {
            return "ZAA9";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 5i";
        }
    },

    HONEY {
        @Override
        public String getModelId() {
            return "000141";
        }

        @Override
        public String getProductId() {
            return "ZAAB";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 5";
        }
    },

    /**
     * This returns the same display name as ORANGE but has different IDs.
     */
    ORANGE_UPGRADE {
        @Override
        public String getModelId() {
            return "000145";
        }

        @Override
        public String getProductId() {
            return "ZAAD";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 5i";
        }
    },

    PIANO {
        @Override
        public String getModelId() {
            return "000149";
        }

        @Override
        public String getProductId() {
            return "ZAAG";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Pro 3";
        }
    },

    LAFITE {
        @Override
        public String getModelId() {
            return "00014F";
        }

        @Override
        public String getProductId() {
            return "ZCA1";
        }

        @Override
        public String getProductName() {
            return "HUAWEI EYEWEAR II-W";
        }
    },

    DOVE {
        @Override
        public String getModelId() {
            return "00014B";
        }

        @Override
        public String getProductId() {
            return "ZAAI";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeClip";
        }
    },

    YARRA {
        @Override
        public String getModelId() {
            return "00014D";
        }

        @Override
        public String getProductId() {
            return "ZAAH";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeLace Pro 2";
        }
    },

    /**
     * Its display name is a single word, shorter than the other entries.
     */
    DIVA {
        @Override
        public String getModelId() {
            return "000151";
        }

        @Override
        public String getProductId() {
            return "ZAAJ";
        }

        @Override
        public String getProductName() {
            return "HUAWEI";
        }
    },

    ORCA {
        @Override
        public String getModelId() {
            return "000153";
        }

        @Override
        public String getProductId() {
            return "ZAAK";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds 6i";
        }
    },

    PIANOH {
        @Override
        public String getModelId() {
            return "000157";
        }

        @Override
        public String getProductId() {
            return "ZAAM";
        }

        @Override
        public String getProductName() {
            return "HUAWEI FreeBuds Pro 4";
        }
    },
    /**
     * A semicolon has to end the constant list because members are declared after it in the enum
     * body.
     */
    ;

    /**
     * @return 分配的Model ID
     */
    public abstract String getModelId();

    /**
     * @return 分配的Product ID
     */
    public abstract String getProductId();

    /**
     * Returns the display name shown for the model. Three pairs of constants return the same text,
     * and some names contain non-ASCII characters.
     */
    public abstract String getProductName();

}

/*
 * Holds one theme's nearby layout settings as nested plain objects. The top level names the
 * background, video and APNG resources, carries flags for transparency, video-on-top and
 * default-video playback, and links to battery, color and font groups. NearbyBattery holds battery
 * sizes, colors, positions and icon settings; NearbyConfig holds colors for titles, text, buttons
 * and battery parts; NearbyFont splits text settings into a primary block and a business block
 * that holds secondary and third text blocks. Values are stored and returned unchanged, mostly as
 * strings, and two boolean fields use Gson's @SerializedName to read JSON keys that differ from
 * their field names.
 */
package com.huawei.libresource.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Nearby theme layout bean.
 *
 */
public class NearbyThemeLayoutBean {
    /**
     * Name strings such as this one are stored as given; nothing here checks for null or that a
     * matching resource exists.
     */
    private String backgroundName;

    private boolean isTransparent;

    /**
     * Gson reads this field from the all-lowercase key isvideotop. Renaming the field keeps that
     * key, but editing the annotation changes which key is read. The accessors are getVideoTop and
     * setVideoTop.
     */
    @SerializedName("isvideotop")
    private boolean isVideotop;

    private String lossLessApngName;

    private String nearbyBackgroundName;

    /**
     * The battery, config and font groups stay null until set, so a nested read such as
     * getNearbyFont().getTextPrimary().getTextSize() must check each level.
     */
    private NearbyBattery nearbyBattery;

    private NearbyConfig nearbyConfig;

    private NearbyFont nearbyFont;

    /**
     * Defaults to false, and like isTransparent it carries no annotation, so Gson matches it by
     * the field name.
     */
    private boolean isPlayDefaultVideo;

    /**
     * An int that reads 0 when unset; no range check is made, so negative values are kept as
     * given.
     */
    private int repeat;

    private String videoName;

    public String getBackgroundName() {
        return backgroundName;
    }

    public String getLossLessApngName() {
        return lossLessApngName;
    }

    public String getNearbyBackgroundName() {
        return nearbyBackgroundName;
    }

    public NearbyBattery getNearbyBattery() {
        return nearbyBattery;
    }

    public NearbyConfig getNearbyConfig() {
        return nearbyConfig;
    }

    public NearbyFont getNearbyFont() {
        return nearbyFont;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * Unlike the other boolean getters it uses a get prefix; it returns the isVideotop field
     * directly.
     */
    public boolean getVideoTop() {
        return isVideotop;
    }

    public boolean isPlayDefaultVideo() {
        return isPlayDefaultVideo;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }

    public void setLossLessApngName(String lossLessApngName) {
        this.lossLessApngName = lossLessApngName;
    }

    public void setNearbyBackgroundName(String nearbyBackgroundName) {
        this.nearbyBackgroundName = nearbyBackgroundName;
    }

    public void setNearbyBattery(NearbyBattery nearbyBattery) {
        this.nearbyBattery = nearbyBattery;
    }

    public void setNearbyConfig(NearbyConfig nearbyConfig) {
        this.nearbyConfig = nearbyConfig;
    }

    public void setNearbyFont(NearbyFont nearbyFont) {
        this.nearbyFont = nearbyFont;
    }

    public void setPlayDefaultVideo(boolean playDefaultVideo) {
        isPlayDefaultVideo = playDefaultVideo;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoTop(boolean isVideotop) {
        this.isVideotop = isVideotop;
    }

    /**
     * Battery.
     *
     */
    public static class NearbyBattery {
        /**
         * Battery and icon sizes are strings rather than numbers, so units and parsing are left to
         * whoever reads them.
         */
        private String batteryHeight;

        /**
         * The only numeric battery field; it reads 0 when never set.
         */
        private int batteryResource;

        private String batterySafeColor;

        private String batteryTextColor;

        private String batteryWidth;

        private String borderColor;

        /**
         * Gson reads this field from the key displaySmallIcon, without the is prefix that the
         * field name carries.
         */
        @SerializedName("displaySmallIcon")
        private boolean isDisplaySmallIcon;

        private boolean isPlayDefaultBattery;

        private String locationBox;

        /**
         * locationBoxUnify and locationUnify have getters but no setters, so from outside they can
         * only be filled through reflection, for example by deserialization, and otherwise read as
         * null.
         */
        private String locationBoxUnify;

        private String locationLeftEarOrSingle;

        private String locationRightEar;

        private String locationUnify;

        /**
         * Like the other location fields, this is an unparsed string, stored and returned as
         * given.
         */
        private String percentageLocation;

        private String chargeLightningColor;

        private String chargeLightningStyle;

        private String smallIconColor;

        private String smallIconHeight;

        private String smallIconWidth;

        /**
         * Starts true, unlike the other booleans here, which default to false. When Gson builds
         * the object through the implicit no-argument constructor this initializer runs, so input
         * without this key leaves it true.
         */
        private boolean isDisplayChargeLightning = true;

        public String getBatteryHeight() {
            return batteryHeight;
        }

        public int getBatteryResource() {
            return batteryResource;
        }

        public String getBatterySafeColor() {
            return batterySafeColor;
        }

        public String getBatteryTextColor() {
            return batteryTextColor;
        }

        public String getBatteryWidth() {
            return batteryWidth;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public String getChargeLightningColor() {
            return chargeLightningColor;
        }

        public String getChargeLightningStyle() {
            return chargeLightningStyle;
        }

        public String getLocationBox() {
            return locationBox;
        }

        public String getLocationBoxUnify() {
            return locationBoxUnify;
        }

        public String getLocationLeftEarOrSingle() {
            return locationLeftEarOrSingle;
        }

        public String getLocationRightEar() {
            return locationRightEar;
        }

        public String getLocationUnify() {
            return locationUnify;
        }

        public String getPercentageLocation() {
            return percentageLocation;
        }

        public String getSmallIconColor() {
            return smallIconColor;
        }

        public String getSmallIconHeight() {
            return smallIconHeight;
        }

        public String getSmallIconWidth() {
            return smallIconWidth;
        }

        public boolean isDisplayChargeLightning() {
            return isDisplayChargeLightning;
        }

        public boolean isDisplaySmallIcon() {
            return isDisplaySmallIcon;
        }

        public boolean isPlayDefaultBattery() {
            return isPlayDefaultBattery;
        }

        public void setBatteryHeight(String batteryHeight) {
            this.batteryHeight = batteryHeight;
        }

        public void setBatteryResource(int batteryResource) {
            this.batteryResource = batteryResource;
        }

        public void setBatterySafeColor(String batterySafeColor) {
            this.batterySafeColor = batterySafeColor;
        }

        public void setBatteryTextColor(String batteryTextColor) {
            this.batteryTextColor = batteryTextColor;
        }

        public void setBatteryWidth(String batteryWidth) {
            this.batteryWidth = batteryWidth;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public void setChargeLightningColor(String chargeLightningColor) {
            this.chargeLightningColor = chargeLightningColor;
        }

        public void setChargeLightningStyle(String chargeLightningStyle) {
            this.chargeLightningStyle = chargeLightningStyle;
        }

        public void setDisplayChargeLightning(boolean isDisplayChargeLightning) {
            this.isDisplayChargeLightning = isDisplayChargeLightning;
        }

        public void setDisplaySmallIcon(boolean isDisplaySmallIcon) {
            this.isDisplaySmallIcon = isDisplaySmallIcon;
        }

        public void setLocationBox(String locationBox) {
            this.locationBox = locationBox;
        }

        public void setLocationLeftEarOrSingle(String locationLeftEarOrSingle) {
            this.locationLeftEarOrSingle = locationLeftEarOrSingle;
        }

        public void setLocationRightEar(String locationRightEar) {
            this.locationRightEar = locationRightEar;
        }

        public void setPercentageLocation(String percentageLocation) {
            this.percentageLocation = percentageLocation;
        }

        public void setPlayDefaultBattery(boolean playDefaultBattery) {
            isPlayDefaultBattery = playDefaultBattery;
        }

        public void setSmallIconColor(String smallIconColor) {
            this.smallIconColor = smallIconColor;
        }

        public void setSmallIconHeight(String smallIconHeight) {
            this.smallIconHeight = smallIconHeight;
        }

        public void setSmallIconWidth(String smallIconWidth) {
            this.smallIconWidth = smallIconWidth;
        }
    }

    /**
     * Config.
     *
     */
    public static class NearbyConfig {
        /**
         * Colors are plain strings with no format check. batteryTextColor and chargeLightningColor
         * also exist on NearbyBattery, and each getter returns only its own class's copy, so the
         * two values can differ.
         */
        private String batteryBorderColor;

        private String batteryTextColor;

        private String bottomTextColor;

        private String buttonColor;

        private String chargeLightningColor;

        private String nearbyTitleColor;

        private String textPrimaryColor;

        private String textSecondaryColor;

        public String getBatteryBorderColor() {
            return batteryBorderColor;
        }

        public String getBatteryTextColor() {
            return batteryTextColor;
        }

        public String getBottomTextColor() {
            return bottomTextColor;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getChargeLightningColor() {
            return chargeLightningColor;
        }

        public String getNearbyTitleColor() {
            return nearbyTitleColor;
        }

        public String getTextPrimaryColor() {
            return textPrimaryColor;
        }

        public String getTextSecondaryColor() {
            return textSecondaryColor;
        }

        public void setBatteryBorderColor(String batteryBorderColor) {
            this.batteryBorderColor = batteryBorderColor;
        }

        public void setBatteryTextColor(String batteryTextColor) {
            this.batteryTextColor = batteryTextColor;
        }

        public void setBottomTextColor(String bottomTextColor) {
            this.bottomTextColor = bottomTextColor;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setChargeLightningColor(String chargeLightningColor) {
            this.chargeLightningColor = chargeLightningColor;
        }

        public void setNearbyTitleColor(String nearbyTitleColor) {
            this.nearbyTitleColor = nearbyTitleColor;
        }

        public void setTextPrimaryColor(String textPrimaryColor) {
            this.textPrimaryColor = textPrimaryColor;
        }

        public void setTextSecondaryColor(String textSecondaryColor) {
            this.textSecondaryColor = textSecondaryColor;
        }
    }

    /**
     * Font.
     *
     */
    public static class NearbyFont {
        /**
         * textBusiness nests two more text blocks, secondary and third, while textPrimary stands
         * alone; both references are null until set.
         */
        private TextBusiness textBusiness;

        private TextPrimary textPrimary;

        public TextBusiness getTextBusiness() {
            return textBusiness;
        }

        public TextPrimary getTextPrimary() {
            return textPrimary;
        }

        public void setTextBusiness(TextBusiness textBusiness) {
            this.textBusiness = textBusiness;
        }

        public void setTextPrimary(TextPrimary textPrimary) {
            this.textPrimary = textPrimary;
        }

        /**
         * Business.
         *
         */
        public static class TextBusiness {
            /**
             * The APNG size is stored as two strings with no numeric check, next to the two text
             * blocks of this group.
             */
            private String apngHeight;

            private String apngWidth;

            private TextSecondary textSecondary;

            private TextThird textThird;

            public String getApngHeight() {
                return apngHeight;
            }

            public String getApngWidth() {
                return apngWidth;
            }

            public TextSecondary getTextSecondary() {
                return textSecondary;
            }

            public TextThird getTextThird() {
                return textThird;
            }

            public void setApngHeight(String apngHeight) {
                this.apngHeight = apngHeight;
            }

            public void setApngWidth(String apngWidth) {
                this.apngWidth = apngWidth;
            }

            public void setTextSecondary(TextSecondary textSecondary) {
                this.textSecondary = textSecondary;
            }

            public void setTextThird(TextThird textThird) {
                this.textThird = textThird;
            }

            /**
             * Third.
             *
             */
            public static class TextThird {
                /**
                 * TextThird, TextSecondary and TextPrimary declare the same four string fields but
                 * are separate classes with no common parent, so a field added to one is not
                 * present in the others.
                 */
                private String location;

                private String textColor;

                /**
                 * A second color string kept next to textColor; both are returned as stored, and
                 * nothing here chooses between them.
                 */
                private String textColorBlur;

                private String textSize;

                public String getLocation() {
                    return location;
                }

                public String getTextColor() {
                    return textColor;
                }

                public String getTextColorBlur() {
                    return textColorBlur;
                }

                public String getTextSize() {
                    return textSize;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public void setTextColorBlur(String textColorBlur) {
                    this.textColorBlur = textColorBlur;
                }

                public void setTextSize(String textSize) {
                    this.textSize = textSize;
                }
            }

            /**
             * Secondary.
             *
             */
            public static class TextSecondary {
                private String location;

                private String textColor;

                private String textColorBlur;

                private String textSize;

                public String getLocation() {
                    return location;
                }

                public String getTextColor() {
                    return textColor;
                }

                public String getTextColorBlur() {
                    return textColorBlur;
                }

                public String getTextSize() {
                    return textSize;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public void setTextColorBlur(String textColorBlur) {
                    this.textColorBlur = textColorBlur;
                }

                public void setTextSize(String textSize) {
                    this.textSize = textSize;
                }
            }
        }

        /**
         * Primary.
         *
         */
        public static class TextPrimary {
            /**
             * Unlike TextSecondary and TextThird, this block sits directly under NearbyFont rather
             * than inside TextBusiness.
             */
            private String location;

            private String textColor;

            private String textColorBlur;

            private String textSize;

            public String getLocation() {
                return location;
            }

            public String getTextColor() {
                return textColor;
            }

            public String getTextColorBlur() {
                return textColorBlur;
            }

            public String getTextSize() {
                return textSize;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public void setTextColorBlur(String textColorBlur) {
                this.textColorBlur = textColorBlur;
            }

            public void setTextSize(String textSize) {
                this.textSize = textSize;
            }
        }
    }
}

/*
 * Holds the fixed values of the spatial audio feature: a query suffix for outgoing links, enums
 * that tie room and audio type modes to list positions, event keys and media file names, and a
 * builder for the feature's help text. Each enum constant supplies its values by overriding
 * abstract methods, and the static lookups scan values() to turn a number back into a constant.
 * The help text builder picks a text type from TIPS_TYPE_MAP by an upper-cased id and otherwise
 * falls back to one of two string resources chosen by widget type. URL_PARAMS is built when the
 * class loads, so AppContextHolder must hold a context by then.
 */
package com.huawei.audiodevicekit.spatialaudio.api;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 空间音频常量类
 */
public class SpatialAudioConstants {
    /**
     * 跳转链接的附加参数
     */
    public static final String URL_PARAMS = "&pver=121000000&portal=ut&from="
        + AppContextHolder.getContext().getPackageName() + "&needback=1&nopage=1&fromSmartHomeNoToast=1";
    /**
     * 按大写标识查找文案类型
     */
    public static final Map<String, SpatialAudioTipsType> TIPS_TYPE_MAP = new HashMap<String, SpatialAudioTipsType>() {
        {
            // Keys are stored upper case because getSpatialAudioTipsText upper-cases the id with
            // Locale.ENGLISH before looking it up, so the match ignores case.
            put("ZAAI", SpatialAudioTipsType.DOVE);
        }
    };
    /**
     * Two platform line separators, so each joined paragraph of the help text is followed by a
     * blank line.
     */
    private static final String LINE_SEPARATORS =
        System.getProperty("line.separator") + System.getProperty("line.separator");

    /**
     * 获取 换行符
     *
     * @return 换行符
     */
    static String getLineSeparators() {
        return LINE_SEPARATORS;
    }

    /**
     * 空间音频 场景类型
     */
    public enum SpatialAudioRoom {
        /**
         * 未知
         */
        SPATIAL_AUDIO_ROOM_UNKNOWN {
            @Override
            public int getMode() {
                // The fallback room: -1 lies outside the 0 to 3 used by the other rooms, and its
                // event key is empty.
                return -1;
            }

            @Override
            public String getBigDataClickKey() {
                return "";
            }
        },
        /**
         * 默认
         */
        SPATIAL_AUDIO_ROOM_DEFAULT {
            @Override
            public int getMode() {
                return 0;
            }

            @Override
            public String getBigDataClickKey() {
                return "41302001";
            }
        },
        /**
         * 书房
         */
        SPATIAL_AUDIO_ROOM_BOOK {
            @Override
            public int getMode() {
                return 1;
            }

            @Override
            public String getBigDataClickKey() {
                return "41302004";
            }
        },
        /**
         * 看电影
         */
        SPATIAL_AUDIO_ROOM_MOVIE {
            @Override
            public int getMode() {
                return 2;
            }

            @Override
            public String getBigDataClickKey() {
                return "41302002";
            }
        },
        /**
         * 录音棚
         */
        SPATIAL_AUDIO_ROOM_RECORD {
            @Override
            public int getMode() {
                return 3;
            }

            @Override
            public String getBigDataClickKey() {
                return "41302003";
            }
        };

        /**
         * 根据 mode 获取对应的枚举值
         *
         * @param mode mode
         * @return 空间音频场景
         */
        public static SpatialAudioRoom getSpatialAudioRoomFromMode(int mode) {
            // Linear scan of the five rooms; modes are distinct, so 2 gives the movie room. Any
            // other value, such as 7, gives UNKNOWN, as does -1 itself.
            for (SpatialAudioRoom roomType : values()) {
                if (mode == roomType.getMode()) {
                    return roomType;
                }
            }
            return SPATIAL_AUDIO_ROOM_UNKNOWN;
        }

        /**
         * 获取对应的 -1 0 1 2 3
         *
         * @return 场景模式
         */
        public abstract int getMode();

        /**
         * 获取空间音频场景对应的大数据Key
         *
         * @return bi key
         */
        public abstract String getBigDataClickKey();
    }

    /**
     * 空间音频类型
     */
    public enum SpatialAudioType {
        /**
         * 关闭
         */
        SPATIAL_AUDIO_TYPE_OFF {
            @Override
            public int getIndex(int widgetType) {
                // With widgetType 1 the positions are follow 0, fixed 1 and off 2; with any other
                // widgetType they shift down by one to follow -1, fixed 0 and off 1.
                return widgetType == 1 ? 2 : 1;
            }

            @Override
            public int getMode() {
                return 0;
            }

            @Override
            public String getBigDataClickKey() {
                return "01341003";
            }

            @Override
            public String getBigDataPlayDurationKey() {
                return "41304003";
            }

            @Override
            public String getVideo() {
                return "spatial_anim_0.mp4";
            }

            @Override
            public String getAudio() {
                // All three types return the same audio file; only the videos differ.
                return "spatial_audio_12.wav";
            }

            @Override
            public String getNightVideo() {
                return "spatial_anim_0_night.mp4";
            }
        },
        /**
         * 跟随
         */
        SPATIAL_AUDIO_TYPE_FOLLOW {
            @Override
            public int getIndex(int widgetType) {
                return widgetType == 1 ? 0 : -1;
            }

            @Override
            public int getMode() {
                return 1;
            }

            @Override
            public String getBigDataClickKey() {
                return "01341001";
            }

            @Override
            public String getBigDataPlayDurationKey() {
                return "41304001";
            }

            @Override
            public String getVideo() {
                return "spatial_anim_1.mp4";
            }

            @Override
            public String getAudio() {
                return "spatial_audio_12.wav";
            }

            @Override
            public String getNightVideo() {
                return "spatial_anim_1_night.mp4";
            }
        },
        /**
         * 固定
         */
        SPATIAL_AUDIO_TYPE_FIXED {
            @Override
            public int getIndex(int widgetType) {
                return widgetType == 1 ? 1 : 0;
            }

            @Override
            public int getMode() {
                return 2;
            }

            @Override
            public String getBigDataClickKey() {
                return "01341002";
            }

            @Override
            public String getBigDataPlayDurationKey() {
                return "41304002";
            }

            @Override
            public String getVideo() {
                return "spatial_anim_2.mp4";
            }

            @Override
            public String getAudio() {
                return "spatial_audio_12.wav";
            }

            @Override
            public String getNightVideo() {
                return "spatial_anim_2_night.mp4";
            }
        };

        /**
         * 根据 index 获取对应的枚举值
         *
         * @param index index
         * @param widgetType 版型
         * @return 音频类型
         */
        public static SpatialAudioType getSpatialAudioTypeFromIndex(int index, int widgetType) {
            // Within one widgetType the indexes are distinct, so at most one type matches.
            // Example: index 1 gives fixed for widgetType 1 and off for widgetType 0; index 2 with
            // widgetType 0 matches nothing and returns null, so callers must check for null.
            for (SpatialAudioType audioType : values()) {
                if (index == audioType.getIndex(widgetType)) {
                    return audioType;
                }
            }
            return null;
        }

        /**
         * 根据 mode 获取对应的枚举值
         *
         * @param mode mode
         * @return mode
         */
        public static SpatialAudioType getSpatialAudioTypeFromMode(int mode) {
            // Modes 0, 1 and 2 give off, follow and fixed; any other mode returns null, unlike the
            // room lookup, which falls back to UNKNOWN.
            for (SpatialAudioType audioType : values()) {
                if (mode == audioType.getMode()) {
                    return audioType;
                }
            }
            return null;
        }

        /**
         * widgetType 为 1 时：跟随 0、固定 1、关闭 2；
         * 否则：跟随 -1、固定 0、关闭 1
         *
         * @param widgetType 版型
         * @return index
         */
        public abstract int getIndex(int widgetType);

        /**
         * 获取对应的类型值 0 1 2
         *
         * @return 模式
         */
        public abstract int getMode();

        /**
         * 获取空间音频类型对应的大数据Key
         *
         * @return key
         */
        public abstract String getBigDataClickKey();

        /**
         * 获取播放时长统计的大数据Key
         *
         * @return key
         */
        public abstract String getBigDataPlayDurationKey();

        /**
         * 获取动画文件名
         *
         * @return 地址
         */
        public abstract String getVideo();

        /**
         * 获取声音文件
         *
         * @return 地址
         */
        public abstract String getAudio();

        /**
         * 获取夜间模式的动画文件名
         *
         * @return 地址
         */
        public abstract String getNightVideo();
    }

    /**
     * 动态获取空间音频界面文案
     */
    public enum SpatialAudioTipsType {
        /**
         * 分段拼接的文案
         */
        DOVE {
            @Override
            public String getTips(Context context, NumberFormat baseNumberFormat) {
                // Returns an empty string instead of throwing when either argument is null.
                if (context == null || baseNumberFormat == null) {
                    return "";
                }

                // Four string resources, each filled with its own number 1 to 4 formatted by
                // baseNumberFormat so the digits follow that format's locale, joined by the double
                // line separator.
                return context.getResources().getString(R.string.spatial_audio_new_tips_dove1,
                    baseNumberFormat.format(1)) + SpatialAudioConstants.getLineSeparators()
                    + context.getResources().getString(R.string.spatial_audio_new_tips_dove2,
                    baseNumberFormat.format(2)) + SpatialAudioConstants.getLineSeparators()
                    + context.getResources().getString(R.string.spatial_audio_new_tips_dove3,
                    baseNumberFormat.format(3)) + SpatialAudioConstants.getLineSeparators()
                    + context.getResources().getString(R.string.spatial_audio_new_tips_dove4,
                    baseNumberFormat.format(4));
            }
        };

        /**
         * 获取界面中显示的文案
         *
         * @param widgetType 版型
         * @param oUid 标识
         * @param context 上下文
         * @param baseNumberFormat 数字格式
         * @return 界面文案
         */
        public static String getSpatialAudioTipsText(int widgetType, String oUid,
            Context context, NumberFormat baseNumberFormat) {
            // Upper-casing with Locale.ENGLISH keeps the lookup independent of the device locale;
            // a null or empty id skips the map.
            if (!TextUtils.isEmpty(oUid) && TIPS_TYPE_MAP.containsKey(oUid.toUpperCase(Locale.ENGLISH))) {
                return TIPS_TYPE_MAP.get(oUid.toUpperCase(Locale.ENGLISH)).getTips(context, baseNumberFormat);
            }

            // Fallback text: widgetType 1 uses one resource and any other value the other, both
            // filled with 1, 2 and 3. Unlike DOVE, this branch has no null checks, so callers must
            // pass a non-null context and format.
            return widgetType == 1
                ? context.getResources().getString(R.string.spatial_audio_new_tips, baseNumberFormat.format(1),
                baseNumberFormat.format(2), baseNumberFormat.format(3))
                : context.getResources().getString(R.string.spatial_audio_new_tips_honey, baseNumberFormat.format(1),
                    baseNumberFormat.format(2), baseNumberFormat.format(3));
        }

        /**
         * 获取 tips
         *
         * @param context 上下文
         * @param baseNumberFormat 数字格式
         * @return 文案
         */
        public abstract String getTips(Context context, NumberFormat baseNumberFormat);
    }
}

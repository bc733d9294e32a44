/*
 * Base state for a nearby animation resource. Subclasses implement isFileExists to find the video
 * or image and fill the protected path fields, and setVector picks a fallback icon id from
 * DeviceInfoRepository by device id and type. ApngType fixes the secondary overlay's height and
 * width for each kind of APNG. mApngPath, typeId and nearbyBean have getters but no setters, so
 * only subclasses assign them.
 */
package com.huawei.audionearby.bean;

import app.audio.util.DeviceInfoRepository;

import com.huawei.libresource.bean.NearbyBean;

public abstract class VideoBean {

    protected static final String TAG = "AudioNearby";
    /**
     * Boxed Booleans start at false, so their getters return a value even before a subclass runs
     * its lookup.
     */
    protected Boolean isFileExists = false;
    protected Boolean isVideo = false;
    protected String mVideoPath;
    protected String mApngPath;
    /**
     * Drawable resource id; stays null until setVector or a subclass assigns it.
     */
    protected Integer vector;
    protected String hdImage;
    protected NearbyBean nearbyBean;
    protected int typeId;
    protected ApngType apngType;

    public String getApngPath() {
        return mApngPath;
    }

    public ApngType getApngType() {
        return apngType;
    }

    public String getHdImage() {
        return hdImage;
    }

    public NearbyBean getNearbyBean() {
        return nearbyBean;
    }

    public int getTypeId() {
        return typeId;
    }

    public Integer getVector() {
        return vector;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    /**
     * video
     *
     * @return true-video，false-其他
     */
    public Boolean isVideo() {
        return isVideo;
    }

    public void setApngType(ApngType apngType) {
        this.apngType = apngType;
    }

    public void setHdImage(String hdImage) {
        this.hdImage = hdImage;
    }

    public void setVector(Integer vector) {
        this.vector = vector;
    }

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }

    @Override
    public String toString() {
        return "VideoBean{" +
                "nearbyBean=" + nearbyBean +
                ", typeId=" + typeId +
                ", isFileExists=" + isFileExists +
                ", isVideo=" + isVideo +
                ", mVideoPath='" + mVideoPath + '\'' +
                ", mApngPath='" + mApngPath + '\'' +
                ", vector=" + vector +
                ", hdImage='" + hdImage + '\'' +
                '}';
    }

    /**
     * Implementations report whether the resource exists and, as a side effect, fill mVideoPath or
     * hdImage.
     */
    public abstract Boolean isFileExists();

    protected void setVector(NearbyBean nearbyBean, int typeId) {
        // Starts from the device's generic icon id. Type 2 swaps in getNearbyFailIconResId's id
        // and type 3 swaps in getNearbySuccessIconResId's; every other type keeps the generic id.
        int vector = DeviceInfoRepository.getInstance().getIconResId(nearbyBean.getId());
        switch (typeId) {
            case 2:
                vector = DeviceInfoRepository.getInstance().getNearbyFailIconResId(nearbyBean.getId());
                break;
            case 3:
                vector = DeviceInfoRepository.getInstance().getNearbySuccessIconResId(nearbyBean.getId());
                break;
            default:
                break;
        }
        this.vector = vector;
    }

    /**
     * 动效类型：自定义加载、无损推荐（1:1.5 1:2.3）、无损主题（1:1.5 1:2.3）
     */
    public enum ApngType {
        /**
         * 主题 2.3动效
         */
        THEME_LOSSLESS_2_3 {
            @Override
            public int getSecondaryIconHeight() {
                // Theme kinds are 35 high and recommendation kinds 20. The 2.3 kinds are wider
                // than the 1.5 kinds: 157 against 133 for themes, and 127 against 100 for
                // recommendations.
                return 35;
            }

            @Override
            public int getSecondaryIconWidth() {
                return 157;
            }
        },
        /**
         * 主题 1.5动效
         */
        THEME_LOSSLESS_1_5 {
            @Override
            public int getSecondaryIconHeight() {
                return 35;
            }

            @Override
            public int getSecondaryIconWidth() {
                return 133;
            }
        },
        /**
         * 无损推荐 2.3动效
         */
        LOSSLESS_2_3 {
            @Override
            public int getSecondaryIconHeight() {
                return 20;
            }

            @Override
            public int getSecondaryIconWidth() {
                return 127;
            }
        },
        /**
         * 无损推荐 1.5动效
         */
        LOSSLESS_1_5 {
            @Override
            public int getSecondaryIconHeight() {
                return 20;
            }

            @Override
            public int getSecondaryIconWidth() {
                return 100;
            }
        },
        /**
         * 自定义下载
         */
        OTHER {
            @Override
            public int getSecondaryIconHeight() {
                // OTHER returns 0 for both sizes, unlike the four lossless kinds.
                return 0;
            }

            @Override
            public int getSecondaryIconWidth() {
                return 0;
            }
        };

        /**
         * 次级icon的高
         *
         * @return height
         */
        public abstract int getSecondaryIconHeight();

        /**
         * 次级icon的宽
         *
         * @return width
         */
        public abstract int getSecondaryIconWidth();
    }

}

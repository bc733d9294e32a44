/*
 * Holds the layout settings for one nearby screen entry as a tree of plain getter and setter
 * objects. The outer bean carries an id, a ratio string and two text-time strings, plus one
 * Portrait and one Landscape branch. Each branch holds a VectorParam and a VideoParam, and both of
 * those inherit the same float sizes, biases, paddings and zoom factors from Param, so a reader
 * picks an orientation first and then a vector or video variant. No method computes or checks
 * anything: every unset object reference reads as null and every unset number reads as zero.
 */
package com.huawei.libresource.bean;

import java.io.Serializable;

/**
 * Nearby layout bean.
 *
 */
public class NearbyLayoutBean {
    /**
     * Stored and returned as given; nothing here checks it for null, emptiness or uniqueness.
     */
    private String id;

    /**
     * The ratio is kept as a String and never parsed, so any numeric meaning must be worked out by
     * whoever reads it.
     */
    private String ratio;

    /**
     * Null until setPortrait is called, so a chained read such as
     * getPortrait().getVideoParam().getZoom() must check for null at each level.
     */
    private Portrait portrait;

    private Landscape landscape;

    /**
     * Both text-time values are raw strings with no parsing or ordering check, so nothing here
     * ensures firstTextTime comes before lastTextTime.
     */
    private String firstTextTime;

    private String lastTextTime;

    public String getFirstTextTime() {
        return firstTextTime;
    }

    public String getId() {
        return id;
    }

    public Landscape getLandscape() {
        return landscape;
    }

    public String getLastTextTime() {
        return lastTextTime;
    }

    /**
     * Returns the stored Portrait object itself, so changes made through the returned reference
     * show up in this bean; getLandscape behaves the same way.
     */
    public Portrait getPortrait() {
        return portrait;
    }

    public String getRatio() {
        return ratio;
    }

    public void setFirstTextTime(String firstTextTime) {
        this.firstTextTime = firstTextTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandscape(Landscape landscape) {
        this.landscape = landscape;
    }

    public void setLastTextTime(String lastTextTime) {
        this.lastTextTime = lastTextTime;
    }

    public void setPortrait(Portrait portrait) {
        this.portrait = portrait;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * Param.
     *
     */
    public static class Param implements Serializable {
        /**
         * Fixes the serialized form's version; changing it makes Param data serialized earlier
         * fail to deserialize with an InvalidClassException.
         */
        private static final long serialVersionUID = 8054188277094855449L;

        /**
         * Every float here reads 0.0f when never set, so a consumer cannot tell an explicit 0 from
         * a missing value.
         */
        private float batteryVerticalBias;

        private float boxBatteryHorizontalBias;

        private float dialogTextLayoutPaddingBottom;

        private float dialogTextLayoutPaddingTop;

        private float dialogZoom;

        private float imageZoom;

        /**
         * The explicit 0 equals the float default, so this initializer has no effect; the same
         * holds for singleBatteryHorizontalBias.
         */
        private float largeTextLayoutVerticalBias = 0;

        private float leftBatteryHorizontalBias;

        /**
         * The only integer member; like the floats, it reads 0 until setLatticedCount is called.
         */
        private int latticedCount;

        private float nearbyTitleSize;

        private float reconnectBatteryVerticalBias;

        private float reconnectTextVerticalBias;

        private float reconnectZoom;

        private float rightBatteryHorizontalBias;

        private float singleBatteryHorizontalBias = 0;

        private float textLayoutVerticalBias;

        private float textPrimarySize;

        private float textSecondarySize;

        private float videoPaddingBottom;

        private float videoPaddingEnd;

        private float videoPaddingStart;

        private float videoPaddingTop;

        /**
         * Kept apart from dialogZoom, imageZoom and reconnectZoom; each getter returns only its
         * own field, so no zoom factor scales another here.
         */
        private float zoom;

        public float getBatteryVerticalBias() {
            return batteryVerticalBias;
        }

        public float getBoxBatteryHorizontalBias() {
            return boxBatteryHorizontalBias;
        }

        public float getDialogTextLayoutPaddingBottom() {
            return dialogTextLayoutPaddingBottom;
        }

        public float getDialogTextLayoutPaddingTop() {
            return dialogTextLayoutPaddingTop;
        }

        public float getDialogZoom() {
            return dialogZoom;
        }

        public float getImageZoom() {
            return imageZoom;
        }

        public float getLargeTextLayoutVerticalBias() {
            return largeTextLayoutVerticalBias;
        }

        public int getLatticedCount() {
            return latticedCount;
        }

        public float getLeftBatteryHorizontalBias() {
            return leftBatteryHorizontalBias;
        }

        public float getNearbyTitleSize() {
            return nearbyTitleSize;
        }

        public float getReconnectBatteryVerticalBias() {
            return reconnectBatteryVerticalBias;
        }

        public float getReconnectTextVerticalBias() {
            return reconnectTextVerticalBias;
        }

        public float getReconnectZoom() {
            return reconnectZoom;
        }

        public float getRightBatteryHorizontalBias() {
            return rightBatteryHorizontalBias;
        }

        public float getSingleBatteryHorizontalBias() {
            return singleBatteryHorizontalBias;
        }

        public float getTextLayoutVerticalBias() {
            return textLayoutVerticalBias;
        }

        public float getTextPrimarySize() {
            return textPrimarySize;
        }

        public float getTextSecondarySize() {
            return textSecondarySize;
        }

        public float getVideoPaddingBottom() {
            return videoPaddingBottom;
        }

        public float getVideoPaddingEnd() {
            return videoPaddingEnd;
        }

        public float getVideoPaddingStart() {
            return videoPaddingStart;
        }

        public float getVideoPaddingTop() {
            return videoPaddingTop;
        }

        public float getZoom() {
            return zoom;
        }

        public void setBatteryVerticalBias(float batteryVerticalBias) {
            this.batteryVerticalBias = batteryVerticalBias;
        }

        public void setBoxBatteryHorizontalBias(float boxBatteryHorizontalBias) {
            this.boxBatteryHorizontalBias = boxBatteryHorizontalBias;
        }

        public void setDialogTextLayoutPaddingBottom(float dialogTextLayoutPaddingBottom) {
            this.dialogTextLayoutPaddingBottom = dialogTextLayoutPaddingBottom;
        }

        public void setDialogTextLayoutPaddingTop(float dialogTextLayoutPaddingTop) {
            this.dialogTextLayoutPaddingTop = dialogTextLayoutPaddingTop;
        }

        public void setDialogZoom(float dialogZoom) {
            this.dialogZoom = dialogZoom;
        }

        public void setImageZoom(float imageZoom) {
            this.imageZoom = imageZoom;
        }

        public void setLargeTextLayoutVerticalBias(float largeTextLayoutVerticalBias) {
            this.largeTextLayoutVerticalBias = largeTextLayoutVerticalBias;
        }

        public void setLatticedCount(int latticedCount) {
            this.latticedCount = latticedCount;
        }

        public void setLeftBatteryHorizontalBias(float leftBatteryHorizontalBias) {
            this.leftBatteryHorizontalBias = leftBatteryHorizontalBias;
        }

        public void setNearbyTitleSize(float nearbyTitleSize) {
            this.nearbyTitleSize = nearbyTitleSize;
        }

        public void setReconnectBatteryVerticalBias(float reconnectBatteryVerticalBias) {
            this.reconnectBatteryVerticalBias = reconnectBatteryVerticalBias;
        }

        public void setReconnectTextVerticalBias(float reconnectTextVerticalBias) {
            this.reconnectTextVerticalBias = reconnectTextVerticalBias;
        }

        public void setReconnectZoom(float reconnectZoom) {
            this.reconnectZoom = reconnectZoom;
        }

        public void setRightBatteryHorizontalBias(float rightBatteryHorizontalBias) {
            this.rightBatteryHorizontalBias = rightBatteryHorizontalBias;
        }

        public void setSingleBatteryHorizontalBias(float singleBatteryHorizontalBias) {
            this.singleBatteryHorizontalBias = singleBatteryHorizontalBias;
        }

        public void setTextLayoutVerticalBias(float textLayoutVerticalBias) {
            this.textLayoutVerticalBias = textLayoutVerticalBias;
        }

        public void setTextPrimarySize(float textPrimarySize) {
            this.textPrimarySize = textPrimarySize;
        }

        public void setTextSecondarySize(float textSecondarySize) {
            this.textSecondarySize = textSecondarySize;
        }

        public void setVideoPaddingBottom(float videoPaddingBottom) {
            this.videoPaddingBottom = videoPaddingBottom;
        }

        public void setVideoPaddingEnd(float videoPaddingEnd) {
            this.videoPaddingEnd = videoPaddingEnd;
        }

        public void setVideoPaddingStart(float videoPaddingStart) {
            this.videoPaddingStart = videoPaddingStart;
        }

        public void setVideoPaddingTop(float videoPaddingTop) {
            this.videoPaddingTop = videoPaddingTop;
        }

        public void setZoom(float zoom) {
            this.zoom = zoom;
        }
    }

    /**
     * Portrait.
     *
     */
    public static class Portrait implements Serializable {
        /**
         * Each serializable class checks its own serialVersionUID, so altering this value stops
         * Portrait instances serialized earlier from being read back.
         */
        private static final long serialVersionUID = -3788469036343220847L;

        /**
         * Either reference may be null. The setters store the given reference without copying it,
         * so one VectorParam instance set on both Portrait and Landscape is shared, and editing it
         * changes both orientations.
         */
        private VectorParam vectorParam;

        private VideoParam videoParam;

        public VectorParam getVectorParam() {
            return vectorParam;
        }

        public VideoParam getVideoParam() {
            return videoParam;
        }

        public void setVectorParam(VectorParam vectorParam) {
            this.vectorParam = vectorParam;
        }

        public void setVideoParam(VideoParam videoParam) {
            this.videoParam = videoParam;
        }
    }

    /**
     * Landscape.
     *
     */
    public static class Landscape implements Serializable {
        private static final long serialVersionUID = 6829967712456849129L;

        private VectorParam vectorParam;

        private VideoParam videoParam;

        public VectorParam getVectorParam() {
            return vectorParam;
        }

        public VideoParam getVideoParam() {
            return videoParam;
        }

        public void setVectorParam(VectorParam vectorParam) {
            this.vectorParam = vectorParam;
        }

        public void setVideoParam(VideoParam videoParam) {
            this.videoParam = videoParam;
        }
    }

    /**
     * VectorParam and VideoParam add nothing beyond their own serialVersionUID, so both expose
     * exactly Param's getters and setters and differ only in type.
     */
    public static class VectorParam extends Param implements Serializable {
        private static final long serialVersionUID = -2440792736967059335L;
    }

    /**
     * Serialized VideoParam data is checked against this value, independently of Param's and
     * VectorParam's own values.
     */
    public static class VideoParam extends Param implements Serializable {
        private static final long serialVersionUID = -8031537484321444811L;
    }
}

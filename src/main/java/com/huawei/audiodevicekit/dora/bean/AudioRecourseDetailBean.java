/*
 * One row of an audio resource list as read by Gson: id, name, uiType and a nested value object,
 * plus a selection flag. AudioAdapter shows the row as a title when uiType is null or empty, and
 * otherwise as a value row whose check mark follows hasSelected.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

/**
 * audio recourse detail bean
 *
 */
public class AudioRecourseDetailBean {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("uiType")
    private String uiType;

    /**
     * A nested object, not a string, so the JSON must give an object at this key.
     */
    @SerializedName("value")
    private Value value;

    /**
     * Has no annotation, so Gson maps it by its field name; when that key is absent it stays false
     * until setHasSelected changes it.
     */
    private boolean hasSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUiType() {
        return uiType;
    }

    public Value getValue() {
        return value;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    /**
     * Three string fields (columnType, musicType, name) mapped from JSON, with no checks on their
     * content.
     */
    public static class Value {
        @SerializedName("columnType")
        private String columnType;

        @SerializedName("musicType")
        private String musicType;

        @SerializedName("name")
        private String name;

        public String getColumnType() {
            return columnType;
        }

        public String getMusicType() {
            return musicType;
        }

        public String getName() {
            return name;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public void setMusicType(String musicType) {
            this.musicType = musicType;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

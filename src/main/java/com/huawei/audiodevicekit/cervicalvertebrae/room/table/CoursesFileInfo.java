package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Courses File info
 *
 */
@Entity(tableName = "DB_COURSES_FILE_INFO")
public class CoursesFileInfo {
    /**
     * _id
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long rowId;

    /**
     * url
     */
    @ColumnInfo(name = "DOWNLOAD_URL")
    private String downloadUrl;

    /**
     * hash
     */
    @ColumnInfo(name = "HASH")
    private String hash;

    /**
     * label
     */
    @ColumnInfo(name = "LABEL")
    private String label;

    /**
     * name
     */
    @ColumnInfo(name = "NAME")
    private String name;

    /**
     * resource id
     */
    @ColumnInfo(name = "RESOURCE_ID")
    private Long resourceId;

    /**
     * type
     */
    @ColumnInfo(name = "TYPE")
    private String type;

    /**
     * value
     */
    @ColumnInfo(name = "VALUE")
    private String value;

    /**
     * get download url
     *
     * @return String
     */
    public String getDownloadUrl() {
        // Getters and setters pass values straight through. No field is checked or normalised, so
        // empty or null strings are stored as given.
        return downloadUrl;
    }

    /**
     * get hash
     *
     * @return String
     */
    public String getHash() {
        return hash;
    }

    /**
     * get row id
     *
     * @return Long
     */
    public Long getRowId() {
        return rowId;
    }

    /**
     * get label
     *
     * @return String
     */
    public String getLabel() {
        return label;
    }

    /**
     * get name
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * get resource id
     *
     * @return Long
     */
    public Long getResourceId() {
        // Holds the _id of the owning DbCoursesListInfo row, and CoursesWithFiles joins on it. A
        // file whose resourceId is null or matches no course never appears in any course's file
        // list.
        return resourceId;
    }

    /**
     * get type
     *
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * get value
     *
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * set download url
     *
     * @param downloadUrl download url
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * set hash
     *
     * @param hash hash
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * set row id
     *
     * @param rowId row id
     */
    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * set label
     *
     * @param label label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * set name
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * set resource id
     *
     * @param resourceId resource id
     */
    public void setResourceId(Long resourceId) {
        // Changing this value moves the file to another course in CoursesWithFiles results.
        this.resourceId = resourceId;
    }

    /**
     * set type
     *
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * set value
     *
     * @param value value
     */
    public void setValue(String value) {
        this.value = value;
    }
}

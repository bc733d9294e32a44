package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Courses list info
 *
 */
@Entity(tableName = "DB_COURSES_LIST_INFO")
public class DbCoursesListInfo implements Parcelable {

    /**
     * _id
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long rowId;

    /**
     * resource name
     */
    @ColumnInfo(name = "NAME")
    private String name;

    /**
     * resource version
     */
    @ColumnInfo(name = "VERSION")
    private int version;

    /**
     * resource status
     */
    @ColumnInfo(name = "STATUS")
    private int status;

    /**
     * resource type
     */
    @ColumnInfo(name = "TYPE")
    private String type;

    /**
     * resurce description
     */
    @ColumnInfo(name = "DESCRIPTION")
    private String description;

    /**
     * expiration time
     */
    @ColumnInfo(name = "EXPIRATION_TIME")
    private long expirationTime;

    /**
     * No-arg constructor.
     */
    public DbCoursesListInfo() {
        // No param constructor.
    }

    /**
     * get description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * get expiration time
     *
     * @return long
     */
    public long getExpirationTime() {
        return expirationTime;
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
     * get resource name
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * get resource status
     *
     * @return int
     */
    public int getStatus() {
        return status;
    }

    /**
     * get resource type
     *
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * get resource version
     *
     * @return int
     */
    public int getVersion() {
        return version;
    }

    /**
     * set description
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * set expiration time
     *
     * @param expirationTime expiration time
     */
    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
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
     * set resource name
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * set status
     *
     * @param status status
     */
    public void setStatus(int status) {
        this.status = status;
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
     * set version
     *
     * @param version version
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * field is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // rowId is boxed and may be null, which writeLong cannot take. A presence byte goes first:
        // 0 for null, or 1 followed by the long value.
        if (rowId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rowId);
        }
        dest.writeString(this.name);
        dest.writeInt(this.version);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeLong(this.expirationTime);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order that writeToParcel writes.
     */
    protected DbCoursesListInfo(Parcel in) {
        // Only a 0 byte yields a null id. Any other byte is taken as a present id, and a long is
        // read after it.
        if (in.readByte() == 0) {
            rowId = null;
        } else {
            rowId = in.readLong();
        }
        this.name = in.readString();
        this.version = in.readInt();
        this.status = in.readInt();
        this.type = in.readString();
        this.description = in.readString();
        this.expirationTime = in.readLong();
    }

    /**
     * Parcelable requires this static field named CREATOR. The framework uses it to rebuild single
     * instances and arrays of this type.
     */
    public static final Creator<DbCoursesListInfo> CREATOR = new Creator<DbCoursesListInfo>() {
        @Override
        public DbCoursesListInfo createFromParcel(Parcel source) {
            return new DbCoursesListInfo(source);
        }

        @Override
        public DbCoursesListInfo[] newArray(int size) {
            // Every slot of the new array is null until the caller fills it.
            return new DbCoursesListInfo[size];
        }
    };
}

/*
 * Defines the parcel form of a data-service request and its nested Parcelable parts. The outer
 * object writes, in order, a session ID, a string map of extras, then three nested Parcelables:
 * database keys, a data payload and entity keys. The parcel constructor reads them back in the
 * same order. The payload type, IdsDataValues, can also carry a file descriptor and a binder
 * callback. After the receiver has used the shared memory, it calls the callback through that
 * binder, and the sending side then closes its MemoryFile. Any field added to a writeToParcel must
 * be read at the same position in the matching constructor.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.MemoryFile;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.huawei.hiai.pdk.util.HiaiLog;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IdsMainData implements Parcelable {
    public static final Creator<IdsMainData> CREATOR = new Creator<IdsMainData>() {
        public IdsMainData createFromParcel(Parcel parcel) {
            return new IdsMainData(parcel);
        }

        public IdsMainData[] newArray(int size) {
            return new IdsMainData[size];
        }
    };
    private DatabusKeys databusKeys;
    private IdsDataValues dataValues;
    private EntitiesCommonKeys entitiesKeys;
    private Map<String, String> extras;
    private String sessionId;

    /**
     * Holds seven key strings. Each one is written and read by position, so the order of the
     * fields is the wire format.
     */
    public static class DatabusKeys implements Parcelable {
        public static final Creator<DatabusKeys> CREATOR = new Creator<DatabusKeys>() {
            public DatabusKeys createFromParcel(Parcel source) {
                return new DatabusKeys(source);
            }

            public DatabusKeys[] newArray(int size) {
                return new DatabusKeys[size];
            }
        };
        private String databusKey1;
        private String databusKey2;
        private String databusKey3;
        private String databusKey4;
        private String databusKey5;
        private String databusKey6;
        private String databusKey7;

        public int describeContents() {
            return 0;
        }

        protected DatabusKeys(Parcel in) {
            this.databusKey1 = in.readString();
            this.databusKey2 = in.readString();
            this.databusKey3 = in.readString();
            this.databusKey4 = in.readString();
            this.databusKey5 = in.readString();
            this.databusKey6 = in.readString();
            this.databusKey7 = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.databusKey1);
            dest.writeString(this.databusKey2);
            dest.writeString(this.databusKey3);
            dest.writeString(this.databusKey4);
            dest.writeString(this.databusKey5);
            dest.writeString(this.databusKey6);
            dest.writeString(this.databusKey7);
        }
    }

    /**
     * Holds eight entity key strings, packed in fixed field order in the same way as DatabusKeys.
     */
    public static class EntitiesCommonKeys implements Parcelable {
        public static final Creator<EntitiesCommonKeys> CREATOR = new Creator<EntitiesCommonKeys>() {
            public EntitiesCommonKeys createFromParcel(Parcel source) {
                return new EntitiesCommonKeys(source);
            }

            public EntitiesCommonKeys[] newArray(int size) {
                return new EntitiesCommonKeys[size];
            }
        };
        private String entityKey1;
        private String entityKey2;
        private String entityKey3;
        private String entityKey4;
        private String entityKey5;
        private String entityKey6;
        private String entityKey7;
        private String entityKey8;

        public int describeContents() {
            return 0;
        }

        protected EntitiesCommonKeys(Parcel in) {
            this.entityKey1 = in.readString();
            this.entityKey2 = in.readString();
            this.entityKey3 = in.readString();
            this.entityKey4 = in.readString();
            this.entityKey5 = in.readString();
            this.entityKey6 = in.readString();
            this.entityKey7 = in.readString();
            this.entityKey8 = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.entityKey1);
            dest.writeString(this.entityKey2);
            dest.writeString(this.entityKey3);
            dest.writeString(this.entityKey4);
            dest.writeString(this.entityKey5);
            dest.writeString(this.entityKey6);
            dest.writeString(this.entityKey7);
            dest.writeString(this.entityKey8);
        }
    }

    /**
     * A namespace string plus a list of string maps. Equality and hashing both use exactly these
     * two fields, so equal objects always have equal hash codes.
     */
    public static class PublicDataNameSpace implements Parcelable {
        public static final Creator<PublicDataNameSpace> CREATOR = new Creator<PublicDataNameSpace>() {
            public PublicDataNameSpace createFromParcel(Parcel source) {
                return new PublicDataNameSpace(source);
            }

            public PublicDataNameSpace[] newArray(int size) {
                return new PublicDataNameSpace[size];
            }
        };
        private String namespace;
        private List<Map<String, String>> properties;

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object o) {
            boolean isEqual = true;
            if (this == o) {
                return true;
            }
            if (!(o instanceof PublicDataNameSpace)) {
                return false;
            }
            PublicDataNameSpace that = (PublicDataNameSpace) o;
            // Objects.equals treats two nulls as equal, so two instances with null namespace and
            // null properties compare equal.
            if (!Objects.equals(this.namespace, that.namespace) || !Objects.equals(this.properties, that.properties)) {
                isEqual = false;
            }
            return isEqual;
        }

        public int hashCode() {
            return Objects.hash(this.namespace, this.properties);
        }

        protected PublicDataNameSpace(Parcel in) {
            this.namespace = in.readString();
            // readArrayList builds a new list, using this class's loader to rebuild the elements
            // written by writeList.
            this.properties = in.readArrayList(PublicDataNameSpace.class.getClassLoader());
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.namespace);
            dest.writeList(this.properties);
        }
    }

    /**
     * The payload of a request or response: label, version, timestamp, string value, and an offset
     * and length for a slice of shared memory. It may also hold a file descriptor for that memory
     * and a binder callback.
     */
    public static class IdsDataValues implements Parcelable {
        public static final Creator<IdsDataValues> CREATOR = new Creator<IdsDataValues>() {
            public IdsDataValues createFromParcel(Parcel parcel) {
                return new IdsDataValues(parcel);
            }

            public IdsDataValues[] newArray(int size) {
                return new IdsDataValues[size];
            }
        };
        private static final String TAG = IdsDataValues.class.getSimpleName();
        private int length;
        private String label;
        private MemoryFile memoryFile;
        // Closes the shared memory file once the remote side reports back
        private MemoryFileCallback memoryFileCallback = new MemoryFileCallback.Stub() {
            public void onCallback() {
                HiaiLog.debug(IdsDataValues.TAG, "IDataServiceMemoryFileCallback onResult");
                if (IdsDataValues.this.memoryFile != null) {
                    HiaiLog.debug(IdsDataValues.TAG, "onResult memory close");
                    IdsDataValues.this.memoryFile.close();
                }
            }
        };
        private int offset;
        private ParcelFileDescriptor parcelFileDescriptor;
        private long timestamp;
        private String value;
        private int version;

        public int describeContents() {
            return 0;
        }

        /**
         * Gives code in this package access to the log tag.
         */
        static String getTag() {
            return TAG;
        }

        public IdsDataValues() {
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeInt(this.version);
            dest.writeLong(this.timestamp);
            dest.writeString(this.value);
            dest.writeInt(this.offset);
            dest.writeInt(this.length);
            // A flag of 1 marks that a descriptor and the callback binder follow. With no
            // descriptor, the code writes 0 and then a null binder, so the reader always finds a
            // binder slot in the same place.
            if (this.parcelFileDescriptor != null) {
                dest.writeInt(1);
                dest.writeFileDescriptor(this.parcelFileDescriptor.getFileDescriptor());
                dest.writeStrongBinder(this.memoryFileCallback.asBinder());
                return;
            }
            dest.writeInt(0);
            dest.writeStrongBinder(null);
        }

        protected IdsDataValues(Parcel in) {
            this.label = in.readString();
            this.version = in.readInt();
            this.timestamp = in.readLong();
            this.value = in.readString();
            this.offset = in.readInt();
            this.length = in.readInt();
            // The descriptor is read only when the flag is 1, which matches the branch in
            // writeToParcel.
            if (in.readInt() == 1) {
                this.parcelFileDescriptor = in.readFileDescriptor();
            }
            // The binder slot is read in both branches, because the writer always puts one there.
            // This replaces the local stub with a proxy to the sender's callback.
            this.memoryFileCallback = MemoryFileCallback.Stub.asInterface(in.readStrongBinder());
        }
    }

    public int describeContents() {
        return 0;
    }

    public IdsMainData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        // writeMap writes a null map as null; readHashMap returns a HashMap regardless of the
        // original map type.
        dest.writeMap(this.extras);
        // writeParcelable writes the class name before the contents, and readParcelable uses that
        // name with the given class loader to find the right CREATOR.
        dest.writeParcelable(this.databusKeys, flags);
        dest.writeParcelable(this.dataValues, flags);
        dest.writeParcelable(this.entitiesKeys, flags);
    }

    protected IdsMainData(Parcel in) {
        this.sessionId = in.readString();
        this.extras = in.readHashMap(IdsMainData.class.getClassLoader());
        this.databusKeys = (DatabusKeys) in.readParcelable(IdsMainData.class.getClassLoader());
        this.dataValues = (IdsDataValues) in.readParcelable(IdsMainData.class.getClassLoader());
        this.entitiesKeys = (EntitiesCommonKeys) in.readParcelable(IdsMainData.class.getClassLoader());
    }
}

/*
 * Holds the data part of a visual customer-service response as three lists: region entries, right
 * entries (RightData) and synchronized resource entries (RListData). CallbackBean keeps one of
 * these as its responseData and puts its toString() text into a parcel, while this class's own
 * writeToParcel flattens two of the lists to text. The nested RListData is a plain holder of five
 * strings per resource and has no parcel support.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 响应信息
 */
@SuppressLint("ParcelCreator")
public class RListInfo implements Parcelable {
    /**
     * list区域数据
     */
    private List<RegionData> list;
    /**
     * 权益数据
     */
    private List<RightData> right;
    /**
     * 同步数据
     */
    private List<RListData> rList;

    /**
     * Returns null until setList is called; the list is handed back as the same reference that was
     * set.
     */
    public List<RegionData> getList() {
        return list;
    }

    public List<RightData> getRight() {
        return right;
    }

    /**
     * Returns the stored reference without copying, or null when setrList was never called.
     */
    public List<RListData> getrList() {
        return rList;
    }

    public void setList(List<RegionData> list) {
        this.list = list;
    }

    public void setRight(List<RightData> right) {
        this.right = right;
    }

    public void setrList(List<RListData> rList) {
        this.rList = rList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing but strings is written.
        return 0;
    }

    /**
     * 序列接口
     *
     * @param parcel 打包对象
     * @param flags 保留位
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes right before list, each as its toString() text, so a reader gets two strings
        // rather than the lists. rList is not written. A list that was never set is written as a
        // null string.
        parcel.writeString(right == null ? null : right.toString());
        parcel.writeString(list == null ? null : list.toString());
    }

    /**
     * 可视客服同步数据
     */
    public static class RListData {
        /**
         * 服务类型
         */
        private String selfServiceType;
        /**
         * url
         */
        private String url;
        /**
         * 服务名称
         */
        private String resourceTitle;
        /**
         * 资源id
         */
        private String resourceId;
        /**
         * 更新时间
         */
        private String updateDate;

        /**
         * Each RListData field starts null and is set only through its setter; updateDate is kept
         * as raw text and is not parsed here.
         */
        public String getResourceId() {
            return resourceId;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public String getSelfServiceType() {
            return selfServiceType;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUrl() {
            return url;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public void setSelfServiceType(String selfServiceType) {
            this.selfServiceType = selfServiceType;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * The url is stored as given with no format check.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}

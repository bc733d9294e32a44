/*
 * Describes one page of the touch-setting flow. A page has a page number, content and image types,
 * animation and title strings, guidance and overseas flags, an int array for outgoing device data,
 * and the list of ContentBean entries shown on it. getImageName chooses among four stored image
 * names at call time from dark mode and the system check, so the same bean can return different
 * names after a theme change. Parcelling writes sixteen values in a fixed order and nests each
 * ContentBean through its own CREATOR.
 */
package com.huawei.audioaccessorymanager.touchsetting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.List;

public class CurrentPageBean implements Parcelable {
    /**
     * current page
     */
    private int pager;

    /**
     * content type
     */
    private int type;

    /**
     * image type
     */
    private int imageType;

    /**
     * anim type for anim view
     */
    private String animType;

    private String titleId;

    /**
     * image
     */
    private String imageName;

    /**
     * image for HarmonyOS
     */
    private String imageNameHM;

    /**
     * night image
     */
    private String imageNightName;

    /**
     * night image for HarmonyOS
     */
    private String imageNightNameHM;

    private boolean isSupportGuidance;

    /**
     * judge is overseas model
     */
    private boolean isOverseas;

    private String noiseTitle;

    private String animText;

    /**
     * gesture type
     */
    private String gestureType;

    /**
     * This is the only field with a setter. The getter and setter hand over the array itself, so
     * changes a caller makes through either reference show up in this bean.
     */
    private int[] negotiateSendMbbData;

    private List<ContentBean> contentBeans;

    public String getAnimText() {
        return animText;
    }

    public String getAnimType() {
        return animType;
    }

    public List<ContentBean> getContentBeans() {
        return contentBeans;
    }

    public String getGestureType() {
        return gestureType;
    }

    public String getImageName() {
        // Dark mode is queried on every call using the context from BaseUtils; it is not cached.
        boolean isNightMode = DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext());
        // Picks one of four names. With dark mode on and SystemUtils.isHarmonyOs() false it
        // returns imageNightName; with dark mode off and it true it returns imageNameHM. An unset
        // choice returns null, with no fallback to another name.
        if (SystemUtils.isHarmonyOs()) {
            return isNightMode ? imageNightNameHM : imageNameHM;
        }
        return isNightMode ? imageNightName : imageName;
    }

    public int getImageType() {
        return imageType;
    }

    public int[] getNegotiateSendMbbData() {
        return negotiateSendMbbData;
    }

    public String getNoiseTitle() {
        return noiseTitle;
    }

    public int getPager() {
        return pager;
    }

    public String getTitleId() {
        return titleId;
    }

    public int getType() {
        return type;
    }

    public boolean isOverseas() {
        return isOverseas;
    }

    public boolean isSupportGuidance() {
        return isSupportGuidance;
    }

    public void setNegotiateSendMbbData(int[] negotiateSendMbbData) {
        this.negotiateSendMbbData = negotiateSendMbbData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pager);
        dest.writeInt(this.type);
        dest.writeInt(this.imageType);
        dest.writeString(this.animType);
        dest.writeString(this.titleId);
        dest.writeString(this.imageName);
        dest.writeString(this.imageNameHM);
        dest.writeString(this.imageNightName);
        dest.writeString(this.imageNightNameHM);
        dest.writeByte((byte)(this.isSupportGuidance ? 1 : 0));
        dest.writeByte((byte)(this.isOverseas ? 1 : 0));
        dest.writeString(this.noiseTitle);
        dest.writeString(this.animText);
        dest.writeString(this.gestureType);
        // writeIntArray accepts a null array, and createIntArray reads it back as null.
        dest.writeIntArray(this.negotiateSendMbbData);
        // Each ContentBean is written through its own writeToParcel, so that class's field order
        // also becomes part of this parcel's layout.
        dest.writeTypedList(this.contentBeans);
    }

    public static final Creator<CurrentPageBean> CREATOR = new Creator<CurrentPageBean>() {
        @Override
        public CurrentPageBean createFromParcel(Parcel source) {
            return new CurrentPageBean(source);
        }

        @Override
        public CurrentPageBean[] newArray(int size) {
            return new CurrentPageBean[size];
        }
    };

    protected CurrentPageBean(Parcel in) {
        this.pager = in.readInt();
        this.type = in.readInt();
        this.imageType = in.readInt();
        this.animType = in.readString();
        this.titleId = in.readString();
        this.imageName = in.readString();
        this.imageNameHM = in.readString();
        this.imageNightName = in.readString();
        this.imageNightNameHM = in.readString();
        this.isSupportGuidance = in.readByte() != 0;
        this.isOverseas = in.readByte() != 0;
        this.noiseTitle = in.readString();
        this.animText = in.readString();
        this.gestureType = in.readString();
        this.negotiateSendMbbData = in.createIntArray();
        // This must use ContentBean.CREATOR so each nested entry is rebuilt by ContentBean's
        // Parcel constructor. A null list written above reads back as null.
        this.contentBeans = in.createTypedArrayList(ContentBean.CREATOR);
    }
}

/*
 * Parcelable result of a translation call. It carries the original request, a list of translated
 * text beans, a status, the source, translated and detected language strings, and a timestamp.
 */
package com.huawei.hiai.translation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ITranslationResponse implements Parcelable {
    public static final Creator<ITranslationResponse> CREATOR = new Creator<ITranslationResponse>() {
        public ITranslationResponse createFromParcel(Parcel in) {
            return new ITranslationResponse(in);
        }

        public ITranslationResponse[] newArray(int size) {
            return new ITranslationResponse[size];
        }
    };
    private int status;
    private String sourceText;
    private String translatedText;
    private List<IDesTextBean> texts;
    private ITranslationRequest request;
    private String detectedLanguage;
    private long timestamp;

    public ITranslationResponse() {
        this(200);
    }

    /**
     * Both constructors create the texts list, so readList always has a target and the field is
     * not null after construction.
     */
    private ITranslationResponse(int status) {
        this.texts = new ArrayList();
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The wire order is request, texts, status, three strings, then timestamp. The Parcel
     * constructor reads in exactly this order, so a field added here must be added there at the
     * same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.request, flags);
        dest.writeList(this.texts);
        dest.writeInt(this.status);
        dest.writeString(this.sourceText);
        dest.writeString(this.translatedText);
        dest.writeString(this.detectedLanguage);
        dest.writeLong(this.timestamp);
    }

    protected ITranslationResponse(Parcel in) {
        this.texts = new ArrayList();
        // The class loaders of ITranslationRequest and IDesTextBean are passed so that the nested
        // objects can be rebuilt from the Parcel.
        this.request = (ITranslationRequest) in.readParcelable(ITranslationRequest.class.getClassLoader());
        in.readList(this.texts, IDesTextBean.class.getClassLoader());
        this.status = in.readInt();
        this.sourceText = in.readString();
        this.translatedText = in.readString();
        this.detectedLanguage = in.readString();
        this.timestamp = in.readLong();
    }
}

/*
 * Compound row that shows a song title, a singer name and a cover image, inflated from
 * item_music_info. The first texts come from XML attributes and are applied once after inflation.
 * The public setters later post changes to the UI thread and ignore empty values, so the current
 * text or image stays.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * The MusicInfoView for song info
 */
public class MusicInfoView extends LinearLayout {
    private CharSequence songName;
    private CharSequence singerName;
    private BaseTextView primacyTextView;
    private BaseTextView secondaryTextView;
    private HwImageView imageView;
    private final Context context;

    public MusicInfoView(Context context) {
        this(context, null);
    }

    /**
     * Attributes are read into fields and the TypedArray is recycled before the children exist;
     * initChildViews then inflates them and applies the stored texts.
     */
    public MusicInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MusicInfoView);
        this.context = context;
        applyAttributes(typedArray);
        typedArray.recycle();
        initChildViews();
    }

    private void applyAttributes(TypedArray typedArray) {
        this.songName = typedArray.getText(R.styleable.MusicInfoView_songName);
        this.singerName = typedArray.getText(R.styleable.MusicInfoView_singerName);
        typedArray.getString(R.styleable.MusicInfoView_leftImage);
    }

    /**
     * Empty attribute values leave the texts defined in the layout.
     */
    private void updateTexts() {
        if (!TextUtils.isEmpty(songName)) {
            this.primacyTextView.setText(this.songName.toString());
        }

        if (!TextUtils.isEmpty(singerName)) {
            secondaryTextView.setText(this.singerName);
        }
    }

    private void initChildViews() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.item_music_info, this);
        primacyTextView = this.findViewById(R.id.mtv_primacy_TextView);
        secondaryTextView = this.findViewById(R.id.mtv_secondary_textView);
        imageView = this.findViewById(R.id.iv_music);
        // Both lines are kept to a single line and cut at the end with an ellipsis when too long.
        primacyTextView.setEllipsize(TruncateAt.END);
        secondaryTextView.setEllipsize(TruncateAt.END);
        primacyTextView.setSingleLine(true);
        secondaryTextView.setSingleLine(true);
        this.updateTexts();
    }

    /**
     * Posted to the UI thread so it can be called from any thread; the context kept by the
     * constructor is used for loading.
     */
    public void setImageRes(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ThreadUtils.runOnUiThread(() -> ImageUtils.loadImageUrl(context, imageUrl, imageView));
        }
    }

    /**
     * An empty or null title is ignored, so the previous text stays.
     */
    public void setPrimacyText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ThreadUtils.runOnUiThread(() -> primacyTextView.setText(text));
        }
    }

    public void setSecondaryText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ThreadUtils.runOnUiThread(() -> secondaryTextView.setText(text));

        }
    }
}

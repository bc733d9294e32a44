/*
 * Shows an animated PNG in an image view. The image comes either from a resource, given by the
 * apngRes XML attribute or setApngRes, or from a file path given by setApngFile. Each source
 * builds a new APNGDrawable and installs it, so the last source set replaces the earlier drawable.
 * setPlaying acts on the installed drawable: it restarts the animation on play and stops it
 * otherwise, and does nothing until a drawable exists.
 */
package com.huawei.audiodevicekit.apng;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.FileLoader;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

/**
 * ApngImageView
 */
public class ApngImageView extends AppCompatImageView {
    private APNGDrawable apngDrawable;

    /**
     * Both 0 and -1 mean no resource; -1 is what the XML read yields when the attribute is absent.
     */
    private int apngRes = 0;
    private String apngFile;

    public ApngImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    /**
     * init xml attributes
     *
     * @param attrs attrs
     * @param defStyle defStyleAttr
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ApngImageView, defStyle, 0);
        apngRes = a.getResourceId(R.styleable.ApngImageView_apngRes, -1);
        // The TypedArray is recycled right after reading because it is pooled and must not be used
        // afterwards.
        a.recycle();

        setApngRes(apngRes);
    }

    /**
     * set apng file drawable
     */
    private void applyFileDrawable() {
        FileLoader apngFileReader = new FileLoader(apngFile);
        apngDrawable = new APNGDrawable(apngFileReader);
        setImageDrawable(apngDrawable);
    }

    /**
     * set apng res drawable
     */
    private void applyResDrawable() {
        ResourceStreamLoader apngAssertReader = new ResourceStreamLoader(this.getContext(), apngRes);
        apngDrawable = new APNGDrawable(apngAssertReader);
        setImageDrawable(apngDrawable);
    }

    /**
     * start animation
     */
    private void startAnimation() {
        FrameAnimationDrawable drawable = this.apngDrawable;
        if (drawable == null) {
            return;
        }
        // A running animation is stopped, then reset and started again, so every play request
        // restarts it.
        if (drawable.isRunning()) {
            apngDrawable.stop();
        }
        apngDrawable.reset();
        apngDrawable.start();
    }

    /**
     * stop animation
     */
    private void stopAnimation() {
        FrameAnimationDrawable drawable = this.apngDrawable;
        if (drawable == null) {
            return;
        }
        drawable.stop();
    }

    /**
     * set apng playing state
     *
     * @param isPlaying playing state
     */
    public void setPlaying(boolean isPlaying) {
        // post queues the change on the view's message queue, so callers on any thread reach the
        // drawable on the UI thread.
        post(() -> {
            if (isPlaying) {
                startAnimation();
            } else {
                stopAnimation();
            }
        });
    }

    /**
     * set apng file
     *
     * @param file apng file path
     */
    public void setApngFile(String file) {
        this.apngFile = file;
        // An empty or null path is stored, but the current drawable stays in place.
        if (!TextUtils.isEmpty(file)) {
            applyFileDrawable();
        }
    }

    /**
     * set apng res
     *
     * @param resId apng RID
     */
    public void setApngRes(int resId) {
        this.apngRes = resId;
        // Example: setApngRes(-1) or setApngRes(0) stores the id and leaves the current image
        // alone.
        if (apngRes != 0 && apngRes != -1) {
            applyResDrawable();
        }
    }
}

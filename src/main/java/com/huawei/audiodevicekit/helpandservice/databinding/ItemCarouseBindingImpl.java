/*
 * Binds a banner card to one image view and opens that card when the image is clicked.
 * setBannerCard sets dirty bit 1 and requests a rebind. executeBindings takes and clears the
 * flags, reads the banner type and marks scratch bits to choose one source. A resource id is read
 * only for type 0 and a URL only for type 1. Both image adapters are then called each pass.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.helpandservice.BR;
import com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;
import com.huawei.audiodevicekit.helpandservice.generated.callback.OnClickListener;
import com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

public class ItemCarouseBindingImpl extends ItemCarouseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * The card at bindings[0]; it is kept only to clear its tag in the constructor.
     */
    @NonNull
    private final HwAdvancedCardView rootCard;
    private long mDirtyFlags = -1L;

    public ItemCarouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root card and bindings[1] is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int type, View view) {
        // Uses the banner field as it is at click time, which can be null before any setter call.
        CardNavigator.openBannerCard(view, bannerCard);
    }

    private ItemCarouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1]);
        this.imageView.setTag(null);
        this.rootCard = (HwAdvancedCardView)bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which carries bit 2, can attach it to
        // the image.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 both attaches the click listener and, being inside the 3 mask, recomputes the
            // image.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b is accepted; any other id returns false.
        if (BR.b == variableId) {
            setBannerCard((BannerCardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerCard(@Nullable BannerCardBean bannerCard) {
        this.bannerCard = bannerCard;
        synchronized(this) {
            // Bit 1 alone refreshes the image but does not re-attach the listener, which needs bit
            // 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that concurrent setter calls are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerCardBean bannerCard = this.bannerCard;
        int bannerDX = 0;
        int bannerType = 0;
        String bannerImageUrl = null;
        boolean bannerTypeValue0 = false;
        boolean bannerTypeValue1 = false;
        if ((dirtyFlags & 3L) != 0) {
            if (bannerCard != null) {
                // A null card leaves the type at 0, which takes the resource-id branch with an id
                // of 0.
                bannerType = bannerCard.getType();
            }
            bannerTypeValue1 = bannerType == 1;
            bannerTypeValue0 = bannerType == 0;
            if ((dirtyFlags & 3L) != 0) {
                if (bannerTypeValue1) {
                    // Bit 8 marks type 1, the URL branch, and bit 4 marks the other case; the
                    // check further down reads bit 8.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (bannerTypeValue0) {
                    // Bit 0x20 marks type 0, so the resource id is read only in that case.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (bannerCard != null) {
                bannerDX = bannerCard.getResId();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                // The URL is read only for type 1.
                bannerImageUrl = bannerCard != null ? bannerCard.getImageUrl() : null;
            }
        }
        if (0 != (dirtyFlags & 3L) ) {
            // 判断类型
            bannerImageUrl = (bannerTypeValue1) ? bannerImageUrl : "";
            bannerDX = (bannerTypeValue0) ? bannerDX : 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
             // Attached to the image view, not the root card, and only when bit 2 is set.
             this.imageView.setOnClickListener(mCallback);
        }
        if (0 != (dirtyFlags & 3L) ) {
            // Both adapters run each pass, resource id first and then URL.
            ImageBindingAdapter.setImageResId(this.imageView, bannerDX);
            ImageBindingAdapter.setImageUrl(this.imageView, bannerImageUrl);
        }
    }
}

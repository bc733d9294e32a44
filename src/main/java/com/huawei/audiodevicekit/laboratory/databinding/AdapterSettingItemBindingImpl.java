/*
 * Binds a SettingsBean to one settings row made of an icon, four text views and a button. Setters
 * and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the bean's values
 * into the views. A button click goes through a ViewClickListener back to onItemClick, which reads
 * whatever bean is current at that moment.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.audiodevicekit.laboratory.BR;
import com.huawei.audiodevicekit.laboratory.bean.SettingsBean;
import com.huawei.audiodevicekit.laboratory.binding.BindingUtils;
import com.huawei.audiodevicekit.laboratory.listener.ViewClickListener;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public class AdapterSettingItemBindingImpl extends AdapterSettingItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener itemClickListener;
    /**
     * Bit 2 means settings changed and bit 8 means a full rebind is pending; executeBindings tests
     * mask 10 (2|8) for view content. It starts at -1, so every bit is set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps seven views, indices 0 to 6, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HwButton) bindings[6], (HwImageView) bindings[3], (BaseTextView) bindings[5], (BaseTextView) bindings[4], (BaseTextView) bindings[2], (BaseTextView) bindings[1]);
        // The button keeps its skin tag string while the tags of the other views are cleared.
        this.settingButton.setTag("skin:base_genesis_bg_down_update_btn:background");
        this.settingIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.setRootTag(root);
        // A single listener with source id 1 serves the button; executeBindings attaches it only
        // when bit 8 is set.
        this.itemClickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View targetView) {
        // The field is read at click time, so a row rebound to another bean opens that bean's
        // path; with no bean the click does nothing, and sourceId is ignored.
        SettingsBean settingItem = this.settings;
        boolean isValidItem = settingItem != null ? true : false;
        if (isValidItem) {
            BindingUtils.onSettingsClick(targetView, ResourceUtils.getString(settingItem.getTitle()), settingItem.getIntentPath());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * setVariable accepts page index and page count, but they are neither stored nor bound here.
     */
    @Override
    public void setPageIndex(@Nullable Integer pageIndex) {
    }

    @Override
    public void setPageCount(@Nullable Integer pageCount) {
    }

    @Override
    public void setSettings(@Nullable SettingsBean settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 2 alone passes the content check (2 & 10 = 2) but not the listener check (2 & 8
            // = 0), so only texts, icon and visibilities are refreshed.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setSettings arriving during
        // binding sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsBean settingItem = this.settings;

        int buttonVisibility = 0;
        int unitVisibility = 0;
        String unitValue = null;
        String titleValue = null;
        String unitText = null;
        String customId = null;
        int imageResPath = 0;

        if ((dirtyFlags & 10L) != 0L) {
            String itemIntentPath = null;
            String itemSecondText = null;
            String itemImgRes = null;
            String itemContent = null;
            String itemTitle = null;
            String itemTipContent = null;
            // With a null bean every source string stays null, so both empty checks below are true
            // and the button and titleText are hidden.
            if (settingItem != null) {
                itemIntentPath = settingItem.getIntentPath();
                itemSecondText = settingItem.getSecondText();
                itemImgRes = settingItem.getImgRes();
                itemContent = settingItem.getContent();
                itemTitle = settingItem.getTitle();
                itemTipContent = settingItem.getTipContent();
            }

            boolean isIntentPathEmpty = TextUtils.isEmpty(itemIntentPath);
            unitValue = ResourceUtils.getString(itemSecondText);
            imageResPath = ResourceUtils.getMipmapId(itemImgRes);
            customId = ResourceUtils.getString(itemContent);
            titleValue = ResourceUtils.getString(itemTitle);
            unitText = ResourceUtils.getString(itemTipContent);
            boolean isCustomContentEmpty = TextUtils.isEmpty(itemTipContent);

            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= isIntentPathEmpty ? 32L : 16L;
            }

            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= isCustomContentEmpty ? 128L : 64L;
            }

            // For example, an empty intent path gives GONE and any non-empty path gives VISIBLE;
            // titleText likewise follows whether the tip content is empty.
            buttonVisibility = !isIntentPathEmpty ? View.VISIBLE : View.GONE;
            unitVisibility = isCustomContentEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.settingButton.setVisibility(buttonVisibility);
            BindingUtils.loadImage(this.settingIcon, imageResPath);
            // The views receive resolved strings as follows: titleText gets the tip content,
            // summaryText the content, valueText the second text and unitText the title.
            TextViewBindingAdapter.setText(this.titleText, unitText);
            this.titleText.setVisibility(unitVisibility);
            TextViewBindingAdapter.setText(this.summaryText, customId);
            TextViewBindingAdapter.setText(this.valueText, unitValue);
            TextViewBindingAdapter.setText(this.unitText, titleValue);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.settingButton.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing them; bit 8 passes both checks, so the
            // next pass rewrites every view and reattaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Returns true for pageIndex, settings and pageCount and false for any other id, telling
        // the framework whether this binding owns the variable.
        boolean isVariableUpdated = true;
        if (BR.pageIndex == variable) {
            setPageIndex((Integer) value);
        } else if (BR.settings == variable) {
            setSettings((SettingsBean) value);
        } else if (BR.pageCount == variable) {
            setPageCount((Integer) value);
        } else {
            isVariableUpdated = false;
        }
        return isVariableUpdated;
    }
}

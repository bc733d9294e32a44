/*
 * Binds the settings wizard layout to a SettingViewModel. Two LiveData<Integer> values, total
 * pages and current page, produce the counter text, the next button's label and a layout's
 * visibility, and two click listeners call previousPage and nextPage. Flag bits are 0x1 total
 * pages, 0x2 current page, 0x4 view model and 0x8 full invalidation. Setters and LiveData
 * observers OR in a bit and request a rebind, and executeBindings snapshots the bits and refreshes
 * only the views each bit affects.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.audiodevicekit.laboratory.BR;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.listener.ViewClickListener;
import com.huawei.audiodevicekit.laboratory.viewmodel.SettingViewModel;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NoScrollViewPager;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views are found by id and the rest come from the layout's binding tags. The slots
        // are 0 root, 1 next layout, 2 previous layout, 3 next button, 4 page index, 5 title bar
        // and 6 view pager.
        sViewsWithIds.put(R.id.hm_title, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener nextListener;
    @Nullable
    private final View.OnClickListener previousListener;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 observes total pages and 1 observes current page.
        super(bindingComponent, root, 2
            , (BaseTextView) bindings[4]
            , (HmTitleBar) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (BaseTextView) bindings[3]
            , (NoScrollViewPager) bindings[6]
            );
        this.pageIndex.setTag(null);
        this.previousLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        nextListener = new ViewClickListener(this, 2);
        // In onItemClick, source id 1 calls previousPage and id 2 calls nextPage.
        previousListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Copies viewModel to a local so the null check and the call see the same reference. With no
     * model or any other id, a tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextPage();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also overwrites the field's all-ones start value during construction. 0x8 falls
                // inside every mask that executeBindings tests, so the next pass sets the texts,
                // the visibility and the listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Bit 0x4 makes the next pass read and re-observe the new model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPageCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onPageIndexChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onPageCountChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        // Only a whole-value change sets bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageIndexChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        // Sets bit 0x2, which also triggers the visibility update because it falls in the 0xe
        // mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during the update for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelTotalPages = null;
        LiveData<Integer> viewModelCurrentPage = null;
        Integer viewModelTotalPagesGetValue = null;
        Integer viewModelCurrentPageGetValue = null;
        String pageIndexText = null;
        String nextButtonText = null;
        int nextLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPages
                    viewModelTotalPages = viewModel.getTotalPages();
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
                // Re-registers both slots on each pass so observation follows the current model. A
                // null from a missing model leaves that slot unobserved.
                updateLiveDataRegistration(0, viewModelTotalPages);
                updateLiveDataRegistration(1, viewModelCurrentPage);

                if (viewModelTotalPages != null) {
                    // read viewModel.totalPages.getValue()
                    viewModelTotalPagesGetValue = viewModelTotalPages.getValue();
                }

                if (viewModelCurrentPage != null) {
                    // read viewModel.currentPage.getValue()
                    viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                }

                int safeUnboxViewModelTotalPagesGetValue = ViewDataBinding.safeUnbox(viewModelTotalPagesGetValue);
                // safeUnbox maps null to 0. With no total pages, the last-page index becomes -1,
                // so no page counts as last.
                int safeUnboxViewModelCurrentPageGetValue = ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
                // the last page is the one at index totalPages - 1
                boolean isLastPage = safeUnboxViewModelCurrentPageGetValue == safeUnboxViewModelTotalPagesGetValue - 1;
            if((dirtyFlags & 0xfL) != 0) {
                if(isLastPage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: with totalPages 3, currentPage 2 is the last page, so the label comes
                // from R.string.nile_audio_ota_adjusted and the counter reads 3/3. currentPage 0
                // gives R.string.laboratory_next and 1/3.
                Resources nextButtonResources = this.nextButton.getResources();
                nextButtonText = nextButtonResources.getString(
                    isLastPage ? R.string.nile_audio_ota_adjusted : R.string.laboratory_next);
                // currentPage + 1 + "/" + totalPages
                pageIndexText = (safeUnboxViewModelCurrentPageGetValue + 1) + "/" + viewModelTotalPagesGetValue;
            // The visibility depends only on the current page, so a change in total pages alone
            // (bit 0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                boolean isFirstPage = safeUnboxViewModelCurrentPageGetValue == 0;
                if(isFirstPage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // INVISIBLE hides the layout on page 0 while keeping its space, so the surrounding
                // views do not shift.
                nextLayoutVisibility = isFirstPage ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Both texts are refreshed on any dirty bit because both depend on the total and current
        // page.
        if ((dirtyFlags & 0xfL) != 0) {
                TextViewBindingAdapter.setText(this.pageIndex, pageIndexText);
                TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                this.previousLayout.setOnClickListener(nextListener);
                this.nextLayout.setOnClickListener(previousListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.nextLayout.setVisibility(nextLayoutVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that maps the inflated view tree into slots and wires the subtitle text to
 * VoiceAssistantViewModel.openHelp. mapBindings fills an 11-slot array, using sparseViewIds for
 * slots 2 to 10. Slot 0 is the root and slot 1 is the subtitle. mDirtyFlags tracks pending work:
 * bit 0 marks a new view model and bit 1 marks the full initial bind. executeBindings clears both
 * bits and attaches the click listener only when bit 1 is set. Clicks reach onItemClick through
 * IndexedClickListener.
 */
package com.huawei.audiodevicekit.voiceassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.voiceassistant.BindingIds;
import com.huawei.audiodevicekit.voiceassistant.R;
import com.huawei.audiodevicekit.voiceassistant.view.listener.IndexedClickListener;
import com.huawei.audiodevicekit.voiceassistant.viewmodel.VoiceAssistantViewModel;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class ActivityVoiceAssistantBindingImpl extends ActivityVoiceAssistantBinding implements IndexedClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseViewIds = new SparseIntArray();

  static {
    sparseViewIds.put(R.id.title_bar, 2);
    sparseViewIds.put(R.id.hw_colum_ll, 3);
    sparseViewIds.put(R.id.tv_swith_content, 4);
    sparseViewIds.put(R.id.voice_assistant_switch, 5);
    sparseViewIds.put(R.id.tv_tips, 6);
    sparseViewIds.put(R.id.ll_voice_assistant_radiobutton, 7);
    sparseViewIds.put(R.id.voice_assistant_click_left, 8);
    sparseViewIds.put(R.id.voice_assistant_click_right, 9);
    sparseViewIds.put(R.id.layout_guidance, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  public ActivityVoiceAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 is the highest slot index, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseViewIds));
  }

  private ActivityVoiceAssistantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the order of the superclass constructor's parameters, not slot order.
    super(bindingComponent, root, 0, (HwColumnLinearLayout) bindings[3],
        (LinearLayout) bindings[10], (HwAdvancedCardView) bindings[7], (HmTitleBar) bindings[2],
        (HwTextView) bindings[4], (TextView) bindings[6],
        (MultiUsageTextView) bindings[8], (MultiUsageTextView) bindings[9],
        (MultiUsageTextView) bindings[5], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root view to this binding.
    this.rootLayout.setTag(null);
    this.subtitleText.setTag("skin:base_color_btn_bg_audio_assistant:textColor");
    setRootTag(root);
    // listeners
    this.clickListener = new IndexedClickListener(this, 1);
    // mDirtyFlags starts at -1 (all bits set). This call resets it to 0x2, so the first
    // executeBindings attaches the listener.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    VoiceAssistantViewModel viewModel = this.viewModel;
    // A click that arrives before setViewModel does nothing.
    boolean viewModelJavaLangObjectNull = (viewModel != null);
    if (viewModelJavaLangObjectNull) {
      viewModel.openHelp(view);
    }
  }

  @Override
  public void setViewModel(@Nullable VoiceAssistantViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Sets bit 0 only. executeBindings does no work for this bit, so a new view model takes
      // effect through the field that onItemClick reads at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot of the flags and resets them under the lock, so flags set while binding
      // runs wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x2, so the listener is attached; after setViewModel alone
    // they are 0x1 and nothing changes.
    if ((dirtyFlags & 0x2L) != 0) {
      this.subtitleText.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending bit 0 is dropped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BindingIds.viewModel (8); any other id returns false without throwing.
    if (BindingIds.viewModel == variableId) {
      setViewModel((VoiceAssistantViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Abstract binding for activity_voice_assistant. It exposes each view with an id as a public final
 * field and holds the bindable view model. The constructor receives views that the subclass has
 * already resolved from its slot array; hwColumLl is accepted but not stored. The only variable
 * setter is setViewModel, which ActivityVoiceAssistantBindingImpl implements.
 */
package com.huawei.audiodevicekit.voiceassistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.voiceassistant.viewmodel.VoiceAssistantViewModel;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ActivityVoiceAssistantBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutGuidance;

  @NonNull
  public final HwAdvancedCardView radioButtonGroup;

  @NonNull
  public final HmTitleBar titleBar;

  @NonNull
  public final HwTextView switchContent;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final MultiUsageTextView clickLeft;

  @NonNull
  public final MultiUsageTextView clickRight;

  @NonNull
  public final MultiUsageTextView voiceSwitch;

  /**
   * The subclass's click handler reads this field; it stays null until setViewModel runs.
   */
  @Bindable
  protected VoiceAssistantViewModel viewModel;

  /**
   * The only view the subclass wires to a listener, which calls openHelp on the view model.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order must match the casts in the subclass; for example, voiceAssistantSwitch
   * comes from slot 5 and becomes voiceSwitch.
   */
  protected ActivityVoiceAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwColumnLinearLayout hwColumLl, LinearLayout layoutGuidance, HwAdvancedCardView llVoiceAssistantRadiobutton, HmTitleBar titleBar, HwTextView tvSwithContent, TextView tvTips, MultiUsageTextView voiceAssistantClickLeft, MultiUsageTextView voiceAssistantClickRight, MultiUsageTextView voiceAssistantSwitch, TextView voiceAssistantSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuidance = layoutGuidance;
    this.radioButtonGroup = llVoiceAssistantRadiobutton;
    this.titleBar = titleBar;
    this.switchContent = tvSwithContent;
    this.tipsText = tvTips;
    this.clickLeft = voiceAssistantClickLeft;
    this.clickRight = voiceAssistantClickRight;
    this.voiceSwitch = voiceAssistantSwitch;
    this.subtitleText = voiceAssistantSubtitleText;
  }

  public abstract void setViewModel(@Nullable VoiceAssistantViewModel viewModel);
}

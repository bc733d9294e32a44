/*
 * Screen that lets the user put a voice-assistant function on a left or right control, or switch
 * it off, through VoiceAssistantViewModel. onCreate loads a VoiceAssistantBean for the current
 * product id and finishes at once if there is none. It then passes the bean's function type and
 * value to the view model and wires the listeners. The view model's functionActiveData drives the
 * switch and both side items. Each click calls sendCommand with a left and a right value, passing
 * -1 for the side it does not target. If the target side already holds a value according to
 * isValueSet, a confirmation dialog is shown first.
 */
package com.huawei.audiodevicekit.voiceassistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.voiceassistant.bean.VoiceAssistantBean;
import com.huawei.audiodevicekit.voiceassistant.databinding.ActivityVoiceAssistantBinding;
import com.huawei.audiodevicekit.voiceassistant.config.VoiceAssistantConfigManager;
import com.huawei.audiodevicekit.voiceassistant.viewmodel.VoiceAssistantViewModel;

public class VoiceAssistantActivity extends BaseActivity {

  private VoiceAssistantViewModel viewModel;
  private ActivityVoiceAssistantBinding binding;
  /**
   * Limits reportBigData to the first functionActiveData emission; later emissions report nothing.
   */
  private boolean isFirstReport = true;
  /**
   * Per-product configuration. It is non-null once onCreate returns normally, and every listener
   * reads it without a null check.
   */
  private VoiceAssistantBean assistantBean;

  private void reportBigData(boolean checkedState) {
    if (isFirstReport) {
      isFirstReport = false;
      BigDataReporter2.dotEvent("oper_key",
          checkedState ? "21108002"
              : "21108003");
    }
  }

  /**
   * Confirmation before assigning the function to a side that already has a value; isOpenLeft
   * picks the side. Cancel only dismisses the dialog and reports an event, and confirm sends the
   * command.
   */
  private void showOpenSwitchDialog(boolean isOpenLeft) {
    new NewCustomDialog.SecondaryTextBuilder(this).setTitle(
        getString(R.string.base_prompt))
        .setContentText(
            createContent(isOpenLeft, viewModel.getFunctionLabel(isOpenLeft)))
        .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
            getResources().getColor(R.color.audiodevicekit_accent),
            (dialog, which) -> {
              LogUtils.i("VoiceAssistantActivity",
                  "showOpenSwitchDialog  cancel");
              CompressLogger.instance()
                  .log(3, 1080,
                      "VoiceAssistantActivity",
                      "showOpenSwitchDialog  cancel"
                  );
              dialog.dismiss();
              BigDataReporter2.dotEvent("oper_key",
                  isOpenLeft ? "21308005"
                      : "21308007");
            })
        .addButton(getResources().getString(R.string.offline_find_device_enable_offline), true,
            (dialog, which) -> {
              LogUtils.i("VoiceAssistantActivity",
                  "showOpenSwitchDialog  start");
              CompressLogger.instance()
                  .log(3, 1079,
                      "VoiceAssistantActivity",
                      "showOpenSwitchDialog  start"
                  );
              // Left gives sendCommand(functionValue, -1); right gives sendCommand(-1,
              // functionValue).
              viewModel.sendCommand(
                  isOpenLeft ? assistantBean.getFunctionValue() : -1,
                  isOpenLeft ? -1 : assistantBean.getFunctionValue());
              dialog.dismiss();
              BigDataReporter2.dotEvent("oper_key",
                  isOpenLeft ? "21308004"
                      : "21308006");
            })
        .create().show();
  }

  /**
   * Resolves the side's dialog-content string through ResourceUtils, then formats it with three
   * arguments in order: gesture text, assistant name and wake-up word. The content resource must
   * take those three format arguments.
   */
  private String createContent(boolean isOpen, String voiceAssistantName) {
    int contentId = ResourceUtils
        .getStringId(isOpen ? assistantBean.getDialogContentLeft()
            : assistantBean.getDialogContentRight());
    String gesture = ResourceUtils.getString(isOpen ? assistantBean.getDialogLeftGesture()
        : assistantBean.getDialogRightGesture());
    String commitWakeUpWord =
        getResources().getString(R.string.fiji_touch_settings_wake_voice_assistant);
    return getResources().getString(contentId, gesture, voiceAssistantName, commitWakeUpWord);
  }

  private void initListener() {
    // Each emission refreshes the whole screen. A side shows as checked only when its current
    // value equals functionValue.
    viewModel.getFunctionActiveData().observe(this, isHaveData -> {
      reportBigData(isHaveData);
      binding.voiceSwitch.setCheckedState(isHaveData);
      binding.tipsText.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
      binding.radioButtonGroup.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
      binding.clickLeft
          .setCheckedState(viewModel.getPrimaryValue() == assistantBean.getFunctionValue());
      binding.clickRight
          .setCheckedState(viewModel.getSecondaryValue() == assistantBean.getFunctionValue());
    });
    binding.clickLeft.setOnCheckedClickListener(() -> {
      // Tapping a side that already holds the function sends closeValue for that side only.
      // Otherwise the function is assigned directly, or through the dialog when the side is
      // already in use.
      if (viewModel.getPrimaryValue() == assistantBean.getFunctionValue()) {
        viewModel.sendCommand(assistantBean.getCloseValue(), -1);
      } else {
        if (viewModel.isValueSet(true)) {
          showOpenSwitchDialog(true);
        } else {
          viewModel.sendCommand(assistantBean.getFunctionValue(), -1);
        }
      }
    });
    // Same as the left handler, but it uses the second sendCommand argument and the secondary
    // value.
    binding.clickRight.setOnCheckedClickListener(() -> {
      if (viewModel.getSecondaryValue() == assistantBean.getFunctionValue()) {
        viewModel.sendCommand(-1, assistantBean.getCloseValue());
      } else {
        if (viewModel.isValueSet(false)) {
          showOpenSwitchDialog(false);
        } else {
          viewModel.sendCommand(-1, assistantBean.getFunctionValue());
        }
      }
    });
    binding.voiceSwitch.setOnCheckedClickListener(() -> {
      // A null LiveData value counts as off.
      boolean isCheck =
          viewModel.getFunctionActiveData().getValue() == null ? false
              : viewModel.getFunctionActiveData().getValue();
      BigDataReporter2.dotEvent("oper_key",
          isCheck ? "21308003"
              : "21308002");
      // Turning off sends closeValue to both sides. Turning on targets only the left side, through
      // the dialog when the left side already holds a value.
      if (isCheck) {
        viewModel.sendCommand(assistantBean.getCloseValue(), assistantBean.getCloseValue());
      } else {
        if (viewModel.isValueSet(true)) {
          showOpenSwitchDialog(true);
        } else {
          viewModel.sendCommand(assistantBean.getFunctionValue(), -1);
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil
        .setContentView(this, R.layout.activity_voice_assistant);
    binding.titleBar.setMenuIconVisibility(false);
    binding.titleBar.setOnIvAppBarNavigateClickListener(it -> finish());
    binding.titleBar.setTitleText(R.string.voice_assistant);

    // The ViewModelProvider is scoped to this activity, so the same view model is kept across
    // configuration changes.
    viewModel = new ViewModelProvider(VoiceAssistantActivity.this)
        .get(VoiceAssistantViewModel.class);
    assistantBean = VoiceAssistantConfigManager
        .getInstance()
        .getVoiceAssistantBean(getCurrentDeviceProductId());
    // With no bean for this product there is nothing to configure, so the screen closes before any
    // listener is attached.
    if (assistantBean == null) {
      LogUtils.e("VoiceAssistantActivity",
          "assistantBean is error !!!");
      CompressLogger.instance()
          .log(5, 1078,
              "VoiceAssistantActivity",
              "assistantBean is error !!!"
          );
      finish();
      return;
    }
    viewModel.selectListener(assistantBean.getFunctionType(), assistantBean.getFunctionValue());
    binding.setViewModel(viewModel);
    binding.voiceSwitch.setPrimacyTextView(ResourceUtils.getString(assistantBean.getTitle()));
    // SystemUtils.isHuaweiDevice() chooses between the in and out tip resources; an empty result
    // leaves the switch's secondary text as it is.
    String tipText = ResourceUtils.getStringById(this, SystemUtils.isHuaweiDevice()
        ? assistantBean.getInTipContent() : assistantBean.getOutTipContent());
    if (!TextUtils.isEmpty(tipText)) {
      binding.voiceSwitch.setSecondaryTextView(tipText);
    }
    // When isHeadset is true, switchContent is hidden and layoutGuidance is shown.
    binding.switchContent.setVisibility(assistantBean.isHeadset()
        ? View.GONE : View.VISIBLE);
    binding.clickLeft.setPrimacyTextView(
        ResourceUtils.getString(assistantBean.getLeftContent()));
    binding.clickRight.setPrimacyTextView(
        ResourceUtils.getString(assistantBean.getRightContent()));
    binding.layoutGuidance
        .setVisibility(assistantBean.isHeadset() ? View.VISIBLE : View.GONE);
    initListener();
    binding.setLifecycleOwner(this);
    // Overrides the isHeadset-based visibility set above, so isShowManipulatingHeadphones decides
    // the final visibility of layoutGuidance.
    binding.layoutGuidance
        .setVisibility(assistantBean.isShowManipulatingHeadphones()
            ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onDestroy() {
    // viewModel is assigned before the bean check, so this call also runs when onCreate finished
    // early.
    viewModel.unregisterListener();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Reports the switch's displayed checked state on every pause.
    BigDataReporter2.dotEvent("oper_key", binding.voiceSwitch
        .getCheckedState() ? "21208002"
        : "21208003");
  }
}

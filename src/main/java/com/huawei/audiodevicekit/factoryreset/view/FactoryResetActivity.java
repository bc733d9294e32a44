/*
 * Shows the factory-reset screen for the device address passed in the "mac" intent extra and acts
 * as the view its presenter drives. The user moves from a check layout, through a confirm dialog
 * opened by the do button, to the presenter's reset request; the presenter then calls back
 * showResetting, showError or showResetFinished. Two flags hold progress: resetting blocks back
 * navigation while the device resets, and resetStarted decides whether a finished reset shows the
 * done layout or leaves the screen. resetStarted also survives recreation through saved instance
 * state. Dialog and layout changes are posted with runOnUiThread because these calls come from
 * presenter callbacks.
 */
package com.huawei.audiodevicekit.factoryreset.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.factoryreset.R;
import com.huawei.audiodevicekit.factoryreset.contract.FactoryResetPresenterContract;
import com.huawei.audiodevicekit.factoryreset.contract.FactoryResetView;
import com.huawei.audiodevicekit.factoryreset.presenter.FactoryResetPresenter;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 恢复出厂设置类
 *
 */
@Router(path = "/factoryreset/activity/FactoryResetActivity")
public class FactoryResetActivity extends MyBaseAppCompatActivity implements FactoryResetView {
  /**
   * Rebuilt on each showError call; setupDialogButtons configures it.
   */
  private CustomDialog.Builder customBuilder;
  /**
   * The dialog currently shown, dismissed before a new one is built.
   */
  private CustomDialog customDialog;
  private BaseTextView donePrompt;
  private BaseTextView contentPrompt;
  private ConstraintLayout checkLayout;
  private ConstraintLayout doingLayout;
  private ConstraintLayout doneLayout;
  private HwButton doButton;
  private HwButton doneButton;
  private HmTitleBar titleBar;
  private String mac;
  /**
   * True from showResetting until showResetFinished; while set, back and the title-bar navigate
   * button only show a toast.
   */
  private boolean resetting;
  private HwProgressBar progressBar;
  /**
   * Set once the device accepted the reset; saved under the "reset" key so a recreated activity
   * restores the done layout.
   */
  private boolean resetStarted = false;

  /**
   * With isCheck true the dialog is the confirmation: cancel just closes it, and confirm closes it
   * and sends the reset request. Otherwise it is the error dialog: exit closes it and finishes the
   * activity, and retry sends the request again and closes it.
   */
  private void setupDialogButtons(boolean isCheck) {
    if (isCheck) {
      customBuilder.setNegativeButton(getString(R.string.mermaid_cancel),
          (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "20310003");
            dialog.dismiss();
          });
      customBuilder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
      customBuilder.setPositiveButton(getString(R.string.factory_reset_check_dialog_confirm),
          (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "20310004");
            dialog.dismiss();
            ((FactoryResetPresenterContract) getPresenter()).requestFactoryReset(mac);
          });
    } else {
      customBuilder.setNegativeTextColor(getResources().getColor(R.color.emui_badge_red));
      customBuilder.setNegativeButton(getString(R.string.mermaid_exit),
          (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "20310007");
            dialog.dismiss();
            finish();
          });
      customBuilder.setPositiveTextColor(
              getResources().getColor(R.color.base_subtablayout_indicator_color));
      customBuilder.setPositiveButton(getString(R.string.mermaid_retry), (dialog, which) -> {
        BigDataReporter2.dotEvent("oper_key", "20310008");
        customBuilder.setNegativeTextColor(
                getResources().getColor(R.color.base_subtablayout_indicator_color));
        ((FactoryResetPresenterContract) getPresenter()).requestFactoryReset(mac);
        dialog.dismiss();
      });
    }
  }

  @Override
  public FactoryResetPresenterContract createPresenter() {
    return new FactoryResetPresenter();
  }

  @Override
  public UiView createUi() {
    return asView();
  }

  public FactoryResetView asView() {
    return this;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected int getResId() {
    return R.layout.activity_factory_reset;
  }

  @Override
  public void initData() {
    // Read before startListening so the listener is registered for this address; a missing extra
    // leaves mac null.
    mac = getIntent().getStringExtra("mac");
    checkLayout.setVisibility(View.VISIBLE);
    doButton.setVisibility(View.VISIBLE);
    // DecimalFormat("0") renders 10L as "10" for the done prompt's placeholder.
    donePrompt.setText(getResources().getString(R.string.factory_reset_done_prompt,
            new DecimalFormat("0").format(10L)));
    // A percent instance renders 0.1 according to the locale, for example as "10%" in English.
    contentPrompt.setText(getResources().getString(R.string.factory_reset_content_prompt,
            NumberFormat.getPercentInstance().format(0.1)));
    ((FactoryResetPresenterContract) getPresenter()).startListening(mac);
  }

  @Override
  public void initView() {
    titleBar = findViewById(R.id.tv_title);
    titleBar.setMenuIconVisibility(false);
    titleBar.setTitleText(R.string.factory_reset_title);
    // Same rule as onBackPressed: the user cannot leave while a reset is in progress.
    titleBar.setOnIvAppBarNavigateClickListener(v -> {
      if (resetting) {
        ToastUtil.showShortToast(getString(R.string.factory_reset_doing_prompt));
      } else {
        finish();
      }
    });
    checkLayout = findViewById(R.id.quick_reminder_check_layout);
    doingLayout = findViewById(R.id.quick_reminder_doing_layout);
    doneLayout = findViewById(R.id.quick_reminder_done_layout);
    doButton = findViewById(R.id.factory_reset_do_button);
    doneButton = findViewById(R.id.factory_reset_done_button);
    progressBar = findViewById(R.id.hm_progress_bar);
    donePrompt = findViewById(R.id.factory_reset_done_prompt);
    contentPrompt = findViewById(R.id.factory_reset_content_prompt);
  }

  @Override
  public void setOnclick() {
    doButton.setOnClickListener(v -> {
      BigDataReporter2.dotEvent("oper_key", "20310002");
      // Reuses showError with isCheck true and code 100000, which selects the confirm title and
      // the cancel/confirm buttons.
      showError(true, 100000);
    });
    doneButton.setOnClickListener(v -> {
      BigDataReporter2.dotEvent("oper_key", "20310006");
      // Product config chooses between going back one screen and finishing every activity through
      // ActivityStackFacade.
      if (ProductConfig2.getInstance().isAudioAssistant()
              || ProductConfig2.getInstance().isAudioGenesis()) {
        onBackPressed();
      } else {
        Plugin.get(ActivityStackFacade.class).finishAllActivity();
      }
    });
  }

  @Override
  public void showResetFinished() {
    // Cleared first so the onBackPressed below is not blocked.
    resetting = false;
    // A channel drop without a started reset leaves the screen with result code 9 instead of
    // showing the done layout.
    if (resetStarted) {
      runOnUiThread(() -> {
        checkLayout.setVisibility(View.GONE);
        doButton.setVisibility(View.GONE);
        doingLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
      });
    } else {
      setResult(9);
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          onBackPressed();
        }
      });
    }
  }

  @Override
  public void showError(boolean isCheck, int errorCode) {
    // Only one dialog exists at a time: the previous one is closed before a new one is built.
    if (customDialog != null) {
      customDialog.dismiss();
      customDialog.cancel();
    }
    customBuilder = new CustomDialog.Builder(this);
    customDialog = customBuilder.create();
    customBuilder.setStyle(
            CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
    customBuilder.setCancelable(false);
    setupDialogButtons(isCheck);
    BigDataReporter2.dotEvent("20310005", errorCode + "");
    // Codes 101002, 100005 and 101003 each get their own message and 100000 gets the confirm
    // title; any other code leaves the dialog without a title.
    switch (errorCode) {
      case 101002:
        customBuilder.setTitle(getString(R.string.factory_reset_low_battery_prompt,
                NumberFormat.getPercentInstance().format(0.1)));
        break;
      case 100005:
        customBuilder.setTitle(getString(R.string.factory_reset_audio_busy_prompt));
        break;
      case 101003:
        customBuilder.setTitle(getString(R.string.factory_reset_status_incorrect_prompt));
        break;
      case 100000:
        customBuilder.setTitle(getString(R.string.factory_reset_check_dialog_title));
        break;
      default:
        break;
    }
    // The dialog is created again from the fully configured builder and shown on the UI thread,
    // since this method is reached from presenter callbacks.
    runOnUiThread(() -> {
      customDialog = customBuilder.create();
      if (customDialog != null) {
        customDialog.show();
      }
    });
  }

  @Override
  public void showResetting() {
    resetting = true;
    resetStarted = true;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Adds this activity to the stack facade's whitelist before switching to the doing layout
        // with the progress bar.
        Plugin.get(ActivityStackFacade.class).addWhitelist(FactoryResetActivity.this);
        checkLayout.setVisibility(View.GONE);
        doButton.setVisibility(View.GONE);
        doingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void onBackPressed() {
    if (resetting) {
      ToastUtil.showShortToast(getString(R.string.factory_reset_doing_prompt));
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    ((FactoryResetPresenterContract) getPresenter()).stopListening();
    // Unregisters the connection listener before the base teardown.
    super.onDestroy();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    // Restores the flag written by onSaveInstanceState; when it is set, the done layout replaces
    // the check layout.
    resetStarted = savedInstanceState.getBoolean("reset");
    if (resetStarted) {
      runOnUiThread(() -> {
        checkLayout.setVisibility(View.GONE);
        doButton.setVisibility(View.GONE);
        doingLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
      });
    }
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    // This key must match the one read in onRestoreInstanceState.
    outState.putBoolean("reset", resetStarted);
    super.onSaveInstanceState(outState);
  }
}

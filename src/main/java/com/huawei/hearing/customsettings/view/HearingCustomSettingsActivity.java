/*
 * Hosts the custom hearing settings flow as one activity that swaps fragments in a single
 * container. initData reads the intent extras, builds the controller presenter and shows the start
 * page. showFragment then switches among five reused fragment instances, which are keyed by simple
 * class name, and records the current page. Audio focus is requested on start and resume and
 * released on pause and destroy. Exit and exception dialogs either finish the activity, first
 * reopening hearing if the switch extra was set, or retry through the controller. The page name
 * and testing flag are saved with instance state and restored into the controller and container.
 */
package com.huawei.hearing.customsettings.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseFragmentActivity;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import app.audio.util.focus.AudioManagerUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingExceptionType;
import com.huawei.hearing.effect.HearingEffectManager;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.hearing.customsettings.start.view.HearingCustomStartFragment;
import com.huawei.hearing.customsettings.presenter.BaseSettingsPresenter;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class HearingCustomSettingsActivity extends BaseFragmentActivity {
    private static final String TAG = HearingCustomSettingsActivity.class.getSimpleName();
    /**
     * 链接 断连 佩戴异常 取消  dialog
     */
    private CustomDialog dialog;

    /**
     * Built by the factory according to fromWhere; the dialogs, the lifecycle callbacks and the
     * restart path all drive the flow through it.
     */
    private BaseSettingsPresenter controller;

    /**
     * Comes from the "mac" extra, or from the current device name when launched from "settings".
     * It is passed to a fragment only if BluetoothUtils.checkMac accepts it.
     */
    private String mac;

    private String fromWhere;

    /**
     * Holds the simple class name of the last fragment showFragment committed. It is saved with
     * instance state and checked in onPause.
     */
    private String currentPage;

    private RelativeLayout closeLayout;

    /**
     * Holds the type of the dialog most recently built, so that retryListener can choose its
     * action.
     */
    private HearingExceptionType exitType;

    private Map<String, BaseFragment> fragmentMap;

    /**
     * Intent extra that defaults to 0. It is sent as the enhance level at start and restored as
     * the environment mode in onPause.
     */
    private int hearingEnvironment;

    /**
     * "HEARING_SWITCH" extra, default false. When true, hearing is reopened on pause (outside the
     * finish pages) and when the user exits through the dialog.
     */
    private boolean hearingSwitch;

    private void initFragments() {
        // A capacity of 6 rounds up to a table of 8 with a resize threshold of 6, so the five
        // entries never trigger a resize.
        fragmentMap = new HashMap<>(6);
        fragmentMap.put(HearingCustomReadyFragment.class.getSimpleName(), new HearingCustomReadyFragment());
        fragmentMap.put(HearingCustomStartFragment.class.getSimpleName(), new HearingCustomStartFragment());
        fragmentMap.put(HearingCustomFinishFragment.class.getSimpleName(), new HearingCustomFinishFragment());
        fragmentMap.put(HearingCustomAppraiseFragment.class.getSimpleName(), new HearingCustomAppraiseFragment());
        fragmentMap.put(HearingCustomFinishWithApplyFragment.class
            .getSimpleName(), new HearingCustomFinishWithApplyFragment());

        // The start page is shown first; showFragment adds mac and fromWhere to the empty bundle.
        showFragment(HearingCustomStartFragment.class.getSimpleName(), new Bundle());
    }

    /**
     * Acts only when the flag is true. It runs the same switch-on-then-disconnect sequence as the
     * retry button does for non-wear dialogs.
     */
    public void restartTesting(boolean isRestart) {
        if (isRestart) {
            controller.setSwitchState(true);
            controller.disconnect();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.hearing_customsettings_activity_custom_settings;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mac = intent.getStringExtra("mac");
        fromWhere = getIntent().getStringExtra("fromWhere");
        hearingEnvironment = getIntent().getIntExtra("hearingEnvironment", 0);
        hearingSwitch = getIntent().getBooleanExtra("HEARING_SWITCH", false);
        controller = HearingPresenterFactory.createCustomSettingsPresenter(this, fromWhere);
        final String deviceName = AudioOperationManager.getInstance().getCurrentDeviceName();
        // For launches from settings, the current device name replaces the mac extra and is also
        // given to the controller.
        if ("settings".equals(fromWhere)) {
            mac = deviceName;
            controller.setDeviceMac(deviceName);
        }

        // Must come after mac and fromWhere are set, because showFragment copies both into the
        // fragment arguments.
        initFragments();

        AudioManagerUtils.getInstance().requestFocus();

        controller.setEnhanceLevel(hearingEnvironment);
    }

    @Override
    protected void initView() {
        closeLayout = findViewById(R.id.rl_close);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is added to the whitelist here and removed again in onDestroy.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);

        setContentView(getResId());
        // initView must run before setOnclick, which attaches a listener to closeLayout.
        initView();
        setOnclick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentPage = null;

        controller.onDestroy();

        // The map exists only after initData, so it may still be null here.
        if (fragmentMap != null) {
            fragmentMap.clear();
            fragmentMap = null;
        }

        AudioManagerUtils.getInstance().releaseFocus();

        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);

        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the activity's default back handling, so
        // only the exit dialog's buttons can end the flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(HearingExceptionType.EXIT);
            return false;
        }

        // While the appraise page is visible, volume keys are consumed so they do not change the
        // system volume.
        Fragment fragment = fragmentMap.get(HearingCustomAppraiseFragment.class.getSimpleName());
        if (fragment != null && fragment.isAdded() && fragment.isVisible() && (keyCode == KeyEvent.KEYCODE_VOLUME_UP
            || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controller != null) {
            // Outside the two finish pages, hearing is reopened if it was on at launch. The
            // environment mode is restored to the launch value on every pause, which undoes the
            // mode the start page sets.
            if (!HearingCustomFinishFragment.class.getSimpleName().equals(currentPage)
                && !HearingCustomFinishWithApplyFragment.class.getSimpleName()
                .equals(currentPage)) {
                if (hearingSwitch) {
                    LogUtils.logDebug(TAG, "onPause reset wdrc open");
                    controller.openHearing();
                }
            }
            controller.setEnvironmentMode(hearingEnvironment);
        }

        AudioManagerUtils.getInstance().releaseFocus();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // page can be null when no fragment was ever committed; showFragment then finds no
        // matching key and does nothing.
        String page = savedInstanceState.getString("page");
        boolean isTesting = savedInstanceState.getBoolean("isTesting", false);
        controller.setSwitchState(isTesting);
        showFragment(page, new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, "onResume");

        AudioManagerUtils.getInstance().requestFocus();

        if ("settings".equals(fromWhere)) {
            HearingEffectManager.getInstance().changeSwitchState();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The testing flag is taken from whether the controller currently reports hearing as
        // enabled.
        outState.putBoolean("isTesting", controller.isHearingEnabled());
        outState.putString("page", currentPage);
    }

    public void showFragment(String fragment, Bundle bundle) {
        //收回按钮显示
        if (HearingCustomFinishWithApplyFragment.class.getSimpleName().equals(fragment) || HearingCustomFinishFragment
            .class.getSimpleName().equals(fragment)) {
            closeLayout.setVisibility(View.GONE);
        }
        // Unknown names, and calls made after onDestroy has cleared the map, leave the screen and
        // currentPage unchanged.
        if (fragmentMap != null && fragmentMap.containsKey(fragment)) {
            Fragment f = fragmentMap.get(fragment);
            if (BluetoothUtils.checkMac(mac)) {
                bundle.putString("mac", mac);
            }
            // fromWhere is always put, even when the extra was absent and the value is null.
            bundle.putString("fromWhere", fromWhere);
            f.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_fragment, f);
            transaction.commit();

            // currentPage is updated only after a commit is issued.
            currentPage = fragment;
        }
    }

    @Override
    protected void setOnclick() {
        closeLayout.setOnClickListener(v -> showExitDialog(HearingExceptionType.EXIT));
    }

    /**
     * 显示退出dialog
     */
    public void showExitDialog(HearingExceptionType type) {
        // A showing dialog is kept when a wear or interruption event arrives while hearing is
        // already disabled. For example, a second WEAR_EXCEPTION after switch state was set false
        // returns here; any other case replaces the dialog.
        if (dialog != null && dialog.isShowing()) {
            if (type == HearingExceptionType.WEAR_EXCEPTION && !controller.isHearingEnabled()) {
                return;
            }
            if (type == HearingExceptionType.INTERRUPTION && !controller.isHearingEnabled()) {
                return;
            }
            dialog.dismiss();
        }
        // Exception types turn the switch state off, while a plain EXIT leaves the test running
        // behind the dialog.
        if (type != HearingExceptionType.EXIT) {
            controller.setSwitchState(false);
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.create();
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setButtonColor(R.color.emui_badge_red);
        //设置取消键
        builder.setNegativeButton(getResources().getString(R.string.mermaid_exit), (dialog, which) -> {
            if (hearingSwitch) {
                controller.openHearing();
            }
            finish();
            dialog.cancel();
        });

        // Stored before the dialog is shown, so retryListener reads the type of the dialog that
        // was clicked.
        exitType = type;

        switch (type) {
            case INTERRUPTION:
                // 电话等打断
                builder.setTitle(getResources().getString(R.string.hearing_continue_or_not));
                builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                        retryListener);
                break;
            // Disconnection gets no positive button; the exit button is the only way out.
            case CONNECT_EXCEPTION:
                // 断连
                builder.setTitle(getResources().getString(R.string.mermaid_earbuds_disconnected));
                break;
            case EXIT:
                // 退出
                builder.setTitle(getResources().getString(R.string.hearing_appraise_eixt_msg));
                builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                        (dialog, which) -> dialog.cancel());
                break;
            case WEAR_EXCEPTION:
                // 未检测到佩戴异常
                builder.setTitle(getResources().getString(R.string.mermaid_wear_earbuds_to_continue));
                builder.setPositiveButton(getResources().getString(R.string.mermaid_retry), retryListener);
                break;
            // Any other type gets only the exit button and no title from this switch.
            default:
                break;
        }

        // This replaces the field; any dialog that was showing was dismissed above.
        dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * If an interruption dialog is retried while a call is still active, a toast is shown and the
     * dialog stays open. Otherwise the dialog closes, a wear exception re-attaches through the
     * controller, and any other type switches on and disconnects, the same as
     * restartTesting(true).
     */
    private DialogInterface.OnClickListener retryListener = (dialog, which) -> {
        if (exitType != null && exitType == HearingExceptionType.INTERRUPTION && AudioManagerUtils.getInstance()
            .isInCallMode()) {
            ToastUtil.showShortToast(R.string.hearing_iscall_toast);
            return;
        }
        dialog.cancel();
        if (exitType != null && exitType == HearingExceptionType.WEAR_EXCEPTION) {
            controller.attach();
        } else {
            controller.setSwitchState(true);
            controller.disconnect();
        }
    };
}

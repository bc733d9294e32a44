/*
 * Hosts the custom hearing settings flow as one activity that swaps fragments. initData reads mac,
 * modelId and hearingEnvironment from the intent and initializes HearingAidManager with the model.
 * It then creates the presenter and five fragments keyed by simple class name, and shows the Start
 * page. switchFragment replaces the container and records currentPage, which is saved and used to
 * restore the page on recreation. Audio focus is requested at start, retried on each resume, and
 * abandoned on pause and destroy. The environment is set to 4 while resumed and reset to the
 * intent value on destroy before settings are reset.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.base.mvp.BaseFeatureActivity;
import com.huawei.audiodevicekit.hearing.service.HearingCapabilityService;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 定制化助听设置页面。
 *
 */
public class HearingCustomSettingsActivity extends BaseFeatureActivity {
    private static final String TAG = HearingCustomSettingsActivity.class.getSimpleName();

    /**
     * 当前展示的界面ID
     */
    private String currentPage;
    private CustomSettingsPresenter presenter;
    /**
     * 关闭按钮
     */
    private RelativeLayout closeLayout;
    /**
     * 全部界面集合
     */
    private Map<String, BaseFragment> fragments;
    /**
     * 请求音频焦点的重试次数
     */
    private int retryCount;

    /**
     * Runs on the main looper, so the retry runnable and UI work share the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 关闭提示窗
     */

    private CustomDialog exitDialog;

    /**
     * 当前的mac地址
     */
    private String mac;
    private String modelId;
    /**
     * Defaults to 0 when the intent lacks the extra; it is written back through the presenter on
     * destroy.
     */
    private int hearingEnvironment;

    private final Runnable waitConnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Any result other than 1 counts as a failure. Starting from 0, it runs at 0s, 1s, 2s
            // and 3s, and the fourth run stops because retryCount has reached 3, so there are at
            // most four requests per resume.
            if (AudioPlayerUtils.getInstance(getApplicationContext()).requestAudioFocus() != 1
                    && retryCount < 3) {
                retryCount++;
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void initFragments() {
        // Initial capacity 16 holds the five pages without a resize.
        fragments = new HashMap<>(16);
        fragments.put(HearingCustomReadyFragment.class.getSimpleName(),
                new HearingCustomReadyFragment());
        fragments.put(HearingCustomStartFragment.class.getSimpleName(),
                new HearingCustomStartFragment());
        fragments.put(HearingCustomFinishFragment.class.getSimpleName(),
                new HearingCustomFinishFragment());
        fragments.put(HearingCustomAppraiseFragment.class.getSimpleName(),
                new HearingCustomAppraiseFragment());
        fragments.put(HearingCustomFinishWithApplyFragment.class.getSimpleName(),
                new HearingCustomFinishWithApplyFragment());
        // The Start page is shown first, with an empty bundle that switchFragment fills with the
        // mac.
        switchFragment(HearingCustomStartFragment.class.getSimpleName(), new Bundle());
    }

    /**
     * 切换不同的界面，根据传入的id,展示不同的Fragment.
     *
     * @param pageId 界面id
     * @param bundle 参数传入对象
     */
    public void switchFragment(String pageId, Bundle bundle) {
        // The close button is hidden on both finish pages; no code in this class makes it visible
        // again.
        if (HearingCustomFinishWithApplyFragment.class.getSimpleName().equals(pageId) || HearingCustomFinishFragment.class.getSimpleName()
                .equals(pageId)) {
            closeLayout.setVisibility(View.GONE);
        }

        // Unknown or null ids are ignored, and currentPage keeps its old value.
        if (fragments != null && fragments.containsKey(pageId)) {
            Fragment fragment = fragments.get(pageId);
            // The mac is added only when checkMac accepts it; otherwise the fragment gets a bundle
            // without "mac".
            if (BluetoothUtils.checkMac(mac)) {
                bundle.putString("mac", mac);
            }
            fragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_fragment, fragment);
            transaction.commit();
            // Recorded after the commit so onSaveInstanceState can restore this page.
            currentPage = pageId;
        }
    }

    /**
     * 退出弹窗
     */
    public void showExitDialog() {
        // The exit dialog is built once and reused, and a visible one is not shown again.
        if (exitDialog != null) {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.hearing_appraise_eixt_msg));
            // The negative (exit) text is drawn red; continue only closes the dialog, while exit
            // finishes the activity.
            builder.setNegativeTextColor(getResources().getColor(R.color.emui_badge_red));
            builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                    (dialog, which) -> dialog.cancel());
            builder.setNegativeButton(getResources().getString(R.string.mermaid_exit),
                    (dialog, which) -> {
                        finish();
                        dialog.cancel();
                    });

            exitDialog = builder.create();
            exitDialog.show();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.audio_hearing_customsettings_activity_custom_settings;
    }

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");
        modelId = getIntent().getStringExtra("modelId");
        hearingEnvironment = getIntent().getIntExtra("hearingEnvironment", 0);
        // HearingAidManager is initialized with the model before the fragments that use it are
        // created.
        HearingAidManager.getInstance().init(this, modelId);
        presenter = new CustomSettingsPresenter(this, CustomSettingsManager.getInstance());
        initFragments();
        // First focus request; onResume repeats it with retries.
        AudioPlayerUtils.getInstance(getApplicationContext()).requestAudioFocus();
    }

    @Override
    protected void initView() {
        closeLayout = findViewById(R.id.rl_close);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every page, shown or not, receives the new configuration.
        for (String page : fragments.keySet()) {
            BaseFragment fragment = fragments.get(page);
            if (fragment != null) {
                fragment.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData so closeLayout exists when switchFragment and setOnclick
        // use it.
        setContentView(getResId());
        initView();
        initData();
        setOnclick();
    }

    @Override
    protected void setOnclick() {
        closeLayout.setOnClickListener(view -> showExitDialog());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentPage = null;
        if (presenter != null) {
            // The environment from the intent is put back before the settings are reset.
            presenter.setEnvironment(hearingEnvironment);
        }
        presenter.resetSettings();
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        // Audio focus is released and the capability cache is cleared so later screens query
        // support again.
        AudioPlayerUtils.getInstance(getApplicationContext()).abandonAudioFocus();
        HearingCapabilityService.getInstance().resetSupportCache();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never reaches super, so leaving the screen always goes through the exit dialog.
            showExitDialog();
            return false;
        }

        // 干掉音量加减
        Fragment fragment = fragments.get(HearingCustomAppraiseFragment.class.getSimpleName());
        if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Volume keys are consumed while the appraise page is added and visible, so they
                // do not change the volume there.
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending focus retries are dropped so they don't run while paused; onResume starts a new
        // loop.
        handler.removeCallbacks(waitConnectRunnable);
        AudioPlayerUtils.getInstance(getApplicationContext()).abandonAudioFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already built the fragments, so the saved page replaces the Start page; a
        // missing key gives null, which switchFragment ignores.
        String destroyedPage = savedInstanceState.getString("page");
        switchFragment(destroyedPage, new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, "onResume");
        if (presenter != null) {
            // The environment is set to 4 while the activity is in the foreground.
            presenter.setEnvironment(4);
        }
        // 重新开始请求音频焦点，最多重试3次
        retryCount = 0;
        handler.post(waitConnectRunnable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onRestoreInstanceState can return to the same page.
        outState.putString("page", currentPage);
    }
}

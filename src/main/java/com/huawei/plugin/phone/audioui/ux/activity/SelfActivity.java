/*
 * Runs the self-detection screen for one audio device, whose address comes from DetectLauncher.
 * onCreate starts the audio SDK and builds a presenter that reports the device type, which picks a
 * TWS or glass detection fragment, then binds AudioPluginService. Once the service connects, a
 * worker thread asks for the phone-state permission, and the answer opens the path for results and
 * progress to reach the registered ProgressListener. The detection UI calls back through
 * SwitchSideController and DetectUiBase to ask whether music or a call blocks a side switch and to
 * show the switch fragment. A toolbar "more" button opens a popup menu for remote diagnosis and
 * settings.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.diagnosis.ability.audiolib.service.AudioPluginService;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.ability.detection.AbilitySdkManager;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.util.ArrayUtils;
import com.huawei.diagnosis.commonutil.component.BaseActivity;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.detect.callback.SwitchSideController;
import com.huawei.plugin.phone.audioui.detect.contract.DetectEngine;
import com.huawei.plugin.phone.audioui.detect.contract.DetectUiBase;
import com.huawei.plugin.phone.audioui.presenter.LogCollectHelper;
import com.huawei.plugin.phone.audioui.presenter.SelfActivityPresenter;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.FontScaleUtils;
import com.huawei.plugin.phone.audioui.ux.fragment.GlassFragmentImpl;
import com.huawei.plugin.phone.audioui.ux.fragment.SwitchSideFragment;
import com.huawei.plugin.phone.audioui.ux.fragment.TwsFragmentImpl;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfActivity extends BaseActivity implements View.OnClickListener,
    SwitchSideController, DetectUiBase {
    private static final String TAG = "SelfActivity";

    /**
     * System language codes that make showPopupMenu use a fixed right-to-left offset.
     */
    private static final String[] rtlLanguages = {"ar", "fa", "he", "ur", "iw"};

    private DetectEngine presenter;

    private String macAddress;

    /**
     * Set once request 300 returns non-empty arrays; until then onResultCallback drops every
     * result.
     */
    private boolean permissionGranted;

    /**
     * Supplied through setDestroyable and destroyed after the presenter in onDestroy.
     */
    private Destroyable controller;

    private ProgressListener detectListener;

    private HandlerThread workerThread;

    /**
     * Set in onServiceConnected; while it is null, isAudioBusy reports the device as not busy.
     */
    private AudioPluginService.ServiceBinder audioService;

    /**
     * Result of bindService, so onDestroy unbinds only a connection that bindService accepted.
     */
    private boolean serviceBound;

    /**
     * Runs work on workerThread's looper: the permission request after the service connects, and
     * the listener's onFinish after the permission result.
     */
    private Handler workerHandler;

    /**
     * One shared dialog; its button clears this field, so the next interruption builds a fresh
     * dialog with its own message.
     */
    private AlertDialog interruptDialog;

    private HwToolbar toolbar;

    private View toolbarAar;

    private PopupWindow popupMenu;

    private View rootView;

    private DeviceType deviceType;

    /**
     * Height of whichever toolbar is shown, read after layout through post; the popup height limit
     * subtracts it.
     */
    private int toolbarHeight;

    private HwColumnLinearLayout popupMenuLayout;

    private View moreButton;

    private ImageView menuMoreIcon;

    private TextView remoteDiagnoseText;

    private TextView diagnosisSettingText;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected: ");
            // Other binder types leave audioService null, and then no permission request is made.
            if (service instanceof AudioPluginService.ServiceBinder) {
                audioService = (AudioPluginService.ServiceBinder) service;
                // Code 300 must match the check in onRequestPermissionsResult, which is the only
                // place permissionGranted is set.
                workerHandler.post(
                    () -> requestPermissions(
                        new String[] {android.Manifest.permission.READ_PHONE_STATE}, 300));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "onServiceDisconnected: " + name);
        }
    };

    @Override
    public boolean isSwitchable() {
        if (isAudioBusy()) {
            return false;
        }

        runOnUiThread(() -> {
            moreButton.setVisibility(View.GONE);
        });
        return true;
    }

    /**
     * Registered with the presenter in initData and again in onRestart; onStop unregisters it, so
     * results that arrive while the activity is stopped are not delivered.
     */
    public void onResultCallback(boolean result) {
        Log.i(TAG, "callback: " + result);

        if (!permissionGranted) {
            return;
        }

        if (detectListener != null) {
            detectListener.onResult(result);
        }
    }

    @Override
    public void setDestroyable(Destroyable controller) {
        this.controller = controller;
    }

    @Override
    public void startSwitch() {
        runOnUiThread(() -> {
            moreButton.setVisibility(View.VISIBLE);
        });
    }

    /**
     * In plugin mode the platform HwToolbar becomes the action bar, and its home button is handled
     * in onOptionsItemSelected. Otherwise the bundled toolbar is shown with its own title, and its
     * back button is handled in onClick. Both branches set moreButton and menuMoreIcon, which
     * showPopupMenu measures.
     */
    protected void initToolbar() {
        rootView = findViewById(R.id.root_view);

        toolbar = findViewById(R.id.hw_toolbar);
        toolbarAar = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarAar.setVisibility(View.GONE);
            toolbar.post(() -> toolbarHeight = toolbar.getHeight());
            moreButton = findViewById(R.id.public_more);
            menuMoreIcon = findViewById(R.id.iv_menuMore);

            toolbar = findViewById(R.id.hw_toolbar);
            if (toolbar != null) {
                setActionBar(toolbar);
                ActionBarEx.setStartIcon(getActionBar(), toolbar, false,
                    null, null);
                ActionBarEx.setEndIcon(getActionBar(), toolbar, false,
                    null, null);
                ActionBar actionBar = getActionBar();
                if (actionBar == null) {
                    Log.e(TAG, "mActionBar is null");
                    return;
                }

                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getTitle());
            }
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarAar.setVisibility(View.VISIBLE);
            toolbarAar.post(() -> toolbarHeight = toolbarAar.getHeight());
            moreButton = findViewById(R.id.public_more_aar);
            menuMoreIcon = findViewById(R.id.iv_menuMore_aar);
            TextView textView = findViewById(R.id.tv_title_aar);
            textView.setText(R.string.rd_auto_initial_smart);
            findViewById(R.id.fl_back).setOnClickListener(this);
        }

        moreButton.setOnClickListener(this);
        moreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: ");
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Handles the bundled back button, the more button of either toolbar, and the two popup
        // rows; each row closes the popup after starting its action.
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.public_more || id == R.id.public_more_aar) {
            showPopupMenu(view);
        } else if (id == R.id.ll_remote_diagnose) {
            startRemoteDiagnose();
            dismissPopupMenu();
        } else if (id == R.id.ll_diagnosis_setting) {
            openSettings();
            dismissPopupMenu();
        } else {
            Log.i(TAG, "Click error!");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        SppChannel.initAudioSdk(this.getApplication());
        AbilitySdkManager.getInstance().register(this);
        setContentView(R.layout.activity_self_detect);
        // initData must run before initView, which reads the deviceType and macAddress that
        // initData sets. initToolbar sets rootView and toolbarHeight, which the popup's height
        // limit reads.
        initData();
        initView();
        initToolbar();
        initPopupMenu();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy: ");

        if (presenter != null) {
            presenter.destroy();
        }

        if (controller != null) {
            controller.destroy();
        }

        // The service is unbound only when bindService succeeded.
        if (serviceBound) {
            unbindService(serviceConnection);
        }

        // quitSafely lets tasks that are already due run before the worker looper stops.
        workerThread.quitSafely();

        if (interruptDialog != null) {
            interruptDialog.dismiss();
        }

        dismissPopupMenu();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
        @NonNull final int[] grantResults) {
        // Only the phone-state request issued from onServiceConnected is handled here.
        if (requestCode != 300) {
            return;
        }

        if (ObjectChecks.hasEmptyElement(permissions) || ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        // The grant values are not read here, so any non-empty answer ends the permission step;
        // isAudioBusy checks the real grant before asking about calls.
        permissionGranted = true;
        workerHandler.post(() -> detectListener.onFinish());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        Log.i(TAG, "onRestart: ");
        // Restores the result callback that onStop removed.
        presenter.register(this::onResultCallback);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "onStop: ");
        presenter.unregister();
        super.onStop();
    }

    @Override
    public void setProgressListener(ProgressListener detectListener) {
        this.detectListener = detectListener;
    }

    @Override
    public void showSwitchDialog(Side side, SwitchSideFragment.SwitchResultListener listener) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        bundle.putInt("side", side.getSideValue());
        SwitchSideFragment fragment = new SwitchSideFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        transaction.add(R.id.fragment_detect, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Checks music on this device first, then an active call helper, and asks about the call only
     * if READ_PHONE_STATE is granted. Each busy case shows its own dialog before returning true.
     */
    private boolean isAudioBusy() {
        if (audioService == null) {
            return false;
        }

        if (audioService.isMusicPlayingOn(macAddress)) {
            Log.i(TAG, "isA2dpPlaying: ");
            showMusicInterruptDialog();
            return true;
        }

        if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED && audioService.isHelperActive()) {
            Log.i(TAG, "isPhoneBusy: ");
            showOnCallInterruptDialog();
            return true;
        }

        return false;
    }

    /**
     * Creates the presenter and registers the result callback, then gets the device type from the
     * phone's product id. The worker thread starts before bindService because onServiceConnected
     * posts to workerHandler.
     */
    private void initData() {
        macAddress = DetectLauncher.getMac();
        presenter = new SelfActivityPresenter(this, this, macAddress);
        Log.i(TAG, "initData");
        presenter.register(this::onResultCallback);
        deviceType = presenter.createConnector(DeviceUtils.getDeviceProductId());
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        Intent service = new Intent(this, AudioPluginService.class);
        service.putExtra("mac", macAddress);
        serviceBound = bindService(service, serviceConnection, BIND_AUTO_CREATE);
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);

        Log.i(TAG, "SelfActivity deviceType is :" + deviceType);

        // Any type other than TWS, including null, gets the glass fragment; replace clears
        // anything already in the container.
        if (deviceType == DeviceType.TWS) {
            Fragment fragment = new TwsFragmentImpl();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fragment_detect, fragment);
        } else {
            Fragment fragment = new GlassFragmentImpl();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fragment_detect, fragment);
        }

        transaction.commit();
    }

    /**
     * Takes the larger of the column content width and the widest menu label, capped at the column
     * maximum. For example, content 300, label 360 and maximum 400 give 360; a label of 450 gives
     * 400.
     */
    private int computePopupWidth() {
        List<TextView> textViews = new ArrayList<>();
        textViews.add(remoteDiagnoseText);
        textViews.add(diagnosisSettingText);
        int maxTextWidth = ColumnUtil.measureMaxTextWidth(this, textViews);
        int columnContentWidth = ColumnUtil.getColumnContentWidth(this);
        int columnMaxWidth = ColumnUtil.getMaxColumnWidth2(this);
        int columnContentFinalWidth = Math.max(columnContentWidth, maxTextWidth);
        return Math.min(columnMaxWidth, columnContentFinalWidth);
    }

    private void showMusicInterruptDialog() {
        Log.i(TAG, "showMusicInterruptDialog: ");
        showInterruptDialog(getString(R.string.audio_on_music));
    }

    private void showOnCallInterruptDialog() {
        Log.i(TAG, "showOnCallInterruptDialog: ");
        showInterruptDialog(getString(R.string.audio_on_calling));
    }

    private void initPopupMenu() {
        View contentView = LayoutInflater.from(this).inflate(
            R.layout.headset_view_selfself_pop_menu, null);
        HwAdvancedCardView popupCard = contentView.findViewById(R.id.pop_menu);
        popupMenuLayout = contentView.findViewById(R.id.layout_popup_menu);
        float menuCornerRadius = getResources().getDimension(R.dimen.emui_corner_radius_large);
        popupCard.setRadius(menuCornerRadius);
        popupCard.setShadowEnabled(true);
        popupCard.setShadowSize(2);
        remoteDiagnoseText = contentView.findViewById(R.id.remote_diagnose);
        diagnosisSettingText = contentView.findViewById(R.id.diagnosis_setting_text);
        contentView.findViewById(R.id.ll_remote_diagnose).setOnClickListener(this);
        contentView.findViewById(R.id.ll_diagnosis_setting).setOnClickListener(this);
        popupMenu = new PopupWindow();
        popupMenu.setContentView(contentView);
        popupMenu.setFocusable(true);
        popupMenu.setElevation(CommonUtils.dpToPx(this, 50.0F));
        // Limit the shown menu to 80% of the space below the toolbar
        popupMenuLayout.post(() -> {
            if (popupMenu == null || !popupMenu.isShowing()) {
                return;
            }
            popupMenuLayout.measure(0, 0);
            int maxHeight = (int) ((rootView.getHeight() - toolbarHeight) * 0.8f);
            int height = Math.min(popupMenuLayout.getHeight(), maxHeight);
            popupMenu.update(popupMenu.getWidth(), height);
        });
    }

    private boolean isRtlLanguage() {
        List<String> list = Arrays.asList(rtlLanguages);
        return list.contains(CommonUtils.getSystemLanguage(this));
    }

    private void showPopupMenu(View view) {
        // Width is set before showing so that the offset below uses the final width.
        int popupWidth = computePopupWidth();
        popupMenu.setWidth(popupWidth);

        // Align the menu's end with the centre area of the more icon
        int dy = -(popupWidth - (moreButton.getWidth()
                - (moreButton.getWidth() - menuMoreIcon.getWidth()) / 2));
        // dy is passed as the horizontal offset. With popup 300, button 48 and icon 24, the side
        // margin is (48 - 24) / 2 = 12, and dy = -(300 - 36) = -264. The popup's end then lines up
        // with the icon's right edge. For right-to-left languages a fixed 12 dp is used instead.
        if (isRtlLanguage()) {
            dy = CommonUtils.dpToPx(this, 12.0F);
        }

        // Vertical gap below the button: 4 dp, or 16 dp when the font scale is large.
        int offSet = 4;
        if (FontScaleUtils.isLargeFont(this)) {
            offSet = 16;
        }
        // No popup is shown once finish has begun; a BadTokenException from an invalid window is
        // only logged.
        if (!isFinishing()) {
            try {
                popupMenu.showAsDropDown(view, dy, CommonUtils.dpToPx(this, offSet));
            } catch (WindowManager.BadTokenException e) {
                Log.e(TAG, "popupWindow show exception");
            }
        }
    }

    private void showInterruptDialog(String message) {
        // Runs on the UI thread because isAudioBusy may be called from other threads. An existing
        // dialog is reused with its first message, so a second message appears only after the
        // first is acknowledged. The dialog can't be cancelled by Back or by touching outside;
        // only its button closes it.
        runOnUiThread(() -> {
            if (interruptDialog == null) {
                interruptDialog = new AlertDialog.Builder(this, 33951760)
                        .setMessage(message).setPositiveButton(
                                R.string.audio_known, (dialog, which) -> {
                                    dialog.dismiss();
                                    interruptDialog = null;
                                }).setCancelable(false).create();
                interruptDialog.setCanceledOnTouchOutside(false);
            }

            if (interruptDialog.isShowing()) {
                return;
            }

            interruptDialog.show();
        });
    }

    private void dismissPopupMenu() {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    private void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    private void startRemoteDiagnose() {
        // If the diagnosis app is installed, it goes through LogCollectHelper.checkLogCollect.
        // Otherwise log collection starts directly when the OS version is supported and permission
        // is held. In every other case InputVerifyActivity is opened, and a missing activity is
        // only logged.
        if (com.huawei.plugin.phone.audioui.util.CommonUtils.isDiagnosisInstalled(this)) {
            LogCollectHelper.checkLogCollect(this);
        } else if (com.huawei.plugin.phone.audioui.util.CommonUtils.isSupportedOsVersion()
            && com.huawei.plugin.phone.audioui.util.CommonUtils.isPermissionGranted(this)) {
            LogCollectHelper.startLogCollect(this);
        } else {
            Intent intent = new Intent(this, InputVerifyActivity.class);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "InputVerifyActivity is not found");
            }
        }
    }
}

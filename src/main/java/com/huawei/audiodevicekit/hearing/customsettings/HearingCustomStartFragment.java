/*
 * Shows the first screen of the custom hearing settings flow. The start image is sized to half of
 * the display's longer side, and the start button moves to the ready page through the presenter
 * only when both record-audio and write-storage permissions are granted.
 * checkAndRequestPermissions checks audio first and storage second, launching one system request
 * at a time. Each launcher callback calls checkAndRequestPermissions again on grant, so a granted
 * audio permission leads straight to the storage request. A denial with no rationale offers a
 * dialog that opens app settings. On devices other than Huawei devices, a tip dialog at the top
 * explains each permission while the system prompt is up. After the permissions are granted the
 * callbacks do not navigate, so the user taps start again.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * 定制化设置开始界面
 *
 */
public class HearingCustomStartFragment extends BaseFragment {
    private static final String TAG = HearingCustomStartFragment.class.getSimpleName();
    private HwButton startButton;
    private ImageView startImage;
    private CustomStartPresenter presenter;
    /**
     * Replaced with a new dialog on each showPermissionDialog call.
     */
    private CustomDialog permissionDialog;
    /**
     * Set only on devices other than Huawei devices; otherwise it stays null and dismissTipDialog
     * does nothing.
     */
    private CustomDialog2 tipDialog;
    /**
     * 申请麦克风权限结果
     */
    private ActivityResultLauncher<String> audioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),isGranted -> {
            // On grant, the check runs again and moves on to the storage permission.
            if (isGranted) {
                checkAndRequestPermissions();
            } else {
                // When the system would show no rationale, e.g. after the user chose not to be
                // asked again, only app settings can grant the permission.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog(getResources().getString(R.string.hearing_add_device_audio_permission)
                            , getResources().getString(R.string.nile_go_setting));
                } else {
                    // Denied, but the system may still ask again, so only the tip dialog is
                    // hidden.
                    dismissTipDialog();
                    LogUtils.logDebug("HearingCustomReadyFragment", "handlerercord_audioPermissionResult not right "
                            + "permission are granted");
                }
            }
        });

    /**
     * Same flow as the audio launcher, but for write storage; a grant re-runs the check, which
     * then returns true.
     */
    private ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),isGranted -> {
            if (isGranted) {
                checkAndRequestPermissions();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The text depends on isSmartLife; the common variant inserts the app name.
                    showPermissionDialog(ProductConfig2.getInstance().isSmartLife()
                                    ? getResources().getString(R.string.hearing_add_device_audio_permission_sdcard)
                                    : getResources().getString(R.string.hearing_add_device_audio_permission_sdcard_common, AppUtils.getAppName(getContext()))
                            , getResources().getString(R.string.nile_go_setting));
                } else {
                    dismissTipDialog();
                    LogUtils.logDebug("HearingCustomReadyFragment", "handlerercord_ReadPermissionResult"
                            + " not all right permission are granted");
                }
            }
        });

    private void adjustImageSize() {
        if (AppUtils.getWindowManager(getContext()) != null) {
            Display display = AppUtils.getWindowManager(getContext()).getDefaultDisplay();
            // Uses the longer side so the image stays square in either orientation, e.g. a
            // 1080x2340 display gives 1170 for both height and width.
            int maxSize = Math.max(display.getHeight(), display.getWidth()) / 2;
            startImage.getLayoutParams().height = maxSize;
            startImage.getLayoutParams().width = maxSize;
        }
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * * 获取布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.audio_hearing_customsettings_fragment_start;
    }

    protected void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI opens this app's own details page in system settings.
        Uri uri = Uri.parse("package:" + AppUtils.getCurrentPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * *
     * 初始化presenter
     */
    @Override
    protected void initData() {
        presenter = new CustomStartPresenter(this, CustomSettingsManager.getInstance());
    }

    /**
     * *
     * 初始化view
     *
     * @param view view
     */
    @Override
    protected void initViews(View view) {
        startButton = view.findViewById(R.id.bt_start);
        startImage = view.findViewById(R.id.iv_hearing_start);
        adjustImageSize();
    }

    /**
     * 设置开始按钮的点击事件
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        startButton.setOnClickListener(v -> {
            // Navigation and the event report happen only when both permissions are already held;
            // otherwise this call starts the missing request and returns false.
            if (checkAndRequestPermissions()) {
                presenter.navigateToReady();
                BigDataReporter2.dotEvent("oper_key","15301010");
            }
        });
    }

    /**
     * 弹窗提示用户去手动授权
     * @param messageCover 弹窗提示内容
     * @param messageEnsure 确认按钮文字
     */
    public void showPermissionDialog(String messageCover, String messageEnsure) {
        // A new dialog is built on each call, and only the latest one is kept in permissionDialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(requireContext());
        builder.setTitle(messageCover);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        // Both buttons also hide the tip dialog, since the pending system request has ended.
        builder.setPositiveButton(messageEnsure, (dialog, which) -> {
            openAppSettings();
            dismissTipDialog();
            dialog.dismiss();
        });
        builder.setNegativeButton(getResources().getString(R.string.base_cancel), (dialog, which) -> {
            dismissTipDialog();
            dialog.dismiss();
        });
        permissionDialog = builder.create();
        permissionDialog.show();
    }

    public void showPermissionTip(String title, String description) {
        // Huawei devices get no tip dialog, so tipDialog is never set on them.
        if (SystemUtils.isHuaweiDevice()) {
            LogUtils.logDebug(TAG, "requestLocationPermission is is hw phone");
            return;
        }
        LogUtils.logDebug(TAG, "requestLocationPermission is not hw phone");

        CustomDialog2.Builder builder = new CustomDialog2.Builder(getContext());
        builder.setStyle(DialogType.PERMISSIONS_DESCRIPTION);
        builder.setTitle(title);
        builder.setMessage(description);
        DialogHandle dialog = builder.create();
        // The cast and sizing happen only when the builder returns a CustomDialog2.
        if (dialog instanceof CustomDialog2) {
            tipDialog = (CustomDialog2) dialog;
            Window window = tipDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                DisplayMetrics displayMetrics = DisplayUtils.getWindowMetrics(window);
                float density = displayMetrics.density;
                int width = displayMetrics.widthPixels;
                // Pixel dimensions divided by density give truncated dp values, e.g. 48 px at
                // density 3 gives 16. dpToPx then converts back, so the width is the window width
                // minus the start margin on both sides.
                int dialogDimensStart = (int) (getResources().getDimensionPixelSize(
                        com.huawei.uikit.hwresources.R.dimen.emui_dimens_dialog_start) / density);
                int dialogDimensBottom = (int) (getResources().getDimensionPixelSize(
                        com.huawei.uikit.hwresources.R.dimen.emui_dimens_dialog_bottom) / density);
                params.width = width - DisplayUtils.dpToPx(getContext(), dialogDimensStart * 2);
                params.y = DisplayUtils.dpToPx(getContext(), dialogDimensBottom);
                // The dialog is shown only when its window is available.
                tipDialog.show();
            }
        }
    }

    /**
     * 检查是否有录音权限和访问外储存设备的读写权限
     * @return 两项权限都已授予时返回true
     */
    public boolean checkAndRequestPermissions() {
        // Below Android M, permissions are granted at install time, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasRecordAudioPermission;
            boolean hasReadAudioPermission;
            // Storage is checked only after audio is granted, so at most one permission request is
            // pending.
            if (ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                showPermissionTip(getString(R.string.mic_permission_description), getString(ProductConfig2.getInstance().isSmartLife()?R.string.use_record_des_new:R.string.use_record_des));
                audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);//申请录音权限
                hasRecordAudioPermission = false;
                hasReadAudioPermission = false;
            } else {
                // Audio is granted, so any audio tip still showing is dismissed before storage is
                // checked.
                dismissTipDialog();
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionTip(getString(R.string.storage_permission_description), getString(ProductConfig2.getInstance().isSmartLife()?R.string.use_storage_des_new:R.string.use_storage_des));
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);//申请外置空间读写权限
                    hasRecordAudioPermission = true;
                    hasReadAudioPermission = false;
                }else {
                    dismissTipDialog();
                    hasRecordAudioPermission = true;
                    hasReadAudioPermission = true;
                }
            }
            // True only in the branch where both checks passed without launching a request.
            return hasRecordAudioPermission && hasReadAudioPermission;
        }
        return true;
    }
}

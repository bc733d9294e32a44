/*
 * Edits one ten-band custom EQ curve: a new one, or an existing mode passed in as the "mode_key"
 * extra. Seek bars write into gains, and each change is sent to the device through setCustomAdjust
 * with a final argument of 0 so it can be heard before saving. Save sends 1 and delete sends 2.
 * The saved flag tracks unsaved edits: finish asks for confirmation while edits are unsaved,
 * onStop passes !saved to applySelectedMode, and onRestart sends the unsaved curve again. A
 * connection listener closes the page one second after a disconnect and cancels the close if the
 * device reconnects.
 */
package com.huawei.audiodevicekit.eqadjust.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustPresenter;
import com.huawei.audiodevicekit.eqadjust.contract.EqSwitchView;
import com.huawei.audiodevicekit.eqadjust.presenter.EqAdjustBasePresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.VerticalSeekBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义音效页面
 */
@Router(path = "/eqadjust/activity/AddCustomActivity")
public class AddCustomActivity extends MyBaseAppCompatActivity implements EqSwitchView {
    private static final String TAG = "AddCustomActivity";

    /**
     * Ten zero gains, one per band, used as the starting curve for a new mode.
     */
    private static final byte[] DEFAULT_GAINS = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * One gain per band, in the same order as the seek bars and the band labels in buildLogParams;
     * each value is seek bar progress minus 60.
     */
    private final List<Integer> gains = new ArrayList<>();

    private final List<VerticalSeekBar> seekBars = new ArrayList<>(10);

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the close that a disconnect
     * scheduled.
     */
    private final Runnable finishRunnable = this::finish;

    private HmTitleBar titleBar;

    private HwButton saveButton;

    private MultiUsageTextView nameView;

    private LinearLayout resetLayout;

    private LinearLayout seekBarLayout;

    private NewCustomDialog addDialog;

    private NewCustomDialog confirmDialog;

    /**
     * True means there are no unsaved edits. It starts true so a page left untouched closes
     * without a prompt, and showLoading only reacts while it is true.
     */
    private boolean saved = true;

    /**
     * Set while a disconnect-triggered close is pending; savedBeforeDisconnect holds the saved
     * value to restore if the device reconnects first.
     */
    private boolean pendingDisconnectClose;

    private boolean savedBeforeDisconnect;

    private String modeName;

    /**
     * Mode id sent with every setCustomAdjust call: the existing mode's id, or the presenter's
     * next free custom index for a new mode.
     */
    private int customIndex;

    private EqModeBean modeBean;

    private String deviceMac;

    private void showRenameDialog(String title) {
        NewCustomDialog.InputDialogBuilder builder = new NewCustomDialog.InputDialogBuilder(this);
        builder.clearInput();
        builder.setText3(modeName);
        builder.setHint(modeName);
        // Names are limited to 8 characters, and the error text states the allowed range of 1 to
        // 8.
        builder.setMaxLength(8);
        builder.setErrorText(getString(R.string.hello_morning_content_hello_length_tips, 1, 8));
        builder.setTitle(title).addButton(getResources().getString(R.string.mermaid_cancel),
            getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                dialog.dismiss();
            }).addButton(getResources().getString(R.string.button_ok),
            getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                // Blank input keeps the current name but still marks the page unsaved; a duplicate
                // name shows a toast and leaves the dialog open.
                String customName = builder.getInputText().trim();
                if (!isNameDuplicate(customName, modeName)) {
                    if (!TextUtils.isEmpty(customName)) {
                        modeName = customName;
                    }
                    nameView.setInfo(modeName);
                    saved = false;
                    if (!saveButton.isEnabled()) {
                        saveButton.setEnabled(true);
                    }
                    dialog.dismiss();
                }
            });
        addDialog = builder.create();
        addDialog.show();
    }

    private void initSeekBars() {
        LogUtils.logDebug(TAG, "equalizerSeekBarListener:" + gains.size());
        // Seek bars are found by the tags equalizer_seekbar0 to equalizer_seekbar9 inside
        // seekBarLayout. Each listener writes only its own index, so gains must already hold ten
        // entries before any progress change arrives.
        for (int index = 0; index < 10; index++) {
            final String id = "equalizer_seekbar" + index;
            VerticalSeekBar seekBar = seekBarLayout.findViewWithTag(id);
            seekBars.add(seekBar);
            int finalIndex = index;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 进度条的0对应-60
                    gains.set(finalIndex, seekBar.getProgress() - 60);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Sending on release rather than on every progress step sends the device one
                    // curve per drag; the full ten-value array goes each time.
                    saved = false;
                    if (!saveButton.isEnabled()) {
                        saveButton.setEnabled(true);
                    }
                    ((EqAdjustPresenter) getPresenter()).setCustomAdjust(customIndex, modeName,
                            ArrayUtils.listToArray(gains), 0);
                }
            });
        }
    }

    private String buildLogParams() {
        final String[] paramNames = new String[] {"60", "125", "250", "500", "1k", "2k", "4k", "8k", "12k", "16k"};
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("eq_name", String.valueOf(customIndex));
        // Unless gains holds exactly ten entries (for example after onDestroy has cleared it),
        // only eq_name is logged. Otherwise the result looks like {eq_name=3, 60=0, 125=-5, ...},
        // and LinkedHashMap keeps the band order.
        if (gains == null || gains.size() != paramNames.length) {
            return paramMap.toString();
        }
        for (int i = 0; i < paramNames.length; i++) {
            paramMap.put(paramNames[i], String.valueOf(gains.get(i)));
        }
        return paramMap.toString();
    }

    private void generateDefaultName() {
        customIndex = ((EqAdjustPresenter) getPresenter()).getNextCustomIndex();
        LogUtils.logDebug(TAG, "setInfoName:" + customIndex);
        Resources resources = getResources();
        // Maps the index to a 1-to-10 display number: index 0 gives 1, index 9 gives 10 and index
        // 12 gives 3. The same number picks the plural form.
        int number = customIndex % 10 + 1;
        modeName = resources.getQuantityString(R.plurals.eq_custom_name, number, number);
    }

    private boolean isNameDuplicate(String newName, String oldName) {
        // Keeping the current name is never a duplicate; any other name is accepted only when
        // checkNameState returns 2, and any other result shows the same-name toast.
        if (!TextUtils.equals(newName, oldName) && ((EqAdjustPresenter) getPresenter()).checkNameState(newName) != 2) {
            ToastUtil.showShortToast(R.string.eq_same_name);
            return true;
        }
        return false;
    }

    private void syncSeekBars() {
        // Runs only when both lists are filled to the same size. It applies the inverse of the
        // listener's mapping, so a gain of -12 becomes progress 48; setProgress also fires
        // onProgressChanged, which writes the same value back.
        if (seekBars.size() > 0 && seekBars.size() == gains.size()) {
            for (int index = 0; index < seekBars.size(); index++) {
                VerticalSeekBar seekBar = seekBars.get(index);
                if (seekBar != null) {
                    seekBar.setProgress(gains.get(index) + 60);
                }
            }
        }
    }

    /**
     * 弹出确认框
     *
     * @param content 提示内容
     * @param confirmText 确认按钮文字
     * @param type 0为退出页面，其他为删除当前音效
     */
    private void showConfirmDialog(String content, String confirmText, int type) {
        NewCustomDialog.TextDialogBuilder builder = new NewCustomDialog.TextDialogBuilder(this);
        builder.setStyle(1);
        builder.setContentText(content).addButton(getString(R.string.base_cancel),
            getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                dialog.dismiss();
            }).addButton(confirmText, getResources().getColor(R.color.emui_badge_red), (dialog, which) -> {
                // Set before finish so the overridden finish closes instead of showing this dialog
                // again. The delete branch can use modeBean, because the delete icon is only made
                // visible when an existing mode was passed in.
                saved = true;
                if (type == 0) {
                    ((EqAdjustPresenter) getPresenter()).applySelectedMode(true);
                    finish();
                } else {
                    ((EqAdjustPresenter) getPresenter()).setCustomAdjust(customIndex, modeBean.getName(),
                            ArrayUtils.listToArray(gains), 2);
                    BigDataReporter2.dotEvent("oper_key", "07303002");
                }
                dialog.dismiss();
            });
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    @Override
    public void finish() {
        // The back arrow and the disconnect close both come through here, so unsaved edits always
        // get a confirmation first unless saved has been forced to true.
        if (!saved) {
            showConfirmDialog(getString(R.string.eq_tip_finish), getString(R.string.eq_back), 0);
        } else {
            super.finish();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_add_custom;
    }

    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    @Override
    protected void initData() {
        ((EqAdjustPresenter) getPresenter()).registerListener();
        deviceMac = getCurrentDeviceMac();
        // Registered under TAG so onDestroy can remove it with unbindViewTag using the same mac
        // and tag.
        BluetoothDeviceManager.getInstance().addDeviceCallback(deviceMac, TAG,
                new MyConnectStateListener(deviceMac));
        // An existing mode starts from its stored values and a new mode from ten zeros; the seek
        // bars are then moved to match.
        if (modeBean != null) {
            gains.addAll(modeBean.getValues());
        } else {
            gains.addAll(ArrayUtils.byteArrayToList(DEFAULT_GAINS));
        }

        syncSeekBars();
        BigDataReporter2.dotEvent("07103002", buildLogParams());
    }

    @Override
    protected void initView() {
        // A null result means a new mode is being created.
        modeBean = getIntent().getParcelableExtra("mode_key");

        titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setMenuIconVisibility(false);
        saveButton = findViewById(R.id.btn_save);
        nameView = findViewById(R.id.eq_name);
        resetLayout = findViewById(R.id.ll_reset);
        seekBarLayout = findViewById(R.id.seekbar_layout);
        // Save stays disabled until a drag or rename marks the page unsaved.
        saveButton.setEnabled(false);

        if (modeBean == null) {
            titleBar.setTitleText(R.string.eq_add_custom);
            generateDefaultName();
        } else {
            customIndex = modeBean.getMode();
            String name = modeBean.getName();
            modeName = name;
            titleBar.setTitleText(name);
            titleBar.setMenuIconVisibility(true);
            titleBar.updateMenuIcon(getResources().getDrawable(R.drawable.ic_public_delete),
                    getString(R.string.base_delete));
        }
        nameView.setInfo(modeName);
        initSeekBars();
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colunm_layout));
        // Renaming is only offered under a simplified Chinese locale; under other locales the name
        // field cannot be tapped and shows no arrow.
        if (!LocaleUtils.isZhCn(this)) {
            LogUtils.logDebug(TAG, "isChineseOrTraditional:false");
            nameView.setEnabled(false);
            nameView.setClickable(false);
            nameView.setArrowHead(false);
        } else {
            nameView.setEnabled(true);
            nameView.setClickable(true);
        }
    }

    /**
     * 展示状态
     *
     * @param isLoading 标识
     */
    @Override
    public void showLoading(boolean isLoading) {
        // Ignored while edits are unsaved. True closes the page, and because saved is true finish
        // shows no prompt. False marks the page unsaved again and shows a failure toast, so the
        // user can retry.
        if (!saved) {
            return;
        }
        if (isLoading) {
            finish();
        } else {
            saved = false;
            ToastUtil.showShortToast(R.string.modify_fail);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the gains and removes both the presenter listener and the device callback
        // registered in initData.
        gains.clear();
        ((EqAdjustPresenter) getPresenter()).unregisterListener();
        BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, TAG);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        BigDataReporter2.dotEvent("07203002", buildLogParams());
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back with unsaved edits sends the edited curve again with 0, undoing whatever
        // onStop applied.
        if (!saved) {
            ((EqAdjustPresenter) getPresenter()).setCustomAdjust(customIndex, modeName,
                    ArrayUtils.listToArray(gains), 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((EqAdjustPresenter) getPresenter()).applySelectedMode(!saved);
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener((v) -> finish());

        ViewClickUtils.setOnClickListener(nameView, () -> {
            showRenameDialog(getContext().getResources().getString(R.string.eq_rename_to));
        });

        ViewClickUtils.setOnClickListener(saveButton, () -> {
            // For a new mode the comparison name is empty, so its name always goes through
            // checkNameState; an existing mode that keeps its name skips the check.
            String defaultName = modeBean == null ? "" : modeBean.getName();
            if (!isNameDuplicate(modeName, defaultName)) {
                // Set before sending so that showLoading acts on the result.
                saved = true;
                ((EqAdjustPresenter) getPresenter()).setCustomAdjust(customIndex, modeName,
                        ArrayUtils.listToArray(gains), 1);
            }
        });
        titleBar.setOnIvMenuIconClickListener((v) -> {
            showConfirmDialog(getString(R.string.eq_delete_sound, modeName),
                    getString(R.string.request_confirm_text), 1);
        });

        ViewClickUtils.setOnClickListener(resetLayout, () -> {
            BigDataReporter2.dotEvent("oper_key", "07303003");
            // reset gains
            for (int index = 0; index < gains.size(); index++) {
                gains.set(index, 0);
            }
            saved = false;
            ((EqAdjustPresenter) getPresenter()).setCustomAdjust(customIndex, modeName,
                    ArrayUtils.listToArray(gains), 0);
            syncSeekBars();
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    public EqSwitchView getView() {
        return this;
    }

    @Override
    public EqAdjustPresenter createPresenter() {
        return new EqAdjustBasePresenter();
    }

    private class MyConnectStateListener extends ConnectStateListener {
        public MyConnectStateListener(String mac) {
            super(mac);
            LogUtils.logInfo(TAG, "AddCustomActivity:MyConnectStateListener");
            CompressLogger.instance().log(3, 5640, TAG, "AddCustomActivity:MyConnectStateListener");
        }

        @Override
        public void onReady(boolean isAdv) {
            LogUtils.logInfo(TAG, "AddCustomActivity:onA2dpStateChanged");
            CompressLogger.instance().log(3, 5641, TAG, "AddCustomActivity:onA2dpStateChanged");
        }

        @Override
        public void notifyConnected(boolean isConnect) {
            LogUtils.logInfo(TAG, "AddCustomActivity:onConnectStateChanged:isConnect = %s", isConnect);
            CompressLogger.instance().log(3, 5642, TAG,
                    "AddCustomActivity:onConnectStateChanged:isConnect = %s", isConnect);
            // Any connection event first undoes a pending disconnect close by restoring the
            // earlier saved value, then cancels the scheduled finish.
            if (pendingDisconnectClose) {
                saved = savedBeforeDisconnect;
                pendingDisconnectClose = false;
            }
            handler.removeCallbacks(finishRunnable);
            // On disconnect, saved is forced true so finish closes without a dialog one second
            // later. If the device reconnects within that second, the page stays open with its
            // unsaved state restored.
            if (!isConnect) {
                savedBeforeDisconnect = saved;
                pendingDisconnectClose = true;
                saved = true;
                handler.postDelayed(finishRunnable, 1000L);
            }
        }
    }
}

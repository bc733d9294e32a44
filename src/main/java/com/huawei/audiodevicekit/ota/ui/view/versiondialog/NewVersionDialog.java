/*
 * Builds the dialog that announces a new firmware version for a device. The Builder collects the
 * version entity, device name, product code, tag, silent-upgrade flag and listener through chained
 * setters, and all of these are read only inside build, so they must be set first. build inflates
 * the layout and binds the checkbox views, then checkSilentSupport decides whether the auto-update
 * checkbox is shown. Every branch of that check then calls setupContent, which fills the tip,
 * remind and product texts and wires the buttons. The update and detail buttons dismiss the dialog
 * before calling the listener, and cancel only dismisses.
 */
package com.huawei.audiodevicekit.ota.ui.view.versiondialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.Locale;

public class NewVersionDialog extends BaseDialog {

    private static final String TAG = NewVersionDialog.class.getSimpleName();

    /**
     * onUpdate："升级"按钮。 onDetail:"详情"按钮。 onCheckedChanged:是否选中"自动升级"checkbox
     */
    public interface OnDialogActionListener {
        void onUpdate();

        void onCheckedChanged(boolean isChecked);

        void onDetail();
    }

    public NewVersionDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * A non-empty tag is one of the two conditions for showing the pre-checked auto-update
         * checkbox.
         */
        protected String tag = "";

        private TextView tipText;

        private RelativeLayout checkBoxLayout;

        private CheckBox checkBox;

        private Context context;

        private VersionCheckEntity versionEntity;

        private boolean silentUpgrade;

        private String deviceName = "";

        /**
         * Held so the button click actions can dismiss the built dialog, and it stays null until
         * build creates one.
         */
        private NewVersionDialog dialog = null;

        private OnDialogActionListener listener;

        private String productCode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setReserved(String deviceSn) {
            return this;
        }

        /**
         * Each call creates a fresh dialog and rebinds every view field, and if no inflater
         * service is available it returns the dialog from any earlier build, which is null on the
         * first call.
         */
        public NewVersionDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                return dialog;
            }
            dialog = new NewVersionDialog(context);
            // The layout is inflated without a parent, so its root layout params are not applied
            // here, and it is then handed to BaseDialog's initDialog.
            View layout = inflater.inflate(context.getResources().getLayout(R.layout.dialog_new_version_show), null);
            bindViews(layout);
            initDialog(dialog, layout, context);
            return dialog;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setVersionEntity(VersionCheckEntity versionEntity) {
            this.versionEntity = versionEntity;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setAutoUpdate(boolean silentUpgrade) {
            this.silentUpgrade = silentUpgrade;
            return this;
        }

        public Builder setListener(OnDialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        private void setupCheckListener(CheckBox checkBox) {
            // With no listener set, checkbox changes are simply not reported.
            if (listener == null || checkBox == null) {
                return;
            }
            // The listener is attached after setCheckboxChecked has set the initial state, so
            // pre-checking the box does not trigger onCheckedChanged.
            checkBox.setOnCheckedChangeListener((buttonView1, isChecked) -> listener.onCheckedChanged(isChecked));
        }

        private void bindViews(View layout) {
            checkBoxLayout = layout.findViewById(R.id.dialog_checkbox_layout);
            checkBox = layout.findViewById(R.id.dialog_checkbox);
            tipText = layout.findViewById(R.id.dialog_auto_update_option_text);
            checkSilentSupport(layout);
        }

        /**
         * With no service or no silent-upgrade support, the checkbox is hidden and the remind text,
         * product tips and buttons are still set and bound.
         */
        protected void checkSilentSupport(View layout) {
            // The service is looked up by route path on each build, and a missing service is
            // handled the same way as no silent-upgrade support.
            OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
            if (otaService == null || !otaService.isSupportSilentUpgrade()) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "otaService is null", args);
                CompressLogger.instance().log(5, 6643, TAG, "otaService is null", args);
                setCheckboxChecked(false);
                setupContent(layout);
                return;
            }
            // Products that ProductHelper does not list as not blocked get no checkbox, even when
            // the service supports silent upgrade.
            boolean isNotSupportProduct = !ProductHelper.isNotBlockedProduct(this.productCode);
            if (isNotSupportProduct) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "is not support", args);
                CompressLogger.instance().log(5, 6644, TAG, "is not support", args);
                setCheckboxChecked(false);
                setupContent(layout);
                return;
            }
            // The checkbox is shown and pre-checked only when the tag is non-empty and
            // silentUpgrade is false. For example, tag "x" with false shows it checked, tag ""
            // hides it, and true hides it whatever the tag.
            boolean isCronetError = !TextUtils.isEmpty(tag) && !silentUpgrade;
            setCheckboxChecked(isCronetError);
            setupContent(layout);
        }

        protected void updateTipText() {
            tipText.setText(R.string.nile_wifi_auto_sub);
            // post waits until the text has been laid out, so getLineCount reflects the measured
            // text. A single-line tip is then baseline-aligned with the checkbox, and longer text
            // keeps the layout's own rules.
            tipText.post(() -> {
                if (tipText.getLineCount() == 1) {
                    ViewGroup.LayoutParams params = tipText.getLayoutParams();
                    if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) params;
                        relativeLayoutParams.addRule(RelativeLayout.ALIGN_BASELINE, R.id.dialog_checkbox);
                        tipText.setLayoutParams(relativeLayoutParams);
                    }
                }
            });
        }

        protected void setCheckboxChecked(boolean isChecked) {
            // When hidden, the checkbox keeps its checked state from the layout, and the change
            // listener is attached in both cases.
            if (isChecked) {
                checkBoxLayout.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
            } else {
                checkBoxLayout.setVisibility(View.GONE);
            }
            setupCheckListener(checkBox);
        }

        private void bindUpdateButton(TextView updateBtn) {
            if (updateBtn == null || listener == null) {
                return;
            }
            // The dialog is closed before onUpdate runs, so whatever the listener opens next
            // appears with this dialog already gone.
            ViewClickUtils.setClickAction(updateBtn, () -> {
                dialog.dismiss();
                listener.onUpdate();
            });
        }

        private void bindDetailButton(TextView detailBtn) {
            if (detailBtn == null || listener == null) {
                return;
            }
            ViewClickUtils.setClickAction(detailBtn, () -> {
                dialog.dismiss();
                listener.onDetail();
            });
        }

        private void bindCancelButton(TextView cancelBtn) {
            if (cancelBtn == null) {
                return;
            }
            ViewClickUtils.setClickAction(cancelBtn, () -> {
                // Cancel needs no listener, because it only closes the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }

        protected void setupButtons(View layout) {
            TextView updateBtn = layout.findViewById(R.id.update_btn);
            // The layout must contain all three button ids, because setText runs before the null
            // checks in the bind methods.
            updateBtn.setText(context.getString(R.string.accessory_update_download_android_update));
            bindUpdateButton(updateBtn);
            TextView detailBtn = layout.findViewById(R.id.detail_btn);
            detailBtn.setText(context.getString(R.string.accessory_info_detail));
            bindDetailButton(detailBtn);
            TextView cancelBtn = layout.findViewById(R.id.cancel_btn);
            cancelBtn.setText(context.getString(R.string.accessory_leter));
            bindCancelButton(cancelBtn);
        }

        protected void fillRemindText(View layout) {
            // versionEntity must be set before build. A missing component or file list only turns
            // the version or size into an empty string.
            VersionCheckResult.Components component = versionEntity.getComponent();
            String version = (component != null) ? VersionUtils.trimHarmonyOs(component.getVersion(), true, false) : "";
            OtaFileListEntity otaFileList = versionEntity.getOtaFileListEntity();
            String fileSize = (otaFileList != null) ? Formatter.formatFileSize(context, otaFileList.getFirmwareSize()) : "";
            // Locale.ROOT fixes how the format is applied, and the arguments go in the order
            // version, device name, file size.
            String remindText = String.format(Locale.ROOT, context.getString(R.string.accessory_newversion_dialog_remind_str),
                version, deviceName, fileSize);
            TextView remind = layout.findViewById(R.id.dialog_remind);
            remind.setText(remindText);
        }

        protected void fillProductTips(View layout) {
            String productTipsText = context.getString(R.string.audio_update_tips);
            if (!TextUtils.isEmpty(this.productCode)) {
                // For example, "ZCA0" selects the eyeglasses text and "ZA01" selects the speaker
                // text, while an empty code or any other code keeps the default update tips.
                switch (this.productCode) {
                    case "ZC02":
                    case "ZCA0":
                    case "ZCA1":
                        productTipsText = context.getString(R.string.ota_upgrade_eyeglasses);
                        break;
                    case "ZA01":
                        productTipsText = context.getString(R.string.ota_upgrade_speaker);
                        break;
                    default:
                        break;
                }
            }
            TextView dialog_product_tips = layout.findViewById(R.id.dialog_product_tips);
            dialog_product_tips.setText(productTipsText);
        }

        protected void setupContent(View layout) {
            // Runs the same way whether or not the checkbox is shown, so the remind text, product
            // tips and buttons are always filled.
            updateTipText();
            fillRemindText(layout);
            fillProductTips(layout);
            setupButtons(layout);
        }
    }
}

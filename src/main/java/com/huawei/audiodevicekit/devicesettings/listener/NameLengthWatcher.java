/*
 * Caps a device name at 63 bytes of UTF-8 while the user types in the rename dialog. On each
 * change, onTextChanged re-reads the whole text from the dialog builder's EditText, found through
 * the activity held by a SoftReference. If the text is too long, it is replaced by a shortened
 * copy, the cursor moves to the end and a warning appears. The other two TextWatcher callbacks do
 * nothing.
 */
package com.huawei.audiodevicekit.devicesettings.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.naming.CustomNamingDialog;
import com.huawei.audiodevicekit.devicesettings.view.DeviceSettingsActivity;

import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class NameLengthWatcher implements TextWatcher {

    private SoftReference<DeviceSettingsActivity> activityRef;

    public NameLengthWatcher(DeviceSettingsActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Keeps the first 63 bytes and decodes them; a character split by the cut fails the re-encode
     * check and is dropped. Example: 'a' plus 21 three-byte characters is 64 bytes, so the first
     * 63 bytes end in two bytes of the last character and the result is 'a' plus 20 characters (61
     * bytes). 22 such characters (66 bytes) cut cleanly to 21 characters.
     */
    private void truncateToLimit(EditText editText, String newText) {
        final int limit = 63;
        //取输入的前63个字节判断，doublicCheckTarget的长度可能会变化
        byte[] newByteArray = newText.getBytes(StandardCharsets.UTF_8);
        byte[] checkTarget = new byte[limit];
        // The caller only calls this with more than 63 bytes, so copying 63 never reads past the
        // source array.
        System.arraycopy(newByteArray, 0, checkTarget, 0, limit);
        String doublicCheckTarget = new String(checkTarget, StandardCharsets.UTF_8);
        byte[] doublicCheckTargetByteArray = doublicCheckTarget.getBytes(StandardCharsets.UTF_8);
        // The broken tail decodes to replacement text that does not re-encode to the same bytes;
        // in that case only one character is dropped.
        if (!Arrays.equals(doublicCheckTargetByteArray, checkTarget)) {
            // 截断处的字符解码后不完整，删掉最后1个字符
            doublicCheckTarget = doublicCheckTarget.substring(
                    0,
                    doublicCheckTarget.length() - 1);
        }
        String finalText = doublicCheckTarget;
        // setText fires onTextChanged again; in the traced cases the new text is 63 bytes or
        // fewer, so the nested call changes nothing.
        editText.setText(finalText);
        Selection.setSelection(editText.getText(), doublicCheckTarget.length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activityRef == null) {
            return;
        }
        DeviceSettingsActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        CustomNamingDialog.Builder builder = activity.getDialogBuilder();
        if (null == builder) {
            return;
        }
        EditText editText = builder.getEditText();
        if (editText == null) {
            return;
        }
        CharSequence newText = editText.getText();
        if (newText == null) {
            return;
        }
        byte[] byteArray = newText.toString().getBytes(StandardCharsets.UTF_8);
        // The limit applies to the UTF-8 byte count, not the character count, so three-byte
        // characters hit it after 21 characters.
        if (byteArray.length > 63) {
            truncateToLimit(editText, newText.toString());
            builder.showWarningMessage(activity.getString(R.string
                    .modify_device_name_max_word_limit_exceeded));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

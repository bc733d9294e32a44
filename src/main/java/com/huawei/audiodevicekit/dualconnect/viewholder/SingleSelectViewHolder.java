/*
 * Holds the row views of a single-choice device list item, looking up the device text and the
 * divider once when the holder is built, so binding code can reach them through the getters
 * without calling findViewById again.
 */
package com.huawei.audiodevicekit.dualconnect.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;

public class SingleSelectViewHolder extends BaseViewHolder {
    private View dividerView;
    private MultiUsageTextView deviceText;

    public SingleSelectViewHolder(@NonNull View itemView) {
        super(itemView);
        this.deviceText = itemView.findViewById(R.id.rb_device);
        this.dividerView = itemView.findViewById(R.id.divider_line);
    }

    public View getDividerView() {
        return dividerView;
    }

    public MultiUsageTextView getDeviceText() {
        return deviceText;
    }
}

/*
 * Shows bonded devices as fixed-size cards, each with a logo and a name. When a holder is created,
 * the parent's width is measured until a positive value is seen, and that value is then kept in
 * parentWidth. Each card is 104 dp tall and as wide as the parent minus 32 dp, or match-parent
 * wide while no width is known. Binding loads the logo from the device's ids and builds the name
 * text.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ImageLoader;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.DeviceWarrantyInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.List;

/**
 * BondedDevicesAdapter
 */
public class BondedDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     *  DeviceViewHolder
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        private ImageView logoView;

        private BaseTextView nameView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_ear_bud);
            nameView = itemView.findViewById(R.id.tv_ear_bud);
        }
    }

    /**
     * -1 means no width has been measured yet; only a positive measured width replaces it.
     */
    private int parentWidth = -1;

    private Context context;

    private List<DeviceWarrantyInfo> devices;

    /**
     * constructor
     * @param context
     * @param devices
     */
    public BondedDevicesAdapter(Context context, List<DeviceWarrantyInfo> devices) {
        this.context = context;
        this.devices = devices;
    }

    /**
     * Returns early, after logging, once a width is cached. The local parentWidth shadows the
     * field, so the field is updated only through the explicit this assignment.
     */
    private void calculateDefaultItemWidth(ViewGroup parent) {
        if (parentWidth > 0) {
            LogUtils.logInfo("BondedDevicesAdapter", "calculateDefaultItemWidth-mParentWidth:%s", parentWidth);
            CompressLogger.instance().log(Log.DEBUG, 982, "BondedDevicesAdapter",
                    "calculateDefaultItemWidth-mParentWidth:%s", parentWidth);
            return;
        }
        // The parent may report 0 before it is measured; the field then stays -1 and the measure
        // is tried again for the next holder.
        int parentWidth = parent.getMeasuredWidth();
        LogUtils.logInfo("BondedDevicesAdapter", "calculateDefaultItemWidth-parentWidth:%s", parentWidth);
        CompressLogger.instance().log(Log.DEBUG, 983, "BondedDevicesAdapter",
            "calculateDefaultItemWidth-parentWidth:%s", parentWidth);
        if (parentWidth > 0) {
            this.parentWidth = parentWidth;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        if (devices == null || devices.isEmpty()) {
            return 0;
        }
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A position past the end of the list is skipped, and the row keeps whatever it showed
        // before.
        if (position >= devices.size()) {
            return;
        }
        if (!(viewHolder instanceof DeviceViewHolder)) {
            LogUtils.logDebug("BondedDevicesAdapter",
                "viewHolder is not instanceof SupportedProductsViewHolder");
            return;
        }
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        // The logo is looked up from the device's product id and sub-model id.
        ImageLoader.getInstance().loadDeviceLogo(
            context,
            deviceViewHolder.logoView,
            devices.get(position).getProductId(),
            devices.get(position).getSubModelId(),
            "iv_device_logo.png");

        // A null name clears the text view. The subscript is appended with no separator,
        // so "Name" and "2" give "Name2".
        if (null != devices.get(position).getDeviceName()) {
            StringBuilder deviceNameBuilder = new StringBuilder();
            deviceNameBuilder.append(devices.get(position).getDeviceName());
            if (!TextUtils.isEmpty(devices.get(position).getSubscript())) {
                deviceNameBuilder.append(devices.get(position).getSubscript());
            }
            deviceViewHolder.nameView.setText(deviceNameBuilder.toString());
        } else {
            deviceViewHolder.nameView.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_help_and_service_bonded_device, viewGroup, false);
        HwAdvancedCardView cardViewBonded = mView.findViewById(R.id.card_root_my_device);
        int cardWidth;
        int cardHeight;
        // Measures only while no width is cached; after a success, every later card reuses the
        // same width.
        if (parentWidth <= 0) {
            calculateDefaultItemWidth(viewGroup);
        }
        // For example, a 1080 px parent gives 1080 minus the pixel size of 32 dp; an unmeasured
        // parent gives MATCH_PARENT.
        cardWidth = parentWidth > 0 ? parentWidth - DisplayUtils.dpToPx(context, 32f)
            : ViewGroup.LayoutParams.MATCH_PARENT;
        cardHeight = DisplayUtils.dpToPx(context, 104f);
        // Replaces the card's layout parameters, so the computed size overrides whatever size the
        // item layout set.
        cardViewBonded.setLayoutParams(new FrameLayout.LayoutParams(cardWidth, cardHeight));
        return new DeviceViewHolder(mView);
    }
}

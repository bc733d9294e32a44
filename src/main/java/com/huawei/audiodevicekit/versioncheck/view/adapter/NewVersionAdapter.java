/*
 * Lists available updates, one row per VersionCheckBean, showing name, new version, package size
 * or upgrade progress, and an expandable details panel. setVersionList sorts and installs the
 * list. markUpdateFailed, clearFirmwareProgress and onSppConnectChange then change beans in place
 * (progress text, clickable flag) and request a redraw, and onBindViewHolder turns each bean's
 * state into view visibility. The firmware row is the first bean whose dependency type is
 * FIRMWARE_TYPE. Steps that use streams are skipped below API 24 (Android N).
 */
package com.huawei.audiodevicekit.versioncheck.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.versioncheck.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * NewVersionAdapter
 *
 */
public class NewVersionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Starts empty so getItemCount is 0 before any list is set; it is later replaced by the
     * caller's list or by a newly sorted list.
     */
    private List<VersionCheckBean> mVersionList = new ArrayList<>();

    private String mFirmwareVersion;

    public NewVersionAdapter(Context context) {
        mContext = context;
    }

    /**
     * 更新失败
     */
    @SuppressLint("NotifyDataSetChanged")
    public void markUpdateFailed() {
        // A non-empty list is needed for get(0), and API 24 for the stream calls.
        if (!mVersionList.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Picks the first firmware bean; without one, the first bean gets the failure text.
            // Example: [appA, firmware] marks firmware, [appA, appB] marks appA.
            VersionCheckBean firmwareCheckBean = mVersionList.stream()
                    .filter(versionCheckBean -> versionCheckBean.getDependencyType() == DependencyType.FIRMWARE_TYPE)
                    .findFirst().orElse(mVersionList.get(0));

            firmwareCheckBean.setUpgradeProgressTxt(mContext.getString(R.string.version_check_update_failed));

            // Replaces the list with a new one ordered by getFailedSortIndex ascending; the stream
            // sort is stable, so ties keep their order. A list fetched earlier through
            // getVersionList keeps the old order.
            mVersionList = mVersionList.stream().sorted(Comparator.comparingInt(VersionCheckBean::getFailedSortIndex)).collect(Collectors.toList());
        }
        // Runs even when nothing changed, such as for an empty list or below API 24.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<VersionCheckBean> getVersionList() {
        return mVersionList;
    }

    public boolean hasFirmwareItem() {
        // Below API 24 this reports no firmware row even if one is present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        } else {
            return mVersionList.stream().anyMatch(versionCheckBean -> versionCheckBean.getDependencyType() == DependencyType.FIRMWARE_TYPE);
        }
    }

    public void clearFirmwareProgress() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // Clears only a list of exactly one bean that is firmware: [firmware] is cleared,
        // [firmware, appA] is not.
        if (mVersionList.size() != 1 || !hasFirmwareItem()) {
            return;
        }
        VersionCheckBean firmwareCheckBean = mVersionList.stream()
            .filter(versionCheckBean -> versionCheckBean.getDependencyType() == DependencyType.FIRMWARE_TYPE)
            .findFirst()
            .orElse(mVersionList.get(0));
        // An empty progress text makes onBindViewHolder show the size, arrow and new version
        // again.
        firmwareCheckBean.setUpgradeProgressTxt("");
        notifyDataSetChanged();
    }

    /**
     * Spp连接状态变化时，清空单个固件项的升级进度并更新固件项的可点击状态
     * @param isConnect Spp是否连接
     */
    public void onSppConnectChange(boolean isConnect) {
        LogUtils.logInfo("NewVersionAdapter", "onSppConnectChange isConnect = %s", isConnect);
        CompressLogger.instance().log(3, 6775, "NewVersionAdapter", "onSppConnectChange isConnect = %s", isConnect);
        if (mVersionList == null || mVersionList.size() == 0) {
            return;
        }
        // Only the first non-null firmware bean is handled; the method returns after it.
        for (VersionCheckBean bean : mVersionList) {
            if (bean == null) {
                continue;
            }
            if (bean.getDependencyType() == DependencyType.FIRMWARE_TYPE) {
                clearFirmwareProgress();
                // Read in onBindViewHolder to enable the row or dim and disable it.
                bean.setItemCanClick(isConnect);
                // indexOf compares with equals, so this is the position of the first bean equal to
                // this one.
                int index = mVersionList.indexOf(bean);
                LogUtils.logInfo("NewVersionAdapter", "onSppConnectChange index = %s", index);
                CompressLogger.instance().log(3, 6776, "NewVersionAdapter", "onSppConnectChange index = %s", index);
                if (index != -1) {
                    // The adapter has no payload-aware bind, so the payload 0 is ignored and the
                    // row is bound in full.
                    notifyItemChanged(index, 0);
                }
                return;
            }
        }
    }

    /**
     * 设置版本列表
     *
     * @param versionList 版本列表
     */
    public void setVersionList(List<VersionCheckBean> versionList) {
        if (versionList != null) {
            // Sorts the caller's list in place by the beans' natural order and keeps that list
            // itself.
            Collections.sort(versionList);
            mVersionList = versionList;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置固件版本名称
     *
     * @param firmwareVersion 固件版本号
     */
    public void setFirmwareVersion(String firmwareVersion) {
        // No redraw is requested, so the name appears only in rows bound afterwards.
        mFirmwareVersion = firmwareVersion;
    }

    @Override
    public int getItemCount() {
        return mVersionList == null ? 0 : mVersionList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_version, parent, false);
        return new NewVersionHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mVersionList == null || position >= mVersionList.size() || position < 0) {
            return;
        }
        LogUtils.logInfo("NewVersionAdapter", "onBindViewHolder");
        CompressLogger.instance().log(3, 6777, "NewVersionAdapter", "onBindViewHolder");
        if (holder instanceof NewVersionHolder) {
            NewVersionHolder versionHolder = (NewVersionHolder) holder;
            VersionCheckBean versionCheckBean = mVersionList.get(position);
            if (versionCheckBean == null) {
                LogUtils.logError("NewVersionAdapter", "addCard:versionCheckBean is null");
                CompressLogger.instance().log(5, 6778, "NewVersionAdapter", "addCard:versionCheckBean is null");
                return;
            }
            versionHolder.logoView.setVisibility(View.GONE);
            // 添加新版本UI
            if (versionCheckBean.getDependencyType() == DependencyType.FIRMWARE_TYPE) {
                String firmwareVersionName = TextUtils.isEmpty(mFirmwareVersion) ? mContext.getString(R.string.version_check_firmware_version_name) : mFirmwareVersion;
                versionHolder.versionNameView.setText(firmwareVersionName);
            } else {
                versionHolder.versionNameView.setText(versionCheckBean.getVersionName());
            }
            // Later writes to arrowView override this one; the last reached wins, so a row without
            // details never shows the arrow.
            versionHolder.arrowView.setVisibility(View.VISIBLE);
            versionHolder.importantUpdatesView.setVisibility(View.GONE);
            versionHolder.newVersionView.setText(versionCheckBean.getNewVersion());
            LogUtils.logInfo("NewVersionAdapter", "addNewVersionCard：isItemCanClick = %s", versionCheckBean.isItemCanClick());
            CompressLogger.instance().log(3, 6779, "NewVersionAdapter", "addNewVersionCard：isItemCanClick = %s", versionCheckBean.isItemCanClick());
            // Both branches set enabled and alpha, so a recycled view never keeps the previous
            // row's state; disabled rows are drawn at 38% opacity.
            if (versionCheckBean.isItemCanClick()) {
                versionHolder.itemView.setEnabled(true);
                versionHolder.itemView.setAlpha(1f);
            } else {
                versionHolder.itemView.setAlpha(0.38f);
                versionHolder.itemView.setEnabled(false);
            }
            // 版本详情，数据包大小，新版本号
            boolean isStartUpgrade = TextUtils.isEmpty(versionCheckBean.getUpgradeProgressTxt());
            versionHolder.sizeView.setText(isStartUpgrade ? versionCheckBean.getVersionSize() : versionCheckBean.getUpgradeProgressTxt());
            versionHolder.arrowView.setVisibility(isStartUpgrade ? View.VISIBLE : View.GONE);
            versionHolder.newVersionView.setVisibility(isStartUpgrade ? View.VISIBLE : View.GONE);
            // While progress shows, the details panel is collapsed; otherwise its visibility is
            // left as the arrow toggle last set it.
            if (!isStartUpgrade) {
                versionHolder.featureLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(versionCheckBean.getVersionDetail())) {
                // Puts the detail text into the version_check_details format string.
                versionHolder.featureView.setText(mContext.getString(R.string.version_check_details, versionCheckBean.getVersionDetail()));
                versionHolder.featureView.setVisibility(View.VISIBLE);
            } else {
                versionHolder.featureView.setVisibility(View.GONE);
                versionHolder.arrowView.setVisibility(View.GONE);
            }
        }
    }

    static class NewVersionHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        private TextView versionNameView;

        private TextView importantUpdatesView;

        private TextView sizeView;

        private TextView newVersionView;

        private ImageView arrowView;

        private LinearLayout featureLayout;

        private TextView featureView;

        NewVersionHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            versionNameView = itemView.findViewById(R.id.tv_version_name);
            importantUpdatesView = itemView.findViewById(R.id.tv_important_updates);
            sizeView = itemView.findViewById(R.id.tv_size);
            newVersionView = itemView.findViewById(R.id.tv_new_version);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            featureLayout = itemView.findViewById(R.id.layout_feature);
            featureView = itemView.findViewById(R.id.tv_feature);
            // Chooses by the panel's current visibility: gone becomes visible with an up arrow,
            // visible becomes gone with a down arrow.
            arrowView.setOnClickListener(v -> {
                if (featureLayout.getVisibility() == View.GONE) {
                    arrowView.setImageResource(R.drawable.ic_public_arrow_up);
                    featureLayout.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setImageResource(R.drawable.ic_public_arrow_down);
                    featureLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}

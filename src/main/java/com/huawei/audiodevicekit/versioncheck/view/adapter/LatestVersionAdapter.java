/*
 * Shows each VersionCheckBean as a row with its name and installed version. setVersionList sorts
 * the given list and swaps it in. onCreateViewHolder inflates a LatestVersionHolder per row, and
 * onBindViewHolder passes the bean at that position to addOldVersionCard, which fills the row. The
 * firmware name from setFirmwareVersion is read only at bind time.
 */
package com.huawei.audiodevicekit.versioncheck.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.versioncheck.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LatestVersionAdapter
 *
 */
public class LatestVersionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Starts empty, so getItemCount returns 0 until a list is set; afterwards it is the caller's
     * list itself, not a copy.
     */
    private List<VersionCheckBean> mVersionList = new ArrayList<>();

    /**
     * Display name for firmware rows; when null or empty, rows fall back to the generic firmware
     * name string.
     */
    private String mFirmwareVersion;

    public LatestVersionAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置版本列表
     *
     * @param versionList 版本列表
     */
    public void setVersionList(List<VersionCheckBean> versionList) {
        // A null list is ignored and the previous rows stay.
        if (versionList != null) {
            // Sorts the caller's list in place by the beans' natural order, so the caller sees the
            // new order too.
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
        // No redraw is requested here, so the name appears only in rows bound afterwards.
        mFirmwareVersion = firmwareVersion;
    }

    @Override
    public int getItemCount() {
        return mVersionList == null ? 0 : mVersionList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.logInfo("LatestVersionAdapter", "onCreateViewHolder");
        CompressLogger.instance().log(3, 6765, "LatestVersionAdapter", "onCreateViewHolder");
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_latest_version, parent, false);
        return new LatestVersionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An out-of-range position leaves the row showing whatever it held before.
        if (mVersionList == null || position >= mVersionList.size() || position < 0) {
            return;
        }
        LogUtils.logInfo("LatestVersionAdapter", "onBindViewHolder");
        CompressLogger.instance().log(3, 6766, "LatestVersionAdapter", "onBindViewHolder");
        if (holder instanceof LatestVersionHolder) {
            LatestVersionHolder versionHolder = (LatestVersionHolder) holder;
            VersionCheckBean versionCheckBean = mVersionList.get(position);
            if (versionCheckBean == null) {
                LogUtils.logError("LatestVersionAdapter", "addCard:versionCheckBean is null");
                CompressLogger.instance().log(5, 6767, "LatestVersionAdapter", "addCard:versionCheckBean is null");
                return;
            }
            // 添加最新版本UI
            addOldVersionCard(versionHolder, versionCheckBean);
        }
    }

    /**
     * Hides the logo and sets the name: firmware rows use mFirmwareVersion or the default firmware
     * string, other rows use the bean's own name.
     */
    private void addOldVersionCard(LatestVersionHolder holder, VersionCheckBean versionCheckBean) {
        LogUtils.logInfo("LatestVersionAdapter", "addOldVersionCard");
        CompressLogger.instance().log(3, 6768, "LatestVersionAdapter", "addOldVersionCard");
        holder.logoView.setVisibility(View.GONE);
        if (versionCheckBean.getDependencyType() == DependencyType.FIRMWARE_TYPE) {
            String firmwareVersionName = TextUtils.isEmpty(mFirmwareVersion) ? mContext.getString(R.string.version_check_firmware_version_name) : mFirmwareVersion;
            holder.versionNameView.setText(firmwareVersionName);
        } else {
            holder.versionNameView.setText(versionCheckBean.getVersionName());
        }
        String currentVersion = versionCheckBean.getCurrentVersion();
        // When the bean carries no current version, VersionUtils is asked for the version name of
        // the bean's package instead.
        if (TextUtils.isEmpty(currentVersion)) {
            currentVersion = VersionUtils.getPackageVersionName(mContext, versionCheckBean.getPackageName());
        }
        holder.currentVersionView.setText(currentVersion);
    }

    /**
     * Looks up the three row views once, in the constructor, so binds reuse them.
     */
    public static class LatestVersionHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        private TextView versionNameView;

        private TextView currentVersionView;

        LatestVersionHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            versionNameView = itemView.findViewById(R.id.tv_version_name);
            currentVersionView = itemView.findViewById(R.id.tv_current_version);
        }
    }
}

/*
 * Holds the display and repair state of one detection item. It is serializable, and it carries
 * resource ids for its title, failure reason and icon, a numeric status, a plain-text skip reason
 * and a list of repair advice. The result adapter reads the title, icon, status and both reasons
 * to render a row.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.huawei.plugin.phone.audioui.model.RepairInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 检测记录实体类
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DetectionRecord implements Serializable {
    /**
     * 已优化、未优化
     */
    public static final String OPTIMIZED_NO = "optimized_no";
    /**
     * 过滤项标识
     */
    public static final int DETECT_FLAG_FILTER = 2;
    private static final long serialVersionUID = -9200419954339974799L;
    private static final String TAG = DetectionRecord.class.getSimpleName();
    /**
     * Holds a string resource id rather than text; the adapter passes it to setText.
     */
    @StringRes
    private int mTitle;
    /**
     * Also a resource id; the adapter resolves it with getString and treats empty resolved text as
     * having no reason.
     */
    @StringRes
    private int mReason;
    @DrawableRes
    private int mIconId;
    // 状态 good, bad, skip
    private int mStatus;
    /**
     * New records start as checked.
     */
    private boolean mIsChecked = true;
    private String mName;
    /**
     * Starts at OPTIMIZED_NO until changed.
     */
    private String mRepairState = OPTIMIZED_NO;
    /**
     * Plain text shown directly when status is -1; empty or null hides the reason area.
     */
    private String mSkipReason;
    private List<RepairInfo> adviceBeans;

    public DetectionRecord(String name) {
        this.mName = name;
    }

    public List<RepairInfo> getAdviceBeans() {
        return adviceBeans;
    }

    @DrawableRes
    public int getIconId() {
        return mIconId;
    }

    public String getName() {
        return mName;
    }

    public int getReason() {
        return mReason;
    }

    public String getSkipReason() {
        return mSkipReason;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取检测项文本值
     *
     * @return 检测项文本值
     */
    @StringRes
    public int getTitle() {
        return mTitle;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setAdviceBeans(List<RepairInfo> adviceBeans) {
        this.adviceBeans = adviceBeans;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    /**
     * 设置检测项图标id
     *
     * @param mIconId 检测项图标id
     */
    public void setIconId(int mIconId) {
        this.mIconId = mIconId;
    }

    /**
     * 设置检测项原因文本值
     *
     * @param reason 检测项原因文本值
     */
    public void setReason(int reason) {
        mReason = reason;
    }

    public void setSkipReason(String skipReason) {
        mSkipReason = skipReason;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 设置检测项标题text
     *
     * @param title 检测项标题text
     */
    public void setTitle(@StringRes int title) {
        mTitle = title;
    }
}

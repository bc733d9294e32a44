package com.huawei.hearing.core.state;

import com.huawei.hearing.base.constant.HearingSupportManager;

/**
 * 听力状态管理: tells the hearing screen that the hearing switch states kept by
 * HearingSupportManager changed, as a fresh switch query does.
 */
public class HearingStateManager {
    private static final HearingStateManager INSTANCE = new HearingStateManager();

    private HearingStateManager() {
    }

    public static HearingStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * 刷新听力状态
     */
    public void refresh() {
        HearingSupportManager.getInstance().notifyChanged();
    }
}

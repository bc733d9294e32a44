package com.huawei.audiodevicekit.qualitymode.repository;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;

import java.util.ArrayList;

/**
 * repository interface use for control mode
 */
public interface EqModeContract extends Model {
    /**
     * 查询EQ能力和状态
     *
     * @param address mac
     */
    void queryEqCapAndState(String address);

    /**
     * 注销EQ通知监听
     *
     * @param address mac
     */
    void unregisterNotifyListener(String address);

    /**
     * 注册EQ通知监听
     *
     * @param address mac
     */
    void registerNotifyListener(String address);

    /**
     * This pair takes no address. The implementation keys it by its own tag.
     */
    void registerEqListener();

    void unregisterEqListener();

    /**
     * One callback carries a flag, the selected position and the wrapped mode list.
     */
    interface EqModeCallback {
        /**
         * eq数据回调
         */
        void onEqModeResult(boolean result, int position, ArrayList<SelectWrapper<EqModeBean>> dataList);
    }
}

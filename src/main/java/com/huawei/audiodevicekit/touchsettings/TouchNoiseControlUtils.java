/*
 * Decides which noise-control function values to send for a touch option, and resets the selected
 * and grayed state of the option items from one function value. getNoiseControlFunction turns a
 * ContentBean's items into a per-item selection array. It hands that array to
 * getRocNoiseControlFunction, which uses TouchSettingUtils.hasUnselected to choose between the
 * item's send data, its default function or an empty array. updateSelectedItems works the other
 * way, building per-item flags for exactly three items from a function value.
 */
package com.huawei.audiodevicekit.touchsettings;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.touchsettings.bean.ContentBean;
import com.huawei.audiodevicekit.touchsettings.bean.ItemBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

public class TouchNoiseControlUtils {
    private static final String TAG = "TouchNoiseControlUtils";

    /**
     * 获取耳机降噪功能值
     */
    public static int[] getRocNoiseControlFunction(boolean[] isSelected, ItemBean itemBean) {
        if (isSelected == null || itemBean == null) {
            LogUtils.logDebug(TAG, "getRocNoiseControlFunction is error !!!");
            return new int[0];
        }

        // 所有选项都已勾选
        if (!TouchSettingUtils.hasUnselected(isSelected)) {
            return itemBean.getSendData();
        }

        // 当前选项未选中时，返回默认功能值
        if (!itemBean.isSelect()) {
            int[] defaultFunction = itemBean.getDefaultFunction();
            return defaultFunction;
        }

        // Reached when some option is unchecked and this item is checked; the caller then gets an
        // empty array.
        return new int[0];
    }

    /**
     * 获取耳机降噪选项的功能值
     */
    public static int[] getNoiseControlFunction(ContentBean noiseControlBean, ItemBean itemBean) {
        if (noiseControlBean == null) {
            return new int[0];
        }
        List<ItemBean> itemBeans = noiseControlBean.getItemBeans();
        if (itemBeans == null) {
            return new int[0];
        }
        // Slots for null beans stay false, so those beans count as unchecked.
        boolean[] isDisables = new boolean[itemBeans.size()];
        for (int idx = 0; idx < itemBeans.size(); idx++) {
            ItemBean bean = itemBeans.get(idx);
            if (bean != null) {
                // 记录是否选中，如果选中则记录为true，否则记录为false
                isDisables[idx] = bean.isSelect();
            }
        }

        return getRocNoiseControlFunction(isDisables, itemBean);
    }

    public static boolean contains(int[] response, int content) {
        // A null or empty array never contains the value.
        if ((response == null) || response.length == 0) {
            return false;
        }
        for (int res : response) {
            if (content == res) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新选项的选中与置灰状态
     */
    public static void updateSelectedItems(@NonNull int[] sendData, int function, List<ItemBean> bean) {
        // 默认全部记为true
        boolean[] isDisables = new boolean[] { true, true, true };
        // 与传入功能值相等的选项记为false
        for (int idx = 1; idx < sendData.length; idx++) {
            // Slot 0 of sendData is skipped, and a match in slot k clears flag k-1. For example,
            // sendData {9, 3, 10, 14} with function 10 gives flags {true, false, true}.
            if (sendData[idx] == function) {
                isDisables[idx - 1] = false;
                break;
            }
        }
        applyItemStates(bean, isDisables);
    }

    /**
     * Does nothing unless items has exactly as many entries as the flag array, which is three
     * here. If every flag is true, all items become selected and clickable. Otherwise each item is
     * selected and grayed by its own flag: {true, false, true} selects and grays items 0 and 2 and
     * leaves item 1 unselected and clickable.
     */
    private static void applyItemStates(List<ItemBean> items, boolean[] isDisables) {
        if (items == null || items.size() != isDisables.length) {
            return;
        }
        boolean hasUnselected = TouchSettingUtils.hasUnselected(isDisables);
        for (int idx = 0; idx < items.size(); idx++) {
            ItemBean itemBean = items.get(idx);
            if (itemBean == null) {
                continue;
            }
            if (!hasUnselected) {
                itemBean.setSelect(true);
                itemBean.setGrayAndUnClickable(false);
            } else {
                itemBean.setSelect(isDisables[idx]);
                itemBean.setGrayAndUnClickable(isDisables[idx]);
            }
        }
    }
}

/*
 * ViewModel holding page-navigation state for a paged settings screen as lazily created LiveData,
 * and loading a brand-specific Settings bean from the app assets. getCurrentPage and getTotalPages
 * must have run before previousPage or nextPage, which read the fields directly. nextPage never
 * moves past the last page; there it raises lastPageFlag instead.
 */
package com.huawei.audiodevicekit.laboratory.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.laboratory.bean.Settings;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

public class SettingViewModel extends ViewModel {
    /**
     * Holds a zero-based index: nextPage treats index totalPages - 1 as the last page.
     */
    private MutableLiveData<Integer> currentPage;

    private MutableLiveData<Integer> totalPages;

    private MutableLiveData<Boolean> lastPageFlag;

    /**
     * 上一页
     */
    public void previousPage() {
        if (currentPage.getValue() == null) {
            // Does nothing until a current page value has been set.
            return;
        }
        currentPage.setValue(currentPage.getValue() - 1);
    }

    /**
     * 下一页
     */
    public void nextPage() {
        if (currentPage.getValue() == null || totalPages.getValue() == null) {
            return;
        }
        // With 3 pages on index 2, 2 + 1 == 3, so the flag is set and the index stays 2. On index
        // 1 it moves to 2.
        if (currentPage.getValue() + 1 == totalPages.getValue()) {
            getLastPageFlag().setValue(true);
        } else {
            currentPage.setValue(currentPage.getValue() + 1);
        }
    }

    /**
     * 获取当前页面数
     *
     * @return 当前页面数
     */
    public MutableLiveData<Integer> getCurrentPage() {
        if (currentPage == null) {
            currentPage = new MutableLiveData<>();
        }
        return currentPage;
    }

    /**
     * 获取最后一页的标志
     *
     * @return 最后一页的标志
     */
    public MutableLiveData<Boolean> getLastPageFlag() {
        if (lastPageFlag == null) {
            // Starts as false, so observers see a value before the last page is reached.
            lastPageFlag = new MutableLiveData<>(false);
        }
        return lastPageFlag;
    }

    /**
     * 获取页面总数
     *
     * @return 页面总数
     */
    public MutableLiveData<Integer> getTotalPages() {
        if (totalPages == null) {
            totalPages = new MutableLiveData<>();
        }
        return totalPages;
    }

    /**
     * 读取配置文件
     *
     * @return 配置文件bean对象
     */
    public Settings loadSettings() {
        String brandName = SystemUtils.getBrandName();
        if (TextUtils.isEmpty(brandName)) {
            // Without a brand name there is no file to look up, so null is returned.
            return null;
        }
        // A brand "Abc" gives "config/abc.json". Locale.ROOT keeps the lowercasing independent of
        // the device locale.
        final String fileName = "config/" + brandName.toLowerCase(Locale.ROOT) + ".json";
        LogUtils.logDebug("SetViewModel", "getSettings fileName:" + fileName);
        String data = AssetsUtils.readAssetToString(AppContextHolder.getContext(), fileName);
        try {
            // Malformed JSON is logged and gives null, so callers must handle a null result.
            return GsonUtils.jsonToType(data, Settings.class);
        } catch (JsonSyntaxException exception) {
            // String.valueOf turns a null exception message into the text "null" for the log
            // arguments.
            Object[] params = {String.valueOf(exception.getMessage())};
            LogUtils.logError("SetViewModel", "ConfigBean throw JsonSyntaxException:%s", params);
            CompressLogger.instance().log(5, 1081, "SetViewModel", "ConfigBean throw JsonSyntaxException:%s", params);
            return null;
        }
    }
}

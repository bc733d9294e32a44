package com.huawei.audiodevicekit.dora.contract;

import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * dora audio resource view.
 *
 */
public interface AudioRecourseView extends PresenterContract {
    /**
     * judge view state interface
     *
     * @return state result
     */
    boolean isDataEmpty();

    /**
     * show title interface
     *
     * @param name title name
     */
    void showTitle(String name);

    /**
     * set swipe refresh interface
     *
     * @param enable refresh enabling
     */
    void setRefreshing(boolean enable);

    /**
     * judge multi checked state interface
     *
     * @return is multi checked or not
     */
    boolean isEditable();

    /**
     * show toast interface
     *
     * @param enable show toast enable
     * @param message hint info
     */
    void showMessage(boolean enable, String message);

    /**
     * show empty view interface
     */
    void showEmptyView();

    /**
     * show error info interface
     *
     * @param message error info
     */
    void showError(String message);

    /**
     * hide loading interface
     */
    void hideLoading();

    /**
     * show loading interface
     */
    void showLoading();

    /**
     * update item interface
     *
     * @param id item id
     * @param name item name
     * @param isCheck item is check.
     */
    void updateItem(String id, String name, boolean isCheck);

    /**
     * show loading dialog interface
     *
     * @param enable show dialog enable
     * @param message hint info
     */
    void showDialog(boolean enable, String message);

    /**
     * judge is Select All interface
     * @return is selected all.
     */
    boolean isSelectAll();

    /**
     * show options interface
     *
     * @param item selected item.
     * @param answerKeyArray item keys.
     * @param answerValueArray item values.
     */
    void showOptions(DoraCheckFijLiteBean item, String[] answerKeyArray, String[] answerValueArray);

    /**
     * show Button interface
     * @param enable is show button enable.
     */
    void setVisible(boolean enable);

    /**
     * dismiss dialog interface
     */
    void dismiss();

    /**
     * refresh page interface
     */
    void refresh();

    /**
     * go back interface
     */
    void onBack();

    /**
     * set refresh enable interface
     * @param enable refresh enable
     */
    void setEnabled(boolean enable);

    /**
     * show Options dialog interface
     *
     * @param answer selected item.
     * @param answerKeyArray item keys.
     * @param answerValueArray item values.
     */
    void updateItems(DoraCheckFijSettings answer, String[] answerKeyArray, String[] answerValueArray);
}

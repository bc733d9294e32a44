/*
 * Contract for storing detection results per item id, assembling a report from recorded content,
 * and checking whether an item passed.
 */
package com.huawei.plugin.phone.audioui.model2;

import android.content.Context;

import java.util.Map;

public interface ResultModel<T> {
    void addItem(String id, String reason);

    Map<String, T> getItems();

    void recordTemplate(Context context, String content);

    void setItemResult(String id, String json);

    String formatReport();

    boolean isItemPassed(String itemId);
}

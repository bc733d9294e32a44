/*
 * Holds a list of LongRecordParser records and a list of EarbudStatusV2 items; both are null until
 * set, and each setter keeps the given list itself.
 */
package com.huawei.diagnosis.earbud;

import java.util.List;

public class ResultData {
    private List<LongRecordParser> records;
    private List<EarbudStatusV2> items;

    public List<LongRecordParser> getRecords() {
        return records;
    }

    public List<EarbudStatusV2> getItems() {
        return items;
    }

    public void setRecords(List<LongRecordParser> value) {
        this.records = value;
    }

    public void setItems(List<EarbudStatusV2> value) {
        this.items = value;
    }
}

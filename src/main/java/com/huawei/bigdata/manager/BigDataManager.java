package com.huawei.bigdata.manager;

import java.util.HashMap;

/**
 * Tables that turn the text a settings view shows into the code its big data event carries.
 * Each table is keyed by the event prefix joined with its suffix (TAG2, tag2GroupId) or by the
 * touch setting type code (dataMap), and maps the shown text to the code. A view whose key has no
 * table reports nothing or an empty code.
 */
public final class BigDataManager {
    private static final BigDataManager INSTANCE = new BigDataManager();

    /**
     * Info texts of MultiLayerTextView, keyed by the two parts of its big data tag joined.
     */
    public final HashMap<String, HashMap<String, String>> TAG2 = new HashMap<>();

    /**
     * Right-hand texts of GroupLlHoldLayout, keyed by the two parts of its big data tag joined.
     */
    public final HashMap<String, HashMap<String, String>> tag2GroupId = new HashMap<>();

    /**
     * Touch setting values, keyed by "06" and the setting type code.
     */
    public final HashMap<String, HashMap<String, String>> dataMap = new HashMap<>();

    private BigDataManager() {
    }

    public static BigDataManager getInstance() {
        return INSTANCE;
    }
}

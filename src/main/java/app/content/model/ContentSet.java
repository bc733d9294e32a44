/*
 * Holds a version string and a list of ContentData, sums their sizes, and serializes them as
 * {"contentVersion": ..., "contentDatas": [...]}; a JSON failure is logged and yields an empty
 * string.
 */
package app.content.model;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import c.d.i.awareness.access.AwarenessLog;

public class ContentSet {

    private String contentVersion;

    /**
     * Starts as an empty list, so countItems gives 0 and toJson emits an empty array until
     * setContentDatas is called.
     */
    private List<ContentData> contentDatas = Collections.emptyList();


    public int countItems() {
        return this.contentDatas.stream().mapToInt(ContentData::getSize).sum();
    }

    public void setContentDatas(List<ContentData> contentDatas) {
        this.contentDatas = contentDatas;
    }

    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    public String toJson() {
        try {
            JSONArray array = new JSONArray();
            for (ContentData data : contentDatas) {
                array.put(data.toJson());
            }
            // org.json drops a key whose value is null, so an unset contentVersion leaves that key
            // out.
            return new JSONObject()
                    .put("contentVersion", this.contentVersion)
                    .put("contentDatas", array)
                    .toString();
        } catch (JSONException e) {
            AwarenessLog.error("Content", "Invalid content");
        }
        return "";
    }

}

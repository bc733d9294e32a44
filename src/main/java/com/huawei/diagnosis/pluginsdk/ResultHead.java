/*
 * Holds the header fields of a detection or repair report, optionally filled from a JSON object
 * string at construction. ResultXmlWriter.writeHead reads each getter and writes every non-empty
 * field as its own head element. Every string field starts empty, so getters return "" rather than
 * null when the JSON lacks a key. snEditable gates snInfo: when it is false, parsing skips snInfo
 * and setSnInfo ignores its argument; both constructors shown pass true.
 */
package com.huawei.diagnosis.pluginsdk;

import android.text.TextUtils;

import com.huawei.diagnosis.oal.log.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultHead {
    private String platform = "";
    private String boardName = "";
    private String snInfo = "";
    private String detectType = "";
    private String productName = "";
    private String buildNumber = "";
    private String rootStatus = "";
    private String appVersion = "";
    private String testDurationTime = "";
    private String repairMode = "";
    private String uiVersion = "";
    private String totalTime = "";
    private String testMode = "";
    /**
     * Boxed flag, recorded by parseHeadJson before any parsing, and consulted later by setSnInfo.
     */
    private Boolean snEditable = true;
    private List<HeadSection> sections = new ArrayList<>();

    /**
     * parse JSON string
     *
     * @param headJson header json file
     * @param snEditable whether snInfo may be read and set
     */
    private void parseHeadJson(String headJson, boolean snEditable) {
        this.snEditable = snEditable;
        // Null or empty JSON leaves every field at its initial empty value.
        if (TextUtils.isEmpty(headJson)) {
            return;
        }
        try {
            JSONObject jsonValue = new JSONObject(headJson);
            // optString returns "" for a missing key, so absent fields stay empty instead of
            // becoming null.
            this.platform = jsonValue.optString("platform");
            this.boardName = jsonValue.optString("boardName");
            if (snEditable) {
                this.snInfo = jsonValue.optString("snInfo");
            }
            this.detectType = jsonValue.optString("detectType");
            this.productName = jsonValue.optString("productName");
            this.buildNumber = jsonValue.optString("buildNumber");
            // The JSON key is the capitalised "RootStatus", the same name writeHead uses for the
            // element.
            this.rootStatus = jsonValue.optString("RootStatus");
            this.appVersion = jsonValue.optString("appVersion");
            this.testDurationTime = jsonValue.optString("testDurationTime");
            jsonValue.optString("faultTreeVersion");
            this.repairMode = jsonValue.optString("repairMode");
            this.uiVersion = jsonValue.optString("uiVersion");
            // testMode and sections are not read from the JSON; they change only through
            // setTestMode and the list returned by getSections.
            this.totalTime = jsonValue.optString("totalTime");
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, because optString does not, so
            // malformed JSON leaves all fields empty and is only logged.
            Logger2.error("ResultHead", " parseResultHeadJson JSONException ");
        }
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    /**
     * The empty string skips parsing, so this gives an all-empty head with snEditable true.
     */
    public ResultHead() {
        this("");
    }

    public ResultHead(String headJson) {
        parseHeadJson(headJson, true);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getDetectType() {
        return detectType;
    }

    public List<HeadSection> getSections() {
        return sections;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductName() {
        return productName;
    }

    public String getRepairMode() {
        return repairMode;
    }

    public String getRootStatus() {
        return rootStatus;
    }

    public String getSnInfo() {
        return snInfo;
    }

    public String getTestDurationTime() {
        return testDurationTime;
    }

    public String getTestMode() {
        return testMode;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRepairMode(String repairMode) {
        this.repairMode = repairMode;
    }

    public void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    /**
     * Has no effect when snEditable is false.
     */
    public void setSnInfo(String snInfo) {
        if (snEditable) {
            this.snInfo = snInfo;
        }
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}

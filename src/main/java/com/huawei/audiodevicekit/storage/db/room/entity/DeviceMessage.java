/*
 * Holds the stored record of one Bluetooth device, keyed by its MAC address, as a Room entity for
 * the DEVICE_MESSAGE table. It covers identity fields (MAC, serial, product and model ids),
 * version strings, image paths, timestamps, and many integer and boolean feature columns. Fields
 * marked @Ignore (connState, battery, supportOldProtocol, noiseState) live only in memory and
 * never reach the table. Room builds each row through the public no-argument constructor and the
 * setters, and the copy constructor gives callers a second object for the same row. setDeviceName
 * is the only setter that filters its input, and toString prints only a subset of the fields.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.bean.BaseAudioBean;

@Entity(tableName = "DEVICE_MESSAGE")
public class DeviceMessage extends BaseAudioBean {
    /**
     * Stored as an int, not a boolean, like the other support and show columns. This class puts no
     * range on the value; whatever the caller passes to the setter is what gets persisted.
     */
    @ColumnInfo(name = "IS_SUPPORT_WEAR")
    private int supportWear;

    public void setSupportWear(int supportWear) {
        this.supportWear = supportWear;
    }

    @ColumnInfo(name = "IS_SUPPORT_FM")
    private int supportFm;

    @ColumnInfo(name = "IS_SUPPORT_HD_RECORD")
    private int supportHdRecord;

    /**
     * Room writes boolean columns as INTEGER 0 or 1. This field and supportSimpleNoise are the
     * only support flags kept as booleans; the others are ints.
     */
    @ColumnInfo(name = "IS_SUPPORT_NOISE")
    private boolean supportNoise;

    @ColumnInfo(name = "IS_SUPPORT_SIMPLE_NOISE")
    private boolean supportSimpleNoise;

    @ColumnInfo(name = "IS_SUPPORT_CHARGING_TONE")
    private int supportChargingTone;

    /**
     * A persisted boolean that starts false in a new object. The copy constructor carries it over,
     * so a copy keeps the same clicked state.
     */
    @ColumnInfo(name = "HAVE_CLICKED_MUSIC_FM_TIPS")
    private boolean haveClickedMusicFmTips;

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public void setSupportChargingTone(int supportChargingTone) {
        this.supportChargingTone = supportChargingTone;
    }

    /**
     * The setter and getter pass this value through unchanged, with no unit conversion. It is 0 in
     * a freshly constructed object until a caller or Room sets it.
     */
    @ColumnInfo(name = "MUSIC_INFO_INSERT_TIME")
    private long musicInfoInsertTime;

    public void setSupportNoise(boolean supportNoise) {
        this.supportNoise = supportNoise;
    }

    public void setSupportSimpleNoise(boolean supportSimpleNoise) {
        this.supportSimpleNoise = supportSimpleNoise;
    }

    @Ignore
    public DeviceMessage(DeviceMessage deviceMessage) {
        this.recordId = deviceMessage.recordId;
        this.deviceName = deviceMessage.deviceName;
        this.deviceMac = deviceMessage.deviceMac;
        this.productId = deviceMessage.productId;
        this.modelId = deviceMessage.modelId;
        this.devId = deviceMessage.devId;
        this.sn = deviceMessage.sn;
        this.updateTime = deviceMessage.updateTime;
        this.createTime = deviceMessage.createTime;
        this.imgPath = deviceMessage.imgPath;
        this.subModelId = deviceMessage.subModelId;
        this.deviceSoftVersion = deviceMessage.deviceSoftVersion;
        this.subscript = deviceMessage.subscript;
        this.deviceModel = deviceMessage.deviceModel;
        this.btVersion = deviceMessage.btVersion;
        this.deviceVersion = deviceMessage.deviceVersion;
        this.doubleBattery = deviceMessage.doubleBattery;
        // These four values are read through getters, while their neighbours are read directly.
        // Each getter returns its field unchanged, so the copied values are the same either way.
        this.connState = deviceMessage.getConnState();
        this.supportNoise = deviceMessage.isSupportNoise();
        this.supportSimpleNoise = deviceMessage.supportSimpleNoise;
        this.localImgPath = deviceMessage.getLocalImgPath();
        this.supportChargingTone = deviceMessage.getSupportChargingTone();
        this.supportWear = deviceMessage.supportWear;
        this.supportFm = deviceMessage.supportFm;
        this.supportHdRecord = deviceMessage.supportHdRecord;
        this.haveClickedMusicFmTips = deviceMessage.haveClickedMusicFmTips;
        this.musicInfoInsertTime = deviceMessage.musicInfoInsertTime;
        this.modifyName = deviceMessage.modifyName;
        this.showAudioCenter = deviceMessage.showAudioCenter;
        this.showSmartCallVolume = deviceMessage.showSmartCallVolume;
        this.showBigVolume = deviceMessage.showBigVolume;
        this.showBigVolumeNew = deviceMessage.showBigVolumeNew;
        this.showHealthAlerts = deviceMessage.showHealthAlerts;
        this.showLowLatency = deviceMessage.showLowLatency;
        this.showLargeEarMode = deviceMessage.showLargeEarMode;
        this.showEqAdjust = deviceMessage.showEqAdjust;
        this.showMorningGreeting = deviceMessage.showMorningGreeting;
        this.showShortAudio = deviceMessage.showShortAudio;
        this.showPinchChat = deviceMessage.showPinchChat;
        this.showSuperRemind = deviceMessage.showSuperRemind;
        this.showSmartGreeting = deviceMessage.showSmartGreeting;
        this.showQuickRemind = deviceMessage.showQuickRemind;
        this.showSmartQuality = deviceMessage.showSmartQuality;
        this.showHdcall = deviceMessage.showHdcall;
        this.showHearing = deviceMessage.showHearing;
        this.showVoiceWakeup = deviceMessage.showVoiceWakeup;
    }

    public int getShowSmartCallVolume() {
        return showSmartCallVolume;
    }

    public void setSupportHdRecord(int supportHdRecord) {
        this.supportHdRecord = supportHdRecord;
    }

    public int getShowSmartGreeting() {
        return showSmartGreeting;
    }

    public boolean isSupportNoise() {
        return supportNoise;
    }

    public int getShowSmartQuality() {
        return showSmartQuality;
    }

    public boolean isSupportSimpleNoise() {
        return supportSimpleNoise;
    }

    public int getShowSuperRemind() {
        return showSuperRemind;
    }

    public int getSupportWear() {
        return supportWear;
    }

    public int getShowVoiceWakeup() {
        return showVoiceWakeup;
    }

    public void setSupportFm(int supportFm) {
        this.supportFm = supportFm;
    }

    public int getSupportChargingTone() {
        return supportChargingTone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getSupportFm() {
        return supportFm;
    }

    public void setMusicInfoInsertTime(long musicInfoInsertTime) {
        this.musicInfoInsertTime = musicInfoInsertTime;
    }

    public int getSupportHdRecord() {
        return supportHdRecord;
    }

    public long getMusicInfoInsertTime() {
        return musicInfoInsertTime;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Persisted MAC address. toString never prints it as stored; it passes it through
     * BluetoothUtils.convertMac first.
     */
    @ColumnInfo(name = "DEVICE_MAC")
    private String deviceMac;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @ColumnInfo(name = "SN")
    private String sn;

    public String getSubscript() {
        return subscript;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    public void setBtVersion(String btVersion) {
        this.btVersion = btVersion;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @ColumnInfo(name = "DEV_ID")
    private String devId;


    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }


    @ColumnInfo(name = "BT_VERSION")
    private String btVersion;

    // An empty name leaves the current one in place.
    public void setDeviceName(String deviceName) {
        // TextUtils.isEmpty is true for null as well as "", so a null name is also ignored. A name
        // made only of spaces is not empty and is stored. For example, with name "A",
        // setDeviceName("") leaves "A", while setDeviceName(" ") stores " ". Room also fills rows
        // through this setter, so a row holding an empty DEVICE_NAME loads with deviceName null.
        if(TextUtils.isEmpty(deviceName)){
            return;
        }
        this.deviceName = deviceName;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    @ColumnInfo(name = "DEVICE_VERSION")
    private String deviceVersion;

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBtVersion() {
        return btVersion;
    }

    public void setModifyName(String modifyName) {
        // Unlike setDeviceName, this setter has no filter. Null or "" replaces the stored
        // modifyName, so the two name fields can be cleared in different ways.
        this.modifyName = modifyName;
    }

    @Ignore
    private int connState = 0;

    public void setDeviceSoftVersion(String deviceSoftVersion) {
        this.deviceSoftVersion = deviceSoftVersion;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public int getConnState() {
        return connState;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setDoubleBattery(boolean doubleBattery) {
        this.doubleBattery = doubleBattery;
    }

    public String getDevId() {
        return devId;
    }

    public void setHaveClickedMusicFmTips(boolean haveClickedMusicFmTips) {
        this.haveClickedMusicFmTips = haveClickedMusicFmTips;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    @Ignore
    private String battery;

    public void setShowAudioCenter(int showAudioCenter) {
        this.showAudioCenter = showAudioCenter;
    }

    public String getDeviceName() {
        return deviceName;
    }


    public void setShowBigVolume(int showBigVolume) {
        this.showBigVolume = showBigVolume;
    }

    public String getDeviceSoftVersion() {
        return deviceSoftVersion;
    }

    public void setShowBigVolumeNew(int showBigVolumeNew) {
        this.showBigVolumeNew = showBigVolumeNew;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    @ColumnInfo(name = "UPDATE_TIME")
    private long updateTime;

    // 设备名称
    @ColumnInfo(name = "DEVICE_NAME")
    private String deviceName;

    public void setShowEqAdjust(int showEqAdjust) {
        this.showEqAdjust = showEqAdjust;
    }

    public String getImgPath() {
        return imgPath;
    }

    @Ignore
    private boolean supportOldProtocol;

    public boolean isDoubleBattery() {
        return doubleBattery;
    }

    public void setShowHdcall(int showHdcall) {
        this.showHdcall = showHdcall;
    }

    public boolean isHaveClickedMusicFmTips() {
        return haveClickedMusicFmTips;
    }

    public int getShowAudioCenter() {
        return showAudioCenter;
    }

    public void setShowHealthAlerts(int showHealthAlerts) {
        this.showHealthAlerts = showHealthAlerts;
    }

    /**
     * Starts at -1 rather than 0 and is never persisted. toString prints it, so a fresh object or
     * a copy shows noiseState=-1.
     */
    @Ignore
    private int noiseState = -1;

    public void setShowHearing(int showHearing) {
        this.showHearing = showHearing;
    }

    public void setShowLargeEarMode(int showLargeEarMode) {
        this.showLargeEarMode = showLargeEarMode;
    }

    public void setShowLowLatency(int showLowLatency) {
        this.showLowLatency = showLowLatency;
    }

    public void setShowMorningGreeting(int showMorningGreeting) {
        this.showMorningGreeting = showMorningGreeting;
    }

    public void setShowPinchChat(int showPinchChat) {
        this.showPinchChat = showPinchChat;
    }

    public void setShowQuickRemind(int showQuickRemind) {
        this.showQuickRemind = showQuickRemind;
    }

    @ColumnInfo(name = "SUB_MODEL_ID")
    private String subModelId;

    @ColumnInfo(name = "SUBSCRIPT")
    private String subscript;

    @ColumnInfo(name = "PRODUCT_ID")
    private String productId;

    // 软件版本号
    @ColumnInfo(name = "DEVICE_SOFT_VERSION")
    private String deviceSoftVersion;

    @ColumnInfo(name = "IMG_PATH")
    private String imgPath;

    public void setShowSmartCallVolume(int showSmartCallVolume) {
        this.showSmartCallVolume = showSmartCallVolume;
    }

    @ColumnInfo(name = "LOCAL_IMG_PATH")
    private String localImgPath;

    public Long getRecordId() {
        return recordId;
    }

    public void setShowShortAudio(int showShortAudio) {
        this.showShortAudio = showShortAudio;
    }

    @ColumnInfo(name = "CREATE_TIME")
    private long createTime;

    /**
     * Room uses this constructor to build rows. Every field starts at its Java default (null, 0 or
     * false), except noiseState at -1. Room then fills each column through its setter, so rules in
     * setters such as setDeviceName apply to loaded rows too.
     */
    public DeviceMessage() {
    }

    /**
     * Integer feature columns. Each has a plain getter and setter with no range check, the copy
     * constructor carries each one, and none of them appears in toString.
     */
    @ColumnInfo(name = "IS_SHOW_AUDIO_CENTER")
    private int showAudioCenter;
    @ColumnInfo(name = "IS_SHOW_SMART_CALL_VOLUME")
    private int showSmartCallVolume;
    @ColumnInfo(name = "IS_SHOW_BIG_VOLUME")
    private int showBigVolume;
    @ColumnInfo(name = "IS_SHOW_BIG_VOLUME_NEW")
    private int showBigVolumeNew;
    @ColumnInfo(name = "IS_SHOW_HEALTH_ALERTS")
    private int showHealthAlerts;
    @ColumnInfo(name = "IS_SHOW_LOW_LATENCY")
    private int showLowLatency;
    @ColumnInfo(name = "IS_SHOW_LARGE_EAR_MODE")
    private int showLargeEarMode;
    @ColumnInfo(name = "IS_SHOW_EQ_ADJUST")
    private int showEqAdjust;
    @ColumnInfo(name = "IS_SHOW_MORNING_GREETING")
    private int showMorningGreeting;
    @ColumnInfo(name = "IS_SHOW_SHORT_AUDIO")
    private int showShortAudio;
    @ColumnInfo(name = "IS_SHOW_PINCH_CHAT")
    private int showPinchChat;
    @ColumnInfo(name = "IS_SHOW_SUPER_REMIND")
    private int showSuperRemind;
    @ColumnInfo(name = "IS_SHOW_SMART_GREETING")
    private int showSmartGreeting;
    @ColumnInfo(name = "IS_SHOW_QUICK_REMIND")
    private int showQuickRemind;
    @ColumnInfo(name = "IS_SHOW_SMART_QUALITY")
    private int showSmartQuality;
    @ColumnInfo(name = "IS_SHOW_HDCALL")
    private int showHdcall;
    @ColumnInfo(name = "IS_SHOW_HEARING")
    private int showHearing;
    @ColumnInfo(name = "IS_SHOW_VOICE_WAKEUP")
    private int showVoiceWakeup;

    /**
     * Kept apart from deviceName, with its own column, and not part of toString.
     */
    @ColumnInfo(name = "MODIFY_NAME")
    private String modifyName;

    public String getModifyName() {
        return modifyName;
    }



    // 型号ID
    @ColumnInfo(name = "MODEL_ID")
    private String modelId;

    @ColumnInfo(name = "DEVICE_MODEL")
    private String deviceModel;

    /**
     * Primary key, stored in the column "_id". It is a boxed Long, so the object can hold null
     * until an id is set. Because the copy constructor copies it, a copy refers to the same row as
     * its source.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long recordId;

    // 双电池
    @ColumnInfo(name = "DOUBLE_BATTERY")
    private boolean doubleBattery;

    /**
     * The output lists the MAC only in converted form. It leaves out deviceName, sn, modifyName,
     * localImgPath, musicInfoInsertTime, the show columns and supportWear, supportFm,
     * supportHdRecord, supportChargingTone and haveClickedMusicFmTips. It does include the
     * in-memory connState, battery, supportOldProtocol and noiseState.
     */
    @Override
    public String toString() {
        return "DeviceMessage{" + "deviceMac='" + BluetoothUtils.convertMac(deviceMac) + "''" + ", productId='"
                + productId + '\'' + ", modelId='" + modelId + '\'' + ", devId='" + devId + '\'' + ", updateTime="
                + updateTime + ", createTime=" + createTime + ", imgPath='" + imgPath + '\'' + ", subModelId='"
                + subModelId + '\'' + ", deviceSoftVersion='" + deviceSoftVersion + '\'' + ", connState=" + connState
                + ", doubleBattery=" + doubleBattery + ", battery=" + battery + ", isSupportNoise=" + supportNoise
                + ", isSupportOldProtocol=" + supportOldProtocol + ", noiseState=" + noiseState + ", subscript='"
                + subscript + '\'' + ", deviceModel='" + deviceModel + '\'' + ", btVersion='" + btVersion + '\''
                + ", deviceVersion='" + deviceVersion + '\'' + ", isSupportSimpleNoise='" + supportSimpleNoise + '\''
                + '}';
    }

    public int getShowLargeEarMode() {
        return showLargeEarMode;
    }

    public int getShowLowLatency() {
        return showLowLatency;
    }

    public int getShowMorningGreeting() {
        return showMorningGreeting;
    }

    public int getShowPinchChat() {
        return showPinchChat;
    }

    public int getShowQuickRemind() {
        return showQuickRemind;
    }

    public int getShowShortAudio() {
        return showShortAudio;
    }

    public int getShowHdcall() {
        return showHdcall;
    }

    public int getShowHealthAlerts() {
        return showHealthAlerts;
    }

    public int getShowHearing() {
        return showHearing;
    }

    public int getShowEqAdjust() {
        return showEqAdjust;
    }

    public int getShowBigVolume() {
        return showBigVolume;
    }

    public int getShowBigVolumeNew() {
        return showBigVolumeNew;
    }

    public void setShowSmartGreeting(int showSmartGreeting) {
        this.showSmartGreeting = showSmartGreeting;
    }

    public void setShowSmartQuality(int showSmartQuality) {
        this.showSmartQuality = showSmartQuality;
    }

    public void setShowSuperRemind(int showSuperRemind) {
        this.showSuperRemind = showSuperRemind;
    }

    public void setShowVoiceWakeup(int showVoiceWakeup) {
        this.showVoiceWakeup = showVoiceWakeup;
    }
}

/*
 * Holds one snapshot of an audio device's battery state: total, left, right and box levels, the
 * charging and fast-charging flags, an error code and flags taken from events. It is filled either
 * from a SparseArray keyed by the *_ID constants, where key 8 holds the error code and key 12
 * holds an earphone event, or from a fixed-layout int array. Both routes pass levels through
 * checkAndGetBatteryLevel. A smart-charge event is passed to the NearbyEventInfo shared through
 * NearbyManager and does not set this object's event flags. Instances move between components as a
 * Parcelable, and isRepeatBatteryInfo lets callers spot reports that repeat an earlier one.
 */
package com.huawei.audionearby.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.helper.NearbyUtils;

import java.util.Objects;

public class DeviceBatteryInfo implements Parcelable {
    public static final int BINAURAL_IN_BOX_EVENT = 11;
    public static final int BINAURAL_OUT_BOX_EVENT = 12;
    private static final int CHARGER_BATTERY_ID = 6;
    private static final int CHARGER_CHARGE_ID = 7;
    private static final int CHARGE_STATE = 1;
    private static final int EARPHONE_EVENT_ID = 12;
    private static final int ERROR_CODE_ID = 8;
    private static final int FAST_CHARGE_STATE = 3;
    private static final int FAST_UNCHARGE_STATE = 2;
    public static final int INTO_BOX_EVENT = 1;
    private static final int LEFT_BATTERY_ID = 2;
    private static final int LEFT_CHARGE_ID = 3;
    private static final String TAG = "AudioNearby";
    private static final int RIGHT_BATTERY_ID = 4;
    private static final int RIGHT_CHARGE_ID = 5;
    private static final int TOTAL_BATTERY_ID = 1;
    /**
     * Builds each instance through the protected Parcel constructor, which must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DeviceBatteryInfo> CREATOR = new Parcelable.Creator<DeviceBatteryInfo>() {
        @Override
        public DeviceBatteryInfo createFromParcel(Parcel parcel) {
            return new DeviceBatteryInfo(parcel);
        }

        @Override
        public DeviceBatteryInfo[] newArray(int size) {
            return new DeviceBatteryInfo[size];
        }
    };
    /**
     * Stays -1 unless an error value arrives; only the SparseArray constructor and a parcel set
     * it.
     */
    private int mBatteryErrorCode = -1;
    /**
     * Gson reads and writes this flag under the key mIsBatteryUpdate; otherwise it is set only by
     * setBatteryReportFlag or from a parcel.
     */
    @SerializedName("mIsBatteryUpdate")
    private boolean isBatteryUpdate;
    /**
     * Levels start at -1, the same value checkAndGetBatteryLevel returns for an out-of-range
     * reading, so -1 means either not reported or invalid.
     */
    private int boxBatteryLevel = -1;
    private boolean isBoxBatteryCharging;
    private boolean isHighConfig;
    private boolean isIntoBoxEvent;
    private boolean isLeftBatteryCharging;
    private boolean isLeftBatteryFastCharging;
    /**
     * Starts as true and changes only when key 12 holds an event that is not smart-charge, so an
     * array without that key leaves it true.
     */
    private boolean isPowerInOne = true;
    private boolean isRightBatteryCharging;
    private boolean isRightBatteryFastCharging;
    private int leftBatteryLevel = -1;
    private int rightBatteryLevel = -1;
    private int totalBatteryLevel = -1;

    /**
     * A null array, or one whose length is neither 7 nor 8, leaves every field at its default.
     */
    public DeviceBatteryInfo(int[] batteryInfos) {
        updateBatteryInfoInteger(batteryInfos);
    }

    public DeviceBatteryInfo(SparseArray<Integer> batteryArray, Integer batteryExceptionArray) {
        updateBatteryInfoInteger(batteryArray);
        updateBatteryWarningInteger(batteryExceptionArray);
    }

    /**
     * The same array gives both the battery readings and, under ERROR_CODE_ID (8), the error code;
     * if key 8 is missing the error code stays -1.
     */
    public static DeviceBatteryInfo createFromAtCommand(SparseArray<Integer> batteryArray) {
        return new DeviceBatteryInfo(batteryArray, batteryArray.get(8));
    }

    /**
     * Accepts 0 to 100 inclusive; for example 101 or -5 is logged and becomes -1. The argument is
     * unboxed, so it must not be null, and both callers make sure it is not.
     */
    private int checkAndGetBatteryLevel(Integer batteryLevel) {
        if (batteryLevel.intValue() <= 100 && batteryLevel.intValue() >= 0) {
            return batteryLevel.intValue();
        }
        Object[] args = {String.valueOf(batteryLevel)};
        LogUtils.logError("AudioNearby", "battery level error: %s", args);
        CompressLogger.instance().log(5, 1856, "AudioNearby", "battery level error: %s", args);
        return -1;
    }

    /**
     * A level is overwritten only when its key is present, so an absent level keeps its current
     * value. A missing charge key counts as 0, which means not charging.
     */
    private void updateBatteryInfoInteger(SparseArray<Integer> batteryArray) {
        boolean isInOneState;
        Integer totalBatteryPower = batteryArray.get(1);
        if (totalBatteryPower != null) {
            this.totalBatteryLevel = checkAndGetBatteryLevel(totalBatteryPower);
        }
        Integer leftBatteryPower = batteryArray.get(2);
        if (leftBatteryPower != null) {
            this.leftBatteryLevel = checkAndGetBatteryLevel(leftBatteryPower);
        }
        Integer rightBatteryPower = batteryArray.get(4);
        if (rightBatteryPower != null) {
            this.rightBatteryLevel = checkAndGetBatteryLevel(rightBatteryPower);
        }
        Integer boxBatteryPower = batteryArray.get(6);
        if (boxBatteryPower != null) {
            this.boxBatteryLevel = checkAndGetBatteryLevel(boxBatteryPower);
        }
        // Charge states: 1 (CHARGE_STATE) and 3 (FAST_CHARGE_STATE) mean charging, only 3 means
        // fast charging, and 2 (FAST_UNCHARGE_STATE) or 3 on either earbud sets high config. For
        // example, left 2 and right 1 give left not charging, right charging, neither fast, and
        // high config true.
        int leftBatteryCharge = batteryArray.get(3) != null ? batteryArray.get(3).intValue() : 0;
        int rightBatteryCharge = batteryArray.get(5) != null ? batteryArray.get(5).intValue() : 0;
        int boxBatteryCharge = batteryArray.get(7) != null ? batteryArray.get(7).intValue() : 0;
        boolean isBoxCharging = true;
        this.isLeftBatteryCharging = leftBatteryCharge == 1 || leftBatteryCharge == 3;
        this.isRightBatteryCharging = rightBatteryCharge == 1 || rightBatteryCharge == 3;
        if (boxBatteryCharge != 1 && boxBatteryCharge != 3) {
            isBoxCharging = false;
        }
        this.isBoxBatteryCharging = isBoxCharging;
        this.isLeftBatteryFastCharging = leftBatteryCharge == 3;
        this.isRightBatteryFastCharging = rightBatteryCharge == 3;
        this.isHighConfig = leftBatteryCharge == 3 || leftBatteryCharge == 2 || rightBatteryCharge == 3 || rightBatteryCharge == 2;
        // Key 12 (EARPHONE_EVENT_ID) holds an earphone event; without it isIntoBoxEvent and
        // isPowerInOne keep their values.
        if (batteryArray.get(12) != null) {
            LogUtils.logDebug("AudioNearby", "updateBatteryInfoInteger:" + String.valueOf(batteryArray.get(12)));
            // A smart-charge value is handed to the shared event info and the method returns
            // early, so the into-box and power-in-one flags stay untouched.
            if (updateSmartCharge(batteryArray.get(12).intValue())) {
                return;
            }
            // Event 1 (INTO_BOX_EVENT) sets into-box, and events 11 and 12 set power-in-one. For
            // example, 11 gives into-box false and power-in-one true, while any other value clears
            // both.
            this.isIntoBoxEvent = Objects.equals(batteryArray.get(12), 1);
            if (Objects.equals(batteryArray.get(12), 11) || Objects.equals(batteryArray.get(12), 12)) {
                isInOneState = true;
            } else {
                isInOneState = false;
            }
            this.isPowerInOne = isInOneState;
        }
    }

    /**
     * Positional layout: left level at index 0 and its charging flag at 1, right at 2 and 3, index
     * 4 read for both total and box level, and box charging at 5. Here only a value of exactly 1
     * counts as charging, whereas the SparseArray route also counts 3.
     */
    private void updateBatteryInfoInteger(int[] batteryArray) {
        if (batteryArray != null && (batteryArray.length == 7 || batteryArray.length == 8)) {
            this.totalBatteryLevel = checkAndGetBatteryLevel(Integer.valueOf(batteryArray[4]));
            this.leftBatteryLevel = checkAndGetBatteryLevel(Integer.valueOf(batteryArray[0]));
            this.rightBatteryLevel = checkAndGetBatteryLevel(Integer.valueOf(batteryArray[2]));
            this.boxBatteryLevel = checkAndGetBatteryLevel(Integer.valueOf(batteryArray[4]));
            this.isLeftBatteryCharging = Objects.equals(Integer.valueOf(batteryArray[1]), 1);
            this.isRightBatteryCharging = Objects.equals(Integer.valueOf(batteryArray[3]), 1);
            this.isBoxBatteryCharging = Objects.equals(Integer.valueOf(batteryArray[5]), 1);
        }
    }

    private void updateBatteryWarningInteger(Integer batteryExceptionData) {
        if (batteryExceptionData != null) {
            this.mBatteryErrorCode = batteryExceptionData.intValue();
        }
    }

    /**
     * Returns true whenever NearbyUtils treats the value as smart-charge, even when there is no
     * event info to receive it. A false result lets the caller treat the value as a box event.
     */
    private boolean updateSmartCharge(int eventValue) {
        if (!NearbyUtils.isSmartChargeValue(eventValue)) {
            return false;
        }
        NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
        if (eventInfo != null) {
            // keep only the high byte of the event value
            eventInfo.setSmartChargeEvent(eventValue & 0xff00);
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBatteryErrorCode() {
        return this.mBatteryErrorCode;
    }

    public boolean getBatteryReportFlag() {
        return this.isBatteryUpdate;
    }

    public int getBoxBatteryLevel() {
        return this.boxBatteryLevel;
    }

    public int getLeftBatteryLevel() {
        return this.leftBatteryLevel;
    }

    public int getRightBatteryLevel() {
        return this.rightBatteryLevel;
    }

    public int getTotalBatteryLevel() {
        return this.totalBatteryLevel;
    }

    public boolean isBoxBatteryCharging() {
        return this.isBoxBatteryCharging;
    }

    public boolean isHighConfig() {
        return this.isHighConfig;
    }

    public boolean isIntoBoxEvent() {
        return this.isIntoBoxEvent;
    }

    public boolean isLeftBatteryCharging() {
        return this.isLeftBatteryCharging;
    }

    public boolean isLeftBatteryFastCharging() {
        return this.isLeftBatteryFastCharging;
    }

    public boolean isPowerInOne() {
        return this.isPowerInOne;
    }

    /**
     * Compares left, right and box levels, the three charging flags, both fast-charging flags and
     * high config. Total level, error code and the event flags are left out of the comparison, and
     * a null argument is never a repeat.
     */
    public boolean isRepeatBatteryInfo(DeviceBatteryInfo deviceBatteryInfo) {
        boolean isBatteryChargingEqual = false;
        if (deviceBatteryInfo == null) {
            return false;
        }
        boolean isSameBatteryInfo = getLeftBatteryLevel() == deviceBatteryInfo.getLeftBatteryLevel() && getRightBatteryLevel() == deviceBatteryInfo.getRightBatteryLevel() && getBoxBatteryLevel() == deviceBatteryInfo.getBoxBatteryLevel();
        boolean isSameBatteryChargingInfo = isLeftBatteryCharging() == deviceBatteryInfo.isLeftBatteryCharging() && isRightBatteryCharging() == deviceBatteryInfo.isRightBatteryCharging() && isBoxBatteryCharging() == deviceBatteryInfo.isBoxBatteryCharging();
        if (isLeftBatteryFastCharging() == deviceBatteryInfo.isLeftBatteryFastCharging() && isRightBatteryFastCharging() == deviceBatteryInfo.isRightBatteryFastCharging() && isHighConfig() == deviceBatteryInfo.isHighConfig()) {
            isBatteryChargingEqual = true;
        }
        if (!isSameBatteryInfo || !isSameBatteryChargingInfo || !isBatteryChargingEqual) {
            return false;
        }
        return true;
    }

    public boolean isRightBatteryCharging() {
        return this.isRightBatteryCharging;
    }

    public boolean isRightBatteryFastCharging() {
        return this.isRightBatteryFastCharging;
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public void setBatteryReportFlag(Boolean batteryReportFlag) {
        this.isBatteryUpdate = batteryReportFlag.booleanValue();
    }

    public void setBoxBatteryCharging(boolean isBoxBatteryCharging) {
        this.isBoxBatteryCharging = isBoxBatteryCharging;
    }

    public void setBoxBatteryLevel(int boxBatteryLevel) {
        this.boxBatteryLevel = boxBatteryLevel;
    }

    public void setHighConfig(boolean highConfig) {
        this.isHighConfig = highConfig;
    }

    public void setIntoBoxEvent(boolean intoBoxEvent) {
        this.isIntoBoxEvent = intoBoxEvent;
    }

    public void setLeftBatteryCharging(boolean isLeftBatteryCharging) {
        this.isLeftBatteryCharging = isLeftBatteryCharging;
    }

    public void setLeftBatteryFastCharging(boolean isLeftBatteryFastCharging) {
        this.isLeftBatteryFastCharging = isLeftBatteryFastCharging;
    }

    public void setLeftBatteryLevel(int leftBatteryLevel) {
        this.leftBatteryLevel = leftBatteryLevel;
    }

    public void setPowerInOne(boolean powerInOne) {
        this.isPowerInOne = powerInOne;
    }

    public void setRightBatteryCharging(boolean isRightBatteryCharging) {
        this.isRightBatteryCharging = isRightBatteryCharging;
    }

    public void setRightBatteryFastCharging(boolean isRightBatteryFastCharging) {
        this.isRightBatteryFastCharging = isRightBatteryFastCharging;
    }

    public void setRightBatteryLevel(int rightBatteryLevel) {
        this.rightBatteryLevel = rightBatteryLevel;
    }

    @Override
    public String toString() {
        return "DeviceBatteryInfo{totalBatteryLevel=" + this.totalBatteryLevel + ", leftBatteryLevel=" + this.leftBatteryLevel + ", rightBatteryLevel=" + this.rightBatteryLevel + ", boxBatteryLevel=" + this.boxBatteryLevel + ", isLeftBatteryCharging=" + this.isLeftBatteryCharging + ", isRightBatteryCharging=" + this.isRightBatteryCharging + ", isBoxBatteryCharging=" + this.isBoxBatteryCharging + ", isLeftBatteryFastCharging=" + this.isLeftBatteryFastCharging + ", isRightBatteryFastCharging=" + this.isRightBatteryFastCharging + ", isHighConfig=" + this.isHighConfig + '}';
    }

    /**
     * Writes the four levels and the error code, then the three charging flags and the report flag
     * as bytes. Fast-charging, high-config, into-box and power-in-one are not written, so a copy
     * read back has them false, except power-in-one, which its field initializer sets to true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalBatteryLevel);
        dest.writeInt(this.leftBatteryLevel);
        dest.writeInt(this.rightBatteryLevel);
        dest.writeInt(this.boxBatteryLevel);
        dest.writeInt(this.mBatteryErrorCode);
        dest.writeByte(this.isLeftBatteryCharging ? (byte) 1 : 0);
        dest.writeByte(this.isRightBatteryCharging ? (byte) 1 : 0);
        dest.writeByte(this.isBoxBatteryCharging ? (byte) 1 : 0);
        dest.writeByte(this.isBatteryUpdate ? (byte) 1 : 0);
    }

    protected DeviceBatteryInfo(Parcel in) {
        this.totalBatteryLevel = in.readInt();
        this.leftBatteryLevel = in.readInt();
        this.rightBatteryLevel = in.readInt();
        this.boxBatteryLevel = in.readInt();
        this.mBatteryErrorCode = in.readInt();
        this.isLeftBatteryCharging = in.readByte() != 0;
        this.isRightBatteryCharging = in.readByte() != 0;
        this.isBoxBatteryCharging = in.readByte() != 0;
        this.isBatteryUpdate = in.readByte() != 0;
    }
}

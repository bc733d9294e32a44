/*
 * Turns device response buffers into bean objects. Each public parse method hands its buffer to
 * ByteConverter.parseTlv, receives each type, length and value entry through a callback, and fills
 * one fresh bean that it then returns. Entries with unknown types are ignored, and the in-box
 * parser also logs them. Several parsers depend on entry order: an item-type entry (type 2) must
 * come before the entries it qualifies. Later values are routed to the bean's left, right or box
 * field by the last item type seen, 1, 2 or 3 respectively. Some branches check value lengths and
 * skip mismatches, while others read value[0] directly.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import app.audio.util.ByteConverter;
import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.offlinefind.bean.InTheBoxStatusBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineBindBoxFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineConnectBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindSwitchBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindUrlBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineUIdBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.PeriodChangeInfo;
import com.huawei.audioaccessorymanager.offlinefind.bean.ReportEventBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.protocol.response.ValueCallback;

/**
 * 离线寻回的mbb解析
 * <p>
 */
public class OfflineMbbLayer {
    private static final String TAG = "OfflineMbbLayer";

    /**
     * 解析返回的入盒状态
     *
     * @param buffer 入盒状态的字节数组
     */
    public static InTheBoxStatusBean parseInBoxStatus(byte[] buffer) {
        InTheBoxStatusBean inBoxStatus = new InTheBoxStatusBean();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                onParseWearInBoxStatusValue(type, len, value, inBoxStatus);
            }
        });
        return inBoxStatus;
    }

    /**
     * 解析mbb
     *
     * @param buffer mbb的byte数组
     */
    public static ReportEventBean parseOfflineFindReportEvent(byte[] buffer) {
        ReportEventBean result = new ReportEventBean();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                switch (type) {
                    case 2:
                        // value[0] is read without a length check, so an empty type-2 entry would
                        // throw ArrayIndexOutOfBoundsException. The raw byte is passed without the
                        // & 0xFF widening used elsewhere in this class.
                        result.setItemType(value[0]);
                        break;
                    case 97:
                        // Only exactly 1 counts as connected; 0, 2 or any other byte gives false.
                        result.setConnectState(value[0] == 1);
                        break;
                    default:
                        break;
                }
            }
        });
        return result;
    }

    /**
     * 解析离线寻回的开关信息
     *
     * @param buffer mbb的byte数组
     */
    public static OfflineFindSwitchBean parseOfflineFindSwitch(byte[] buffer) {
        OfflineFindSwitchBean result = new OfflineFindSwitchBean();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                switch (type) {
                    case 2:
                        // An item-type entry that is not exactly one byte is skipped, and the
                        // previous item type stays in place.
                        if (value.length != 1) {
                            return;
                        }
                        // & 0xFF turns the signed byte into 0 to 255, so 0x81 becomes 129 rather
                        // than -127.
                        int itemType = value[0] & 0xFF;
                        result.setItemType(itemType);
                        break;
                    case 65:
                        int status = value[0] & 0xFF;
                        // The status goes to the item named by the latest type-2 entry, so that
                        // entry must come before it. Under an item type other than 1, 2 or 3, the
                        // status sets nothing.
                        int chosenItemType = result.getItemType();
                        switch (chosenItemType) {
                            case 1:
                                result.setLeftStatus(status == 1);
                                break;
                            case 2:
                                result.setRightStatus(status == 1);
                                break;
                            case 3:
                                result.setBoxStatus(status == 1);
                                break;
                            default:
                                break;
                        }

                    default:
                        break;
                }
            }
        });
        return result;
    }

    /**
     * 解析耳机地址
     *
     * @param buffer mbb的byte数组
     */
    public static OfflineFindUrlBean parseOfflineFindUrl(byte[] buffer) {
        OfflineFindUrlBean result = new OfflineFindUrlBean();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                onParseOfflineFindUrl(type, value, result);
            }
        });
        return result;
    }

    /**
     * 解析离线寻回的信息
     *
     * @param buffer mbb的byte数组
     */
    public static OfflineFindInfoBean parseOfflineFindInfo(byte[] buffer) {
        OfflineFindInfoBean info = new OfflineFindInfoBean();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                onParseOfflineFindResultValue(type, value, info);
            }
        });
        return info;
    }

    /**
     * 解析耳机密钥周期的信息
     *
     * @param buffer mbb的byte数组
     */
    public static PeriodChangeInfo parseOfflineKeyReport(byte[] buffer) {
        PeriodChangeInfo info = new PeriodChangeInfo();
        ByteConverter.parseTlv(buffer, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] value) {
                switch (type) {
                    case 2:
                        info.setItemType(value[0]);
                        break;
                    case 81:
                        // Only a four-byte count is accepted; any other length leaves the report
                        // count unset.
                        if (len == 4) {
                            // The bytes are passed in reverse, so the entry's last byte, value[3],
                            // goes into the first argument of bytesToInt.
                            int cnt = ByteConverter.bytesToInt(value[3], value[2], value[1], value[0]);
                            info.setReportCnt(cnt);
                        }
                        break;
                    case 82:
                        // Unlike type 7 in the info parser, no six-byte length check is made here.
                        String reportMac = SecretUtils.formatMacAddress(value);
                        info.setReportMac(reportMac);
                        break;
                    default:
                        break;
                }
            }
        });
        return info;
    }

    //解析耳机入盒信息
    private static void onParseWearInBoxStatusValue(byte type, int len, byte[] value, InTheBoxStatusBean bean) {
        switch (type) {
            case 3:
                // In-box flags need exactly one byte. A value of 1 sets the flag true, and any
                // other byte sets it false.
                if (len != 1) {
                    return;
                }
                bean.setLeftInBox(value[0] == 1);
                break;
            case 4:
                if (len != 1) {
                    return;
                }
                bean.setRightInBox(value[0] == 1);
                break;
            default:
                // Unknown types are not fatal: they are logged as a warning and the callback
                // returns normally.
                Object[] args = new Object[0];
                LogUtils.w(TAG, "InTheBoxStatusBean: Invalid type", args);
                CompressLogger.instance().log(4, 2744, TAG, "InTheBoxStatusBean: Invalid type", args);
                break;
        }
    }

    private static void onParseOfflineFindUrl(byte type, byte[] value, OfflineFindUrlBean bean) {
        switch (type) {
            case 2:
                // Only the first byte is read, so an empty value would throw
                // ArrayIndexOutOfBoundsException.
                bean.setItemType(value[0] & 0xFF);
                break;
            case 17:
                // Empty URL entries are skipped, so an earlier URL is not replaced by an empty
                // string.
                if (value.length > 0) {
                    bean.setItemUrl(StringUtils.newUtf8String(value));
                }
            default:
                break;
        }
    }

    /**
     * Dispatches one info entry. Types 2, 3, 4, 8 and 9 need exactly one byte and type 7 exactly
     * six, and entries of the wrong length are dropped. String entries (5, 6, 10, 11) only need to
     * be non-empty.
     */
    private static void onParseOfflineFindResultValue(byte type, byte[] buffer, OfflineFindInfoBean bean) {
        switch (type) {
            case 2:
                if (buffer.length != 1) {
                    return;
                }
                int itemType = buffer[0] & 0xFF;
                // Sets the routing key for the entries that follow: types 3, 4, 5, 6 and 11 read
                // it to choose the left, right or box field.
                bean.setCurrentItemType(itemType);
                break;
            case 3:
                if (buffer.length != 1) {
                    return;
                }
                setOfflineConnectData(buffer[0] & 0xFF, bean);
                break;
            case 4:
                parseAcivateInfo(buffer, bean);
                break;
            case 5:
                if (buffer.length > 0) {
                    String uid = StringUtils.newUtf8String(buffer);
                    setOfflineUidData(uid, bean);
                }
                break;
            case 6:
                if (buffer.length > 0) {
                    String fid = StringUtils.newUtf8String(buffer);
                    setOfflineFidData(fid, bean);
                }
                break;
            case 7:
                if (buffer.length != 6) {
                    return;
                }
                String mac = SecretUtils.formatMacAddress(buffer);
                bean.setMac(mac);
                break;
            case 8:
                if (buffer.length != 1) {
                    return;
                }
                bean.setReadyStatus(buffer[0] & 0xFF);
                break;
            case 9:
                if (buffer.length != 1) {
                    return;
                }
                bean.setWorkingMode(buffer[0] & 0xFF);
                break;
            case 10:
                parseBoxVersion(buffer, bean);
                break;
            case 11:
                parseBindBoxFid(buffer, bean);
                break;
            default:
                break;
        }
    }

    private static void setOfflineFidData(String buffer, OfflineFindInfoBean bean) {
        // Reuses the sub-bean if one exists, so fids from successive entries for left, right and
        // box build up in one object. A new one is created only for the first fid.
        OfflineFidBean fidModel = bean.getFidModel();
        if (fidModel == null) {
            fidModel = new OfflineFidBean();
        }

        int currentItemType = bean.getCurrentItemType();
        switch (currentItemType) {
            case 1:
                fidModel.setlFid(buffer);
                break;
            case 2:
                fidModel.setrFid(buffer);
                break;
            case 3:
                fidModel.setBoxFid(buffer);
                break;
            default:
                break;
        }
        // Stored back even when the item type matched nothing, so an unmatched entry still leaves
        // an empty fid bean attached.
        bean.setFidModel(fidModel);
    }

    private static void setOfflineUidData(String buffer, OfflineFindInfoBean bean) {
        OfflineUIdBean offlineUIdBean = bean.getOfflineUIdBean();
        if (offlineUIdBean == null) {
            offlineUIdBean = new OfflineUIdBean();
        }

        int currentItemType = bean.getCurrentItemType();
        switch (currentItemType) {
            case 1:
                offlineUIdBean.setLeftUId(buffer);
                break;
            case 2:
                offlineUIdBean.setRightUId(buffer);
                break;
            case 3:
                offlineUIdBean.setBoxUId(buffer);
                break;
            default:
                break;
        }

        bean.setOfflineUIdBean(offlineUIdBean);
    }

    /**
     * Uses the same get-or-create and routing scheme as setOfflineFidData. The stored flag is true
     * only when the value was exactly 1.
     */
    private static void setOfflineActivateData(int buffer, OfflineFindInfoBean bean) {
        ActivateState activateStateModel = bean.getActivateStateModel();
        if (activateStateModel == null) {
            activateStateModel = new ActivateState();
        }

        int currentItemType = bean.getCurrentItemType();
        switch (currentItemType) {
            case 1:
                activateStateModel.setLeftActivate(buffer == 1);
                break;
            case 2:
                activateStateModel.setRightActivate(buffer == 1);
                break;
            case 3:
                activateStateModel.setBoxActivate(buffer == 1);
                break;
            default:
                break;
        }
        bean.setActivateStateModel(activateStateModel);
    }

    /**
     * Receives a one-byte value already widened to 0 to 255. For example, 1 under item type 2
     * marks the right side connected.
     */
    private static void setOfflineConnectData(int buffer, OfflineFindInfoBean bean) {
        OfflineConnectBean connectBean = bean.getConnectBean();
        if (connectBean == null) {
            connectBean = new OfflineConnectBean();
        }

        int currentItemType = bean.getCurrentItemType();
        switch (currentItemType) {
            case 1:
                connectBean.setLeftConnect(buffer == 1);
                break;
            case 2:
                connectBean.setRightConnect(buffer == 1);
                break;
            case 3:
                connectBean.setBoxConnect(buffer == 1);
                break;
            default:
                break;
        }

        bean.setConnectBean(connectBean);
    }

    private static void parseAcivateInfo(byte[] buffer, OfflineFindInfoBean bean) {
        // Activation values of any length other than one byte are ignored without logging.
        if (buffer.length == 1) {
            int activate = buffer[0] & 0xFF;
            setOfflineActivateData(activate, bean);
        }
    }

    private static void parseBoxVersion(byte[] buffer, OfflineFindInfoBean bean) {
        if (buffer.length > 0) {
            String boxVersion = StringUtils.newUtf8String(buffer);
            bean.setBoxVersion(boxVersion);
        }
    }

    private static void parseBindBoxFid(byte[] buffer, OfflineFindInfoBean bean) {
        if (buffer.length > 0) {
            String fid = StringUtils.newUtf8String(buffer);
            setOfflineBindFidData(fid, bean);
        }
    }

    private static void setOfflineBindFidData(String buffer, OfflineFindInfoBean bean) {
        OfflineBindBoxFidBean bindBoxFidBean = bean.getBindBoxFidBean();
        if (bindBoxFidBean == null) {
            bindBoxFidBean = new OfflineBindBoxFidBean();
        }
        int currentItemType = bean.getCurrentItemType();

        // Only left (1) and right (2) are handled. A box item type (3) leaves the bind fids
        // untouched, but the bean is still stored below.
        switch (currentItemType) {
            case 1:
                bindBoxFidBean.setLeftBindBoxFid(buffer);
                break;
            case 2:
                bindBoxFidBean.setRightBindBoxFid(buffer);
                break;
            default:
                break;
        }
        // Unlike the other logs here, this one is not mirrored to CompressLogger.
        LogUtils.d(TAG, "bindBoxFidBean=" + bindBoxFidBean);
        bean.setBindBoxFidBean(bindBoxFidBean);
    }
}

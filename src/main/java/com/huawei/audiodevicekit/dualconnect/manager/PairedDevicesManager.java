/*
 * Keeps, for one headset address, a model of the devices paired to that headset and tells
 * registered pages when it changes. notifyListener accepts only business-state packets from this
 * headset. It parses them off the main thread, then hands them on the main thread to
 * dispatchReport (status events) or reportDevice (one device record). Records fill deviceArray by
 * device index and are counted against expectedCount; once enough arrive, or the retry timers give
 * up, refreshShowList rebuilds deviceList and observers get the whole list. Later reports change
 * single fields in place and fire per-item, move or remove callbacks. primaryMac is static, so
 * every instance shares it.
 */
package com.huawei.audiodevicekit.dualconnect.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.callback.Marker;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PairedDevicesManager {
    private static final String TAG = "PairedDevicesManager";
    /**
     * Passed to setPrimaryDevice when a report says a device is no longer primary; it is the same
     * string as autoDevice's address, so in that case the auto entry becomes primary.
     */
    private static final String INVALID_MAC = "00:00:00:00:00:00";

    /**
     * notifyListener drops every packet whose command differs from this value; the two sub-command
     * values then choose between a status report and one bonded-device record.
     */
    private static final int BUSINESS_STATE_CMD = 43;
    private static final byte SUB_PREPARE_BUSINESS_INFO = 54;
    private static final byte SUB_BUSINESS_TYPE_DEVICE = 49;

    /**
     * Matched against DeviceStatusParams.getStatus() in dispatchReport; any other value is only
     * logged.
     */
    private static final int STATUS_LIST_CHANGED = 1;
    private static final int STATUS_DELETE = 2;
    private static final int STATUS_UPDATE_ALL = 3;
    private static final int STATUS_UPDATE_SINGLE = 4;
    private static final int STATUS_UPDATE_CONN = 5;
    private static final int STATUS_BACK_CONN_CHANGED = 6;
    private static final int STATUS_PRIME_CHANGED = 7;
    private static final int STATUS_AUDIO_AUTO_SWITCH = 8;

    /**
     * Connection states stored in PdlDeviceInfo; refreshShowList groups devices in the order
     * connected, connecting, terminating, disconnected, and isValidConnState accepts exactly these
     * four.
     */
    private static final int BLUETOOTH_STATE_DISCONNECTED = 0;
    private static final int BLUETOOTH_STATE_CONNECTED = 1;
    private static final int BLUETOOTH_STATE_CONNECTING = 2;
    private static final int BLUETOOTH_STATE_TERMING = 3;

    /**
     * Values of getPdlDevicePri; setPrimaryState writes them and FLAG_PRIMARY_DEVICE announces the
     * change.
     */
    private static final int PRI_SEC_DEVICE = 0;
    private static final int PRI_PRI_DEVICE = 1;

    /**
     * Passed as the reason argument of onStateChanged, so an observer can tell which field of the
     * record changed.
     */
    private static final int FLAG_CONNECTION_STATE = 1;
    private static final int FLAG_IN_PROGRESS = 2;
    private static final int FLAG_PRIMARY_DEVICE = 3;
    private static final int FLAG_BACK_STATE = 4;
    private static final int FLAG_AUTO_SWITCH = 6;
    private static final int FLAG_NAME = 7;

    /**
     * Because the limit is 1, a single checkLostDevices round is enough for shouldNotify to allow
     * publishing and for retryRefresh to accept a partial list.
     */
    private static final int MAX_RETRY_COUNT = 1;
    /**
     * Used by shouldNotify: on a display that is neither a pad nor a fold, when more than four
     * devices are expected, the list is published as soon as four have arrived.
     */
    private static final int MAX_PDL_COUNT_CONTROL_VIA_SYSTEM = 4;
    /**
     * CHECK_LOSE_TIMEOUT delays checkLostDevices after each new record; REQUEST_TIME_OUT delays
     * retryRefresh after the missing indexes are queried again.
     */
    private static final long CHECK_LOSE_TIMEOUT = 300L;
    private static final long REQUEST_TIME_OUT = 500L;

    /**
     * 区分主设备的虚拟Mac
     */
    public static final PdlDeviceInfo autoDevice =
        new PdlDeviceInfo(AppContextHolder.getContext().getString(R.string.dualconnect_auto),
            "00:00:00:00:00:00", 0);
    /**
     * One manager per headset address, created on first use by getInstance; nothing here ever
     * removes an entry.
     */
    private static Map<String, PairedDevicesManager> instances = new ConcurrentHashMap<>();
    /**
     * Static and shared by all instances; it is set only through setPrimaryMac and read by
     * classifyDevice, findPrimaryDevice and the delete filter in dispatchReport.
     */
    private static String primaryMac;
    // 记录设备索引的显示顺序
    private final ArrayList<Integer> primaryIndexList = new ArrayList<>();
    /**
     * The display order, which holds the same objects as deviceArray; refreshShowList rebuilds it
     * entirely, while reportDeleteDevice removes single entries.
     */
    private final ArrayList<PdlDeviceInfo> deviceList = new ArrayList<>();
    // 缓存待刷新的连接状态
    private final LinkedList<DeviceStatusParams> bufferedStates = new LinkedList<>();
    /**
     * Sizes deviceArray, so only device indexes 0 to 9 are stored; records or list entries outside
     * that range are skipped.
     */
    private int maxDeviceCount = 10;
    /**
     * Slot i holds the device whose index is i, and null means that record has not arrived; reset
     * swaps in a fresh empty array.
     */
    private PdlDeviceInfo[] deviceArray = new PdlDeviceInfo[maxDeviceCount];
    /**
     * Zero means no batch is open: the next reportDevice call resets the model and takes the batch
     * size from the record's getPdlNumber().
     */
    private int expectedCount = 0;
    /**
     * Counts the slots filled in the current batch; shouldNotify, checkLostDevices and
     * retryRefresh compare it with expectedCount.
     */
    private int receivedCount = 0;
    private String macAddress;
    private boolean preferLast = true; // 主设备有冲突的情况下，是否更新为最近连接的设备
    /**
     * One callback per card; notifyObservers delivers only to cards whose isActive() returns true
     * at delivery time.
     */
    private HashMap<CardContract, DeviceCallback<PdlDeviceInfo>> observers = new HashMap<>();
    /**
     * Runs the checkLostDevices and retryRefresh timers on the main looper; reportDevice clears
     * every pending message on it whenever a new slot is filled.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented once per checkLostDevices round and cleared only by reset, so it counts retry
     * rounds for the current batch.
     */
    private int retryCount = 0;
    /**
     * 设备上报数据的监听
     */
    private PacketReceiver notifyListener = packet -> {
        // Drops null packets and every command other than BUSINESS_STATE_CMD before the address
        // check, so packets from other features never reach the parsers.
        if (packet == null || packet.getCommand() != BUSINESS_STATE_CMD) {
            return;
        }
        // 若不是当前设备推过来的数据，则不处理
        if (!TextUtils.equals(packet.getAddress(), macAddress)) {
            LogUtils.logError(TAG, "notifyListener -> is not current device.");
            CompressLogger.instance().log(5, 5130, TAG, "notifyListener -> is not current device.");
            return;
        }
        // Any other sub-command is ignored without logging.
        switch (packet.getSubCommand()) {
            case SUB_PREPARE_BUSINESS_INFO:
                // Parsing runs on a ThreadUtils worker; dispatch runs on the main looper, like the
                // timers in this class.
                ThreadUtils.execute(() -> {
                    DeviceStatusParams params = CommandParser.parseDeviceReport(packet.getData());
                    ThreadUtils.runOnMainThread(() -> dispatchReport(params));
                });
                break;
            case SUB_BUSINESS_TYPE_DEVICE:
                //查询设备下发
                ThreadUtils.execute(() -> {
                    PdlDeviceInfo bondedInfo = CommandParser.parseDevicesBonded(packet.getData());
                    ThreadUtils.runOnMainThread(() -> reportDevice(bondedInfo));
                });
                break;
            default:
                break;
        }
    };

    /**
     * Private so that every instance comes from getInstance and is registered in instances under
     * its address.
     */
    private PairedDevicesManager(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * why is one of the FLAG_* values; the record passed is the live object stored in deviceArray,
     * not a copy.
     */
    private void notifyItemChanged(final PdlDeviceInfo deviceInfo, final int why) {
        LogUtils.logInfo(TAG, "notifyItemChanged->%s", why);
        CompressLogger.instance().log(3, 5126, TAG, "notifyItemChanged->%s", why);
        // 通知某条记录发生变化
        notifyObservers(deviceCallback -> deviceCallback.onStateChanged(deviceInfo, why));
    }

    /**
     * Hands a change to the observers whose card is active, on the main thread: pages set their views from it
     * (the host page's switch, the list's rows; the unpaired device's page closes).
     *
     * @param delivery the callback to run on each observer
     */
    private void notifyObservers(final Consumer<DeviceCallback<PdlDeviceInfo>> delivery) {
        // keySet is a live view of observers that is read only when the posted task runs, so cards
        // added or removed before then are counted; entries with a null callback or an inactive
        // card are skipped.
        Set<CardContract> keys = observers.keySet();
        ThreadUtils.runOnMainThread(() -> {
            for (CardContract cardContract : keys) {
                DeviceCallback<PdlDeviceInfo> deviceCallback = observers.get(cardContract);
                if (cardContract.isActive() && (deviceCallback != null)) {
                    delivery.accept(deviceCallback);
                }
            }
        });
    }

    /**
     * 通知某条记录位置移动
     *
     * @param itemData item data
     * @param targetPosition integer
     */
    private void notifyItemMoved(final PdlDeviceInfo itemData, final int targetPosition) {
        LogUtils.logInfo(TAG, "notifyItemMoved");
        CompressLogger.instance().log(3, 5128, TAG, "notifyItemMoved");
        // 通知某条记录移动
        notifyObservers(deviceCallback -> deviceCallback.onProfileChanged(itemData, targetPosition));
    }

    /**
     * 删除记录
     *
     * @param itemData item data
     */
    private void notifyItemRemoved(final PdlDeviceInfo itemData) {
        // itemData must be non-null, because its name is read for logging before any check.
        LogUtils.logInfo(TAG, "notifyItemRemoved->%s", itemData.getPdlDeviceName());
        CompressLogger.instance().log(3, 5127, TAG, "notifyItemRemoved->%s", itemData.getPdlDeviceName());
        // 通知某条记录被删除
        notifyObservers(deviceCallback -> deviceCallback.onDeviceRemoved(itemData));
    }

    /**
     * 刷新整个列表
     *
     * @param newList newList
     */
    private void notifyListRefreshed(final ArrayList<PdlDeviceInfo> newList) {
        // The list is filtered again inside the callback; filtering an already filtered list
        // returns the same devices in the same order, so callers may pass either form.
        LogUtils.logInfo(TAG, "notifyListRefreshed");
        CompressLogger.instance().log(3, 5129, TAG, "notifyListRefreshed");
        // 通知整个列表刷新
        notifyObservers(deviceCallback -> deviceCallback.onDevicesUpdated(filterValidDevices(newList)));
    }

    /**
     * 刷新被移动的部分列表
     */
    private void notifyPositionChanged(final ArrayList<PdlDeviceInfo> oldList,
        final ArrayList<PdlDeviceInfo> newList) {
        //listSize不一致，刷新整个列表
        if (oldList.size() != newList.size()) {
            LogUtils.logInfo(TAG, "notifyPositionChanged -> list size not matched.");
            CompressLogger.instance().log(3, 5115, TAG, "notifyPositionChanged -> list size not matched.");
            notifyListRefreshed(newList);
            return;
        }
        // order和之前相同，不通知
        if (isSameOrder(oldList, newList)) {
            LogUtils.logInfo(TAG, "notifyPositionChanged-> not changed");
            CompressLogger.instance().log(3, 5116, TAG, "notifyPositionChanged-> not changed");
            return;
        }
        LogUtils.logInfo(TAG, "notifyPositionChanged");
        CompressLogger.instance().log(3, 5117, TAG, "notifyPositionChanged");
        // Tries to explain the change as one item moved: for each position where the lists differ,
        // take the old item out of the new list and reinsert it at its old position; if that
        // rebuilds the old list, only that item moved. Example: old [A,B,C], new [C,A,B]. At i=0
        // and i=1 the rebuilt lists are [A,C,B] and [C,B,A], which do not match. At i=2, removing
        // C gives [A,B]; 2 is not less than 2, so C is appended and [A,B,C] matches, and C is
        // reported at new index 0.
        int listSize = oldList.size();
        for (int i = 0; i < listSize; i++) {
            PdlDeviceInfo itemData = oldList.get(i);
            // Compares references: both lists are built from the objects in deviceArray, so an
            // entry is the same only if it is the same instance.
            if (itemData != newList.get(i)) {
                ArrayList<PdlDeviceInfo> tempList = new ArrayList<>(newList);
                tempList.remove(itemData);
                if (i < tempList.size()) {
                    tempList.add(i, itemData);
                } else {
                    tempList.add(itemData);
                }
                if (isSameOrder(oldList, tempList)) {
                    LogUtils.logInfo(TAG, "notifyPositionChanged-> moved");
                    CompressLogger.instance().log(3, 5118, TAG, "notifyPositionChanged-> moved");
                    int index = newList.indexOf(itemData);
                    if (index >= 0 && index < newList.size()) {
                        notifyItemMoved(itemData, index);
                    }
                    return;
                }
            }
        }
        // Reached when no single move rebuilds the old order, for example when two items swapped
        // places with others between them.
        LogUtils.logInfo(TAG, "notifyPositionChanged-> refresh all");
        CompressLogger.instance().log(3, 5119, TAG, "notifyPositionChanged-> refresh all");
        notifyListRefreshed(newList);
    }

    /**
     * getText() carries the reported device's address and getLevel() its new state. Unknown
     * addresses are ignored. A report that comes while the device is still terminating is held in
     * bufferedStates instead of being applied (except on audio-genesis products).
     */
    private void handleConnUpdate(DeviceStatusParams params) {
        if (TextUtils.isEmpty(params.getText())) {
            return;
        }
        PdlDeviceInfo deviceInfo = getDeviceByMac(params.getText());
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        LogUtils.logInfo(TAG, "pdlDeviceMac = %s", BluetoothUtils.convertMac(params.getText()));
        CompressLogger.instance().log(3, 5109, TAG,
                "pdlDeviceMac = %s", BluetoothUtils.convertMac(params.getText()));
        LogUtils.logInfo(TAG, "device pre state = %s",
            deviceInfo.getPdlDeviceConnState());
        CompressLogger.instance().log(3, 5110, TAG,
                "device pre state = %s", deviceInfo.getPdlDeviceConnState());
        // 前一状态为TERMING时先缓存，等待refreshBufferedConnState处理
        if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_TERMING
                && !ProductConfig2.getInstance().isAudioGenesis()) {
            // addFirst keeps the newest report at the head; refreshBufferedConnState applies only
            // that head and discards the older ones.
            bufferedStates.addFirst(params);
            return;
        }
        refreshState(params);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not change the stored order.
     */
    private void refreshPrimaryList(ArrayList<Integer> primaryList) {
        LogUtils.logInfo(TAG, "refreshPrimaryList -> %s", primaryList.toString());
        CompressLogger.instance().log(3, 5113, TAG, "refreshPrimaryList -> %s", primaryList.toString());
        this.primaryIndexList.clear();
        this.primaryIndexList.addAll(primaryList);
    }

    /**
     * Orders devices by primaryIndexList and then groups them by state, keeping that order inside
     * each group. The device at primaryMac goes first in the connected group whatever its own
     * state is. Example: order [2,0,1], device 0 connected, device 1 primary, device 2
     * disconnected: 2 goes to the disconnected group, 0 goes to connected, 1 is inserted at its
     * head, which gives [1,0,2].
     */
    private void refreshShowList() {
        LogUtils.logInfo(TAG, "refreshShowList");
        CompressLogger.instance().log(3, 5123, TAG, "refreshShowList");
        ArrayList<PdlDeviceInfo> mergeDevicesList = this.deviceList;
        ArrayList<Integer> localPrimaryList = this.primaryIndexList;
        // With no order stored yet, the current deviceList order is captured here, before the
        // clear below, so a rebuild never loses entries that are already shown.
        if (localPrimaryList.isEmpty()) {
            for (PdlDeviceInfo itemData : mergeDevicesList) {
                localPrimaryList.add(itemData.getPdlDeviceIndex());
            }
        }
        mergeDevicesList.clear();
        //主设备始终置顶
        ArrayList<PdlDeviceInfo> connectedDevices = new ArrayList<>();
        ArrayList<PdlDeviceInfo> connectingDevices = new ArrayList<>();
        ArrayList<PdlDeviceInfo> termDevices = new ArrayList<>();
        ArrayList<PdlDeviceInfo> disconDevices = new ArrayList<>();
        for (int index = 0, count = localPrimaryList.size(); index < count; index++) {
            int primaryIndex = localPrimaryList.get(index);
            // Indexes outside the array are skipped, and classifyDevice skips empty slots, so
            // devices that have not arrived yet are left out of the list.
            if (primaryIndex < 0 || primaryIndex >= deviceArray.length) {
                continue;
            }
            classifyDevice(connectedDevices, connectingDevices, termDevices, disconDevices,
                deviceArray[primaryIndex]);
        }
        mergeDevicesList.addAll(connectedDevices);
        mergeDevicesList.addAll(connectingDevices);
        mergeDevicesList.addAll(termDevices);
        mergeDevicesList.addAll(disconDevices);
    }

    /**
     * 根据状态更新列表
     *
     * @param params DeviceStatusParams
     */
    private void refreshState(final DeviceStatusParams params) {
        if (params == null || TextUtils.isEmpty(params.getText())) {
            return;
        }
        LogUtils.logInfo(TAG, "refreshState:%s", params.getLevel());
        CompressLogger.instance().log(3, 5111, TAG, "refreshState:%s", params.getLevel());
        PdlDeviceInfo deviceInfo = getDeviceByMac(params.getText());
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        // 处理连接状态
        int connectState = params.getLevel();
        int preConnectState = deviceInfo.getPdlDeviceConnState();
        LogUtils.logInfo(TAG, "connectState = %spreConnectState = %s", connectState,
            preConnectState);
        CompressLogger.instance().log(3, 5112, TAG,
                "connectState = %spreConnectState = %s", connectState, preConnectState);

        // A change from terminating to disconnected is stored but, except on audio-genesis
        // products, not announced and not reordered; the device then stays in the terminating
        // group through its preConnState.
        if (connectState != preConnectState) {
            deviceInfo.setPdlDeviceConnState(connectState);
            if (preConnectState != BLUETOOTH_STATE_TERMING || connectState != BLUETOOTH_STATE_DISCONNECTED ||
                ProductConfig2.getInstance().isAudioGenesis()) {
                notifyItemChanged(deviceInfo, FLAG_CONNECTION_STATE);
                // 连接状态变化，需要刷新位置
                if (connectState == BLUETOOTH_STATE_CONNECTING
                    || connectState == BLUETOOTH_STATE_CONNECTED
                    || (connectState == BLUETOOTH_STATE_DISCONNECTED && getConnectedCount() >= 2)) {
                    updateDeviceListOrder();
                }
            }
        }
        boolean isInBusiness = params.isEnabled();
        // XOR is true only when the busy flag actually changes; the business state is copied only
        // in that case.
        if (deviceInfo.isInBusiness() ^ isInBusiness) {
            deviceInfo.setInBusiness(isInBusiness);
            deviceInfo.setBusinessState(params.getVolume());
            // 修改状态，刷新列表
            notifyItemChanged(deviceInfo, FLAG_IN_PROGRESS);
        }
    }

    /**
     * 单个设备信息上报
     *
     * @param oldDeviceInfo old DeviceInfo
     * @param newDeviceInfo new DeviceInfo
     */
    private void updateDeviceState(final PdlDeviceInfo oldDeviceInfo,
        final PdlDeviceInfo newDeviceInfo) {
        LogUtils.logDebug(TAG,
                oldDeviceInfo.toString() + "==reportDeviceState==" + newDeviceInfo.toString());
        String oldDeviceMac = oldDeviceInfo.getPdlDeviceAddr();
        String newDeviceMac = newDeviceInfo.getPdlDeviceAddr();
        if (TextUtils.isEmpty(oldDeviceMac) || TextUtils.isEmpty(newDeviceMac)) {
            return;
        }
        // mac不相同不用刷新
        if (!TextUtils.equals(newDeviceInfo.getPdlDeviceAddr(), oldDeviceInfo.getPdlDeviceAddr())) {
            return;
        }
        //主备设备发生变更
        if (newDeviceInfo.getPdlDevicePri() != oldDeviceInfo.getPdlDevicePri()) {
            // Any value other than PRI_PRI_DEVICE counts as losing primary status, and the auto
            // entry takes that role.
            if (newDeviceInfo.getPdlDevicePri() == PRI_PRI_DEVICE) {
                //设置新的主设备
                setPrimaryDevice(newDeviceInfo.getPdlDeviceAddr());
            } else {
                //设置自动主设备
                setPrimaryDevice(INVALID_MAC);
            }
        }
        if (newDeviceInfo.getPdlDeviceConnState() != oldDeviceInfo.getPdlDeviceConnState()) {
            oldDeviceInfo.setPdlDeviceConnState(newDeviceInfo.getPdlDeviceConnState());
            notifyItemChanged(oldDeviceInfo, FLAG_CONNECTION_STATE);
            //已连接状态已变化的时候，需要调整位置
            if (newDeviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTED) {
                updateDeviceListOrder();
            }
        }
        if (newDeviceInfo.isInBusiness() ^ oldDeviceInfo.isInBusiness()) {
            oldDeviceInfo.setInBusiness(newDeviceInfo.isInBusiness());
            oldDeviceInfo.setBusinessState(newDeviceInfo.getBusinessState());
            notifyItemChanged(oldDeviceInfo, FLAG_IN_PROGRESS);
        }
        if (newDeviceInfo.getPdlDeviceBackConnPermit() != oldDeviceInfo.getPdlDeviceBackConnPermit()) {
            oldDeviceInfo.setPdlDeviceBackConnPermit(newDeviceInfo.getPdlDeviceBackConnPermit());
            notifyItemChanged(oldDeviceInfo, FLAG_BACK_STATE);
        }
        if (newDeviceInfo.isAllowAudioAutoSwitch() ^ oldDeviceInfo.isAllowAudioAutoSwitch()) {
            oldDeviceInfo.setAllowAudioAutoSwitch(newDeviceInfo.isAllowAudioAutoSwitch());
            notifyItemChanged(oldDeviceInfo, FLAG_AUTO_SWITCH);
        }
        if (!TextUtils.equals(newDeviceInfo.getPdlDeviceName(), oldDeviceInfo.getPdlDeviceName())) {
            oldDeviceInfo.setPdlDeviceName(newDeviceInfo.getPdlDeviceName());
            notifyItemChanged(oldDeviceInfo, FLAG_NAME);
        }
    }

    /**
     * Always runs on the main thread, because notifyListener posts it there, so it shares state
     * with the timers without locking.
     */
    private void dispatchReport(final DeviceStatusParams params) {
        if (null == params) { // 不应该发生
            return;
        }
        switch (params.getStatus()) {
            case STATUS_LIST_CHANGED:
                LogUtils.logInfo(TAG, "report index list changed");
                CompressLogger.instance().log(3, 5099, TAG, "report index list changed");
                //设备更换索引
                if (params.getIdList() != null) {
                    setPrimaryList(params.getIdList());
                }
                break;
            case STATUS_DELETE:
                LogUtils.logInfo(TAG, "report delete device");
                CompressLogger.instance().log(3, 5100, TAG, "report delete device");
                //删除设备上报
                if (!TextUtils.isEmpty(params.getText()) && !TextUtils.equals(params.getText(), primaryMac)) {
                    reportDeleteDevice(params.getText());
                }
                break;
            case STATUS_UPDATE_ALL:
                //更新所有数据
                LogUtils.logInfo(TAG, "report update all");
                CompressLogger.instance().log(3, 5101, TAG, "report update all");
                // Zeroing the count makes the first reply to the query below open a new batch:
                // reportDevice calls reset and reads the batch size from that record.
                expectedCount = 0;
                MbbCommandSender.getInstance().queryAllDevices(macAddress);
                break;
            case STATUS_UPDATE_SINGLE:
                reportUpdateSingle(params);
                break;
            case STATUS_UPDATE_CONN:
                LogUtils.logInfo(TAG, "report update conn");
                CompressLogger.instance().log(3, 5102, TAG, "report update conn");
                handleConnUpdate(params);
                break;
            case STATUS_BACK_CONN_CHANGED:
                LogUtils.logInfo(TAG, "report back conn changed");
                CompressLogger.instance().log(3, 5103, TAG, "report back conn changed");
                //备连接设置模式变更上报
                updateBackConnPermit(params.getText(), params.getMode());
                break;
            case STATUS_PRIME_CHANGED:
                LogUtils.logInfo(TAG, "report primary changed");
                CompressLogger.instance().log(3, 5104, TAG, "report primary changed");
                //首选设备上报
                setPrimaryDevice(params.getText());
                break;
            case STATUS_AUDIO_AUTO_SWITCH: // 自动切流
                LogUtils.logInfo(TAG, "report audio auto switch");
                CompressLogger.instance().log(3, 5105, TAG, "report audio auto switch");
                updateAudioAutoSwitch(params.getText(), params.isReady());
                break;
            default:
                LogUtils.logInfo(TAG, "reportPdlList default");
                CompressLogger.instance().log(3, 5106, TAG, "reportPdlList default");
                break;
        }
    }

    //单个设备刷新
    private void reportUpdateSingle(final DeviceStatusParams params) {
        LogUtils.logInfo(TAG, "report update single");
        CompressLogger.instance().log(3, 5107, TAG, "report update single");
        String updateSingleMac = ArrayUtils.toHexString(params.getPayload());
        if (BluetoothUtils.checkMac(updateSingleMac)) {
            LogUtils.logInfo(TAG, "updataSingleMac = %s", BluetoothUtils.convertMac(updateSingleMac));
            CompressLogger.instance().log(3, 5108, TAG, "updataSingleMac = %s",
                    BluetoothUtils.convertMac(updateSingleMac));
            MbbCommandSender.getInstance().sendRawBytes(macAddress, params.getPayload());
        }
    }

    /**
     * Writes the new priority value into the stored object and tells observers with
     * FLAG_PRIMARY_DEVICE; it does not reorder the list.
     */
    private void setPrimaryState(PdlDeviceInfo deviceInfo, int state) {
        LogUtils.logInfo(TAG, "%s: set primaryState->%s",
            BluetoothUtils.convertMac(deviceInfo.getPdlDeviceAddr()), state);
        CompressLogger.instance().log(3, 5125, TAG,
                "%s: set primaryState->%s",
                BluetoothUtils.convertMac(deviceInfo.getPdlDeviceAddr()), state);
        deviceInfo.setPdlDevicePri(state);
        notifyItemChanged(deviceInfo, FLAG_PRIMARY_DEVICE);
    }

    /**
     * 设置主设备Mac
     *
     * @param mac Mac
     */
    public static void setPrimaryMac(String mac) {
        PairedDevicesManager.primaryMac = mac;
    }

    /**
     * Appends an index to the end of the display order only once, so a repeated record never
     * duplicates a row.
     */
    private void addPrimaryIndex(PdlDeviceInfo itemData) {
        if (primaryIndexList.contains(itemData.getPdlDeviceIndex())) {
            return;
        }
        primaryIndexList.add(itemData.getPdlDeviceIndex());
    }

    /**
     * Runs REQUEST_TIME_OUT after a re-query. If records are still missing and the retries are
     * used up, it accepts what arrived. Example: expected 5, received 3, retryCount 1:
     * expectedCount becomes 3 and the partial list is published.
     */
    private void retryRefresh() {
        if (receivedCount < expectedCount && retryCount >= MAX_RETRY_COUNT) {
            // 处理通知数量少的情况
            expectedCount = receivedCount;
            refreshAndNotify();
        }
    }

    /**
     * Starts an empty batch: new array, zero counts, no display order, no retries; observers are
     * not notified here.
     */
    private void reset() {
        deviceArray = new PdlDeviceInfo[maxDeviceCount];
        expectedCount = 0;
        receivedCount = 0;
        deviceList.clear();
        primaryIndexList.clear();
        retryCount = 0;
    }

    /**
     * Decides whether the batch is complete enough to publish. Example on a phone: expected 6 and
     * the fourth record arrives, so this returns true before the remaining two arrive. Otherwise
     * publishing needs every expected record or one finished retry round.
     */
    private boolean shouldNotify() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return (receivedCount >= expectedCount)
                || (retryCount >= MAX_RETRY_COUNT);
        } else {
            if (expectedCount > MAX_PDL_COUNT_CONTROL_VIA_SYSTEM
                && receivedCount == MAX_PDL_COUNT_CONTROL_VIA_SYSTEM
                && !DisplayUtils.isPadByInches(AppContextHolder.getContext())
                && !SystemUtils.isFoldDisplay()) {
                return true;
            } else {
                return (receivedCount >= expectedCount) || (retryCount >= MAX_RETRY_COUNT);
            }
        }
    }

    /**
     * Drops devices with an empty name and keeps one entry per address. A LinkedHashMap keeps the
     * position of the first occurrence but holds the object from the last one. A null input gives
     * an empty list, and the result is always a new list.
     */
    private ArrayList<PdlDeviceInfo> filterValidDevices(ArrayList<PdlDeviceInfo> raw) {
        ArrayList<PdlDeviceInfo> withoutNullName = new ArrayList<>();
        if (raw == null) {
            return withoutNullName;
        }
        for (int index = 0, size = raw.size(); index < size; index++) {
            PdlDeviceInfo device = raw.get(index);
            if (!TextUtils.isEmpty(device.getPdlDeviceName())) {
                withoutNullName.add(device);
            }
        }
        LinkedHashMap<Object, PdlDeviceInfo> map = new LinkedHashMap<>();
        for (PdlDeviceInfo device : withoutNullName) {
            map.put(device.getPdlDeviceAddr(), device);
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Sets and announces the flag even when it did not change; an unknown or empty address is
     * ignored.
     */
    private void updateAudioAutoSwitch(String mac, boolean isEnabled) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        PdlDeviceInfo deviceInfo = getDeviceByMac(mac);
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        deviceInfo.setAllowAudioAutoSwitch(isEnabled);
        notifyItemChanged(deviceInfo, FLAG_AUTO_SWITCH);
    }

    /**
     * Sends one index query per entry in the order; each reply comes back through reportDevice.
     */
    private void requestAllIndexDevices(ArrayList<Integer> localPrimaryList) {
        LogUtils.logInfo(TAG, "getAllIndexDevice");
        CompressLogger.instance().log(3, 5120, TAG, "getAllIndexDevice");
        expectedCount = 0;
        for (int index : localPrimaryList) {
            MbbCommandSender.getInstance().queryDeviceByIndex(macAddress, index);
        }
    }

    /**
     * Sets and announces the value even when it did not change; an unknown or empty address is
     * ignored.
     */
    private void updateBackConnPermit(String mac, int pdlDeviceBackConnPermit) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        PdlDeviceInfo deviceInfo = getDeviceByMac(mac);
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        deviceInfo.setPdlDeviceBackConnPermit(pdlDeviceBackConnPermit);
        notifyItemChanged(deviceInfo, FLAG_BACK_STATE);
    }

    /**
     * 重新调整列表顺序
     */
    private void updateDeviceListOrder() {
        LogUtils.logInfo(TAG, "updateDeviceListOrder");
        CompressLogger.instance().log(3, 5114, TAG, "updateDeviceListOrder");
        ArrayList<PdlDeviceInfo> oldList = filterValidDevices(deviceList);
        refreshShowList();
        ArrayList<PdlDeviceInfo> newList = filterValidDevices(deviceList);
        notifyPositionChanged(oldList, newList);
    }

    /**
     * Promotes the device whose address equals primaryMac and demotes any other device that was
     * primary; devices already in the right state cause no notification.
     */
    private void updatePrimaryState(PdlDeviceInfo deviceInfo, String primaryMac) {
        if (deviceInfo.getPdlDeviceAddr().equals(primaryMac)) {
            if (deviceInfo.getPdlDevicePri() == PRI_PRI_DEVICE) {
                LogUtils.logInfo(TAG, " is already primary device.");
                CompressLogger.instance().log(3, 5124, TAG, " is already primary device.");
            } else {
                setPrimaryState(deviceInfo, PRI_PRI_DEVICE);
            }
        } else {
            if (deviceInfo.getPdlDevicePri() == PRI_PRI_DEVICE) {
                setPrimaryState(deviceInfo, PRI_SEC_DEVICE);
            }
        }
    }

    /**
     * Queries only indexes whose slot is still empty, so devices already received are not fetched
     * again.
     */
    private void requestLostDevices(ArrayList<Integer> localPrimaryList) {
        // 新增了设备的情况，需要补充新的设备
        LogUtils.logInfo(TAG, "getIndexDeviceLost");
        CompressLogger.instance().log(3, 5121, TAG, "getIndexDeviceLost");
        for (int index : localPrimaryList) {
            if (index >= 0 && index < deviceArray.length && deviceArray[index] == null) {
                MbbCommandSender.getInstance().queryDeviceByIndex(macAddress, index);
            }
        }
    }

    /**
     * One manager per address: later calls with the same address return the stored instance.
     */
    public static PairedDevicesManager getInstance(@NonNull String macAddress) {
        PairedDevicesManager instance = instances.get(macAddress);
        if (instance == null) {
            instance = new PairedDevicesManager(macAddress);
            instances.put(macAddress, instance);
        }
        return instance;
    }

    /**
     * 获取主设备Mac
     *
     * @return Mac
     */
    public static String getPrimaryMac() {
        return primaryMac;
    }

    /**
     * Re-queries empty slots among indexes 0 to expectedCount-1, at most one query per missing
     * record. Example: expected 4, received 2, slots 1 and 3 empty: both are queried, then
     * retryCount becomes 1 and retryRefresh is scheduled. It runs from the timer set in
     * reportDevice.
     */
    private void checkLostDevices() {
        int localExpectedCount = expectedCount;
        int lostCount = expectedCount - receivedCount;
        if (lostCount <= 0) {
            return;
        }
        LogUtils.logInfo(TAG, "getPdlDeviceLost lostCount:%s", lostCount);
        CompressLogger.instance().log(3, 5122, TAG, "getPdlDeviceLost lostCount:%s", lostCount);
        for (int index = 0; index < localExpectedCount && index < deviceArray.length; index++) {
            if (deviceArray[index] == null) {
                MbbCommandSender.getInstance().queryDeviceByIndex(macAddress, index);
                lostCount--;
            }
            if (lostCount <= 0) {
                break;
            }
        }
        retryCount++;
        mainHandler.postDelayed(this::retryRefresh, REQUEST_TIME_OUT);
    }

    /**
     * Puts one device into one of the four groups used by refreshShowList; connected devices keep
     * the walk order, except that the device at primaryMac is inserted at the head.
     */
    private void classifyDevice(ArrayList<PdlDeviceInfo> connectedDevices,
        ArrayList<PdlDeviceInfo> connectingDevices, ArrayList<PdlDeviceInfo> termDevices,
        ArrayList<PdlDeviceInfo> disconDevices, PdlDeviceInfo deviceInfo) {
        if (deviceInfo == null) { // 不应该发生
            return;
        }
        if (TextUtils.equals(deviceInfo.getPdlDeviceAddr(), primaryMac)) {
            connectedDevices.add(0, deviceInfo);
        } else {
            if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTED) {
                connectedDevices.add(deviceInfo);
            } else if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTING) {
                connectingDevices.add(deviceInfo);
            } else {
                // 当前或之前的状态为TERMING时，加在第三梯队
                if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_TERMING
                    || deviceInfo.getPreConnState() == BLUETOOTH_STATE_TERMING) {
                    termDevices.add(deviceInfo);
                } else {
                    disconDevices.add(deviceInfo);
                }
            }
        }
    }

    /**
     * 列表是否相同(内容相同，顺序相同)
     *
     * @param oldList oldList
     * @param newList newList
     * @return bool
     */
    private boolean isSameOrder(ArrayList<PdlDeviceInfo> oldList, ArrayList<PdlDeviceInfo> newList) {
        int listSize = oldList.size();
        if (listSize != newList.size()) {
            return false;
        }
        for (int i = 0; i < listSize; i++) {
            PdlDeviceInfo device = oldList.get(i);
            PdlDeviceInfo newData = newList.get(i);
            if (device != newData) {
                return false;
            }
        }
        return true;
    }

    /**
     * 外部调用来刷新列表
     */
    public void refreshAndNotify() {
        LogUtils.logInfo(TAG, "notification");
        CompressLogger.instance().log(3, 5098, TAG, "notification");
        refreshShowList();
        notifyListRefreshed(filterValidDevices(deviceList));
    }

    /**
     * 刷新缓存的设备
     */
    public void refreshBufferedConnState() {
        if (bufferedStates.isEmpty()) {
            return;
        }
        LogUtils.logDebug(TAG, "refreshBufferConnState:");
        refreshState(bufferedStates.getFirst());
        bufferedStates.clear();
    }

    /**
     * 删除观察者
     *
     * @param cardContract 观察者
     */
    public void removeObserver(CardContract cardContract) {
        observers.remove(cardContract);
    }

    /**
     * 删除设备 主设备和次设备都能删
     *
     * @param mac 设备Mac
     */
    public void reportDeleteDevice(String mac) {
        if (deviceArray == null) {
            LogUtils.logInfo(TAG, "reportDeleteDevice failed, because the deviceArray is null");
            CompressLogger.instance().log(3, 5094, TAG, "reportDeleteDevice failed, because the deviceArray is null");
            return;
        }
        PdlDeviceInfo deviceInfo = getDeviceByMac(mac);
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            LogUtils.logInfo(TAG, "reportDeleteDevice failed, because the mac is not exist");
            CompressLogger.instance().log(3, 5095, TAG, "reportDeleteDevice failed, because the mac is not exist");
            return;
        }
        if (deviceInfo.getPdlDevicePri() == PRI_PRI_DEVICE) { // 当前主设备删除后，默认为自动设备
            autoDevice.setPdlDevicePri(PRI_PRI_DEVICE);
            notifyItemChanged(autoDevice, FLAG_PRIMARY_DEVICE);
        }
        int index = deviceInfo.getPdlDeviceIndex();
        // 索引越界时不处理
        if (index < 0 || index >= deviceArray.length) {
            return;
        }
        deviceArray[index] = null;
        deviceList.remove(deviceInfo);
        receivedCount--;
        expectedCount--;
        notifyItemRemoved(deviceInfo);
    }

    /**
     * 处理查询指令上报过来的指令设备信息
     *
     * @param deviceInfo DeviceInfo
     */
    public void reportDevice(final PdlDeviceInfo deviceInfo) {
        LogUtils.logDebug(TAG,
                "reportDevice deviceInfo = " + deviceInfo.getPdlDeviceIndex() + ","
                + deviceInfo.getBusinessState()
                        + " mac: " + BluetoothUtils.convertMac(deviceInfo.getPdlDeviceAddr()));
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) { // 不应该发生
            return;
        }
        // An expectedCount of 0 means this record opens a new batch, so earlier devices are
        // discarded and the batch size comes from the record.
        if (expectedCount == 0 || null == deviceArray) {
            reset();
            expectedCount = deviceInfo.getPdlNumber();
        }
        int index = deviceInfo.getPdlDeviceIndex();
        // The batch is already reset above even if this record's index is out of range and the
        // record is then dropped.
        if (index < 0 || index >= deviceArray.length) {
            return;
        }
        PdlDeviceInfo oldData = deviceArray[index];
        if (oldData == null) {
            mainHandler.removeCallbacksAndMessages(null);
            receivedCount++;
            deviceArray[index] = deviceInfo;
            addPrimaryIndex(deviceInfo);
            if (shouldNotify()) {
                refreshAndNotify();
            } else {
                // 每次收到消息，都重新检测数量是否遗漏
                mainHandler.postDelayed(this::checkLostDevices, CHECK_LOSE_TIMEOUT);
            }
        } else {
            // 某台设备更换，mac地址改变，直接更换，且重新刷新下列表
            if (!TextUtils.equals(oldData.getPdlDeviceAddr(), deviceInfo.getPdlDeviceAddr())) {
                deviceArray[index] = deviceInfo;
                refreshAndNotify();
                return;
            }
            updateDeviceState(oldData, deviceInfo);
        }
    }

    /**
     * 设置是否主设备优先最后连接的；true:最后连接完成的是主设备 false:始终设置主设置作为主设备
     *
     * @param preferLast true/false
     */
    public void setPreferLast(boolean preferLast) {
        this.preferLast = preferLast;
    }

    /**
     * 设置首选设备
     *
     * @param primaryDeviceMac 首选设备mac
     */
    public void setPrimaryDevice(String primaryDeviceMac) {
        if (deviceArray == null) {
            LogUtils.logInfo(TAG,
                             "setPrimaryDevice failed, because the deviceArray is null");
            CompressLogger.instance().log(3, 5096, TAG, "setPrimaryDevice failed, because the deviceArray is null");
            return;
        }
        for (int i = 0, count = this.maxDeviceCount; i < count; i++) {
            if (deviceArray[i] != null) {
                updatePrimaryState(deviceArray[i], primaryDeviceMac);
            }
        }
        updatePrimaryState(autoDevice, primaryDeviceMac);
    }

    /**
     * 首选设备列表变更时调用，保存成员变量，刷新全部设备之后需要使用
     *
     * @param primaryList 首选设备列表
     */
    public void setPrimaryList(ArrayList<Integer> primaryList) {
        LogUtils.logInfo(TAG, "setPrimaryList");
        CompressLogger.instance().log(3, 5091, TAG, "setPrimaryList");
        if (primaryList == null) {
            return;
        }
        refreshPrimaryList(primaryList);
        int localListSize = deviceList.size();
        LogUtils.logInfo(TAG, "setPrimaryList [%s] -> %s", localListSize, primaryList.toString());
        CompressLogger.instance().log(3, 5092, TAG, "setPrimaryList [%s] -> %s", localListSize, primaryList.toString());
        int lastListSize = primaryList.size();
        // localListSize > 0 means a list has already been built; before the first list is built,
        // an order change only stores the order.
        if (localListSize > 0 && lastListSize > localListSize) {
            requestLostDevices(primaryList);
        } else if (expectedCount == maxDeviceCount && lastListSize == maxDeviceCount) {
            requestAllIndexDevices(primaryList);
        } else {
            LogUtils.logInfo(TAG, "setPrimaryList -> else");
            CompressLogger.instance().log(3, 5093, TAG, "setPrimaryList -> else");
        }
        expectedCount = primaryList.size();
    }

    /**
     * 添加观察者
     *
     * @param cardContract 观察者
     */
    public void addObserver(CardContract cardContract, Marker<PdlDeviceInfo> observer) {
        if (observer instanceof DeviceCallback) {
            LogUtils.logInfo(TAG, "addObserver - %s", BluetoothUtils.convertMac(macAddress));
            CompressLogger.instance().log(3, 5097, TAG, "addObserver - %s", BluetoothUtils.convertMac(macAddress));
            observers.put(cardContract, (DeviceCallback<PdlDeviceInfo>) observer);
        }
    }

    /**
     * 设置备连接模式监听
     *
     * @param mac 设备Mac
     * @param pdlDeviceBackConnPermit 备连接模式状态
     */
    public void setBackConnPermit(String mac, int pdlDeviceBackConnPermit) {
        PdlDeviceInfo deviceInfo = getDeviceByMac(mac);
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        deviceInfo.setPdlDeviceBackConnPermit(pdlDeviceBackConnPermit);
        notifyItemChanged(deviceInfo, FLAG_BACK_STATE);
    }

    /**
     * 获取连接设备的数量
     *
     * @return 连接设备的数量
     */
    public int getConnectedCount() {
        if (null == deviceArray) {
            return 0;
        }
        int count = 0;
        for (PdlDeviceInfo mDeviceInfo : deviceArray) {
            if (mDeviceInfo != null && mDeviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTED) {
                count++;
            }
        }
        return count;
    }

    /**
     * 自动切耳开关设置监听
     *
     * @param mac 设备Mac
     * @param isEnabled boolean
     */
    public void setAudioAutoSwitch(String mac, boolean isEnabled) {
        PdlDeviceInfo deviceInfo = getDeviceByMac(mac);
        if (deviceInfo == PdlDeviceInfo.NULL_OBJECT) {
            return;
        }
        deviceInfo.setAllowAudioAutoSwitch(isEnabled);
        notifyItemChanged(deviceInfo, FLAG_AUTO_SWITCH);
    }

    /**
     * Returns the connecting device with the lowest index, or NULL_OBJECT if none is connecting.
     */
    public PdlDeviceInfo getConnectingDevice() {
        if (null == deviceArray) {
            return PdlDeviceInfo.NULL_OBJECT;
        }
        for (PdlDeviceInfo deviceInfo : deviceArray) {
            if (deviceInfo == null) {
                continue;
            }
            if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTING) {
                return deviceInfo;
            }
        }
        return PdlDeviceInfo.NULL_OBJECT;
    }

    /**
     * Searches the current batch's array; autoDevice is not in it, so its address is never found
     * here.
     */
    public PdlDeviceInfo getDeviceByMac(String mac) {
        return findDeviceByMac(mac, deviceArray);
    }

    /**
     * A state outside the four known values, or the same state as now, is ignored. Otherwise the
     * busy flag and business state are cleared, the change is announced, and only a move to
     * connecting or connected reorders the list.
     */
    public void updateConnState(PdlDeviceInfo deviceInfo, int connState) {
        if (!isValidConnState(connState)) {
            return;
        }
        // 处理连接状态
        if (connState == deviceInfo.getPdlDeviceConnState()) {
            return;
        }
        deviceInfo.setInBusiness(false);
        deviceInfo.setBusinessState(0);
        deviceInfo.setPdlDeviceConnState(connState);
        notifyItemChanged(deviceInfo, FLAG_CONNECTION_STATE);
        // 连接中和已连接之间的变化，需要刷新位置
        if (connState == BLUETOOTH_STATE_CONNECTING || connState == BLUETOOTH_STATE_CONNECTED) {
            updateDeviceListOrder();
        }
    }

    /**
     * 按Mac查找设备信息
     *
     * @param mac 设备Mac
     * @param deviceArray 设备数组
     * @return PdlDeviceInfo
     */
    public PdlDeviceInfo findDeviceByMac(String mac, PdlDeviceInfo[] deviceArray) {
        if (TextUtils.isEmpty(mac) || deviceArray == null) {
            return PdlDeviceInfo.NULL_OBJECT;
        }
        for (PdlDeviceInfo deviceInfo : deviceArray) {
            if (deviceInfo == null) {
                continue;
            }
            if (mac.equals(deviceInfo.getPdlDeviceAddr())) {
                return deviceInfo;
            }
        }
        return PdlDeviceInfo.NULL_OBJECT;
    }

    /**
     * 获取所有设备
     *
     * @return ArrayList<PdlDeviceInfo>
     */
    public ArrayList<PdlDeviceInfo> getDeviceList() {
        return filterValidDevices(deviceList);
    }

    public PdlDeviceInfo getPrimaryDevice() {
        return findPrimaryDevice(preferLast);
    }

    /**
     * 找到某个设备作为首选
     *
     * @param lastPrimary 最近连接的作为首选
     * @return device
     */
    public PdlDeviceInfo findPrimaryDevice(boolean lastPrimary) {
        if (null == deviceArray) {
            return PdlDeviceInfo.NULL_OBJECT;
        }
        ArrayList<PdlDeviceInfo> otherDevices = new ArrayList<>();
        PdlDeviceInfo primaryDevice = null;
        for (PdlDeviceInfo deviceInfo : deviceArray) {
            if (deviceInfo != null) {
                if (TextUtils.isEmpty(primaryMac) || !primaryMac.equals(deviceInfo.getPdlDeviceAddr())) {
                    if (deviceInfo.getPdlDeviceConnState() == BLUETOOTH_STATE_CONNECTED) {
                        otherDevices.add(deviceInfo);
                    } else {
                        LogUtils.logInfo(TAG, " the device is not connected");
                        CompressLogger.instance().log(3, 5089, TAG, " the device is not connected");
                    }
                } else {
                    primaryDevice = deviceInfo;
                }
            }
        }
        if (lastPrimary) {
            // 不存在主设备时需多于一台已连接，存在主设备时需至少一台已连接，取最后一台作为主设备
            if ((primaryDevice == null && otherDevices.size() > 1) || (primaryDevice != null
                && !otherDevices.isEmpty())) {
                primaryDevice = otherDevices.get(otherDevices.size() - 1);
            } else {
                primaryDevice = null;
            }
        } else {
            if (!otherDevices.isEmpty()) {
                primaryDevice = otherDevices.get(otherDevices.size() - 1);
            }
        }
        return primaryDevice == null ? PdlDeviceInfo.NULL_OBJECT : primaryDevice;
    }

    /**
     * 注册设备上报数据的监听
     */
    public void registerNotifyListener() {
        LogUtils.logInfo(TAG, "registerNotifyListener");
        CompressLogger.instance().log(3, 5088, TAG, "registerNotifyListener");
        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(macAddress, TAG, this.notifyListener);
        expectedCount = 0;
    }

    /**
     * 重置数量
     */
    public void resetExpectedCount() {
        expectedCount = 0;
    }

    /**
     * false 主设备（首选）为主设备(第一个连接的设备), true 首选为最近连接的设备
     *
     * @return false/true
     */
    public boolean isPreferLast() {
        return preferLast;
    }

    /**
     * Only the four BLUETOOTH_STATE_* values count as valid; updateConnState ignores any other
     * value.
     */
    private boolean isValidConnState(int connState) {
        return connState == BLUETOOTH_STATE_CONNECTED || connState == BLUETOOTH_STATE_CONNECTING
            || connState == BLUETOOTH_STATE_TERMING || connState == BLUETOOTH_STATE_DISCONNECTED;
    }
}

/*
 * Stand-in headset: a plain in-process device that replaces the real Bluetooth earbuds, which cannot be
 * had here. It sits at the lowest layer the app uses, the SPP (RFCOMM) socket: whatever the app writes
 * to the socket's output stream reaches the read loop of this class, and its replies are written to the
 * stream the app reads. It decodes the frames the app sends (0x5A, 2-byte length, type, payload,
 * CRC-16; multi-frame packets with a part index) and answers each MBB command (service id, command id,
 * TLVs) from its own state: battery per bud and case, noise-control mode and level, EQ mode, touch and
 * gesture functions, wear state, firmware version, device name, dual-connection host list, feature
 * abilities and switches. A value set is the value read back. Commands it does not know are answered with an error
 * code TLV (type 127). Factory AT commands (text payloads "AT^...", "CLXXAT^...") are answered in
 * text from the same state (self-tests, sensors, power information, link log).
 *
 * Address and name: "standin.headset.address" / "standin.headset.name" system properties, else
 * DEFAULT_ADDRESS / DEFAULT_NAME. A test hands it the two socket streams with attach().
 */
package com.huawei.audiodevicekit.headset;

import android.app.ActivityThread;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInHeadset {
    public static final String DEFAULT_ADDRESS = "0C:11:22:33:44:55";

    public static final String DEFAULT_NAME = "Stand-in Buds";

    /**
     * Error code TLV type and the success code the app's parsers expect.
     */
    public static final int TYPE_ERROR_CODE = 127;

    public static final int CODE_SUCCESS = 100000;

    /**
     * Code answered for a refused value or an unknown command.
     */
    public static final int CODE_FAILED = 100001;

    private static final int SERVICE_DEVICE = 0x01;

    private static final int SERVICE_AUDIO = 0x2B;

    private static final int START = 0x5A;

    /**
     * A frame holds at most this many bytes; longer replies are split into numbered parts.
     */
    private static final int MAX_FRAME = 1024;

    private final String address;

    private String name;

    // Battery in percent: left bud, right bud, case ("standin.headset.battery" = "left,right,case" at the
    // start); charging flags in the same order.
    private final int[] battery = parseAngle(System.getProperty("standin.headset.battery", "80,70,55"));

    private final int[] charging = {0, 0, 1};

    // Low-battery warning thresholds in percent (high, low), reported with the levels (type 4).
    private final byte[] batteryThresholds = {20, 10};

    // Noise control: 0 off, 1 noise cancelling, 2 awareness; level within the mode.
    private int ancMode;

    private int ancLevel;

    private int eqMode;
    // Dormant (auto power-off) time: setting type and minutes (2B FF).
    private int dormantType;
    private int dormantMinutes;
    // Light for calls and for media (2B AE): 0 on, 1 off.
    private final byte[] light = new byte[2];
    // Device language (01 BE), as a language tag.
    private String language;

    // Find-my-buds: whether the left (0) and right (1) bud ring.
    private final boolean[] ringing = new boolean[2];

    private final byte[] eqModes = {1, 2, 3};

    // Custom EQ records (01 D2) by mode, in the form the EQ status carries them (2B 4A, type 8): 36 bytes
    // each, the mode, the value count, ten gains, the name (UTF-8, 24 bytes, zero-filled).
    private final Map<Integer, byte[]> customEqs = new LinkedHashMap<>();

    // Touch functions by gesture: single tap, double tap, long press, triple tap.
    private int singleTap;

    private int doubleTap;

    private int longPress;

    private int tripleTap;

    // Wear state: 0 none, 1 left, 2 right, 3 both buds in the ear.
    private int wearState = 3;

    // Smart pass-through: on (1) or off (0), and the minutes after which it reverts.
    private int passThrough;

    private int passThroughMinutes;

    private String firmwareVersion = "1.0.0.120";

    private int versionCounter = 3;

    private final String serialNumber = System.getProperty("standin.headset.sn", "SN0000STANDIN");

    private volatile String model = System.getProperty("standin.headset.model", "STANDIN-T1");

    // Parts failing their self-test (AT^TSELF, AT^TSENSOR).
    private final java.util.Set<String> faultyParts = new java.util.HashSet<>();

    // The buds' link log: per connection its length in seconds and its drops (AT^BTH_MANAGER).
    private final java.util.List<long[]> linkLog = new java.util.ArrayList<>();

    private int batteryTemperature = 31;


    // Dual connection: the hosts paired with the headset (first one is the phone in use), which of
    // them are connected, the primary host ("" for automatic) and the hosts allowed to reconnect.
    private final Map<String, String> hosts = new LinkedHashMap<>();

    private final java.util.Set<String> connectedHosts = new java.util.HashSet<>();

    private final java.util.Set<String> noAutoConnect = new java.util.HashSet<>();

    // Hosts whose audio may not switch over to them by itself.
    private final java.util.Set<String> noAudioSwitch = new java.util.HashSet<>();

    // Messages that follow a reply: the further hosts of a paired-host query without an index.
    private final java.util.List<byte[]> reports = new java.util.ArrayList<>();

    private String primaryHost = "";

    // Feature switches and other settings the app sets and reads back, by service and command id.
    private final Map<Integer, byte[]> settings = new HashMap<>();

    // Settings with one value per TLV type (game low latency 2B 14, smart HD 2B 4C), by service,
    // command id and type.
    private final Map<Integer, byte[]> typedSettings = new HashMap<>();

    // Feature abilities (2B B3) by ability type, and feature switches (2B B4) by feature key.
    private final Map<Integer, Integer> abilities = new HashMap<>();

    private final Map<Integer, Integer> featureSwitches = new HashMap<>();

    // Gesture functions per side under the gesture's query id, as the touch-setting handlers give the
    // ids: {left (type 1), right (type 2), the one function of a touch earphone (type 3)}.
    private final Map<Integer, int[]> gestures = new HashMap<>();

    // Each gesture's set id to its query id: double click 01 1F/01 20, triple click 01 25/01 26, long
    // press 2B 16/2B 17, slide 2B 1E/2B 1F, pinch 2B 20/2B 21, noise-control function 2B 18/2B 19.
    private static final Map<Integer, Integer> GESTURE_SETS = Map.of(0x011F, 0x0120, 0x0125, 0x0126,
            0x2B16, 0x2B17, 0x2B1E, 0x2B1F, 0x2B20, 0x2B21, 0x2B18, 0x2B19);

    // Hearing enhancement (2B 3A-3F, ids as the hearing code gives them): capability (1 = has it),
    // switch, environment bands (bit 0 low, 1 mid, 2 high; 0 = none chosen yet), the effect mode
    // last applied and the effect data (numbered packets on 2B 3D) being received.
    private final int hearingCapability = 1;

    private int hearingSwitch;

    private int hearingEnvironment;

    private int hearingMode;

    private byte[] hearingEffect;

    private final Map<Integer, byte[]> hearingPackets = new HashMap<>();

    private byte[] lastCommand;

    private OutputStream toPhone;

    // The link whose command a reader thread answers: replies go back on the link they came from.
    private final ThreadLocal<OutputStream> link = new ThreadLocal<>();

    // The links up: the buds' own reports go out on each.
    private final java.util.Set<OutputStream> links = new java.util.concurrent.CopyOnWriteArraySet<>();

    private boolean corruptNextReply;

    // Set by a factory reset or a firmware install: after its reply the buds restart and end their links.
    private boolean restarting;

    // Set with restarting by a firmware install: the buds keep their pairing and, restarted, connect again.
    private boolean installed;

    // Run when the buds restart: the phone's Bluetooth loses them; and when they connect again (onRestart).
    private volatile Runnable restarted;

    private volatile Runnable cameBack;

    // Volume adjust by pushing the bud (2B B2, the laboratory's id): type 2 sets, type 3 answers; 1 = on.
    private int volumeAdjust;

    // Sound level at the ear in dB (2B AD, type 2), as the buds' in-ear microphone measures it.
    private int soundLevel = 65;

    public StandInHeadset() {
        this(System.getProperty("standin.headset.address", DEFAULT_ADDRESS),
                System.getProperty("standin.headset.name", DEFAULT_NAME));
    }

    public StandInHeadset(String address, String name) {
        this.address = address;
        this.name = name;
        startSettings();
        // Abilities: hearing health (2), adaptive audio (3), smart voice (4) and drop detection (9)
        // supported; smart case charging (5) not.
        abilities.put(2, 1);
        abilities.put(3, 1);
        abilities.put(4, 1);
        abilities.put(5, 0);
        abilities.put(9, 1);
        hosts.put("0C:00:00:00:00:01", "This phone");
        hosts.put("0C:00:00:00:00:02", "Tablet");
        connectedHosts.add("0C:00:00:00:00:01");
    }

    /**
     * The settings the buds leave the factory with, which a factory reset (01 B7) puts back: noise control off,
     * the first EQ preset, the language, dormant time, lights, touch functions and gestures, pass-through, hearing
     * enhancement, the wear reminder's parameters and the switches and settings kept by id. The paired hosts and
     * the buds' abilities stay.
     */
    private void startSettings() {
        ancMode = 0;
        ancLevel = 0;
        eqMode = 1;
        customEqs.clear();
        dormantType = 1;
        dormantMinutes = 60;
        Arrays.fill(light, (byte) 0);
        language = "zh-CN";
        singleTap = 1;
        doubleTap = 2;
        longPress = 10;
        tripleTap = 7;
        passThrough = 0;
        passThroughMinutes = 5;
        hearingSwitch = 0;
        hearingEnvironment = 0;
        hearingMode = 0;
        hearingEffect = new byte[0];
        hearingPackets.clear();
        volumeAdjust = 0;
        wearThreshold = 180;
        wearValidInterval = 5;
        settings.clear();
        typedSettings.clear();
        // Every feature switch starts off.
        featureSwitches.clear();
        gestures.clear();
        // Feature switches the app reads before setting them (ids as MbbCommandCodec assigns them):
        // smart wear detection on; tiger switch, voice recognition, smart call volume and smart
        // greeting off.
        settings.put((SERVICE_AUDIO << 8) | 0xBC, new byte[]{1});
        settings.put((SERVICE_AUDIO << 8) | 0xBA, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0xC0, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0xC2, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0xC3, new byte[]{0});
        // Voice wake-up supported.
        settings.put((SERVICE_AUDIO << 8) | 0xC1, new byte[]{1});
        // Game low latency off (type 2), smart game mode supported (type 3); smart HD supported
        // (type 1), switch off (type 2).
        typedSettings.put((((SERVICE_AUDIO << 8) | 0x14) << 8) | 2, new byte[]{0});
        typedSettings.put((((SERVICE_AUDIO << 8) | 0x14) << 8) | 3, new byte[]{1});
        typedSettings.put((((SERVICE_AUDIO << 8) | 0x4C) << 8) | 1, new byte[]{1});
        typedSettings.put((((SERVICE_AUDIO << 8) | 0x4C) << 8) | 2, new byte[]{0});
        // Dual connection on (assigned 01 E5), two connections supported.
        settings.put((SERVICE_DEVICE << 8) | 0xE5, new byte[]{1});
        settings.put((SERVICE_AUDIO << 8) | 0x5A, new byte[]{2});
        // Heart-rate measuring off (a 4-byte value, as the app sets it); local find supported.
        settings.put((SERVICE_AUDIO << 8) | 0xCC, new byte[]{0, 0, 0, 0});
        settings.put((SERVICE_DEVICE << 8) | 0xD4, new byte[]{1});
        // Main status (01 D5, assigned): 1, connected and not in a call.
        settings.put((SERVICE_DEVICE << 8) | 0xD5, new byte[]{1});
        // Silent (automatic) firmware upgrade supported, switch off: kept under the set id 09 BE.
        settings.put((0x09 << 8) | 0xBE, new byte[]{0});
        // Double click: voice assistant left and for either ear, play/pause right; triple click
        // next/previous; long press noise control (10); slide volume (0); pinch face-to-face (0)
        // left, none right.
        gestures.put(0x0120, new int[]{0, 1, 0});
        gestures.put(0x0126, new int[]{2, 7, 255});
        gestures.put(0x2B17, new int[]{10, 10, 0});
        gestures.put(0x2B1F, new int[]{0, 0, 0});
        gestures.put(0x2B21, new int[]{0, 255, 255});
        // Noise-control function (an index the touch pages map to a mode set) 1 on both sides; the
        // touch board unlocked (2B 48 value 1).
        gestures.put(0x2B19, new int[]{1, 1, 0});
        settings.put((SERVICE_AUDIO << 8) | 0x48, new byte[]{1});
        // Music recognition (assigned 01 D9) supported.
        settings.put((SERVICE_DEVICE << 8) | 0xD9, new byte[]{1});
        // HD call (assigned 2B C4: set type 1, query type 3) off; pickup (SP) mode 0 (real live).
        settings.put((SERVICE_AUDIO << 8) | 0xC4, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0xE8, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0x61, new byte[]{1}); // wear-time reminder switch (2B 61 type 1) on
        // Neck-health notification (2B FB, type 1) off, its duration (2B FA, type 1) 30 minutes; both settable
        // (2B F9, type 1: 1 supported).
        settings.put((SERVICE_AUDIO << 8) | 0xF9, new byte[]{1});
        settings.put((SERVICE_AUDIO << 8) | 0xFB, new byte[]{0});
        settings.put((SERVICE_AUDIO << 8) | 0xFA, new byte[]{30});
    }

    public String getAddress() {
        return address;
    }

    public synchronized String getName() {
        return name;
    }

    /**
     * Whether the host with this address (as the headset reports it) is connected to the headset.
     */
    public synchronized boolean isHostConnected(String hostAddress) {
        return connectedHosts.contains(hostAddress);
    }

    /**
     * Whether the host with this address (as the headset reports it) is paired with the headset.
     */
    public synchronized boolean isHostPaired(String hostAddress) {
        return hosts.containsKey(hostAddress);
    }

    public synchronized int getAncMode() {
        return ancMode;
    }

    public synchronized boolean isVolumeAdjustOn() {
        return volumeAdjust == 1;
    }

    public synchronized int getAncLevel() {
        return ancLevel;
    }

    /** The sound level the buds measure at the ear, in dB (2B AD). */
    public synchronized void setSoundLevel(int decibels) {
        soundLevel = decibels;
    }

    public synchronized String getLanguage() {
        return language;
    }

    /** The light for calls (0) or media (1): true when on. */
    public synchronized boolean isLightOn(int which) {
        return light[which] == 0;
    }

    /**
     * Hearing enhancement switch (1 on) and the effect mode last applied.
     */
    public synchronized int getHearingSwitch() {
        return hearingSwitch;
    }

    public synchronized int getHearingMode() {
        return hearingMode;
    }

    /**
     * Marks a part as failing its self-test (AT commands): "chargeic" in the TSELF list, "sensorN"
     * for sensor type N of TSENSOR.
     */
    public synchronized void setFaulty(String part, boolean faulty) {
        if (faulty) {
            faultyParts.add(part);
        } else {
            faultyParts.remove(part);
        }
    }

    /**
     * Adds a connection to the buds' link log (AT^BTH_MANAGER): its length in seconds and how often
     * the link dropped during it.
     */
    public synchronized void addLink(long seconds, int disconnects) {
        linkLog.add(new long[] {seconds, disconnects});
    }

    /**
     * The battery temperature in degrees Celsius the buds report (AT^POWERINFO); 0 when the sensor
     * gives no reading.
     */
    public synchronized void setBatteryTemperature(int celsius) {
        batteryTemperature = celsius;
    }

    /**
     * Answers a factory AT command (side prefix removed, "AT^" cut off) from the buds' state: the
     * self-test list, sensor tests, power information, the bud-to-bud link and its log; settings it
     * takes are accepted; the data lock needs the product key, which the stand-in does not hold, so
     * it stays locked.
     */
    private String atAnswer(String at) {
        String name = at.replaceAll("[?=].*", "");
        switch (name) {
            case "TSELF":
                return "\r\n^TSELF:\"chargeic\"," + (faultyParts.contains("chargeic") ? "ERRINFO" : "OK")
                    + "\r\n\r\nOK\r\n";
            case "TSENSOR":
                String type = at.substring(at.indexOf('=') + 1).split(",")[0];
                return faultyParts.contains("sensor" + type) ? "\r\nERROR\r\n"
                    : "\r\n^TSENSOR:" + type + ",PASS\r\n\r\nOK\r\n";
            case "BTH_MANAGER":
                StringBuilder log = new StringBuilder("\r\n^BTH_MANAGER:");
                for (long[] link : linkLog) {
                    // time/role/role switches/bt/work/anc/wear/in box/strength/peer strength/service
                    // time/connects/disconnects/link time/unlinked time/tws disconnects/pair
                    // timeouts/ft connects/role switch fails/pairing/auth fails/encrypt fails/
                    // profile timeouts/preemptions
                    log.append("\r\n^INFO:/0/1/0/1/1/").append(ancMode).append("/1/0/-40/-45/")
                        .append(link[0]).append("/1/").append(link[1]).append('/').append(link[0])
                        .append("/0/0/0/0/0/0/0/0/0/0");
                }
                return log.append("\r\n\r\nOK\r\n").toString();
            case "BATMANAGER":
                return chargeLogAnswer();
            case "POWERINFO":
                return "\r\n^POWERINFO:\r\nbat:" + battery[0] + "\r\nchg:" + charging[0] + "\r\ntemp:"
                    + batteryTemperature + "\r\n\r\nOK\r\n";
            case "EARBTTEST":
                return "\r\n^EARBTTEST=" + (wearState == 3 ? 1 : 0) + "\r\n\r\nOK\r\n";
            case "EARMSMODE":
            case "EARSIDE":
                return primaryEar(at);
            case "DOVOLUME":
            case "AUDIOLOOP":
                return "\r\nOK\r\n";
            default:
                return "\r\nERROR\r\n";
        }
    }

    /**
     * The model the device information (01 07, type 0A) names; set before the app connects.
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The buds ask the phone whether it supports Dora (2B 57, type 2), sent at once; the phone answers
     * with its support on 2B FE, kept as a plain setting.
     */
    public void askDoraCapability() throws IOException {
        send(new Reply(SERVICE_AUDIO, 0x57).value(2, 1).build());
    }

    /**
     * The value last set with a command kept as a plain setting (service, command id), or null.
     */
    public synchronized byte[] getSetting(int service, int commandId) {
        return settings.get((service << 8) | commandId);
    }

    /**
     * The functions kept for a gesture under its query id (service, command id): left, right, either ear.
     */
    public synchronized int[] getGesture(int service, int queryId) {
        int[] sides = gestures.get((service << 8) | queryId);
        return sides == null ? null : sides.clone();
    }

    /**
     * Wear state: 0 none, 1 left, 2 right, 3 both buds in the ear.
     */
    public void setWearState(int state) {
        int before;
        synchronized (this) {
            before = wearState;
            wearState = state;
            for (int bud = 0; bud < 2; bud++) {
                wearsSinceRecord[bud] += (state & ~before) >> bud & 1;
            }
        }
        keepWornTime(state);
        reportWear();
        reportWearOnLink(before, state);
    }

    /**
     * The wear report earbuds send the phone when a bud goes in or out (and on connecting); the
     * phone's Bluetooth stack keeps it (and each bud's): 1 with a bud in the ear, else 0.
     */
    private void reportWear() {
        int state;
        int buds;
        synchronized (this) {
            state = wearState != 0 ? 1 : 0;
            buds = wearState;
        }
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            BtTwsWearDetectionEx.keepBudStates(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), buds & 1,
                buds >> 1 & 1);
            BtTwsWearDetectionEx.updateWearState(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), 0,
                    state);
        }
    }

    /**
     * A press and hold on a bud: switches the noise mode to the next one (0, 1, 2) and reports it
     * (2B 2A) at once, as the buds do.
     */
    public void pressAndHold() throws IOException {
        byte[] report;
        synchronized (this) {
            ancMode = (ancMode + 1) % 3;
            report = new Reply(SERVICE_AUDIO, 0x2A).bytes(1, new byte[]{(byte) ancLevel, (byte) ancMode}).build();
        }
        send(report);
    }

    public synchronized void setBattery(int left, int right, int box) {
        battery[0] = left;
        battery[1] = right;
        battery[2] = box;
    }

    /**
     * The buds' levels change: they are kept and reported at once (01 27: levels type 2, charging type
     * 3), as the buds report each change.
     */
    public void reportBattery(int left, int right, int box) throws IOException {
        byte[] report;
        synchronized (this) {
            setBattery(left, right, box);
            report = new Reply(SERVICE_DEVICE, 0x27).bytes(2, new byte[]{(byte) left, (byte) right, (byte) box})
                    .bytes(3, new byte[]{(byte) charging[0], (byte) charging[1], (byte) charging[2]}).build();
        }
        send(report);
    }

    /** Charging per bud and case (1 = charging); a bud put in the case charges. */
    public synchronized void setCharging(int left, int right, int box) {
        charging[0] = left;
        charging[1] = right;
        charging[2] = box;
    }

    // Data reports (2B AC): the capability types of what the buds report (big data 03, FOTA log 07), those the
    // phone last said it takes, and per bud (left, right) how often it went in the ear since its last big-data
    // record, and the sequence number of the next record.
    private static final int[] DATA_REPORTS = {0x03, 0x07};

    private final java.util.Set<Integer> phoneReports = new java.util.HashSet<>();

    private final int[] wearsSinceRecord = new int[2];

    private int bigDataPsn;

    /**
     * The phone's data-report capabilities (2B AC, type 1 = 1; type 2 = 1 asks for an answer; a capability type
     * with value 0 for each business it takes): the buds keep them and, when asked, answer with their own without
     * asking back. Other 2B AC messages of the phone (its answer to a byte stream) get no answer.
     */
    private byte[] dataCapabilities(Reply reply, Map<Integer, byte[]> tlvs) {
        byte[] support = tlvs.get(1);
        if (support == null || support.length != 1 || support[0] != 1) {
            return null;
        }
        phoneReports.clear();
        for (Map.Entry<Integer, byte[]> tlv : tlvs.entrySet()) {
            if (tlv.getKey() > 2 && tlv.getValue().length == 1 && tlv.getValue()[0] == 0) {
                phoneReports.add(tlv.getKey());
            }
        }
        byte[] ask = tlvs.get(2);
        if (ask == null || ask.length != 1 || ask[0] != 1) {
            return null;
        }
        reply.value(1, 1).value(2, 0);
        for (int type : DATA_REPORTS) {
            reply.value(type, 0);
        }
        return reply.build();
    }

    /**
     * A data-report byte stream (2B AC): transfer version (type 1, value 3), byte-stream type (type 2,
     * value 1), business (type 3), ear side (type 4), no answer asked (type 5, value 0) and the data (type 6).
     */
    private static byte[] dataStream(int business, int earSide, byte[] data) {
        return new Reply(SERVICE_AUDIO, 0xAC).value(1, 3).value(2, 1).value(3, business).value(4, earSide)
                .value(5, 0).bytes(6, data).build();
    }

    /**
     * Queues a data-report byte stream (2B AC), sent after the next reply.
     */
    public synchronized void reportDataStream(int business, int earSide, byte[] data) {
        reports.add(dataStream(business, earSide, data));
    }

    /**
     * The buds send their big-data records at once (business 1), when the phone takes big data (its capability
     * 03): each bud a stream of its own (ear side 1 left, 2 right) holding a head (length 8, version 2, one
     * record, the record's start and end address in the buds' store, two bytes each) and one 16-byte wear record,
     * little-endian: the time in s, event 19, the minutes of the current wear while the bud is in (at most 255),
     * the type byte (user experience, the left bud primary), how often the bud went in the ear since its last
     * record, record version 1 and the sequence number. The counts start again. Returns whether the phone
     * takes big data.
     */
    public boolean reportBigData() throws IOException {
        java.util.List<byte[]> streams = new java.util.ArrayList<>();
        synchronized (this) {
            if (!phoneReports.contains(0x03)) {
                return false;
            }
            for (int bud = 0; bud < 2; bud++) {
                java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(24).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                data.put((byte) 8).put((byte) 2).put((byte) 1).put((byte) 0).putShort((short) (bigDataPsn * 16))
                        .putShort((short) (bigDataPsn * 16 + 16));
                data.putInt((int) (System.currentTimeMillis() / 1000)).putShort((short) 19)
                        .put((byte) ((wearState >> bud & 1) == 1 ? Math.min(getWornMinutes(), 255) : 0))
                        .put((byte) (bud == 0 ? 0xE0 : 0xC0)).putInt(wearsSinceRecord[bud]).putShort((short) 1)
                        .putShort((short) bigDataPsn++);
                wearsSinceRecord[bud] = 0;
                streams.add(dataStream(1, bud + 1, data.array()));
            }
        }
        for (byte[] stream : streams) {
            send(stream);
        }
        return true;
    }

    /**
     * Queues the earbuds' neck-posture reminder (2B 78, the reminder value under type 1), sent after the
     * next reply.
     */
    public synchronized void reportNeckPosture(int value) {
        reports.add(new Reply(SERVICE_AUDIO, 0x78).value(1, value).build());
    }

    /**
     * Queues a neck-posture history batch, sent after the next reply: the frame count (2B 74, four bytes,
     * type 6 from earbuds, type 2 from glasses), one history frame (2B 75: kind 1 from earbuds or 2 from glasses, frame order 0,
     * record count, then per record the time in s, pitch and roll or deflection, two bytes each, and
     * the status) and the save request (2B 74, type 3, value 0). Each record is {time in s, pitch,
     * roll, status}.
     */
    public synchronized void reportNeckHistory(int kind, int[]... records) {
        reports.add(new Reply(SERVICE_AUDIO, 0x74).bytes(kind == 2 ? 2 : 6, new byte[]{0, 0, 0, 1}).build());
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(SERVICE_AUDIO);
        frame.write(0x75);
        frame.write(kind);
        frame.write(new byte[]{0, 0, 0, 0}, 0, 4);
        frame.write(new byte[]{0, 0, 0, (byte) records.length}, 0, 4);
        for (int[] record : records) {
            frame.write(new byte[]{(byte) (record[0] >> 24), (byte) (record[0] >> 16), (byte) (record[0] >> 8),
                (byte) record[0], (byte) (record[1] >> 8), (byte) record[1], (byte) (record[2] >> 8),
                (byte) record[2], (byte) record[3]}, 0, 9);
        }
        reports.add(frame.toByteArray());
        reports.add(new Reply(SERVICE_AUDIO, 0x74).value(3, 0).build());
    }

    /**
     * The next reply goes out with a wrong CRC, as a damaged frame would.
     */
    public synchronized void corruptNextReply() {
        corruptNextReply = true;
    }

    /**
     * What the phone's Bluetooth does when the buds restart (after a factory reset or a firmware
     * install): it loses them, ACL and profiles, not only the link the restart ended; and, after a
     * firmware install (the buds keep their pairing), what it does when they connect again once
     * restarted (OTA_RESTART_SECONDS later): back. After a factory reset they stay lost.
     */
    public void onRestart(Runnable lost, Runnable back) {
        restarted = lost;
        cameBack = back;
    }

    /**
     * Starts serving the link: reads the app's frames from fromPhone on a daemon thread and writes
     * replies to toPhone (each link attached gets its own thread and its own replies). The thread
     * ends when fromPhone ends or fails; on a pipe it keeps waiting for bytes.
     */
    public void attach(InputStream fromPhone, OutputStream toPhone) {
        this.toPhone = toPhone;
        links.add(toPhone);
        reportWear();
        // The stack's wear-detection switch is this headset's own smart wear detection (2B BC).
        BtTwsWearDetectionEx.linkWearDetection(address, () -> getSetting(SERVICE_AUDIO, 0xBC)[0],
                state -> settings.put((SERVICE_AUDIO << 8) | 0xBC, new byte[]{(byte) state}));
        Thread reader = new Thread(() -> {
            link.set(toPhone);
            readLoop(fromPhone instanceof PipedInputStream ? new PromptPipe((PipedInputStream) fromPhone) : fromPhone);
            links.remove(toPhone);
        }, "StandInHeadset-" + address);
        reader.setDaemon(true);
        reader.start();
        startNeckReports();
    }

    private void readLoop(InputStream in) {
        ByteArrayOutputStream parts = new ByteArrayOutputStream();
        try {
            while (true) {
                int first = in.read();
                if (first < 0) {
                    return;
                }
                if (first != START) {
                    continue;
                }
                byte[] lengthBytes = readFully(in, 2);
                int length = ((lengthBytes[0] & 0xFF) << 8) | (lengthBytes[1] & 0xFF);
                // The length counts the type byte (and part index) and the payload; two CRC bytes follow.
                byte[] rest = readFully(in, length + 2);
                byte[] frame = new byte[length + 5];
                frame[0] = (byte) START;
                frame[1] = lengthBytes[0];
                frame[2] = lengthBytes[1];
                System.arraycopy(rest, 0, frame, 3, rest.length);
                if (!crcMatches(frame)) {
                    // A damaged frame is dropped; the app's request then times out.
                    continue;
                }
                int type = frame[3];
                if (type == 0) {
                    onCommand(Arrays.copyOfRange(frame, 4, frame.length - 2));
                } else {
                    if (type == 1) {
                        parts.reset();
                    }
                    parts.write(frame, 5, frame.length - 7);
                    if (type == 3) {
                        onCommand(parts.toByteArray());
                        parts.reset();
                    }
                }
            }
        } catch (IOException e) {
            // The app closed the socket.
        }
    }

    /**
     * A piped stream wakes a waiting reader only when the writer flushes or after one second, and
     * the app writes its frames without a flush: this reads a byte as soon as one is in the pipe.
     */
    private static final class PromptPipe extends InputStream {
        private final PipedInputStream pipe;

        PromptPipe(PipedInputStream pipe) {
            this.pipe = pipe;
        }

        @Override
        public int read() throws IOException {
            while (pipe.available() == 0) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return -1;
                }
            }
            return pipe.read();
        }

        @Override
        public int read(byte[] buffer, int offset, int count) throws IOException {
            if (count == 0) {
                return 0;
            }
            int first = read();
            if (first < 0) {
                return -1;
            }
            buffer[offset] = (byte) first;
            int more = Math.min(count - 1, pipe.available());
            return 1 + (more > 0 ? pipe.read(buffer, offset + 1, more) : 0);
        }
    }

    private static byte[] readFully(InputStream in, int count) throws IOException {
        byte[] result = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = in.read(result, offset, count - offset);
            if (read < 0) {
                throw new IOException("link closed");
            }
            offset += read;
        }
        return result;
    }

    private void onCommand(byte[] command) throws IOException {
        if (command.length < 2) {
            return;
        }
        byte[] reply;
        byte[][] further;
        synchronized (this) {
            lastCommand = command;
            String text = new String(command, StandardCharsets.UTF_8);
            reply = text.matches("^(C[LRB]XX)?AT\\^[\\s\\S]*")
                ? atAnswer(text.substring(text.indexOf("AT^") + 3)).getBytes(StandardCharsets.UTF_8)
                : answer(command[0] & 0xFF, command[1] & 0xFF, parseTlvs(command));
            further = reports.toArray(new byte[0][]);
            reports.clear();
        }
        if (reply != null) {
            send(reply);
        }
        for (byte[] report : further) {
            // Each in a message of its own, a moment after the one before.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            send(report);
        }
        boolean restart;
        boolean back;
        synchronized (this) {
            restart = restarting;
            back = installed;
            restarting = false;
            installed = false;
        }
        if (restart) {
            // The buds restart a moment after the reply: their links end, as radio links do.
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            OutputStream out = link.get() != null ? link.get() : toPhone;
            out.close();
            for (OutputStream other : links) {
                if (other != out) {
                    other.close();
                }
            }
            Runnable lost = restarted;
            if (lost != null) {
                lost.run();
            }
            if (back && cameBack != null) {
                java.util.concurrent.CompletableFuture.delayedExecutor(OTA_RESTART_SECONDS,
                    java.util.concurrent.TimeUnit.SECONDS).execute(cameBack);
            }
            throw new IOException("restarted");
        }
    }

    /**
     * Reads the TLVs after the service and command ids, by type in arrival order.
     */
    private static Map<Integer, byte[]> parseTlvs(byte[] command) {
        Map<Integer, byte[]> result = new LinkedHashMap<>();
        int index = 2;
        while (index + 1 < command.length) {
            int type = command[index] & 0xFF;
            int length = command[index + 1] & 0xFF;
            index += 2;
            if ((length & 0x80) != 0) {
                length = ((length & 0x7F) << 7) | (command[index] & 0x7F);
                index++;
            }
            if (index + length > command.length) {
                break;
            }
            result.put(type, Arrays.copyOfRange(command, index, index + length));
            index += length;
        }
        return result;
    }

    /**
     * A query carries TLV types without values (e.g. 2B 05 01 00); a setting carries values.
     */
    private static boolean isQuery(Map<Integer, byte[]> tlvs) {
        for (byte[] value : tlvs.values()) {
            if (value.length > 0) {
                return false;
            }
        }
        return true;
    }

    private byte[] answer(int service, int commandId, Map<Integer, byte[]> tlvs) {
        Reply reply = new Reply(service, commandId);
        boolean query = isQuery(tlvs);
        if (ID_AUTH_COMMANDS.contains((service << 8) | commandId)) {
            return idAuth(reply, (service << 8) | commandId, tlvs);
        }
        if (service == SERVICE_DEVICE) {
            switch (commandId) {
                case 0x07:
                    return reply.text(0x03, firmwareVersion).text(0x07, firmwareVersion).text(0x09, serialNumber)
                            .text(0x0A, model).text(0x0C, name).text(0x05, address).text(0x0F, otaPackageName()).build();
                case 0xB8:
                    return reply.value(1, Math.min(battery[0], battery[1]))
                            .bytes(2, new byte[]{(byte) battery[0], (byte) battery[1], (byte) battery[2]})
                            .bytes(3, new byte[]{(byte) charging[0], (byte) charging[1], (byte) charging[2]})
                            .bytes(4, batteryThresholds)
                            .build();
                case 0xB9:
                    return reply.value(1, Math.min(battery[0], battery[1])).build();
                case 0xCB:
                    // The device type text (type 2) the NPS survey reports: the stand-in's model.
                    return reply.text(0x02, model).build();
                case 0xBA:
                    return reply.value(2, Math.min(battery[0], battery[1])).build();
                case 0xBB:
                    return deviceName(reply, query ? null : tlvs.get(1));
                case 0xBD:
                    return reply.value(1, versionCounter).build();
                case 0xBE:
                    // Language: a set carries the tag in type 1; the query carries one byte there
                    // (whether to answer the unit) and is answered with the tag and unit 0.
                    byte[] tag = tlvs.get(1);
                    if (tag != null && tag.length > 1) {
                        language = new String(tag, java.nio.charset.StandardCharsets.US_ASCII);
                        return reply.code(CODE_SUCCESS).build();
                    }
                    return reply.text(1, language).value(2, 0).build();
                case 0xB7:
                    // Factory reset: every setting goes back to its start value (the buds then restart:
                    // the phone's Bluetooth sees the link go).
                    startSettings();
                    restarting = true;
                    return reply.code(CODE_SUCCESS).build();
                case 0xD2:
                    return customEq(reply, tlvs);
                case 0xDB:
                    // Spatial audio support (assigned 01 DB, type 1): this headset carries the
                    // head-tracking sensors.
                    return reply.value(1, 1).build();
                case 0xB5:
                    // The find page's empty command (assigned id): the buds report their inner link
                    // (2B 5F, type 1: 0 = linked to each other), which the page waits for before a bud
                    // can be rung.
                    reports.add(new Reply(SERVICE_AUDIO, 0x5F).value(1, 0).build());
                    return reply.code(CODE_SUCCESS).build();
                default:
                    break;
            }
        } else if (service == SERVICE_AUDIO) {
            switch (commandId) {
                case 0x04:
                    return noiseControl(reply, tlvs.get(1));
                case 0x05:
                    return reply.value(1, ancMode).build();
                case 0x2A:
                    if (query) {
                        return reply.bytes(1, new byte[]{(byte) ancLevel, (byte) ancMode}).build();
                    }
                    byte[] level = tlvs.get(2);
                    if (level != null && level.length == 1) {
                        if (ancLevel != (level[0] & 0xFF)) {
                            // A changed level is reported by itself too, as a mode change is.
                            reports.add(new Reply(SERVICE_AUDIO, 0x2A).bytes(1, new byte[]{level[0], (byte) ancMode}).build());
                        }
                        ancLevel = level[0] & 0xFF;
                    }
                    return reply.value(2, ancLevel).build();
                case 0x31:
                    if (tlvs.get(2) == null) {
                        // Without an index every host is answered: the first in the reply, the
                        // others in messages that follow it.
                        for (int i = 1; i < hosts.size(); i++) {
                            reports.add(pairedHost(new Reply(service, commandId), new byte[]{(byte) i}));
                        }
                    }
                    return pairedHost(reply, tlvs.get(2));
                case 0x32:
                    byte[] primary = tlvs.get(1);
                    primaryHost = primary == null || primary.length != 6 ? "" : toMac(primary);
                    return reply.code(CODE_SUCCESS).build();
                case 0x33:
                    return hostOperation(reply, tlvs);
                case 0x35:
                    return reply.bytes(4, fromMac(hosts.keySet().iterator().next())).build();
                case 0x14:
                case 0x4C:
                    return typedSetting(reply, (service << 8) | commandId, tlvs, query);
                case 0xC8:
                    // Ear-tip fit check start (ids as MbbCommandCodec assigns them): needs both buds
                    // in the ear; answers state 0 (started) in type 2, then reports each bud's
                    // result (2B 27, type 1: 0/1 left good/adjust, 2/3 right). It has no ear-tip
                    // seal to measure, so a bud in the ear counts as a good fit.
                    if (wearState != 3) {
                        return reply.code(CODE_FAILED).build();
                    }
                    reports.add(new Reply(SERVICE_AUDIO, 0x27).value(1, 0).build());
                    reports.add(new Reply(SERVICE_AUDIO, 0x27).value(1, 2).build());
                    fitCheckRunning = true;
                    return reply.value(2, 0).build();
                case 0xC9:
                    // Ear-tip fit check exit: state 2 (ended) in type 2.
                    fitCheckRunning = false;
                    return reply.value(2, 2).build();
                case 0x44:
                    return smartPassThrough(reply, tlvs, query);
                case 0x6A:
                    // Main status (2B 6A, the code's id), type 1: 1 = the buds' audio path is free (it
                    // plays nothing itself).
                    return reply.value(1, 1).build();
                case 0x25:
                    // The wear query (2B 25, the code's id): types 3 and 4 each bud in the ear (read as
                    // gains by the guidance and the volume-safety page), types 1 and 2 each bud in the box
                    // (WearSettingApi's in-box state; a bud in the box is the one that charges, as for 2B 1A);
                    // a neck band's guidance reads type 5, its USB status (1 = a cable in): the stand-in's
                    // first part charging.
                    return reply.value(1, charging[0] != 0 ? 1 : 0).value(2, charging[1] != 0 ? 1 : 0)
                            .value(3, wearState & 1).value(4, (wearState >> 1) & 1)
                            .value(5, charging[0] != 0 ? 1 : 0).build();
                case 0xAD:
                    // Sound detection (2B AD, the code's ids): type 1 the detection state (1 = the buds
                    // measure), type 2 the sound level at the ear in dB; each type asked is answered.
                    for (int type : tlvs.keySet()) {
                        if (type == 1 || type == 2) {
                            reply.value(type, type == 1 ? 1 : soundLevel);
                        }
                    }
                    return reply.build();
                case 0xBB:
                    // Wear detection query: type 3 left bud, type 4 right bud, 1 for in the ear; the
                    // same again in types 1 and 2, where MbbProtocolApi.getWearDetectionStatus reads it.
                    wearAsked = true;
                    queueWearReminder();
                    return reply.value(1, wearState & 1).value(2, (wearState >> 1) & 1)
                            .value(3, wearState & 1).value(4, (wearState >> 1) & 1).build();
                case 0xBD:
                    if (query) {
                        return reply.value(1, singleTap).value(2, doubleTap).value(4, longPress)
                                .value(5, tripleTap).build();
                    }
                    break;
                case 0xB3:
                    // Each ability type asked for is answered with its support value.
                    for (int type : tlvs.keySet()) {
                        reply.value(type, abilities.getOrDefault(type, 0));
                    }
                    return reply.build();
                case 0xB4:
                    return featureSwitch(reply, tlvs);
                case 0x9A:
                    // The left/right recognition query answers what its set command (0x99) stored.
                    return setting(reply, service, 0x99, tlvs, query);
                case 0x80:
                    // The big-volume state query answers what its set command (0x7F) stored.
                    return setting(reply, service, 0x7F, tlvs, query);
                case 0x5D:
                    // Find-my-buds ring: type 2 holds [side, 0 start / 1 stop]. The answer says done,
                    // and the new ring state of that side follows as a 2B 5E report (0 = ringing).
                    byte[] ring = tlvs.get(2);
                    if (ring == null || ring.length != 2 || (ring[0] != 0 && ring[0] != 1)) {
                        return reply.code(CODE_FAILED).build();
                    }
                    ringing[ring[0]] = ring[1] == 0;
                    reports.add(new Reply(SERVICE_AUDIO, 0x5E).bytes(2, new byte[]{ring[0], (byte) (ringing[ring[0]] ? 0 : 1)}).build());
                    return reply.bytes(2, new byte[]{ring[0], 0}).build();
                case 0x1A:
                    // The in-box query (the code's id, OfflineFindHeadsetApi.checkState): type 3 left,
                    // 4 right, 1 = in the box. A bud in the box is the one that charges.
                    return reply.value(3, charging[0] != 0 ? 1 : 0).value(4, charging[1] != 0 ? 1 : 0).build();
                case 0x5E:
                    // The worn-side query (type 4): both buds lie on the table, side 0 is answered.
                    return reply.value(4, 0).build();
                case 0x41:
                    // The touch-board state query answers what its set command (0x48) stored.
                    return setting(reply, service, 0x48, tlvs, query);
                case 0xAE:
                    // Light setting: a set (type 2: 0, call, 1, media) answers its result in type 3;
                    // the query answers the same four bytes in type 1.
                    byte[] lights = tlvs.get(2);
                    if (lights != null) {
                        if (lights.length != 4 || (lights[1] & 0xFE) != 0 || (lights[3] & 0xFE) != 0) {
                            return reply.value(3, 1).build();
                        }
                        light[0] = lights[1];
                        light[1] = lights[3];
                        return reply.value(3, 0).build();
                    }
                    return reply.bytes(1, new byte[]{0, light[0], 1, light[1]}).build();
                case 0xFF:
                    // Dormant (auto power-off) time: supported (type 1), setting type (2), minutes (3).
                    if (!query) {
                        if (tlvs.get(2) == null || tlvs.get(2).length != 1 || tlvs.get(3) == null
                                || tlvs.get(3).length != 4) {
                            return reply.code(CODE_FAILED).build();
                        }
                        dormantType = tlvs.get(2)[0] & 0xFF;
                        dormantMinutes = java.nio.ByteBuffer.wrap(tlvs.get(3)).getInt();
                        return reply.code(CODE_SUCCESS).build();
                    }
                    return reply.value(1, 1).value(2, dormantType)
                            .bytes(3, java.nio.ByteBuffer.allocate(4).putInt(dormantMinutes).array()).build();
                case 0x3A:
                    // Hearing switch (type 1) and capability (type 2): both answered, each parser
                    // reads its own type.
                    return reply.value(1, hearingSwitch).value(2, hearingCapability).build();
                case 0x3B:
                    // Hearing switch set: the reply carries the new state, a 2B 3A report follows.
                    byte[] hearingOn = tlvs.get(1);
                    if (hearingOn == null || hearingOn.length != 1 || (hearingOn[0] & 0xFF) > 1) {
                        return reply.code(CODE_FAILED).build();
                    }
                    hearingSwitch = hearingOn[0];
                    reports.add(new Reply(SERVICE_AUDIO, 0x3A).value(1, hearingSwitch).build()); // and reports it
                    return reply.value(1, hearingSwitch).build();
                case 0x3C:
                    return reply.value(1, hearingMode).build();
                case 0x3D:
                    return hearingPacket(reply, lastCommand);
                case 0x3E:
                    return reply.value(1, hearingEnvironment).build();
                case 0x3F:
                    // Environment set: result 0 done, 1 refused (a band outside the three).
                    byte[] bands = tlvs.get(1);
                    if (bands == null || bands.length != 1 || (bands[0] & 0xF8) != 0) {
                        return reply.value(1, 1).build();
                    }
                    hearingEnvironment = bands[0];
                    return reply.value(1, 0).build();
                case 0xB2:
                    // Volume adjust: a set (type 2) stores the switch; set and query answer it in type 3.
                    byte[] adjust = tlvs.get(2);
                    if (adjust != null) {
                        if (adjust.length != 1 || (adjust[0] & 0xFE) != 0) {
                            return reply.code(CODE_FAILED).build();
                        }
                        volumeAdjust = adjust[0];
                    }
                    return reply.value(3, volumeAdjust).build();
                case 0x49:
                    // EQ mode set (type 2); the query (0x4A) reads it back, and the buds report it (0x4A).
                    if (tlvs.get(2) == null || tlvs.get(2).length != 1) {
                        return reply.code(CODE_FAILED).build();
                    }
                    eqMode = tlvs.get(2)[0] & 0xFF;
                    reports.add(eqStatus(new Reply(SERVICE_AUDIO, 0x4A)));
                    return reply.code(CODE_SUCCESS).build();
                case 0x4A:
                    return eqStatus(reply);
                case 0xAC:
                    return dataCapabilities(reply, tlvs);
                default:
                    break;
            }
        }
        int gestureKey = GESTURE_SETS.getOrDefault((service << 8) | commandId, (service << 8) | commandId);
        if (gestureKey == 0x0120 && query) {
            return keyFunctions(reply);
        }
        if (gestureKey == 0x0120) {
            // After a key set the buds report their key functions (01 20), as they answer the query.
            byte[] done = gesture(reply, gestures.get(gestureKey), tlvs, false);
            reports.add(keyFunctions(new Reply(service, 0x20)));
            return done;
        }
        if (gestures.containsKey(gestureKey)) {
            return gesture(reply, gestures.get(gestureKey), tlvs, query);
        }
        if (service == SERVICE_OTA && commandId != 0xBD && commandId != 0xBE) {
            return ota(reply, commandId, tlvs);
        }
        if (service == 0x09 && commandId == 0xBD) {
            // The silent-upgrade switch query (09 BD) answers what its set command (09 BE) stored.
            return setting(reply, service, 0xBE, tlvs, query);
        }
        if (service == SERVICE_AUDIO && commandId == 0xC6) {
            // The pickup (SP) mode query (2B C6) answers what its set command (2B E8) stored.
            return setting(reply, service, 0xE8, tlvs, query);
        }
        if (service == SERVICE_AUDIO && commandId == 0xC4 && !query) {
            return hdCallSet(reply, tlvs);
        }
        if (service == SERVICE_AUDIO && commandId == 0x60) {
            return wearParams(reply, tlvs, query);
        }
        if (service == SERVICE_AUDIO && commandId == 0xF8 && !query && tlvs.get(1) != null) {
            // The neck-health switch (2B F8) turns the notification state its page reads back (2B FB).
            settings.put((SERVICE_AUDIO << 8) | 0xFB, tlvs.get(1));
        }
        byte[] logOrPinch = answerLogOrPinch(reply, service, commandId, tlvs);
        logOrPinch = logOrPinch != null ? logOrPinch : glassReport(reply, service, commandId, tlvs);
        logOrPinch = logOrPinch != null ? logOrPinch : health(reply, service, commandId, tlvs);
        return logOrPinch != null ? logOrPinch : setting(reply, service, commandId, tlvs, query);
    }

    /**
     * The EQ status (2B 4A): ready (type 1), the mode in use (2), the preset modes (3), status 0 (4) and,
     * when there are any, the custom records (8), read by EqAdjustApi.parseCustomEqList.
     */
    private byte[] eqStatus(Reply reply) {
        reply.value(1, 1).value(2, eqMode).bytes(3, eqModes).value(4, 0);
        if (!customEqs.isEmpty()) {
            ByteArrayOutputStream records = new ByteArrayOutputStream();
            for (byte[] record : customEqs.values()) {
                records.write(record, 0, record.length);
            }
            reply.bytes(8, records.toByteArray());
        }
        return reply.build();
    }

    /**
     * A custom EQ (01 D2, as MbbCommandCodec.buildCustomCommand builds it): type 1 the mode (a custom slot,
     * 100-102), 2 the value count (10), 3 the name, 4 the gains, 5 what to do: 0 try the gains (the buds
     * play them while the page is edited; nothing is kept), 1 save (a new record, or the record of that
     * mode again: a rename or a choice from the list) and use it, 2 delete (the buds go back to the first
     * preset if it was in use). A save or delete is answered and the buds report their EQ status (2B 4A),
     * the list the page waits for.
     */
    private byte[] customEq(Reply reply, Map<Integer, byte[]> tlvs) {
        byte[] mode = tlvs.get(1);
        byte[] name = tlvs.get(3);
        byte[] gains = tlvs.get(4);
        byte[] operation = tlvs.get(5);
        if (mode == null || mode.length != 1 || (mode[0] & 0xFF) < 100 || (mode[0] & 0xFF) > 102
                || operation == null || operation.length != 1) {
            return reply.code(CODE_FAILED).build();
        }
        int slot = mode[0] & 0xFF;
        switch (operation[0]) {
            case 0:
                if (gains == null || gains.length != 10) {
                    return reply.code(CODE_FAILED).build();
                }
                return reply.code(CODE_SUCCESS).build();
            case 1:
                if (gains == null || gains.length != 10 || name == null || name.length == 0 || name.length > 24) {
                    return reply.code(CODE_FAILED).build();
                }
                byte[] record = new byte[36];
                record[0] = (byte) slot;
                record[1] = (byte) gains.length;
                System.arraycopy(gains, 0, record, 2, 10);
                System.arraycopy(name, 0, record, 12, name.length);
                customEqs.put(slot, record);
                eqMode = slot;
                break;
            case 2:
                if (customEqs.remove(slot) == null) {
                    return reply.code(CODE_FAILED).build();
                }
                if (eqMode == slot) {
                    eqMode = eqModes[0];
                }
                break;
            default:
                return reply.code(CODE_FAILED).build();
        }
        reports.add(eqStatus(new Reply(SERVICE_AUDIO, 0x4A)));
        return reply.code(CODE_SUCCESS).build();
    }

    /**
     * The double-click functions in the key-function form: type 1 the touch earphone's one function,
     * 2 left, 3 the functions offered, 5 right.
     */
    private byte[] keyFunctions(Reply reply) {
        int[] sides = gestures.get(0x0120);
        return reply.value(1, sides[2]).value(2, sides[0]).bytes(3, new byte[]{0, 1, 2, 7, (byte) 255})
                .value(5, sides[1]).build();
    }

    /**
     * Per-side gesture function: a query answers each side it asks for (types 1-3); a set stores each
     * side it carries and answers in type 3 the side done (0 left, 2 right), as
     * CommandParser.parseEarStatus reads it; a set with no side is answered 1 (failed).
     */
    private byte[] gesture(Reply reply, int[] sides, Map<Integer, byte[]> tlvs, boolean query) {
        int done = 1;
        for (Map.Entry<Integer, byte[]> entry : tlvs.entrySet()) {
            int type = entry.getKey();
            if (type < 1 || type > 3) {
                continue;
            }
            if (query) {
                reply.value(type, sides[type - 1]);
            } else if (entry.getValue().length == 1) {
                sides[type - 1] = entry.getValue()[0] & 0xFF;
                done = type == 2 ? 2 : 0;
            }
        }
        if (query) {
            return reply.build();
        }
        return reply.value(3, done).code(done == 1 ? CODE_FAILED : CODE_SUCCESS).build();
    }

    /**
     * Smart pass-through (2B 44, the code's id): type 1 on/off, type 2 the revert minutes, one byte each.
     * A set answers success (type 127, 0) and, as the buds do, reports the new state (2B 8E).
     */
    private byte[] smartPassThrough(Reply reply, Map<Integer, byte[]> tlvs, boolean query) {
        if (!query) {
            byte[] on = tlvs.get(1);
            byte[] minutes = tlvs.get(2);
            if (on == null || on.length != 1 || minutes == null || minutes.length != 1) {
                return reply.code(CODE_FAILED).build();
            }
            passThrough = on[0] & 0xFF;
            passThroughMinutes = minutes[0] & 0xFF;
            reports.add(new Reply(SERVICE_AUDIO, 0x8E).value(1, passThrough).value(2, passThroughMinutes).build());
            return reply.code(CODE_SUCCESS).build();
        }
        return reply.value(1, passThrough).value(2, passThroughMinutes).build();
    }

    /**
     * One packet of the hearing effect (2B 3D 01 lenH lenL session count number crcH crcL content):
     * a packet whose CRC-16 over the content does not match is asked again (type 2,
     * its number); after the last packet the effect of that session (the mode) is applied and the
     * transfer ends (type 3, 0 done). Packets before the last get no answer.
     */
    private byte[] hearingPacket(Reply reply, byte[] command) {
        if (command.length < 10) {
            return reply.code(CODE_FAILED).build();
        }
        int count = command[6] & 0xFF;
        int number = command[7] & 0xFF;
        byte[] content = Arrays.copyOfRange(command, 10, command.length);
        int crc = ((command[8] & 0xFF) << 8) | (command[9] & 0xFF);
        if (crc != crc16(content, content.length)) {
            return reply.value(2, number).build();
        }
        if (number == 1) {
            hearingPackets.clear();
        }
        hearingPackets.put(number, content);
        if (number < count) {
            return null;
        }
        ByteArrayOutputStream effect = new ByteArrayOutputStream();
        for (int i = 1; i <= count; i++) {
            byte[] part = hearingPackets.get(i);
            if (part == null) {
                return reply.value(3, 1).build();
            }
            effect.write(part, 0, part.length);
        }
        hearingEffect = effect.toByteArray();
        hearingMode = command[5];
        return reply.value(3, 0).build();
    }

    /**
     * Feature switch: type 1 holds the feature key, type 2 the new state (empty for a query). The
     * reply carries the key and the current state.
     */
    private byte[] featureSwitch(Reply reply, Map<Integer, byte[]> tlvs) {
        byte[] key = tlvs.get(1);
        byte[] state = tlvs.get(2);
        if (key == null || key.length != 1) {
            return reply.code(CODE_FAILED).build();
        }
        int feature = key[0] & 0xFF;
        if (state != null && state.length == 1) {
            featureSwitches.put(feature, state[0] & 0xFF);
        }
        return reply.value(1, feature).value(2, featureSwitches.getOrDefault(feature, 0)).build();
    }

    private byte[] deviceName(Reply reply, byte[] newName) {
        if (newName == null) {
            return reply.text(1, name).build();
        }
        // Names are at most 30 bytes and not empty.
        if (newName.length == 0 || newName.length > 30) {
            return reply.code(CODE_FAILED).build();
        }
        name = new String(newName, StandardCharsets.UTF_8);
        return reply.code(CODE_SUCCESS).build();
    }

    /**
     * Noise control setting: type 1 holds the mode, optionally followed by the level. Modes above 2
     * are refused with result 1.
     */
    private byte[] noiseControl(Reply reply, byte[] value) {
        if (value == null || value.length == 0 || (value[0] & 0xFF) > 2) {
            return reply.value(1, 1).build();
        }
        ancMode = value[0] & 0xFF;
        if (value.length > 1 && value[1] != (byte) 0xFF) {
            ancLevel = value[1] & 0xFF;
        }
        // Like the earbuds, it then reports the new mode and level (command 0x2A) by itself.
        reports.add(new Reply(SERVICE_AUDIO, 0x2A).bytes(1, new byte[]{(byte) ancLevel, (byte) ancMode}).build());
        return reply.value(1, 0).build();
    }

    /**
     * One paired host: count, index, address, connection, primary, reconnect permission, name and
     * audio auto-switch permission.
     */
    private byte[] pairedHost(Reply reply, byte[] index) {
        int wanted = index == null || index.length == 0 ? 0 : index[0] & 0xFF;
        if (wanted >= hosts.size()) {
            return reply.code(CODE_FAILED).build();
        }
        String mac = new java.util.ArrayList<>(hosts.keySet()).get(wanted);
        return reply.value(2, hosts.size()).value(3, wanted).bytes(4, fromMac(mac))
                .value(5, connectedHosts.contains(mac) ? 1 : 0).value(7, mac.equals(primaryHost) ? 1 : 0)
                .value(8, noAutoConnect.contains(mac) ? 0 : 1).text(9, hosts.get(mac))
                .value(10, noAudioSwitch.contains(mac) ? 0 : 1).build();
    }

    /**
     * Host operations by type: 1 connect, 2 disconnect, 3 unpair, 4 allow and 5 forbid reconnecting,
     * 6 allow and 7 forbid switching audio over to the host by itself.
     * The reply carries the result (type 30, 0 for done) and the operation (type 31).
     */
    private byte[] hostOperation(Reply reply, Map<Integer, byte[]> tlvs) {
        for (Map.Entry<Integer, byte[]> entry : tlvs.entrySet()) {
            if (entry.getValue().length != 6) {
                continue;
            }
            String mac = toMac(entry.getValue());
            int operation = entry.getKey();
            boolean known = hosts.containsKey(mac);
            if (known) {
                if (operation == 1) {
                    connectedHosts.add(mac);
                } else if (operation == 2) {
                    connectedHosts.remove(mac);
                } else if (operation == 3) {
                    hosts.remove(mac);
                    connectedHosts.remove(mac);
                } else if (operation == 4) {
                    noAutoConnect.remove(mac);
                } else if (operation == 5) {
                    noAutoConnect.add(mac);
                } else if (operation == 6) {
                    noAudioSwitch.remove(mac);
                } else if (operation == 7) {
                    noAudioSwitch.add(mac);
                }
            }
            return reply.value(30, known ? 0 : 1).value(31, operation).build();
        }
        return reply.code(CODE_FAILED).build();
    }

    private static String toMac(byte[] bytes) {
        StringBuilder mac = new StringBuilder();
        for (byte each : bytes) {
            if (mac.length() > 0) {
                mac.append(':');
            }
            mac.append(String.format("%02X", each & 0xFF));
        }
        return mac.toString();
    }

    private static byte[] fromMac(String mac) {
        String hex = mac.replace(":", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Any other command: a setting stores its first value, a query reads it back under the types it
     * asks for. Nothing stored yet is answered with CODE_FAILED.
     */
    private byte[] setting(Reply reply, int service, int commandId, Map<Integer, byte[]> tlvs, boolean query) {
        int key = (service << 8) | commandId;
        if (!query) {
            byte[] value = null;
            for (byte[] each : tlvs.values()) {
                if (each.length > 0) {
                    value = each;
                    break;
                }
            }
            settings.put(key, value);
            // Result 0 (done) under types 1 and 2, as the app's setting parsers read either.
            return reply.value(1, 0).value(2, 0).code(CODE_SUCCESS).build();
        }
        byte[] stored = settings.get(key);
        if (stored == null) {
            return reply.code(CODE_FAILED).build();
        }
        // The value is answered under each type the query asks for.
        for (int type : tlvs.keySet()) {
            reply.bytes(type, stored);
        }
        return reply.build();
    }

    /**
     * A setting kept per TLV type: a set stores each value under its type, a query answers each
     * type it asks for that has a value.
     */
    private byte[] typedSetting(Reply reply, int key, Map<Integer, byte[]> tlvs, boolean query) {
        for (Map.Entry<Integer, byte[]> entry : tlvs.entrySet()) {
            int typedKey = (key << 8) | entry.getKey();
            if (!query) {
                typedSettings.put(typedKey, entry.getValue());
            } else if (typedSettings.containsKey(typedKey)) {
                reply.bytes(entry.getKey(), typedSettings.get(typedKey));
            }
        }
        return query ? reply.build() : reply.code(CODE_SUCCESS).build();
    }

    private void send(byte[] payload) throws IOException {
        byte[] frame;
        if (payload.length + 6 <= MAX_FRAME) {
            frame = frame(0, -1, payload, 0, payload.length);
        } else {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            int partSize = MAX_FRAME - 7;
            int parts = (payload.length + partSize - 1) / partSize;
            for (int i = 0; i < parts; i++) {
                int from = i * partSize;
                int type = i == parts - 1 ? 3 : (i == 0 ? 1 : 2);
                byte[] part = frame(type, i, payload, from, Math.min(partSize, payload.length - from));
                all.write(part, 0, part.length);
            }
            frame = all.toByteArray();
        }
        synchronized (this) {
            if (corruptNextReply) {
                corruptNextReply = false;
                frame[frame.length - 1] ^= 0x5A;
            }
        }
        // A reply goes back on the link that asked; a report of the buds' own on every link up. A link that
        // fails the write is one the phone has left (its reader ended): it is dropped, and the others still get it.
        if (link.get() != null) {
            link.get().write(frame);
            link.get().flush();
            return;
        }
        for (OutputStream out : links) {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException gone) {
                links.remove(out);
            }
        }
    }

    static byte[] frame(int type, int index, byte[] payload, int from, int count) {
        int head = index < 0 ? 4 : 5;
        byte[] frame = new byte[head + count + 2];
        int length = frame.length - 5;
        frame[0] = (byte) START;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = (byte) type;
        if (index >= 0) {
            frame[4] = (byte) index;
        }
        System.arraycopy(payload, from, frame, head, count);
        int crc = crc16(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        return frame;
    }

    private static boolean crcMatches(byte[] frame) {
        int crc = crc16(frame, frame.length - 2);
        return frame[frame.length - 2] == (byte) (crc >> 8) && frame[frame.length - 1] == (byte) crc;
    }

    /**
     * CRC-16 (polynomial 0x1021, initial value 0), over the frame from the start byte.
     */
    static int crc16(byte[] data, int count) {
        int crc = 0;
        for (int i = 0; i < count; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * Builds a reply: service id, command id and TLVs.
     */
    private static final class Reply {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Reply(int service, int commandId) {
            out.write(service);
            out.write(commandId);
        }

        Reply bytes(int type, byte[] value) {
            out.write(type);
            if (value.length < 0x80) {
                out.write(value.length);
            } else {
                out.write(0x80 | (value.length >> 7));
                out.write(value.length & 0x7F);
            }
            out.write(value, 0, value.length);
            return this;
        }

        Reply value(int type, int value) {
            return bytes(type, new byte[]{(byte) value});
        }

        Reply text(int type, String value) {
            return bytes(type, value.getBytes(StandardCharsets.UTF_8));
        }

        Reply code(int code) {
            return bytes(TYPE_ERROR_CODE, new byte[]{(byte) (code >> 24), (byte) (code >> 16), (byte) (code >> 8),
                    (byte) code});
        }

        byte[] build() {
            return out.toByteArray();
        }
    }

    // The primary ear (1 left, 2 right) the buds keep: the one that talks to the phone.
    private int primaryEar = 1;

    /**
     * AT^EARSIDE? answers the primary ear; AT^EARMSMODE hands the primary role to the other bud.
     */
    private synchronized String primaryEar(String at) {
        if (at.startsWith("EARMSMODE")) {
            primaryEar = 3 - primaryEar;
            return "\r\nOK\r\n";
        }
        return "\r\n^EARSIDE:" + primaryEar + "\r\n\r\nOK\r\n";
    }

    /**
     * The ID auth commands (IdAuthManager, the ids MbbMessageCodec gives them): auth status 2B FD, RSA public
     * key 2B 43, work key 2B 24, challenge 01 DC, HMAC answer 2B 55, clear key index 01 DF.
     */
    private static final java.util.Set<Integer> ID_AUTH_COMMANDS = java.util.Set.of(0x2BFD, 0x2B43, 0x2B24, 0x01DC,
            0x2B55, 0x01DF);

    /** The headset's own RSA key pair for ID auth, made on first use (3072 bits: a 422-byte public key). */
    private java.security.KeyPair idAuthKeys;

    /** The work key the app sent (decrypted with the private key), by the ID it came with. */
    private final Map<String, byte[]> idAuthWorkKeys = new HashMap<>();

    /** The challenges issued and not yet answered, by ID; each is answered once. */
    private final Map<String, java.util.List<byte[]>> idAuthChallenges = new HashMap<>();

    /**
     * ID auth, headset side, in the forms IdAuthManager reads: status (type 127: 1 a work key is held for the
     * ID, 0 none), public key (type 3, X.509), work key stored (type 127: 0 done), challenge (type 6, 16 random
     * bytes), the app's HMAC-SHA256 (key: the challenge, data: the work key, as the app computes it) checked
     * (type 3: 0 holds, with a 16-byte salt in type 4; 1 fails), key index cleared (type 7: 0).
     */
    private byte[] idAuth(Reply reply, int command, Map<Integer, byte[]> tlvs) {
        String id = tlvs.get(1) == null ? "" : new String(tlvs.get(1), StandardCharsets.UTF_8);
        java.security.SecureRandom random = new java.security.SecureRandom();
        try {
            switch (command) {
                case 0x2BFD:
                    return reply.code(idAuthWorkKeys.containsKey(id) ? 1 : 0).build();
                case 0x2B43:
                    if (idAuthKeys == null) {
                        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                        generator.initialize(3072);
                        idAuthKeys = generator.generateKeyPair();
                    }
                    return reply.bytes(3, idAuthKeys.getPublic().getEncoded()).build();
                case 0x2B24:
                    javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPADDING");
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, idAuthKeys.getPrivate());
                    idAuthWorkKeys.put(id, cipher.doFinal(tlvs.get(2)));
                    idAuthChallenges.remove(id);
                    return reply.code(0).build();
                case 0x01DC:
                    if (!idAuthWorkKeys.containsKey(id)) {
                        return reply.code(CODE_FAILED).build();
                    }
                    byte[] challenge = new byte[16];
                    random.nextBytes(challenge);
                    idAuthChallenges.computeIfAbsent(id, unused -> new java.util.ArrayList<>()).add(challenge);
                    return reply.bytes(6, challenge).build();
                case 0x2B55:
                    byte[] workKey = idAuthWorkKeys.get(id);
                    for (byte[] issued : idAuthChallenges.getOrDefault(id, new java.util.ArrayList<>())) {
                        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
                        mac.init(new javax.crypto.spec.SecretKeySpec(issued, "HmacSHA256"));
                        if (workKey != null && java.security.MessageDigest.isEqual(mac.doFinal(workKey), tlvs.get(2))) {
                            idAuthChallenges.get(id).remove(issued);
                            byte[] salt = new byte[16];
                            random.nextBytes(salt);
                            keepHealthKey(workKey, salt);
                            return reply.value(3, 0).bytes(4, salt).build();
                        }
                    }
                    return reply.value(3, 1).build();
                default:
                    idAuthWorkKeys.remove(id);
                    idAuthChallenges.remove(id);
                    return reply.value(7, 0).build();
            }
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            // No key pair yet, an unreadable work key or a missing value.
            return reply.code(CODE_FAILED).build();
        }
    }

    // Firmware upgrade, the device side (service 09, ids as OtaUpgradePresenter's receive switch and log
    // texts give them): check 01, parameter negotiation 02, data requests 03 (asked by the buds), data
    // 04; reports 05 received size, 06 validity, 07 error code, 0A the buds' own upgrade request. The
    // app's status (09 BB) and cancel (09 B9) use the ids MbbCommandCodec assigns.
    private static final int SERVICE_OTA = 0x09;

    /**
     * A stand-in firmware image: "SBFW", the version (16 bytes, UTF-8, zero padded), the body's length
     * and the body's CRC-32 (4 bytes each, high byte first), then the body.
     */
    public static final int FIRMWARE_HEADER = 28;

    // Negotiated: a packet unit of 509 bytes (500 of data), 3 s that the buds wait for the data they
    // asked for, 3 s to restart; the buds ask for 4 packets at a time.
    private static final int OTA_UNIT = 509;

    private static final int OTA_DATA = OTA_UNIT - 9;

    private static final int OTA_WINDOW = 4 * OTA_DATA;

    private static final int OTA_WAIT_SECONDS = 3;

    private static final int OTA_RESTART_SECONDS = 3;

    // Battery (in percent, the lower bud) an upgrade needs.
    private static final int OTA_BATTERY = 20;

    // The check's mode (0 from the page, 2 silent), -1 with no upgrade going on.
    private int otaMode = -1;

    // The image as received: the header until it has come, then header and body.
    private byte[] otaImage = new byte[FIRMWARE_HEADER];

    private int otaReceived;

    private int otaAsked;

    private final java.util.Set<Integer> otaPackets = new java.util.HashSet<>();

    // Counts the data requests: a wait that outlives its request ends without effect.
    private int otaRequests;

    /** Builds a firmware image in the stand-in's format (as the vendor's build would). */
    public static byte[] firmwareImage(String version, byte[] body) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(body);
        java.nio.ByteBuffer image = java.nio.ByteBuffer.allocate(FIRMWARE_HEADER + body.length);
        image.put("SBFW".getBytes(StandardCharsets.US_ASCII));
        image.put(Arrays.copyOf(version.getBytes(StandardCharsets.UTF_8), 16));
        image.putInt(body.length).putInt((int) crc.getValue()).put(body);
        return image.array();
    }

    public synchronized String getFirmwareVersion() {
        return firmwareVersion;
    }

    /** The package name the firmware server files this model's images under (01 07, type 0F). */
    public String otaPackageName() {
        return "standin.firmware." + model;
    }

    private byte[] ota(Reply reply, int commandId, Map<Integer, byte[]> tlvs) {
        switch (commandId) {
            case 0x01:
                byte[] mode = tlvs.get(3);
                boolean charged = Math.min(battery[0], battery[1]) >= OTA_BATTERY;
                otaMode = charged && mode != null && mode.length == 1 ? mode[0] : -1;
                otaImage = new byte[FIRMWARE_HEADER];
                otaReceived = 0;
                if (otaMode == 2) {
                    // Silent: the buds ask for the upgrade themselves once checked.
                    reports.add(new Reply(SERVICE_OTA, 0x0A).value(1, 1).build());
                }
                // 109002: the battery is too low.
                return reply.value(4, OTA_BATTERY).code(charged ? CODE_SUCCESS : 109002).build();
            case 0x02:
                return reply.bytes(1, new byte[]{0, OTA_WAIT_SECONDS}).bytes(2, new byte[]{0, OTA_RESTART_SECONDS})
                        .bytes(3, new byte[]{(byte) (OTA_UNIT >> 8), (byte) OTA_UNIT}).bytes(4, new byte[]{0, 0})
                        .value(5, 0).value(6, 1).code(CODE_SUCCESS).build();
            case 0xBB:
                byte[] status = tlvs.get(1);
                if (otaMode >= 0 && status != null && status.length == 1 && status[0] == 1) {
                    // Negotiated: the buds ask for the header first.
                    askForData(0, FIRMWARE_HEADER);
                } else {
                    otaMode = -1;
                }
                return null;
            case 0x04:
                otaData(tlvs);
                return null;
            case 0x03:
                // The app's answer to a data request (with acknowledgement on): nothing to do.
                return null;
            case 0xB9:
                otaMode = -1;
                otaRequests++;
                return reply.code(CODE_SUCCESS).build();
            default:
                return setting(reply, SERVICE_OTA, commandId, tlvs, isQuery(tlvs));
        }
    }

    /** Queues a data request (09 03: offset, length, the packets already had) and waits for the data. */
    private void askForData(int offset, int length) {
        otaAsked = length;
        otaPackets.clear();
        int request = ++otaRequests;
        int packets = (length + OTA_DATA - 1) / OTA_DATA;
        reports.add(new Reply(SERVICE_OTA, 0x03).bytes(1, int4(offset)).bytes(2, int4(length))
                .bytes(3, new byte[(packets + 7) / 8]).build());
        OutputStream out = link.get() != null ? link.get() : toPhone;
        Thread wait = new Thread(() -> {
            try {
                Thread.sleep(OTA_WAIT_SECONDS * 1000L);
                byte[][] messages;
                synchronized (this) {
                    if (request != otaRequests || otaMode < 0) {
                        return;
                    }
                    // The data asked for did not come (the file is shorter than its header says).
                    messages = otaRefuse(109011);
                }
                link.set(out);
                for (byte[] message : messages) {
                    send(message);
                    Thread.sleep(100);
                }
            } catch (IOException | InterruptedException e) {
                // The link has ended.
            }
        }, "StandInHeadset-ota-wait");
        wait.setDaemon(true);
        wait.start();
    }

    /** Keeps one data packet (09 04: data, packet number, offset); a full range leads to the next step. */
    private void otaData(Map<Integer, byte[]> tlvs) {
        byte[] data = tlvs.get(1);
        if (otaMode < 0 || data == null || tlvs.get(2) == null || tlvs.get(3) == null) {
            return;
        }
        int packet = java.nio.ByteBuffer.wrap(tlvs.get(2)).getInt();
        int at = java.nio.ByteBuffer.wrap(tlvs.get(3)).getInt() + packet * OTA_DATA;
        if (at != otaReceived + packet * OTA_DATA || packet * OTA_DATA + data.length > otaAsked) {
            return;
        }
        System.arraycopy(data, 0, otaImage, at, data.length);
        otaPackets.add(packet);
        if (otaPackets.size() < (otaAsked + OTA_DATA - 1) / OTA_DATA) {
            return;
        }
        otaReceived += otaAsked;
        otaRequests++;
        if (otaReceived == FIRMWARE_HEADER && otaImage.length == FIRMWARE_HEADER) {
            java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(otaImage);
            int length = header.getInt(20);
            if (!"SBFW".equals(new String(otaImage, 0, 4, StandardCharsets.US_ASCII)) || length < 0) {
                // 300406: the firmware header cannot be read.
                reports.addAll(Arrays.asList(otaRefuse(300406)));
                return;
            }
            otaImage = Arrays.copyOf(otaImage, FIRMWARE_HEADER + length);
        }
        reports.add(otaSize(90));
        if (otaReceived < otaImage.length) {
            askForData(otaReceived, Math.min(OTA_WINDOW, otaImage.length - otaReceived));
            return;
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(otaImage, FIRMWARE_HEADER, otaImage.length - FIRMWARE_HEADER);
        if ((int) crc.getValue() != java.nio.ByteBuffer.wrap(otaImage).getInt(24)) {
            // 300410: the package fails its check.
            reports.addAll(Arrays.asList(otaRefuse(300410)));
            return;
        }
        reports.add(new Reply(SERVICE_OTA, 0x06).value(1, 1).value(2, OTA_RESTART_SECONDS).value(3, 0).build());
        // Installed: the buds restart (the link ends) and run the new version.
        firmwareVersion = new String(otaImage, 4, 16, StandardCharsets.UTF_8).replace("\0", "");
        otaMode = -1;
        restarting = true;
        installed = true;
    }

    /** The received size (09 05): the image's size, what has come, the share of the whole upgrade. */
    private byte[] otaSize(int ratio) {
        int size = otaImage.length > FIRMWARE_HEADER ? otaImage.length : otaReceived;
        return new Reply(SERVICE_OTA, 0x05).bytes(1, int4(size)).bytes(2, int4(otaReceived)).value(3, ratio).build();
    }

    /** Refuses the image: what has come (09 05), not valid (09 06), the reason (09 07); the upgrade ends. */
    private byte[][] otaRefuse(int code) {
        byte[][] messages = {otaSize(90), new Reply(SERVICE_OTA, 0x06).value(1, 0).value(2, 0).value(3, 1).build(),
            new Reply(SERVICE_OTA, 0x07).code(code).build()};
        otaMode = -1;
        return messages;
    }

    private static byte[] int4(int value) {
        return java.nio.ByteBuffer.allocate(4).putInt(value).array();
    }

    // ---- Head angle and ear-tip trend reports ----

    // Head angle in degrees (pitch below 0 = head down, yaw above 0 = turned left, roll above 0 = bent
    // right); "standin.headset.angle" = "pitch,yaw,roll" sets it at the start.
    private final int[] headAngle = parseAngle(System.getProperty("standin.headset.angle", "0,0,0"));

    // Ear-tip fit: how many of the 50 samples of a trend frame show the seal leaking (0 = a good fit).
    private int earTipLeaks = 0;

    private Thread neckReporter;

    private static int[] parseAngle(String text) {
        String[] parts = text.split(",");
        int[] angle = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) {
            angle[i] = Integer.parseInt(parts[i].trim());
        }
        return angle;
    }

    /** Moves the wearer's head: the next angle reports (2B 73) carry it. */
    public synchronized void setHeadAngle(int pitch, int yaw, int roll) {
        headAngle[0] = pitch;
        headAngle[1] = yaw;
        headAngle[2] = roll;
    }

    /** Sets the ear-tip fit: the number of leaking samples (0..50) in each trend frame (2B 27). */
    public synchronized void setEarTipLeaks(int leaks) {
        earTipLeaks = Math.max(0, Math.min(50, leaks));
    }

    /**
     * Every 200 ms, while the app has the angle reports on (the notification switch 2B FB, type 1 =
     * 1, kept and answered by the generic setting), an angle frame 2B 73 (type 1: pitch, yaw, roll,
     * two bytes each), also while the glasses' report is open (glassReport); every 5 s, while the
     * fit check runs (started by 2B C8, ended by 2B C9) with both buds in, a trend frame 2B 27 (type
     * 2: 50 sample pairs, 1 = leaking). The thread lives as long as the JVM, so the phone's
     * pipe always has a live writer.
     */
    private synchronized void startNeckReports() {
        if (neckReporter != null) {
            return;
        }
        neckReporter = new Thread(() -> {
            for (int tick = 0; ; tick++) {
                try {
                    Thread.sleep(200);
                    byte[] angle = null;
                    byte[] trend = null;
                    synchronized (this) {
                        byte[] reportsOn = settings.get((SERVICE_AUDIO << 8) | 0xFB);
                        if (reportsOn != null && reportsOn.length == 1 && reportsOn[0] == 1 || glassReportOpen()) {
                            byte[] value = new byte[6];
                            for (int i = 0; i < 3; i++) {
                                value[2 * i] = (byte) (headAngle[i] >> 8);
                                value[2 * i + 1] = (byte) headAngle[i];
                            }
                            angle = new Reply(SERVICE_AUDIO, 0x73).bytes(1, value).build();
                        }
                        if (tick % 25 == 0 && fitCheckRunning && wearState == 3) {
                            byte[] samples = new byte[100];
                            for (int i = 0; i < earTipLeaks; i++) {
                                samples[2 * i] = 1;
                            }
                            trend = new Reply(SERVICE_AUDIO, 0x27).bytes(2, samples).build();
                        }
                    }
                    if (angle != null) {
                        send(angle);
                    }
                    if (trend != null) {
                        send(trend);
                    }
                } catch (IOException e) {
                    // A link that failed is dropped in send; the reports go on on the others.
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "StandInHeadset-reports-" + address);
        neckReporter.setDaemon(true);
        neckReporter.start();
    }

    /**
     * HD call set (2B C4, type 1): stored as the query (type 3) reads it back and, as the buds do,
     * reported with the new state (2B 46, type 3), which the sound-quality page listens for.
     */
    private byte[] hdCallSet(Reply reply, Map<Integer, byte[]> tlvs) {
        byte[] answer = setting(reply, SERVICE_AUDIO, 0xC4, tlvs, false);
        byte[] state = settings.get((SERVICE_AUDIO << 8) | 0xC4);
        if (state != null) {
            reports.add(new Reply(SERVICE_AUDIO, 0x46).bytes(3, state).build());
        }
        return answer;
    }

    // Fault logs the buds keep, by module (the notice's event info), each a file name and its bytes.
    private final Map<Integer, Map<String, byte[]>> faultLogs = new LinkedHashMap<>();

    // Pinch chat: the support capability the buds answer on 2B 38 (3 = they can pinch-chat, 0 = not).
    private int pinchChatCapability = 3;

    /**
     * The buds record a fault: they keep a log file (name, text) under the module and send the log
     * notice at once (0A 11: type 1, six bytes, the event type 1 at [2] and the module at [5]). The phone
     * then fetches the module's file list, each file's size and its data (0A 05 messages).
     */
    public void reportFault(int module, String name, String text) throws IOException {
        synchronized (this) {
            faultLogs.computeIfAbsent(module, key -> new LinkedHashMap<>())
                    .put(name, text.getBytes(StandardCharsets.UTF_8));
        }
        send(new Reply(0x0A, 0x11).bytes(1, new byte[]{0, 0, 1, 0, 0, (byte) module}).build());
    }

    /**
     * The support capability answered on 2B 38 (3 = pinch chat supported, 0 = not); set before the app
     * connects, as it asks once on connecting.
     */
    public synchronized void setPinchChatCapability(int capability) {
        pinchChatCapability = capability;
    }

    /**
     * A pinch on a bud, reported at once as the buds report it (2B, the event's command id, type 1 the
     * value): 0x67 value 1 starts a voice message, 0x67 value 0 ends it; 0x68 value 0 sends it, 0x68
     * value 1 cancels it.
     */
    public void pinch(int commandId, int value) throws IOException {
        send(new Reply(SERVICE_AUDIO, commandId).value(1, value).build());
    }

    /**
     * The fault-log commands (as MbbMessageCodec gives them: file list 2B 52, log parameters 2B 0F, file
     * information 01 E3, file request 0A 04) and the pinch-chat queries (2B 38 support, 2B 39 play
     * condition); null for any other command.
     */
    private byte[] answerLogOrPinch(Reply reply, int service, int commandId, Map<Integer, byte[]> tlvs) {
        int key = (service << 8) | commandId;
        if (key == 0x2B38) {
            return reply.value(1, pinchChatCapability).build();
        }
        if (key == 0x2B39) {
            // Type 2: 1 = a message can be played now (the buds pinch-chat and one is in the ear), else 0.
            return reply.value(2, pinchChatCapability == 3 && wearState != 0 ? 1 : 0).build();
        }
        if (key == 0x2B52) {
            byte[] module = tlvs.get(1);
            Map<String, byte[]> files = module == null || module.length != 1 ? null : faultLogs.get(module[0] & 0xFF);
            return files == null ? reply.code(CODE_FAILED).build() : reply.text(1, String.join(";", files.keySet())).build();
        }
        if (key == 0x2B0F) {
            // Transfer unit 512 bytes (type 3), at most 64 KiB a request (type 4), 5 s timeout (type 5).
            return reply.bytes(3, new byte[]{2, 0}).bytes(4, new byte[]{0, 1, 0, 0}).bytes(5, new byte[]{0, 5}).build();
        }
        if (key == 0x01E3 || key == 0x0A04) {
            byte[] name = tlvs.get(1);
            byte[] log = null;
            for (Map<String, byte[]> files : faultLogs.values()) {
                if (name != null && files.containsKey(new String(name, StandardCharsets.US_ASCII))) {
                    log = files.get(new String(name, StandardCharsets.US_ASCII));
                }
            }
            if (log == null) {
                return reply.code(CODE_FAILED).build();
            }
            if (key == 0x01E3) {
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(log);
                return reply.bytes(2, java.nio.ByteBuffer.allocate(4).putInt(log.length).array())
                        .bytes(3, java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array()).build();
            }
            // The file from the offset asked (type 2) for the length asked (type 3), in 512-byte messages
            // (0A 05, a sequence byte, then the data) after the reply.
            int offset = tlvs.get(2) == null || tlvs.get(2).length != 4 ? 0 : java.nio.ByteBuffer.wrap(tlvs.get(2)).getInt();
            int length = tlvs.get(3) == null || tlvs.get(3).length != 4 ? 0 : java.nio.ByteBuffer.wrap(tlvs.get(3)).getInt();
            if (offset < 0 || length <= 0 || offset > log.length) {
                return reply.code(CODE_FAILED).build();
            }
            int end = Math.min(log.length, offset + length);
            for (int from = offset, sequence = 0; from < end; from += 512, sequence++) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(new byte[]{0x0A, 0x05, (byte) sequence}, 0, 3);
                data.write(log, from, Math.min(512, end - from));
                reports.add(data.toByteArray());
            }
            return reply.bytes(1, name).bytes(2, java.nio.ByteBuffer.allocate(4).putInt(offset).array())
                    .code(CODE_SUCCESS).build();
        }
        return null;
    }

    // When this wear began (0: no bud in the ear); -Dstandin.headset.worn=<minutes> puts it that far back.
    private volatile long wornSince = System.currentTimeMillis() - Long.getLong("standin.headset.worn", 0L) * 60000L;

    // Whether this wear's reminder was reported (once a wear, as the buds do).
    private volatile boolean wearReminded;

    // Whether the phone has asked the wear state (2B BB): a reminder before it would find no bud worn.
    private volatile boolean wearAsked;

    /** Minutes the buds have been worn in this wear (0 with no bud in the ear). */
    public int getWornMinutes() {
        long since = wornSince;
        return since == 0 ? 0 : (int) ((System.currentTimeMillis() - since) / 60000L);
    }

    /**
     * The buds have been in the ear for these minutes (the wear goes on from there); at or past the
     * threshold, the buds report the reminder at once.
     */
    public void setWornMinutes(int minutes) throws IOException {
        wornSince = System.currentTimeMillis() - minutes * 60000L;
        wearReminded = false;
        byte[] report = wearReminder();
        if (report != null) {
            send(report);
        }
    }

    /** A wear ends when no bud is in the ear; it begins when one goes in. */
    private void keepWornTime(int state) {
        if (state == 0) {
            wornSince = 0;
        } else if (wornSince == 0) {
            wornSince = System.currentTimeMillis();
            wearReminded = false;
        }
    }

    /**
     * Single-wear reminder: with the reminder on (2B 61) and this wear at or past the buds' threshold
     * (the one the app wrote, 2B 60), the buds report it once a wear (2B 61, type 3 = 1), once the phone
     * has the wear state.
     */
    private byte[] wearReminder() {
        byte[] on = settings.get((SERVICE_AUDIO << 8) | 0x61);
        if (!wearAsked || wearReminded || on == null || on.length != 1 || on[0] != 1 || getWornMinutes() < wearThreshold) {
            return null;
        }
        wearReminded = true;
        return new Reply(SERVICE_AUDIO, 0x61).value(3, 1).build();
    }

    /** A wear already past the threshold when the phone asks (2B BB): reported after the answer. */
    private void queueWearReminder() {
        byte[] report = wearReminder();
        if (report != null) {
            reports.add(report);
        }
    }

    /** The hearing effect last received whole on 2B 3D (empty before the first). */
    public synchronized byte[] getHearingEffect() {
        return hearingEffect.clone();
    }

    // The buds' charge log (AT^BATMANAGER): per charge the level reached, the voltage in mV, the battery
    // temperature in degrees Celsius, the charge's length and the battery's charging time in seconds.
    // The buds come with twelve past charges, logged at -Dstandin.headset.chargetemp degrees (default 30).
    private final java.util.List<int[]> chargeLog = pastCharges(Integer.getInteger("standin.headset.chargetemp", 30));

    private static java.util.List<int[]> pastCharges(int celsius) {
        java.util.List<int[]> log = new java.util.ArrayList<>();
        for (int i = 0; i < 12; i++) {
            log.add(new int[] {100, 4380, celsius, 3600, 3540});
        }
        return log;
    }

    /**
     * Adds a charge to the buds' charge log (AT^BATMANAGER): the level it reached, the battery's voltage
     * (mV) and temperature (degrees Celsius), the charge's length and the battery's charging time (s).
     */
    public synchronized void addCharge(int level, int millivolts, int celsius, int seconds, int batterySeconds) {
        chargeLog.add(new int[] {level, millivolts, celsius, seconds, batterySeconds});
    }

    /**
     * The charge log, a line per charge: time/level/voltage/charge current/discharge current/health/
     * temperature/state/charge index/charge time/full charges/charges/battery charge time/discharge time.
     */
    private String chargeLogAnswer() {
        StringBuilder log = new StringBuilder("\r\n^BATMANAGER:");
        int full = 0;
        for (int i = 0; i < chargeLog.size(); i++) {
            int[] charge = chargeLog.get(i);
            full += charge[0] == 100 ? 1 : 0;
            log.append("\r\n^INFO:").append(i).append('/').append(charge[0]).append('/').append(charge[1])
                .append("/500/0/100/").append(charge[2]).append("/0/").append(i + 1).append('/').append(charge[3])
                .append('/').append(full).append('/').append(i + 1).append('/').append(charge[4]).append("/0");
        }
        return log.append("\r\n\r\nOK\r\n").toString();
    }

    // ---- Glasses' report and fit check ----

    // Until when the glasses keep their report open (ms; 0 = closed).
    private volatile long glassReportUntil;

    // Whether the ear-tip fit check runs (2B C8 started it, 2B C9 not yet ended it).
    private volatile boolean fitCheckRunning;

    /**
     * The sync's report commands (ids as MbbCommandCodec gives them): opening the history (2B A4) or a
     * section of it (01 E6) opens the glasses' report, the heartbeat (01 D8, every 20 s) keeps it open;
     * it closes 60 s after the last of them (three missed beats). While it is open the angle frames
     * (2B 73) stream. The heartbeat answers success; the others as a setting. Null for other commands.
     */
    private byte[] glassReport(Reply reply, int service, int commandId, Map<Integer, byte[]> tlvs) {
        int key = (service << 8) | commandId;
        if (key != 0x2BA4 && key != 0x01E6 && key != 0x01D8) {
            return null;
        }
        glassReportUntil = System.currentTimeMillis() + 60000L;
        return key == 0x01D8 ? reply.code(CODE_SUCCESS).build() : setting(reply, service, commandId, tlvs, false);
    }

    private boolean glassReportOpen() {
        return System.currentTimeMillis() < glassReportUntil;
    }

    // The single-wear reminder's parameters in minutes (the buds' own until the app writes its own, 2B 60).
    private volatile int wearThreshold;

    private volatile int wearValidInterval;

    /**
     * Wear-time reminder parameters (2B 60, type 2: threshold then valid interval, 4 bytes each, as
     * MbbMessageCodec.assembleIntPairCommand writes and parseWearTimeNotifyQueryResult reads them): the set
     * keeps them and the reminder is checked against the new threshold; set and query are answered with the
     * parameters kept, in type 2, the type the app's send with type matches the reply by.
     */
    private byte[] wearParams(Reply reply, Map<Integer, byte[]> tlvs, boolean query) {
        byte[] params = tlvs.get(2);
        if (!query && (params == null || params.length != 8)) {
            return reply.code(CODE_FAILED).build();
        }
        if (!query) {
            java.nio.ByteBuffer given = java.nio.ByteBuffer.wrap(params);
            wearThreshold = given.getInt();
            wearValidInterval = given.getInt();
            queueWearReminder();
        }
        reply.bytes(2, java.nio.ByteBuffer.allocate(8).putInt(wearThreshold).putInt(wearValidInterval).array());
        return query ? reply.build() : reply.code(CODE_SUCCESS).build();
    }

    /** The silent-upgrade (auto-update) switch the buds keep: 1 on, 0 off (set 09 BE, as 09 BD with a value). */
    public synchronized int getAutoUpdateSwitch() {
        byte[] value = settings.get((0x09 << 8) | 0xBE);
        return value == null || value.length == 0 ? 0 : value[0];
    }

    /** Whether the ear-tip fit check runs (2B C8 started it with both buds in, 2B C9 not yet ended it). */
    public boolean isFitCheckRunning() {
        return fitCheckRunning;
    }

    // ---- Health data ----

    // The wearer's heart rate (beats a minute) and body temperature (tenths of a degree) the buds measure.
    private volatile int heartRate = Integer.getInteger("standin.headset.heartrate", 72);

    private volatile int temperature = Integer.getInteger("standin.headset.temperature", 365);

    // The buds' measurements kept for the history query: {business type (1 heart rate, 2 temperature), value,
    // time in s}; they come with one of each from ten minutes before the start.
    private final java.util.List<int[]> healthHistory = new java.util.ArrayList<>(java.util.List.of(
            new int[] {1, heartRate, (int) (System.currentTimeMillis() / 1000) - 600},
            new int[] {2, temperature, (int) (System.currentTimeMillis() / 1000) - 600}));

    // The health-data key: PBKDF2 of the work key with the salt of the last ID auth, as the app derives it.
    private volatile byte[] healthKey;

    // Whether the real-time heart rate is on (2B 09, the sport mode the app sets); reported every 2 s.
    private volatile boolean healthRealMode;

    private Thread healthReporter;

    /** The wearer's heart rate from now on (beats a minute). */
    public void setHeartRate(int bpm) {
        heartRate = bpm;
    }

    private void keepHealthKey(byte[] workKey, byte[] salt) {
        try {
            javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            healthKey = factory.generateSecret(new javax.crypto.spec.PBEKeySpec(
                    new String(workKey, StandardCharsets.UTF_8).toCharArray(), salt, 10, 128)).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            healthKey = null;
        }
    }

    /** AES-GCM with the health-data key: a 16-byte IV, then the data and its tag, as the app decrypts it. */
    private byte[] sealed(byte[] data) {
        try {
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(healthKey, "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(data);
            byte[] result = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, result, iv.length, body.length);
            return result;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A measurement's value: one byte for the heart rate, two for the temperature. */
    private static byte[] healthValue(int type, int value) {
        return type == 1 ? new byte[] {(byte) value} : new byte[] {(byte) (value >> 8), (byte) value};
    }

    /**
     * The health commands (ids as MbbMessageCodec assigns them): heart-rate history query 2B 07 (type 1 the
     * business type, 2 and 3 the interval in s; answered, then the records in a 2B 86 report: type 1 the business
     * type, 2 the index, 3 the records sealed, value then time each, 4 the end), real-time mode set 2B 09 (type 2:
     * 1 on; on: a 2B 84 report every 2 s, type 1 the business type 1, type 2 the heart rate and time sealed), the
     * heart-rate switch query 2B 22 (type 1: the 2B CC switch, on as shipped) and the real-time heartbeat 2B 23
     * (type 2 the heart rate). Without an ID auth (no health-data key) the buds refuse them. Null for others.
     */
    private byte[] health(Reply reply, int service, int commandId, Map<Integer, byte[]> tlvs) {
        int key = (service << 8) | commandId;
        if (key != 0x2B07 && key != 0x2B09 && key != 0x2B22 && key != 0x2B23) {
            return null;
        }
        if (healthKey == null) {
            return reply.code(CODE_FAILED).build();
        }
        switch (key) {
            case 0x2B07:
                byte[] type = tlvs.get(1);
                if (type == null || type.length != 4 || tlvs.get(2) == null || tlvs.get(2).length != 4) {
                    return reply.code(CODE_FAILED).build();
                }
                int business = java.nio.ByteBuffer.wrap(type).getInt();
                int from = java.nio.ByteBuffer.wrap(tlvs.get(2)).getInt();
                int to = tlvs.get(3) == null || tlvs.get(3).length != 4 ? Integer.MAX_VALUE
                        : java.nio.ByteBuffer.wrap(tlvs.get(3)).getInt();
                ByteArrayOutputStream records = new ByteArrayOutputStream();
                for (int[] record : healthHistory) {
                    if (record[0] == business && record[2] > from && record[2] <= to) {
                        records.writeBytes(healthValue(business, record[1]));
                        records.writeBytes(int4(record[2]));
                    }
                }
                reports.add(new Reply(SERVICE_AUDIO, 0x86).value(1, business).bytes(2, int4(0))
                        .bytes(3, sealed(records.toByteArray())).value(4, 1).build());
                return reply.code(CODE_SUCCESS).build();
            case 0x2B09:
                byte[] on = tlvs.get(2);
                healthRealMode = on != null && on.length == 1 && on[0] == 1;
                startHealthReports();
                return reply.value(1, 0).code(CODE_SUCCESS).build();
            case 0x2B22:
                byte[] heartSwitch = settings.get(0x2BCC);
                return reply.value(1, heartSwitch == null || heartSwitch.length == 0 ? 1 : heartSwitch[0]).build();
            default:
                return reply.value(1, 0).value(2, heartRate).build();
        }
    }

    private synchronized void startHealthReports() {
        if (healthReporter != null) {
            return;
        }
        healthReporter = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(2000);
                    if (healthRealMode && wearState != 0 && healthKey != null) {
                        byte[] value = new byte[5];
                        value[0] = (byte) heartRate;
                        System.arraycopy(int4((int) (System.currentTimeMillis() / 1000)), 0, value, 1, 4);
                        send(new Reply(SERVICE_AUDIO, 0x84).value(1, 1).bytes(2, sealed(value)).build());
                    }
                }
            } catch (InterruptedException | IOException e) {
                // the link ended
            }
        }, "StandInHeadset-health-" + address);
        healthReporter.setDaemon(true);
        healthReporter.start();
    }

    /**
     * The wearer asks the buds for a measurement (trigger source 2, reported actively): a 2B 9C report with the
     * heart rate and result 20 (measuring), a second later the heart rate with result 0, then the temperature
     * (each type 1 the business type, type 3 value, result, trigger source and time sealed); both are kept for
     * the history. Nothing without an ID auth or while no bud is in the ear.
     */
    public void measure() throws IOException, InterruptedException {
        if (healthKey == null || wearState == 0) {
            return;
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        send(singleHealth(1, heartRate, 20, now));
        Thread.sleep(1000);
        send(singleHealth(1, heartRate, 0, now + 1));
        send(singleHealth(2, temperature, 0, now + 1));
        synchronized (this) {
            healthHistory.add(new int[] {1, heartRate, now + 1});
            healthHistory.add(new int[] {2, temperature, now + 1});
        }
    }

    private byte[] singleHealth(int type, int value, int result, int time) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes(healthValue(type, value));
        data.write(result);
        data.write(2);
        data.writeBytes(int4(time));
        return new Reply(SERVICE_AUDIO, 0x9C).value(1, type).bytes(3, sealed(data.toByteArray())).build();
    }

    /**
     * The buds' wear report over the data link when a bud goes in or out (2B 25, the code's id; none when nothing
     * changed). Types 1 and 2 the left and right bud as MbbMessageCodec.parseWearDetectionStatus reads them for the
     * health data manager and spatial audio, which count a state above 0 as worn: 2 in the ear, 0 out (1 in both is
     * WearSettingApi's reading of the same types: both buds in the box); types 3 and 4 each bud in the ear (1), as
     * the wear query's answer gives them to the guidance and volume safety.
     */
    private void reportWearOnLink(int before, int state) {
        if (before == state) {
            return;
        }
        try {
            send(wearReport(state));
        } catch (IOException e) {
            // the link ended: the phone asks the wear state (2B BB) when the buds connect again
        }
    }

    /**
     * The buds' report over the data link as they go back in their case, before the case takes them off the phone:
     * both in the box (2B 25 types 1 and 2 = 1, none in the ear); and as they come out again once linked, the wear
     * state they keep (as at a change). The wear state itself does not change.
     */
    public void reportCase(boolean inCase) {
        int state;
        synchronized (this) {
            state = wearState;
        }
        try {
            send(inCase ? new Reply(SERVICE_AUDIO, 0x25).value(1, 1).value(2, 1).value(3, 0).value(4, 0).build()
                : wearReport(state));
        } catch (IOException e) {
            // no data link: nothing reaches the phone
        }
    }

    private byte[] wearReport(int state) {
        return new Reply(SERVICE_AUDIO, 0x25).value(1, (state & 1) * 2).value(2, ((state >> 1) & 1) * 2)
            .value(3, state & 1).value(4, (state >> 1) & 1).build();
    }
}

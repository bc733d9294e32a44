/*
 * Owns one HvsAudioEffect instance: it creates it, enables it, feeds it mode, room and position
 * parameters, and releases it. scheduleHvsConstruct checks the spatial switch and config files,
 * then hops to the SpatialAudioApi work handler. There, constructHvs creates the effect with
 * retries, registers the parameter listener, runs the reflective init and capability queries, and
 * calls attachListenerAndEnable to enable it and resend mode and room. Effect reports flip
 * hvsWorking and reach the single HvsListener. An audio server restart releases and rebuilds the
 * effect, and an active phone call disables it and blocks construction until the call ends.
 */
package com.huawei.spatialaudio.hvs;

import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;

import com.huawei.android.media.AudioManagerEx;
import com.huawei.android.media.HvsAudioEffect;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.configdownload.ConfigDownloadManager;
import com.huawei.spatialaudio.roommode.ExtendedRoomModeUtil;
import com.huawei.spatialaudio.state.SpatialBigDataReporter;
import com.huawei.spatialaudio.state.SpatialModeResolver;
import com.huawei.spatialaudio.state.SpatialSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SpatialAudioHvsClient {
    private static final String CLASS_NAME = "SpatialAudio_AudioFwClient";

    /**
     * Fixed key shared by syncRoomMode and sendHvsParams; both send a 40-byte payload under it, so
     * the effect tells them apart only by which fields are zero.
     */
    private static final byte[] roomModeKey = {10, 11, 12, 13};
    /**
     * While true, constructHvs does not create the effect and instead reposts itself every 50 ms,
     * keeping the same tryTimes, until setParamFileUpdating(false) is called.
     */
    private AtomicBoolean paramFileUpdating = new AtomicBoolean(false);
    /**
     * Sticky: once set true by queryExtendRoomModeSupport, the query is never repeated, even after
     * the effect is released and rebuilt.
     */
    private AtomicBoolean extendRoomModeSupported = new AtomicBoolean(false);
    /**
     * Sticky like the flag above: updateOffloadMode stops re-reading the audio parameter once it
     * is true, and while it is true sendHvsParams drops every position update.
     */
    private AtomicBoolean offloadMode = new AtomicBoolean(false);
    // -2147483647 marks a version that has not been determined yet
    private AtomicInteger hvsSoVersion = new AtomicInteger(-2147483647);
    /**
     * Updated by onCallingChanged; while true constructHvs returns at once without scheduling any
     * retry.
     */
    private AtomicBoolean calling = new AtomicBoolean(false);
    /**
     * Set before the effect's setEnabled call and cleared in disableHvs and reInitHvs; the delayed
     * release in disableHvs checks it to decide whether to release.
     */
    private volatile AtomicBoolean hvsEnabled = new AtomicBoolean(false);
    /**
     * Changed only by reports from the effect through dispatchHvsReport, and forced false by
     * disableHvs; isHvsEnabled needs it together with hvsEnabled.
     */
    private volatile AtomicBoolean hvsWorking = new AtomicBoolean(false);
    /**
     * Seeded from the spatial switch when the singleton is built; any value above 0 is pushed to
     * the effect on enable, and only 1 lets sendHvsParams send positions.
     */
    private volatile AtomicInteger hvsMode = new AtomicInteger(SpatialAudioApi.getInstance().getSpatialSwitch(""));
    /**
     * Last room mode given to syncRoomMode, or the saved setting at startup; sendHvsParams reads
     * it for every position update.
     */
    private volatile AtomicInteger roomMode = new AtomicInteger(SpatialSettings.getSpatialRoom());
    /**
     * Goes to -1 on a server-down callback and to 1 only on the next up callback after a down;
     * registerAudioServerListener acts only while it is 0.
     */
    private volatile AtomicInteger audioServerState = new AtomicInteger(0); // 0未注册 1恢复 -1挂了
    /**
     * Holder idiom: the JVM builds the instance once, the first time getInstance touches
     * InstanceHolder.
     */
    private static final class InstanceHolder {
        static SpatialAudioHvsClient instance = new SpatialAudioHvsClient();
    }
    public static SpatialAudioHvsClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Null until constructHvs succeeds and null again after a release; every user checks it first,
     * and setHvsParameter silently does nothing while it is null.
     */
    private volatile HvsAudioEffect hvsEffect;
    /**
     * Holds the first non-null listener passed to attachListenerAndEnable; later ones are ignored
     * until disableHvs sets it to null.
     */
    private HvsListener listener;

    /**
     * Created lazily by registerAudioServerListener; destroy calls it without a null check, so
     * destroy needs that registration to have run first.
     */
    private PhoneCallModeManager callStateMonitor;

    /**
     * Registers for device bus events under CLASS_NAME; of the four callbacks, only the
     * Bluetooth-connected one does anything.
     */
    private SpatialAudioHvsClient() {
        DeviceConnectSoftBus.getInstance2().registerListener(CLASS_NAME, new IDeviceConnectListener() {
                @Override
                public void onDevConnected(String mac, DeviceInfo info) {

                }
                @Override
                public void onDevDisConnected(String mac, String modelId) {

                }
                @Override
                public void onDevBtConnected(String mac, String modelId) {
                    LogUtils.logDebug(CLASS_NAME, "onDevBtConnected checkOffload");
                    // Passes the modelId argument to checkOffloadMode, which hands it to
                    // SpatialModeResolver.isAnySpatialMode before re-reading the offload flag.
                    checkOffloadMode(modelId);
                }
                @Override
                public void refreshFeatureConfig(FeatureConfig featureConfig) {
                }
            }
        );
    }

    /**
     * One worker thread on an unbounded deque, so audio server callbacks run one at a time in
     * arrival order. Core and max size are both 1, so the 5000 ms keep-alive never retires that
     * thread unless core timeout is allowed.
     */
    private Executor createQueueExecutor() {
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        return new ThreadPoolExecutor(1, 1, 1000 * 5,
                TimeUnit.MILLISECONDS, workQueue);
    }

    /**
     * Runs on the work handler. It aborts during a call, reuses an existing effect, waits out a
     * param file update, or creates the effect. On creation failure it reposts itself with
     * tryTimes + 1 until tryTimes reaches 3.
     */
    private void constructHvs(final String reason, final int tryTimes, final HvsListener hvsListener, final boolean needEnable) {
        if (calling.get()) {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "isCalling true do not create HVS now", noArgs);
            CompressLogger.instance().log(3, 3706, CLASS_NAME, "isCalling true do not create HVS now", noArgs);
            return;
        }
        // An effect built by an earlier attempt only needs the listener and enable step; creating
        // a second one would drop the reference to the first without releasing it.
        if (hvsEffect != null) {
            this.attachListenerAndEnable(hvsListener, needEnable);
            return;
        }

        if (paramFileUpdating.get()) {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "constructHvs quit cause isHvsParamFileUpdating true", noArgs);
            CompressLogger.instance().log(3, 3707, CLASS_NAME, "constructHvs quit cause isHvsParamFileUpdating true", noArgs);
            Handler workHandler = SpatialAudioApi.getInstance().getWorkHandler();
            if (workHandler == null) {
                return;
            }
            workHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    constructHvs(reason, tryTimes, hvsListener, needEnable);
                }
            }, 50);
            return;
        }
        Object[] args = {reason, tryTimes};
        LogUtils.logInfo(CLASS_NAME, "constructHvs hvs reason(%s) and tryTimes = %s", args);
        CompressLogger.instance().log(3, 3708, CLASS_NAME, "constructHvs hvs reason(%s) and tryTimes = %s", args);
        // Setup order matters: the param listener is set before any parameter is sent, init and
        // capability queries run before enable, and enabling comes last so the mode and room sync
        // reach a set-up effect.
        hvsEffect = createHvsEffect();
        if (hvsEffect != null) {
            registerParamListener();
            int result = initHvsSo();
            LogUtils.logDebug(CLASS_NAME, "initHvsEffectLoadResult:"+ result + ", hvsSoVersion:"+hvsSoVersion.get());
            updateOffloadMode();
            queryExtendRoomModeSupport();
            attachListenerAndEnable(hvsListener, needEnable);
        } else {
            // retry with a growing delay, at most up to tryTimes 3
            Handler workHandler = SpatialAudioApi.getInstance().getWorkHandler();
            // Delay is 50 * tryTimes: a first call with tryTimes 1 retries after 50 ms as 2, then
            // after 100 ms as 3, and 3 stops. A start value of 0 retries with no delay.
            if (workHandler != null && tryTimes < 3) {
                workHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        constructHvs("enable_hvs_retry", tryTimes + 1, hvsListener, needEnable);
                    }
                }, 50 * tryTimes);
            }
        }
    }

    /**
     * Returns null, not an exception, on any construction failure; constructHvs treats null as the
     * cue to retry.
     */
    private HvsAudioEffect createHvsEffect() {
        HvsAudioEffect hvsAudioEffect = null;
        try {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "-----AudioFw SDK new instance start", noArgs);
            CompressLogger.instance().log(3, 3709, CLASS_NAME, "-----AudioFw SDK new instance start", noArgs);
            hvsAudioEffect = new HvsAudioEffect(0, 0);
            Object[] args = {};
            LogUtils.logInfo(CLASS_NAME, "-----AudioFw SDK new instance end", args);
            CompressLogger.instance().log(3, 3710, CLASS_NAME, "-----AudioFw SDK new instance end", args);
        } catch (IllegalArgumentException ce) {
            Object[] args = {};
            LogUtils.logError(CLASS_NAME, "-----AudioFw SDK new instance IllegalArgument", args);
            CompressLogger.instance().log(5, 3711, CLASS_NAME, "-----AudioFw SDK new instance IllegalArgument", args);
        } catch (UnsupportedOperationException ce) {
            Object[] args = {};
            LogUtils.logError(CLASS_NAME, "-----AudioFw SDK new instance UnsupportedOperation", args);
            CompressLogger.instance().log(5, 3712, CLASS_NAME, "-----AudioFw SDK new instance UnsupportedOperation", args);
        } catch (Exception e) {
            Object[] args = {};
            LogUtils.logError(CLASS_NAME, "-----AudioFw SDK new instance Exception", args);
            CompressLogger.instance().log(5, 3713, CLASS_NAME, "-----AudioFw SDK new instance Exception", args);
        }
        return hvsAudioEffect;
    }

    /**
     * Two early exits: no effect, or no listener. A null hvsListener therefore skips enabling even
     * when needEnable is true.
     */
    private void attachListenerAndEnable(HvsListener hvsListener, boolean needEnable) {
        if (hvsEffect == null) {
            return;
        }
        if (hvsListener == null) {
            return;
        }
        // Keeps the first listener; a different listener passed while one is set is silently
        // dropped.
        if (listener == null) {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "--------AudioFw SDK setParameterListener", noArgs);
            CompressLogger.instance().log(3, 3714, CLASS_NAME, "--------AudioFw SDK setParameterListener", noArgs);
            listener = hvsListener;
        }
        if (!needEnable) {
            return;
        }
        // The flag is set before setEnabled, so it stays true when setEnabled throws
        // IllegalStateException.
        if (!hvsEnabled.get()) {
            try {
                Object[] noArgs = {};
                LogUtils.logInfo(CLASS_NAME, "--------AudioFw SDK enable", noArgs);
                CompressLogger.instance().log(3, 3715, CLASS_NAME, "--------AudioFw SDK enable", noArgs);
                hvsEnabled.set(true);
                hvsEffect.setEnabled(true);
            } catch (IllegalStateException e) {
                Object[] args = {};
                LogUtils.logWarning(CLASS_NAME, "----------AudioFw SDK IllegalStateException II", args);
                CompressLogger.instance().log(4, 3716, CLASS_NAME, "----------AudioFw SDK IllegalStateException II", args);
            }
        }

        // Runs on every call with needEnable true, even when the effect was already enabled, so it
        // re-pushes mode and the saved room mode. Mode 0 or below sends neither.
        int mode = hvsMode.get();
        if (mode > 0) {
            Object[] args = {mode};
            LogUtils.logInfo(CLASS_NAME, "--------AudioFw SDK sync hvs mode %s", args);
            CompressLogger.instance().log(3, 3717, CLASS_NAME, "--------AudioFw SDK sync hvs mode %s", args);
            setHvsParameter(intToBytes(14), intToBytes(mode));
            syncRoomMode(SpatialSettings.getSpatialRoom());
        }
    }

    /**
     * Asks the effect through reflection whether it supports extended room modes. The answer is
     * written by the effect into the 4-byte output array, and only exactly 999 counts as
     * supported.
     */
    private void queryExtendRoomModeSupport() {
        if (extendRoomModeSupported.get()) {
            return;
        }
        if (hvsEffect == null) {
            return;
        }
        Object[] args = {};
        LogUtils.logInfo(CLASS_NAME, "getIsSupportExtendRoomMode start", args);
        CompressLogger.instance().log(3, 3722, CLASS_NAME, "getIsSupportExtendRoomMode start", args);
        byte[] extendRoomModeSupportResult;

        Class<?> clazz = hvsEffect.getClass();
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones, so a subclass without its own getParameter(byte[], byte[]) ends in
            // NoSuchMethodException.
            Method getParameterMethod = clazz.getDeclaredMethod("getParameter", byte[].class, byte[].class);
            // The array starts as intToBytes(0) and is read after the call, so if the effect
            // leaves it untouched the result is 0 and support is false.
            extendRoomModeSupportResult = intToBytes(0);
            Object[] args2 = {getParameterMethod.invoke(hvsEffect, intToBytes(5), extendRoomModeSupportResult)};
            LogUtils.logInfo(CLASS_NAME, "getIsSupportExtendRoomMode result:%s", args2);
            CompressLogger.instance().log(3, 3723, CLASS_NAME, "getIsSupportExtendRoomMode result:%s", args2);
            // Reverses the index order of the bytes before ByteConverter combines them.
            int valuesInt = ByteConverter.bytesToInt(extendRoomModeSupportResult[3], extendRoomModeSupportResult[2], extendRoomModeSupportResult[1], extendRoomModeSupportResult[0]);
            Object[] args1 = {valuesInt};
            LogUtils.logInfo(CLASS_NAME, "getIsSupportExtendRoomMode valuesInt:%s", args1);
            CompressLogger.instance().log(3, 3724, CLASS_NAME, "getIsSupportExtendRoomMode valuesInt:%s", args1);
            extendRoomModeSupported.set(valuesInt == 999);

        } catch (NoSuchMethodException e) {
            Object[] noArgs = {};
            LogUtils.logWarning(CLASS_NAME, "getIsSupportExtendRoomMode NoSuchMethodException"  , noArgs);
            CompressLogger.instance().log(4, 3725, CLASS_NAME, "getIsSupportExtendRoomMode NoSuchMethodException", noArgs);
            extendRoomModeSupported.set(false);
        } catch (IllegalAccessException e) {
            Object[] noArgs = {};
            LogUtils.logWarning(CLASS_NAME, "getIsSupportExtendRoomMode IllegalAccessException"  , noArgs);
            CompressLogger.instance().log(4, 3726, CLASS_NAME, "getIsSupportExtendRoomMode IllegalAccessException", noArgs);
            extendRoomModeSupported.set(false);
        } catch (InvocationTargetException e) {
            Object[] noArgs = {};
            LogUtils.logWarning(CLASS_NAME, "getIsSupportExtendRoomMode InvocationTargetException"  , noArgs);
            CompressLogger.instance().log(4, 3727, CLASS_NAME, "getIsSupportExtendRoomMode InvocationTargetException", noArgs);
            extendRoomModeSupported.set(false);
        }

    }

    private void setHvsWorking(boolean work) {
        if (hvsWorking.get() != work) {
            hvsWorking.set(work);
        }
    }

    /**
     * Called only from constructHvs right after a successful creation, so hvsEffect is non-null
     * here. Every report is logged and passed to dispatchHvsReport.
     */
    private void registerParamListener() {
        LogUtils.logDebug(CLASS_NAME, "----------AudioFw SDK setParameterListener");
        hvsEffect.setParameterListener(new HvsAudioEffect.OnParameterChangeListenerEx() {
            @Override
            public void onParameterChange(AudioEffect effect, int status, byte[] param, byte[] value) {
                LogUtils.logVerbose("Benchmark3Dfx", "hvs report param[0] = " + param[0] + ", value[0] = " + value[0]);
                dispatchHvsReport(param, value);
            }
        });

    }

    /**
     * Ignores null or empty arrays and any report whose first param byte is not 2; only the first
     * byte of each array is read.
     */
    private void dispatchHvsReport(byte[] param, byte[] value) {
        if (param == null || value == null) {
            return;
        }
        if (param.length == 0 || value.length == 0) {
            return;
        }
        // param 2 reports the work state: value 1 start, value 2 stop
        if (param[0] == 2 && value[0] == 1) {
            Object[] args = {};
            LogUtils.logInfo(CLASS_NAME, "------------------receive HVS start work", args);
            CompressLogger.instance().log(3, 3718, CLASS_NAME, "------------------receive HVS start work", args);
            // Reads the field once into a local, so a concurrent disableHvs nulling it cannot
            // cause a call on null between the check and the call.
            HvsListener hvsListener = listener;
            if (hvsListener != null) {
                hvsListener.onHvsStart();
            }
            // On start, the listener is told before hvsWorking turns true; on stop, below,
            // hvsWorking turns false first. A listener calling isHvsEnabled therefore sees false
            // in both callbacks.
            setHvsWorking(true);
        } else if (param[0] == 2 &&
                value[0] == 2) {
            Object[] args = {};
            LogUtils.logInfo(CLASS_NAME, "------------------receive HVS stop work", args);
            CompressLogger.instance().log(3, 3719, CLASS_NAME, "------------------receive HVS stop work", args);
            setHvsWorking(false);
            HvsListener hvsListener = listener;
            if (hvsListener != null) {
                hvsListener.onHvsStop();
            }
        }
    }

    /**
     * Reads "is_hvs_offload_mode" from the audio system with default "0"; once true it is never
     * read again.
     */
    private void updateOffloadMode() {
        if (offloadMode.get()) {
            return;
        }
        String result = AudioOperationManager.getInstance().getAudioParameter("is_hvs_offload_mode", "0");
        // Only the exact string "1" means offload; "0", an empty value or any other text leaves
        // offload false.
        boolean recordIsOffload = "1".equals(result);
        Object[] args = {recordIsOffload};
        LogUtils.logInfo(CLASS_NAME, "AudioFw SDK recordIsOffload:%s", args);
        CompressLogger.instance().log(3, 3720, CLASS_NAME, "AudioFw SDK recordIsOffload:%s", args);
        offloadMode.set(recordIsOffload);
    }

    /**
     * Does nothing when no effect exists and logs IllegalStateException, so callers never learn
     * whether a parameter arrived.
     */
    private void setHvsParameter(byte[] key, byte[] value) {
        if (hvsEffect != null) {
            try {
                hvsEffect.setParameter(key, value);
            } catch (IllegalStateException e) {
                Object[] args = {};
                LogUtils.logWarning(CLASS_NAME, "-----AudioFw SDK setParameter IllegalStateException", args);
                CompressLogger.instance().log(4, 3721, CLASS_NAME, "-----AudioFw SDK setParameter IllegalStateException", args);
            }
        }
    }

    /**
     * Uses native byte order: on a little-endian device 14 becomes 14, 0, 0, 0. This differs from
     * the 40-byte payloads, which are always little-endian.
     */
    private byte[] intToBytes(int input) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.nativeOrder());
        buffer.putInt(input);
        return buffer.array();
    }

    /**
     * Registers the audio server up/down callback and hooks call state changes to
     * onCallingChanged. Callers must run it before destroy, which uses the monitor created here.
     */
    public void registerAudioServerListener() {
        // The state stays 0 after registration until a down event, so the guard does not stop a
        // second call before the server first goes down.
        if (audioServerState.get() != 0) {
            return;
        }
        try {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK register listener of AudioServer", noArgs);
            CompressLogger.instance().log(3, 3693, CLASS_NAME, "----------AudioFw SDK register listener of AudioServer", noArgs);
            AudioManagerEx
                .setAudioServerStateCallback(BaseUtils.getInstance().getContext(), createQueueExecutor(), new AudioManagerEx.AudioServerStateCallbackListener() {
                    @Override
                    public void onAudioServerDown() {
                    Object[] noArgs3 = {};
                    LogUtils.logInfo(CLASS_NAME, "###### AudioServer down", noArgs3);
                    CompressLogger.instance().log(3, 3677, CLASS_NAME, "###### AudioServer down", noArgs3);
                    // Marks the server down so the next up callback triggers a rebuild.
                    audioServerState.set(-1);
                    }

                    @Override
                    public void onAudioServerUp() {
                    Object[] noArgs3 = {};
                    LogUtils.logInfo(CLASS_NAME, "###### AudioServer up", noArgs3);
                    CompressLogger.instance().log(3, 3678, CLASS_NAME, "###### AudioServer up", noArgs3);
                    // The rebuild runs only if this up follows a down; an up while the state is 0
                    // or 1 is ignored.
                    reInitOnServerUp();
                    }
                });
        } catch (RemoteException e) {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK RemoteException I", noArgs);
            CompressLogger.instance().log(3, 3694, CLASS_NAME, "----------AudioFw SDK RemoteException I", noArgs);
        }
        // The monitor is created once, but setListener runs on every call that passes the guard.
        if (callStateMonitor == null) {
            callStateMonitor = new PhoneCallModeManager();
        }
        callStateMonitor.setListener(isCalling -> onCallingChanged(isCalling));
    }

    /**
     * Moving -1 to 1 ensures one down/up pair causes one reInitHvs; a repeated up without a new
     * down does nothing.
     */
    private void reInitOnServerUp() {
        if (audioServerState.get() == -1) {
            audioServerState.set(1);
            reInitHvs();
        }
    }

    /**
     * Re-reads offload mode only when the device resolves to a spatial mode. A no-op once offload
     * is already true.
     */
    private void checkOffloadMode(String address) {
        if (!SpatialModeResolver.isAnySpatialMode(address)) {
            return;
        }
        updateOffloadMode();
    }

    /**
     * Public entry point for creating and enabling the effect. It filters on the spatial switch
     * and config, then does the work on the work handler so all construction stays on that one
     * thread.
     */
    public void scheduleHvsConstruct(final String reason, final int tryTimes, final HvsListener hvsListener, final boolean needEnable) {
        int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch("");
        // Only switch values 1 and 2 go on; 0 or anything else returns without touching the
        // effect.
        if (spatialSwitch != 1 && spatialSwitch != 2) {
            return;
        }
        // Uses ConfigDownloadManager.isHvsAvailable, not this class's isHvsAvailable, so the
        // descriptor check below is not applied here.
        if (!ConfigDownloadManager.isHvsAvailable()) {
            LogUtils.logDebug(CLASS_NAME, "hasUsableHvsParamFiles false");
            return;
        }
        // Re-checks hvsEffect inside the posted task, because another queued task may have built
        // or released it since the call was made.
        SpatialAudioApi.getInstance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                if (hvsEffect != null) {
                    Object[] args = {};
                    LogUtils.logInfo(CLASS_NAME, "Hvs already constructed", args);
                    CompressLogger.instance().log(3, 3808, CLASS_NAME, "Hvs already constructed", args);
                    attachListenerAndEnable(hvsListener, needEnable);
                } else {
                    Object[] args = {};
                    LogUtils.logInfo(CLASS_NAME, "Hvs need constructed", args);
                    CompressLogger.instance().log(3, 3809, CLASS_NAME, "Hvs need constructed", args);
                    constructHvs(reason, tryTimes, hvsListener, needEnable);
                }
            }
        });
    }

    /**
     * Whether the effect reported support for extended room modes when it was constructed.
     */
    public boolean isExtendRoomModeSupported() {
        return extendRoomModeSupported.get();
    }

    /**
     * True only when enabled locally and the effect has reported start. After an enable request,
     * it stays false until the start report arrives.
     */
    public boolean isHvsEnabled() {
        return hvsEnabled.get() && hvsWorking.get();
    }

    /**
     * Sends one position update. It needs exactly four values and no offload mode, and sends only
     * when hvsMode is 1; otherwise the update is dropped without notice.
     */
    public void sendHvsParams(int order, float[] posValues) {
        if (posValues == null || posValues.length != 4) {
            return;
        }
        if (offloadMode.get()) {
            return;
        }
        int mode = hvsMode.get();
        // Recomputed on every call from the stored room mode and the current active MAC, so a
        // device switch changes the value sent without calling syncRoomMode.
        int adjustRoomMode = ExtendedRoomModeUtil.applyExtendedRoomMode(roomMode.get(), SpatialAudioApi.getInstance().getActiveMac());
        // Logs one update in each hundred orders: 1, 101 and 201 are logged, 150 is not. A
        // negative order such as -99 gives -99 and is never logged.
        if ((order % 100) == 1) {
            Object[] args = {order, adjustRoomMode, BluetoothUtils.convertMac(SpatialAudioApi.getInstance().getActiveMac()), mode};
            LogUtils.logInfo("Benchmark3Dfx" , "0805 sendToFw AudioAccessoryManager HVS_order: %s | adjustRoomMode: %s | address: %s | HVS_mode: %s", args);
            CompressLogger.instance().log(3, 3703, "Benchmark3Dfx" , "0805 sendToFw AudioAccessoryManager HVS_order: %s | adjustRoomMode: %s | address: %s | HVS_mode: %s", args);
        }

        if (mode == 1) {
            setHvsParameter(roomModeKey, buildEffectParam(order, posValues, adjustRoomMode));
        }
    }

    /**
     * The layout puts the int 0 at offset 0, the four values at 4 to 19, three zero floats at 20
     * to 31, order at 32 and the room mode at 36.
     */
    private byte[] buildEffectParam(int order, float[] values, int adjustedRoomMode) {
        // 40 bytes: int, 7 floats, int order, int room mode
        ByteBuffer builder = ByteBuffer.allocate(4 + 4 * 4 + 4 * 3 + 4 * 2);
        // Always little-endian, regardless of device order.
        builder.order(ByteOrder.LITTLE_ENDIAN);
        builder.putInt(0);
        builder.putFloat(values[0]);
        builder.putFloat(values[1]);
        builder.putFloat(values[2]);
        builder.putFloat(values[3]);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putInt(order);
        builder.putInt(adjustedRoomMode);
        return builder.array();
    }

    /**
     * Controls the polling in constructHvs; while true, no effect is created, but an existing
     * effect keeps working.
     */
    public void setParamFileUpdating(boolean updating) {
        Object[] args = {updating};
        LogUtils.logInfo(CLASS_NAME, "setHvsParamFileUpdating %s", args);
        CompressLogger.instance().log(3, 3700, CLASS_NAME, "setHvsParamFileUpdating %s", args);
        this.paramFileUpdating.set(updating);
    }

    /**
     * Stores the mode for later sendHvsParams calls and sends a payload whose only non-zero field
     * is the adjusted room mode. The mode is stored even when no effect exists, in which case the
     * send is a no-op.
     */
    public void syncRoomMode(int mode) {
        roomMode.set(mode);
        int adjustRoomMode = ExtendedRoomModeUtil.applyExtendedRoomMode(mode, SpatialAudioApi.getInstance().getActiveMac());
        Object[] args = {mode, adjustRoomMode};
        LogUtils.logInfo(CLASS_NAME, "--------- ++ sync roomMode to FW | userRoomMode = %s adjustRoomMode:%s", args);
        CompressLogger.instance().log(3, 3702, CLASS_NAME, "--------- ++ sync roomMode to FW | userRoomMode = %s adjustRoomMode:%s", args);
        // Same 40-byte little-endian layout as buildEffectParam, with zero position and order;
        // only offset 36 carries data.
        ByteBuffer builder = ByteBuffer.allocate(4 + 4 * 4 + 4 * 3 + 4 * 2);
        builder.order(ByteOrder.LITTLE_ENDIAN);
        builder.putInt(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putFloat(0);
        builder.putInt(0);
        builder.putInt(adjustRoomMode);
        setHvsParameter(roomModeKey, builder.array());
    }

    /**
     * Records the new mode and pushes it to the effect only when it changed, the effect is
     * enabled, and the mode is 1 or 2.
     */
    public void syncMode(int mode) {
        if (mode == hvsMode.get()) {
            return;
        }
        // A change to 0 or another value is stored but not sent; attachListenerAndEnable sends any
        // value above 0 on the next enable.
        if (hvsEnabled.get() && (mode == 1 || mode == 2)) {
            Object[] args = {mode};
            LogUtils.logInfo(CLASS_NAME, "------- ++ sync mode modify to FW | mode = %s", args);
            CompressLogger.instance().log(3, 3701, CLASS_NAME, "------- ++ sync mode modify to FW | mode = %s", args);
            setHvsParameter(intToBytes(14), intToBytes(mode));
        }
        // Stored even when nothing was sent, so a later construction picks up the latest value.
        hvsMode.set(mode);
    }

    /**
     * True when ODM files or the HVS directory exist and the system lists a matching effect. The
     * file check runs first, and its failure is logged.
     */
    public boolean isHvsAvailable() {
        boolean odmFilesExist = ConfigDownloadManager.isOdmFilesExist();
        if (!odmFilesExist && !ConfigDownloadManager.isHvsDirExists()) {
            Object[] noArgs2 = {};
            LogUtils.logInfo(CLASS_NAME, "isOdmFileExists false and isHvsDirExist false" , noArgs2);
            CompressLogger.instance().log(3, 3699, CLASS_NAME, "isOdmFileExists false and isHvsDirExist false", noArgs2);
            return false;
        }
        return hasHvsEffectDescriptor();
    }

    /**
     * Scans the system effect list for one whose type and uuid both match HvsAudioEffect's
     * constants. Returns false if the class or its fields are missing, or if the list is null.
     */
    public boolean hasHvsEffectDescriptor() {
        if (!hasHvsEffectClass()) {
            return false;
        }
        AudioEffect.Descriptor[] effects = AudioEffect.queryEffects();
        if (effects != null) {
            for (AudioEffect.Descriptor descriptor : effects) {
                if (descriptor != null && descriptor.type != null && descriptor.uuid != null) {
                    // Compares the UUIDs by their string forms; both type and uuid must match on
                    // the same descriptor.
                    if (HvsAudioEffect.HVS_TYPE.toString().equals(descriptor.type.toString())
                            && HvsAudioEffect.HVS_ID.toString().equals(descriptor.uuid.toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks up the class and its HVS_ID and HVS_TYPE fields by name, so the descriptor scan reads
     * those constants only when they exist on this system.
     */
    private boolean hasHvsEffectClass() {
        try {
            Class<?> clazz = Class.forName("com.huawei.android.media.HvsAudioEffect");
            clazz.getDeclaredField("HVS_ID");
            clazz.getDeclaredField("HVS_TYPE");
            return true;
         } catch (NoSuchFieldException | ClassNotFoundException exception) {
            return false;
         }
    }

    /**
     * Disables the effect and detaches the call state listener; callStateMonitor must already
     * exist from registerAudioServerListener.
     */
    public void destroy() {
        Object[] noArgs = {};
        LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK destroy", noArgs);
        CompressLogger.instance().log(3, 3698, CLASS_NAME, "----------AudioFw SDK destroy", noArgs);
        disableHvs();
        callStateMonitor.removeListener(isCalling -> onCallingChanged(isCalling));
    }

    /**
     * Synchronized, unlike the other methods that touch the effect. It clears the listener,
     * disables, reports the end of work if needed, and schedules the release.
     */
    public synchronized void disableHvs() {
        if (hvsEffect == null) {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "hvsAudioEffect null no need disable", noArgs);
            CompressLogger.instance().log(3, 3695, CLASS_NAME, "hvsAudioEffect null no need disable", noArgs);
            return;
        }
        // Cleared first, so a stop report from the effect after this point reaches no listener,
        // and the next attachListenerAndEnable can install a new one.
        listener = null;
        try {
            Object[] noArgs = {};
            LogUtils.logInfo(CLASS_NAME, "-----+----AudioFw SDK disable", noArgs);
            CompressLogger.instance().log(3, 3696, CLASS_NAME, "-----+----AudioFw SDK disable", noArgs);
            // Cleared before setEnabled(false), so even if that throws, the delayed release still
            // sees false and releases.
            hvsEnabled.set(false);
            hvsEffect.setEnabled(false);
        } catch (IllegalStateException e) {
            Object[] args = {};
            LogUtils.logWarning(CLASS_NAME, "----+-----AudioFw SDK IllegalStateException III"  , args);
            CompressLogger.instance().log(4, 3697, CLASS_NAME, "----+-----AudioFw SDK IllegalStateException III",  args);
        }
        // The stop event is reported here only when the effect had reported start; if it had not,
        // nothing is reported.
        if (hvsWorking.get()) {
            setHvsWorking(false);
            SpatialBigDataReporter.hvsEvent(SpatialAudioApi.getInstance().getWorkMac(), SpatialAudioApi.getInstance().getThermalLevel(), false);
        }
        // release later unless the effect was enabled again meanwhile
        SpatialAudioApi.getInstance().getWorkHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If attachListenerAndEnable enables again within 250 ms, hvsEnabled is true and
                // the effect is kept; otherwise it is released and nulled.
                if (!hvsEnabled.get() && hvsEffect != null) {
                    try {
                        Object[] noArgs = {};
                        LogUtils.logInfo(CLASS_NAME, "-----+----AudioFw SDK release", noArgs);
                        CompressLogger.instance().log(3, 3824, CLASS_NAME, "-----+----AudioFw SDK release", noArgs);
                        hvsEffect.release();
                        hvsEffect = null;
                    } catch (IllegalStateException e) {
                        Object[] args = {};
                        LogUtils.logWarning(CLASS_NAME, "-----+----AudioFw SDK IllegalStateException IV", args);
                        CompressLogger.instance().log(4, 3825, CLASS_NAME, "-----+----AudioFw SDK IllegalStateException IV", args);
                    }
                }
            }
        }, 250);
    }

    /**
     * Rebuilds after an audio server restart. On the work handler it releases any existing effect,
     * and if the effect was enabled with a listener it schedules a new construction.
     */
    private void reInitHvs() {
        Object[] noArgs = {};
        LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK reInit begin", noArgs);
        CompressLogger.instance().log(3, 3704, CLASS_NAME, "----------AudioFw SDK reInit begin", noArgs);
        Handler workHandler = SpatialAudioApi.getInstance().getWorkHandler();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                Object[] args = {hvsEnabled.get(), hvsEffect != null , listener != null};
                LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK reInit before hvsIsEnable:%s, hvsAudioEffect impl:%s, onHvsListener impl:%s", args);
                CompressLogger.instance().log(3, 3686, CLASS_NAME, "----------AudioFw SDK reInit before hvsIsEnable:%s, hvsAudioEffect impl:%s, onHvsListener impl:%s", args);
                // Released unconditionally here, without the 250 ms delay used by disableHvs, and
                // nulled even when release throws.
                if (hvsEffect != null) {
                    try {
                        hvsEffect.setEnabled(false);
                        hvsEffect.release();
                    } catch (IllegalStateException ic) {
                        Object[] args2 = {};
                        LogUtils.logWarning(CLASS_NAME, "----------AudioFw SDK IllegalStateException I"  , args2);
                        CompressLogger.instance().log(4, 3687, CLASS_NAME, "----------AudioFw SDK IllegalStateException I" , args2);
                    }
                    hvsEffect = null;
                }
                // With no listener or no prior enable, nothing is rebuilt; the next
                // scheduleHvsConstruct from elsewhere creates it.
                if (hvsEnabled.get() && listener != null) {
                    Object[] args22 = {};
                    LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK reInit do enable+", args22);
                    CompressLogger.instance().log(3, 3688, CLASS_NAME, "----------AudioFw SDK reInit do enable+", args22);
                    // Clearing the flag is needed because attachListenerAndEnable enables only
                    // when it is false; otherwise the new effect would stay disabled.
                    hvsEnabled.set(false);
                    // Starts at tryTimes 1, giving retries after 50 and 100 ms. It still goes
                    // through the spatial switch and config checks, which can skip the rebuild.
                    scheduleHvsConstruct("hvs_re_init", 1, listener, true);
                }
            }
        });
    }

    /**
     * Called by the call state monitor. A call disables the effect; the end of a call asks
     * SpatialAudioApi to reactivate the working device or refresh the output.
     */
    private void onCallingChanged(boolean isCalling) {
        Object[] args = {isCalling};
        LogUtils.logInfo(CLASS_NAME, "----------AudioFw SDK dealIsCallingSignal isCalling:%s", args);
        CompressLogger.instance().log(3, 3705, CLASS_NAME, "----------AudioFw SDK dealIsCallingSignal isCalling:%s" , args);
        // Set before disableHvs, so any construction queued during the call hits the early return
        // in constructHvs.
        calling.set(isCalling);
        if (isCalling) {
            if (hvsEffect != null) {
                disableHvs();
            }
        } else {
            // A valid working MAC triggers the device feature path; an invalid or absent one falls
            // back to refreshing the output device.
            String address = SpatialAudioApi.getInstance().getWorkMac();
            if (BluetoothUtils.checkMac(address)){
                SpatialAudioApi.getInstance().notifyFeatureActiveDevice(address);
            } else {
                SpatialAudioApi.getInstance().refreshOutputDevice();
            }
        }
    }

    /**
     * Computes the version on first use. When ODM files exist, checkHvsSoVersion leaves the
     * sentinel in place, so -2147483647 is returned and the check reruns on each call.
     */
    public int getHvsSoVersion() {
        if (hvsSoVersion.get() == -2147483647) {
            checkHvsSoVersion();
        }
        return hvsSoVersion.get();
    }

    /**
     * Returns -1 with no effect, -2 when ODM files exist, -3 when the HVS directory is incomplete,
     * and 0 on any reflection failure. Otherwise it returns the value the effect wrote back.
     * constructHvs only logs the result.
     */
    private int initHvsSo() {
        if (hvsEffect == null) {
            return -1;
        }
        if (ConfigDownloadManager.isOdmFilesExist()) {
            return -2;
        }
        if (!ConfigDownloadManager.isHvsDirContainsFullFiles()) {
            return -3;
        }
        Object[] args = {};
        LogUtils.logInfo(CLASS_NAME, "setHvsSoInit start", args);
        CompressLogger.instance().log(3, 3730, CLASS_NAME, "setHvsSoInit start", args);
        byte[] descriptorResult;
        Class<?> clazz = hvsEffect.getClass();
        try {
            // Like the getParameter lookup, getDeclaredMethod needs setParameter(byte[], byte[])
            // declared on the runtime class itself.
            Method setParameterMethod = clazz.getDeclaredMethod("setParameter", byte[].class, byte[].class);
            descriptorResult = intToBytes(0);
            Object[] invokeObj = new Object[] {
                setParameterMethod.invoke(hvsEffect, intToBytes(7), descriptorResult)
            };
            LogUtils.logInfo(CLASS_NAME, "setHvsSoInit result:%s", invokeObj);
            CompressLogger.instance().log(3, 3731, CLASS_NAME, "setHvsSoInit result:%s", invokeObj);
            int valuesInt = ByteConverter.bytesToInt(descriptorResult[3], descriptorResult[2], descriptorResult[1], descriptorResult[0]);
            Object[] valuesArr = {valuesInt};
            LogUtils.logInfo(CLASS_NAME, "setHvsSoInit valuesInt:%s", valuesArr);
            CompressLogger.instance().log(3, 3732, CLASS_NAME, "setHvsSoInit valuesInt:%s", valuesArr);
            return valuesInt;
        } catch (NoSuchMethodException e) {
            Object[] ne = {};
            LogUtils.logWarning(CLASS_NAME, "setHvsSoInit NoSuchMethodException", ne);
            CompressLogger.instance().log(4, 3733, CLASS_NAME, "setHvsSoInit NoSuchMethodException", ne);
        } catch (IllegalAccessException e) {
            Object[] iae = {};
            LogUtils.logWarning(CLASS_NAME, "setHvsSoInit IllegalAccessException", iae);
            CompressLogger.instance().log(4, 3734, CLASS_NAME, "setHvsSoInit IllegalAccessException", iae);
        } catch (InvocationTargetException e) {
            Object[] ite = {};
            LogUtils.logWarning(CLASS_NAME, "setHvsSoInit InvocationTargetException", ite);
            CompressLogger.instance().log(4, 3735, CLASS_NAME, "setHvsSoInit InvocationTargetException", ite);
        }
        // Reached only through one of the three reflection exceptions; a successful call returns
        // from inside the try.
        return 0;
    }

    /**
     * Fills the version once: a lower value when the version check reports below 4, a higher one
     * otherwise. In the higher case, a stored download version below 0xC8 is cleared.
     */
    private void checkHvsSoVersion() {
        if (ConfigDownloadManager.isOdmFilesExist()) {
            return;
        }

        if (hvsSoVersion.get() > -2147483647) {
            return;
        }

        if (isHarmonyVersionBelow4()) {
           hvsSoVersion.set(0x98);
        } else {
            hvsSoVersion.set(0xC8);
            // Compares the downloaded version with the value just set, so a download older than
            // that is dropped.
            if (SpatialSettings.getHvsDownloadSoVersion() < 0xC8) {
                SpatialSettings.clearHvsDownloadSoVersion();
            }
        }
    }

    /**
     * Parses the major number before the first dot of the version string from SystemUtils. An
     * empty string, no dot, or an unparsable prefix all count as below 4.
     */
    private boolean isHarmonyVersionBelow4() {
        String hmVersion = SystemUtils.getHarmonyVersion();
        Object[] args = new Object[] {
                hmVersion
        };
        LogUtils.logInfo(CLASS_NAME, "harmonyOsVersion:%s", args);
        CompressLogger.instance().log(3, 3728, CLASS_NAME, "harmonyOsVersion:%s", args);
        if (TextUtils.isEmpty(hmVersion)) {
            return true;
        }
        int dot = hmVersion.indexOf(".");
        if (dot < 0) {
            return true;
        }

        int first = 0;
        try {
            first = Integer.parseInt(hmVersion.substring(0, dot));
        } catch (NumberFormatException e) {
            Object[] args1 = {};
            LogUtils.logWarning(CLASS_NAME, "isHarmonyVersionBelow4 NumberFormatException"  , args1);
            CompressLogger.instance().log(4, 3729, CLASS_NAME, "isHarmonyVersionBelow4 NumberFormatException", args1);
        }
        // "3.0.0" gives 3 and true, "4.1" gives 4 and false, "10" has no dot and gives true, and
        // "x.1" fails to parse, leaving 0 and true.
        return first < 4;
    }

    /**
     * Receives start and stop reports from the effect. Only one instance is held at a time, and it
     * is dropped by disableHvs.
     */
    public interface HvsListener {
        void onHvsStart();

        void onHvsStop();
    }
}

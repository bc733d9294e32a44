/*
 * Wraps a remote text-to-speech engine that is reached through a plugin host service.
 * bindTtsService binds the host, and the connection callback fetches the engine binder for
 * pluginFlag and stores it in ttsService; most calls check that field before making a remote call.
 * The constructor's flag picks the plugin and decides whether the older initialize/setParameter
 * protocol is used, in which TtsSpeakAbility may split long text, or the intent-based calls.
 * Callers wait for the connection event, call doInit2 to set the default language, speak, and
 * later call doRelease and destroy. Engine events and locally made status events both reach the
 * TtsCallbackAdapter through CallbackAdapter.
 */
package com.huawei.hiai.tts.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hiai.pdk.interfaces.tts.InitParams;
import com.huawei.hiai.pdk.interfaces.tts.TtsListener;
import com.huawei.hiai.pdk.interfaces.tts.TtsService;
import com.huawei.hiai.pdk.pluginservice.IPluginService;
import com.huawei.hiai.tts.util.SystemPropertyUtil;
import com.huawei.hiai.tts.util.TtsLog;
import com.huawei.hiai.tts.util.TtsSharedProperty;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

public class TtsApiMulService {
    private static final String TAG = "TTSAPIMulService";

    /**
     * Content provider queried by getPluginSupportFeatures with the "checkFeatures" method to
     * learn which features the installed plugin supports.
     */
    private static final Uri contentUri = Uri.parse("content://com.huawei.hiai.tts.feature");

    /**
     * Static, so bind, destroy, doInit2 and doRelease are serialized across every instance of this
     * class in the process, not just within one.
     */
    private static final Object lock = new Object();

    /**
     * Final destination of all events; may be null, in which case CallbackAdapter silently drops
     * every event.
     */
    private final TtsCallbackAdapter listener;

    private Context context;

    private ServiceConnectionImpl serviceConnection;

    /**
     * Non-null exactly when the engine binder has been obtained; isServiceBound uses it as the
     * only bound test. It is set asynchronously in ServiceConnectionImpl and cleared by destroy
     * and onServiceDisconnected.
     */
    private TtsService ttsService;

    /**
     * Passed to every remote call so the engine reports back through it; sendCallback also pushes
     * locally made status codes through its onEvent.
     */
    private final CallbackAdapter ttsCallback = new CallbackAdapter();

    /**
     * Created only when flagOverride is true, in bindTtsService, and dropped on disconnect; it
     * holds the segment count that onResume consults.
     */
    private TtsSpeakAbility speakAbility;

    /**
     * Plugin id requested from the host in bindRomTtsPlugin; only setPluginFlag and its helpers
     * write it.
     */
    private int pluginFlag = 524288;

    /**
     * True only in auto mode (flag -1). Combined with the 524288 plugin id it switches init and
     * speak to the old interface path.
     */
    private boolean flagOverride = false;

    /**
     * Utterance id of the last old-interface speak, used by isSpeakEnd to recognise the final
     * split segment.
     */
    private String originUtteranceId = "";

    /**
     * Default language set by doInit2 and cleared by doReleaseInternal; doSpeak2 refuses to run
     * while it is empty.
     */
    private String originLanguage = "";

    public TtsApiMulService(Context context, TtsCallbackAdapter listener, int flag) {
        // Shared properties are initialised before anything else so later utilities can read them.
        TtsSharedProperty.getInstance().init(context);
        TtsLog.info(TAG, "TTSAPIMulService create tts sdk version: 14.0.5.212, flag: " + flag);
        this.context = context;
        this.listener = listener;
        // Runs in the constructor, so mode and plugin id are fixed for the life of the instance.
        setPluginFlag(flag);
    }

    /**
     * Bind plug-in service
     */
    public void bindTtsService() {
        synchronized (lock) {
            TtsLog.info(TAG, "bindTtsService");
            // Binding is asynchronous: a zero errorCode only means bindService was accepted.
            // ttsService is set later in onServiceConnected, which reports event 10 (or 11 on
            // failure) with method_id 1000. Until then isServiceBound stays false and other calls
            // report 101.
            if (!isServiceBound()) {
                int errorCode = connectToService(this.context);
                if (errorCode != 0) {
                    // A failed bind is reported as an event with method_id 1000 rather than
                    // thrown, and the speak ability is not created.
                    sendCallback(errorCode, 1000);
                    return;
                }
            }
            if (flagOverride) {
                // Recreated on every call in auto mode, even when the service was already bound.
                speakAbility = new TtsSpeakAbility(this);
            }
        }
    }

    /**
     * Service Release
     */
    public void destroy() {
        synchronized (lock) {
            TtsLog.info(TAG, "destroy");
            if (context != null && serviceConnection != null) {
                try {
                    // unbindService throws IllegalArgumentException when the connection is not
                    // registered, for example after onServiceDisconnected has already unbound it,
                    // so that case is only logged.
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException exception) {
                    TtsLog.error(TAG, "destroy unbindService exception: " + exception.getMessage());
                }

                // Clearing ttsService makes every later call report or return 101 until
                // bindTtsService connects again.
                ttsService = null;
                serviceConnection = null;
            }
        }
    }

    /**
     * Notifying the Engine to Start Batch Processing
     */
    public void doBatchSpeak(List<String> sentenceList, String accent) {
        TtsLog.info(TAG, "doBatchSpeak");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "doBatchSpeak service unbind");
            sendCallback(101, 1002);
            return;
        }

        try {
            // Status 100 only means the remote preload call returned; engine results arrive
            // separately through ttsCallback.
            ttsService.preload(sentenceList, accent, ttsCallback);
            sendCallback(100, 1002);
        } catch (RemoteException e) {
            sendCallback(102, 1002);
        }
    }

    /**
     * Initialize the running parameters and return the initialization result.
     *
     * @param intent the running parameters; its "language" extra must not be empty.
     * @return the initialization result.
     */
    public int doInit2(Intent intent) {
        synchronized (lock) {
            TtsLog.info(TAG, "doInit(Intent) tts sdk version: 14.0.5.212");
            if (!isServiceBound()) {
                TtsLog.error(TAG, "doInit service unbind");
                return 101;
            }

            // A missing intent, missing extras or missing "language" key all yield "" and hence
            // -108; the service must already be bound, otherwise 101 comes first.
            this.originLanguage = getLanguageFromIntent(intent);
            if (TextUtils.isEmpty(originLanguage)) {
                TtsLog.warn(TAG, "invoker set mOriginLanguage empty error");
                return -108;
            } else {
                TtsLog.info(TAG, "invoker set mOriginLanguage " + originLanguage);
            }
            // ttsService is read inside the lock so a concurrent destroy cannot clear it between
            // the bound check and this call.
            return doInitInternal(intent, ttsService);
        }
    }

    /**
     * Stop synthesis.
     */
    public void doSpeakStop() {
        TtsLog.info(TAG, "doSpeakStop");
        // Null intent with withIntent false selects the plain stop call; the outcome is reported
        // as an event with method_id 1005, not returned.
        doSpeakStopInternal(null, false);
    }

    /**
     * Play text synthesized speech.
     *
     * @param textToSpeak  the text which need to speak.
     * @param utteranceId the id of the text.
     */
    public void doSpeakText(String textToSpeak, String utteranceId) {
        TtsLog.info(TAG, "doSpeak(text, text)");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "doSpeak service unbind");
            sendCallback(101, 1001);
            return;
        }

        try {
            // Outcome goes to the listener as an event with method_id 1001: 100 when the remote
            // call returns, 101 if unbound, 102 on RemoteException.
            ttsService.setParameter(textToSpeak, utteranceId, ttsCallback);
            sendCallback(100, 1001);
        } catch (RemoteException e) {
            sendCallback(102, 1001);
        }
    }

    /**
     * Play text synthesized speech, support specific parameters.
     *
     * @param textToSpeak the text which need to speak.
     * @param intent      the running parameters, such as language, textType, utteranceId and session.
     * @return the Execution result.
     */
    public int doSpeak2(String textToSpeak, Intent intent) {
        TtsLog.info(TAG, "doSpeak(text, intent)");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "doSpeak service unbind");
            return 101;
        }

        // Guards against speaking before doInit2 or after doRelease, both of which leave
        // originLanguage empty.
        if (TextUtils.isEmpty(originLanguage)) {
            TtsLog.info(TAG, "doSpeak failed default language empty");
            return -108;
        }

        try {
            // Old path only in auto mode with plugin id 524288; every other combination uses
            // dispatchIntent.
            if (flagOverride && pluginFlag == 524288) {
                // use old interface
                return doSpeakOldIntf(ttsService, textToSpeak, intent);
            } else {
                // The three helpers change the intent's extras in place, so the caller's intent
                // carries the filled session, resolved language and sample rate after this call.
                fillDefaultSession(intent);
                modifyLanguage(intent);
                setSampleRateExtra(intent);
                return ttsService.dispatchIntent(textToSpeak, intent, ttsCallback);
            }
        } catch (RemoteException e) {
            TtsLog.error(TAG, "doSpeak RemoteException");
            return 102;
        }
    }

    /**
     * Release the synthesized instance.
     */
    public void doRelease() {
        synchronized (lock) {
            TtsLog.info(TAG, "doRelease");
            // Also clears originLanguage, even when unbound, so doInit2 must run again before
            // doSpeak2 succeeds.
            doReleaseInternal(null, false);
        }
    }

    /**
     * Gets the version of the bound TTS plugin.
     *
     * @return the plugin version, or empty when unbound or on error.
     */
    public String getVersion() {
        if (!isServiceBound()) {
            TtsLog.error(TAG, "service unbind, get version from framework");
            return "";
        }

        try {
            // getVersion also runs inside doSpeakOldIntf, so an empty result there fails the
            // version check that gates checkLanguage.
            return ttsService.getVersion(ttsCallback);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "getVersion RemoteException");
            return "";
        }
    }

    /**
     * Gets the maximum text length supported by the engine.
     *
     * @return the max length of support, or -1 when unbound or on error.
     */
    public long getSupportMaxLength() {
        TtsLog.info(TAG, "getSupportMaxLength");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "getSupportMaxLength service unbind");
            return -1L;
        }

        try {
            // The value comes from the service's getTimestamp call; -1 marks both unbound and
            // RemoteException.
            return ttsService.getTimestamp(ttsCallback);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "getSupportMaxLength RemoteException");
            return -1;
        }
    }

    /**
     * Set whether to save TTS playback voice and related playback information.
     *
     * @param isSaveTtsData the bool type param.
     */
    public void setIsSaveTtsData(boolean isSaveTtsData) {
        TtsLog.info(TAG, "setIsSaveTtsData");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "setIsSaveTtsData service unbind");
            sendCallback(101, 1004);
            return;
        }

        try {
            // Outcome is reported as an event with method_id 1004 rather than returned.
            ttsService.setSpeechEnabled(isSaveTtsData, ttsCallback);
            sendCallback(100, 1004);
        } catch (RemoteException remote) {
            sendCallback(102, 1004);
        }
    }

    /**
     * Play long text synthesized speech.
     *
     * @param textToSpeak     the text which need to speak.
     * @param longTextSession the session of long text.
     */
    public void doSpeakLongText(String textToSpeak, String longTextSession) {
        TtsLog.info(TAG, "doSpeakLongText");
        if (!isServiceBound()) {
            TtsLog.error(TAG, "doSpeakLongText service unbind");
            sendCallback(101, 1010);
            return;
        }

        try {
            // Outcome is reported as an event with method_id 1010.
            ttsService.speak(textToSpeak, longTextSession, ttsCallback);
            sendCallback(100, 1010);
        } catch (RemoteException e) {
            sendCallback(102, 1010);
        }
    }

    /**
     * get plugin support feature info.
     *
     * @param bundle the Arguments
     * @return the plugin support feature info.
     */
    public Optional<Bundle> getPluginSupportFeatures(Bundle bundle) {
        TtsLog.info(TAG, "enter getPluginSupportFeatures");
        if (bundle == null) {
            TtsLog.debug(TAG, "getPluginSupportFeatures params bundle is null");
            return Optional.empty();
        }

        Bundle resultBundle;
        try {
            // Synchronous cross-process call on the calling thread. A provider that is absent or
            // lacks the method or permission raises the caught exceptions, and a null reply
            // becomes an empty Optional.
            resultBundle = context.getContentResolver().call(contentUri, "checkFeatures", "", bundle);
        } catch (IllegalArgumentException | SecurityException e) {
            TtsLog.error(TAG, "getPluginSupportFeatures method not supported or insufficient permission " + e.getMessage());
            return Optional.empty();
        }
        return Optional.ofNullable(resultBundle);
    }

    /**
     * Find out if service is connected to the engine.
     *
     * @return true if service is connected to the engine; false if service is disconnected from engine
     */
    public boolean isServiceBound() {
        if (this.ttsService != null) {
            return true;
        }
        TtsLog.info(TAG, "mTtsService is unbind.");
        return false;
    }

    /**
     * Query whether the plugin supports setting the sample rate.
     *
     * @return true if the sample rate is supported.
     */
    public boolean isSupportSampleRate() {
        TtsLog.info(TAG, "enter isSupportSampleRate");
        // Queries the content provider on every call; setSampleRateExtra calls this on each init
        // and each intent-based speak.
        return isPluginSupportFeature("supportSampleRate");
    }

    private void setPluginFlag(int setFlag) {
        TtsLog.info(TAG, "setPluginFlag = " + setFlag);
        // -1 chooses by device, 0 and 1 pick a fixed plugin, and 2 picks a third; each of these
        // except -1 clears flagOverride. Any other value only resets pluginFlag and leaves
        // flagOverride at its initial false.
        switch (setFlag) {
            case -1:
                setPluginFlagAuto();
                return;
            case 0:
                setPluginFlagDefault();
                return;
            case 1:
                setPluginFlagHonorMode();
                return;
            case 2:
                setPluginFlagLegacy();
                return;
            default:
                this.pluginFlag = 524288;
        }
    }

    private void setPluginFlagLegacy() {
        this.flagOverride = false;
        // Legacy mode uses a plugin id distinct from both of the others and always the
        // intent-based path.
        this.pluginFlag = 526336;
    }

    // Picks the plugin by region, device brand and EMUI version
    private void setPluginFlagAuto() {
        this.flagOverride = true;
        // Outside the China region the 524288 plugin is always chosen, so with flagOverride true
        // the old interface is used there.
        if (SystemPropertyUtil.isNotChinaRegion()) {
            TtsLog.info(TAG, "oversea");
            this.pluginFlag = 524288;
            return;
        }
        if (TextSplitter.isHonorDevice()) {
            TtsLog.info(TAG, "honor device");
            this.pluginFlag = 525312;
        } else if (SystemPropertyUtil.getEmuiVersionCode() < 1100) {
            TtsLog.info(TAG, "TTS_PLUGIN_ID");
            this.pluginFlag = 524288;
        } else {
            TtsLog.info(TAG, "TTS_AS_PLUGIN_ID");
            this.pluginFlag = 525312;
        }
    }

    private void setPluginFlagDefault() {
        this.flagOverride = false;
        this.pluginFlag = 524288;
    }

    //new Interface
    private void setPluginFlagHonorMode() {
        this.flagOverride = false;
        this.pluginFlag = 525312;
    }

    /**
     * Only keys present in the bundle are copied, so absent speed, volume or pitch keep
     * InitParams' own defaults.
     */
    private InitParams buildInitParams(Bundle res) {
        InitParams initParams = new InitParams();
        if (res.containsKey("speed")) {
            initParams.setSpeed(res.getInt("speed"));
        }

        if (res.containsKey("volume")) {
            initParams.setVolume(res.getInt("volume"));
        }

        if (res.containsKey("pitch")) {
            initParams.setPitch(res.getInt("pitch"));
        }

        return initParams;
    }

    // Split segments report the original utteranceId followed by their index; the last index ends the speech
    private boolean isSpeakEnd(String originUtteranceId, String utteranceIdCallback, int splitNum) {
        TtsLog.info(TAG, "splitNum = " + splitNum + ", utteranceId = " + utteranceIdCallback + ", originUtteranceId = " + originUtteranceId);
        // Any negative count, including the -1 that getQueueSize returns when no speak ability
        // exists, is treated as the end so the finish is never swallowed.
        if (splitNum < 0) {
            TtsLog.error(TAG, "splitNum illegal");
            return true;
        }
        if (splitNum == 1) {
            TtsLog.info(TAG, "only one");
            return true;
        }
        if (TextUtils.isEmpty(utteranceIdCallback)) {
            TtsLog.info(TAG, "isSpeakEnd utteranceId is empty");
            return true;
        }
        boolean isEqual = utteranceIdCallback.equals(originUtteranceId);
        // Example: originUtteranceId "abc" with splitNum 3 makes firstPart "2"; callback "abc2"
        // gives secondPart "2" and ends the speech, while "abc0" or "abc1" do not. An id equal to
        // the original or without its prefix counts as the end.
        if (!isEqual && utteranceIdCallback.startsWith(originUtteranceId)) {
            String firstPart = String.valueOf(splitNum - 1);
            String secondPart = utteranceIdCallback.substring(originUtteranceId.length());
            TtsLog.info(TAG, "first part is " + firstPart + ", second part is " + secondPart);
            return firstPart.equals(secondPart);
        } else {
            return true;
        }
    }

    private int connectToService(Context context) {
        TtsLog.info(TAG, "connectToService");
        if (context == null) {
            TtsLog.warn(TAG, "connectToService context is null");
            return 1;
        }

        // Drops any earlier connection first so a rebind does not leave two connections registered
        // for this object.
        if (this.serviceConnection != null && this.context != null) {
            try {
                this.context.unbindService(this.serviceConnection);
            } catch (IllegalArgumentException exception) {
                TtsLog.error(TAG, "connectToService unbindService exception: " + exception.getMessage());
            }
        }
        this.context = context;
        this.serviceConnection = new ServiceConnectionImpl();
        Intent serviceIntent = new Intent();
        serviceIntent.setComponent(new ComponentName("com.huawei.hiai", "com.huawei.hiai.plugin.PluginService"));
        // bindService returning false means the host could not be reached; state is cleared and 1
        // is returned for bindTtsService to report.
        boolean result = context.bindService(serviceIntent, this.serviceConnection, 1);

        if (result) {
            return 0;
        }
        TtsLog.warn(TAG, "bind to recognition service failed");
        this.serviceConnection = null;
        this.ttsService = null;

        return 1;
    }

    private int convertDeviceType(String deviceCategory) {
        TtsLog.info(TAG, "deviceCategory is " + deviceCategory);
        // Null or empty categories and unknown names map to 0; "speaker" and "mhd" share 1.
        int converType = 0;
        if (TextUtils.isEmpty(deviceCategory)) {
            return converType;
        }
        switch (deviceCategory) {
            case "speaker":
            case "mhd":
                converType = 1;
                break;
            case "pad":
                converType = 3;
                break;
            case "hd":
                converType = 4;
                break;
            default:
                converType = 0;
        }
        TtsLog.info(TAG, "convertDeviceType is " + converType);
        return converType;
    }

    private String convertLanguage(Bundle data) {
        String lanType = "";
        // Per-call "language" overrides the default; an absent or empty value falls back to
        // originLanguage from doInit2.
        if (data != null && data.containsKey("language")) {
            lanType = data.getString("language");
        }

        TtsLog.info(TAG, "before convert, lanType is " + lanType);
        if (TextUtils.isEmpty(lanType)) {
            TtsLog.info(TAG, "lanType is empty, use origin language");
            lanType = originLanguage;
        }
        if (SystemPropertyUtil.isNotChinaRegion()) {
            return lanType;
        } else {
            // Only applied within the China region and case-insensitive: "zh" or "CN" become "0",
            // "en" or "EN_US" become "1", and any other value passes through unchanged.
            if (lanType.equalsIgnoreCase("cn") || lanType.equalsIgnoreCase("zh")) {
                lanType = "0";
            }

            if (lanType.equalsIgnoreCase("en") || lanType.equalsIgnoreCase("en_US")) {
                lanType = "1";
            }

            TtsLog.info(TAG, "after convert lanType is " + lanType);
            return lanType;
        }
    }

    private void doSpeakStopInternal(Intent intent, boolean withIntent) {
        if (!isServiceBound()) {
            TtsLog.error(TAG, "doSpeakStop service unbind");
            sendCallback(101, 1005);
            return;
        }
        try {
            // withIntent is always false from the shown caller, so only the plain stop call runs;
            // the intent branch reports -100 for a null intent.
            if (withIntent) {
                if (intent == null) {
                    TtsLog.error(TAG, "doSpeakStopV2 intent is null");
                    sendCallback(-100, 1005);
                    return;
                }
                // The stop intent is handed over through the service's registerIntent method.
                ttsService.registerIntent(intent, ttsCallback);
            } else {
                ttsService.stop(ttsCallback);
            }
            sendCallback(100, 1005);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "doSpeakStop remoteException: " + e.getMessage());
            sendCallback(102, 1005);
        }
    }

    private String getLanguageFromIntent(Intent runningParams) {
        if (runningParams != null) {
            Bundle bundle = runningParams.getExtras();
            // getString can still return null when the key maps to null; doInit2 treats that like
            // empty.
            if (bundle != null && bundle.containsKey("language")) {
                return bundle.getString("language");
            }
        }
        return "";
    }

    private int doInitInternal(Intent intent, TtsService ttsService) {
        try {
            if (flagOverride) {
                // The config refresh applies only within the China region and only once
                // bindTtsService has created the speak ability.
                if (!SystemPropertyUtil.isNotChinaRegion() && speakAbility != null) {
                    Optional.ofNullable(speakAbility).ifPresent(TtsSpeakAbility::refreshConfig);
                }
                if (pluginFlag == 524288) {
                    // use old interface
                    boolean copyEngineResult = ttsService.isReady(ttsCallback);
                    TtsLog.info(TAG, "copyEngineResult = " + copyEngineResult);
                    InitParams initParams = parseInitParams(intent);
                    boolean result = ttsService.initialize(initParams, ttsCallback);
                    // The old interface maps a false initialize result to -112, while the intent
                    // path returns whatever startIntent returns.
                    return result ? 100 : -112;
                }
            }

            setSampleRateExtra(intent);
            return ttsService.startIntent(intent, ttsCallback);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "doInit RemoteException");
            return 102;
        } catch (Exception e) {
            TtsLog.error(TAG, "doInit " + e.getClass().getCanonicalName());
            TtsLog.debug(TAG, "doInit exception msg: " + e.getLocalizedMessage());
            return 103;
        }
    }

    private void doReleaseInternal(Intent intent, boolean withIntent) {
        // Cleared before the bound check so a release always forgets the default language, even
        // when the service is gone.
        originLanguage = "";

        if (!isServiceBound()) {
            TtsLog.error(TAG, "doRelease service unbind");
            sendCallback(101, 1006);
            return;
        }

        try {
            if (withIntent) {
                if (intent == null) {
                    TtsLog.error(TAG, "doReleaseV2 intent is null");
                    sendCallback(-100, 1006);
                    return;
                }
                // The intent branch is unused from the shown caller; queueIntent carries the
                // release intent when it is taken.
                ttsService.queueIntent(intent, ttsCallback);
            } else {
                ttsService.release(ttsCallback);
            }
            sendCallback(100, 1006);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "doRelease remoteException: " + e.getMessage());
            sendCallback(102, 1006);
        }
    }

    private void setSampleRateExtra(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // An intent with no extras is left untouched, so it never gains a sample rate.
        if (bundle != null && isSupportSampleRate()) {
            // Fixed value of 24000 written only when the plugin reports "supportSampleRate"; it
            // replaces any rate the caller set.
            bundle.putInt("sampleRate", 24000);
            intent.putExtras(bundle);
        }
    }

    private int doSpeakOldIntf(TtsService ttsService, String textToSpeak, Intent intent) throws RemoteException {
        TtsLog.info(TAG, "doSpeakOldIntf");
        if (intent == null || intent.getExtras() == null) {
            TtsLog.info(TAG, "doSpeakOldIntf params intent is null");
            return -100;
        }

        Bundle bundle = intent.getExtras();
        // init
        boolean initResult = ttsService.initializeAsync(this.buildInitParams(bundle), ttsCallback);
        if (!initResult) {
            TtsLog.info(TAG, "setParamsResult false");
            return -109;
        }

        // set stream type
        boolean setStreamResult = true;
        if (bundle.containsKey("streamType")) {
            setStreamResult = ttsService.setStreamType(bundle.getInt("streamType"), ttsCallback);
        }
        if (!setStreamResult) {
            TtsLog.info(TAG, "setStreamResult false");
            return -110;
        }

        // set language type
        String pluginVersion = getVersion();
        TtsLog.info(TAG, "pluginVersion is " + pluginVersion);
        // Plugins older than the given version lack the language call, so the language is silently
        // not set for them.
        if (SystemPropertyUtil.isVersionGreaterOrEqual(pluginVersion, "10.0.2.104")) {
            ttsService.checkLanguage(convertLanguage(bundle), ttsCallback);
        } else {
            TtsLog.info(TAG, "setLanguageType method not exits");
        }

        // SSML text is only logged and then sent as plain text through the old interface.
        if (bundle.containsKey("textType") && "ssml".equals(bundle.getString("textType"))) {
            TtsLog.error(TAG, "old interface not support ssml type");
        }
        // set utteranceId
        String utteranceId = null;
        if (bundle.containsKey("utteranceId")) {
            utteranceId = bundle.getString("utteranceId");
        }
        if (TextUtils.isEmpty(utteranceId)) {
            // A random id is generated so the split segments still share a prefix that isSpeakEnd
            // can match.
            utteranceId = UUID.randomUUID().toString();
        }
        originUtteranceId = utteranceId;

        return invokeOldIntfLogic(ttsService, textToSpeak, utteranceId);
    }

    //use old interface
    private int invokeOldIntfLogic(TtsService ttsService, String textToSpeak, String utteranceId) throws RemoteException {
        TtsLog.info(TAG, "invokeOldIntfLogic");
        // Null text, text of 512 characters or fewer, or any text outside the China region goes in
        // one setParameter call with the segment count forced to 1. Example: 600 characters within
        // the China region go to the speak ability instead.
        if (textToSpeak == null || textToSpeak.length() <= 512 || SystemPropertyUtil.isNotChinaRegion()) {
            Optional.ofNullable(speakAbility).ifPresent(r -> r.setSegmentCount(1));
            ttsService.setParameter(textToSpeak, utteranceId, ttsCallback);
            return 100;
        } else {
            // reset runs before doTextSpeak so state from a previous long text does not leak into
            // this one; nothing is spoken here when speakAbility is null.
            Optional.ofNullable(speakAbility).ifPresent(r -> {
                r.reset();
                r.doTextSpeak(textToSpeak, utteranceId);
            });
            return 100;
        }
    }

    private InitParams parseInitParams(Intent intent) {
        InitParams initParams = new InitParams();

        if (intent == null) {
            return initParams;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return initParams;
        }

        if (bundle.containsKey("ak")) {
            initParams.setAk(bundle.getString("ak"));
        }

        if (bundle.containsKey("sk")) {
            initParams.setSk(bundle.getString("sk"));
        }

        if (bundle.containsKey("ttsMode")) {
            initParams.setTtsMode(bundle.getInt("ttsMode"));
        }

        // Only keys present in the extras are copied, so a caller can send any subset.
        if (bundle.containsKey("deviceId")) {
            initParams.setDeviceId(bundle.getString("deviceId"));
        }

        if (bundle.containsKey("deviceType")) {
            initParams.setDeviceType(bundle.getInt("deviceType"));
        }

        // Read after "deviceType", so when both are present the converted category replaces the
        // explicit device type.
        if (bundle.containsKey("deviceCategory")) {
            initParams.setDeviceType(convertDeviceType(bundle.getString("deviceCategory")));
        }

        if (bundle.containsKey("speaker")) {
            initParams.setSpeaker(bundle.getInt("speaker"));
        }

        if (bundle.containsKey("deviceName")) {
            initParams.setDeviceName(bundle.getString("deviceName"));
        }

        if (bundle.containsKey("osVersion")) {
            initParams.setOsVersion(bundle.getString("osVersion"));
        }

        if (bundle.containsKey("romVersion")) {
            initParams.setRomVersion(bundle.getString("romVersion"));
        }

        return initParams;
    }

    private boolean isPluginSupportFeature(String params) {
        if (TextUtils.isEmpty(params)) {
            TtsLog.info(TAG, "isPluginSupportFeature featureName is null or empty");
            return false;
        }

        boolean supportFeature = false;
        Bundle bundle = new Bundle();
        // The provider takes a list of names and replies with one boolean per name; only the
        // single requested name is read back, and a missing key gives false.
        bundle.putStringArray("featureNames", new String[]{params});
        Optional<Bundle> bundleResult = getPluginSupportFeatures(bundle);
        if (bundleResult.isPresent()) {
            supportFeature = bundleResult.get().getBoolean(params);
        }

        TtsLog.info(TAG, params + " = " + supportFeature);
        return supportFeature;
    }

    private void fillDefaultSession(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        boolean sessionKeyExist =
                bundle != null && bundle.containsKey("session");
        // Only an existing but null or empty "session" value is replaced with "{}"; an intent
        // without the key is left as it is.
        if (!sessionKeyExist) {
            return;
        }
        String session = bundle.getString("session");
        boolean isSessionEmpty = TextUtils.isEmpty(session);
        if (isSessionEmpty) {
            bundle.putString("session", "{}");
            intent.putExtras(bundle);
        }
    }

    private void modifyLanguage(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        String lanType = "";
        if (bundle != null) {
            if (bundle.containsKey("language")) {
                lanType = bundle.getString("language");
                TtsLog.info(TAG, "invoker pass language " + lanType + " when doSpeak");
            }
            // An empty or missing per-call language falls back to originLanguage, which doSpeak2
            // has already checked is non-empty.
            if (TextUtils.isEmpty(lanType)) {
                TtsLog.info(TAG, "modifyLanguage to default language");
                lanType = originLanguage;
            }
            // Exact, case-sensitive match: only "zh" becomes "cn", unlike convertLanguage. Every
            // other value, including the fallback, is written back unchanged.
            if ("zh".equals(lanType)) {
                TtsLog.info(TAG, "modifyLanguage zh to cn");
                bundle.putString("language", "cn");
                intent.putExtras(bundle);
            } else {
                bundle.putString("language", lanType);
                intent.putExtras(bundle);
            }
        }

    }

    /**
     * Wraps a status code with the method_id of the reporting operation and sends it through the
     * same onEvent path as engine events. Examples: 100 success, 101 unbound, 102 RemoteException,
     * -100 null intent.
     */
    private void sendCallback(int result, int methodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("method_id", methodId);
        try {
            this.ttsCallback.onEvent(result, bundle);
        } catch (RemoteException e) {
            TtsLog.error(TAG, "sendCallback onEvent remoteException: " + e.getMessage());
        }
    }

    private class ServiceConnectionImpl implements ServiceConnection {
        private void bindRomTtsPlugin(IPluginService pluginService) throws RemoteException {
            TtsLog.info(TAG, "bindRomTtsPlugin");
            // Asks the host for the plugin chosen in the constructor; a null binder means that
            // plugin is unavailable and is reported as event 11.
            IBinder iBinder = pluginService.getService(pluginFlag);
            if (iBinder == null) {
                TtsLog.error(TAG, "iBinder = null");
                sendCallback(11, 1000);
                return;
            }
            // ttsService is assigned on the binder callback thread; from here isServiceBound
            // returns true.
            ttsService = TtsService.Stub.asInterface(iBinder);
            if (ttsService == null) {
                TtsLog.error(TAG, "mTtsService = null");
                sendCallback(11, 1000);
            } else {
                sendCallback(10, 1000);
                TtsLog.info(TAG, "onServiceConnected getBinder = " + ttsService);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            TtsLog.info(TAG, "onServiceConnected");
            IPluginService pluginService = IPluginService.Stub.asInterface(binder);
            try {
                bindRomTtsPlugin(pluginService);
            } catch (RemoteException e) {
                sendCallback(11, 1000);
                TtsLog.warn(TAG, "onServiceConnected error");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The connection is dropped and all bound state cleared, so the caller must call
            // bindTtsService again after event 12.
            sendCallback(12, 1000);
            if (context != null) {
                try {
                    context.unbindService(this);
                } catch (IllegalArgumentException exception) {
                    TtsLog.error(TAG, "onServiceDisconnected unbindService exception: " + exception.getMessage());
                }
            }
            ttsService = null;
            serviceConnection = null;
            // Clearing the speak ability makes getQueueSize return -1, which isSpeakEnd treats as
            // finished.
            speakAbility = null;
            TtsLog.debug(TAG, "onServiceDisconnected - Success");
        }
    }

    private class CallbackAdapter extends TtsListener.Stub {

        /**
         * Segment count of the current old-interface speak, or -1 when no speak ability exists.
         */
        private int getQueueSize() {
            if (speakAbility != null) {
                return speakAbility.getSegmentCount();
            }
            TtsLog.error(TAG, "getQSize mTtsSpeakAbility is null");
            return -1;
        }

        @Override
        public void onError(int errorCode) {
            if (listener != null) {
                listener.onError(errorCode);
            }
        }

        @Override
        public void onEvent(int eventCode, Bundle params) throws RemoteException {
            if (listener != null) {
                listener.onEvent(eventCode, params);
            }
        }

        @Override
        public void onEventInfo(String sessionName, String result) {
            if (listener != null) {
                listener.onSynthesisDone(sessionName, result);
            }
        }

        @Override
        public void onProgress(String utteranceId, int ret) {
            if (listener != null) {
                listener.onProgress(utteranceId, ret);
            }
        }

        @Override
        public void onInfo(String utteranceId, Bundle params) {
            // params is dereferenced before the null-listener check, so the engine must send a
            // non-null Bundle.
            TtsLog.info(TAG, "onFormatChange audioFormat: " + params.toString());
            if (listener != null) {
                listener.onInfo(utteranceId, params);
            }
        }

        @Override
        public void onStart(String utteranceId) {
            if (listener != null) {
                listener.onEnd(utteranceId);
            }
        }

        @Override
        public void onFinish(String utteranceId) {
            if (listener != null) {
                listener.onStart(utteranceId);
            }
        }

        @Override
        public void onAudioData(String utteranceId, byte[] audioData, int errorCode) {
            if (listener != null) {
                listener.onAudio(utteranceId, audioData, errorCode);
            }
        }

        @Override
        public void onPause(String utteranceId) {
            if (listener != null) {
                listener.onStop(utteranceId);
            }
        }

        @Override
        public void onResume(String utteranceId) {
            TtsLog.info(TAG, "enter onSpeechFinish");
            // Only in auto mode, within the China region and with plugin 524288 is the callback
            // checked against the split-segment count; it is forwarded only when isSpeakEnd finds
            // the last segment. Every other mode forwards each callback directly.
            if (flagOverride && !SystemPropertyUtil.isNotChinaRegion() && pluginFlag == 524288) {
                boolean isSpeakOver = isSpeakEnd(originUtteranceId, utteranceId, getQueueSize());
                TtsLog.info(TAG, "onSpeechFinish isSpeakEnd: " + isSpeakOver);
                if (isSpeakOver && listener != null) {
                    listener.onCancel(utteranceId);
                }
            } else {
                if (listener != null) {
                    listener.onCancel(utteranceId);
                }
            }

        }
    }
}

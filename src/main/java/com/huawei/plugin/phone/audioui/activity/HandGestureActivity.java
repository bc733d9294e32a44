/*
 * Runs a sequence of headset gesture checks, one test item per gesture read from the bundled
 * gesture_info.xml entry whose id matches the device's product id. Before each gesture it remaps
 * the matching key function on the device to a test value and keeps the original in one of four
 * fields. A pass is then detected from media-button presses on a MediaSession, from Bluetooth
 * notify events, or from a change in the reported ANC mode, and each pass ends in
 * setStateAndRun(2). A tap on the notice link ends in setStateAndRun(3), and shouldRepeat then
 * advances gestureIndex. onPause and onDestroy write the saved originals back, and onResume
 * reconnects on a worker thread and re-applies the test mappings. onCleanup turns the per-gesture
 * outcomes into the module result and repair advice.
 */
package com.huawei.plugin.phone.audioui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.ability.audiolib.activity.AbstractAudioActivity;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.util2.FileUtils;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.diagnosis.oal.log.XmlParseHelper;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.bean.GestureBean;
import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.plugin.phone.audioui.animation.PulseAnimations;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.util.CommonUtils;
import com.huawei.plugin.phone.audioui.widget.ImageAnim;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 手势检测
 *
 */
public class HandGestureActivity extends AbstractAudioActivity implements Handler.Callback {
    /**
     * Also used as the listener key for registerNotifyListener and setDeviceCategory, so both
     * calls refer to the same registration.
     */
    private static final String TAG = "HandGestureActivity";
    /**
     * Key-function values written to the device through the MbbCommonUtils setters; ANCMODE_CANCEL
     * also serves as the "nothing saved" marker for pinchFixAncMode.
     */
    private static final int ANCMODE_NORMAL = 1;
    private static final int ANCMODE_CANCEL = 2;
    private static final int ANCMODE_TRANSPARENT = 10;
    private static final int ANCMODE_MUSIC = 0;
    private static final int ANCMODE_DIALOG = 3;
    /**
     * Static, so an agreement given through setUserAgree carries over to later instances in the
     * same process.
     */
    private static boolean userAgreed = false;
    /**
     * Original double-click value to write back, or -1 when nothing was changed.
     */
    private int pinchAncMode = -1;
    /**
     * Original long-hold value to write back, or -1 when nothing was changed.
     */
    private int holdAncMode = -1;
    /**
     * Original value saved by setSlideAnc, or -1 when nothing was changed.
     */
    private int slideAncMode = -1;
    /**
     * Original light-hold value captured from the 43/-109 notify event; ANCMODE_CANCEL means
     * nothing is pending restore.
     */
    private int pinchFixAncMode = ANCMODE_CANCEL;

    /**
     * gesture detection layout.
     */
    protected LinearLayout gestureLayout;
    private ImageAnim pinchAnim;
    private ImageAnim longHoldAnim;
    private ApngImageView apngImageView;
    private TextView gestureDetectText;
    /**
     * Bluetooth callbacks and the worker thread post UI and state work through this handler onto
     * the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isLeft;
    private boolean activeNoiseReduction;
    private String deviceName;
    /**
     * Separates the first onStartTest, which resets the index and runs the wear check, from later
     * starts and resumes.
     */
    private boolean firstLaunch = true;
    /**
     * Baseline ANC mode that checkAncChange compares against to decide whether a long_hold gesture
     * happened.
     */
    private int lastAncMode = -1;
    /**
     * Runs reconnectSpp, which sleeps and so must stay off the main thread.
     */
    private Handler workHandler;
    private HandlerThread workThread;
    private MediaSession mediaSession;
    private List<GestureBean> gestureBeans;
    private String gestureFileDir;
    /**
     * Position of the gesture under test in gestureBeans; shouldRepeat advances it after each pass
     * or fail.
     */
    private int gestureIndex;
    private GestureBean currentGesture;
    private AlertDialog wearWarnDialog;
    /**
     * True from when pinch_fix is applied until the first matching 43/-109 event supplies the
     * original light-hold value.
     */
    private boolean awaitingFixResult;
    /**
     * Clearing the callback and deactivating before release stops further media-button events from
     * reaching handlePinchResult.
     */
    private void releaseMediaSession() {
        if (mediaSession != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaSession.setCallback(null);
                mediaSession.setActive(false);
                mediaSession.release();
            } else {
                Log.i(TAG, "android version < 21, cannot check media session");
            }
        }
    }

    /**
     * Picks one of three views by the gesture's animType and hides the other two; an unknown
     * animType leaves visibility as it was but still updates the counter.
     */
    private void updateGestureView() {
        int frameId = CommonUtils.fetchResourceIdByName(this, "mipmap", currentGesture.getGestureImage());
        switch (currentGesture.getAnimType()) {
            case "mermaidPinch":
                Log.i(TAG, "ANIM_IMAGE_TYPE_MERMAID_PINCH");
                pinchAnim.getHeadsetPic().setImageResource(frameId);
                // The pulses start only if the headset picture actually got a drawable from the
                // resolved mipmap id.
                if (hasHeadsetPic(pinchAnim)) {
                    // Clearing earlier animations first keeps pulses from stacking when the same
                    // view is reused for consecutive gestures.
                    stopAnim(pinchAnim);
                    pinchAnim.setVisibility(View.VISIBLE);
                    longHoldAnim.setVisibility(View.GONE);
                    apngImageView.setVisibility(View.GONE);
                    PulseAnimations.playPulseOne(pinchAnim.getAnchorViewBottom());
                    PulseAnimations.playPulseOne(pinchAnim.getAnchorViewBottomBack());
                }
                break;
            case "mermaidLongHold":
                Log.i(TAG, "ANIM_IMAGE_TYPE_MERMAID_LONG_HOLD");
                longHoldAnim.getHeadsetPic().setImageResource(frameId);
                if (hasHeadsetPic(longHoldAnim)) {
                    stopAnim(longHoldAnim);
                    longHoldAnim.setVisibility(View.VISIBLE);
                    pinchAnim.setVisibility(View.GONE);
                    apngImageView.setVisibility(View.GONE);
                    PulseAnimations.playPulseTwo(longHoldAnim.getAnchorViewBottom());
                    PulseAnimations.playPulseThree(longHoldAnim.getAnchorViewTop());
                    PulseAnimations.playPulseTwo(longHoldAnim.getAnchorViewBottomBack());
                    PulseAnimations.playPulseThree(longHoldAnim.getAnchorViewTopBack());
                }
                break;
            case "apng":
                Log.i(TAG, "ANIM_IMAGE_TYPE_APNG");
                loadGestureImage();
                pinchAnim.setVisibility(View.GONE);
                longHoldAnim.setVisibility(View.GONE);
                apngImageView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        gestureDetectText = findViewById(R.id.tv_gesture_detect);
        // Shows 1-based progress; for example, with gestureIndex 0 and three gestures the text
        // reads "1/3".
        gestureDetectText.setText((gestureIndex + 1) + "/" + gestureBeans.size());
    }

    /**
     * Tapping the link part ("encounter problem") reports the current gesture as failed through
     * state 3, which shouldRepeat turns into a fault id.
     */
    private void setNoticeText() {
        String noticeString = getString(R.string.dt_audio_gesture_detection_notice);
        String replyCheckString = getString(R.string.audio_encounter_problem);
        SpannableStringBuilder spannableStringBuilder =
                ViewHelper.createLinkText(context, noticeString, replyCheckString, textView -> setStateAndRun(3));
        noticeText.setText(spannableStringBuilder);
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * check earPhone wear status And detect
     */
    private void checkWearAndDetect() {
        // A null wear reading skips the check and starts at once; otherwise a gain of 1 counts as
        // that earbud being worn.
        ChannelConfig channelConfig = MbbCommonUtils.getEarWearInfo(macAddress);
        if (channelConfig == null) {
            startDetection();
            applyGestureAnc();
            return;
        }
        boolean left = (channelConfig.getLeftGain() == 1);
        boolean right = (channelConfig.getRightGain() == 1);
        // Only the side under test must be worn; the warning dialog's button calls this method
        // again, so detection starts only once the check passes.
        if ((isLeft && !left) || (!isLeft && !right)) {
            showWearWarning();
        } else {
            startDetection();
            applyGestureAnc();
        }
    }

    /**
     * Non-TWS devices always get the left-glass label, whatever side was passed in.
     */
    private void initSide() {
        isLeft = side == Side.LEFT.getSideValue();
        if (deviceType == DeviceType.TWS) {
            deviceName = isLeft ? getString(R.string.audio_gesture_left_device) :
                    getString(R.string.audio_gesture_right_device);
        } else {
            deviceName = getString(R.string.dt_audio_left_side_glass);
        }
    }

    /**
     * Reached from media-button presses; the types not listed, such as slide and long_hold, ignore
     * them.
     */
    private void handlePinchResult() {
        switch (currentGesture.getType()) {
            case "pinch":
                setStateAndRun(2);
                break;
            case "pinch_fix":
                // Writes the captured light-hold value back before passing, then resets the marker
                // so saveAncState will not write it again.
                if (pinchFixAncMode != ANCMODE_CANCEL) {
                    MbbCommonUtils.setLightHoldFunction(macAddress, (byte) 0x00, (byte) ANCMODE_CANCEL,
                            pinchFixAncMode, pinchFixAncMode);
                    pinchFixAncMode = ANCMODE_CANCEL;
                }
                setStateAndRun(2);
                break;
            case "double_click":
                if (pinchAncMode != -1) {
                    // The value goes in the left or right slot depending on the side under test,
                    // with -1 in the other slot, the same pattern used by every key-function call
                    // here.
                    MbbCommonUtils.setDoubleClickFunction(macAddress, isLeft ? pinchAncMode : -1,
                            isLeft ? -1 : pinchAncMode);
                    pinchAncMode = -1;
                }
                setStateAndRun(2);
                break;
            default:
        }
    }

    /**
     * Triggered by the 43/75 notify event; the slide value saved by setSlideAnc is written back
     * before the gesture is marked passed.
     */
    private void resetSlideState() {
        if ("slide".equals(currentGesture.getType()) || "slide_fix".equals(currentGesture.getType())) {
            if (slideAncMode != -1) {
                MbbCommonUtils.setSlideFunction(macAddress, isLeft ? slideAncMode : -1, isLeft ? -1 : slideAncMode);
                slideAncMode = -1;
            }
            setStateAndRun(2);
        }
    }

    /**
     * Reads only the direct children of the matched element, in document order; a missing element
     * leaves gestureBeans empty, and loadGestureConfig then finishes with an error.
     */
    private void parseGestureXml() {
        Element element = XmlParseHelper.getDocument().getElementById(deviceProductId);
        if (element == null) {
            return;
        }
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if ("activeNoiseReduction".equals(node.getNodeName())) {
                // The flag selects the long-hold test value in setHoldAnc and restoreDefaultAnc.
                if (node.getAttributes().getNamedItem("value") != null) {
                    activeNoiseReduction = "true".equalsIgnoreCase(node.getAttributes().getNamedItem("value")
                            .getNodeValue());
                }
            }
            if ("gestureBean".equals(node.getNodeName())) {
                NamedNodeMap attributes = node.getAttributes();
                GestureBean gestureBean = new GestureBean();
                // Missing attributes leave the bean's fields unset instead of failing.
                if (attributes.getNamedItem("type") != null) {
                    gestureBean.setType(attributes.getNamedItem("type").getNodeValue());
                }
                if (attributes.getNamedItem("imageName") != null) {
                    gestureBean.setGestureImage(attributes.getNamedItem("imageName").getNodeValue());
                }
                if (attributes.getNamedItem("messageName") != null) {
                    int gestureId = CommonUtils.fetchResourceIdByName(this, "string",
                            attributes.getNamedItem("messageName").getNodeValue());
                    // A messageName that resolves to no string resource stops the whole parse;
                    // beans already added are kept.
                    if (gestureId == 0) {
                        return;
                    }
                    gestureBean.setGestureMessage(gestureId);
                }
                if (attributes.getNamedItem("animType") != null) {
                    gestureBean.setAnimType(attributes.getNamedItem("animType").getNodeValue());
                }
                gestureBeans.add(gestureBean);
            }
        }
    }

    /**
     * Reads the current double-click function (left uses getDoubleKey, right getTripleKey); if
     * nothing can be read, the gesture is passed at once.
     */
    private void setPinchAnc() {
        KeyFunctionBase keyFunctionBase = MbbCommonUtils.getDoubleClickFunction(macAddress);
        if (keyFunctionBase == null) {
            setStateAndRun(2);
            return;
        }
        int anc = isLeft ? keyFunctionBase.getDoubleKey() : keyFunctionBase.getTripleKey();
        // For example, left reading 2: pinchAncMode becomes 2 and the device is set to 1;
        // handlePinchResult writes 2 back after the pass. A value already at 1 saves nothing.
        if (anc != ANCMODE_NORMAL) {
            pinchAncMode = anc;
            MbbCommonUtils.setDoubleClickFunction(macAddress, isLeft ? ANCMODE_NORMAL : -1,
                    isLeft ? -1 : ANCMODE_NORMAL);
        }
    }

    /**
     * The test value is ANCMODE_DIALOG when the config sets activeNoiseReduction and
     * ANCMODE_TRANSPARENT otherwise; the original is saved only if it differs.
     */
    private void setHoldAnc() {
        KeyFunctionBase keyFunctionBase = MbbCommonUtils.getLongHoldFunction(macAddress);
        if (keyFunctionBase == null) {
            setStateAndRun(2);
            return;
        }
        int anc = isLeft ? keyFunctionBase.getDoubleKey() : keyFunctionBase.getTripleKey();
        if (activeNoiseReduction) {
            if (anc != ANCMODE_DIALOG) {
                holdAncMode = anc;
                MbbCommonUtils.setLongHoldFunction(macAddress, isLeft ? ANCMODE_DIALOG : -1,
                        isLeft ? -1 : ANCMODE_DIALOG);
            }
        } else if (anc != ANCMODE_TRANSPARENT) {
            holdAncMode = anc;
            MbbCommonUtils.setLongHoldFunction(macAddress, isLeft ? ANCMODE_TRANSPARENT : -1,
                    isLeft ? -1 : ANCMODE_TRANSPARENT);
        }
    }

    /**
     * Notify events are handed to the main thread by mainHandler.post, except the 43/-109 branch,
     * which works on the listener's thread.
     */
    private void registerBtCallback() {
        BluetoothDeviceManager.getInstance().registerNotifyListener(macAddress, TAG, event -> {
            if (event == null) {
                return;
            }
            if (event.getModuleId() == 43 && event.getCommandId() == 75) {
                mainHandler.post(this::resetSlideState);
            }
            if (event.getModuleId() == 43 && event.getCommandId() == 42) {
                // checkAncChange runs 2000 ms later on the main thread and compares the reported
                // ANC mode with lastAncMode.
                mainHandler.postDelayed(this::checkAncChange, 2000L);
            }
            if (event.getModuleId() == 43 && event.getCommandId() == -109) {
                QuadIntResult quadIntResult = CommandParser.parseQuadIntResult(event.getAppData());
                // Events that arrive when no pinch_fix is pending are dropped after parsing.
                if (!awaitingFixResult) {
                    return;
                }
                // On a match, the third value becomes the saved original and the light-hold
                // function is forced to ANCMODE_CANCEL for the test; only the first match is
                // taken, because the flag is cleared.
                if (quadIntResult.getFirst() == 2 && quadIntResult.getFourth() == 0
                        && quadIntResult.getThird() != ANCMODE_CANCEL) {
                    pinchFixAncMode = quadIntResult.getThird();
                    awaitingFixResult = false;
                    MbbCommonUtils.setLightHoldFunction(macAddress, (byte) 0x00, (byte) ANCMODE_CANCEL,
                            ANCMODE_CANCEL, ANCMODE_CANCEL);
                }
            }
        });
    }

    /**
     * Reads through getLightHoldFunction but writes through setSlideFunction with ANCMODE_MUSIC;
     * the original is saved only if it differs from that value.
     */
    private void setSlideAnc() {
        KeyFunctionBase keyFunctionBase = MbbCommonUtils.getLightHoldFunction(macAddress);
        if (keyFunctionBase == null) {
            setStateAndRun(2);
            return;
        }
        int anc = isLeft ? keyFunctionBase.getDoubleKey() : keyFunctionBase.getTripleKey();
        if (anc != ANCMODE_MUSIC) {
            slideAncMode = anc;
            MbbCommonUtils.setSlideFunction(macAddress, isLeft ? ANCMODE_MUSIC : -1, isLeft ? -1 : ANCMODE_MUSIC);
        }
    }

    /**
     * Called once from checkWearAndDetect, and playback, the media session and the notify listener
     * all start there; later gestures reuse them.
     */
    private void startDetection() {
        requestStartPlay(7);
        initMediaSession();
        registerBtCallback();
    }

    private void initMediaSession() {
        mediaSession = new MediaSession(this, "HandGestureActivity");
        mediaSession.setActive(true);

        // The callback always returns true, so every media-button intent counts as handled, even a
        // malformed one.
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent mediaButtonIntent) {
                try {
                    KeyEvent event =
                            (KeyEvent)mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event == null) {
                        return true;
                    }

                    final int keyCode = event.getKeyCode();
                    final int keyAction = event.getAction();
                    Log.i(TAG, "onMediaButtonEvent: keyCode = " + keyCode + " keyAction = " + event.getAction());
                    // Acting only on ACTION_DOWN means a press-and-release pair counts as one
                    // gesture.
                    if (keyAction == KeyEvent.ACTION_DOWN) {
                        handleMediaKey(keyCode);
                    }
                } catch (BadParcelableException e) {
                    Log.i(TAG, "BroadcastReceiverForSystem BadParcelableException.");
                }

                return true;
            }

            private void handleMediaKey(int keyCode) {
                switch (keyCode) {
                    // Any of these four media keys counts as the pinch-type gesture the device was
                    // remapped to produce.
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        handlePinchResult();
                        break;
                }
            }
        });
    }

    /**
     * Runs from both onStopTest and onDestroy, so the media session can be released twice.
     */
    private void stopDetection() {
        requestStopPlay();
        releaseMediaSession();
        BluetoothDeviceManager.getInstance().setDeviceCategory(macAddress, TAG);
    }

    /**
     * Writes every saved original back to the device but keeps the saved values, so
     * restoreDefaultAnc can re-apply the test mappings after a resume.
     */
    private void saveAncState() {
        if (pinchAncMode != -1) {
            MbbCommonUtils.setDoubleClickFunction(macAddress, isLeft ? pinchAncMode : -1, isLeft ? -1 : pinchAncMode);
        }
        if (holdAncMode != -1) {
            MbbCommonUtils.setLongHoldFunction(macAddress, isLeft ? holdAncMode : -1, isLeft ? -1 : holdAncMode);
        }
        if (slideAncMode != -1) {
            MbbCommonUtils.setSlideFunction(macAddress, isLeft ? slideAncMode : -1, isLeft ? -1 : slideAncMode);
        }
        if (pinchFixAncMode != ANCMODE_CANCEL) {
            MbbCommonUtils.setLightHoldFunction(macAddress, (byte) 0x00, (byte) ANCMODE_CANCEL, pinchFixAncMode,
                    pinchFixAncMode);
        }
    }

    /**
     * Counterpart of saveAncState: for each function that still has a saved original, it writes
     * the test value again.
     */
    private void restoreDefaultAnc() {
        if (pinchAncMode != -1) {
            MbbCommonUtils.setDoubleClickFunction(macAddress, isLeft ? ANCMODE_NORMAL : -1,
                    isLeft ? -1 : ANCMODE_NORMAL);
        }
        if (holdAncMode != -1) {
            int holdTestMode = activeNoiseReduction ? ANCMODE_DIALOG : ANCMODE_TRANSPARENT;
            MbbCommonUtils.setLongHoldFunction(macAddress, isLeft ? holdTestMode : -1,
                    isLeft ? -1 : holdTestMode);
        }
        if (slideAncMode != -1) {
            MbbCommonUtils.setSlideFunction(macAddress, isLeft ? ANCMODE_MUSIC : -1, isLeft ? -1 : ANCMODE_MUSIC);
        }
        if (pinchFixAncMode != ANCMODE_CANCEL) {
            MbbCommonUtils.setLightHoldFunction(macAddress, (byte) 0x00, (byte) ANCMODE_CANCEL, ANCMODE_CANCEL,
                    ANCMODE_CANCEL);
        }
    }

    /**
     * Runs on workThread. Status 3 is treated as connected, and up to three reconnect attempts are
     * made one second apart, so this can block for about 3 s.
     */
    private void reconnectSpp() {
        boolean connected =
                (BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress) == 3);
        int retryTimes = 0;
        while (!connected && retryTimes < 3) {
            retryTimes++;
            Log.i(TAG, "try HandGestureActivity bluetooth reconnect spp");
            BluetoothDeviceManager.getInstance().connectSppIfForeground(macAddress);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Log.e(TAG, "Thread Error");
            }
            connected = (BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress) == 3);
        }
        if (!connected) {
            // Gives the caller an empty result and closes the activity on the main thread.
            TaskCallbackManager.getInstance()
                    .completeCallback(detectionName, new DetectionResult());
            mainHandler.post(this::finish);
        } else {
            requestContinuePlay();
            // applyGestureAnc remaps the current gesture; restoreDefaultAnc then re-applies test
            // values for every other function still pending restore, which onPause had set back to
            // the originals.
            applyGestureAnc();
            restoreDefaultAnc();
        }
    }

    /**
     * Completes the callback with an empty result before closing, so the caller is not left
     * waiting.
     */
    private void finishWithError() {
        TaskCallbackManager.getInstance().completeCallback(detectionName, new DetectionResult());
        finish();
    }

    /**
     * Marks the current gesture as failed and picks a fault id by type and side; pinch shares an
     * id with pinch_fix, and slide with slide_fix. For example, a right-side long_hold gets
     * "816005007", and an unknown type stays failed with no id.
     */
    private void updateFaultId() {
        currentGesture.setNormal(false);
        int result = -1;
        switch (currentGesture.getType()) {
            case "pinch":
                result = 0;
                break;
            case "pinch_fix":
                result = 1;
                break;
            case "long_hold":
                result = 2;
                break;
            case "slide":
                result = 3;
                break;
            case "slide_fix":
                result = 4;
                break;
            case "double_click":
                result = 5;
                break;
            default:
                result = -1;
        }
        switch (result) {
            case 0:
            case 1:
                currentGesture.setFaultId(isLeft ? "816005002" : "816005006");
                break;
            case 2:
                currentGesture.setFaultId(isLeft ? "816005003" : "816005007");
                break;
            case 3:
            case 4:
                currentGesture.setFaultId(isLeft ? "816005004" : "816005008");
                break;
            case 5:
                currentGesture.setFaultId(isLeft ? "816005005" : "816005009");
                break;
            default:
                break;
        }
    }

    /**
     * Only pinch_fix, long_hold, slide_fix and double_click change the device; pinch and plain
     * slide map to no action.
     */
    private void applyGestureAnc() {
        int result = -1;
        switch (currentGesture.getType()) {
            case "pinch":
                result = 0;
                break;
            case "pinch_fix":
                result = 1;
                break;
            case "long_hold":
                result = 2;
                break;
            case "slide_fix":
                result = 3;
                break;
            case "double_click":
                result = 4;
                break;
            default:
                result = -1;
        }
        switch (result) {
            case 1:
                // The original light-hold value is not read here but arrives later through the
                // 43/-109 notify event.
                awaitingFixResult = true;
                MbbCommonUtils.setKeyFunction(macAddress, (byte) 0x00, (byte) ANCMODE_CANCEL);
                break;
            case 2:
                setHoldAnc();
                break;
            case 3:
                setSlideAnc();
                break;
            case 4:
                setPinchAnc();
                break;
            case 0:
            default:
                break;
        }
    }

    /**
     * Applies only to long_hold, and a mode equal to the baseline leaves the gesture pending. For
     * example, baseline 1 and a current mode of 2 pass the gesture and make 2 the new baseline.
     */
    private void checkAncChange() {
        Log.i(TAG, "last anc mode is:" + lastAncMode);
        // If no status can be read this returns -1, which counts as a change whenever the baseline
        // held a real mode.
        int currentAncMode = getCurrentAncMode();
        if ("long_hold".equals(currentGesture.getType()) && lastAncMode != currentAncMode) {
            if (holdAncMode != -1) {
                MbbCommonUtils.setLongHoldFunction(macAddress, isLeft ? holdAncMode : -1, isLeft ? -1 : holdAncMode);
                holdAncMode = -1;
            }
            lastAncMode = currentAncMode;
            setStateAndRun(2);
        }
    }

    /**
     * The default image resource is shown first; a readable "<gestureImage>.png" in the directory
     * for the device's full model then replaces it.
     */
    private void loadGestureImage() {
        if (!StringUtils2.isBlank(currentGesture.getDefaultImage())) {
            Log.i(TAG, "setGestureImage default");
            apngImageView.setApngRes(CommonUtils.fetchResourceIdByName(this,
                    "mipmap", currentGesture.getDefaultImage()));
        }
        if (!StringUtils2.isBlank(currentGesture.getGestureImage())) {
            String fileName = currentGesture.getGestureImage() + ".png";
            try {
                String videoPath = new File(AudioUtils.getDirectoryPath(gestureFileDir), fileName).getCanonicalPath();
                if (FileUtils.isReadableFile(videoPath)) {
                    apngImageView.setApngFile(videoPath);
                }
            } catch (IOException e) {
                Log.e(TAG, "get videoPath error");
            }
        }
    }

    /**
     * Returns -1 when the device reports no status.
     */
    private int getCurrentAncMode() {
        int ancMode = -1;
        AncMode2DInfo ancMode2DInfo = MbbCommonUtils.getDeviceStatus(macAddress);
        if (ancMode2DInfo != null) {
            ancMode = ancMode2DInfo.getAncModeInfo();
            Log.i(TAG, "current anc mode is:" + ancMode);
        }
        return ancMode;
    }

    /**
     * Gives false for a missing view or a view whose headset picture has no drawable.
     */
    private boolean hasHeadsetPic(ImageAnim imageAnim) {
        return imageAnim != null && imageAnim.getHeadsetPic().getDrawable() != null;
    }

    private void showWearWarning() {
        int messageId = isLeft ? R.string.audio_gesture_message_left : R.string.audio_gesture_message_right;
        String gestureMessage = getString(messageId);
        // The dialog cannot be dismissed by back or an outside touch, so only its button, which
        // repeats the wear check, closes it.
        wearWarnDialog = new AlertDialog.Builder(context, 33951760).setMessage(
                getString(R.string.btn_audio_gesture_wear_warn_message, gestureMessage))
                .setPositiveButton(R.string.btn_audio_gesture_detect_go_on, (dialog, which) -> {
                    dialog.dismiss();
                    checkWearAndDetect();
                })
                .setCancelable(false).create();
        wearWarnDialog.setCanceledOnTouchOutside(false);
        wearWarnDialog.show();
    }

    private void stopAnim(ImageAnim imageAnim) {
        if (imageAnim != null) {
            imageAnim.clearAnimations();
        }
    }

    /**
     * A failed read or parse, or a config with no gestures, finishes with an empty result, but
     * onCreate still runs to the end afterwards.
     */
    private void loadGestureConfig() {
        gestureBeans = new ArrayList<>();
        try {
            InputStream inputStream = getResources().getAssets().open("gesture_info.xml");
            if (!XmlParseHelper.initXmlParse(inputStream, this)) {
                finishWithError();
                return;
            }
            parseGestureXml();
            if (gestureBeans.isEmpty()) {
                finishWithError();
            }
        } catch (IOException e) {
            Log.e(TAG, "read gesture config xml error ");
            finishWithError();
        } catch (DOMException e) {
            Log.e(TAG, "parse gesture config xml error ");
            finishWithError();
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.dt_audio_gesture_detection_title;
    }

    @Override
    protected void initSpecificViews() {
    }

    @Override
    protected void onTestReady() {
    }

    @Override
    protected void onDetecting() {
        updateFourButtons(0, 0, 0, 0, 0);
    }

    @Override
    protected void onDetectSucceeded() {
    }

    @Override
    protected void onDetectFailed() {
    }

    /**
     * Shows the gesture at gestureIndex with its message formatted with the side label; once the
     * index passes the end, state -2 is requested instead.
     */
    @Override
    protected void onResetDetect() { // 初始化相关页面内容
        if (gestureIndex < gestureBeans.size()) {
            currentGesture = gestureBeans.get(gestureIndex);
            updateGestureView();
            titleText.setText(getString(currentGesture.getGestureMessage(), deviceName));
            titleText.setVisibility(View.VISIBLE);
            setNoticeText();
            noticeText.setVisibility(View.VISIBLE);
            updateLayoutVisibility(2);
        } else {
            setStateAndRun(-2);
        }
    }

    /**
     * Each gesture is one test item: false while gestures remain makes the base start the next one.
     */
    @Override
    protected boolean shouldRepeat() {
        // State 2 is a pass and state 3 a fail reported through the notice link; either way the
        // index moves on. For example, with three gestures, a pass at index 2 makes it 3 and hands
        // the decision to the base class.
        switch (state) {
            case 2:
                currentGesture.setNormal(true);
                gestureIndex++;
                if (gestureIndex < gestureBeans.size()) {
                    return false;
                }
                break;
            case 3:
                updateFaultId();
                gestureIndex++;
                if (gestureIndex < gestureBeans.size()) {
                    return false;
                }
                break;
            default:
                Log.i(TAG, "nothing be cased: " + state);
                break;
        }
        return super.shouldRepeat();
    }

    /**
     * Until the user agrees, a dialog is shown and no test starts.
     */
    @Override
    protected void onStartTest() {
        if (!userAgreed) {
            showWearDialog(R.string.audio_change_gesture_config);
            return;
        }
        // The first start records the ANC baseline before the wear check; later starts only remap
        // the device for the new current gesture, since playback and listeners are already
        // running.
        if (firstLaunch) {
            gestureIndex = 0;
            firstLaunch = false;
            lastAncMode = getCurrentAncMode();
            checkWearAndDetect();
        } else {
            applyGestureAnc();
        }
    }

    /**
     * Stops playback and releases the media session through stopDetection.
     */
    @Override
    protected void onStopTest() {
        stopDetection();
    }

    /**
     * The gesture list must be loaded before the item counts are set from its size.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSide();
        loadGestureConfig();
        // one test item per gesture, counted down by the base
        totalItems = gestureBeans.size();
        remainingItems = totalItems;
        gestureFileDir = DeviceUtils.getDeviceFullModel();
        // The guard keeps a single worker thread; reconnect messages from onResume are handled on
        // it through handleMessage.
        if (workThread == null) {
            workThread = new HandlerThread(HandGestureActivity.class.getSimpleName());
            workThread.start();
            workHandler = new Handler(workThread.getLooper(), this);
        }
    }

    /**
     * Writes the saved originals back before stopping detection, so the device keeps its own key
     * functions after the activity closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveAncState();
        stopDetection();
        if (workThread != null) {
            workThread.quit();
        }
        if (wearWarnDialog != null) {
            wearWarnDialog.dismiss();
        }
    }

    /**
     * Writing the originals back here means the device uses its own key functions while the
     * activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        requestPausePlay();
        saveAncState();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The first resume is skipped because onStartTest sets up detection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!firstLaunch) {
            // reconnect on the worker thread
            workHandler.sendMessage(workHandler.obtainMessage(0x0a));
        }
    }

    /**
     * Only message 0x0a, sent from onResume, is acted on; every message is reported as handled.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0x0a) {
            reconnectSpp();
        }
        return true;
    }

    /**
     * The three gesture views looked up here are the ones updateGestureView switches between.
     */
    @Override
    protected void initView() {
        super.initView();
        // 给特殊的页面资源进行赋值
        circleFrame.setVisibility(View.GONE);
        gestureLayout = findViewById(R.id.gesture_detect);
        gestureLayout.setVisibility(View.VISIBLE);
        pinchAnim = findViewById(R.id.iv_mermaid_pinch_anim);
        longHoldAnim = findViewById(R.id.iv_mermaid_long_hold_anim);
        apngImageView = findViewById(R.id.iv_apng_image_view);
    }

    /**
     * Sets the static flag that onStartTest checks before any test runs.
     */
    @Override
    public void setUserAgree(boolean agree) {
        userAgreed = agree;
    }

    /**
     * Clears any earlier result for this module. A gesture not marked normal sets result 1 and
     * adds its fault id as repair advice; if none failed, including an empty list, result 0 and a
     * success entry are stored. The module result then completes the callback.
     */
    @Override
    protected void onCleanup() {
        DetectResultSaver mDetectResult = DetectResultSaver.getInstance();
        List<RepairAdvice> adviceList = new ArrayList<>();
        boolean success = true;
        List<GestureBean> gestureBeanList = gestureBeans;
        mDetectResult.removeModule(detectionName);
        for (GestureBean bean : gestureBeanList) {
            if (!bean.isNormal()) {
                success = false;
                mDetectResult.updateResult(detectionName, 1);
                RepairAdvice repairAdvice = new RepairAdvice();
                repairAdvice.setFaultId(bean.getFaultId());
                adviceList.add(repairAdvice);
            }
        }
        if (success) {
            mDetectResult.updateResult(detectionName, 0);
            mDetectResult.addFaultResultWithCount(detectionName, "816005001", null, 1, 2);
        } else {
            mDetectResult.addFaultItems(detectionName, adviceList);
            mDetectResult.getModuleResult(detectionName).setDescription(String.valueOf(3));
        }
        TaskCallbackManager.getInstance().completeCallback(detectionName, mDetectResult.getModuleResult(detectionName));
    }
}

/*
 * Runs a guided practice of earbud touch gestures as the view half of an MVP pair, where
 * GestureGuidancePresenterImpl tracks the steps and calls back into onWearStateChanged,
 * onStepChanged, the tip methods and showStateDialog. The activity forwards clicks and lifecycle
 * events to the presenter. The screen moves from a looping intro video, to a start page that dims
 * each earbud image by its wear state, to three animated gesture steps, and ends on either a
 * completed or a not-completed screen. Interruptions such as back press, disconnect, wear loss,
 * inactivity or resuming after an abnormal state go through showStateDialog, which filters repeats
 * by currentState and rebuilds one shared CustomDialog. The touch pause state of the device whose
 * MAC arrives in the intent is read when practice starts and kept at 0 while the screen is in
 * front.
 */
package com.huawei.productfeature.mermaid.gestureguidance.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.StyleUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.commonutils.statistics.report.StatisticsReporter;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.gestureguidance.contract.GestureGuidanceContract;
import com.huawei.productfeature.mermaid.gestureguidance.model.GuidanceState;
import com.huawei.productfeature.mermaid.gestureguidance.presenter.GestureGuidancePresenterImpl;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uilib.widget.ImageAnim;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.io.IOException;

/**
 * 手势引导
 */
public class GestureGuidanceActivity extends MyBaseAppCompatActivity<GestureGuidanceContract.GestureGuidancePresenter,
    GestureGuidanceContract.GestureGuidanceView> implements GestureGuidanceContract.GestureGuidanceView {
    private static final String TAG = GestureGuidanceActivity.class.getSimpleName();
    private ImageAnim firstHoldAnim;
    private ImageAnim secondHoldAnim;
    private ImageAnim longHoldAnim;
    private View leftEarLayout;
    private View rightEarLayout;
    private View animationLayout;
    private HwButton startButton;
    private HwButton tokenButton;
    private HwButton gotItButton;
    private ImageView closeIcon;
    private ImageView doneIcon;
    private ImageView endIcon;
    private TextView titleText;
    private TextView contentText;
    private TextView pageText;
    private TextView successText;
    private ImageView successIcon;
    private TextView failText;
    private ImageView failIcon;
    private TextureView textureView;
    private View videoContainer;

    /**
     * Single builder reused by every dialog method; each one re-sets style, cancelable flag,
     * buttons and message on it before calling create, so a setting one method skips keeps
     * whatever an earlier dialog left there.
     */
    private CustomDialog.Builder dialogBuilder;
    /**
     * The one dialog on screen at a time; every show method dismisses it if showing and then
     * replaces it with a newly created one, and showStateDialog reads isShowing on it to drop
     * repeated requests.
     */
    private CustomDialog dialog;
    private ImageView leftEarImage;
    private ImageView rightEarImage;
    /**
     * Wear flags are written only by onWearStateChanged and drive the start button, the image
     * alpha and whether the retry handlers re-run the current step.
     */
    private boolean leftEarWorn = false;
    private boolean rightEarWorn = false;
    /**
     * Stays null when the intro video resource is missing, in which case playVideo returns at
     * once.
     */
    private String videoPath;
    private String macAddress;
    /**
     * Touch pause state read from TouchSettingsHelper in startPractice; when it is 1 the code
     * writes 0 for the practice and writes 1 back in onPause.
     */
    private int pauseState = 0;

    /**
     * Stores the last dialog state
     */
    private GuidanceState currentState;

    /**
     * Created in initData only when the video resource exists, so onDestroy and the surface
     * callbacks have to cope with it being null or never prepared.
     */
    private MediaPlayer mediaPlayer = null;
    private Surface videoSurface = null;
    /**
     * Guards the surface callback so only the first available texture gets a Surface and starts
     * playback.
     */
    private boolean firstSurface = true;

    @Override
    public GestureGuidanceContract.GestureGuidancePresenter createPresenter() {
        return new GestureGuidancePresenterImpl();
    }

    @Override
    public GestureGuidanceContract.GestureGuidanceView getMvpView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // The HM style picks a separate layout; both layouts must define every view id looked up
        // in initViews.
        if (StyleUtils.isHmStyle()) {
            return R.layout.activity_gesture_guidance_hm;
        }
        return R.layout.activity_gesture_guidance;
    }

    @Override
    protected void initViews() {
        // Earbud and button views are looked up first so the image loads at the end of this method
        // have their target views.
        initEarbudsView();
        initButtons();

        closeIcon = findViewById(R.id.iv_close);
        doneIcon = findViewById(R.id.iv_done);
        endIcon = findViewById(R.id.iv_end);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        pageText = findViewById(R.id.tv_page);
        successText = findViewById(R.id.tv_success);
        successIcon = findViewById(R.id.iv_success);
        failText = findViewById(R.id.tv_fail);
        failIcon = findViewById(R.id.iv_fail);

        videoContainer = findViewById(R.id.layout_video_container);
        textureView = findViewById(R.id.texture_view);

        animationLayout = findViewById(R.id.layout_animation);
        firstHoldAnim = findViewById(R.id.mermaid_light_hold_one);
        secondHoldAnim = findViewById(R.id.mermaid_light_hold_two);
        longHoldAnim = findViewById(R.id.mermaid_long_hold);

        // Builds an empty dialog so dialogBuilder and dialog are non-null before any show method
        // runs.
        initDialogBuilder();

        // Earbud images come from the per-product resource store keyed by the product name from
        // DeviceInfoManager, not from app drawables.
        com.huawei.libresource.manager.ImageResourceLoader.getInstance().loadImage(leftEarImage,
            DeviceInfoManager.getInstance().getProductName(), "mermaid_fitlevel_left_earphone".concat(".png"));
        com.huawei.libresource.manager.ImageResourceLoader.getInstance().loadImage(rightEarImage,
            DeviceInfoManager.getInstance().getProductName(), "mermaid_fitlevel_right_earphone".concat(".png"));
    }

    /**
     * Image view image load complete, return value is true
     *
     * @param headsetAnim image anim
     * @return result
     */
    boolean isHeadsetPicLoaded(ImageAnim headsetAnim) {
        // The picture counts as loaded only when the headset ImageView already holds a drawable; a
        // null anim returns false.
        if (headsetAnim != null) {
            if (headsetAnim.getHeadsetPic().getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Start the headset animation
     *
     * @param lightAnim image anim
     */
    void playAnim(ImageAnim lightAnim) {
        // Null-tolerant wrapper so callers can pass an anim view without checking it first.
        if (lightAnim != null) {
            lightAnim.startAnim();
        }
    }

    private void initEarbudsView() {
        leftEarLayout = findViewById(R.id.layout_left_ear);
        rightEarLayout = findViewById(R.id.layout_right_ear);
        leftEarImage = findViewById(R.id.left_ear);
        rightEarImage = findViewById(R.id.right_ear);
    }

    private void initButtons() {
        startButton = findViewById(R.id.btn_start);
        tokenButton = findViewById(R.id.btn_token);
        gotItButton = findViewById(R.id.btn_got_it);
    }

    @Override
    protected void initData() {
        String videoName;
        Configuration config = getResources().getConfiguration();
        // Masking uiMode isolates the night bits; night mode wins over the style check, so night
        // plus HM style still uses the night video.
        int mode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String productName = DeviceInfoManager.getInstance().getProductName();
        // Gets the video name of the night mode.
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            videoName = "take_out_earbuds_night.mp4";
        } else {
            if (StyleUtils.isHmStyle()) {
                videoName = "take_out_earbuds_hm.mp4";
            } else {
                videoName = "take_out_earbuds.mp4";
            }
        }
        // Without the resource no player or surface listener is created and the texture view stays
        // blank.
        if (com.huawei.libresource.manager.ResourceFileManager.getInstance().isResourceExist(productName, videoName)) {
            videoPath = com.huawei.libresource.manager.ResourceFileManager.getInstance()
                .getResourcePath(productName, videoName);
            mediaPlayer = new MediaPlayer();
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // Later availability callbacks only log; once the first surface has been
                    // destroyed and released, a new texture is not attached to the player.
                    if (firstSurface) {
                        Surface m_surface = new Surface(surface);
                        videoSurface = m_surface;
                        mediaPlayer.setSurface(m_surface);
                        playVideo();
                        firstSurface = false;
                        Logger.debug(TAG, "onSurfaceTextureAvailable>>>>，" + " first time");
                    } else {
                        Logger.debug(TAG, "onSurfaceTextureAvailable>>>>, not first time");
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    // A size change runs the full playVideo sequence again on the same player; any
                    // failure is caught and logged inside playVideo.
                    playVideo();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // The player is stopped before its Surface is released so it no longer renders
                    // into a released surface.
                    stopVideo();
                    if (videoSurface != null) {
                        videoSurface.release();
                        videoSurface = null;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
        initDialogBuilder();
        Intent intent = getIntent();
        // The MAC from the "mac" extra is kept for the touch pause calls and handed to the
        // presenter; with no intent both stay unset.
        if (intent != null) {
            macAddress = intent.getStringExtra("mac");
            getPresenter().setMacAddress(macAddress);
        }
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void initListeners() {
        // Each listener delegates to a named handler so the click logic stays in one place per
        // button.
        closeIcon.setOnClickListener(view -> onCloseClicked(view));
        tokenButton.setOnClickListener(view -> onTokenClicked(view));
        startButton.setOnClickListener(view -> onStartClicked(view));
        gotItButton.setOnClickListener(view -> onGotItClicked(view));
    }

    /**
     * The token button only switches to the start page; practice does not begin until the start
     * button is pressed.
     */
    private void onTokenClicked(View view) {
        showPracticeIntro();
    }

    private void onStartClicked(View view) {
        // Presses during a call are ignored entirely, including the statistics event below.
        if (getPresenter().isCalling()) {
            Logger.info(TAG, "is Calling");
            return;
        }
        // Both worn starts at once; only right worn passes false and only left worn passes true,
        // each showing a single-earbud confirmation dialog whose Continue button also starts
        // practice; none worn shows a wearing toast.
        if (leftEarWorn && rightEarWorn) {
            startPractice();
        } else if (!leftEarWorn && !rightEarWorn) {
            Logger.info(TAG, "both earbuds are not wear");
            ToastUtil.showShortToast(getString(R.string.wearing_tips));
        } else if (rightEarWorn) {
            showUseEarphoneDialog(false);
        } else {
            showUseEarphoneDialog(true);
        }

        // Reported on every press that is not during a call, whichever branch ran.
        StatisticsReporter.getInstance().reportEvent("06305002");
    }

    private void onGotItClicked(View view) {
        finish();
    }

    private void showPracticeIntro() {
        // Hides the video and shows both earbud images with the start button in place of the token
        // button.
        tokenButton.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.mermaid_start_practicing));
        contentText.setText(getResources().getString(R.string.mermaid_when_ready));
        leftEarLayout.setVisibility(View.VISIBLE);
        rightEarLayout.setVisibility(View.VISIBLE);
        videoContainer.setVisibility(View.GONE);
        StatisticsReporter.getInstance().reportEvent("06305001");
    }

    private void showPracticeNotCompleted() {
        // Ends the practice in the presenter before redrawing, so every exit path stops step
        // tracking first.
        getPresenter().endPractice();
        // Hides every tip, animation and earbud view and leaves only the end icon, title, content
        // and got-it button, giving the same final screen no matter which step practice stopped
        // at.
        successIcon.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        failIcon.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);

        videoContainer.setVisibility(View.GONE);
        leftEarLayout.setVisibility(View.GONE);
        rightEarLayout.setVisibility(View.GONE);
        animationLayout.setVisibility(View.GONE);
        doneIcon.setVisibility(View.INVISIBLE);
        closeIcon.setVisibility(View.INVISIBLE);
        endIcon.setVisibility(View.VISIBLE);
        pageText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.mermaid_practice_is_not_completed));
        contentText.setText(getResources().getString(R.string.mermaid_practice_again));
        gotItButton.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        tokenButton.setVisibility(View.INVISIBLE);
    }

    private void initDialogBuilder() {
        // Replaces both builder and dialog, dropping any configuration a previous dialog left on
        // the builder.
        dialogBuilder = new CustomDialog.Builder(this);
        dialog = dialogBuilder.create();
    }

    private void showUseEarphoneDialog(Boolean isLeftEarBuds) {
        // Dismissing first keeps a single dialog on screen when this one replaces another.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Not cancelable, so the user must choose Cancel or Continue; Cancel only dismisses and
        // leaves the start page as it was.
        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE)
            .setCancelable(false)
            .setNegativeButton(getString(R.string.mermaid_cancel),
                (dialogInterface, i) -> dismissDialog(dialogInterface, i));
        dialogBuilder = dialogBuilder.setPositiveButton(getString(R.string.m1_fit_level_continue_btn),
            (dialogInterface, i) -> onPracticeConfirmed(dialogInterface, i));
        // The flag picks which earbud the message names, true for the left one.
        if (isLeftEarBuds) {
            dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_use_left_earphone_only));
        } else {
            dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_use_right_earphone_only));
        }
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onPracticeConfirmed(DialogInterface dialogInterface, int i) {
        startPractice();
    }

    public void showContinueTutorialDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Continue resumes the interrupted tutorial, Exit ends it on the not-completed screen.
        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE).setCancelable(false);
        dialogBuilder = dialogBuilder.setButtonTextColor(R.color.emui_badge_red);
        dialogBuilder = dialogBuilder.setNegativeButton(getString(R.string.mermaid_exit),
            (dialogInterface, i) -> onExitConfirmed(dialogInterface, i));
        dialogBuilder = dialogBuilder.setPositiveButton(getString(R.string.m1_fit_level_continue_btn),
            (dialogInterface, i) -> onInterruptionContinued(dialogInterface, i));
        dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_continue_tutorial_or_not));
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int i) {
        showPracticeNotCompleted();
    }

    private void onInterruptionContinued(DialogInterface dialogInterface, int i) {
        getPresenter().continuePractice();
        // After resuming, the current step is re-run only when it is not step 11 and at least one
        // earbud is worn; for example at step 12 with the right earbud worn, retryCurrentStep is
        // called.
        if (getPresenter().getCurrentStep() != 11) {
            if (leftEarWorn || rightEarWorn) {
                getPresenter().retryCurrentStep();
            }
        }
        // Dismissed after the presenter calls so the retry is issued before the dialog closes.
        dialogInterface.dismiss();
    }

    public void showExitPracticeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE).setCancelable(false);
        dialogBuilder = dialogBuilder.setButtonTextColor(R.color.emui_badge_red);
        dialogBuilder = dialogBuilder.setNegativeButton(getString(R.string.mermaid_exit),
            (dialogInterface, i) -> onExitPracticeConfirmed(dialogInterface, i));
        dialogBuilder = dialogBuilder.setPositiveButton(getString(R.string.m1_fit_level_continue_btn),
            (dialogInterface, i) -> onContinuePracticeClicked(dialogInterface, i));
        dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_exit_practice_or_not));
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
            // Gesture detection is turned off only when the dialog was actually created and shown;
            // the Continue handler turns it back on.
            getPresenter().setGestureDetectEnabled(false);
        }
    }

    private void onExitPracticeConfirmed(DialogInterface dialogInterface, int i) {
        showPracticeNotCompleted();
    }

    private void onContinuePracticeClicked(DialogInterface dialogInterface, int i) {
        // Resumes, closes the dialog, then re-enables the gesture detection switched off when this
        // dialog was shown.
        getPresenter().continuePractice();
        dialogInterface.dismiss();
        getPresenter().setGestureDetectEnabled(true);
    }

    public void showEarbudsDisconnectedDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE).setCancelable(false);
        dialogBuilder = dialogBuilder.setNegativeButton(getString(R.string.mermaid_exit),
            (dialogInterface, i) -> onDisconnectExitClicked(dialogInterface, i));
        // Overwrites the positive button left on the shared builder by an earlier dialog with
        // empty text and no listener, leaving Exit as the only action.
        dialogBuilder = dialogBuilder.setButtonTextColor(R.color.emui_badge_red).setPositiveButton("", null);
        dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_earbuds_disconnected));
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private void onDisconnectExitClicked(DialogInterface dialogInterface, int i) {
        showPracticeNotCompleted();
    }

    private void updateEarphoneAlpha() {
        // Full alpha marks a worn earbud; 0.38 dims it. With only the left worn and no call, the
        // left image and start button get 1.0 and the right image 0.38.
        if (leftEarWorn && rightEarWorn && !getPresenter().isCalling()) {
            leftEarLayout.setAlpha(1.0F);
            rightEarLayout.setAlpha(1.0F);
            startButton.setAlpha(1.0F);
        } else if (!leftEarWorn && !rightEarWorn) {
            leftEarLayout.setAlpha(0.38F);
            rightEarLayout.setAlpha(0.38F);
            startButton.setAlpha(0.38F);
        } else if (rightEarWorn && !getPresenter().isCalling()) {
            leftEarLayout.setAlpha(0.38F);
            rightEarLayout.setAlpha(1.0F);
            startButton.setAlpha(1.0F);
        } else if (!getPresenter().isCalling()) {
            leftEarLayout.setAlpha(1.0F);
            rightEarLayout.setAlpha(0.38F);
            startButton.setAlpha(1.0F);
        } else {
            Logger.info(TAG, "other wear detect times");
        }
    }

    @Override
    public void onBackPressed() {
        // Outside practice the activity closes directly; during practice the back key routes
        // through showStateDialog so repeats are filtered.
        if (!getPresenter().isPracticing()) {
            super.finish();
        } else {
            showStateDialog(GuidanceState.EXIT);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.info(TAG, "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, "onResume");
        // Re-applies the 0 pause state that onPause turned back to 1, but only while practice is
        // still running.
        if (pauseState == 1 && getPresenter().isPracticing()) {
            com.huawei.productfeature.setting.TouchSettingsHelper.setTouchPauseState(macAddress, 0);
        }
        getPresenter().onViewResume();
        // When the presenter reports an abnormal state mid-practice, the tutorial dialog is shown
        // directly and then through showStateDialog, so currentState ends as INTERRUPTION.
        if (!getPresenter().isStateNormal() && getPresenter().isPracticing()) {
            showContinueTutorialDialog();
            showStateDialog(GuidanceState.INTERRUPTION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.info(TAG, "onPause ");
        // Writes the saved value back while the screen is hidden; pauseState stays 0 unless
        // startPractice read 1.
        if (pauseState == 1) {
            com.huawei.productfeature.setting.TouchSettingsHelper.setTouchPauseState(macAddress, 1);
        }
        getPresenter().onViewPause();
    }

    @Override
    protected void onDestroy() {
        // The player exists only when the video resource was found in initData.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDisconnected() {
        showStateDialog(GuidanceState.CONNECT_EXCEPTION);
    }

    @Override
    public void onWearStateChanged(boolean isLeft, boolean isRight) {
        // Stores the flags before recomputing alpha so updateEarphoneAlpha reads the new wear
        // state.
        leftEarWorn = isLeft;
        rightEarWorn = isRight;
        updateEarphoneAlpha();
    }

    public void startPractice() {
        // Saving the value first lets onPause and onResume know whether to toggle it back and
        // forth during practice.
        pauseState = com.huawei.productfeature.setting.TouchSettingsHelper.getTouchPauseState(macAddress);
        if (pauseState == 1) {
            com.huawei.productfeature.setting.TouchSettingsHelper.setTouchPauseState(macAddress, 0);
        }
        // The presenter starts step tracking before the first gesture page and animation are
        // drawn.
        getPresenter().startPractice();
        titleText.setText(getResources().getString(R.string.mermaid_press_once_to_pause));
        contentText.setText(getResources().getString(R.string.mermaid_pinch_middle));
        pageText.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        leftEarLayout.setVisibility(View.INVISIBLE);
        rightEarLayout.setVisibility(View.INVISIBLE);

        // The first animation is shown and started only if its headset picture holds a drawable
        // right after this load call; otherwise the animation layout stays hidden.
        com.huawei.libresource.manager.ImageResourceLoader.getInstance().loadImage(firstHoldAnim.getHeadsetPic(),
            DeviceInfoManager.getInstance().getProductName(), "mermaid_touchsettings_main".concat(".png"));
        if (isHeadsetPicLoaded(firstHoldAnim)) {
            playAnim(firstHoldAnim);
            animationLayout.setVisibility(View.VISIBLE);
            com.huawei.uilib.anim.GestureAnimUtils.playFirstPressAnim(firstHoldAnim.getAnchorViewBottom());
            com.huawei.uilib.anim.GestureAnimUtils.playFirstPressAnim(firstHoldAnim.getAnchorViewBottomBack());
        }
    }

    @Override
    public void onStepChanged(int step) {
        // Steps come from the presenter; 10 and 13 only log, 11 and 12 swap to the next gesture
        // animation and page label, 14 shows the completion screen, and other values are ignored.
        switch (step) {
            case 10:
                Logger.info(TAG, "STEP_PAUSE_MUSIC");
                break;
            case 11:
                Logger.info(TAG, "STEP_PLAY_MUSIC_AGAIN");
                // The first animation is hidden even when the second picture is not loaded, so the
                // area can stay empty while the page label still advances.
                firstHoldAnim.setVisibility(View.INVISIBLE);
                com.huawei.libresource.manager.ImageResourceLoader.getInstance().loadImage(
                    secondHoldAnim.getHeadsetPic(), DeviceInfoManager.getInstance().getProductName(),
                    "mermaid_touchsettings_main".concat(".png"));
                if (isHeadsetPicLoaded(secondHoldAnim)) {
                    playAnim(secondHoldAnim);
                    secondHoldAnim.setVisibility(View.VISIBLE);
                    com.huawei.uilib.anim.GestureAnimUtils.playSecondPressAnim(secondHoldAnim.getAnchorViewBottom());
                    com.huawei.uilib.anim.GestureAnimUtils.playSecondPressAnim(
                        secondHoldAnim.getAnchorViewBottomBack());
                }
                pageText.setText(getResources().getString(R.string.mermaid_two_out_of_three));
                break;
            case 12:
                Logger.info(TAG, "STEP_NEXT_SONG");
                // Same swap as step 11: the previous animation is hidden, and the long-hold
                // animation plays on its two bottom and two top anchors only if its picture
                // loaded.
                secondHoldAnim.setVisibility(View.INVISIBLE);
                com.huawei.libresource.manager.ImageResourceLoader.getInstance().loadImage(
                    longHoldAnim.getHeadsetPic(), DeviceInfoManager.getInstance().getProductName(),
                    "mermaid_touchsettings_main".concat(".png"));
                if (isHeadsetPicLoaded(longHoldAnim)) {
                    playAnim(longHoldAnim);
                    longHoldAnim.setVisibility(View.VISIBLE);
                    com.huawei.uilib.anim.GestureAnimUtils.playLongHoldBottomAnim(longHoldAnim.getAnchorViewBottom());
                    com.huawei.uilib.anim.GestureAnimUtils.playLongHoldTopAnim(longHoldAnim.getAnchorViewTop());
                    com.huawei.uilib.anim.GestureAnimUtils.playLongHoldBottomAnim(
                        longHoldAnim.getAnchorViewBottomBack());
                    com.huawei.uilib.anim.GestureAnimUtils.playLongHoldTopAnim(longHoldAnim.getAnchorViewTopBack());
                }
                pageText.setText(getResources().getString(R.string.mermaid_three_out_of_three));
                break;
            case 13:
                Logger.info(TAG, "STEP_LONG_HOLD_ONCE");
                break;
            case 14:
                // Clears any success tip still showing from the last gesture before putting back
                // the title and content with the completion text.
                successIcon.setVisibility(View.GONE);
                successText.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.VISIBLE);

                longHoldAnim.setVisibility(View.GONE);
                leftEarLayout.setVisibility(View.GONE);
                animationLayout.setVisibility(View.GONE);

                // The done icon replaces the end icon and the close icon is hidden, so leaving
                // goes through the got-it button, which calls finish.
                endIcon.setVisibility(View.INVISIBLE);
                doneIcon.setVisibility(View.VISIBLE);

                titleText.setText(getResources().getString(R.string.mermaid_completed_practice));
                contentText.setText(getResources().getString(R.string.mermaid_practice_again));
                pageText.setVisibility(View.GONE);
                gotItButton.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.INVISIBLE);
                Logger.info(TAG, "STEP_LONG_HOLD_TWICE");
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccessTip(int descId) {
        // Shows the success pair and hides both other text pairs; descId must be a string resource
        // id.
        failIcon.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        successIcon.setVisibility(View.VISIBLE);
        successText.setVisibility(View.VISIBLE);
        successText.setText(getResources().getString(descId));
    }

    @Override
    public void showTitleAndContent(int titleId, int contentId) {
        // Switches back to the title and content pair and fills both from the given string
        // resource ids.
        failIcon.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
        successIcon.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(titleId));
        contentText.setText(getResources().getString(contentId));
    }

    @Override
    public void showNormalTips() {
        // Same visibility as showTitleAndContent but keeps the texts already in the title and
        // content views.
        successIcon.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        failIcon.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
    }

    @Override
    public void showFailTip() {
        // Shows the fail pair using whatever text its view already holds.
        successIcon.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        failIcon.setVisibility(View.VISIBLE);
        failText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStateDialog(GuidanceState state) {
        // A request is dropped only when a dialog is showing and the state equals the last one;
        // the same state is allowed again once the dialog has closed.
        if (dialog != null) {
            boolean mIsAlertDialogShow = dialog.isShowing();
            if (mIsAlertDialogShow && state == currentState) {
                return;
            }
        }
        // On the UI thread runOnUiThread runs handleState at once, so handleState then reads the
        // previous currentState before it is updated on the next line.
        runOnUiThread(() -> handleState(state));
        currentState = state;
    }

    private void handleState(GuidanceState state) {
        // Maps each state to its dialog; states not listed do nothing.
        switch (state) {
            case EXIT:
                showExitPracticeDialog();
                break;
            case INTERRUPTION:
                showContinueTutorialDialog();
                break;
            case WEAR_EXCEPTION:
                showWearExceptionDialog();
                break;
            case CONNECT_EXCEPTION:
                // Skipped when a disconnect was already handled, so a repeat does not redraw the
                // end screen or stack another disconnect dialog.
                if (currentState == GuidanceState.CONNECT_EXCEPTION) {
                    Logger.debug(TAG, "If a Bluetooth exception dialog box has been displayed, it will not be "
                        + "displayed again.");
                    return;
                }
                // The end screen is drawn before the dialog, and endPractice runs there, so
                // practice has stopped before the dialog appears.
                showPracticeNotCompleted();
                showEarbudsDisconnectedDialog();
                break;
            case LONG_TIME_NO_OPERATION:
                // After a disconnect the inactivity prompt is not shown, keeping the disconnect
                // dialog in place.
                if (currentState == GuidanceState.CONNECT_EXCEPTION) {
                    return;
                }
                showLongTimeDialog();
                break;
            default:
                break;
        }
    }

    public void showLongTimeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Continue resumes practice; the negative button ends it on the not-completed screen.
        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE).setCancelable(false);
        dialogBuilder = dialogBuilder.setNegativeButton(getString(R.string.mermaid_do_not_want),
            (dialogInterface, i) -> onLongTimeExitClicked(dialogInterface, i));
        dialogBuilder = dialogBuilder.setPositiveButton(getString(R.string.m1_fit_level_continue_btn),
            (dialogInterface, i) -> onLongTimeContinueClicked(dialogInterface, i));
        dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_more_than_10s));
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private void onLongTimeExitClicked(DialogInterface dialogInterface, int i) {
        showPracticeNotCompleted();
    }

    private void onLongTimeContinueClicked(DialogInterface dialogInterface, int i) {
        // Unlike the wear and interruption handlers, this resumes without re-running the current
        // step.
        getPresenter().continuePractice();
        dialogInterface.dismiss();
    }

    public void showWearExceptionDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialogBuilder = dialogBuilder.setStyle(CustomDialog.Style.NORMAL_WITHOUT_TITLE).setCancelable(false);
        dialogBuilder = dialogBuilder.setButtonTextColor(R.color.emui_badge_red);
        dialogBuilder = dialogBuilder.setNegativeButton(getString(R.string.mermaid_exit),
            (dialogInterface, i) -> onWearExitClicked(dialogInterface, i));
        dialogBuilder = dialogBuilder.setPositiveButton(getString(R.string.mermaid_retry),
            (dialogInterface, i) -> onWearRetryClicked(dialogInterface, i));
        dialogBuilder = dialogBuilder.setMessage(getString(R.string.mermaid_wear_earbuds_to_continue));
        dialog = dialogBuilder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private void onWearExitClicked(DialogInterface dialogInterface, int i) {
        showPracticeNotCompleted();
    }

    /**
     * Same as the interruption Continue: resume, then re-run the step unless it is step 11 or
     * neither earbud is worn.
     */
    private void onWearRetryClicked(DialogInterface dialogInterface, int i) {
        getPresenter().continuePractice();
        if (getPresenter().getCurrentStep() != 11) {
            if (leftEarWorn || rightEarWorn) {
                getPresenter().retryCurrentStep();
            }
        }
        dialogInterface.dismiss();
    }

    private void playVideo() {
        // Also covers a missing resource, when mediaPlayer was never created.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        try {
            // The full set-source, prepare and start sequence runs on each call; any failure it
            // throws is caught below and only logged, so the video just stays still.
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            mediaPlayer.seekTo(0);
            mediaPlayer.setOnCompletionListener(mp -> onVideoCompleted(mp));
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException ex) {
            Logger.debug(TAG, "playVideo fail!");
        }
    }

    /**
     * Restarts playback when a run ends; a null player is ignored.
     */
    private static void onVideoCompleted(android.media.MediaPlayer mp) {
        if (mp != null) {
            mp.start();
        }
    }

    private void stopVideo() {
        // stop throws IllegalStateException when the player is not in a state that allows
        // stopping, such as before any successful prepare; that case is only logged.
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            Logger.debug(TAG, "stopVideo fail!");
        }
    }

    @Override
    public Context getContext() {
        // The activity is its own Context, handed to the presenter through the view contract.
        return this;
    }
}

/*
 * Drives one touch-setting page that illustrates a gesture in one of three ways, chosen by the
 * page bean's image type. Type 1 plays an apng file on each resume, type 2 shows an ImageAnim view
 * whose anchor views pulse, and type 3 loops a video file, located through CloudResourceLoadUtils,
 * on a TextureView through a MediaPlayer. onViewCreated first calls initViews, which reads the
 * page bean and product id, finds the views and creates the main-thread handler the other methods
 * rely on. Subclass hooks and the hold click run next, then the video setup. Playback starts only
 * from the surface texture callback, guarded by firstTime, and onDestroy clears pulses and frees
 * the player.
 */
package com.huawei.audioaccessorymanager.touchsetting.fragment;

import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.SmartLifeJumper;
import app.audio.util.ResourceUtils;
import app.cache.FileUtils;

import com.huawei.audioaccessorymanager.touchsetting.R;
import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.util.CloudResourceLoadUtils;
import com.huawei.libresource.util.ImageLoadUtils;
import com.huawei.mvp.view.support.BaseFragment;
import com.huawei.uilib.animation.LoopAnimator;
import com.huawei.uilib.widget.BaseLayoutGuidance;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.ImageAnim;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Base fragment of the touch setting pages, showing an animation, an apng image or a video.
 */
public abstract class BaseTouchSettingFragment<P extends PresenterContract, U extends UiView> extends BaseFragment<P, U> {

    /**
     * 解析page中的数据部分
     */
    protected CurrentPageBean pageBean;

    /**
     * 当前固件的产品id
     */
    protected String productId;

    /**
     * rootView
     */
    protected View rootView;

    /**
     * 如何持有
     */
    protected BaseTextView howToHoldView;

    /**
     * 动画控制view
     */
    protected RelativeLayout animPicLayout;

    /**
     * apng动图
     */
    protected ApngImageView apngImage;

    /**
     * 动效文字描述
     */
    protected BaseTextView animTextView;

    /**
     * 各个动效布局组成的父容器
     */
    protected RelativeLayout animViewLayout;

    /**
     * 动效图
     */
    protected ImageAnim imageAnim;

    /**
     * Gesture guide view, shown only when the page bean and the current device model both support
     * guidance and the screen is not an ink screen.
     */
    private BaseLayoutGuidance gestureGuidance;

    private static final String TAG = "BaseTouchSettingFragment";

    /**
     * Hosts the video; which layout id it comes from depends on the product id and on whether the
     * system is HarmonyOS.
     */
    private TextureView textureView;

    /**
     * Created in onViewCreated for image type 3 pages and released in onDestroy; it stays null on
     * other page types, so the video helpers assume the type 3 path ran.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Wraps the TextureView's SurfaceTexture for the player and is released when the texture is
     * destroyed.
     */
    private Surface avSurface;

    /**
     * Main-looper handler created in initViews; postDelayedRun needs it, so it must not be called
     * before initViews.
     */
    private Handler handler;

    /**
     * Video container, made visible only once the video file is known to exist.
     */
    private RelativeLayout mp4ViewLayout;

    /**
     * Local video path resolved in onViewCreated; playVideo does nothing while it is null or
     * empty.
     */
    private String videoPath;

    /**
     * Parent of the TextureView whose size bounds the video in adjustVideoSize.
     */
    private View surfaceParent;

    /**
     * True until the first onSurfaceTextureAvailable sets up playback; reset whenever
     * onViewCreated creates a new player.
     */
    private boolean firstTime = true;

    /**
     * Ties the player to the TextureView's lifecycle; must run after mediaPlayer is created
     * because the callbacks use it directly.
     */
    private void initTextureListener() {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

                // Only the first availability attaches a surface and starts playback; later calls
                // only log, so the data source is never set twice on one player.
                if (!firstTime) {
                    com.huawei.audiodevicekit.utils.LogUtils.logDebug(TAG, "onSurfaceTextureAvailable>>>>, not first time");
                    return;
                }
                // The player takes a Surface rather than a SurfaceTexture, so one is wrapped
                // around the texture and kept for release later.
                avSurface = new Surface(surface);
                mediaPlayer.setSurface(avSurface);
                playVideo();
                // On HarmonyOS the size set in onViewCreated is kept; only other systems fit the
                // TextureView to the video.
                if (!SystemUtils.isHarmonyOs()) {
                    adjustVideoSize(mediaPlayer);
                }
                firstTime = false;
                com.huawei.audiodevicekit.utils.LogUtils.logDebug(TAG, "onSurfaceTextureAvailable>>>>， first time");
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                com.huawei.audiodevicekit.utils.LogUtils.info(TAG, "onSurfaceTextureSizeChanged>>>>, updated");
                CompressLogger.instance()
                        .log(3, 2463, TAG, "onSurfaceTextureSizeChanged>>>>, updated", new Object[0]);
                // Refits the size whenever the texture is resized, again skipped on HarmonyOS.
                if (!SystemUtils.isHarmonyOs()) {
                    adjustVideoSize(mediaPlayer);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                com.huawei.audiodevicekit.utils.LogUtils.logDebug(TAG, "onSurfaceTextureDestroyed>>>>, surfaceTexture = " + surface);
                // Stops playback and frees the wrapper Surface; returning true lets TextureView
                // release the SurfaceTexture itself, with no rendering afterwards.
                stopVideo();
                if (avSurface != null) {
                    avSurface.release();
                    avSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                com.huawei.audiodevicekit.utils.LogUtils.logDebug(TAG, "onSurfaceTextureUpdated>>>>, updated");
            }
        });
    }

    /**
     * Uses the same cloud video-path lookup as the video, keyed by product id and image name; with
     * no page bean it returns an empty string, which showApng treats as no file.
     */
    public String getImagePath() {
        if (pageBean != null) {
            return CloudResourceLoadUtils.getInstance().getVideoPath(productId, pageBean.getImageName());
        }
        return "";
    }

    private boolean animPrepared = false;

    /**
     * Runs the task on the main thread 100 ms later; a null task is accepted and ignored when the
     * delay ends.
     */
    void postDelayedRun(Runnable runnable) {
        handler.postDelayed(() -> {
            if (runnable != null) {
                runnable.run();
            }
        }, 100);
    }

    /**
     * Picks the ImageAnim view matching the anim type, for example m1_2 selects
     * image_anim_nemo_long; an unknown type only logs and leaves imageAnim as it was.
     */
    private void setupAnimation() {
        switch (pageBean.getAnimType()) {
            case "m1_1":
                imageAnim = rootView.findViewById(R.id.image_anim_nemo);
                break;
            case "m1_2":
                imageAnim = rootView.findViewById(R.id.image_anim_nemo_long);
                break;
            case "otter_2":
                imageAnim = rootView.findViewById(R.id.image_anim_otter);
                break;
            case "otter_1":
                imageAnim = rootView.findViewById(R.id.image_anim_otter_double);
                break;
            case "roc_2":
                imageAnim = rootView.findViewById(R.id.image_anim_roc_long);
                break;
            case "roc_3":
                imageAnim = rootView.findViewById(R.id.image_anim_roc_anc);
                break;
            case "roc_1":
                imageAnim = rootView.findViewById(R.id.image_anim_roc_double);
                break;
            default:
                LogUtils.logDebug(TAG, "no anim type");
                break;
        }
        // Without an ImageAnim view the whole anim container is hidden; the apng and video
        // containers are hidden either way.
        if (imageAnim != null) {
            imageAnim.setVisibility(View.VISIBLE);
            animViewLayout.setVisibility(View.VISIBLE);
        } else {
            animViewLayout.setVisibility(View.GONE);
        }
        animPicLayout.setVisibility(View.GONE);
        mp4ViewLayout.setVisibility(View.GONE);
        // Must be set before loadHeadsetImage, which loads nothing while it is false.
        animPrepared = true;
        loadHeadsetImage();
        // startAnimation runs 100 ms later on the main thread and starts pulses only if the
        // headset picture has a drawable by then.
        if (!DisplayUtils.isInkScreen()) {
            if (pageBean.getImageType() == 2) {
                postDelayedRun(() -> startAnimation());
            }
        }
    }

    /**
     * set up animation image
     */
    private void loadHeadsetImage() {
        // Skips loading when no ImageAnim view was found, and when the headset picture already has
        // a drawable, so a shown picture is not loaded again.
        if (null == imageAnim) {
            return;
        }

        Drawable imageAnimDrawable = imageAnim.getHeadsetPic().getDrawable();
        if (animPrepared && imageAnimDrawable == null) {
            ImageLoadUtils.getInstance().displayImage(imageAnim.getHeadsetPic(), productId, pageBean.getImageName());
        }

    }

    /**
     * init views.
     *
     * @param view root view
     */
    protected void initViews(View view) {
        rootView = view;
        // Arguments are optional; without them pageBean and productId stay null and the product id
        // falls to the m1 views.
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("ARGUMENT_TYPE");
            productId = getArguments().getString("PRODUCTID_TYPE");
        }
        howToHoldView = view.findViewById(R.id.tv_how_to_hold);
        mp4ViewLayout = view.findViewById(R.id.rl_mp4_view);
        //初始化点击指引
        gestureGuidance = view.findViewById(R.id.gesture_guide);
        animPicLayout = view.findViewById(R.id.rl_anim_pic);
        //初始化apng图片
        apngImage = view.findViewById(R.id.apng_image);
        animTextView = view.findViewById(R.id.anim_text);
        animViewLayout = view.findViewById(R.id.rl_anim_view);
        // Created before the early return so postDelayedRun has a handler once initViews has run.
        handler = new Handler(Looper.getMainLooper());
        // Product ZA06 has its own TextureView and parent, with a separate pair on HarmonyOS;
        // every other product uses the m1 pair.
        if (TextUtils.equals(productId, "ZA06")) {
            if (SystemUtils.isHarmonyOs()) {
                textureView = rootView.findViewById(R.id.textureView_roc2);
                surfaceParent = rootView.findViewById(R.id.surfaceParent_roc2);
            } else {
                textureView = rootView.findViewById(R.id.textureView_roc);
                surfaceParent = rootView.findViewById(R.id.surfaceParent_roc);
            }
        } else {
            surfaceParent = rootView.findViewById(R.id.surfaceParent_m1);
            textureView = view.findViewById(R.id.textureView_m1);
        }
        // Without a page bean the illustration and guidance setup are skipped.
        if (pageBean == null) {
            return;
        }
        // Only image type 2 is set up here; type 1 waits for onResume and type 3 for
        // onViewCreated. On ink screens the three containers are hidden instead.
        if (!DisplayUtils.isInkScreen()) {
            if (pageBean.getImageType() == 2) {
                setupAnimation();
            }
        } else {
            animViewLayout.setVisibility(View.GONE);
            animPicLayout.setVisibility(View.GONE);
            mp4ViewLayout.setVisibility(View.GONE);
        }

        updateGuidanceVisibility();
    }

    /**
     * Fits the video inside the TextureView, keeping its aspect ratio. The reference ratio is
     * 1040/1440 to six places, 0.722222; if the parent is taller than that, half the extra height
     * comes off the limit: a 1000 by 1000 px parent gives (1000 - 722.222) / 2 = 138.9, cast to
     * 138, so a 700 px texture allows 562 px.
     */
    private void adjustVideoSize(MediaPlayer mediaPlayer) {
        int maxHeight = textureView.getHeight();
        int surfaceParentHeight = surfaceParent.getHeight();
        int surfaceParentWidth = surfaceParent.getWidth();
        BigDecimal ratio = BigDecimal.valueOf(1040L).divide(BigDecimal.valueOf(1440.0), 6, RoundingMode.HALF_EVEN);
        float divide = surfaceParentHeight / (1.0f * surfaceParentWidth);
        float divideResult = ratio.floatValue();
        if (divide > divideResult) {
            maxHeight = maxHeight - (int) ((surfaceParentHeight - divideResult * surfaceParentWidth) / 2f);
        }
        int videoHeight = mediaPlayer.getVideoHeight();
        int videoWidth = mediaPlayer.getVideoWidth();
        // Only videos taller than the limit shrink, width by the same factor: 1440 wide and 1040
        // tall with a 562 limit gives scale 0.5404 and 778 by 562; shorter videos keep their own
        // size.
        if (videoHeight > maxHeight) {
            float scaleRatio = maxHeight / (1.0f * videoHeight);
            videoWidth = (int) (videoWidth * scaleRatio);
            videoHeight = maxHeight;
        }
        ViewGroup.LayoutParams para = textureView.getLayoutParams();
        // The size is applied only when the TextureView's params are RelativeLayout params; other
        // parent types leave it unchanged.
        if (para instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) para;
            layoutParams.height = videoHeight;
            layoutParams.width = videoWidth;
            textureView.setLayoutParams(layoutParams);

        }
    }

    /**
     * bind how to hold click.
     */
    protected void bindHowToHoldClick() {
        // Tapping the how-to-hold text calls SmartLifeJumper.jumpToSmartLife with the fragment's
        // context; nothing is bound when the layout lacks that view.
        if (howToHoldView != null) {
            howToHoldView.setOnClickListener(new BaseOnClickListener("06306001") {
                @Override
                public void onValidClick(View view) {
                    SmartLifeJumper.jumpToSmartLife(getContext());
                }
            });
        }
    }

    /**
     * init extra views.
     */
    protected void initExtraViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the views are set up later in onViewCreated.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it fills pageBean, productId, the views and the handler
        // that everything after it reads.
        initViews(getView());
        initExtraViews();
        bindHowToHoldClick();
        if (pageBean == null) {
            return;
        }
        // Only image type 3 pages go on to set up the video.
        if (pageBean.getImageType() != 3) {
            return;
        }
        if (textureView == null || surfaceParent == null) {
            return;
        }
        // For ZA06 on HarmonyOS the TextureView gets a 1440:1040 ratio and a 360 by 260 dp size;
        // on other systems its current params are set again unchanged.
        if (TextUtils.equals(productId, "ZA06")) {
            ViewGroup.LayoutParams para = textureView.getLayoutParams();
            if (para instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) para;
                if (SystemUtils.isHarmonyOs()) {
                    layoutParams.dimensionRatio = "1440:1040";
                    layoutParams.width = DisplayUtils.dpToPx(requireContext(), 360.0f);
                    layoutParams.height = DisplayUtils.dpToPx(requireContext(), 260.0f);
                }
                textureView.setLayoutParams(layoutParams);
            }
        } else {
            adjustTextureLayout();
        }
        // Without a video file the method stops before showing the video containers or creating a
        // player.
        if (!CloudResourceLoadUtils.getInstance().isVideoPresent(productId, pageBean.getImageName())) {
            return;
        }
        surfaceParent.setVisibility(View.VISIBLE);
        mp4ViewLayout.setVisibility(View.VISIBLE);
        videoPath = CloudResourceLoadUtils.getInstance().getVideoPath(productId, pageBean.getImageName());
        // Any earlier player is released before being replaced, and firstTime is reset so the next
        // texture callback starts the new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        firstTime = true;
        initTextureListener();

    }

    /**
     * get layout id.
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        // Stops the anchor pulses and frees the player; avSurface is released separately when the
        // texture is destroyed.
        super.onDestroy();
        if (imageAnim != null) {
            imageAnim.clearAnimations();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Sizes the TextureView for products other than ZA06. On HarmonyOS it uses the 1440:1040 ratio
     * and 360 by 260 dp; elsewhere the height is 260 dp minus 73 dp and 83 dp, each converted
     * separately, and the width is 0.8655462 of it, so 520, 146 and 166 px give 208 px tall and
     * (int) 180.03 = 180 px wide.
     */
    private void adjustTextureLayout() {
        ViewGroup.LayoutParams para = textureView.getLayoutParams();
        if (para instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) para;
            if (SystemUtils.isHarmonyOs()) {
                layoutParams.dimensionRatio = "1440:1040";
                layoutParams.width = DisplayUtils.dpToPx(requireContext(), 360.0f);
                layoutParams.height = DisplayUtils.dpToPx(requireContext(), 260.0f);
            } else {
                layoutParams.height = DisplayUtils.dpToPx(requireContext(), 260.0f)
                        - DisplayUtils.dpToPx(requireContext(), 73.0f) - DisplayUtils.dpToPx(requireContext(),
                        83.0f);
                layoutParams.width = (int) (layoutParams.height * 0.8655462f);
            }
            if (textureView != null) {
                textureView.setLayoutParams(layoutParams);
            }
        }
    }

    private void playVideo() {
        // Does nothing when no video path was resolved.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        try {
            // Order matters: MediaPlayer accepts setDataSource only while idle and start only
            // after prepare, which here runs synchronously; a bad path or wrong state lands in the
            // catch, which only logs.
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            mediaPlayer.seekTo(0);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener for it.
            mediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                com.huawei.audiodevicekit.utils.LogUtils.error(TAG,
                        "MediaPlayer OnErrorListener what: %s extra: %s", what, extra);
                CompressLogger.instance().log(5, 2478, TAG,
                        "MediaPlayer OnErrorListener what: %s extra: %s", new Object[] {what, extra});
                return true;
            });
            //判断是否放完视频，放完视频后进行重播
            mediaPlayer.setOnCompletionListener(mp -> {
                // Restarts playback whenever a completion is reported, alongside setLooping(true).
                if (mp != null) {
                    LogUtils.info(TAG, "MediaPlayer OnCompletionListener");
                    CompressLogger.instance().log(3, 2477, TAG, "MediaPlayer OnCompletionListener", new Object[0]);
                    mp.start();
                }
            });
            LogUtils.info(TAG, "MediaPlayer start");
            CompressLogger.instance().log(3, 2475, TAG, "MediaPlayer start", new Object[0]);
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            com.huawei.audiodevicekit.utils.LogUtils.error(TAG, "playVideo fail!");
            CompressLogger.instance().log(5, 2476, TAG, "playVideo fail!", new Object[0]);
        }
    }

    private void stopVideo() {
        try {
            // stop is invalid in some player states and then throws IllegalStateException, which
            // is logged and ignored.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            LogUtils.logDebug(TAG, "stopVideo fail!");
        }
    }

    /**
     * update gesture guide visible.
     */
    private void updateGuidanceVisibility() {
        // pageBean must be non-null here; initViews calls this only after its null check.
        if (gestureGuidance != null) {
            if (pageBean.isSupportGuidance()) {
                int visibility = SmartLifeJumper.isSupportGuidance(getContext(), getCurrentDeviceModelId())
                        && !DisplayUtils.isInkScreen() ? View.VISIBLE : View.GONE;
                gestureGuidance.setVisibility(visibility);
            } else {
                gestureGuidance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * load animation from apng file.
     */
    private void showApng() {
        // Plays the apng only when its path is non-empty and the file exists, otherwise hides the
        // apng container; the label is set only when the bean names a text resource, resolved by
        // name through ResourceUtils.
        if (!TextUtils.isEmpty(getImagePath()) && FileUtils.pathExists(getImagePath())) {
            apngImage.setApngFile(getImagePath());
            apngImage.play(true);
            animPicLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pageBean.getAnimText())) {
                animTextView.setVisibility(View.VISIBLE);
                animTextView.setText(ResourceUtils.getStringByName(pageBean.getAnimText()));
            }
        } else {
            animPicLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageBean == null) {
            return;
        }
        // The apng is set up on every resume, not once, for type 1 pages on non-ink screens; the
        // guidance layout is refreshed on each resume whatever the type.
        if (!DisplayUtils.isInkScreen()) {
            if (pageBean.getImageType() == 1) {
                showApng();
            }
        }
        if (gestureGuidance != null) {
            gestureGuidance.updateLayout();
        }
    }

    /**
     * start the anchor animations of the headset image.
     */
    private void startAnimation() {
        // Anchors pulse only when the headset picture has a drawable when this runs; otherwise the
        // ImageAnim view is hidden and no pulse starts.
        if (null == imageAnim) {
            return;
        }
        if (hasAnimDrawable()) {
            imageAnim.setVisibility(View.VISIBLE);
            showAnimLayout();
            //添加动效文字
            if (!TextUtils.isEmpty(pageBean.getAnimText())) {
                animTextView.setVisibility(View.VISIBLE);
                animTextView.setText(ResourceUtils.getStringByName(pageBean.getAnimText()));
            }

            //添加动效
            int typeIndex;
            // Maps the anim type to an index grouping types that share a pulse pattern: otter_2
            // and roc_2 use the bottom and top pair, otter_1 and roc_1 pulse the bottom anchor
            // with startPulse5, and an unknown type gets -1, which starts nothing.
            switch (pageBean.getAnimType()) {
                case "otter_1":
                    typeIndex = 2;
                    break;
                case "otter_2":
                    typeIndex = 1;
                    break;
                case "roc_2":
                    typeIndex = 0;
                    break;
                case "roc_1":
                    typeIndex = 3;
                    break;
                case "m1_1":
                    typeIndex = 4;
                    break;
                case "m1_2":
                    typeIndex = 5;
                    break;
                case "roc_3":
                    typeIndex = 6;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            switch (typeIndex) {
                case 0:
                case 1:
                    applyBottomAnchors();
                    break;
                case 2:
                case 3:
                    LoopAnimator.startPulse5(imageAnim.getAnchorViewBottom());
                    break;
                case 4:
                    applyBackAnchors();
                    break;
                case 5:
                    applyCenterAnchors();
                    break;
                case 6:
                    LoopAnimator.startPulse4(imageAnim.getAnchorViewBottom());
                    break;
                default:
                    break;
            }
        } else {
            imageAnim.setVisibility(View.GONE);
        }
    }

    private void applyCenterAnchors() {
        // Used for m1_2: front and back pairs, bottom anchors with startPulse2 and top anchors
        // with startPulse3.
        LoopAnimator.startPulse2(imageAnim.getAnchorViewBottom());
        LoopAnimator.startPulse3(imageAnim.getAnchorViewTop());
        LoopAnimator.startPulse2(imageAnim.getAnchorViewBottomBack());
        LoopAnimator.startPulse3(imageAnim.getAnchorViewTopBack());
    }

    private void applyBackAnchors() {
        // Used for m1_1: the bottom anchor and its back counterpart, both with startPulse1.
        LoopAnimator.startPulse1(imageAnim.getAnchorViewBottom());
        LoopAnimator.startPulse1(imageAnim.getAnchorViewBottomBack());
    }

    private void applyBottomAnchors() {
        // Used for otter_2 and roc_2: the bottom anchor with startPulse6 and the top anchor with
        // startPulse7.
        LoopAnimator.startPulse6(imageAnim.getAnchorViewBottom());
        LoopAnimator.startPulse7(imageAnim.getAnchorViewTop());
    }

    /**
     * has anim draw.
     *
     * @return has or none
     */
    boolean hasAnimDrawable() {
        // False when no ImageAnim view was found or its headset picture has no drawable yet.
        return imageAnim != null && imageAnim.getHeadsetPic().getDrawable() != null;
    }

    /**
     * show anim layout.
     */
    void showAnimLayout() {
        if (animViewLayout != null) {
            animViewLayout.setVisibility(View.VISIBLE);
        }
    }
}

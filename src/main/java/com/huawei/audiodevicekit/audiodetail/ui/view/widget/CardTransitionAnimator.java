/*
 * Animates a card between a source rectangle and the full area of a root layout, in both
 * directions. For entry, startEnterAnimation posts to the root, measures the root's global visible
 * rect, builds one ValueAnimator that carries a 0-to-1 progress plus scale and translation values,
 * and drives it with mEnterUpdateListener. Exit runs the reverse animation through
 * mExitUpdateListener and plays it together with a fade-in of a cached card image. Both paths
 * finish from a 300 ms postDelayed rather than from animator callbacks, and that delay matches the
 * animator duration. The finish methods reset the view transforms and notify the optional
 * listeners.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NavigationUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Exit only proceeds once mChildView is set, and only playAnimation sets it, so startExitAnimation
 * depends on playAnimation having run earlier with a root that had at least one child. mExiting
 * blocks a second exit until onExitFinished clears it.
 */
public class CardTransitionAnimator {

    private static final String LOG_TAG = "a";

    /**
     * 卡片父布局
     */
    private ViewGroup mRootLayout;

    /**
     * 背景布局
     */
    private FrameLayout mBackgroundLayout;

    /**
     * 背景透明颜色View
     */
    private View mBackgroundView;

    /**
     * 显示图像View
     */
    private ImageView mImageView;

    /**
     * 卡片父布局的子视图
     */
    private View mChildView;

    /**
     * 源布局的位置信息
     */
    private Rect mSourceRect;

    /**
     * 过渡动画监听事件
     */
    private AnimationListener mAnimationListener;

    /**
     * 结束监听器，用于指定当过渡动画结束的时候的行为。
     */
    private EndListener mEndListener;

    /**
     * 退出开始监听器，用于指定当退出过渡动画开始的时候的行为。
     */
    private ExitStartListener mExitStartListener;

    /**
     * 动画引擎
     */
    private ValueAnimator mAnimator;

    /**
     * 源布局的宽度
     */
    private int mSourceWidth;

    /**
     * 源布局的高度
     */
    private int mSourceHeight;

    /**
     * 父布局的全局可见区域
     */
    private Rect mLayoutRect = new Rect();

    /**
     * 卡片图像缓存路径
     */
    private static final String CARD_IMAGE_PATH = getCacheDirectoryPath() + File.separator + "cardView"
            + File.separator + "cardImage";

    /**
     *  缓存的图像
     */
    private Bitmap mCachedBitmap;

    /**
     * X轴的缩放比例
     */
    private float mScaleXRatio;

    /**
     * Y轴的缩放比例
     */
    private float mScaleYRatio;

    /**
     * 退出动画标志
     */
    private boolean mExiting = false;

    /**
     * 卡片是否全屏
     */
    private boolean mFullScreen = false;

    /**
     * 动画视图列表
     */
    private List<View> mAnimatedViews = new ArrayList<>(10);

    /**
     * 进入动画更新监听器，用于在动画刷新的时候更新视图的显示。
     */

    private ValueAnimator.AnimatorUpdateListener mEnterUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Calling getAnimatedValue() without a name returns the value of the first holder,
            // which is progress. If either value is null, the root is still made visible so the
            // card does not stay hidden.
            if (animation == null || animation.getAnimatedValue() == null) {
                String tag = getTag();
                Object[] args = new Object[0];
                LogUtils.logInfo(tag, "animation is null or animation.getAnimatedValue() is null", args);
                CompressLogger.instance().log(3, 5977, tag,
                        "animation is null or animation.getAnimatedValue() is null", args);
                if (mRootLayout != null) {
                    mRootLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Every holder shares the animator's interpolator, so progress1 is the interpolated
            // fraction and scaleY equals mScaleYRatio + progress1 * (1 - mScaleYRatio).
            applyAnimatedValues(animation, mRootLayout);
            float progress1 = (float) animation.getAnimatedValue("progress");
            if (mChildView != null) {
                float sy = (float) animation.getAnimatedValue("scaleY");
                if (sy > 0) {
                    // Dividing by sy cancels the parent's vertical scale, so the child's visible
                    // vertical scale runs linearly from mScaleXRatio to 1. With mScaleXRatio 0.5,
                    // the child appears at 0.5 at progress 0 and at 0.75 at progress 0.5, which
                    // keeps its aspect matched to the horizontal scale. The sy > 0 guard avoids
                    // dividing by zero.
                    mChildView.setScaleY(1 / sy * (mScaleXRatio + progress1 * (1 - mScaleXRatio)));
                }
                // Reaches 0 at progress 1. At progress 0 it is -(mScaleYRatio * height / 2 - height / 2).
                // Example: height 2000 and ratio 0.4 give 600 px.
                mChildView.setTranslationY((progress1 - 1) * (mScaleYRatio - 1) * (mLayoutRect.bottom - mLayoutRect.top) / 2.0f);
            }
            if (mChildView != null) {
                // Alpha follows progress only below 0.2 and then jumps straight to 1. For example,
                // 0.19 gives alpha 0.19 and 0.2 gives 1.
                if (progress1 < 0.2f) {
                    mChildView.setAlpha(progress1);
                } else {
                    mChildView.setAlpha(1);
                }
            }
            // This runs on every frame, so the root becomes visible on the first update even if it
            // started out hidden.
            mRootLayout.setVisibility(View.VISIBLE);
            // The collected direct children fade in linearly with progress, and onEnterFinished
            // later forces them to alpha 1.
            for (View view : mAnimatedViews) {
                view.setAlpha(progress1);
            }
        }
    };

    /**
     * 退出动画更新监听器，用于在动画刷新的时候更新视图的显示。
     */
    private ValueAnimator.AnimatorUpdateListener mExitUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (animation == null || animation.getAnimatedValue() == null) {
                return;
            }
            applyAnimatedValues(animation, mRootLayout);
            float progress1 = (float) animation.getAnimatedValue("progress");
            // Outside the 0.8 to 0.9 progress window this call does nothing.
            showBackgroundLayout(progress1);

            float alpha = 1.0f - progress1;
            // The children fade as 1 - progress up to 0.9, then drop to 60% of that value. For
            // example, 0.92 gives 0.6 * 0.08 = 0.048. Above 0.95 they are fully transparent.
            for (View view : mAnimatedViews) {
                if (progress1 >= 0 && progress1 <= 0.9f) {
                    view.setAlpha(alpha);
                } else if (progress1 > 0.9f && progress1 <= 0.95f) {
                    view.setAlpha(0.6f * alpha);
                } else {
                    view.setAlpha(0f);
                }
            }
        }
    };

    /**
     * 构造函数
     *
     * @param sourceRect 源布局的位置信息
     * @param rootLayout 父布局
     */
    public CardTransitionAnimator(Rect sourceRect, ViewGroup rootLayout) {
        // sourceRect is compared directly with the root's global visible rect in prepareAnimator,
        // so both rects must use the same coordinate space.
        mSourceRect = sourceRect;
        mRootLayout = rootLayout;
    }

    /**
     * 设置底部透明的View
     *
     * @param view the background view
     */
    public void setBackgroundView(View view) {
        // During exit, showBackgroundLayout sets this view's background to transparent.
        this.mBackgroundView = view;
    }

    /**
     * 应用圆角裁切
     */
    private void applyRoundedClipOutline() {
        // Outline clipping needs API 21 or later, so older devices skip the rounded corners
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        if (mRootLayout != null) {
            // The outline is a rect with a 90 px corner radius taken from mLayoutRect. That rect
            // is filled by computeScaleRatio, which therefore has to run first; playAnimation
            // ensures this by calling prepareAnimator before this method.
            mRootLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (outline != null) {
                        outline.setRoundRect(mLayoutRect.left, mLayoutRect.top, mLayoutRect.right, mLayoutRect.bottom,
                                90.0f);
                    }
                }
            });
        }

        if (mRootLayout != null) {
            mRootLayout.setClipToOutline(true);
        }

        // The child gets the same outline as the root, so its corners are clipped while it is
        // scaled independently during entry.
        if (mChildView != null) {
            mChildView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (outline != null) {
                        outline.setRoundRect(mLayoutRect.left, mLayoutRect.top, mLayoutRect.right, mLayoutRect.bottom,
                                90.0f);
                    }
                }
            });
        }

        if (mChildView != null) {
            mChildView.setClipToOutline(true);
        }
    }

    /**
     * 应用动画参数
     *
     * @param animation 动画引擎
     * @param layout 布局视图
     */
    private static void applyAnimatedValues(ValueAnimator animation, ViewGroup layout) {
        // These casts assume the animator was built by prepareAnimator with all four named float
        // holders. A missing name would make the cast fail.
        float scaleX = (float) animation.getAnimatedValue("scaleX");
        float scaleY = (float) animation.getAnimatedValue("scaleY");
        float translationX = (float) animation.getAnimatedValue("translationX");
        float translationY = (float) animation.getAnimatedValue("translationY");
        layout.setScaleX(scaleX);
        layout.setScaleY(scaleY);
        layout.setTranslationX(translationX);
        layout.setTranslationY(translationY);
    }

    /**
     * 重置子视图，为下一个动画做准备
     */
    private void resetChildView() {
        // This undoes the per-frame child transforms and clipping that the enter listener and
        // applyRoundedClipOutline applied.
        if (mChildView != null) {
            mChildView.setAlpha(1);
            mChildView.setTranslationX(0f);
            mChildView.setTranslationY(0f);
            mChildView.setScaleX(1f);
            mChildView.setScaleY(1f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mChildView.setClipToOutline(false);
            }
        }
    }

    /**
     * 播放动画
     */
    private void playAnimation(boolean enter) {
        // The first child of the root becomes mChildView. If the root is empty, any earlier value
        // is kept.
        if (mRootLayout.getChildCount() > 0) {
            mChildView = mRootLayout.getChildAt(0);
        }
        // prepareAnimator creates a new mAnimator on each call, so update listeners added below do
        // not build up across runs. It returns early when the root or source rect is null.
        prepareAnimator(enter);
        applyRoundedClipOutline();

        if (enter) {
            if (mAnimationListener != null) {
                mAnimationListener.onEnterStart();
            }
        }

        if (enter) {
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
            mAnimator.addUpdateListener(mEnterUpdateListener);
            mAnimator.setInterpolator(AnimationUtils.loadInterpolator((AppContextHolder.getContext()), R.anim.cubic_bezier_interpolator_type_20_80));
            mAnimator.start();
        } else {
            mAnimator.addUpdateListener(mExitUpdateListener);
            mAnimator.setInterpolator(AnimationUtils.loadInterpolator((AppContextHolder.getContext()), R.anim.cubic_bezier_interpolator_type_20_80));
            // The exit animator is started inside startImageFadeIn, together with the image fade,
            // rather than here.
            startImageFadeIn();
        }
    }

    /**
     * 播放图片逐渐显现的效果动画
     */
    private void startImageFadeIn() {
        // If the cache file is missing, mCachedBitmap keeps whatever it held before, which is null
        // if nothing was ever loaded.
        loadCachedImage();
        if (mImageView != null) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageBitmap(mCachedBitmap);
            mImageView.setAlpha(0f);
        }

        // The image fades from 0 to 1 over 300 ms with an accelerating curve, matching the card
        // animator's duration.
        ObjectAnimator imageAlphaAnim = ObjectAnimator.ofFloat(mImageView, "alpha", 0f, 0.1f, 0.5f, 1f);
        imageAlphaAnim.setDuration(300);
        imageAlphaAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() starts both animators together as one set.
        animatorSet.play(mAnimator).with(imageAlphaAnim);
        animatorSet.start();
    }

    /**
     * @return Tag of current class
     */
    static String getTag() {
        // The value is LOG_TAG, which is also used directly elsewhere in this class.
        return LOG_TAG;
    }

    private void collectChildViews() {
        // The list is cleared so that each run animates only the children that are currently
        // visible. Hidden and null children are skipped, and only direct children of mChildView
        // are collected.
        mAnimatedViews.clear();
        if (mChildView != null && mChildView instanceof ViewGroup) {
            final int count = ((ViewGroup) mChildView).getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = ((ViewGroup) mChildView).getChildAt(i);
                if (child != null) {
                    if (child.getVisibility() == View.VISIBLE) {
                        mAnimatedViews.add(child);
                    }
                }
            }
        }
        Object[] args = {mAnimatedViews.size()};
        LogUtils.logInfo(LOG_TAG, " addViewToList size = %s", args);
        CompressLogger.instance().log(3, 6324, LOG_TAG, " addViewToList size = %s", args);
    }

    /**
     * 动画刷新过程中显示背景布局
     *
     * @param progress 动画的进度
     */
    private void showBackgroundLayout(float progress) {
        // The window is inclusive at both ends, 0.8 and 0.9, and the steps below repeat on every
        // frame that falls inside it.
        if (progress < 0.8f || progress > 0.9f) {
            return;
        }
        if (mBackgroundLayout == null) {
            return;
        }

        // The background view is made transparent so that mBackgroundLayout shows through as the
        // card shrinks.
        if (mBackgroundView != null) {
            mBackgroundView.setBackground(ContextCompat.getDrawable(AppContextHolder.getContext(), android.R.color.transparent));
        }
        mBackgroundLayout.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The rounded outline uses the same 90 px radius and rect as the card, so the
            // background matches the card's corners.
            mBackgroundLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (outline == null) {
                        return;
                    }
                    outline.setRoundRect(mLayoutRect.left, mLayoutRect.top, mLayoutRect.right, mLayoutRect.bottom,
                            90.0f);
                }
            });
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBackgroundLayout.setClipToOutline(true);
        }
    }

    /**
     * 进入动画结束动作。
     */
    private void onEnterFinished() {
        if (mAnimator != null) {
            // Cancelling stops any frames still pending, so the resets below are not overwritten
            // by a late update.
            mAnimator.cancel();
        }

        mRootLayout.setAlpha(1.0f);
        mRootLayout.setTranslationX(0.0f);
        mRootLayout.setTranslationY(0.0f);
        mRootLayout.setScaleX(1.0f);
        mRootLayout.setScaleY(1.0f);
        // After entry, the root gets an opaque color from R.color.accessory_colorWhite in place of
        // the transparent background that startExitAnimation sets.
        mRootLayout.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.accessory_colorWhite));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRootLayout.setClipToOutline(false);
        }

        resetChildView();

        // Children that were mid-fade when the timer fired are forced to full opacity.
        if (mAnimatedViews.size() > 0) {
            for (View view : mAnimatedViews) {
                if (view != null) {
                    view.setAlpha(1.0f);
                }
            }
        }

        if (mAnimationListener != null) {
            mAnimationListener.onEnterEnd();
        }
    }

    /**
     * 退出动画结束动作
     */
    private void onExitFinished() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        if (mRootLayout != null) {
            // The root is hidden before its transform is reset, so the jump back to full size is
            // never seen. This also leaves it ready for a later entry, whose update listener makes
            // it visible again.
            mRootLayout.setVisibility(View.INVISIBLE);
            mRootLayout.setAlpha(1.0f);
            mRootLayout.setTranslationX(0.0f);
            mRootLayout.setTranslationY(0.0f);
            mRootLayout.setScaleX(1);
            mRootLayout.setScaleY(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mRootLayout.setClipToOutline(false);
            }
        }
        resetChildView();

        if (mEndListener != null) {
            mEndListener.onEnd();
        }

        // Clearing the flag last means a new exit is blocked until the end listener has returned.
        mExiting = false;
    }

    /**
     * 获取本地的缓存目录
     *
     * @return 缓存目录
     */
    private static String getCacheDirectoryPath() {
        Context context = AppContextHolder.getContext();
        String cachePath = "";
        // An empty path is returned when there is no context or no external files directory. On an
        // IOException the initial empty cachePath is returned as well.
        if (context == null) {
            Object[] args = new Object[0];
            LogUtils.logInfo(LOG_TAG, "getAppExternalFilePath context is null", args);
            CompressLogger.instance().log(3, 6321, LOG_TAG, "getAppExternalFilePath context is null", args);
            return "";
        }

        File file = context.getExternalFilesDir(null);
        if (file == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(LOG_TAG, "getAppExternalFilePath filesDir is null", args);
            CompressLogger.instance().log(4, 6322, LOG_TAG, "getAppExternalFilePath filesDir is null", args);
            return "";
        }
        try {
            cachePath = file.getCanonicalPath();
        } catch (IOException e) {
            Object[] args = new Object[0];
            LogUtils.logWarning(LOG_TAG, "getAppExternalFilePath fail", args);
            CompressLogger.instance().log(4, 6323, LOG_TAG, "getAppExternalFilePath fail", args);
        }
        return cachePath;
    }

    /**
     * 计算X轴和Y轴的缩放比例。
     */
    private void computeScaleRatio() {
        mSourceWidth = mSourceRect.right - mSourceRect.left;
        mSourceHeight = mSourceRect.bottom - mSourceRect.top;
        // mLayoutRect stores the root's on-screen rect, which later feeds the outlines, the
        // translation targets and the child's translationY.
        mRootLayout.getGlobalVisibleRect(mLayoutRect);
        final int targetWidth = mLayoutRect.right - mLayoutRect.left;
        final int targetHeight = mLayoutRect.bottom - mLayoutRect.top;
        // On a zero-size target the ratios keep their earlier values, which stay at 0 before any
        // successful call. prepareAnimator then tries again.
        if (targetWidth == 0 || targetHeight == 0) {
            Object[] args = new Object[0];
            LogUtils.logWarning(LOG_TAG, "targetWidth or targetHeight is 0", args);
            CompressLogger.instance().log(4, 6319, LOG_TAG, "targetWidth or targetHeight is 0", args);
            return;
        }
        // Example: a 400x300 source and a 1000x2000 target give mScaleXRatio 0.4 and mScaleYRatio
        // 0.15.
        mScaleXRatio = (float) mSourceWidth / (float) targetWidth;
        mScaleYRatio = (float) mSourceHeight / (float) targetHeight;
    }

    /**
     * 准备动画参数
     *
     * @param enter 是否为进入动画
     */
    private void prepareAnimator(boolean enter) {
        if (mRootLayout == null || mSourceRect == null) {
            return;
        }
        // Ratios are computed here only if no earlier call has set them. startEnterAnimation
        // always recomputes them, but exit reuses the stored values.
        if (mScaleXRatio == 0 || mScaleYRatio == 0) {
            computeScaleRatio();
        }
        float extraScaleHeight = 0;
        final int targetHeight = mLayoutRect.bottom - mLayoutRect.top;
        // mFullScreen is never changed in this class, so exit takes this branch whenever
        // targetHeight is non-zero.
        if (!isFullScreen() && !enter && targetHeight != 0) {
            // Only one fifth of the status bar height is added. The same applies to the navigation
            // bar height below.
            float statusBarHeight = StatusBarUtils.getStatusBarHeight(AppContextHolder.getContext()) / 5;
            float navigationBarHeight = 0;
            NavigationUtils navigationUtils = NavigationUtils.getInstance();
            if (navigationUtils.isNavigationBarHidden()) {
                // This overwrites the field itself, so a later exit that skips computeScaleRatio
                // starts from this adjusted ratio.
                mScaleYRatio = (mSourceHeight + statusBarHeight) / targetHeight;
            } else {
                navigationBarHeight = NavigationUtils.getNavigationBarHeight() / 5;
                mScaleYRatio = (mSourceHeight + statusBarHeight + navigationBarHeight) / targetHeight;
            }
            // A positive extraScaleHeight moves the target center up by half its value in dy
            // below.
            extraScaleHeight = statusBarHeight - navigationBarHeight;
        }
        // dy is the offset from the root's center to the source's center. Example: source top 500
        // and height 300, root top 0 and height 2000, extra 0 gives 500 + 150 - 1000 = -350.
        float dy = mSourceRect.top + (mSourceRect.height() - extraScaleHeight) / 2f
                - (mLayoutRect.top + mLayoutRect.height() / 2f);
        dy = 1 * dy;
        // Example: source left 100 and width 400, root left 0 and width 1000 give 100 + 200 - 500
        // = -200.
        float dx = mSourceRect.left + mSourceRect.width() / 2f - (mLayoutRect.left + mLayoutRect.width() / 2f);
        dx = 1 * dx;

        PropertyValuesHolder scaleXProp;
        PropertyValuesHolder scaleYProp;
        PropertyValuesHolder transXProp;
        PropertyValuesHolder transYProp;

        // Entry goes from the source geometry to identity, and exit goes the opposite way with the
        // same dx and dy.
        if (enter) {
            scaleXProp = PropertyValuesHolder.ofFloat("scaleX", mScaleXRatio, 1.0f);
            scaleYProp = PropertyValuesHolder.ofFloat("scaleY", mScaleYRatio, 1.0f);
            transXProp = PropertyValuesHolder.ofFloat("translationX", dx, 0f);
            transYProp = PropertyValuesHolder.ofFloat("translationY", dy, 0f);
        } else {
            scaleXProp = PropertyValuesHolder.ofFloat("scaleX", 1.0f, mScaleXRatio);
            scaleYProp = PropertyValuesHolder.ofFloat("scaleY", 1.0f, mScaleYRatio);
            transXProp = PropertyValuesHolder.ofFloat("translationX", 0f, dx);
            transYProp = PropertyValuesHolder.ofFloat("translationY", 0f, dy);
        }
        // progress is the first holder, which is why a call to getAnimatedValue() without a name
        // returns it.
        PropertyValuesHolder progress = PropertyValuesHolder.ofFloat("progress", 0, 1);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(progress, scaleXProp, scaleYProp, transXProp, transYProp);
        mAnimator.setDuration(300L);
        collectChildViews();
    }

    /**
     * 加载缓存的图像
     */
    private void loadCachedImage() {
        // CARD_IMAGE_PATH is built once, when the class is loaded. If the directory lookup failed
        // then, the path has no directory prefix.
        File imageFile = new File(CARD_IMAGE_PATH);
        Object[] args = {imageFile.exists()};
        LogUtils.logInfo(LOG_TAG, "imageFile.exists():%s", args);
        CompressLogger.instance().log(3, 6320, LOG_TAG, "imageFile.exists():%s", args);
        if (imageFile.exists()) {
            // decodeFile runs on the calling thread, which here is the thread that starts the exit
            // animation.
            mCachedBitmap = BitmapFactory.decodeFile(CARD_IMAGE_PATH);
        }
    }

    /**
     * 开始播放进入动画
     */
    public void startEnterAnimation() {
        Object[] args = new Object[0];
        LogUtils.logInfo(LOG_TAG, "start enter animation", args);
        CompressLogger.instance().log(3, 6317, LOG_TAG, "start enter animation", args);
        if (mSourceRect != null && mRootLayout != null) {
            // The work is posted so that the root has been laid out before its global visible rect
            // is measured.
            mRootLayout.post(new Runnable() {
                @Override
                public void run() {
                    computeScaleRatio();
                    playAnimation(true);
                    // The end of entry is timed to match the 300 ms duration set in
                    // prepareAnimator, not tied to the animator's end callback.
                    mRootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onEnterFinished();
                        }
                    }, 300L);
                }
            });
        } else {
            Object[] warnArgs = new Object[0];
            LogUtils.logWarning(LOG_TAG, "mSourceRect or mBootLayout is null", warnArgs);
            CompressLogger.instance().log(4, 6318, LOG_TAG, "mSourceRect or mBootLayout is null", warnArgs);
        }
    }

    /**
     * 开始播放退出动画
     */
    public void startExitAnimation() {
        if (mSourceRect == null || mRootLayout == null || mChildView == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(LOG_TAG, "startExit mSourceRect,mBootLayout or mChildView is null", args);
            CompressLogger.instance().log(4, 6325, LOG_TAG,
                    "startExit mSourceRect,mBootLayout or mChildView is null", args);
            // The end listener is still called when exit cannot run, so callers waiting on it are
            // not left stuck.
            if (mEndListener != null) {
                mEndListener.onEnd();
            }
            return;
        }
        // A second call while exit is running is ignored and does not call the end listener.
        if (mExiting) {
            Object[] args = new Object[0];
            LogUtils.logWarning(LOG_TAG, "startExit is doing!", args);
            CompressLogger.instance().log(4, 6326, LOG_TAG, "startExit is doing!", args);
            return;
        }
        mExiting = true;
        // A transparent root background lets the views behind the card show while it shrinks.
        mRootLayout.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), android.R.color.transparent));
        // The listener runs before the exit animator is built, so it can still change views before
        // collectChildViews takes its snapshot.
        if (mExitStartListener != null) {
            mExitStartListener.onExitStart();
        }

        playAnimation(false);

        // Exit also finishes on a fixed 300 ms timer, which calls onExitFinished even if the
        // animator set has not ended.
        mRootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onExitFinished();
            }
        }, 300L);
    }

    /**
     * 设置一个动画的结束监听回调
     *
     * @param listener end listener
     */
    public void setEndListener(EndListener listener) {
        // onExitFinished calls this listener, and so does the early return in startExitAnimation.
        mEndListener = listener;
    }

    /**
     * 设置背景布局
     *
     * @param backgroundLayout the background layout
     */
    public void setBackgroundLayout(FrameLayout backgroundLayout) {
        // This layout stays untouched until exit progress reaches 0.8, when it is made visible and
        // clipped to the card's rounded outline.
        mBackgroundLayout = backgroundLayout;
    }

    /**
     * 设置图像视图
     *
     * @param imageView the image view
     */
    public void setImageView(ImageView imageView) {
        // The image view is hidden when entry starts and shows the cached card bitmap, fading in,
        // during exit.
        mImageView = imageView;
    }

    /**
     * 判断当前是否是全屏
     *
     * @return 是否全屏
     */
    private boolean isFullScreen() {
        // mFullScreen starts as false, and this class never assigns it.
        return mFullScreen;
    }

    /**
     * 动画结束的监听器
     */
    public interface EndListener {

        /**
         * 当动画结束的时候的动作
         */
        void onEnd();
    }

    /**
     * 过渡动画的额外监听器
     */
    public interface AnimationListener {

        /**
         * 进入动画开始时执行的初始任务
         */
        void onEnterStart();

        /**
         * 进入动画结束时的后续收尾任务
         */
        void onEnterEnd();
    }

    /**
     * 退出动画开始之前的监听事件，可以用来执行一些退出之前的任务
     */
    public interface ExitStartListener {
        /**
         * 退出动画开始时调用
         */
        void onExitStart();
    }
}

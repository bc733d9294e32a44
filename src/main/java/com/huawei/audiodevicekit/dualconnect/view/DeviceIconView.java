/*
 * A custom view that draws a filled circle with a device icon and two orbiting loading balls, and
 * animates between connection states. Each state call cancels whatever is running, sets
 * mCurrentState and starts ValueAnimators. Those animators write shared fields (mIconAlpha,
 * mBgColor, mAngularSpin, mIconScale) and invalidate, and onDraw picks a draw routine from
 * mCurrentState and reads those fields. Transitions chain through end listeners: startConnect
 * fades the icon out and then loops connecting, while connectFailed and connectSuccess fade the
 * icon in and then settle into the disconnected or connected state. disconnect runs fade, spin and
 * fade-in steps, then calls the caller's runnable.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 自定义圆盘图片动画
 *
 */
public class DeviceIconView extends View {

    private static final String TAG = "DeviceIconView";

    private static final int ALPHA_MAX = 255;

    private static final int TYPE_DISCONNECTED = 0;

    // 开始连接状态
    private static final int TYPE_START_CONNECT = 1;

    // 设备未连接，正在连接
    private static final int TYPE_CONNECTING = 2;

    // 连接成功，背景变色，图标渐变显示
    private static final int TYPE_CONNECT_SUCCESS = 3;

    // 连接失败，图标渐变显示
    private static final int TYPE_CONNECT_FAILED = 4;

    // 动画完成后，已连接状态的静态View
    private static final int TYPE_CONNECTED = 5;

    // 断开连接，图标渐变消失，背景色改变
    private static final int TYPE_DISCONNECTING = 6;

    // 开始断开连接，显示旋转小球
    private static final int TYPE_DISCONNECTING_START = 7;

    // 断开连接动画结束，图标渐变显示，小球渐变消失
    private static final int TYPE_DISCONNECTING_END = 8;

    /**
     * Length of one 0 to 180 degree sweep of the balls while connecting. With the repeat count of
     * 2 used there, the loop lasts three sweeps (6000 ms at the default) and then stops.
     */
    private long mLoopDuration = 2000;

    /**
     * Length of the single ball sweep in the middle of the disconnect sequence.
     */
    private long mDisconnectDuration = 800;

    /**
     * Shared by the icon alpha, icon scale and background colour animators, so the fades and
     * colour change of one transition finish together.
     */
    private long mBoundaryDuration = 250;

    private int mViewWidth;

    private int mViewHeight;

    // 环最大半径
    private int mMaxRadius;

    // 球球初始半径
    private float mRadiusInitBall;

    // 小球旋转半径
    private float mRadiusSpin;

    // 小球旋转角度
    private int mAngularSpin = 0;

    // 小球纵向偏移与旋转半径之比
    private float mSpinRatio = 0.05f;

    // 小球透明度变化幅度
    private int mAlphaRange = 50;

    // 图标透明度
    private int mIconAlpha = ALPHA_MAX;

    private ValueAnimator mConnectLoopAnim;

    private ValueAnimator mConnectSuccAnim;

    private ValueAnimator mIconAlphaAnim;

    private ValueAnimator mIconScaleAnim;

    // Follow-up of disconnect(); runs once even when the chain is cut.
    private Runnable mPendingDisconnectAction;

    /**
     * Starts at 0, which is TYPE_DISCONNECTED. Only the state methods and the two private
     * disconnect steps write it, and onDraw reads it to choose what to draw.
     */
    private int mCurrentState;

    private Paint mSpinPaintA;

    private Paint mSpinPaintB;

    /**
     * Used only for icon bitmaps; the background circle gets a fresh paint on each draw.
     */
    private Paint mIconPaint;

    // 背景颜色动画的当前颜色
    private int mBgColor;

    private int mBgColorActivated;

    private int mBgColorDefault;

    private int mLoadingColorActivated;

    private int mLoadingColorDefault;

    private int mIconActivated;

    private int mIconDefault;

    private int mIconWidth;
    private int mIconHeight;

    public DeviceIconView(Context context) {
        this(context, null, 0);
    }

    public DeviceIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleIconItemWithState);
        // These attribute values are only starting values: DeviceIconLayout overwrites the colours
        // through setBgColors and setLoadingColors right after inflation.
        mBgColorActivated = typedArray.getColor(R.styleable.CircleIconItemWithState_bgColorActivated, Color.BLUE);
        mBgColorDefault = typedArray.getColor(R.styleable.CircleIconItemWithState_bgColorDefault, Color.GRAY);
        mLoadingColorActivated = typedArray.getColor(R.styleable.CircleIconItemWithState_loadingColorActivated, Color.BLUE);
        mLoadingColorDefault = typedArray.getColor(R.styleable.CircleIconItemWithState_loadingColorDefault, Color.DKGRAY);
        mIconActivated = typedArray.getResourceId(R.styleable.CircleIconItemWithState_iconActivated, R.drawable.dualconnect_ic_phone);
        mIconDefault = typedArray.getResourceId(R.styleable.CircleIconItemWithState_iconDefault, R.drawable.dualconnect_ic_phone);
        // Icon bitmap size in pixels, 72 when the attribute is absent. The icon is rendered at
        // this size whatever the view's measured size is.
        mIconWidth = typedArray.getDimensionPixelSize(R.styleable.CircleIconItemWithState_iconWidth, 72);
        mIconHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIconItemWithState_iconHeight, 72);
        typedArray.recycle();

        initPaints();
    }

    private void initPaints() {
        mSpinPaintA = new Paint();
        mSpinPaintB = new Paint();
        mIconPaint = new Paint();
        mSpinPaintA.setAntiAlias(true);
        mSpinPaintB.setAntiAlias(true);
        mIconPaint.setAntiAlias(true);
        mIconPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置背景颜色
     *
     * @param activatedColor 已连接时的背景颜色
     * @param defaultColor 默认背景颜色
     */
    public void setBgColors(int activatedColor, int defaultColor) {
        mBgColorActivated = activatedColor;
        mBgColorDefault = defaultColor;
    }

    /**
     * 设置图片
     *
     * @param activatedResId 已连接时的图片资源
     * @param defaultResId 默认图片资源
     */
    public void setIconResIds(int activatedResId, int defaultResId) {
        mIconActivated = activatedResId;
        mIconDefault = defaultResId;
    }

    /**
     * 设置loading加载颜色
     *
     * @param activatedColor 已连接时的加载颜色
     * @param defaultColor 默认加载颜色
     */
    public void setLoadingColors(int activatedColor, int defaultColor) {
        mLoadingColorActivated = activatedColor;
        mLoadingColorDefault = defaultColor;
    }

    /**
     * 展示已经连接的状态
     */
    public void showConnected() {
        LogUtils.logDebug(TAG, "showConnected");
        // cancelAllAnimators removes pending end listeners before ending, so no chained step runs
        // afterwards. mCurrentState is set afterwards so the state chosen here wins.
        cancelAllAnimators();
        mCurrentState = TYPE_CONNECTED;
        invalidate();
    }

    /**
     * 展示正在连接的状态
     */
    public void showConnecting() {
        LogUtils.logDebug(TAG, "showConnecting");
        cancelAllAnimators();
        mCurrentState = TYPE_CONNECTING;
        // Unlike the other resting states, this one keeps animating, so it goes through the loop
        // starter instead of a single invalidate.
        startConnectingLoop();
    }

    /**
     * 展示已断开连接状态
     */
    public void showDisconnected() {
        LogUtils.logDebug(TAG, "showDisconnected");
        cancelAllAnimators();
        mCurrentState = TYPE_DISCONNECTED;
        invalidate();
    }

    /**
     * 显示刚开始进行连接状态
     */
    public void startConnect() {
        LogUtils.logDebug(TAG, "startConnect");
        cancelAllAnimators();
        mCurrentState = TYPE_START_CONNECT;
        // Fades the default icon out while the balls fade in at the complementary alpha, then
        // hands over to the connecting loop.
        startIconAlphaAnim(ALPHA_MAX, 0, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                showConnecting();
            }
        });
    }

    /**
     * 连接失败，调用该方法展示失败动画
     */
    public void connectFailed() {
        LogUtils.logDebug(TAG, "connectFailed");
        cancelAllAnimators();
        mCurrentState = TYPE_CONNECT_FAILED;
        // The icon fades back in over the balls; when the fade ends, the view settles into the
        // disconnected state.
        startIconAlphaAnim(0, ALPHA_MAX, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                showDisconnected();
            }
        });
    }

    /**
     * 连接成功，调用该方法展示连接成功动画
     */
    public void connectSuccess() {
        LogUtils.logDebug(TAG, "connectSuccess");
        cancelAllAnimators();
        mCurrentState = TYPE_CONNECT_SUCCESS;
        // The colour animator runs alongside the alpha fade with the same duration. It does not
        // invalidate itself and relies on the alpha animator's redraws to show mBgColor.
        startBackgroundColorAnim(mBgColorDefault, mBgColorActivated);
        startIconAlphaAnim(0, ALPHA_MAX, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                showConnected();
            }
        });
    }

    /**
     * 断开连接，调用该方法展示断开连接动画
     *
     * @param onExecuteAnim 动画执行后，下一步执行的操作
     */
    public void disconnect(Runnable onExecuteAnim) {
        LogUtils.logDebug(TAG, "disconnect");
        cancelAllAnimators();
        // Stored after cancelAllAnimators, so any runnable pending from an earlier chain is
        // flushed first and this one is kept for the new chain.
        mPendingDisconnectAction = onExecuteAnim;
        mCurrentState = TYPE_DISCONNECTING;
        startBackgroundColorAnim(mBgColorActivated, mBgColorDefault);
        startIconAlphaAnim(
            ALPHA_MAX, 0,
            new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each step installs the next one from its end listener: fade out, then one
                    // ball sweep, then fade back in.
                    startDisconnectAnim(onExecuteAnim);
                }
            });
    }

    /**
     * Ends each animator that is still running, then runs and clears any pending disconnect
     * follow-up. The field is cleared before run(), so a runnable that itself triggers a state
     * call does not run a second time.
     */
    private void cancelAllAnimators() {
        cancelAnimator(mConnectLoopAnim);
        cancelAnimator(mIconAlphaAnim);
        cancelAnimator(mIconScaleAnim);
        cancelAnimator(mConnectSuccAnim);
        // A cut disconnect chain still runs the caller's follow-up once.
        Runnable pendingAction = mPendingDisconnectAction;
        mPendingDisconnectAction = null;
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    /**
     * Listeners are removed first, so end() jumps to the final value without firing chained
     * steps; a plain cancel would also call onAnimationEnd.
     */
    private void cancelAnimator(ValueAnimator anim) {
        // Update listeners are left in place, so end() still pushes the final value, such as an
        // alpha of 0 or 255, into the fields before the next draw.
        if (anim != null && anim.isRunning()) {
            anim.removeAllListeners();
            anim.end();
        }
    }

    private void cancelLoopAnim() {
        if (mConnectLoopAnim != null && mConnectLoopAnim.isRunning()) {
            // Called only before a new loop starts. Removing the old loop's update listeners stops
            // it from writing mAngularSpin once the replacement is running.
            mConnectLoopAnim.removeAllUpdateListeners();
            mConnectLoopAnim.cancel();
        }
    }

    private void startConnectingLoop() {
        LogUtils.logDebug(TAG, "loopConnecting");
        startLoopAnim(2, mLoopDuration, null);
    }

    private void startDisconnectAnim(Runnable onExecuteAnim) {
        LogUtils.logDebug(TAG, "showDisConnecting");
        // From here the icon is hidden and only the balls spin, over the default background.
        mCurrentState = TYPE_DISCONNECTING_START;
        startLoopAnim(0, mDisconnectDuration, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                finishDisconnectAnim(onExecuteAnim);
            }
        });
    }

    private void finishDisconnectAnim(Runnable onExecuteAnim) {
        LogUtils.logDebug(TAG, "showDisConnecting");
        mCurrentState = TYPE_DISCONNECTING_END;
        startIconAlphaAnim(0, ALPHA_MAX, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before showDisconnected, whose cancelAllAnimators would otherwise run
                // the same runnable again. The runnable therefore runs once, here.
                mPendingDisconnectAction = null;
                showDisconnected();
                if (onExecuteAnim != null) {
                    onExecuteAnim.run();
                }
            }
        });
        // The icon grows from 80% to full size while it fades in, both over mBoundaryDuration.
        startIconScaleAnim(0.8f, 1f);
    }

    /**
     * 管理连接和加载中时的动画
     */
    private void startLoopAnim(int repeatCount, long duration, Animator.AnimatorListener listener) {
        LogUtils.logDebug(TAG, "loopAnim");
        cancelLoopAnim();
        // One cycle sweeps the angle from 0 to 180 degrees, which swaps the two balls' sides.
        // RESTART then jumps back to 0 for the next repeat.
        mConnectLoopAnim = ValueAnimator.ofInt(0, 180);
        mConnectLoopAnim.addUpdateListener(animation -> {
            // Each update redraws, so the balls move on every animation frame. mAngularSpin keeps
            // its last value after the loop ends, and the next ball draw reuses it.
            mAngularSpin = (int)animation.getAnimatedValue();
            LogUtils.logDebug(TAG, "loopAnim-mAngularSpin = " + mAngularSpin);
            invalidate();
        });
        mConnectLoopAnim.setDuration(duration);
        mConnectLoopAnim.setRepeatCount(repeatCount);
        mConnectLoopAnim.setRepeatMode(ValueAnimator.RESTART);
        if (listener != null) {
            mConnectLoopAnim.addListener(listener);
        }
        mConnectLoopAnim.start();
    }

    /**
     * 设置 内部背景颜色 动画
     *
     * @param colorStart 内部背景颜色的起始颜色
     * @param colorEnd 内部背景颜色的结束颜色
     */
    private void startBackgroundColorAnim(int colorStart, int colorEnd) {
        LogUtils.logDebug(TAG, "bgColorAnim");
        // ofArgb blends each colour channel, so the circle passes through in-between colours
        // instead of switching at the midpoint.
        mConnectSuccAnim = ValueAnimator.ofArgb(colorStart, colorEnd);
        mConnectSuccAnim.addUpdateListener(animation -> {
            mBgColor = (int)animation.getAnimatedValue();
            LogUtils.logDebug(TAG, "connectSuccAnim-mBgColor = " + mBgColor);
        });
        mConnectSuccAnim.setDuration(mBoundaryDuration);
        mConnectSuccAnim.start();
    }

    /**
     * 图标alpha变化动画
     *
     * @param alphaStart 初始透明度
     * @param alphaEnd 结束透明度
     */
    private void startIconAlphaAnim(int alphaStart, int alphaEnd, Animator.AnimatorListener listener) {
        LogUtils.logDebug(TAG, "iconAlphaAnim:" + alphaStart + "->" + alphaEnd);
        mIconAlphaAnim = ValueAnimator.ofInt(alphaStart, alphaEnd);
        mIconAlphaAnim.addUpdateListener(animation -> {
            mIconAlpha = (int)animation.getAnimatedValue();
            LogUtils.logDebug(TAG, "connectSuccAnim-mIconAlpha = " + mIconAlpha);
            invalidate();
        });
        if (listener != null) {
            mIconAlphaAnim.addListener(listener);
        }
        mIconAlphaAnim.setDuration(mBoundaryDuration);
        mIconAlphaAnim.start();
    }

    /**
     * 图标大小变化的动画
     *
     * @param scaleStart 初始大小
     * @param scaleEnd 缩放到结束大小
     */
    private void startIconScaleAnim(float scaleStart, float scaleEnd) {
        mIconScaleAnim = ValueAnimator.ofFloat(scaleStart, scaleEnd);
        mIconScaleAnim.addUpdateListener(animation -> {
            mIconScale = (float)animation.getAnimatedValue();
            LogUtils.logDebug(TAG, "iconScaleAnim-mIconScale = " + mIconScale);
            invalidate();
        });
        mIconScaleAnim.setDuration(mBoundaryDuration);
        mIconScaleAnim.start();
    }

    /**
     * Stays at 1 except during the disconnect fade-in, where it animates from 0.8 back to 1.
     * drawIcon scales about the view centre by this value.
     */
    private float mIconScale = 1f;

    @Override
    protected void onDetachedFromWindow() {
        // Detaching also runs a pending disconnect follow-up, because cancelAllAnimators flushes
        // it.
        super.onDetachedFromWindow();
        // Ending here drops chained end listeners, so no further step starts once the view is
        // off screen.
        cancelAllAnimators();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Radii follow the smaller side. For example, a 100 by 80 view gives a circle radius of
        // 40, a resting ball radius of 8 and an orbit radius of 16.
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        LogUtils.logDebug(TAG, "width = " + mViewWidth + ", height = " + mViewHeight);
        // 大球半径
        mMaxRadius = Math.min(mViewWidth, mViewHeight) / 2;
        // 球球初始半径
        mRadiusInitBall = mMaxRadius / 5.0f;
        LogUtils.logDebug(TAG, "mRadiusInitBall = " + mRadiusInitBall);
        // 小球旋转的半径 就等于小球半径*2
        mRadiusSpin = mRadiusInitBall * 2;
        LogUtils.logDebug(TAG, "mRadiusSpin = " + mRadiusSpin);
    }

    public void setBoundaryAnimDuration(long duration) {
        mBoundaryDuration = duration;
    }

    public void setLoopAnimDuration(long duration) {
        mLoopDuration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any state value outside 0 to 8 draws nothing.
        switch (mCurrentState) {
            case TYPE_DISCONNECTED:
                drawDisconnectedState(canvas);
                break;
            case TYPE_START_CONNECT:
                drawStartConnectState(canvas);
                break;
            case TYPE_CONNECTING:
                drawConnectingState(canvas);
                break;
            case TYPE_CONNECT_SUCCESS:
                drawSuccessState(canvas);
                break;
            case TYPE_CONNECT_FAILED:
                drawFailedState(canvas);
                break;
            case TYPE_CONNECTED:
                drawConnectedState(canvas);
                break;
            case TYPE_DISCONNECTING:
                drawDisconnectingSpin(canvas);
                break;
            case TYPE_DISCONNECTING_START:
                drawDisconnectingStart(canvas);
                break;
            case TYPE_DISCONNECTING_END:
                drawDisconnectingFade(canvas);
                break;
            default:
                break;
        }
    }

    private void drawDisconnectedState(Canvas c) {
        drawBackgroundCircle(c, mBgColorDefault);
        drawIcon(c, mIconDefault, ALPHA_MAX);
    }

    private void drawDisconnectingStart(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColorDefault);
        drawSpinBalls(canvas, mLoadingColorDefault, ALPHA_MAX);
    }

    private void drawDisconnectingFade(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColorDefault);
        drawIcon(canvas, mIconDefault, mIconAlpha);
        // The balls use 255 minus the icon alpha, so as the icon fades in from 0 to 255 they fade
        // out from full to invisible.
        drawSpinBalls(canvas, mLoadingColorDefault, ALPHA_MAX - mIconAlpha);
    }

    private void drawDisconnectingSpin(Canvas canvas) {
        // mBgColor here is the colour that disconnect animates from activated to default.
        drawBackgroundCircle(canvas, mBgColor);
        drawIcon(canvas, mIconActivated, mIconAlpha);
        drawSpinBalls(canvas, mLoadingColorDefault, ALPHA_MAX - mIconAlpha);
    }

    private void drawConnectingState(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColorDefault);
        drawSpinBalls(canvas, mLoadingColorActivated, ALPHA_MAX);
    }

    private void drawConnectedState(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColorActivated);
        drawIcon(canvas, mIconActivated, ALPHA_MAX);
    }

    private void drawSuccessState(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColor);
        drawIcon(canvas, mIconActivated, mIconAlpha);
        // During connect success, the balls fade out as the activated icon fades in over the
        // changing background.
        drawSpinBalls(canvas, mLoadingColorActivated, ALPHA_MAX - mIconAlpha);
    }

    private void drawFailedState(Canvas canvas) {
        drawBackgroundCircle(canvas, mBgColorDefault);
        drawIcon(canvas, mIconDefault, mIconAlpha);
        drawSpinBalls(canvas, mLoadingColorActivated, ALPHA_MAX - mIconAlpha);
    }

    private void drawStartConnectState(Canvas canvas) {
        // startConnect starts no colour animation, so the default background colour is used.
        drawBackgroundCircle(canvas, mBgColorDefault);
        drawIcon(canvas, mIconDefault, mIconAlpha);
        drawSpinBalls(canvas, mLoadingColorActivated, ALPHA_MAX - mIconAlpha);
    }

    private void drawBackgroundCircle(Canvas canvas, int bgColor) {
        mIconPaint.setAlpha(ALPHA_MAX);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(bgColor);
        canvas.drawCircle(mViewWidth / 2.0f, mViewHeight / 2.0f, mMaxRadius, paint);

    }

    private void drawSpinBalls(Canvas canvas, int ballColor, int alpha) {
        // Trace of the ball layout. At angle 0, both balls sit mRadiusSpin either side of centre
        // with radius mRadiusInitBall and alpha 205, scaled by the alpha argument. At 90 they meet
        // on the vertical centre line with radii 1.5 and 0.5 times mRadiusInitBall and alphas 255
        // and 155, scaled the same way. At 180 they have swapped sides.
        double alpha1 = Math.toRadians(mAngularSpin);
        float offsetX = mRadiusSpin * (float)Math.cos(alpha1);
        float sin = (float)Math.sin(alpha1);
        // The vertical offset is only 5% of the orbit radius, which flattens the orbit. Because
        // sin stays at or above 0 over 0 to 180 degrees, the left ball dips below centre and the
        // right one rises.
        float offsetY = mRadiusSpin * sin * mSpinRatio;
        float halfSin = sin / 2.0f;
        int alphaOffset = (int)(sin * mAlphaRange);
        // 左球
        float x1 = mViewWidth / 2.0f - offsetX;
        float y1 = mViewHeight / 2.0f + offsetY;
        float r1 = mRadiusInitBall * (halfSin + 1.0f);
        mSpinPaintB.setColor(ballColor);
        mSpinPaintB.setAlpha((ALPHA_MAX - mAlphaRange + alphaOffset) * alpha / ALPHA_MAX);
        canvas.drawCircle(x1, y1, r1, mSpinPaintB);
        // 右球
        float x2 = mViewWidth / 2.0f + offsetX;
        float y2 = mViewHeight / 2.0f - offsetY;
        float r2 = mRadiusInitBall * (1.0f - halfSin);
        mSpinPaintA.setColor(ballColor);
        mSpinPaintA.setAlpha((ALPHA_MAX - mAlphaRange - alphaOffset) * alpha / ALPHA_MAX);
        canvas.drawCircle(x2, y2, r2, mSpinPaintA);
    }

    private void drawIcon(Canvas canvas, int resId, int alpha) {
        Context context = getContext();
        Drawable vectorDrawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A new drawable is fetched and drawn into a new bitmap on each draw call, so an id
            // changed through setIconResIds shows on the next invalidate.
            vectorDrawable = context.getDrawable(resId);
        } else {
            vectorDrawable = context.getResources().getDrawable(resId);
        }
        if (vectorDrawable == null) {
            Object[] logArgs = new Object[0];
            LogUtils.info(TAG, "drawIcon: vectorDrawable is null", logArgs);
            // A missing drawable is logged and only the icon is skipped; the caller still draws
            // the background and the balls.
            CompressLogger.instance().log(3, 5142, TAG, "drawIcon: vectorDrawable is null", logArgs);
            return;
        }
        Bitmap vectorBitmap = Bitmap.createBitmap(mIconWidth, mIconHeight, Bitmap.Config.ARGB_8888);

        // 创建BitmapCanvas
        Canvas bitmapCanvas = new Canvas(vectorBitmap);
        vectorDrawable.setBounds(0, 0, mIconWidth, mIconHeight);
        vectorDrawable.draw(bitmapCanvas);
        mIconPaint.setAlpha(alpha);
        canvas.save();
        // Scaling about the view centre keeps the icon centred while mIconScale animates. save and
        // restore keep the scale from reaching later draws.
        canvas.scale(mIconScale, mIconScale, mViewWidth / 2.0f, mViewHeight / 2.0f);
        canvas.drawBitmap(vectorBitmap, (mViewWidth - mIconWidth) / 2.0f, (mViewHeight - mIconHeight) / 2.0f, mIconPaint);
        canvas.restore();
    }

}

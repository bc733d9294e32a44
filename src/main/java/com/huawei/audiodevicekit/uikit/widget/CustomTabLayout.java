/*
 * Draws a row of text tabs on a rounded background, with a rounded indicator that slides between
 * tabs and reports the chosen tab once the slide ends. Styled attributes supply the colours, sizes
 * and animation length in the constructor, and onMeasure then derives the tab widths; the first
 * tab may be wider than the others. A tap picks a pending tab on down or move and commits it on
 * up, after which a linear animator drives progress from 0 to 1 and redraws. onDraw uses the
 * indicator's current x to decide which title is bold, and setCurrentTab moves the selection from
 * code, with or without the slide.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.FloatCalculator;

/**
 * Tab layout with an animated selection indicator
 * <p>
 */
public class CustomTabLayout extends View {

    /**
     * Tab Selected Listener
     * <p>
     */
    public interface OnTabSelectedListener {
        /**
         * on tab selected
         * <p>
         *
         * @param index index
         */
        public void onTabSelected(int index);
    }

    /**
     * Number of tabs drawn and hit-tested; it follows the titles array in initPaints and setTitle.
     */
    private int tabCount;
    /**
     * Width of tab 0; every other tab uses indicatorWidth.
     */
    private float tabWidth;
    private float indicatorWidth;
    private float padding;
    private float paddingSide;
    private float radius;
    /**
     * Animator length in milliseconds, read from attributes with a default of 200.
     */
    private int duration;
    private int textSize;
    private int unselectedColor;
    private int selectedColor;
    private int unselectedTextColor;
    private int selectedTextColor;
    private CharSequence[] titles;
    /**
     * Tab the indicator slides from; with selectedIndex it gives the two endpoints that progress
     * blends.
     */
    private int lastIndex;
    private int selectedIndex;
    /**
     * Tab under the finger, computed during down or move and applied only on up.
     */
    private int pendingIndex = 0;
    private ValueAnimator animator;
    /**
     * Slide fraction from 0 (at lastIndex) to 1 (at selectedIndex); a value strictly between them
     * means a slide is under way.
     */
    private float progress;
    private int viewWidth;
    private int viewHeight;
    private Paint backgroundPaint;
    private Paint indicatorPaint;
    private TextPaint selectedTextPaint;
    private TextPaint unselectedTextPaint;
    /**
     * Half the platform touch slop, so a shorter drag already re-targets pendingIndex.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Reused for both the background bounds and the indicator bounds, so onDraw allocates no
     * rectangle.
     */
    private RectF indicatorRect;
    private OnTabSelectedListener listener;

    /**
     * Initialize view
     * <p>
     *
     * @param context Context
     */
    public CustomTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Initialize view
     * <p>
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initialize view
     * <p>
     *
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr Style RefID
     */
    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first because initPaints copies the colours, text size, duration
        // and titles into the paints and the animator.
        readAttributes(context, attrs);
        initPaints(context);
    }

    /**
     * Draws one title centred on centerX with the given paint. A title wider than its tab switches
     * the passed paint and both shared title paints to 10dp text, then draws it through a
     * StaticLayout wrapped at the tab width less 10. That layout is moved up by its line count
     * times the half-height from getTextHeight, and the smaller size stays on the shared paints
     * for every later title. Otherwise the single line is drawn with its baseline at (viewHeight +
     * textHeight) / 2.
     */
    private void drawTitle(Canvas canvas, int index, float tabWidth, float centerX, TextPaint textPaint) {
        int textHeight = getTextHeight(textPaint);

        int previousTextWidth = measureTextWidth(textPaint, titles[index].toString());
        int maxTextWidth = (int) tabWidth;

        if (previousTextWidth > maxTextWidth) {
            textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 10.0F));
            selectedTextPaint.setTextSize(
                DisplayUtils.dpToPx(getContext(), 10.0F));
            unselectedTextPaint.setTextSize(
                DisplayUtils.dpToPx(getContext(), 10.0F));
            StaticLayout layout;
            String showText = titles[index].toString();
            // StaticLayout.Builder exists from API 23; older releases use the constructor with
            // line spacing 1.2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int delta = 10;
                layout = StaticLayout.Builder
                    .obtain(showText, 0, showText.length(), textPaint, maxTextWidth - delta)
                    .build();
            } else {
                layout = new StaticLayout(titles[index].toString(), textPaint,
                    maxTextWidth - 10,
                    Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, false);
            }
            int lineCount = layout.getLineCount();
            int shScroller = getTextHeight(textPaint);
            int totalLen = lineCount * shScroller;
            // Example: 2 lines at a half-height of 16 give a top of viewHeight / 2 - 32.
            int hScroller = (viewHeight / 2) - totalLen;
            canvas.save();
            canvas.translate(centerX, hScroller);
            layout.draw(canvas);
            canvas.restore();
        } else {
            // textHeight is roughly half the font height, so the baseline sits that far below the
            // vertical centre; a height of 120 with 16 gives y = 68.
            int y = (viewHeight + textHeight) / 2;
            canvas.drawText(titles[index].toString(), centerX, y, textPaint);
        }
    }

    /**
     * Paints the full background, then draws the indicator at the point between the start of
     * lastIndex and the start of selectedIndex given by progress. It returns that blended left x
     * for onDraw. Tab starts match onDraw: paddingSide for tab 0, then paddingSide + tabWidth +
     * indicatorWidth * (i - 1).
     */
    private float drawIndicator(Canvas canvas) {
        indicatorRect.set(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(indicatorRect, radius, radius, backgroundPaint);
        indicatorRect.set(padding, padding, viewWidth * 1.0f - padding, viewHeight - padding);
        float startX = lastIndex == 0 ? paddingSide : (paddingSide + tabWidth + indicatorWidth * (lastIndex - 1));
        float endX =
                selectedIndex == 0 ? paddingSide : (paddingSide + tabWidth + indicatorWidth * (selectedIndex - 1));
        // Example with paddingSide 1, tabWidth 400 and indicatorWidth 300: sliding from tab 0 to
        // tab 2 gives endX 701, and at progress 0.5 tempX is 351.
        float tempX = startX + (endX - startX) * progress;
        // Tab 0 is wider, so the indicator is sized for it. It spans the full tabWidth when idle
        // at progress 0 and indicatorWidth at the start of a running slide. While sliding back to
        // tab 0 it grows by (tabWidth - indicatorWidth) * progress.
        if (selectedIndex < 1) {
            if (progress == 0) {
                if (animator.isRunning()) {
                    indicatorRect.set(tempX - paddingSide + padding, padding,
                            (tempX + indicatorWidth) + paddingSide - padding, viewHeight - padding);
                } else {
                    indicatorRect.set(tempX - paddingSide + padding, padding, (tempX + tabWidth) + paddingSide - padding,
                            viewHeight - padding);
                }
            } else {
                indicatorRect.set(tempX - paddingSide + padding, padding,
                        (tempX + indicatorWidth) + (tabWidth - indicatorWidth) * progress + paddingSide - padding,
                        viewHeight - padding);
            }
        } else {
            // For any other target the indicator keeps indicatorWidth, widened by paddingSide and
            // inset by padding on each side.
            indicatorRect.set(tempX - paddingSide + padding, padding, (tempX + indicatorWidth) + paddingSide - padding,
                    viewHeight - padding);
        }
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
        return tempX;
    }

    /**
     * Hit-testing uses tabWidth for tab 0 and indicatorWidth after it; with paddingSide 1,
     * tabWidth 400 and indicatorWidth 300, x = 750 gives tab 2, and the result is clamped to
     * 0..tabCount - 1.
     */
    private int tabIndexAt(float x) {
        int index = x - paddingSide < tabWidth ? 0 : 1 + (int) ((x - paddingSide - tabWidth) / indicatorWidth);
        return Math.min(Math.max(index, 0), tabCount - 1);
    }

    /**
     * Returns half the font's top-to-descent height plus one, rounded; a height of 30 gives 16.
     * drawTitle uses it as a half-height for vertical centring.
     */
    private int getTextHeight(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    }

    /**
     * Measures the drawn glyph bounds, which can differ slightly from the advance width.
     */
    private int measureTextWidth(Paint mPaint, String text) {
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Builds the paints and the animator from the values readAttributes stored. Only the selected
     * title paint is fake-bold, and both title paints centre text on the x they are given.
     */
    private void initPaints(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        tabCount = titles != null ? titles.length : 0;
        indicatorRect = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(unselectedColor);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(selectedColor);
        unselectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        unselectedTextPaint.setTextSize(textSize);
        unselectedTextPaint.setTextAlign(Paint.Align.CENTER);
        unselectedTextPaint.setColor(unselectedTextColor);
        selectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(selectedTextColor);
        selectedTextPaint.setFakeBoldText(true);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Animation值，渐变值为0-1，当作Fraction乘以当前的宽度
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Listener
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a slide that reached 1 notifies the listener, so a cancelled slide does
                // not. A jump made by setCurrentTab without animation does not call it either.
                if (progress == 1 && listener != null) {
                    listener.onTabSelected(selectedIndex);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Reads titles, sizes, colours and duration from the CustomTabLayout styleable. Missing sizes
     * fall back to dp defaults (10 for text, 24 for radius, 8 for padding, 1 for side padding)
     * converted to pixels, and radius and both paddings are truncated to whole pixels. The
     * TypedArray is recycled only after every value is copied out.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        titles = typedArray.getTextArray(R.styleable.CustomTabLayout_customtablayout_title);
        textSize = (int) typedArray.getDimension(R.styleable.CustomTabLayout_customtablayout_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10.0F, getResources().getDisplayMetrics()));
        unselectedColor = typedArray.getColor(R.styleable.CustomTabLayout_customtablayout_unselectedColor,
                context.getResources().getColor(R.color.audiosdk_gray));
        selectedColor = typedArray.getColor(R.styleable.CustomTabLayout_customtablayout_selectedColor,
                context.getResources().getColor(R.color.colorWhite));
        selectedTextColor = typedArray.getColor(R.styleable.CustomTabLayout_customtablayout_selectedTextColor,
                context.getResources().getColor(R.color.emui_color_text_primary));
        unselectedTextColor = typedArray.getColor(R.styleable.CustomTabLayout_customtablayout_unselectedTextColor,
                context.getResources().getColor(R.color.emui_color_text_secondary));
        radius = (int) typedArray.getDimension(R.styleable.CustomTabLayout_customtablayout_radius,
                DisplayUtils.dpToPx(context, 24.0F));
        padding = (int) typedArray.getDimension(R.styleable.CustomTabLayout_customtablayout_padding,
                DisplayUtils.dpToPx(context, 8.0F));
        paddingSide = (int) typedArray.getDimension(R.styleable.CustomTabLayout_customtablayout_paddingSide,
                DisplayUtils.dpToPx(context, 1.0F));
        duration = typedArray.getInteger(R.styleable.CustomTabLayout_customtablayout_duration,
                200);
        typedArray.recycle();
    }

    /**
     * Splits the width left after paddingSide on both ends. With three tabs, tab 0 gets 0.4 of it
     * and each other tab 0.3; with any other count every tab gets 0.5. It runs on each measure and
     * after setTitle, so the widths follow the last known viewWidth.
     */
    private void updateIndicatorSize() {
        if (tabCount == 3) {
            this.indicatorWidth = FloatCalculator.multiply2(FloatCalculator.subtract2(viewWidth, FloatCalculator.multiply2(paddingSide, 2.0f).floatValue()).floatValue(), 0.3f).floatValue();


            this.tabWidth = FloatCalculator.multiply2(FloatCalculator.subtract2(viewWidth, FloatCalculator.multiply2(paddingSide, 2.0f).floatValue()).floatValue(), 0.4f).floatValue();

        } else {
            this.indicatorWidth = FloatCalculator.multiply2(FloatCalculator.subtract2(viewWidth, FloatCalculator.multiply2(paddingSide, 2.0f).floatValue()).floatValue(), 0.5f).floatValue();

            this.tabWidth = FloatCalculator.multiply2(FloatCalculator.subtract2(viewWidth, FloatCalculator.multiply2(paddingSide, 2.0f).floatValue()).floatValue(), 0.5f).floatValue();
        }
    }

    /**
     * Cancels any running slide first, so the new slide starts over from progress 0.
     */
    private void startAnimation() {
        cancelAnimation();
        if (animator != null) {
            animator.start();
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Set Current
     * <p>
     *
     * @param index    index of the tab to select
     * @param showAnim whether to animate the indicator
     */
    public void setCurrentTab(int index, boolean showAnim) {
        // Selecting the tab that is already selected does nothing, so there is no slide and no
        // callback.
        if (index == selectedIndex) {
            return;
        }
        this.lastIndex = selectedIndex;
        this.selectedIndex = index;
        if (showAnim) {
            startAnimation();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until there are titles and onMeasure has produced a non-zero indicator
        // width.
        if (tabCount <= 0 || indicatorWidth == 0) {
            return;
        }
        float tx = drawIndicator(canvas);
        float centerX;
        float width;
        for (int i = 0; i < tabCount; i++) {
            if (i == 0) {
                width = tabWidth;
                centerX = paddingSide + width / 2.0f;
            } else {
                width = indicatorWidth;
                centerX = paddingSide + tabWidth + (i - 1) * width + width / 2.0f;
            }
            // Bold goes to the tab whose slot holds the indicator's centre, measured in this tab's
            // width. At rest on tab 0 (tx 1), tab 0 gives 200 / 400 = 0 and is bold, while tab 1
            // gives 150 / 300 = 0 and stays plain.
            float currentD = tx + width / 2.0f - paddingSide;
            if (currentD < 0) {
                currentD = 0;
            }
            int aimIndex = (int) (currentD / width);
            if (i < 0) {
                return;
            }
            // A title array shorter than tabCount, or a null entry, stops the drawing of that
            // title and every later one.
            if (i >= titles.length || titles[i] == null) {
                return;
            }

            // The indicator must also be over one end of the current slide, so tabs it only passes
            // over stay plain.
            if (aimIndex == i && (aimIndex == selectedIndex || aimIndex == lastIndex)) {
                drawTitle(canvas, i, width, centerX, selectedTextPaint);
            } else {
                drawTitle(canvas, i, width, centerX, unselectedTextPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as given and ignores the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        updateIndicatorSize();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tabCount <= 0) {
            return false;
        }
        // Touches are ignored while a slide is mid-way, so the selection cannot change during an
        // animation.
        if (progress != 0 && progress != 1) {
            return false;
        }
        if (tabWidth == 0) {
            return false;
        }
        float currentX = event.getX();
        float currentY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                // With no break, down continues into the move branch; because downX still equals
                // currentX there, the slop test fails and this pendingIndex stands.
                pendingIndex = tabIndexAt(currentX);
            case MotionEvent.ACTION_MOVE:
                if (animator.isRunning()) {
                    return true;
                }
                // Once the finger strays past the slop, the pending tab follows it, so lifting
                // over another tab selects that tab.
                if (Math.abs(currentX - downX) > touchSlop || Math.abs(currentY - downY) > touchSlop) {
                    pendingIndex = tabIndexAt(currentX);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // Lifting outside the view leaves the selection unchanged.
                if (currentX < 0 || currentX > viewWidth || currentY < 0 || currentY > viewHeight) {
                    return false;
                }
                // The old selection becomes the start of the slide before selectedIndex moves to
                // the pending tab.
                if (lastIndex != selectedIndex) {
                    lastIndex = selectedIndex;
                }
                if (selectedIndex != pendingIndex) {
                    selectedIndex = pendingIndex;
                    startAnimation();
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Set OnTab Listener
     * <p>
     *
     * @param l Listener
     */
    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        listener = l;
    }

    /**
     * Set Title
     * <p>
     *
     * @param titles Titles
     */
    public void setTitle(String[] titles) {
        // Null or empty arrays are ignored, so the previous titles stay. postInvalidate lets the
        // redraw be requested from a thread other than the UI thread.
        if (titles == null || titles.length <= 0) {
            return;
        }
        this.titles = titles;
        this.tabCount = titles.length;
        updateIndicatorSize();
        postInvalidate();
    }
}

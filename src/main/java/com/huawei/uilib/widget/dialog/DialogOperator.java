/*
 * Base for dialog wrappers. It holds the window, the inflated root view and an id-keyed cache of
 * the root view's children, and declares the show, dismiss and configuration methods that
 * subclasses implement. The concrete helpers resolve a child through findView, skip it when it is
 * missing (most also skip a view of the wrong type), change it, and return this so calls chain
 * after a builder. The context comes from the BaseUtils singleton, not from the window.
 */
package com.huawei.uilib.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.res.ResourcesCompat;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

public abstract class DialogOperator {
    /**
     * Filled lazily by findView, so a found id is searched for in the view tree only once.
     */
    private SparseArray<View> viewCache;

    protected Context context;
    protected Window window;
    protected View rootView;

    /**
     * Dialog Callback
     */
    public interface Callback {
        /**
         * Dialog展示
         */
        void onShow();

        /**
         * Dialog消失
         */
        void onDismiss();
    }

    public DialogOperator(Window window, View rootView, View.OnClickListener clickListener) {
        viewCache = new SparseArray<>();
        this.context = BaseUtils.getInstance().getContext();
        this.window = window;
        this.rootView = rootView;
    }

    public abstract void dismiss();

    public abstract boolean isPending();

    public abstract boolean isShowing();

    public abstract DialogOperator show(Callback block);

    /**
     * setTimeout
     *
     * @param timeout dialog timeout
     * @return this
     */
    public abstract DialogOperator setTimeout(long timeout);

    /**
     * setMode
     *
     * @param mode 显示模式
     * @return this
     */
    public abstract DialogOperator setMode(int mode);

    /**
     * setBlurLayoutId
     *
     * @param layoutId 模糊布局id
     * @return this
     */
    public abstract DialogOperator setBlurLayoutId(int layoutId);

    /**
     * setSideMargin
     *
     * @param dp 两侧边距
     * @return this
     */
    public abstract DialogOperator setSideMargin(int dp);

    /**
     * setBackgroundRes  for capsule
     *
     * @param res 背景资源id
     * @return this
     */
    public abstract DialogOperator setBackgroundRes(int res);

    /**
     * setLayout
     *
     * @param w 宽
     * @param h 高
     * @param gravity 位置
     * @param layoutId 布局id
     * @return this
     */
    public abstract DialogOperator setLayout(int w, int h, int gravity, int layoutId);

    /**
     * setPriority
     *
     * @param level 优先级
     * @return this
     */
    public abstract DialogOperator setPriority(int level);

    /**
     * setBackgroundByDevice
     *
     * @param id
     * @param emuiId
     * @param broadId
     * @param eId
     * @return DialogOperator
     */
    @SuppressLint("ResourceType")
    public DialogOperator setBackgroundByDevice(@IdRes int id, int emuiId, int broadId, int eId) {
        View view = findView(id);
        if (view != null) {
            // The drawable is chosen in this order: eId when DisplayUtils.isInkScreen() is true;
            // otherwise broadId when SystemUtils.isHarmonyOs() is false; emuiId in the remaining
            // case. When id has no view, nothing changes.
            int bgId = emuiId;
            Resources resources = BaseUtils.getInstance().getContext().getResources();
            if (DisplayUtils.isInkScreen()) {
                bgId = eId;
            } else {
                if (!SystemUtils.isHarmonyOs()) {
                    bgId = broadId;
                }
            }

            view.setBackground(ResourcesCompat.getDrawable(resources, bgId, null));
        }

        return this;
    }

    /**
     * findView <V extends View> V findView(@IdRes int id)
     *
     * @param id 资源id
     * @return v
     */
    public <V extends View> V findView(@IdRes int id) {
        // Lookup goes to the cache first, then to rootView.findViewById. A missing id stores null,
        // which get cannot tell apart from an absent key, so that id is searched again on the next
        // call. The cast is unchecked: a wrong V fails with ClassCastException where the caller
        // assigns the result.
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return (V) view;
    }

    public DialogOperator setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(listener);
        }
        return this;
    }

    public DialogOperator setImageResource(@IdRes int viewId, int resId) {
        View view = findView(viewId);
        // Any ImageView with this id, including AppCompatImageView, gets the drawable.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(context.getDrawable(resId));
        }
        return this;
    }

    public DialogOperator setImageDrawable(@IdRes int viewId, Drawable drawable) {
        // The result is cast to ImageView at assignment, so viewId must name an ImageView. Unlike
        // setImageResource there is no type check; only a missing view is skipped.
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public DialogOperator setOnTouchListener(View.OnTouchListener listener) {
        if (window != null) {
            // The listener is set on the decor view, so it receives touches anywhere in the dialog
            // window.
            window.getDecorView().setOnTouchListener(listener);
        }

        return this;
    }

    public DialogOperator setMargins(@IdRes int id, int l, int t, int r, int b) {
        View view = findView(id);
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Only children of a RelativeLayout are handled; views under any other layout keep
            // their margins. The values are applied as given, in pixels.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
                lp.setMargins(l, t, r, b);
                view.setLayoutParams(lp);
            }
        }

        return this;
    }

    public DialogOperator setText(@IdRes int id, String text) {
        // A color or size of -1 means leave that property as it is.
        return setText(id, text, -1, -1);
    }

    public DialogOperator setText(@IdRes int id, String text, int color, int sp) {
        View view = findView(id);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Size applies only when positive and uses dip units, so sp = 16 becomes 16 dip and
            // does not follow the font scale. Null or empty text clears the view. A color of -1
            // means unchanged; because -1 is the ARGB value 0xFFFFFFFF, opaque white is not set
            // through this path.
            if (sp > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp);
            }
            tv.setText(TextUtils.isEmpty(text) ? "" : text);
            if (color != -1) {
                tv.setTextColor(color);
            }
        }

        return this;
    }

    public DialogOperator setVisible(@IdRes int id, boolean visible) {
        View view = findView(id);
        if (view != null) {
            // Hidden views use GONE, so they also give up their layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }
}

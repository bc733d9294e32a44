/*
 * Builds a title bar from an inflated layout holding a back (navigation) icon, a title, a menu
 * icon, a third icon from a ViewStub and a right-hand image, then lets callers swap drawables,
 * toggle visibility and attach click callbacks. The attribute constructor inflates the layout and
 * wires the child views in initViews, and only then applies the styled attributes, because every
 * setter dereferences those child views. Two flags, titleTextVisible and menuIconVisible, are
 * shared state: they gate later calls to setTitleText and updateMenuIcon, and the visibility
 * setters overwrite them.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwappbarpattern.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HmTitleBar extends LinearLayout {
    private ImageView menuIcon;

    private ImageView navigationIcon;

    private HwImageView rightImage;

    private HwTextView titleText;

    private Drawable menuIconDrawable;

    /**
     * Gate read by updateMenuIcon. It defaults to false from the hasMenuIcon attribute, so the
     * menu icon starts hidden unless the attribute or setMenuIconVisibility turns it on.
     */
    private boolean menuIconVisible;

    private Drawable navigationDrawable;

    /**
     * Gate read by both setTitleText overloads. It defaults to true from hasTitleText, so a
     * non-empty title is shown unless the flag is cleared.
     */
    private boolean titleTextVisible;

    /**
     * Stubs are kept only as references; each is inflated once in initViews, after which the
     * cached icon fields are used instead.
     */
    private ViewStub menuIconContainer;

    private ViewStub navigationIconContainer;

    private ImageView thirdIcon;

    private ViewStub thirdIconContainer;

    /**
     * Unlike the attribute constructor, this one inflates nothing and leaves the child view fields
     * null, so the setters below need an instance built with attributes.
     */
    public HmTitleBar(Context context) {
        super(context);
    }

    /**
     * Reads the styled attributes and pushes them through the public setters, so it must run after
     * initViews. A missing title becomes an empty string, which setTitleText hides, and a missing
     * menu drawable falls back to the default more icon.
     */
    private void applyAttributes(TypedArray typedArray) {
        navigationDrawable = typedArray.getDrawable(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_navigaTionDrawable);
        titleTextVisible = typedArray.getBoolean(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_hasTitleText, true);
        CharSequence titleTextStr = typedArray.getText(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_hmTitleText);
        menuIconVisible = typedArray.getBoolean(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_hasMenuIcon, false);
        menuIconDrawable = typedArray.getDrawable(com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar_menuIconDrawable);

        setNavigationDrawable(navigationDrawable);
        setTitleText(titleTextStr == null ? "" : String.valueOf(titleTextStr));
        // The more-settings string becomes the content description only when a custom menu
        // drawable was supplied; otherwise the description set in initViews stays.
        updateMenuIcon(menuIconDrawable, getResources().getString(com.huawei.audiodevicekit.uikit.R.string.base_more_settings));
    }

    /**
     * Inflates each ViewStub once and caches the inflated icon, since a stub is replaced in the
     * hierarchy by its layout and cannot be inflated again. Sets the default back and more icons
     * with spoken descriptions; the third icon is inflated but given no image or visibility here.
     */
    private void initViews() {
        navigationIconContainer = findViewById(R.id.hwappbarpattern_navigation_icon_container);
        navigationIcon =
            navigationIconContainer.inflate().findViewById(R.id.hwappbarpattern_navigation_icon);
        navigationIcon.setVisibility(VISIBLE);
        navigationIcon.setImageResource(com.huawei.audiodevicekit.uikit.R.drawable.ic_adk_back);
        navigationIcon.setContentDescription(getResources().getString(com.huawei.audiodevicekit.uikit.R.string.eq_back));
        titleText = findViewById(R.id.hwappbarpattern_title);
        titleText.setVisibility(VISIBLE);
        rightImage = findViewById(com.huawei.audiodevicekit.uikit.R.id.triangle_image);
        menuIconContainer = findViewById(R.id.hwappbarpattern_menu_icon_container);
        menuIcon = menuIconContainer.inflate().findViewById(R.id.hwappbarpattern_menu_icon);
        menuIcon.setImageResource(com.huawei.audiodevicekit.uikit.R.drawable.ic_adk_more);
        menuIcon.setVisibility(VISIBLE);
        menuIcon.setContentDescription(getResources().getString(com.huawei.audiodevicekit.uikit.R.string.base_more_settings));
        thirdIconContainer = findViewById(R.id.hwappbarpattern_third_icon_container);
        thirdIcon = thirdIconContainer.inflate().findViewById(R.id.hwappbarpattern_third_icon);
    }

    /**
     * When menuIconVisible is false it only hides the icon and ignores the drawable. A null
     * drawable restores the default more icon and keeps the current content description; draw is
     * applied only together with a non-null drawable.
     */
    public void updateMenuIcon(Drawable drawable, String draw) {
        if (!menuIconVisible) {
            menuIcon.setVisibility(GONE);
        } else {
            menuIcon.setVisibility(VISIBLE);
            if (drawable != null) {
                menuIcon.setImageDrawable(drawable);
                menuIcon.setContentDescription(draw);
            } else {
                menuIcon.setImageResource(com.huawei.audiodevicekit.uikit.R.drawable.ic_adk_more);
            }
        }
    }

    /**
     * Exposes the icon inflated from the third stub so callers can set its image, visibility and
     * clicks directly.
     */
    public ImageView getNpsCardView() {
        return thirdIcon;
    }

    /**
     * Stores the flag as well as setting visibility, so a later updateMenuIcon keeps the same
     * state.
     */
    public void setMenuIconVisibility(boolean isVisible) {
        menuIconVisible = isVisible;
        menuIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null drawable leaves the current icon, by default the back arrow, unchanged.
     */
    public void setNavigationDrawable(Drawable navigationDrawable) {
        if (null != navigationDrawable) {
            navigationIcon.setImageDrawable(navigationDrawable);
        }
    }

    public void setNavigationVisibility(boolean isVisible) {
        navigationIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The null check covers a child view that was never wired. A null listener still installs a
     * click handler, which then does nothing when clicked.
     */
    public void setOnIvAppBarNavigateClickListener(final NavigationClickListener listener) {
        if (null == navigationIcon) {
            return;
        }

        navigationIcon.setOnClickListener(view -> {
            if (null != listener) {
                listener.onClick(view);
            }
        });
    }

    public void setOnIvMenuIconClickListener(final MenuIconClickListener listener) {
        if (null == menuIcon) {
            return;
        }

        menuIcon.setOnClickListener(view -> {
            if (null != listener) {
                listener.onClick(view);
            }
        });
    }

    public void setOnTvMainAppbarTitleClickListener(final TitleClickListener listener) {
        if (null == titleText) {
            return;
        }

        titleText.setOnClickListener(view -> {
            if (null != listener) {
                listener.onClick(view);
            }
        });
    }

    /**
     * A null drawable is ignored rather than clearing the image.
     */
    public void setRightImageDrawable(Drawable rightImageDrawable) {
        if (null == rightImageDrawable) {
            return;
        }
        rightImage.setImageDrawable(rightImageDrawable);
    }

    public void setRightImageVisibility(boolean isVisible) {
        rightImage.setVisibility(isVisible ? View.VISIBLE : GONE);
    }

    /**
     * Shows the text only when the title flag is on and the text is non-empty; with the flag on,
     * "" hides the title while "Settings" sets and shows it.
     */
    public void setTitleText(String textTitle) {
        if (titleTextVisible && !TextUtils.isEmpty(textTitle)) {
            titleText.setText(textTitle);
            titleText.setVisibility(VISIBLE);
        } else {
            titleText.setVisibility(GONE);
        }
    }

    /**
     * Overwrites the flag used by setTitleText and shows the view directly, even if it currently
     * holds no text.
     */
    public void setTitleTextVisibility(boolean isVisible) {
        titleTextVisible = isVisible;
        titleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Attributes are obtained before inflating, then initViews wires the children that
     * applyAttributes needs. The TypedArray is recycled last, after every read.
     */
    public HmTitleBar(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray instilledView = getContext().obtainStyledAttributes(attributeSet, com.huawei.audiodevicekit.uikit.R.styleable.HmTitleBar);
        LayoutInflater.from(context).inflate(com.huawei.audiodevicekit.uikit.R.layout.view_title_bar, this);
        initViews();
        applyAttributes(instilledView);
        instilledView.recycle();
    }

    /**
     * Resolves the string resource and then applies the same rule as the String overload. An
     * unknown id is caught and logged in hexadecimal, so id 255 logs as 0xff, and the title is
     * left as it was.
     */
    public void setTitleText(@StringRes int redId) {
        try {
            String title = getContext().getResources().getString(redId);

            if (titleTextVisible && !TextUtils.isEmpty(title)) {
                titleText.setText(title);
                titleText.setVisibility(VISIBLE);
            } else {
                titleText.setVisibility(GONE);
            }
        } catch (Resources.NotFoundException e) {
            Object args[] = { String.valueOf(Integer.toHexString(redId)) };
            final String msg = "String resource ID #0x%s";
            LogUtils.logError("HmTitleBar", "String resource ID #0x%s", args);
            CompressLogger.instance()
                .log(android.util.Log.WARN, 7387, "HmTitleBar", msg, args);
        }
    }

    /**
     * Callbacks invoked with the clicked view; each click setter wraps its listener in a
     * null-checked handler.
     */
    public interface MenuIconClickListener {
        void onClick(View view);
    }

    public interface NavigationClickListener {
        void onClick(View view);
    }

    public interface TitleClickListener {
        void onClick(View view);
    }
}

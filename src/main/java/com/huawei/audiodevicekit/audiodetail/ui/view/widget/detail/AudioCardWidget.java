/*
 * Provides a detail-page card that shows one feature either as a toggle switch or as a logo image,
 * along with a title, an optional "enabled" subtitle, remind and update markers, and a
 * noise-control area. bindCard picks the mode: an openImg of 0 means switch mode, and any other
 * value means logo mode. A closeImg of -1 turns off the open/closed image swap. The noise mode and
 * the AI noise level are kept in fields, so setNoiseState and setAiNoiseState can each rebuild the
 * noise subtitle from the other's last value. Product config loaded at construction decides
 * whether the smart-mode title gets a level suffix.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.uikit.widget.AccessoryTextView;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.Locale;

/**
 * view_detail_card
 */
public class AudioCardWidget extends LinearLayout implements ConnectStateListener, TagNameProvider {
    private ConfigBean configBean;
    private BaseTextView titleView;
    private TextView subTitleView;
    private ImageView logoImage;
    private ImageView sceneImage;
    private AccessoryTextView contentText;
    private LinearLayout itemLayout;
    private LinearLayout noiseControlContainer;
    private ConstraintLayout itemView;
    private View updateView;
    private HwAdvancedCardView cardView;
    private HwSwitch hwSwitch;
    private View switchView;
    private String tagName;
    /**
     * Last noise level, written by setAiNoiseState and also by setNoiseState for states 0 and 1;
     * it supplies the parenthesised suffix while the mode is 3.
     */
    private int aiNoiseState;
    /**
     * Last noise state accepted by setNoiseState; setAiNoiseState rewrites the content text only
     * while this is 3.
     */
    private int noiseMode;
    /**
     * Both stay -1 until bindCard runs; openImg 0 selects switch mode, and closeImg -1 stops
     * updateSubTitle from swapping the logo image.
     */
    private int openImg = -1;
    private int closeImg = -1;
    private RelativeLayout ancLevelView;
    /**
     * Becomes true on the first accepted noise state and is never reset here; setSwitchState shows
     * the level view only once it is set.
     */
    private boolean noiseActive;
    /**
     * Once lockConnect sets this, setConnectState does nothing; the shown code has no way to clear
     * it.
     */
    private boolean connectLocked = false;
    private View logoLayout;

    /**
     * Only set by lockSwitch and read through isSwitchLocked; nothing in this class acts on it.
     */
    private boolean switchLocked = false;

    public AudioCardWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioCardWidget(Context context) {
        super(context);
        initView();
    }

    /**
     * Level 1 maps to the comfortable title, 0 and 3 map to the balance title, and every other
     * level gives an empty string, so the smart title would end in "()".
     */
    private String getNoiseLevelTitle(int level) {
        if (level == 1) {
            return getContext().getString(R.string.base_noise_comfortable_title);
        }
        if (level == 0
                || level == 3) {
            return getContext().getString(R.string.base_noise_balance_title);
        }
        return "";
    }

    /**
     * The layout is inflated into this view. The switch is made non-clickable, so only
     * setSwitchState changes its checked state. Config loading runs last, after every view is
     * bound.
     */
    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_detail_card, this);
        titleView = inflate.findViewById(R.id.tv_view_title);
        subTitleView = inflate.findViewById(R.id.tv_sub_title);
        logoImage = inflate.findViewById(R.id.ivLogo);
        updateView = inflate.findViewById(R.id.fLUpdate);
        cardView = inflate.findViewById(R.id.view_item_car);
        itemLayout = inflate.findViewById(R.id.ll_item_view);
        hwSwitch = findViewById(R.id.hwswitch);
        switchView = findViewById(R.id.empty);
        logoLayout = inflate.findViewById(R.id.logo_layout);
        ancLevelView = inflate.findViewById(R.id.noise_level_control);
        noiseControlContainer = inflate.findViewById(R.id.noise_control_contain);
        sceneImage = inflate.findViewById(R.id.iv_anc_intelligent_scene);
        contentText = inflate.findViewById(R.id.tv_anc_sub_content);
        itemView = findViewById(R.id.view_item);
        hwSwitch.setClickable(false);
        cardView.setClickAnimationEnable(false);
        getConfigBean();
    }

    private boolean isLocaleRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns true while no config bean has been stored or it has no noise-control section, so the
     * level suffix is shown by default.
     */
    private boolean shouldShowSubModeTitle() {
        if (configBean == null || configBean.getNoiseControl() == null) {
            return true;
        }
        return configBean.getNoiseControl().isShowSubModeTitle();
    }

    /**
     * The callback fills configBean whenever ConfigManager delivers it, which is why readers check
     * it for null.
     */
    private void getConfigBean() {
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        ConfigManager.getInstance().loadConfig(productId, cb -> this.configBean = cb);
    }

    public boolean isSwitchLocked() {
        return switchLocked;
    }

    /**
     * bind card
     *
     * @param tagName tag name
     * @param subTitle title text
     * @param openImg open image
     * @param closeImg close image
     * @param enable state
     */
    public void bindCard(String tagName, String subTitle, @DrawableRes int openImg, @DrawableRes int closeImg,
            boolean enable) {
        this.tagName = tagName;
        this.openImg = openImg;
        this.closeImg = closeImg;
        // Wrap priority is turned on only for the zh-CN locale; the auto-size settings below apply
        // in every locale.
        if (LocaleUtils.isZhCn(AppContextHolder.getAppContext())) {
            titleView.setWrapPriority(true);
        }
        titleView.setAutoSizeConfig(12, 1, 1);
        titleView.setText(subTitle);
        // Switch mode: the logo is hidden, the switch and its touch area are shown, and the row
        // background is removed.
        if (openImg == 0) {
            hwSwitch.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
            switchView.setVisibility(View.VISIBLE);
            itemLayout.setBackground(null);
            setSwitchState(enable);
        } else {
            hwSwitch.setVisibility(View.GONE);
            switchView.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            // The ic_help mipmap is loaded through ImageUtils, and any other id is set directly on
            // the logo image.
            if (openImg != ResourceUtils.getMipmapId("ic_help")) {
                logoImage.setImageResource(this.openImg);
            } else {
                ImageUtils.setImageDrawableRes(logoImage, this.openImg, getContext());
            }
        }
        // With closeImg -1, setState is skipped, so the subtitle keeps whatever it showed before.
        if (closeImg != -1) {
            setState(enable);
        }
    }

    public View getAncLevelView() {
        return ancLevelView;
    }

    public int getOpenImg() {
        return openImg;
    }

    /**
     * Always false in logo mode, whatever the hidden switch holds.
     */
    public boolean getSwitchState() {
        if (openImg != 0) {
            return false;
        }
        return hwSwitch.isChecked();
    }

    public View getSwitchView() {
        return switchView;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    public void lockConnect() {
        connectLocked = true;
    }

    public void lockSwitch() {
        switchLocked = true;
    }

    /**
     * update sub title
     *
     * @param subTitle sub title
     * @param enable state
     */
    public void updateSubTitle(String subTitle, boolean enable) {
        subTitleView.setText(subTitle);
        if (enable) {
            subTitleView.setVisibility(View.VISIBLE);
        } else {
            subTitleView.setVisibility(View.GONE);
        }
        if (closeImg == -1) {
            return;
        }
        if (enable) {
            logoImage.setImageResource(openImg);
        } else {
            logoImage.setImageResource(closeImg);
        }
    }

    /**
     * Level 3 shows the aeroplane scene icon, and any other level hides it. The level is always
     * stored, but the text is redrawn only in mode 3, so in other modes it waits for a later
     * setNoiseState(3).
     */
    public void setAiNoiseState(int level) {
        if (level == 3) {
            sceneImage.setVisibility(View.VISIBLE);
            sceneImage.setImageResource(R.drawable.ic_noise_aeroplanes);
        } else {
            sceneImage.setVisibility(View.GONE);
        }
        this.aiNoiseState = level;
        if (noiseMode == 3) {
            String title;
            if (shouldShowSubModeTitle()) {
                title = getResources().getString(R.string.base_noise_samrt_title) + " (" + getNoiseLevelTitle(
                        this.aiNoiseState) + ")";
            } else {
                title = getResources().getString(R.string.base_noise_samrt_title);
            }
            contentText.setText(title);
        }
    }

    public void setAncSceneVisibility(boolean visibility) {
        sceneImage.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConnectState(boolean enable) {
        // While locked, the enabled state, click state and alpha all stay as they are.
        if (!connectLocked) {
            setEnable(enable);
            switchView.setEnabled(enable);
            ancLevelView.setEnabled(enable);
        }
    }

    /**
     * A disabled card is dimmed to 38% opacity and stops taking clicks.
     */
    public void setEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
        setAlpha(enable ? 1f : 0.38f);
    }

    public void setIsShowRemind(boolean showRemind) {
        if (showRemind) {
            // The red dot is placed at the end of the title with 8dp of padding; hiding it clears
            // all four compound drawables.
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.accessory_img_circle_red, 0);
            titleView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 8f));
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            titleView.setCompoundDrawablePadding(0);
        }
    }

    public void setIsShowUpdate(boolean showUpdate) {
        if (showUpdate) {
            updateView.setVisibility(VISIBLE);
        } else {
            updateView.setVisibility(GONE);
        }
    }

    /**
     * Puts the margin on the start side, which is the right margin in RTL locales. Nothing changes
     * unless the card's params are LinearLayout params.
     */
    public void setMarginLeft(int margin) {
        ViewGroup.LayoutParams lp = cardView.getLayoutParams();
        if (lp instanceof LayoutParams) {
            LinearLayout.LayoutParams layoutParams = ((LayoutParams) lp);
            if (isLocaleRtl()) {
                layoutParams.rightMargin = margin;
            } else {
                layoutParams.leftMargin = margin;
            }
            cardView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Mirror of setMarginLeft: the end side, which is the left margin under RTL.
     */
    public void setMarginRight(int margin) {
        ViewGroup.LayoutParams lp = cardView.getLayoutParams();
        if (lp instanceof LayoutParams) {
            LinearLayout.LayoutParams layoutParams = ((LayoutParams) lp);
            if (isLocaleRtl()) {
                layoutParams.leftMargin = margin;
            } else {
                layoutParams.rightMargin = margin;
            }
            cardView.setLayoutParams(layoutParams);
        }
    }

    /**
     * set noise state
     *
     * @param state state
     */
    public void setNoiseState(int state) {
        // States 255 and -1 are ignored completely; no field or view changes.
        if (state == 255 || state == -1) {
            return;
        }
        noiseActive = true;
        // The level view is shown only if the switch is already on; setSwitchState handles later
        // toggles.
        if (getSwitchState()) {
            ancLevelView.setVisibility(VISIBLE);
        }
        // The item grows to the switch-card height, and params are reassigned only when the height
        // actually differs, which avoids a needless relayout.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        int oldHeight = params.height;
        int newHeight = (int) getContext()
                .getResources()
                .getDimension(R.dimen.adk_cardview_with_switch_height);
        if (newHeight != oldHeight) {
            params.height = newHeight;
            itemView.setLayoutParams(params);
        }
        noiseMode = state;
        String title = "";
        // States 0 and 1 also copy into aiNoiseState. For example, setNoiseState(1) followed by
        // setNoiseState(3) gives the smart title plus the comfortable title in parentheses. State
        // 2 or any other value clears the text.
        if (state == 1
                || state == 0) {
            sceneImage.setVisibility(GONE);
            aiNoiseState = state;
            title = getNoiseLevelTitle(state);
        } else if (state == 3) {
            if (shouldShowSubModeTitle()) {
                title = getResources().getString(R.string.base_noise_samrt_title) + " (" + getNoiseLevelTitle(
                        aiNoiseState) + ")";
            } else {
                title = getResources().getString(R.string.base_noise_samrt_title);
            }
        }
        contentText.setText(title);
    }

    public void setState(boolean enabled) {
        // When disabled, the subtitle becomes empty and hidden, and updateSubTitle shows the close
        // image if one was bound.
        String text = enabled ? getResources().getString(R.string.enabled) : "";
        updateSubTitle(text, enabled);
    }

    /**
     * Ignored in logo mode. When off, the noise container fades to 40% opacity. The level view
     * appears only when the switch is on and a valid noise state has arrived.
     */
    public void setSwitchState(boolean state) {
        if (openImg != 0) {
            return;
        }
        hwSwitch.setChecked(state);
        noiseControlContainer.setAlpha(state ? 1f : 0.4f);
        if (state && noiseActive) {
            ancLevelView.setVisibility(VISIBLE);
        } else {
            ancLevelView.setVisibility(GONE);
        }
    }
}

/*
 * Renders one block of device-setting cards: an optional title above an AutoGroupLayout of card
 * views built from a CardBlockBean. setBlockData filters the block's items by default state and
 * cached device ability. layoutCards then sorts them by index and reuses any view from the
 * caller's shared TagNameProvider set whose tag matches; otherwise it builds a local
 * AudioCardWidget or a routed service view. setBlockData reads mac and layoutCards reads
 * productId, so setDeviceInfo must be called first. Clicks go to the presenter, switch taps and
 * service loads go to the host's Callback, and later updates find cards by tag in cardViews or
 * among cardGroup's children.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockNavigator;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockPresenter;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.AutoGroupLayout;
import com.huawei.audiodevicekit.devicemanager.bean.CardBlockBean;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AudioBlockWidget extends ConstraintLayout implements ConnectStateListener {
    private static final String TAG = AudioBlockWidget.class.getSimpleName();

    private TextView titleView;
    private AutoGroupLayout cardGroup;
    /**
     * The last service views of each card type that were created, returned again when a later
     * router lookup for that type fails.
     */
    private View noiseView;
    private View spatialView;
    private View eqView;
    /**
     * Every item of the last block, including items that enabledItems filtered out.
     */
    private final List<CardItemBean> allItems = new ArrayList<>();
    /**
     * Items actually shown; setBlockData refills it, and layoutCards sorts it by index in place.
     */
    private final List<CardItemBean> enabledItems = new ArrayList<>();
    private int position;
    /**
     * Navigation arguments (mac, productId, subModelId, deviceName, deviceId) filled by
     * setDeviceInfo and handed to the presenter on card clicks.
     */
    private final HashMap<String, String> params = new HashMap<>();
    private String deviceType;
    private String deviceName;
    private String productId;
    private String subModelId;
    private Callback callback;
    private String title;
    private String mac;
    private String extraInfo;
    /**
     * Views placed by the last layoutCards run, in index order; findCardWidget and
     * refreshRedRemind search this list rather than cardGroup's children.
     */
    private List<View> cardViews = new ArrayList<>();
    private AudioBlockNavigator presenter;

    public AudioBlockWidget(Context context) {
        super(context);
        initViews(context);
    }

    public AudioBlockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Looks the card up among cardGroup's current children; an unknown tag only logs and changes
     * nothing.
     */
    public void setAncSceneVisible(String tag, boolean isVisible) {
        AudioCardWidget cardView = findChildCard(tag);
        if (cardView == null) {
            LogUtils.logDebug(TAG, "setAncSceneVisibility cardView is null");
            return;
        }
        cardView.setAncSceneVisibility(isVisible);
    }

    /**
     * True when any shown item stays clickable while disconnected; setConnectState then leaves the
     * title at full opacity.
     */
    private boolean hasDisconnectClickable() {
        for (CardItemBean item : enabledItems) {
            if (item.isDisconnectCanClick()) {
                return true;
            }
        }
        return false;
    }

    public void setCardEnabled(String tag, boolean enable) {
        AudioCardWidget cardWidget = findCardWidget(tag);
        if (cardWidget != null) {
            cardWidget.setEnable(enable);
        }
    }

    /**
     * Sends the inverse of the current switch state as the requested new state; the widget itself
     * is not toggled here, only later through setSwitchState or setCardState.
     */
    private void notifyCardSwitch(AudioCardWidget widget) {
        if (callback != null) {
            LogUtils.logDebug(TAG, "clickOnCallback");
            callback.onCardSwitch(widget.getTagName(), !widget.getSwitchState());
        }
    }

    /**
     * Replaces the block's contents: stores the callback, resolves the title, refilters the items
     * and lays the cards out again.
     */
    public void setBlockData(boolean canSwitch, CardBlockBean block, Set<TagNameProvider> set, Callback cb) {
        if (block == null) {
            LogUtils.logDebug(TAG, "block null ");
            return;
        }
        callback = cb;
        position = block.getPosition();
        title = block.getTitle();
        String name = "";
        // The title is a resource name; an empty name or one that resolves to no string hides the
        // title view.
        if (!TextUtils.isEmpty(title)) {
            name = ResourceUtils.getStringById(getContext(), title);
        }
        LogUtils.logDebug(TAG, "label name:" + name);
        if (TextUtils.isEmpty(name)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(name);
        }
        if (TextUtils.isEmpty(name)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(name);
        }
        // Both lists are cleared so that repeated calls replace the previous block instead of
        // appending to it.
        allItems.clear();
        enabledItems.clear();
        CardItemBean[] items = block.getItems();
        if (items != null) {
            for (CardItemBean bean : items) {
                allItems.add(bean);
                // 如果能力不支持，则不用添加卡片
                if (bean.getDefaultState() != 1 || DeviceAbilityCache.getInstance()
                    .fetchAbility(mac, bean.getTag()) == 1) {
                    enabledItems.add(bean);
                }
                // Runs for skipped items too; because the same bean object sits in enabledItems,
                // shown switch cards pick up canSwitch as their bound state.
                if ("switch_button".equals(bean.getOpenLogoId())) {
                    bean.setState(canSwitch);
                }
            }
            // Reached only with a non-null item array; otherwise the current card views stay in
            // place.
            layoutCards(set);
        }
    }

    /**
     * Reuses a view by tag from the shared set; only entries that are Views qualify, and a null or
     * empty set yields null so a new view is created.
     */
    private View findExistingView(CardItemBean bean, Set<TagNameProvider> set) {
        if (bean == null || set == null || set.size() == 0) {
            return null;
        }
        for (TagNameProvider cardView : set) {
            if (TextUtils.equals(bean.getTag(), cardView.getTagName()) && (cardView instanceof View)) {
                return (View) cardView;
            }
        }
        return null;
    }

    /**
     * Non-zero card types become routed service views. Type 0 needs a tag, a resolvable title and
     * a logo, or the card is dropped with null. "switch_button" maps the logo to 0. Other names
     * try a mipmap, then a drawable when the result is 0 or -1, and an empty name leaves -1 and
     * drops the card.
     */
    private View createCardView(CardItemBean bean) {
        if (bean == null) {
            LogUtils.i(TAG, "error bean");
            CompressLogger.instance().log(4, 6297, TAG, "error bean");
            return null;
        }
        if (bean.getCardType() != 0) {
            return createServiceWidget(bean);
        }
        String tag = bean.getTag();
        if (TextUtils.isEmpty(tag)) {
            LogUtils.i(TAG, "null tag");
            CompressLogger.instance().log(4, 6298, TAG, "null tag");
            return null;
        }
        String title = ResourceUtils.getStringById(getContext(), bean.getTitle());
        if (TextUtils.isEmpty(title)) {
            LogUtils.i(TAG, "null title:%s", tag);
            CompressLogger.instance().log(4, 6299, TAG, "null title:%s", tag);
            return null;
        }
        int openLogoRes = -1;
        String string = bean.getOpenLogoId();
        if ("switch_button".equals(string)) {
            openLogoRes = 0;
        } else if (!TextUtils.isEmpty(string)) {
            openLogoRes = ResourceUtils.getMipmapId(string);
            if (openLogoRes == 0 || openLogoRes == -1) {
                openLogoRes = ResourceUtils.getDrawableId(string);
            }
        }
        if (openLogoRes == -1) {
            LogUtils.i(TAG, "null logo:%s", tag);
            CompressLogger.instance().log(4, 6300, TAG, "null logo:%s", tag);
            return null;
        }
        return createCardWidget(bean, tag, title, openLogoRes);
    }

    /**
     * The close logo is optional: an empty id leaves closeImgRes at -1, and a name goes through
     * the same mipmap-then-drawable lookup as the open logo.
     */
    private AudioCardWidget createCardWidget(CardItemBean bean, String tag, String title, int openLogoRes) {
        String closeLogoId = bean.getCloseLogoId();
        LogUtils.logDebug(TAG, "tag:" + bean.getTag() + " closeLogoId:" + closeLogoId);
        int closeImgRes = -1;
        if (!TextUtils.isEmpty(closeLogoId)) {
            closeImgRes = ResourceUtils.getMipmapId(bean.getCloseLogoId());
            if (closeImgRes == 0 || closeImgRes == -1) {
                closeImgRes = ResourceUtils.getDrawableId(bean.getCloseLogoId());
            }
        }
        LogUtils.logDebug(TAG, "closeImgRes:" + closeImgRes);
        AudioCardWidget cardWidget = new AudioCardWidget(getContext());
        // bean.isState() carries canSwitch for switch_button items, as set in setBlockData.
        cardWidget.bindCard(tag, title, openLogoRes, closeImgRes, bean.isState());
        bindCardListeners(bean, tag, cardWidget);
        cardWidget.setIsShowRemind(bean.isSupportPlugRedRemind());
        // The bean decides first whether a red dot may show; setRemindRed can then clear it from
        // stored preferences.
        setRemindRed(cardWidget);
        return cardWidget;
    }

    /**
     * Wires the card: optional subtitle, switch lock for single-line minor-language items,
     * whole-card navigation, switch taps and the ANC level tap.
     */
    private void bindCardListeners(CardItemBean bean, String tag, AudioCardWidget cardWidget) {
        String statement = ResourceUtils.getStringById(getContext(), bean.getSubTitleId());
        if (!TextUtils.isEmpty(statement)) {
            cardWidget.updateSubTitle(statement, true);
        }
        if (bean.isOnlyLineInMinorLanguage()) {
            cardWidget.lockSwitch();
        }
        String packageName = bean.getActivityPackageName();
        String activityPath = bean.getActivityPath();
        cardWidget.setEnabled(true);
        // Whole-card clicks navigate, while the switch view has its own listener throttled to 100
        // ms, so tapping the switch reports a toggle instead of opening a page.
        ViewClickUtils.setOnClick(cardWidget, () -> {
            handleCardClick(tag, packageName, activityPath, bean.getTitleId());
        });
        if (cardWidget.getSwitchView() != null) {
            ViewClickUtils.setOnClickWithInterval(cardWidget.getSwitchView(), 100L, () -> {
                notifyCardSwitch(cardWidget);
            });
        }
        if (cardWidget.getAncLevelView() != null) {
            ViewClickUtils.setOnClick(cardWidget.getAncLevelView(), () -> {
                // With the switch off, the level view is made non-clickable instead of notifying
                // the callback; nothing in this class makes it clickable again.
                if (!cardWidget.getSwitchState()) {
                    cardWidget.getAncLevelView().setClickable(false);
                } else if (callback != null) {
                    callback.onAncLevelClick();
                }
            });
        }
        // Items flagged as clickable while disconnected are locked into the connected look through
        // lockConnect.
        if (bean.isDisconnectCanClick()) {
            cardWidget.lockConnect();
        }
    }

    /**
     * Gives the presenter the first chance via handleJsonPage; only when that returns false is the
     * tag mapped to a specific page, and unknown tags fall through to gotoActivity with the card's
     * class path.
     */
    private void handleCardClick(String tag, String packageName, String cls, String titleId) {
        if (presenter == null) {
            LogUtils.w(TAG, "setCardOnClick audioBlockPresenter is null");
            CompressLogger.instance().log(5, 6304, TAG, "setCardOnClick audioBlockPresenter is null");
            return;
        }
        // params holds the same mac and productId as the fields, because setDeviceInfo writes both
        // together.
        String mac = params.get("mac");
        if (presenter.handleJsonPage(tag, cls, mac)) {
            return;
        }
        String productId = params.get("productId");
        switch (tag) {
            case "eqmode":
                presenter.openTitledPage(params, titleId, cls);
                break;
            case "sound_quality":
                presenter.openPageWithTitle(params, titleId, cls);
                break;
            case "hearing":
                presenter.openPageWithModel(params, extraInfo, cls);
                break;
            case "help":
                presenter.gotoHelpActivity(packageName, cls, mac, deviceType);
                break;
            case "update":
                presenter.gotoOtaCheck(getContext(), mac, productId);
                break;
            case "earpuds_search":
                DeviceDetailActivity.startEarPudsSearch(getContext(), cls, this.mac, deviceName, this.productId,
                    subModelId);
                break;
            case "service_card":
                presenter.gotoFaForm(mac);
                break;
            case "smart_greeting":
                presenter.gotoSmartGreeting(this.productId);
                break;
            case "heart_rate_setting":
                presenter.gotoHeartRateMeasure(mac);
                break;
            case "theme":
                presenter.gotoTheme(mac, extraInfo, subModelId);
                break;
            default:
                presenter.gotoActivity(cls, mac, this.productId, params, subModelId);
                break;
        }
    }

    /**
     * Builds the routed widget for card types 1, 2 and 3 by route path. On success it caches the
     * view and passes the service to onServiceLoaded so the host can drive it. On a failed lookup
     * it returns that type's previous view, or null if none was ever made, and any other type
     * yields null.
     */
    private View createServiceWidget(CardItemBean bean) {
        int type = bean.getCardType();
        if (type == 1) {
            HeadsetView headsetView = DRouterHelper.create(HeadsetView.class,
                "/noisecontrol/service/NoiseControlWidgetHelper");
            if (headsetView == null) {
                LogUtils.i(TAG, "findService  NOISEWIDGETHELPER fail");
                CompressLogger.instance().log(4, 6301, TAG, "findService  NOISEWIDGETHELPER fail");
                return noiseView;
            }
            noiseView = headsetView.createView(getContext());
            if (callback != null) {
                callback.onServiceLoaded(headsetView);
            }
            return noiseView;
        } else if (type == 2) {
            ViewApi provider = DRouterHelper.create(ViewApi.class,
                "/spatialaudio/service/SpatialAudioWidgetHelper");
            if (provider == null) {
                LogUtils.i(TAG, "findService  SPATIAL_AUDIO fail");
                CompressLogger.instance().log(4, 6302, TAG, "findService  SPATIAL_AUDIO fail");
                return spatialView;
            }
            spatialView = provider.createView(getContext());
            if (callback != null) {
                callback.onServiceLoaded(provider);
            }
            return spatialView;
        } else if (type == 3) {
            EqPanelViewProvider routerService = DRouterHelper.create(EqPanelViewProvider.class,
                "/eqadjust/service/EqAdjustWidgetApi");
            if (routerService == null) {
                LogUtils.i(TAG, "findService EQADJSTWIDGETSERVICE fail");
                CompressLogger.instance().log(4, 6303, TAG, "findService EQADJSTWIDGETSERVICE fail");
                return eqView;
            }
            eqView = routerService.createPanelView(getContext());
            if (callback != null) {
                callback.onServiceLoaded(routerService);
            }
            return eqView;
        }
        return null;
    }

    /**
     * Rebuilds cardGroup from enabledItems; an empty list hides the whole widget and leaves the
     * old children untouched.
     */
    private void layoutCards(Set<TagNameProvider> set) {
        LogUtils.logDebug(TAG, "current card item size :" + enabledItems.size());
        if (enabledItems.size() == 0) {
            setVisibility(GONE);
            return;
        }
        cardGroup.removeAllViews();
        setVisibility(VISIBLE);
        // Ascending by index, so an item with index 0 comes before one with index 2 regardless of
        // block order.
        Collections.sort(enabledItems, (item1, item2) -> item1.getIndex() - item2.getIndex());
        List<View> list = new ArrayList<>();
        for (int i = 0; i < enabledItems.size(); i++) {
            CardItemBean bean = enabledItems.get(i);
            if (bean == null) {
                continue;
            }
            View view = findExistingView(bean, set);
            if (view == null) {
                LogUtils.d(TAG, "not find exit view");
                CompressLogger.instance().log(3, 6296, TAG, "not find exit view");
                view = createCardView(bean);
            }
            // Only TagNameProvider views are laid out; new ones join the shared set so later
            // rebuilds, possibly of other blocks, reuse the same instance.
            if (view instanceof TagNameProvider) {
                list.add(view);
                if (set != null) {
                    set.add((TagNameProvider) view);
                }
            }
        }
        // Reused views may still sit in another parent, and Android's addView throws
        // IllegalStateException for a child that already has a parent, so they are detached first.
        for (View view : list) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        boolean isItemCompact = ProductConfig2.getInstance().isHealth()
            && "ZAA6".equals(productId.toUpperCase(Locale.ENGLISH));
        // A copy is handed over so cardGroup never holds the same list object as cardViews.
        cardGroup.layoutCards(new ArrayList<>(list), isItemCompact);
        cardViews = list;
    }

    /**
     * Searches the last laid-out list, skipping null entries and service views that are not
     * AudioCardWidget; an empty tag returns null.
     */
    public AudioCardWidget findCardWidget(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        for (View view : cardViews) {
            if (view == null || !(view instanceof AudioCardWidget)) {
                continue;
            }
            AudioCardWidget customCard = (AudioCardWidget) view;
            if (tag.equals(customCard.getTagName())) {
                return customCard;
            }
        }
        return null;
    }

    public void setNoiseState(String tag, int state) {
        AudioCardWidget cardView = findChildCard(tag);
        if (cardView == null) {
            LogUtils.logDebug(TAG, "setNoiseState cardView is null");
            return;
        }
        cardView.setNoiseState(state);
    }

    public void setSwitchState(String tag, boolean isOpen) {
        LogUtils.logDebug(TAG, "setSwitchState:" + tag + "isOpen:" + isOpen);
        AudioCardWidget cardView = findChildCard(tag);
        if (cardView == null) {
            LogUtils.logDebug(TAG, "cardView is null");
            return;
        }
        cardView.setSwitchState(isOpen);
    }

    /**
     * Scans cardGroup's direct children; tag must be non-null because equals is called on it.
     */
    private AudioCardWidget findChildCard(String tag) {
        for (int i = 0; i < cardGroup.getChildCount(); i++) {
            View childView = cardGroup.getChildAt(i);
            if (childView instanceof AudioCardWidget) {
                AudioCardWidget parentCard = (AudioCardWidget) childView;
                if (tag.equals(parentCard.getTagName())) {
                    return parentCard;
                }
            }
        }
        return null;
    }

    public void setCardState(String tag, boolean state) {
        AudioCardWidget cardWidget = findCardWidget(tag);
        if (cardWidget != null) {
            cardWidget.setState(state);
        }
    }

    /**
     * Checks only enabledItems, so a tag that exists in the block but was filtered out counts as
     * absent; an empty tag is never reported absent.
     */
    public boolean isTagAbsent(String tag, Set<TagNameProvider> set) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        for (CardItemBean item : enabledItems) {
            if (item != null && tag.equals(item.getTag())) {
                return false;
            }
        }
        return true;
    }

    public void setCardSubtitle(String tag, String text, boolean isUpdate) {
        AudioCardWidget cardWidget = findCardWidget(tag);
        if (cardWidget != null) {
            cardWidget.updateSubTitle(text, isUpdate);
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Compares a new block with the shown items while ignoring order and relying on CardItemBean
     * equality. A 3-item block where one item was filtered out compares 3 with 2 and returns
     * false.
     */
    public boolean isSameBlock(CardBlockBean block) {
        if (block != null && block.getItems() != null) {
            List<CardItemBean> blockList = new ArrayList<>(Arrays.asList(block.getItems()));
            if (blockList.size() != enabledItems.size()) {
                return false;
            } else if (blockList.containsAll(enabledItems) && enabledItems.containsAll(blockList)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * typeId is stored as subModelId and productAddress as deviceId in params; the fields and
     * params are updated together so both click paths see the same values.
     */
    public void setDeviceInfo(String mac, String productId, String deviceType, String deviceName, String extra,
        String typeId, String productAddress) {
        this.mac = mac;
        params.put("mac", mac);
        params.put("productId", productId);
        params.put("subModelId", typeId);
        params.put("deviceName", deviceName);
        params.put("deviceId", productAddress);
        this.extraInfo = extra;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.productId = productId;
        this.subModelId = typeId;
    }

    /**
     * Keeps params and the field in step so both navigation paths get the new name.
     */
    public void setDeviceName(String deviceName) {
        params.put("deviceName", deviceName);
        this.deviceName = deviceName;
    }

    /**
     * Does nothing before the layout is inflated. Otherwise it dims the title to 0.38 alpha when
     * disconnected, unless some card stays clickable, and passes the state to every child that
     * listens.
     */
    @Override
    public void setConnectState(boolean connected) {
        if (cardGroup == null) {
            return;
        }
        if (!hasDisconnectClickable()) {
            titleView.setAlpha(connected ? 1.0f : 0.38f);
        }
        for (int i = 0; i < cardGroup.getChildCount(); i++) {
            View view = cardGroup.getChildAt(i);
            if (view instanceof ConnectStateListener) {
                ((ConnectStateListener) view).setConnectState(connected);
            }
        }
    }

    /**
     * The update dot is shared by the "update" and "versioncheck" cards; whichever of them exists
     * is updated.
     */
    public void setUpdateRed(boolean isShow) {
        AudioCardWidget cardWidget = findCardWidget("update");
        if (cardWidget != null) {
            cardWidget.setIsShowUpdate(isShow);
        }
        cardWidget = findCardWidget("versioncheck");
        if (cardWidget != null) {
            cardWidget.setIsShowUpdate(isShow);
        }
    }

    /**
     * The presenter is created before inflation, and inflating with this as the root attaches
     * layout_more_setting directly to the widget.
     */
    private void initViews(Context context) {
        presenter = new AudioBlockPresenter(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_more_setting, this);
        cardGroup = view.findViewById(R.id.autoLayout);
        titleView = view.findViewById(R.id.other_textview);
    }

    /**
     * Re-applies the preference rules to every laid-out card; since setRemindRed only ever clears
     * a dot, a hidden dot is not shown again here.
     */
    public void refreshRedRemind() {
        for (View view : cardViews) {
            if (view == null || !(view instanceof AudioCardWidget)) {
                continue;
            }
            AudioCardWidget customCard = (AudioCardWidget) view;
            setRemindRed(customCard);
        }
    }

    public boolean hasCard(String tag) {
        AudioCardWidget cardWidget = findCardWidget(tag);
        return cardWidget != null;
    }

    /**
     * 设置卡片红点提醒逻辑
     *
     * @param cardWidget 卡片控件
     */
    private void setRemindRed(AudioCardWidget cardWidget) {
        // Each flag defaults to true, so a card's dot stays governed by its bean until the
        // matching preference is stored as false.
        boolean morningRed = SpUtils.getDefault().getBooleanOrDefault("morningRed", true);
        boolean quickRed = SpUtils.getDefault().getBooleanOrDefault("quickRed", true);
        boolean pinchRed = SpUtils.getDefault().getBooleanOrDefault("pinchRed", true);
        if (!morningRed && "morning_greeting".equals(cardWidget.getTagName())) {
            cardWidget.setIsShowRemind(false);
        }

        if (!quickRed && "super_remind".equals(cardWidget.getTagName())) {
            cardWidget.setIsShowRemind(false);
        }

        if (!pinchRed && "pinch_chat".equals(cardWidget.getTagName())) {
            cardWidget.setIsShowRemind(false);
        }
    }

    public void setAiNoiseState(String tag, int state) {
        AudioCardWidget cardView = findChildCard(tag);
        if (cardView == null) {
            LogUtils.logDebug(TAG, "setAiNoiseState cardView is null");
            return;
        }
        cardView.setAiNoiseState(state);
    }

    /**
     * Host hooks: ANC level taps with the switch on, routed service views once created, and
     * requested switch changes as tag plus desired state.
     */
    public interface Callback {
        void onAncLevelClick();

        void onServiceLoaded(RouterModule appService);

        void onCardSwitch(String tag, boolean isOpen);
    }
}

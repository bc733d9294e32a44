/*
 * Turns a list of card blocks into child AudioBlockWidget views inside an inner LinearLayout,
 * keeps the display state those children need, and rebuilds them when cards are added or removed.
 * setCardBlocks hands the data to initData, which copies it into the working list cardBlocks and a
 * snapshot originalBlocks. ensureTouchSettingCard then may move the "touchsettings" card relative
 * to the "more" block, and refreshBlocks builds the views, reusing old widgets where it can.
 * Cached values such as isUpdate, noiseState, eqMode, stateMap and connectState are pushed again
 * after each rebuild, because newly created children start without them. Refresh requests go
 * through a main-looper handler that keeps at most one pending message, and bindParams should run
 * before the blocks are set, since only new children receive the device fields.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.devicemanager.bean.CardBlockBean;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Feature container for dynamic device cards in detail modules.
 */
public class DetailFunctionWidget extends LinearLayout implements ConnectStateListener {
    private static final String TAG = "DetailFunctionWidget";
    /**
     * Delay in milliseconds for the coalesced refresh. Every path that posts MSG_REFRESH first
     * removes any pending one, so a burst of requests within 100 ms ends in a single refreshAll
     * call.
     */
    private static final int REFRESH_DELAY = 100;
    private static final int MSG_REFRESH = 1;
    /**
     * Only a setEqMode call whose tag equals this key is remembered in eqMode and replayed after
     * rebuilds; other tags reach only the widgets that exist at that moment.
     */
    private static final String EQ_MODE = "eqmode";

    /**
     * Action callbacks raised when card interactions happen.
     */
    public interface BlockActionListener {
        /**
         * Called when a card item switches state.
         *
         * @param label card label
         * @param checked new checked state
         */
        void onItemChanged(String label, boolean checked);

        /**
         * Called when a card action is triggered.
         *
         * @param action router module callback
         */
        void onCardAction(RouterModule action);

        /**
         * Called when a card should be dismissed.
         */
        void onCardDismissed();
    }

    /**
     * Device parameters used by this widget.
     */
    public static class WidgetParams {
        /**
         * bindParams reads these fields directly, which the nested class allows; any field not set
         * on the Builder stays null.
         */
        private String productId;
        private String deviceAddress;
        private String cardGroup;
        private String variant;
        private String sessionTag;
        private String source;

        /**
         * Builder for WidgetParams.
         */
        public static class Builder {
            private String productId;
            private String deviceAddress;
            private String cardGroup;
            private String variant;
            private String sessionTag;
            private String source;

            /**
             * Each setter returns the same Builder so calls can be chained; setting a field twice
             * keeps the last value.
             */
            public WidgetParams.Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public WidgetParams.Builder setDeviceAddress(String deviceAddress) {
                this.deviceAddress = deviceAddress;
                return this;
            }

            public WidgetParams.Builder setSessionTag(String sessionTag) {
                this.sessionTag = sessionTag;
                return this;
            }

            public WidgetParams.Builder setCardGroup(String cardGroup) {
                this.cardGroup = cardGroup;
                return this;
            }

            public WidgetParams.Builder setVariant(String variant) {
                this.variant = variant;
                return this;
            }

            public WidgetParams.Builder setSource(String source) {
                this.source = source;
                return this;
            }

            /**
             * Copies the builder's current values into a new instance, so later setter calls on
             * this Builder don't change params already built.
             */
            public WidgetParams build() {
                WidgetParams params = new WidgetParams();
                params.productId = this.productId;
                params.deviceAddress = this.deviceAddress;
                params.sessionTag = this.sessionTag;
                params.cardGroup = this.cardGroup;
                params.variant = this.variant;
                params.source = this.source;
                return params;
            }
        }
    }

    /**
     * Inner layout (R.id.ll_setting) that holds the block views. It is assigned in initView, which
     * both constructors call before any rebuild can run.
     */
    private LinearLayout container;

    /**
     * Handed by reference to each new block through setBlockData and to isTagAbsent. This class
     * never adds to it itself.
     */
    private final Set<TagNameProvider> widgetListeners = new HashSet<>();

    /**
     * Child widgets in display order, replaced as a whole by refreshBlocks. Public setters loop
     * over it, so a call made before the first rebuild reaches no widget unless its value is also
     * cached.
     */
    private List<AudioBlockWidget> audioBlocks = new ArrayList<>();

    /**
     * Stays -1 until setNoiseState is called; getNoiseType maps this starting value to CANCEL.
     */
    private int noiseState = -1;

    private BlockActionListener listener;

    /**
     * Working list that ensureTouchSettingCard, removeEmptyBlocks and resetCardBean edit in place;
     * refreshBlocks renders it in list order.
     */
    private List<CardBlockBean> cardBlocks = new ArrayList<>();
    /**
     * Snapshot built in initData with copied item arrays but the same item objects. resetCardBean
     * uses it to bring back cards that were removed from cardBlocks.
     */
    private List<CardBlockBean> originalBlocks = new ArrayList<>();
    private boolean isUpdate = false;
    private boolean connectState = false;
    /**
     * Last switch state per tag from setSwitchState. It is replayed onto the widgets after every
     * rebuild, and its "set_noise_cancel" entry seeds each new widget.
     */
    private Map<String, Boolean> stateMap = new HashMap<>();
    private String productId;
    private String deviceType;
    private String deviceAddress;
    private String cardGroup;
    private String variant;
    private String sessionTag;
    private String source;
    /**
     * Resolved once in initView through the router; onDeviceEvent null-checks it before calling
     * checkSession.
     */
    private SessionApi deviceService;
    /**
     * An empty value means there is no EQ mode to replay, and applyEqMode skips it.
     */
    private String eqMode = "";

    /**
     * Bound to the main looper, so refreshAll, which changes views, runs on the UI thread even
     * when the refresh was scheduled from another thread.
     */
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                refreshAll();
            }
        }
    };

    public DetailFunctionWidget(Context context) {
        super(context);
        // Both constructors inflate the layout and resolve deviceService; no cards appear until
        // setCardBlocks supplies data.
        initView(context);
    }

    public DetailFunctionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Rebuild all card blocks.
     */
    private void refreshBlocks() {
        // Clears the views, then for each block in cardBlocks reuses the first old widget whose
        // isSameBlock matches, or else creates a new one. Old widgets with no matching block are
        // dropped when audioBlocks is replaced. A reused widget keeps the device info and block
        // data it was created with, because setDeviceInfo and setBlockData run only for new
        // widgets.
        container.removeAllViews();
        List<AudioBlockWidget> newBlocks = new ArrayList<>();
        for (int i = 0; i < cardBlocks.size(); i++) {
            CardBlockBean block = cardBlocks.get(i);
            AudioBlockWidget widget = findReusableWidget(block);
            if (widget == null) {
                widget = new AudioBlockWidget(getContext());
                // 传递设备信息参数
                widget.setDeviceInfo(productId, deviceAddress, deviceType, cardGroup, variant, sessionTag, source);
                // A missing "set_noise_cancel" entry counts as false; the null check keeps a null
                // Boolean from being unboxed.
                widget.setBlockData(stateMap.get("set_noise_cancel") != null
                                && stateMap.get("set_noise_cancel"),
                        block, widgetListeners, new AudioBlockWidget.Callback() {
                            // These callbacks read the listener field when they fire, so the
                            // listener set by the latest initData is the one notified; with a null
                            // listener the event is dropped.
                            @Override
                            public void onCardSwitch(String label, boolean checked) {
                                if (listener != null) {
                                    listener.onItemChanged(label, checked);
                                }
                            }

                            @Override
                            public void onServiceLoaded(RouterModule action) {
                                if (listener != null) {
                                    listener.onCardAction(action);
                                }
                            }

                            // An ANC level click reaches the listener as onCardDismissed.
                            @Override
                            public void onAncLevelClick() {
                                if (listener != null) {
                                    listener.onCardDismissed();
                                }
                            }
                        });
            } else {
                container.removeView(widget);
            }
            newBlocks.add(widget);
            container.addView(widget);
            // Runs for reused and new widgets alike, so a value stored by setSessionTag shows
            // after the next rebuild.
            widget.setDeviceName(cardGroup);
        }
        audioBlocks = newBlocks;
        // New widgets start without the cached values, so they are pushed again here: update
        // badge, noise state, red reminders, EQ subtitle, then every remembered switch state.
        setIsUpdate(isUpdate);
        setNoiseState(noiseState);
        notifyWidgetsUpdate();
        applyEqMode();
        // setSwitchState writes back into stateMap during this loop. Each tag is already a key, so
        // the HashMap is not structurally changed and the iteration goes on.
        for (String tag : stateMap.keySet()) {
            setSwitchState(tag, stateMap.get(tag));
        }

    }

    /**
     * 从原始盒子中找到要添加的卡片，清除其置顶标志，并加入当前显示的同标签盒子中
     */
    private void resetCardBean(String tag) {
        // An empty tag changes nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Object[] args = {tag};
        LogUtils.debug(TAG, "resetCardBean:%s", args);
        CompressLogger.instance().log(3, 6136, TAG, "resetCardBean:%s", args);
        String lableTag = "";
        CardItemBean cardItem = null;
        // Takes the first item with this tag across originalBlocks, in order. The item object is
        // shared with cardBlocks, so resetting defaultState to 0 changes it wherever it still
        // appears, and countVisibleCards then counts it.
        for (CardBlockBean cardBlock : originalBlocks) {
            CardItemBean[] items = cardBlock.getItems();
            if (items == null) {
                continue;
            }
            for (CardItemBean item : items) {
                if (TextUtils.equals(tag, item.getTag())) {
                    lableTag = cardBlock.getLabelTag();
                    cardItem = item;
                    //清除标志位
                    cardItem.setDefaultState(0);
                    break;
                }
            }
            if (cardItem != null) {
                break;
            }
        }
        // A tag found in no original block, or in a block without a label tag, is not restored.
        if (cardItem == null || TextUtils.isEmpty(lableTag)) {
            Object[] noArgs = new Object[0];
            LogUtils.debug(TAG, "card not support", noArgs);
            CompressLogger.instance().log(3, 6137, TAG, "card not support", noArgs);
            return;
        }

        // The item goes into every current block with the same label tag. If removeEmptyBlocks
        // already dropped that block, none matches and the card stays hidden.
        for (CardBlockBean block : cardBlocks) {
            if (TextUtils.equals(lableTag, block.getLabelTag())) {
                addCardItem(tag, block, cardItem);
            }
        }
    }

    /**
     * 调整“触控设置”卡片与“更多设置”盒子的位置
     * 注意，pad不做该逻辑；
     *          如果没有更多设置盒子，则触控设置保持原状不动；
     *          如果更多设置盒子为偶数，则触控设置卡片保持不动；
     */
    private void ensureTouchSettingCard() {
        // Foldables are still processed even when DisplayUtils reports them as pads.
        if (DisplayUtils.isPadDevice(getContext()) && !SystemUtils.isFoldDisplay()) {
            LogUtils.d(TAG, "pad no need setting");
            return;
        }
        // 先查找更多设置盒子
        CardBlockBean moreBlock = findBlockByLabel("more");
        // A missing "more" block, or one with a null item array, leaves the blocks as they are.
        if (moreBlock == null) {
            LogUtils.d(TAG, "more block not contain touch-setting card");
            return;
        }
        CardItemBean[] moreBlockCard = moreBlock.getItems();
        if (moreBlockCard == null) {
            LogUtils.d(TAG, "LogUtils null");
            return;
        }
        // Cards with defaultState 1 are not counted. For example, "more" with four items, one of
        // them at defaultState 1, counts 3, which is odd, so processing continues; a count of 2
        // stops here.
        int moreBlockCardleng = countVisibleCards(moreBlockCard);
        //如果更多设置盒子为偶数，则触控设置卡片保持不动；
        if (moreBlockCardleng % 2 == 0) {
            LogUtils.d(TAG, "moreBlockCards leng is double:" + moreBlockCardleng);
            return;
        }
        //更多设置盒子处理
        if (adjustMoreBlock(moreBlock, moreBlockCard)) {
            return;
        }
        // Reached only when adjustMoreBlock found "more" on top, since it returns true in every
        // other case.
        int blockPosition = moreBlock.getPosition();
        // 判断更多设置是否在首个
        for (CardBlockBean block : cardBlocks) {
            if (block.getPosition() < blockPosition) {
                LogUtils.d(TAG, "has other block on top 0f more block");
                return;
            }
        }
        if (moreBlock.getItems() == null) {
            LogUtils.d(TAG, "more block null");
            return;
        }

        // For example, "more" at position 0 with three counted cards including touchsettings keeps
        // two cards, and a one-card block at position -1 goes first. On the next pass the count is
        // even, so repeated refreshes leave this layout unchanged.
        insertTouchSettingCard(moreBlock, moreBlockCard, blockPosition);
    }


    /**
     * Update card state.
     *
     * @param tag card tag
     * @param state new state
     */
    private void updateCardState(String tag, boolean state) {
        // Sets the state on every matching item in every block, not just the first one found.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        for (CardBlockBean block : cardBlocks) {
            CardItemBean[] items = block.getItems();
            if (items == null) {
                continue;
            }
            for (CardItemBean item : items) {
                if (tag.equals(item.getTag())) {
                    item.setState(state);
                }
            }
        }
    }

    private void applyEqMode() {
        if (TextUtils.isEmpty(eqMode)) {
            return;
        }
        // Replays the remembered mode, with isState true, onto the widgets built by the current
        // rebuild.
        setEqMode("eqmode", eqMode, true);
    }

    private void notifyWidgetsUpdate() {
        // Called on every child after each rebuild.
        for (AudioBlockWidget widget : audioBlocks) {
            widget.refreshRedRemind();
        }
    }

    //把触控设置移出更多设置，单独成盒子放在更多设置前面
    private void insertTouchSettingCard(CardBlockBean moreBlock, CardItemBean[] moreCards, int blockPosition) {
        // Does nothing unless "more" holds touchsettings. The new block gets an empty label and
        // title, so findBlockByLabel("more") never returns it, and it is inserted at list index 0
        // so it renders first.
        CardItemBean touch = removeCardItem(moreBlock, "touchsettings");
        if (touch == null) {
            return;
        }
        LogUtils.d(TAG, "touchsetting in more setting");
        int minPosition = 1;
        for (CardItemBean card : moreCards) {
            if (card != null && card.getIndex() < minPosition) {
                minPosition = card.getIndex();
            }
        }
        LogUtils.d(TAG, "minPosition:" + minPosition);
        CardBlockBean touchBlock =
                new CardBlockBean(blockPosition - 1, "", "", new CardItemBean[]{touch});
        //添加 新的盒子
        cardBlocks.add(0, touchBlock);
    }

    //把卡片按index顺序加入盒子，已存在则不添加
    private void addCardItem(String tag, CardBlockBean block, CardItemBean superRemind) {
        // An empty tag, a null block or a null card is ignored.
        if (TextUtils.isEmpty(tag) || block == null || superRemind == null) {
            return;
        }
        CardItemBean[] items = block.getItems();
        List<CardItemBean> array = new ArrayList<>();
        if (items != null) {
            for (CardItemBean item : items) {
                // A tag that is already present ends the call with no change, so repeated adds
                // never duplicate a card.
                if (TextUtils.equals(item.getTag(), tag)) {
                    Object[] noArgs = new Object[0];
                    LogUtils.debug(TAG, "cardExist", noArgs);
                    CompressLogger.instance().log(3, 6138, TAG, "cardExist", noArgs);
                    return;
                }
            }
            array.addAll(Arrays.asList(items));
        }
        array.add(superRemind);
        // Sorts by ascending index. Collections.sort is stable, so a card whose index equals an
        // existing one is placed after it. For example, indices 0, 2, 5 plus a card of index 3
        // become 0, 2, 3, 5.
        Collections.sort(array, (first, second) -> first.getIndex() - second.getIndex());
        CardItemBean[] sortItems = new CardItemBean[array.size()];
        for (int i = 0; i < array.size(); i++) {
            sortItems[i] = array.get(i);
        }
        block.setItems(sortItems);
        Object[] noArgs = new Object[0];
        LogUtils.debug(TAG, "addSuperRemind success", noArgs);
        CompressLogger.instance().log(3, 6139, TAG, "addSuperRemind success", noArgs);
    }

    private AudioBlockWidget getTouchSettingBlock() {
        for (AudioBlockWidget widget : audioBlocks) {
            if (widget.hasCard("touchsettings")) {
                return widget;
            }
        }
        return null;
    }

    //判断盒子是不是处于最顶上
    private boolean isOnTop(CardBlockBean block) {
        // Ties count as top: the block is first unless some block has a strictly smaller position,
        // and comparing the block with itself never fails the test.
        int blockPosition = block.getPosition();
        boolean isFirst = true;
        for (CardBlockBean other : cardBlocks) {
            if (blockPosition > other.getPosition()) {
                isFirst = false;
                break;
            }
        }
        return isFirst;
    }

    //如果更多设置盒子不在最顶上，把单独盒子里的触控设置卡片并入更多设置盒子
    private boolean adjustMoreBlock(CardBlockBean moreBlock, CardItemBean[] moreCards) {
        // Returns true whenever "more" is not on top, which makes ensureTouchSettingCard stop.
        // Only a touchsettings block with exactly one card, positioned above "more", is merged
        // back; any other layout is left alone.
        if (!isOnTop(moreBlock)) {
            LogUtils.d(TAG, "more not on top");
            CardBlockBean touchBlock = findBlockByItemTag("touchsettings");
            if (touchBlock == null) {
                return true;
            }
            //当单独盒子的时候
            if (touchBlock.getItems() != null && touchBlock.getItems().length == 1) {
                if (touchBlock.getPosition() >= moreBlock.getPosition()) {
                    return true;
                }
                CardItemBean touch = removeCardItem(touchBlock, "touchsettings");
                if (touch == null) {
                    return true;
                }
                cardBlocks.remove(touchBlock);
                // minPosition starts at 1 and drops to the smallest card index, and the touch card
                // gets one less than that. For example, indices 2, 3, 5 give the touch card index
                // 0, and indices -1, 4 give -2. The card is appended at the end of the array
                // without re-sorting.
                int minPosition = 1;
                for (CardItemBean card : moreCards) {
                    if (card != null && card.getIndex() < minPosition) {
                        minPosition = card.getIndex();
                    }
                }
                touch.setIndex(minPosition - 1);
                CardItemBean[] newItems = new CardItemBean[moreCards.length + 1];
                System.arraycopy(moreCards, 0, newItems, 0, moreCards.length);
                newItems[newItems.length - 1] = touch;
                moreBlock.setItems(newItems);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first block whose label tag equals the label, or null for an empty label or no
     * match.
     */
    private CardBlockBean findBlockByLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        for (CardBlockBean block : cardBlocks) {
            if (label.equals(block.getLabelTag())) {
                return block;
            }
        }
        return null;
    }

    /**
     * Returns the first block that holds an item with this tag, skipping blocks with null items.
     */
    private CardBlockBean findBlockByItemTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        for (CardBlockBean block : cardBlocks) {
            CardItemBean[] items = block.getItems();
            if (items == null) {
                continue;
            }
            for (CardItemBean item : items) {
                if (tag.equals(item.getTag())) {
                    return block;
                }
            }
        }
        return null;
    }

    /**
     * A null array counts as 0.
     */
    private int countVisibleCards(CardItemBean[] items) {
        if (items == null) {
            return 0;
        }
        int count = 0;
        for (CardItemBean item : items) {
            if (item.getDefaultState() != 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first previous widget that isSameBlock accepts, or null, which makes
     * refreshBlocks build a new one.
     */
    private AudioBlockWidget findReusableWidget(CardBlockBean block) {
        if (audioBlocks.size() == 0) {
            return null;
        }
        for (AudioBlockWidget widget : audioBlocks) {
            if (widget != null && widget.isSameBlock(block)) {
                return widget;
            }
        }
        return null;
    }

    /**
     * Bind card blocks and callback.
     *
     * @param cardBlocks block data
     * @param listener action callback
     */
    private void initData(List<CardBlockBean> cardBlocks, BlockActionListener listener) {
        // A null or empty list hides the whole widget and returns early, leaving the earlier
        // blocks and listener as they were.
        if (cardBlocks == null || cardBlocks.size() == 0) {
            setVisibility(View.GONE);
            Object[] noArgs = new Object[0];
            LogUtils.info(TAG, "not block data", noArgs);
            CompressLogger.instance().log(4, 6135, TAG, "not block data", noArgs);
            return;
        }
        // Logs the list size from before it is replaced.
        LogUtils.d(TAG, "initData:" + this.cardBlocks.size());
        this.listener = listener;
        this.cardBlocks.clear();
        this.cardBlocks.addAll(cardBlocks);
        this.originalBlocks.clear();
        // Blocks with null item arrays are left out of originalBlocks, so their cards can't be
        // restored by resetCardBean. The snapshot is taken before ensureTouchSettingCard, so it
        // keeps touchsettings in its first block.
        for (CardBlockBean block : cardBlocks) {
            CardItemBean[] items = block.getItems();
            if (items == null) {
                continue;
            }
            CardItemBean[] cloneItems = new CardItemBean[items.length];
            System.arraycopy(items, 0, cloneItems, 0, items.length);
            CardBlockBean newBlock = new CardBlockBean(block.getPosition(), block.getLabelTag(), block.getTitle(),
                    cloneItems);
            this.originalBlocks.add(newBlock);
        }
        ensureTouchSettingCard();
        refreshBlocks();
    }

    private void initView(Context context) {
        // Inflating with this widget as root attaches the layout to it and returns this widget, so
        // the lookup searches inside it.
        View container = LayoutInflater.from(context).inflate(R.layout.view_detail_setting, this);
        this.container = container.findViewById(R.id.ll_setting);
        deviceService = DRouterHelper.create(SessionApi.class, "/findmydevice/service/FindDeviceHelper");
    }

    private void refreshAll() {
        // Runs from the handler. After the rebuild it sends the cached connect state again,
        // because new widgets don't start with it.
        ensureTouchSettingCard();
        refreshBlocks();
        setConnectState(connectState);
    }

    /**
     * Blocks with null items are skipped. A block is dropped only when this removal leaves it
     * empty; blocks that were already empty stay. Iterator.remove keeps the loop from failing with
     * a ConcurrentModificationException.
     */
    private void removeEmptyBlocks(String tag) {
        Iterator<CardBlockBean> iterator = cardBlocks.iterator();
        while (iterator.hasNext()) {
            CardBlockBean block = iterator.next();
            if (block == null || block.getItems() == null) {
                continue;
            }
            CardItemBean remove = removeCardItem(block, tag);
            if (remove != null && (block.getItems() == null || block.getItems().length == 0)) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes only the first item with the tag. A new array is written back to the block only when
     * something was removed, and the caller gets the removed item or null.
     */
    private CardItemBean removeCardItem(CardBlockBean block, String tag) {
        if (block == null || block.getItems() == null || TextUtils.isEmpty(tag)) {
            return null;
        }
        List<CardItemBean> array = new ArrayList<>(Arrays.asList(block.getItems()));
        CardItemBean remove = null;
        Iterator<CardItemBean> iterator = array.iterator();
        while (iterator.hasNext()) {
            CardItemBean item = iterator.next();
            if (tag.equals(item.getTag())) {
                remove = item;
                iterator.remove();
                LogUtils.d(TAG, "delete card:" + tag);
                break;
            }
        }
        if (remove == null) {
            LogUtils.d(TAG, "not delte");
            return null;
        }
        CardItemBean[] newItems = new CardItemBean[array.size()];
        for (int i = 0; i < array.size(); i++) {
            newItems[i] = array.get(i);
        }
        block.setItems(newItems);
        return remove;
    }

    /**
     * Toggle card item availability.
     *
     * @param tag card tag
     * @param enable enabled status
     */
    public void setItemEnabled(String tag, boolean enable) {
        // Not cached: widgets created by a later rebuild don't receive this value from here.
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setCardEnabled(tag, enable);
        }
    }

    /**
     * Update card state.
     *
     * @param tag card tag
     * @param isState state value
     */
    public void setCardState(String tag, boolean isState) {
        // Changes the beans in cardBlocks as well as the live widgets.
        updateCardState(tag, isState);
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setCardState(tag, isState);
        }
    }

    /**
     * Update EQ mode display.
     *
     * @param tag card tag
     * @param eqModeValue eq mode value
     * @param isState state value
     */
    public void setEqMode(String tag, String eqModeValue, boolean isState) {
        // Every tag is passed to the widgets, but only the EQ mode tag is kept for replay.
        if (TextUtils.equals(tag, EQ_MODE)) {
            eqMode = eqModeValue;
        }
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setCardSubtitle(tag, eqModeValue, isState);
        }
    }

    /**
     * Save whether current user is "self".
     *
     * @param isSelf flag
     */
    public void saveSelfFlag(boolean isSelf) {
        // Stored under the key "isSelf" through SpUtils, not in this widget's fields.
        SpUtils.getInstance().putBoolean("isSelf", isSelf);
    }

    /**
     * Set card checked state.
     *
     * @param tag card tag
     * @param checked checked flag
     */
    public void setSwitchState(String tag, boolean checked) {
        // Recorded even when no widget exists yet, so the value is applied after the first
        // rebuild.
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setSwitchState(tag, checked);
        }
        stateMap.put(tag, checked);
    }

    /**
     * Get current noise mode state.
     *
     * @return noise state
     */
    public int getNoiseState() {
        return noiseState;
    }

    /**
     * Get current noise mode type.
     *
     * @return noise mode type
     */
    public NoiseMode getNoiseType() {
        // 0 maps to BALANCE, 1 to LIGHT and 3 to AI_NOISE_CANCLE. The value 2, the starting -1 and
        // any other value fall through to CANCEL.
        switch (noiseState) {
            case 0:
                return NoiseMode.BALANCE;
            case 1:
                return NoiseMode.LIGHT;
            case 3:
                return NoiseMode.AI_NOISE_CANCLE;
            default:
                return NoiseMode.CANCEL;
        }
    }

    /**
     * Bind device parameters for widget-level operations.
     *
     * @param params device params
     */
    public void bindParams(WidgetParams params) {
        // Only stores values in fields; widgets already built keep their earlier device info.
        // deviceType is derived from the address through ProductHelper.
        this.productId = params.productId;
        this.deviceAddress = params.deviceAddress;
        this.sessionTag = params.sessionTag;
        this.cardGroup = params.cardGroup;
        this.variant = params.variant;
        this.source = params.source;
        this.deviceType = ProductHelper.getOfferingCode(deviceAddress);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only pads rebuild on a configuration change, and this rebuild skips
        // ensureTouchSettingCard.
        if (!DisplayUtils.isPadDevice(getContext())) {
            return;
        }
        refreshBlocks();
    }

    /**
     * Set blocks from external module and refresh UI.
     *
     * @param cards blocks from request
     * @param listener card callback
     */
    public void setCardBlocks(CardBlockBean[] cards, DetailFunctionWidget.BlockActionListener listener) {
        // A null array is ignored. The blocks are copied into a new list, so later changes to
        // cardBlocks don't write into the caller's array.
        if (cards == null) {
            return;
        }
        List<CardBlockBean> blocks = new ArrayList<>(Arrays.asList(cards));
        initData(blocks, listener);
    }

    /**
     * Schedule delayed refresh.
     */
    public void scheduleRefresh() {
        // Removing the pending message first keeps at most one refresh queued; each call restarts
        // the 100 ms wait.
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY);
    }

    /**
     * Pass AI noise state into child widgets.
     *
     * @param state noise state
     */
    public void setAiNoiseState(int state) {
        // Not cached in a field, and refreshBlocks doesn't replay it.
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setAiNoiseState("set_noise_cancel", state);
        }
    }

    /**
     * Toggle ANC scene visibility for noise widgets.
     *
     * @param isVisible visibility
     */
    public void setAncSceneVisibility(boolean isVisible) {
        for (AudioBlockWidget widget : audioBlocks) {
            // Like the AI noise state, this is not kept for widgets created later.
            widget.setAncSceneVisible("set_noise_cancel", isVisible);
        }
    }

    @Override
    public void setConnectState(boolean isConnect) {
        // Cached so that refreshAll, removeCard and addCards can send it again after a rebuild.
        connectState = isConnect;
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setConnectState(isConnect);
        }
    }

    /**
     * Mark new version available.
     *
     * @param isUpdate new version flag
     */
    public void setIsUpdate(boolean isUpdate) {
        // Cached and replayed by refreshBlocks.
        this.isUpdate = isUpdate;
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setUpdateRed(isUpdate);
        }
    }

    /**
     * Update noise state for widgets.
     *
     * @param state noise state
     */
    public void setNoiseState(int state) {
        // Cached, then replayed by refreshBlocks and read by getNoiseType.
        this.noiseState = state;
        for (AudioBlockWidget widget : audioBlocks) {
            widget.setNoiseState("set_noise_cancel", state);
        }
    }

    /**
     * Update the value passed to the blocks as device name.
     *
     * @param tag new value
     */
    public void setSessionTag(String tag) {
        // Writes cardGroup, which refreshBlocks passes to setDeviceName; the sessionTag field is
        // not changed.
        this.cardGroup = tag;
    }

    /**
     * Cancel pending refresh callback.
     */
    public void cancelScheduledRefresh() {
        // Drops a queued refresh; a refresh that has already started is not affected.
        refreshHandler.removeMessages(MSG_REFRESH);
    }

    /**
     * Handle event callbacks from device and refresh related cards when needed.
     *
     * @param eventName event key
     * @param result event value
     */
    public void onDeviceEvent(String eventName, int result) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Only "earpuds_search" continues; any other event returns at once.
        switch (eventName) {
            case "earpuds_search":
                break;
            default:
                return;
        }
        boolean isA2dpConnected = SystemUtils.isA2dpConnected(getContext());

        // A null service counts as no session.
        boolean isSpotOk = deviceService != null && deviceService.checkSession(productId);

        // 状态2、3、4时，会话可用也保留查找卡片
        switch (result) {
            // For example, result 3 with A2DP down but checkSession true keeps the card, while
            // result 5 with A2DP down removes it whatever the session says. The event name is used
            // as the card tag.
            case 2:
            case 3:
            case 4:
                if (!isA2dpConnected && !isSpotOk) {
                    removeCard(eventName);
                }
                break;
            default:
                if (!isA2dpConnected) {
                    removeCard(eventName);
                }
                break;
        }
    }

    /**
     * Remove a card by tag with full-refresh fallback.
     *
     * @param tag card tag
     */
    public void removeCard(String tag) {
        // No-op unless some child widget reports that it holds the card.
        AudioBlockWidget widget = null;
        for (AudioBlockWidget block : audioBlocks) {
            if (block.hasCard(tag)) {
                widget = block;
                break;
            }
        }
        if (widget == null) {
            return;
        }
        Object[] args = {tag};
        LogUtils.debug(TAG, "removeView:%s", args);
        CompressLogger.instance().log(3, 6142, TAG, "removeView:%s", args);
        // Rebuilds at once and also schedules a second refresh 100 ms later.
        removeEmptyBlocks(tag);
        ensureTouchSettingCard();
        refreshBlocks();
        setConnectState(connectState);
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY);
    }

    /**
     * Add multiple cards and refresh all blocks.
     *
     * @param tags card tags to be added
     */
    public void addCards(ArrayList<String> tags) {
        // A refresh is needed when any child reports any of the tags as absent. With no children,
        // or an empty tag list, nothing happens.
        boolean needRefresh = false;
        for (AudioBlockWidget widget : audioBlocks ) {
            for (String tag : tags) {
                boolean refresh = widget.isTagAbsent(tag, widgetListeners);
                if (refresh) {
                    needRefresh = true;
                }
            }
        }
        // 不影响，则不实施刷新界面
        if (!needRefresh) {
            Object[] noArgs = new Object[0];
            LogUtils.debug(TAG, "if not add,not need to reset view", noArgs);
            CompressLogger.instance().log(3, 6141, TAG, "if not add,not need to reset view", noArgs);
            return;
        }
        // Restores each tag from originalBlocks, then rebuilds once for all of them.
        for (String tag : tags) {
            resetCardBean(tag);
        }
        ensureTouchSettingCard();
        refreshBlocks();
        setConnectState(connectState);
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY);
    }

    /**
     * Add a card and refresh related state.
     *
     * @param tag card tag
     */
    public void addCard(String tag) {
        // Unlike addCards, this doesn't rebuild at once; the restored card shows after the
        // scheduled refresh.
        LogUtils.d(TAG, "addView:" + tag);
        // 影响界面，则实施刷新界面
        boolean needRefresh = false;
        for (AudioBlockWidget widget : audioBlocks) {
            boolean refresh = widget.isTagAbsent(tag, widgetListeners);
            if (refresh) {
                needRefresh = true;
            }
        }
        // 不影响，则不实施刷新界面
        if (!needRefresh) {
            Object[] noArgs = new Object[0];
            LogUtils.debug(TAG, "if not add,not need to reset view", noArgs);
            CompressLogger.instance().log(3, 6140, TAG, "if not add,not need to reset view", noArgs);
            return;
        }
        resetCardBean(tag);
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY);
    }


}

/*
 * A settings page whose cards come from configuration. It reads the device address and page name
 * from the intent, loads card_pages/<pageName> from assets, and sets the title. It then builds
 * each card through AudioCardFactory into a vertical layout and registers it with the base class.
 * The presenter is bound in initData and unbound in onDestroy, and the connection changes it
 * reports either reach every card or close the page. initData uses titleBar and cardLayout, so it
 * depends on initView having run first.
 */
package com.huawei.audiocardpage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.audiocardpage.AudioCardFactory;
import com.huawei.audiocardpage.R;
import com.huawei.audiocardpage.bean.AudioCardInfo;
import com.huawei.audiocardpage.bean.AudioPageInfo;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.util.AudioCardUtils;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.Locale;

/********************************
 * 文件名称 : AudioPageActivity
 * 功能描述 : 音频设置页面
 ********************************/
public class AudioPageActivity
        extends BaseFeatureCompatActivity<AudioPagePresenter, AudioPageView>
        implements AudioPageView {
    private static final String TAG = "AudioPageActivity";

    private HwColumnLinearLayout cardLayout;
    private HmTitleBar titleBar;
    /**
     * Starts as EMPTY instead of null, so onConnectionChanged can read the close flag even when no
     * page was loaded.
     */
    private AudioPageInfo pageInfo = AudioPageInfo.EMPTY;
    private String pageName;
    private String macAddress;

    @Override
    protected int getResId() {
        return R.layout.activity_audio_page;
    }

    @Override
    public AudioPageView createUi() {
        getView();
        return this;
    }

    @Override
    protected void initData() {
        macAddress = getIntent().getStringExtra("mac");
        // Binding happens before any early return, so the unbind in onDestroy always has a
        // matching bind, even for an empty address.
        getPresenter().bind(macAddress);
        pageName = getIntent().getStringExtra("pageName");
        if (!TextUtils.isEmpty(pageName)) {
            pageInfo = AudioCardUtils.getPageInfo(this,
                "card_pages/" + pageName);
        }
        // The identity check against EMPTY covers every failure path of getPageInfo. When it
        // returns early, the page shows no title and no cards.
        if (TextUtils.isEmpty(macAddress) || pageInfo == AudioPageInfo.EMPTY) {
            return;
        }
        // 设置标题
        int pageTitleResId;
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryDeviceMessage(macAddress);
        // With no stored record for the address, productId is "", so the upper-casing below still
        // has a string to work on.
        String productId = deviceMessage == null ? "" : deviceMessage.getProductId();
        // On a health build, one specific product id (matched without regard to case) gets the
        // fixed accessory settings title. Every other case resolves the title by the resource name
        // in the config.
        if (ProductConfig2.getInstance().isHealth() && "ZAA6".equals(productId.toUpperCase(Locale.ENGLISH))) {
            pageTitleResId = R.string.accessory_setting;
        } else {
            pageTitleResId = ResourceUtils.getStringId(pageInfo.getPageTitleResName());
        }
        // -1 is treated as no such resource, and the title bar then keeps its default text.
        if (pageTitleResId != -1) {
            titleBar.setTitleText(getString(pageTitleResId));
        }

        // 添加卡片
        if (pageInfo.getCardArray() != null) {
            addCards(pageInfo.getCardArray());
            boolean isAnyProfileConnected = BluetoothDeviceManager.getInstance().isAnyProfileConnected(macAddress);
            // Pushes the current state to the new cards at once. If the device is already
            // disconnected and the page is configured to close, the page finishes right here.
            onConnectionChanged(isAnyProfileConnected);
        }
    }

    private void addCards(ArrayList<AudioCardInfo> cardArray) {
        for (AudioCardInfo cardInfo : cardArray) {
            AudioCard card = AudioCardFactory.createCard(this, cardInfo);
            // Cards the factory cannot build, and cards that are not Views, are skipped without a
            // log entry.
            if (card == null || !(card instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            int[] margin = cardInfo.getMargins();
            // Each value is converted from dp to pixels. For example, [16, 0, 16, 8] becomes a
            // 16dp left margin, no top, 16dp right and 8dp bottom, scaled by the screen density.
            if (margin != null && margin.length == 4) {
                params.setMargins(
                    DisplayUtils.dpToPx(this, margin[0]),
                    DisplayUtils.dpToPx(this, margin[1]),
                    DisplayUtils.dpToPx(this, margin[2]),
                    DisplayUtils.dpToPx(this, margin[3])
                );
            }
            // Every card after the first gets its top margin replaced by a fixed spacing, so a
            // configured top value only takes effect on the first card.
            if (cardLayout.getChildCount() > 0) {
                setCardTopMargin(params, cardInfo.getTag());
            }
            View cardView = (View) card;
            cardLayout.addView(cardView, params);
            String tag = cardInfo.getTag();
            // Without a configured tag the class simple name becomes the key. Two cards with the
            // same key leave only the later one in the map for lifecycle callbacks, but both views
            // stay in the layout.
            if (TextUtils.isEmpty(tag)) {
                tag = cardView.getClass().getSimpleName();
                Object[] args = {tag, pageName};
                LogUtils.w(TAG, "addCards - have not config tag for %s at %s", args);
                CompressLogger.instance().log(4, 7245, TAG, "addCards - have not config tag for %s at %s", args);
            }
            addCard(tag, card, buildCardExtras(cardInfo));
        }
    }

    /**
     * Tags are compared case-sensitively. The low heart rate tag gets 12dp, the high heart rate
     * tag gets 36dp, and all others get 24dp.
     */
    private void setCardTopMargin(LinearLayout.LayoutParams params, String tag) {
        if ("heartRateLowRemindCard".equals(tag)) { // 低心率卡片上边距12dp
            params.topMargin = DisplayUtils.dpToPx(this, 12.0F);
        } else if ("HeartRateHighRemindCard".equals(tag)) { // 高心率卡片上边距36dp
            params.topMargin = DisplayUtils.dpToPx(this, 36.0F);
        } else {
            params.topMargin = DisplayUtils.dpToPx(this, 24.0F);
        }
    }

    /**
     * Each card receives the intent's extras plus its own cardData. Without extras, the Bundle
     * holds only cardData.
     */
    private Bundle buildCardExtras(AudioCardInfo cardInfo) {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("cardData", cardInfo.getCardData());
        return extras;
    }

    @Override
    protected void initView() {
        uiHelper.setStatusBarColor2(getWindow(), getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);

        titleBar = findViewById(R.id.hm_title);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        cardLayout = findViewById(R.id.layout_setting);
    }

    @Override
    public void onConnectionChanged(boolean isAnyProfileConnected) {
        // A connected event always reaches the cards. A disconnect reaches them only when the page
        // is not configured to close; otherwise the page finishes without notifying them.
        if (isAnyProfileConnected || !pageInfo.isCloseWhenDisconn()) {
            notifySppConnected(isAnyProfileConnected);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, where the base class destroys the cards, so no
        // connection callback arrives for a card that has already been destroyed.
        getPresenter().unbind(macAddress);
        super.onDestroy();
    }

    @Override
    public AudioPagePresenter createPresenter() {
        return new AudioPagePresenterImpl();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public AudioPageView getView() {
        return this;
    }
}

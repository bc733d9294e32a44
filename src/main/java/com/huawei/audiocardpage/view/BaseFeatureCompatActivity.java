/*
 * Base activity that owns a tag-keyed map of cards and relays the activity lifecycle to them. It
 * also relays configuration changes and connection state to every registered card. Cards enter
 * through addCard and are destroyed and dropped in onDestroy.
 */
package com.huawei.audiocardpage.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/********************************
 * 文件名称 : BaseFeatureCompatActivity
 * 功能描述 : 承载卡片的基础页面
 ********************************/
public abstract class BaseFeatureCompatActivity<P extends PresenterContract,
        U extends UiView> extends MyBaseAppCompatActivity<P, U> {
    private static final String TAG = "BaseFeatureCompatActivity";

    /**
     * Keyed by tag. Putting an existing tag replaces the earlier card, which then gets no further
     * callbacks.
     */
    protected final Map<String, AudioCard> cards;

    public BaseFeatureCompatActivity() {
        this.cards = new HashMap<>();
    }

    protected void notifySppConnected(boolean connected) {
        for (AudioCard card : cards.values()) {
            card.onSppConnected(connected);
        }
    }

    protected void removeCard(String tag) {
        cards.remove(tag);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (AudioCard card : cards.values()) {
            card.onConfigChanged(newConfig);
        }
    }

    @Override
    protected void onDestroy() {
        // Cards are destroyed before super.onDestroy, and clearing the map stops later
        // notifications from reaching them.
        for (AudioCard card : cards.values()) {
            card.onCardDestroy();
        }
        cards.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cards pause before the activity does and resume after it, mirroring the framework's
        // order.
        for (AudioCard card : cards.values()) {
            card.onCardPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (AudioCard card : cards.values()) {
            card.onCardResume();
        }
    }

    protected void addCard(String tag, AudioCard featureCard, Bundle args) {
        // Rejects a null card or an empty tag. A tag that already exists is not rejected and is
        // overwritten.
        if (featureCard == null || TextUtils.isEmpty(tag)) {
            Object[] logArgs = {String.valueOf(featureCard)};
            LogUtils.e(TAG, "featureCard is null or has exists:%s", logArgs);
            CompressLogger.instance().log(5, 7241, TAG, "featureCard is null or has exists:%s", logArgs);
            return;
        }
        cards.put(tag, featureCard);
        // onCardCreate runs before onCardResume, so each card starts in the resumed state right
        // after it is created.
        featureCard.onCardCreate(args);
        featureCard.onCardResume();
    }
}

/*
 * Opens activity and banner cards in WebViewActivity. Each open method reports a big-data event
 * with the card's id, then hands the card's title and URL to openWebPage, which builds the intent
 * and starts it.
 */
package com.huawei.audiodevicekit.helpandservice.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;
import com.huawei.audiodevicekit.helpandservice.ui.view.WebViewActivity;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;

/**
 * 卡片导航类
 */
public class CardNavigator {
    public static void openActivityCard(View view, ActivityCardBean activityCardBean) {
        if (view == null || activityCardBean == null) {
            return;
        }
        // 大数据上报
        String id = String.valueOf(activityCardBean.getId());
        // The report is sent before openWebPage checks the URL, so a card with an empty URL is
        // still reported but opens nothing.
        BigDataReporter2.dotEvent("18301001", id);
        openWebPage(view, activityCardBean.getTitle(), activityCardBean.getUrl());
    }

    public static void openBannerCard(View view, BannerCardBean bannerCardBean) {
        if (view == null || bannerCardBean == null) {
            return;
        }
        // 大数据上报
        String id = String.valueOf(bannerCardBean.getId());
        // Banner cards use their own event code, distinct from the activity card one, with the
        // same id-as-string payload.
        BigDataReporter2.dotEvent("18302001", id);
        openWebPage(view, bannerCardBean.getTitle(), bannerCardBean.getUrl());
    }

    public static void openWebPage(View view, String title, String url) {
        // A null view or an empty URL ends here with nothing started; a null title is passed on as
        // is.
        if (view == null || StringUtils.isEmpty(url)) {
            return;
        }
        Intent bannerCardIntent = new Intent(view.getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        bannerCardIntent.putExtras(bundle);
        ActivityUtils.startIntentSafely(view.getContext(), bannerCardIntent);
    }
}

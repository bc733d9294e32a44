/*
 * Binds the discovery fragment layout to typed fields. Its only factory, bind, takes a view tree
 * inflated elsewhere, searches twelve ids in a fixed order, and either builds the binding or
 * throws a NullPointerException naming the first id not found. Eleven views become public fields;
 * the over scroll layout is checked for presence but not kept.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.ui.view.MyDeviceCard;
import com.huawei.audiodevicekit.helpandservice.ui.widget.BannerView;
import com.huawei.audiodevicekit.helpandservice.ui.widget.OverScrollLayout;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Discovery fragment.
 *
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the given view to that type without
     * checking.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HwAdvancedCardView bannerRoot;

    /**
     * Declared as BannerView, so the view with id banner_viewPager must be of that type or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final BannerView bannerViewPager;

    @NonNull
    public final HwDotsPageIndicator indicatorView;

    @NonNull
    public final FrameLayout knowledgeFl;

    @NonNull
    public final MyDeviceCard myDeviceCard;

    @NonNull
    public final FrameLayout searchViewFl;

    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final FrameLayout topActivity;

    @NonNull
    public final HwTextView tvTitle;

    @NonNull
    public final NetworkErrorView viewNetworkError;

    @NonNull
    public final HwImageView voiceService;

    /**
     * The overScrollLayout argument is accepted so that the call in bind lists every checked view,
     * but no field stores it; the constructor is private, so instances come only from bind.
     */
    private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
        @NonNull HwAdvancedCardView bannerRoot, @NonNull BannerView bannerViewPager,
        @NonNull HwDotsPageIndicator indicatorView, @NonNull FrameLayout knowledgeFl,
        @NonNull MyDeviceCard myDeviceCard, @NonNull OverScrollLayout overScrollLayout,
        @NonNull FrameLayout searchViewFl, @NonNull ScrollView svContainer,
        @NonNull FrameLayout topActivity, @NonNull HwTextView tvTitle,
        @NonNull NetworkErrorView viewNetworkError, @NonNull HwImageView voiceService) {
        this.rootView = rootView;
        this.bannerRoot = bannerRoot;
        this.bannerViewPager = bannerViewPager;
        this.indicatorView = indicatorView;
        this.knowledgeFl = knowledgeFl;
        this.myDeviceCard = myDeviceCard;
        this.searchViewFl = searchViewFl;
        this.svContainer = svContainer;
        this.topActivity = topActivity;
        this.tvTitle = tvTitle;
        this.viewNetworkError = viewNetworkError;
        this.voiceService = voiceService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No inflate helper exists here, so callers inflate the fragment layout themselves and pass
     * the resulting root view in.
     */
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A labeled block replaces nested ifs: each step stores its id before the lookup, and a
        // null result breaks out carrying that id. For example, with knowledge_fl absent, the
        // first three views are found, id becomes R.id.knowledge_fl, the break skips the remaining
        // eight lookups, and the message names knowledge_fl.
        missingId: {
            id = R.id.banner_root;
            HwAdvancedCardView bannerRoot = rootView.findViewById(id);
            if (bannerRoot == null) {
                break missingId;
            }

            id = R.id.banner_viewPager;
            BannerView bannerViewPager = rootView.findViewById(id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            HwDotsPageIndicator indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.knowledge_fl;
            FrameLayout knowledgeFl = rootView.findViewById(id);
            if (knowledgeFl == null) {
                break missingId;
            }

            id = R.id.my_device_card;
            MyDeviceCard myDeviceCard = rootView.findViewById(id);
            if (myDeviceCard == null) {
                break missingId;
            }

            // Checked like the other views, so a layout without it fails to bind even though no
            // field keeps it.
            id = R.id.over_scroll_layout;
            OverScrollLayout overScrollLayout = rootView.findViewById(id);
            if (overScrollLayout == null) {
                break missingId;
            }

            id = R.id.search_view_fl;
            FrameLayout searchViewFl = rootView.findViewById(id);
            if (searchViewFl == null) {
                break missingId;
            }

            id = R.id.sv_container;
            ScrollView svContainer = rootView.findViewById(id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.top_activity;
            FrameLayout topActivity = rootView.findViewById(id);
            if (topActivity == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HwTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_network_error;
            NetworkErrorView viewNetworkError = rootView.findViewById(id);
            if (viewNetworkError == null) {
                break missingId;
            }

            id = R.id.voice_service;
            HwImageView voiceService = rootView.findViewById(id);
            if (voiceService == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the argument order must match
            // the constructor's parameter order, since several arguments share a type such as
            // FrameLayout.
            return new FragmentDiscoveryBinding((ConstraintLayout) rootView, bannerRoot,
                    bannerViewPager, indicatorView, knowledgeFl, myDeviceCard, overScrollLayout,
                    searchViewFl, svContainer, topActivity, tvTitle, viewNetworkError,
                    voiceService);
        }
        // The int id is turned into its resource name so the thrown message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Loads banner cards from the operation service for the current device model and publishes them
 * through a lazily created LiveData. A fetch runs when the app-ready event fires while the list is
 * still empty, or when fetchBanners is called directly. fetchBanners does nothing once the list
 * holds any card whose type is not 0. Every converted card gets type 1, so after the first
 * non-empty result all later fetches are skipped. The app-ready subscription is keyed by
 * toString() and removed in onCleared.
 */
package com.huawei.audiodevicekit.helpandservice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.helpandservice.bean.AttachmentView;
import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;
import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;
import com.huawei.audiodevicekit.helpandservice.bean.ResourceView;
import com.huawei.audiodevicekit.helpandservice.model.OperationServiceCallback;
import com.huawei.audiodevicekit.helpandservice.request.HelpServiceIds;
import com.huawei.audiodevicekit.helpandservice.manager.OperationServiceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class BannerViewModel extends ViewModel {
    private MutableLiveData<List<BannerCardBean>> bannerLiveData;

    public BannerViewModel() {
        App.Event.Listener.AppReady.subscribe(toString(), info -> refreshIfEmpty());
    }

    /**
     * Builds one card per resource, in order. The description becomes the title, and an attachment
     * labelled "bannerImage" gives the image URL. An attachment named "bannerData" holds JSON
     * whose "articleUrl" gives the link. Later matching attachments overwrite earlier ones, and a
     * malformed JSON value is logged and leaves the link unset.
     */
    private List<BannerCardBean> toBannerCards(List<ResourceView> resources) {
        List<BannerCardBean> result = new ArrayList<>();
        for (ResourceView resource : resources) {
            BannerCardBean data = new BannerCardBean();
            data.setType(1);
            data.setId(resource.getId());
            data.setTitle(resource.getDescription());
            for (AttachmentView attachment : resource.getAttachments()) {
                if ("bannerImage".equals(attachment.getLabel())) {
                    data.setImageUrl(attachment.getDownloadUrl());
                }
                if ("bannerData".equals(attachment.getName())) {
                    try {
                        data.setUrl(JSON.parseObject(attachment.getValue()).getString("articleUrl"));
                    } catch (JSONException e) {
                        Object[] args = new Object[0];
                        LogUtils.logInfo("BannerViewModel", "get data error", args);
                        CompressLogger.instance().log(3, 993, "BannerViewModel", "get data error", args);
                    }
                }
            }
            result.add(data);
        }
        return result;
    }

    public void refreshIfEmpty() {
        List<BannerCardBean> old = getBannerLiveData().getValue();
        // Null or empty means nothing has been loaded yet; a list that already has cards skips the
        // request.
        if (old != null && old.size() != 0) {
            return;
        }
        fetchBanners();
    }

    public void fetchBanners() {
        List<BannerCardBean> old = getBannerLiveData().getValue();
        // Example: a stored list of two cards with type 1 returns here, while an empty list, or
        // one made only of type 0 cards, goes on to the request.
        if (old != null && old.size() > 0) {
            for (BannerCardBean bean : old) {
                if (bean.getType() != 0) {
                    return;
                }
            }
        }
        OperationServiceManager.getInstance()
            .getResources(HelpServiceIds.getDeviceServiceIdForModel(), 0, 5,
                    new OperationServiceCallback() {
                        @Override
                        public void onSuccess(OperationServiceBean bean) {
                            Object[] args = new Object[0];
                            LogUtils.logInfo("BannerViewModel", "getResources onSuccess", args);
                            CompressLogger.instance().log(3, 1046, "BannerViewModel", "getResources onSuccess", args);
                            List<BannerCardBean> banners = toBannerCards(bean.getData());
                            // An empty result is not posted, so an earlier list stays in place and
                            // refreshIfEmpty can try again on the next app-ready event.
                            if (!banners.isEmpty()) {
                                // The field is already non-null here because getBannerLiveData ran
                                // at the top of fetchBanners; postValue lets this callback publish
                                // from any thread.
                                bannerLiveData.postValue(banners);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            Object[] args = {t.getMessage()};
                            LogUtils.logInfo("BannerViewModel", "getResources onFail %s", args);
                            CompressLogger.instance().log(3, 1047, "BannerViewModel", "getResources onFail %s", args);
                        }
                    });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        App.Event.Listener.AppReady.unsubscribe(toString());
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards.
     */
    public MutableLiveData<List<BannerCardBean>> getBannerLiveData() {
        bannerLiveData = bannerLiveData == null ? new MutableLiveData<>() : bannerLiveData;
        return bannerLiveData;
    }
}

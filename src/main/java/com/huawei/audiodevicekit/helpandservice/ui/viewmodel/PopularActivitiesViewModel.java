/*
 * Fetches activity cards from the operation service and merges two lists into one
 * MediatorLiveData, with current activities first and then a historical section.
 * getActivitiesLiveData creates both source LiveData objects along with the mediator, so it must
 * run before any load result arrives. loadTopActivitiesIfEmpty calls it itself, but
 * loadHistoricalActivities and loadPopularActivities do not. loadTopActivities and
 * loadPopularActivities both post to the same current list, so whichever result arrives last
 * replaces it. The app-ready event triggers loadTopActivitiesIfEmpty, and that subscription is
 * removed in onCleared.
 */
package com.huawei.audiodevicekit.helpandservice.ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.bean.AttachmentView;
import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;
import com.huawei.audiodevicekit.helpandservice.bean.ResourceView;
import com.huawei.audiodevicekit.helpandservice.model.OperationServiceCallback;
import com.huawei.audiodevicekit.helpandservice.request.HelpServiceIds;
import com.huawei.audiodevicekit.helpandservice.manager.OperationServiceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PopularActivitiesViewModel extends ViewModel {
    /**
     * Merged output for the view; its value is built only by the two source callbacks set up in
     * getActivitiesLiveData.
     */
    private MediatorLiveData<List<ActivityCardBean>> activitiesLiveData;
    /**
     * Current activities, each with state 1; every successful current load replaces the whole
     * list.
     */
    private MutableLiveData<List<ActivityCardBean>> topActivities;
    /**
     * Historical section, wrapped by a title card and a more card; only postHistoricalActivities
     * sets it.
     */
    private MutableLiveData<List<ActivityCardBean>> historicalActivities;

    public PopularActivitiesViewModel() {
        App.Event.Listener.AppReady.subscribe(toString(), info -> loadTopActivitiesIfEmpty());
    }

    /**
     * Maps each resource to a card, in order. The description becomes the title, and the start and
     * end timestamps are formatted as yyyy/MM/dd and joined with " - ". An attachment labelled
     * "activityImage" gives the image URL, and one named "activityData" holds JSON whose
     * "articleUrl" gives the link. A later matching attachment overwrites an earlier one, and
     * malformed JSON is logged and leaves the link unset.
     */
    private List<ActivityCardBean> toActivityCards(List<ResourceView> resources) {
        List<ActivityCardBean> result = new ArrayList<>();
        for (ResourceView resource : resources) {
            ActivityCardBean data = new ActivityCardBean();
            data.setId(resource.getId());
            data.setTitle(resource.getDescription());
            String startDate = DateUtils.parseTimestampToDate(resource.getStartTime(), "yyyy/MM/dd");
            String endDate = DateUtils.parseTimestampToDate(resource.getEndTime(), "yyyy/MM/dd");
            data.setTime(startDate + " - " + endDate);
            for (AttachmentView attachment : resource.getAttachments()) {
                if ("activityImage".equals(attachment.getLabel())) {
                    data.setImageUrl(attachment.getDownloadUrl());
                }
                if ("activityData".equals(attachment.getName())) {
                    try {
                        data.setUrl(JSON.parseObject(attachment.getValue()).getString("articleUrl"));
                    } catch (JSONException e) {
                        Object[] args = new Object[0];
                        LogUtils.logInfo("PopularActivitiesViewModel", "get data error", args);
                        CompressLogger.instance().log(3, 1067, "PopularActivitiesViewModel", "get data error", args);
                    }
                }
            }
            result.add(data);
        }
        return result;
    }

    /**
     * Null or empty input posts nothing, so a title card and a more card never appear on their
     * own. Otherwise the list grows by two: for example, 3 historical cards become the title, the
     * 3 cards with state 0, then the more card, 5 in all.
     */
    private void postHistoricalActivities(List<ActivityCardBean> historicalActivities) {
        if (historicalActivities == null || historicalActivities.size() == 0) {
            return;
        }
        for (ActivityCardBean data : historicalActivities) {
            data.setState(0);
        }
        List<ActivityCardBean> allHistoricalActivities = new ArrayList<>();
        ActivityCardBean historicalTitleCard = new ActivityCardBean();
        // The title card and the more card use ids "1" and "2" and bean types 1 and 2; the
        // activity cards built here never have a bean type set.
        historicalTitleCard.setId(String.valueOf(1));
        historicalTitleCard.setBeanType(1);
        historicalTitleCard.setTitle(AppContextHolder.getContext().getResources()
                .getString(R.string.historical_activity));
        ActivityCardBean moreCard = new ActivityCardBean();
        moreCard.setId(String.valueOf(2));
        moreCard.setBeanType(2);
        moreCard.setTitle(AppContextHolder.getContext().getResources().getString(R.string.more_tip));
        allHistoricalActivities.add(historicalTitleCard);
        allHistoricalActivities.addAll(historicalActivities);
        allHistoricalActivities.add(moreCard);
        this.historicalActivities.postValue(allHistoricalActivities);
    }

    /**
     * Sets state 1 on every card and flags only the first one as top; an empty result posts
     * nothing, so the previous list stays.
     */
    private void postTopActivities(List<ActivityCardBean> activities) {
        if (activities == null || activities.size() == 0) {
            return;
        }
        for (ActivityCardBean data : activities) {
            data.setState(1);
        }
        activities.get(0).setTop(true);
        // Relies on getActivitiesLiveData having created topActivities before this callback runs.
        topActivities.postValue(activities);
    }

    /**
     * On success the cards become the historical section; on failure only a log line is written,
     * and the section keeps its previous value.
     */
    public void loadHistoricalActivities() {
        OperationServiceManager.getInstance().getResourcesByState(HelpServiceIds.getServiceId(),
                0, 30, 2,
                new OperationServiceCallback() {
                    @Override
                    public void onSuccess(OperationServiceBean bean) {
                        Object[] args = new Object[0];
                        LogUtils.logInfo("PopularActivitiesViewModel", "getResources onSuccess", args);
                        CompressLogger.instance().log(3, 995, "PopularActivitiesViewModel", "getResources onSuccess", args);
                        List<ActivityCardBean> histories = toActivityCards(bean.getData());
                        postHistoricalActivities(histories);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Object[] args = {t.getMessage()};
                        LogUtils.logInfo("PopularActivitiesViewModel", "getResources onFail %s", args);
                        CompressLogger.instance().log(3, 996, "PopularActivitiesViewModel", "getResources onFail %s", args);
                    }
                });
    }

    /**
     * Passes 30 where loadTopActivities passes 4; both post through postTopActivities.
     */
    public void loadPopularActivities() {
        OperationServiceManager.getInstance().getResourcesByState(HelpServiceIds.getServiceId(),
            0, 30, 1,
            new OperationServiceCallback() {
                @Override
                public void onSuccess(OperationServiceBean bean) {
                    Object[] args = new Object[0];
                    LogUtils.logInfo("PopularActivitiesViewModel", "getPopularActivities onSuccess", args);
                    CompressLogger.instance()
                            .log(3, 1025, "PopularActivitiesViewModel", "getPopularActivities onSuccess", args);
                    List<ActivityCardBean> topActivities = toActivityCards(bean.getData());
                    postTopActivities(topActivities);
                }

                @Override
                public void onError(Throwable t) {
                    Object[] args = {t.getMessage()};
                    LogUtils.logInfo("PopularActivitiesViewModel", "getPopularActivities onFail %s", args);
                    CompressLogger.instance()
                            .log(3, 1026, "PopularActivitiesViewModel", "getPopularActivities onFail %s", args);
                }
            });
    }

    public void loadTopActivitiesIfEmpty() {
        // Calling getActivitiesLiveData here also creates the source LiveData objects that the
        // load will post into.
        List<ActivityCardBean> old = getActivitiesLiveData().getValue();
        // Only a null or empty merged list triggers a load, so once any card is shown, app-ready
        // events no longer reload.
        if (old != null && old.size() != 0) {
            return;
        }
        loadTopActivities();
    }

    public void loadTopActivities() {
        OperationServiceManager.getInstance()
            .getResourcesByState(HelpServiceIds.getServiceId(), 0,
                    4, 1, new OperationServiceCallback() {
                        @Override
                        public void onSuccess(OperationServiceBean bean) {
                            Object[] args = new Object[0];
                            LogUtils.logInfo("PopularActivitiesViewModel", "getTopActivities onSuccess", args);
                            CompressLogger.instance()
                                    .log(3, 986, "PopularActivitiesViewModel", "getTopActivities onSuccess", args);
                            List<ActivityCardBean> topActivities = toActivityCards(bean.getData());
                            postTopActivities(topActivities);
                        }

                        @Override
                        public void onError(Throwable t) {
                            Object[] args = {t.getMessage()};
                            LogUtils.logInfo("PopularActivitiesViewModel", "getTopActivities onFail %s", args);
                            CompressLogger.instance()
                                    .log(3, 987, "PopularActivitiesViewModel", "getTopActivities onFail %s", args);
                        }
                    });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        App.Event.Listener.AppReady.unsubscribe(toString());
    }

    /**
     * On the first call, wires the mediator to both sources, then returns the same instance
     * afterwards. The mediator forwards source changes only while it has an active observer.
     */
    public MediatorLiveData<List<ActivityCardBean>> getActivitiesLiveData() {
        if (activitiesLiveData == null) {
            topActivities = new MutableLiveData<>();
            historicalActivities = new MutableLiveData<>();
            activitiesLiveData = new MediatorLiveData<>();
            // A new current list is combined with whatever historical section is already stored,
            // and is published alone when none is stored. Example: 4 current cards and a 5-card
            // historical section give 9 cards.
            activitiesLiveData.addSource(topActivities, data -> {
                if (data == null) {
                    return;
                }
                List<ActivityCardBean> tempList = new ArrayList<>();
                tempList.addAll(data);
                if (historicalActivities.getValue() != null) {
                    tempList.addAll(historicalActivities.getValue());
                }
                // Posting rather than setting means the mediator's value changes on a later
                // main-thread pass.
                activitiesLiveData.postValue(tempList);
            });
            activitiesLiveData.addSource(historicalActivities, data -> {
                if (data == null) {
                    return;
                }
                // With a current list stored, the two merge at once with the current cards first;
                // otherwise the merge is delayed by 200 ms.
                if (topActivities.getValue() != null) {
                    List<ActivityCardBean> tempList = new ArrayList<>();
                    tempList.addAll(topActivities.getValue());
                    tempList.addAll(data);
                    activitiesLiveData.postValue(tempList);
                } else {
                    // 热门活动消息没出来，待200ms后查看情况后再合并
                    ThreadUtils.schedule(() -> {
                        List<ActivityCardBean> tempList = new ArrayList<>();
                        // Checked again after the 200 ms wait; if the current list is still
                        // missing, the historical section is published alone, and a later current
                        // result merges both through the first source.
                        if (topActivities.getValue() != null) {
                            tempList.addAll(topActivities.getValue());
                        }
                        tempList.addAll(data);
                        activitiesLiveData.postValue(tempList);
                    }, 200, TimeUnit.MILLISECONDS);
                }
            });
        }
        return activitiesLiveData;
    }
}

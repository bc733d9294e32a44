/*
 * Loads a paged list of top questions for a ResourceListView. setIntent reads the page size,
 * channel, offering code and language from the Intent, then registers for network changes; it
 * should run before openPage, since the request is built from those fields. openPage records the
 * page and, when the network is up, asks TopQuestionsModel for it; results return through
 * onSuccess and onError. An empty first page in a non-English language is retried once in English,
 * and when the network comes back the list reloads from page 1.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.helpandservice.contract.HelpEntryPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.ResourceListView;
import com.huawei.audiodevicekit.helpandservice.model.TopQuestionsModel;
import com.huawei.audiodevicekit.helpandservice.model.TopQuestionsRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

public class FaqsQuestionsPresenter extends ModelUiPresenter<ResourceListView, TopQuestionsModel>
        implements HelpEntryPresenter, TopQuestionsModel.TopQuestionsCallback,
        NetworkStatusManager.NetworkListener {

    private static final String TAG = "FaqsQuestionsPresenter";

    /**
     * Items per request, taken from the size extra, or 20 when the extra is absent.
     */
    private int pageSize;

    private String channel;

    private String offeringCode;

    /**
     * May become en through setIntent or the English retry; once it is en, no further retry
     * happens.
     */
    private String languageCode;

    /**
     * Last page requested; onSuccess uses it to decide whether to retry and when to hide loading
     * for page 1.
     */
    private int currentPage;


    /**
     * Returns true only when it has started a new request. That needs a response, a language other
     * than en, and a null or empty list. It then sets the language to en and reopens currentPage,
     * so the caller must drop the current response. The second empty answer finds en and returns
     * false, so there is at most one retry.
     */
    private boolean retryWithEnglish(CallbackBean bean){
        if(bean==null || bean.getResponseData()==null){
            return false;
        }
        if("en".equals(languageCode)){
            return false;
        }
        if(bean.getResponseData().getrList()==null || bean.getResponseData().getrList().size()==0){
            languageCode = "en";
            openPage(currentPage);
            return true;
        }
        return false;
    }


    /**
     * Region is fixed to CN, and the language becomes zh when languageCode is null or empty. The
     * page goes into both curPage and page as strings; for example, page 2 with pageSize 20 gives
     * curPage "2", page "2" and pageSize "20".
     */
    private TopQuestionsBean buildTopQuestionsBean(int page) {
        LogUtils.log(TAG, "getTopQuestionsBean page:" + page);
        TopQuestionsBean topQuestions = new TopQuestionsBean();
        topQuestions.setChannel(channel);
        topQuestions.setRegionCode("CN");
        topQuestions.setLanguageCode(TextUtils.isEmpty(languageCode) ? "zh" : languageCode);
        topQuestions.setOfferingCode(offeringCode);
        topQuestions.setPageSize(String.valueOf(pageSize));
        topQuestions.setCurPage(String.valueOf(page));
        topQuestions.setPage(String.valueOf(page));
        return topQuestions;
    }

    @Override
    public TopQuestionsModel createModel() {
        return new TopQuestionsRepository(this);
    }

    @Override
    public void onUiDestroy(ResourceListView ui) {
        // Unregisters by TAG before the parent teardown, so this presenter stops getting network
        // callbacks once the UI is gone.
        NetworkStatusManager.getInstance().unregisterListener(TAG);
        super.onUiDestroy(ui);
    }

    @Override
    public void setIntent(Intent intent) {
        // A null Intent leaves all fields unchanged and skips the listener registration.
        if (intent == null) {
            return;
        }
        pageSize = intent.getIntExtra("size", 20);
        channel = intent.getStringExtra("channel");
        offeringCode = intent.getStringExtra("offeringCode");
        languageCode = intent.getStringExtra("languageCode");
        LogUtils.log(TAG, "reqTopQuestions:" + offeringCode + " languageCode:" + languageCode);

        // A ug language code is replaced with en, so requests never carry ug.
        if(!TextUtils.isEmpty(languageCode)
                && "ug".equals(languageCode)){
            languageCode="en";
        }

        NetworkStatusManager.getInstance().registerListener(TAG, this);
    }

    /**
     * request the top questions of the given page
     * @param page page number
     */
    @Override
    public void openPage(int page) {
        // Stored before the network check, so even an offline attempt changes the page that
        // onSuccess compares against.
        currentPage=page;
        // When offline this only logs: nothing is shown and no retry is scheduled here. The reload
        // comes from onNetworkAvailable.
        if (NetworkUtils.isNetworkAvailable(getUi().getContext())) {
            getModel().loadTopQuestions(buildTopQuestionsBean(page));
        } else {
            Object[] args = new Object[0];
            LogUtils.d(TAG,
                    "No Internet connection. Check your network settings", args);
            CompressLogger.instance()
                    .log(3, 1050, TAG, "No Internet connection. Check your network settings", args);
        }
    }

    @Override
    public void onNetworkAvailable() {
        if (!isUiDestroy()) {
            // A reload always restarts at the first page.
            currentPage=1;
            openPage(1);
        }
    }

    @Override
    public void onNetworkLost() {
        if (!isUiDestroy()) {
            // Network loss only asks the UI to show loading; no request is cancelled here.
            getUi().showLoading();
        }
    }

    @Override
    public void onSuccess(CallbackBean callbackBean) {
        if (isUiDestroy()) {
            return;
        }
        //retry in English when the first page is empty
        if(currentPage==1 && retryWithEnglish(callbackBean)){
            return;
        }

        // A non-empty list goes to the UI on any page. A missing or empty list hides loading only
        // on page 1, so an empty later page leaves the UI as it is.
        if (callbackBean != null && callbackBean.getResponseData() != null
                && callbackBean.getResponseData().getrList() != null
                && callbackBean.getResponseData().getrList().size() > 0) {
            List<RListInfo.RListData> rListDataList = callbackBean.getResponseData().getrList();
            Object[] args = {String.valueOf(rListDataList.size())};
            LogUtils.w(TAG, "rListDataList.size=%s", args);
            CompressLogger.instance().log(5, 1051, TAG, "rListDataList.size=%s", args);
            if (rListDataList.size() > 0) {
                getUi().showResources(rListDataList);
            }
        }else if(currentPage==1){
            getUi().hideLoading();
        }
    }

    @Override
    public void onError(String msg) {
        // The error message is passed to the UI unless the UI has been destroyed.
        if (!isUiDestroy()) {
            getUi().showError(msg);
        }
    }
}

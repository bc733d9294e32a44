/*
 * Supplies the usage-tips screen with the FAQ title, offering codes, top questions and tip
 * categories. loadTipsConfig reads tips_using_config.json from assets into tipsConfig and passes
 * it to KnowledgeVolManager, and most other methods depend on that config, so it should be called
 * first. requestTopQuestions shows a cached first-level list from KnowledgeVolManager, or fetches
 * page 1 and caches it. requestTipsData fetches a knowledge volume and falls back step by step:
 * the server response, then the copy saved in SpUtils under knowVol_ plus the id, then a bundled
 * default asset. KnowledgeVolManager holds the parsed results these calls share.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.KnowVolBean;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.bean.TipsForUsingBean;
import com.huawei.audiodevicekit.helpandservice.bean.TipsListBean;
import com.huawei.audiodevicekit.helpandservice.bean.TipsRequestBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.helpandservice.bean.VolKnowledgeInfoBean;
import com.huawei.audiodevicekit.helpandservice.bean.VolResponseBean;
import com.huawei.audiodevicekit.helpandservice.manager.KnowledgeVolManager;
import com.huawei.audiodevicekit.helpandservice.contract.TopQuestionsView;
import com.huawei.audiodevicekit.helpandservice.model.TipsForUsingModel;
import com.huawei.audiodevicekit.helpandservice.model.TipsForUsingRepository;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 使用经验列表
 *
 */
public class TipsForUsingPresenter extends ModelUiPresenter<TopQuestionsView, TipsForUsingModel>
        implements PresenterContract, TipsForUsingModel.Callback {

    private static final String TAG = "TipsForUsingPresenter";

    /**
     * Set by loadTipsConfig. While it is null, the getters below return defaults or empty strings
     * and requestTopQuestions sends no request.
     */
    private TipsForUsingBean tipsConfig;

    @Override
    public TipsForUsingModel createModel() {
        // Uses getUi() for the Context, so it relies on the UI being attached when the model is
        // created.
        return new TipsForUsingRepository(this, getUi().getContext());
    }

    /**
     * FAQ标题的字符串资源
     *
     * @return 字符串资源id
     */
    public int getFaqTitleRes() {
        // With no config this is the built-in FAQ title; with a config the string id is looked up
        // from the name given by getFaqName.
        return tipsConfig == null ? R.string.selfservice_frequentlyaskedquestions :
                ResourceUtils.getStringId(tipsConfig.getFaqName());
    }

    /**
     * Returns an empty string when there is no config, and the default offering code for a null or
     * empty resourceId. Otherwise it returns the mapped code, which is null when the map lacks the
     * key; for example, resourceId "a" with map {a: X} gives X.
     */
    public String getOfferingCode(String resourceId) {
        if(tipsConfig == null) {
            return "";
        }
        if(TextUtils.isEmpty(resourceId)) {
            return tipsConfig.getDefaultOfferingCode();
        }
        Map<String, String> offeringCodeMap = tipsConfig.getOfferingCodeMap();
        if(offeringCodeMap == null) {
            return "";
        }
        return offeringCodeMap.get(resourceId);
    }

    /**
     * Returns an empty list when the volume or its tips are missing. Otherwise it sorts the
     * returned list in place by ascending id, so ids 3, 1, 2 become 1, 2, 3.
     */
    public List<TipsListBean> getTipsList(String knowVolId) {
        KnowVolBean knowVolBean = getKnowVolBean(knowVolId);
        if (knowVolBean == null || knowVolBean.getTipsList() == null || knowVolBean.getTipsList().size() <= 0) {
            return Collections.emptyList();
        }
        List<TipsListBean> tipsList = knowVolBean.getTipsList();
        Collections.sort(tipsList, (t1, t2) -> t1.getId() - t2.getId());
        return tipsList;
    }

    private KnowVolBean getKnowVolBean(String knowVolId) {
        return KnowledgeVolManager.getInstance().getKnowVolBean(knowVolId);
    }

    public void loadTipsConfig() {
        if (isUiDestroy()) {
            return;
        }
        String localConfig = AssetsUtils
                .readAssetFile("tips_using_config.json", getUi()
                        .getContext());
        tipsConfig = GsonUtils.jsonToObj(localConfig, TipsForUsingBean.class);
        KnowledgeVolManager.getInstance().updateKnowVolBeans(tipsConfig);
    }

    /**
     * request and cache the first-level encades
     * @param offeringCode offeringCode
     */
    public void requestTopQuestions(String offeringCode) {

        List<RListInfo.RListData> rListDataList = KnowledgeVolManager.getInstance().getFirstLevelList(offeringCode);
        //cache the first-level encades
        if (rListDataList != null && rListDataList.size() > 0 && !isUiDestroy()) {
            // A cached non-empty list is shown at once and the call ends without a network
            // request.
            getUi().showTopQuestions(rListDataList);
            return;
        }

        //request the first-level encades
        if (tipsConfig != null && !TextUtils.isEmpty(offeringCode)) {
            // Reached only with a loaded config and a non-empty offering code.
            GrsManager grsManager = GrsManager.getInstance();
            String requestUrl = grsManager.getGrsUrl(
                    GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
                    + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1";
            // The page size comes from the config's faqShowNumber, only page 1 is requested, and
            // channel, language and region are fixed values.
            int faqShowNumber = tipsConfig.getFaqShowNumber();
            TopQuestionsBean topQuestions = new TopQuestionsBean();
            topQuestions.setChannel("10018");
            topQuestions.setLanguageCode("zh");
            topQuestions.setRegionCode("CN");
            topQuestions.setOfferingCode(offeringCode);
            topQuestions.setPageSize(String.valueOf(faqShowNumber));
            topQuestions.setCurPage("1");
            topQuestions.setPage("1");
            // A non-empty list is cached under its offering code before it is shown, so the next
            // call for the same code skips the network. Empty or missing data only turns loading
            // off.
            getModel().fetchCallbackBean(requestUrl, GsonUtils.objToJson(topQuestions), new HelpCallback<CallbackBean>() {
                @Override
                public void onResponse(CallbackBean callbackBean, int reqType) {
                    if(callbackBean==null
                            || callbackBean.getResponseData()==null
                            || isUiDestroy()){
                        getUi().showLoadingState(false);
                        return;
                    }
                    if (callbackBean.getResponseData().getrList() != null
                            && callbackBean.getResponseData().getrList().size() > 0) {
                        List<RListInfo.RListData> rListDataList = callbackBean.getResponseData().getrList();
                        KnowledgeVolManager.getInstance().setFirstLevelList(offeringCode, rListDataList);
                        getUi().showTopQuestions(rListDataList);
                    }else{
                        getUi().showLoadingState(false);
                    }
                }

                @Override
                public void onError(String errorMassage) {
                    // Failures are logged and turn loading off. Nothing is cached, so the next
                    // call requests again.
                    Object[] args = {errorMassage};
                    LogUtils.d(TAG, "requestTopQuestion onReqFailed %s", args);
                    CompressLogger.instance()
                            .log(3, 1036, TAG, "requestTopQuestion onReqFailed %s", args);
                    if(!isUiDestroy()) {
                        getUi().showLoadingState(false);
                    }
                }
            });
        }else{
            // With no config or no offering code no request is sent, and loading is turned off at
            // once.
            getUi().showLoadingState(false);
        }
    }

    /**
     * request the tipsData from local or server
     * @param knowVolId knowVolId
     */
    public void requestTipsData(final String knowVolId) {
        // no need to request data from server when data is exist
        if(KnowledgeVolManager.getInstance().hasVolKnowledge(knowVolId)&&!isUiDestroy()){
            return;
        }

        // If no volume is configured for this id, nothing is requested and no fallback is tried.
        KnowVolBean knowVolBean = getKnowVolBean(knowVolId);
        if (knowVolBean == null) {
            return;
        }

        final String channel = knowVolBean.getTipsChannel();
        final String tipsVolId = knowVolBean.getTipsVolId();
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(tipsVolId)) {
            // A request is sent only when both the tips channel and the volume id are non-empty.
            // Otherwise the method ends without trying the saved or default data.
            TipsRequestBean tipsRequest = new TipsRequestBean();
            tipsRequest.setChannel(channel);
            tipsRequest.setKnowledgeId(tipsVolId);
            GrsManager grsManager = GrsManager.getInstance();
            String requestUrl = grsManager.getGrsUrl(
                    GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.NPS)
                    + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findKnowledgeCatList/1000";
            // The raw JSON string is fetched so that, once it parses, it can be saved unchanged in
            // SpUtils.
            getModel().fetchString(requestUrl, GsonUtils.objToJson(tipsRequest), new HelpCallback<String>() {
                @Override
                public void onResponse(String json, int reqType) {
                    Object[] args = {json};
                    LogUtils.d(TAG, "onReqSuccess result : %s", args);
                    CompressLogger.instance().log(3, 984, TAG, "onReqSuccess result : %s", args);
                    //parse json to local
                    parseAndCache(knowVolId, json);
                }

                @Override
                public void onError(String errorMassage) {
                    Object[] args = new Object[0];
                    LogUtils.d(TAG, "requestTipsData onReqFailed", args);
                    CompressLogger.instance().log(3, 985, TAG, "requestTipsData onReqFailed", args);
                    // A network failure goes straight to the saved copy, then to the default
                    // asset.
                    loadKnowVolFromPrefs(knowVolId);
                }
            });
        }
    }

    /**
     * Server JSON that parses is saved under knowVol_ plus the id, replacing any earlier copy.
     * JSON that fails to parse is not saved, and the saved copy is tried instead.
     */
    private void parseAndCache(String eqConfigId,String jsonStr){
        boolean success = parseKnowVolJson(eqConfigId, jsonStr);
        if(!success){
            loadKnowVolFromPrefs(eqConfigId);
        }else{
           SpUtils.getDefault().putString("knowVol_" + eqConfigId, jsonStr);
        }
    }

    /**
     * Second fallback step: parses the last JSON saved for this id, which may be null or empty if
     * nothing was saved. If parsing fails, it moves on to the bundled default.
     */
    private void loadKnowVolFromPrefs(String eqConfigId){
        String spResult = SpUtils.getDefault().getString("knowVol_" + eqConfigId);
        Object[] args = {spResult};
        LogUtils.d(TAG, "spResult : %s", args);
        CompressLogger.instance().log(3, 1019, TAG, "spResult : %s", args);
        boolean prefSuccess = parseKnowVolJson(eqConfigId, spResult);
        if (!prefSuccess) {
            loadDefaultKnowVol(eqConfigId);
        }
    }

    /**
     * Last fallback: the bundled default_knowledge_vol.json is saved under this id's key before it
     * is parsed, so later loads find it in SpUtils. There is no further fallback after this parse.
     */
    private void loadDefaultKnowVol(String eqConfigId){
        //load default knowledgeVol to parse
        String localJson = AssetsUtils
                .readAssetJsonFile(AppContextHolder.getContext(),
                        "default_knowledge_vol.json");
        Object[] args = {localJson};
        LogUtils.d(TAG, "localJson : %s", args);
        CompressLogger.instance().log(3, 1020, TAG, "localJson : %s", args);
        SpUtils.getDefault().putString("knowVol_" + eqConfigId, localJson);
        parseKnowVolJson(eqConfigId, localJson);
    }

    /**
     * parse the jsonStr into the tipsData.
     *
     * @param knowVolId knowVolId
     * @param jsonStr   jsonString
     */
    private boolean parseKnowVolJson(String knowVolId, String jsonStr) {
        // Returns true only when the JSON parses, has a non-empty rList and the manager accepts
        // it; empty input returns false at once.
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        VolResponseBean volResponseBean = null;
        try {
            // Malformed JSON is caught and logged and leaves the bean null, which the next check
            // reports as a failure.
            volResponseBean = new Gson().fromJson(jsonStr, VolResponseBean.class);
        } catch (JsonSyntaxException e) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "parseJson JsonSyntaxException", args);
            CompressLogger.instance().log(5, 1021, TAG, "parseJson JsonSyntaxException", args);
        }
        if (volResponseBean == null) {
            Object[] args = new Object[0];
            LogUtils.d(TAG, "parseJson volResponseBean is null", args);
            CompressLogger.instance().log(3, 1022, TAG, "parseJson volResponseBean is null", args);
            return false;
        }
        List<VolKnowledgeInfoBean> infoBeanList = volResponseBean.getrList();
        // A missing or empty rList counts as a failure, so the caller moves on to the next
        // fallback source.
        if (infoBeanList != null && infoBeanList.size() > 0) {
            //Building TipsClassifyData for knowVol
            boolean success = KnowledgeVolManager
                    .getInstance()
                    .parseTipsClassifyData(knowVolId, infoBeanList);
            // If the manager rejects the list, that also counts as a failure and the caller falls
            // back.
            if (!success) {
                Object[] args = new Object[0];
                LogUtils.d(TAG, "parseJson parseTipsClassifyData fail", args);
                CompressLogger.instance()
                        .log(3, 1024, TAG, "parseJson parseTipsClassifyData fail", args);
                return false;
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.d(TAG, "parseJson infoBeanList == null || infoBeanList.size() <= 0", args);
            CompressLogger.instance()
                    .log(3, 1023, TAG, "parseJson infoBeanList == null || infoBeanList.size() <= 0", args);
            return false;
        }
        return true;
    }


}

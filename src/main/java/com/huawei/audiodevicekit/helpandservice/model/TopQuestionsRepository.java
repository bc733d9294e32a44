/*
 * Builds the top-questions endpoint from a GRS-resolved base URL plus a fixed path, then sends the
 * request through HelpRequest. The callback given to the constructor gets each result, relayed
 * without change. The constructor requires a non-null callback because both paths call it without
 * a check.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.helpandservice.request2.HelpRequest;
import com.huawei.audiodevicekit.net.callback.ResultCallback;

public class TopQuestionsRepository implements TopQuestionsModel {

    private TopQuestionsModel.TopQuestionsCallback callback;

    public TopQuestionsRepository(@NonNull TopQuestionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadTopQuestions(TopQuestionsBean bean) {
        // The base comes from GRS for the audio device kit service key, and the fixed path is
        // appended. The URL is rebuilt on each load.
        String url = GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
                + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1";

        // An anonymous adapter maps ResultCallback onFail and onSuccess onto the stored callback's
        // onError and onSuccess.
        HelpRequest.getTopQuestions(url, bean, new ResultCallback<CallbackBean>() {
            @Override
            public void onFail(String msg) {
                callback.onError(msg);
            }

            @Override
            public void onSuccess(CallbackBean data) {
                callback.onSuccess(data);
            }
        });
    }
}

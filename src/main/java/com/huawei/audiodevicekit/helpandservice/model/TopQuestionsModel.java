/*
 * Model contract for loading top questions from a request bean; results come back as a
 * CallbackBean, and failures as an error string.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface TopQuestionsModel extends Model {

    void loadTopQuestions(TopQuestionsBean bean);

    interface TopQuestionsCallback {

        void onSuccess(CallbackBean data);
        void onError(String errorInfo);
    }
}

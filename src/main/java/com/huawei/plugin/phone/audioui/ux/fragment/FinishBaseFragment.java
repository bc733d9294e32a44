/*
 * Base fragment that remembers its host activity and the transaction id from its arguments on
 * attach, and lets subclasses set the title of the result activity.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.huawei.plugin.phone.audioui.ux.activity.IntelligentDetectResultActivity;

public class FinishBaseFragment extends Fragment {
    /**
     * Read from the "transactionid" argument; it stays null when the fragment is attached to a
     * context that is not an Activity.
     */
    protected String transactionId;
    private Activity activity;

    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Has no effect unless the host is an IntelligentDetectResultActivity.
     */
    protected void setActivityTitle(@StringRes int res) {
        final Activity activity = getHostActivity();
        if (activity instanceof IntelligentDetectResultActivity) {
            ((IntelligentDetectResultActivity) activity).setTitleRes(res);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (context instanceof Activity) {
            transactionId = bundle.getString("transactionid");
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

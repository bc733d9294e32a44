/*
 * Shows and changes what a long press on one earbud does, and which noise-control modes that press
 * cycles through. The side comes from the start intent. Each onResume asks the presenter to init
 * and query the current function and mode state, and each onPause releases it. Clicks go to the
 * presenter. Results come back through onLongHoldFunctionChanged and updateNoiseControlView, which
 * move onto the UI thread before touching views. The last mode value is kept so that finish and
 * the first mode update can report it to statistics.
 */
package com.huawei.productfeature.mermaid.mvpui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.mvp.view.MvpView;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.mvpui.contract.MermaidLongHoldContract;
import com.huawei.productfeature.mermaid.mvpui.presenter.MermaidLongHoldPresenter;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the long-hold contract view, so the presenter both reads this screen (getSide, the
 * checked-state queries) and drives it (the two update callbacks).
 */
public class MermaidLongHoldDetailActivity
    extends MyBaseAppCompatActivity implements MermaidLongHoldContract.IView{
    /**
     * Side passed in by start; it defaults to 1 when the intent lacks the extra, and it selects
     * the offset used in reportOperation.
     */
    private int side=1;
    private LinearLayout noiseControlLayout;
    private MultiLayerTextView noiseControlView;
    private MultiLayerTextView wakeUpHiVoiceView;
    private MultiLayerTextView ancNoiseControlView;
    private MultiLayerTextView ancCloseView;
    private MultiLayerTextView ancPassthroughView;
    /**
     * Set to true so that only the first mode update of this activity instance sends the type 1
     * statistics report.
     */
    private Boolean firstUpdate=true;
    /**
     * Holds -1 until the first updateNoiseControlView call arrives, and after that the last mode
     * value received, which reportOperation puts into its key.
     */
    private int noiseControlValue=-1;
    public static void start(Context context,int side){
        Intent intent=new Intent(context,MermaidLongHoldDetailActivity.class);
        intent.putExtra("side",side);
        context.startActivity(intent);}

    public MermaidLongHoldContract.IPresenter createPresenter() {
        return new MermaidLongHoldPresenter();
    }
    @Override
    public MvpView createUi() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        Intent intent=this.getIntent();
        if(intent!=null){
            side=intent.getIntExtra("side",1);}
        super.onCreate(savedInstanceState);}

    @Override
    protected int getResId(){
        return R.layout.activity_mermaid_long_hold_detail;}

    private void onBackClicked(View view){
        onBackPressed();}

    @Override
    protected void initView(){
        // The title and the noise-control subtitle both switch text on the presenter's isLeftSide,
        // not on the side field directly.
        findViewById(R.id.back_layout).setOnClickListener(view->onBackClicked(view));
        BaseTitle titleView=findViewById(R.id.tv_title);
        int leftOrRight=((MermaidLongHoldContract.IPresenter)getPresenter()).isLeftSide()?
            R.string.m1_touch_settings_pressed_left_subtitle:
            R.string.m1_touch_settings_pressed_right_subtitle;
        titleView.setBaseTextView(getString(leftOrRight));
        BaseTextView subTitleView=findViewById(R.id.noise_control_sub_title);
        subTitleView.setText(getString(((MermaidLongHoldContract.IPresenter)getPresenter()).isLeftSide()?
            R.string.hold_left_ear_noise_control_sub_title:
            R.string.hold_right_ear_noise_control_sub_title));

        noiseControlLayout=findViewById(R.id.ll_noise_control);
        noiseControlView=findViewById(R.id.noise_control);
        wakeUpHiVoiceView=findViewById(R.id.wake_up_hivoice);
        ancNoiseControlView=findViewById(R.id.mermaid_anc_noise_control);
        ancCloseView=findViewById(R.id.mermaid_anc_close);
        ancPassthroughView=findViewById(R.id.mermaid_anc_passthrough);
        noiseControlView.setOnCheckedClickListener(view->onNoiseControlClicked(view));
        wakeUpHiVoiceView.setOnCheckedClickListener(view->onWakeUpClicked(view));
        ancNoiseControlView.setOnCheckedClickListener(view->onAncNoiseClicked(view));
        ancCloseView.setOnCheckedClickListener(view->onAncCloseClicked(view));
        ancPassthroughView.setOnCheckedClickListener(view->onAncPassthroughClicked(view));}

    private void onNoiseControlClicked(View view){
        // A request is sent only when this option is not already checked, so clicking the active
        // option does nothing. The checkmark itself changes later, when onLongHoldFunctionChanged
        // reports value 10.
        if(!noiseControlView.getCheckedState()){
            ((MermaidLongHoldContract.IPresenter)getPresenter())
                .setLongHoldFunction((byte)10);}
    }
    private void onWakeUpClicked(View view){
        // Sends function 0, the value setNoiseControlState maps to the wake-up option being
        // checked and the mode list being hidden.
        if(!wakeUpHiVoiceView.getCheckedState()){
            ((MermaidLongHoldContract.IPresenter)getPresenter())
                .setLongHoldFunction((byte)0);}
    }
    private void onAncNoiseClicked(View view){
        ((MermaidLongHoldContract.IPresenter)getPresenter()).onNoiseControlModeClicked(0,ancNoiseControlView);}

    private void onAncCloseClicked(View view){
        ((MermaidLongHoldContract.IPresenter)getPresenter()).onNoiseControlModeClicked(1,ancCloseView);}

    private void onAncPassthroughClicked(View view){
        ((MermaidLongHoldContract.IPresenter)getPresenter()).onNoiseControlModeClicked(2,ancPassthroughView);}

    @Override
    protected void onResume(){
        super.onResume();
        ((MermaidLongHoldContract.IPresenter)getPresenter()).init();
        ((MermaidLongHoldContract.IPresenter)getPresenter()).queryLongHoldFunction();
        ((MermaidLongHoldContract.IPresenter)getPresenter()).queryNoiseControlState();}

    @Override
    protected void onPause(){
        super.onPause();
        ((MermaidLongHoldContract.IPresenter)getPresenter()).release();}

    @Override
    protected void onDestroy(){
        super.onDestroy();}

    @Override
    public void finish(){
        super.finish();
        // Reports operation type 2 with whatever mode value was last received.
        reportOperation(2);}

    public MermaidLongHoldContract.IView getView(){
        return this;}

    @Override
    public int getSide(){
        return side;}

    @Override
    public void onLongHoldFunctionChanged(int value){
        // Callbacks may arrive off the main thread, so view changes are posted to the UI thread.
        runOnUiThread(()->setNoiseControlState(value));
    }

    private void setNoiseControlState(int value){
        // 10 checks noise control and shows its mode list, while 0 checks wake-up and hides the
        // list. Any other value leaves the views unchanged.
        switch(value){
            case 10:
                noiseControlView.setCheckedState(true);
                wakeUpHiVoiceView.setCheckedState(false);
                noiseControlLayout.setVisibility(View.VISIBLE);
                break;
            case 0:
                noiseControlView.setCheckedState(false);
                wakeUpHiVoiceView.setCheckedState(true);
                noiseControlLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateNoiseControlView(int value){
        Logger.i("updateNoiseControlView","updateNoiseControlView value = "+value);
        runOnUiThread(()->updateAncState(value));
    }

    private void updateAncState(int value){
        // All three mode rows are un-grayed first, so that a case only has to gray the rows it
        // locks. An unknown value ends with every row enabled and checks untouched.
        ancNoiseControlView.setGrayAndUnClickable(false);
        ancCloseView.setGrayAndUnClickable(false);
        ancPassthroughView.setGrayAndUnClickable(false);
        // In case 2 all three rows are checked and in case 0 none are. Cases 1, 3 and 4 each leave
        // exactly one row active and unchecked, and gray the other two.
        switch(value){
            case 0:
                ancNoiseControlView.setCheckedState(false);
                ancCloseView.setCheckedState(false);
                ancPassthroughView.setCheckedState(false);
                break;
            case 1:
                ancNoiseControlView.setGrayAndUnClickable(true);
                ancCloseView.setGrayAndUnClickable(true);
                ancPassthroughView.setCheckedState(false);
                break;
            case 2:
                ancNoiseControlView.setCheckedState(true);
                ancCloseView.setCheckedState(true);
                ancPassthroughView.setCheckedState(true);
                break;
            case 3:
                ancNoiseControlView.setGrayAndUnClickable(true);
                ancCloseView.setCheckedState(false);
                ancPassthroughView.setGrayAndUnClickable(true);
                break;
            case 4:
                ancNoiseControlView.setCheckedState(false);
                ancCloseView.setGrayAndUnClickable(true);
                ancPassthroughView.setGrayAndUnClickable(true);
                break;
            default:
                break;
        }
        // The value is stored even when it matched no case, and reportOperation later uses it as
        // given.
        noiseControlValue=value;
        if(firstUpdate){
            firstUpdate=false;
            reportOperation(1);}
    }

    @Override
    public boolean isAllNoiseControlChecked(){
        return ancNoiseControlView.getCheckedState()
            &&ancCloseView.getCheckedState()
            &&ancPassthroughView.getCheckedState();
    }

    @Override
    public boolean isNoNoiseControlChecked(){
        // True only when every one of the three mode rows is unchecked. Grayed rows count by their
        // checked state alone.
        return!ancNoiseControlView.getCheckedState()
            &&!ancCloseView.getCheckedState()
            &&!ancPassthroughView.getCheckedState();
    }

    /**
     * Builds a one-element JSON array whose oper_key is "06", the operation type, "0200" and a
     * mode number. For example, side 1 with operation 1 and mode 2 gives "06102002". Any other
     * side adds 4 to the mode, giving "06102006".
     */
    private void reportOperation(int lastOperation){
        JSONArray operationList=new JSONArray();
        try{
            JSONObject operation=new JSONObject();
            if(side==1){
                operation.put("oper_key","06"+lastOperation+"0200"+noiseControlValue);
            }else{
                operation.put("oper_key","06"+lastOperation+"0200"+(noiseControlValue+4));}
            operationList.put(operation);
            StatisticsReporter.getInstance().report(operationList);
        }catch(JSONException e){
            Logger.e("HeroTouchSettingDoubleClickFragment","JSONException");}}

    @Override
    public Context getContext(){
        return this;}
}

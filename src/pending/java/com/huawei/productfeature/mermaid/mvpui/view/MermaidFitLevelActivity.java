/*
 * Runs an earplug fit self-test over three pages: intro (0), detection (1) and result (2), which
 * showPage switches between. From onCreate a handler polls the presenter for wear state every
 * detectTimeout ms until onDestroy. setWearState uses each answer to dim or enable the ear images
 * and the start button. Start launches detection only when both ears are worn and the test audio
 * resource for the product exists. Per-ear results arrive through
 * onEarplugFitCheckResultReportSuccess and are applied on the handler's thread. The page index,
 * the running flag and both results are saved and restored across activity recreation.
 */
package com.huawei.productfeature.mermaid.mvpui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.commonutils.LogUtil;
import com.huawei.commonutils.PageStateHelper;
import com.huawei.commonutils.ProductIdUtil;
import com.huawei.commonutils.SystemUtil;
import com.huawei.commonutils.TextUtil;
import com.huawei.commonutils.ToastUtil;
import com.huawei.commonutils.analytics.report.EventReporter;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.manager.ResourceImageLoader;
import com.huawei.libresource.manager.ResourceManager;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.productconnect.manager.ProductConnectManager;
import com.huawei.productconnect.protocol.data.bean.entity.EarplugFitResult;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.mvpui.contract.MermaidFitLevelContract;
import com.huawei.productfeature.mermaid.mvpui.presenter.MermaidFitLevelPresenter;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseWhiteButton;
import com.huawei.uilib.widget.ButtonWithProgressbar;

public class MermaidFitLevelActivity extends MyBaseAppCompatActivity implements MermaidFitLevelContract.IView{
    private static final String TAG=MermaidFitLevelActivity.class.getSimpleName();
    /**
     * Delay in milliseconds between wear-state polls. The first poll runs immediately.
     */
    private static long detectTimeout=1200;
    private boolean testRunning;
    private LinearLayout mainLayout;
    private LinearLayout detectionLayout;
    private LinearLayout resultLayout;
    private RelativeLayout backLayout;
    private BaseButton continueButton;
    private BaseTextView titleView;
    private BaseTextView subTitleView;
    private ImageView leftDetectPic;
    private ImageView rightDetectPic;
    private ButtonWithProgressbar startButton;
    private ImageView leftEarImage;
    private ImageView rightEarImage;
    private ImageView leftResultPic;
    private ImageView rightResultPic;
    private BaseTextView resultDescView;
    private BaseTextView leftResultText;
    private BaseTextView rightResultText;
    private BaseWhiteButton doneButton;
    private BaseButton retryButton;
    private boolean wearOk=false;
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(Looper.myLooper());
    private boolean leftFitGood;
    private boolean rightFitGood;
    /**
     * Current page index, as last set by showPage; it is saved and restored with the instance
     * state.
     */
    private int viewIndex=0;
    private Runnable timeoutRunnable;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // When no product id is known yet, it is derived from the connected device's model id.
        // This has to happen before the images and the audio resource are looked up by product id.
        if(TextUtil.isEmpty(DeviceInfoManager.getInstance().getProductId())){
            String modelId=ProductConnectManager.getInstance().getModelId(DeviceInfoManager.getInstance().getDeviceId());
            DeviceInfoManager.getInstance().setProductId(ProductIdUtil.parseProductId(modelId));}
        ((MermaidFitLevelContract.IPresenter) getPresenter()).init();
        // 上报进入档位自测的事件
        EventReporter.getInstance().reportEvent("01308001");
        // All ear images start dimmed and start starts disabled or dimmed until the first poll
        // answers. The presenter must already be initialised here, because setWearState asks
        // whether it is busy.
        setWearState(false,false,false);
        timeoutRunnable=()->restartDetection();
        handler.postDelayed(timeoutRunnable,0);
        ((MermaidFitLevelContract.IPresenter) getPresenter()).registerCallback();}

    private void restartDetection(){
        ((MermaidFitLevelContract.IPresenter) getPresenter()).queryWearState(true);
        // Re-posts itself, so polling continues at this interval until onDestroy removes the
        // callback.
        handler.postDelayed(timeoutRunnable,detectTimeout);}

    @Override
    public boolean isDetectionPage(){
        return viewIndex==1;}

    @Override
    protected void onResume(){
        super.onResume();
        // Images are reloaded on each resume for the current product id.
        loadResourceImages();}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MermaidFitLevelContract.IPresenter) getPresenter()).release();
        PageStateHelper.getInstance(this).setPageExiting(true);
        // Removing the callback stops the self-reposting wear poll; without it the handler would
        // keep querying after destruction.
        if(handler!=null&&timeoutRunnable!=null){
            handler.removeCallbacks(timeoutRunnable);}
    }

    @Override
    protected int getLayoutId(){
        // HarmonyOS devices get a separate layout; both layouts must provide every id bound in
        // initView.
        if(SystemUtil.isHarmonyOs()){
            return R.layout.activity_mermaid_fit_level_hm;
        }else{
            return R.layout.activity_mermaid_fit_level;}
    }

    @Override
    protected void initView(){
        backLayout=findViewById(R.id.back_layout);
        mainLayout=findViewById(R.id.ll_fit_level_main);
        detectionLayout=findViewById(R.id.ll_fit_level_detection);
        resultLayout=findViewById(R.id.ll_fit_level_result);
        continueButton=findViewById(R.id.btn_continue);

        titleView=findViewById(R.id.fit_level_title);
        subTitleView=findViewById(R.id.fit_level_sub_title);
        leftDetectPic=findViewById(R.id.iv_detect_view_pic_l);
        rightDetectPic=findViewById(R.id.iv_detect_view_pic_r);
        leftEarImage=findViewById(R.id.iv_detect_view_left_ear);
        rightEarImage=findViewById(R.id.iv_detect_view_right_ear);
        startButton=findViewById(R.id.btnStart);

        leftResultPic=findViewById(R.id.iv_result_view_pic_l);
        rightResultPic=findViewById(R.id.iv_result_view_pic_r);
        resultDescView=findViewById(R.id.fit_level_result_desc);

        leftResultText=findViewById(R.id.tv_fit_level_left);
        rightResultText=findViewById(R.id.tv_fit_level_right);
        doneButton=findViewById(R.id.btn_done);
        retryButton=findViewById(R.id.btn_retry);}

    private void loadResourceImages(){
        ResourceImageLoader.getInstance().loadImage(leftDetectPic,DeviceInfoManager.getInstance().getProductId(),"mermaid_fitlevel_left_earphone".concat(".png"));
        ResourceImageLoader.getInstance().loadImage(rightDetectPic,DeviceInfoManager.getInstance().getProductId(),"mermaid_fitlevel_right_earphone".concat(".png"));
        ResourceImageLoader.getInstance().loadImage(leftResultPic,DeviceInfoManager.getInstance().getProductId(),"mermaid_fitlevel_left_earphone".concat(".png"));
        ResourceImageLoader.getInstance().loadImage(rightResultPic,DeviceInfoManager.getInstance().getProductId(),"mermaid_fitlevel_right_earphone".concat(".png"));}

    private void onBackClicked(View view){
        onBackPressed();}

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(view->onBackClicked(view));
        continueButton.setOnClickListener(view->onContinueClicked(view));
        startButton.setOnClickListener(view->onStartClicked(view));
        doneButton.setOnClickListener(view->onDoneClicked(view));
        retryButton.setOnClickListener(view->onRetryClicked(view));}

    private void onContinueClicked(View view){
        showPage(1);
        EventReporter.getInstance().reportEvent("08301001");}

    private void onStartClicked(View view){
        // If the ears are not both worn, the wear state is queried again instead, so a second tap
        // can start once the query confirms wear.
        if(wearOk){
            startTest();
            //开始按钮点击触发
            EventReporter.getInstance().reportEvent("08301002");
        }else{
            ((MermaidFitLevelContract.IPresenter) getPresenter()).queryWearState(false);}
    }

    private void onDoneClicked(View view){
        EventReporter.getInstance().reportEvent("08301003");
        finish();
    }

    private void onRetryClicked(View view){
        // Returns to the detection page and clears both results to the not-good state before
        // another run.
        showPage(1);
        setLeftResult(false);
        setRightResult(false);
        //点击"再试一次"时触发
        EventReporter.getInstance().reportEvent("08301004");}

    private void setLeftResult(boolean isGood){
        if(leftResultText!=null){
            // The selected state styles the text by result, and the stored flag decides whether
            // showPage(2) shows the summary line.
            leftResultText.setSelected(isGood);
            leftResultText.setText(getString(isGood?R.string.m1_fit_level_result_good_short:R.string.m1_fit_level_result_adjust_or_try_other_size_earplug));
            leftFitGood=isGood;}
    }

    private void setRightResult(boolean isGood){
        if(leftResultText!=null){
            rightResultText.setSelected(isGood);
            rightResultText.setText(getString(isGood?R.string.m1_fit_level_result_good_short:R.string.m1_fit_level_result_adjust_or_try_other_size_earplug));
            rightFitGood=isGood;}
    }

    @Override
    public void onBackPressed(){
        // Any running detection is stopped before leaving. The page is then marked as exiting and
        // finished directly, without the default back handling.
        if(PageStateHelper.getInstance(this).isRunning()){
            ((MermaidFitLevelContract.IPresenter) getPresenter()).stopDetection(true); }
        PageStateHelper.getInstance(this).setPageExiting(true);
        finish();
}

    @Override
    public BasePresenter createMvpPresenter() {
        // The base MVP class asks for a presenter and a view here, which returns the same objects
        // as createPresenter and getView.
        return createPresenter();
    }

    @Override
    public MvpView createMvpView() {
        return getView();
    }

    public MermaidFitLevelContract.IPresenter createPresenter() {
        return new MermaidFitLevelPresenter();
    }

    public MermaidFitLevelContract.IView getView() {
        return this;
    }

    @Override
    public void showPage(int index) {
        viewIndex=index;
        switch(index){
            case 0:
                resultLayout.setVisibility(View.GONE);
                detectionLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                detectionLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                break;
            case 2:
                // The summary description is shown only when both ears fit well. INVISIBLE keeps
                // its space, so the layout does not shift; for example, left good and right not
                // good hides it.
                if(leftFitGood&&rightFitGood){
                    resultDescView.setVisibility(View.VISIBLE);
                }else{
                    resultDescView.setVisibility(View.INVISIBLE);}
                detectionLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResetUIState(){
        LogUtil.i(TAG,"onResetUIState");
        //恢复初始状态
        setStartButtonTesting(false);
        subTitleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.m1_fit_level_main);
        setWearState(false,false,false);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i(TAG,"onViewStateRestored savedInstanceState = "+savedInstanceState);
        // Reads the keys written by onSaveInstanceState. A restored detection page restarts the
        // test only if one was running, and a restored result page re-applies both saved results
        // to the texts.
        if(savedInstanceState!=null){
            viewIndex=savedInstanceState.getInt("view_index");
            showPage(viewIndex);
            if(viewIndex==1){ //在测试页面
                boolean isTest=savedInstanceState.getBoolean("test_state");
                if(isTest){ //需要重启测试
                    startTest();}
            }else if(viewIndex==2){ //在结果页面
                leftFitGood=savedInstanceState.getBoolean("left_state");
                rightFitGood=savedInstanceState.getBoolean("right_state");
                setLeftResult(leftFitGood);
                setRightResult(rightFitGood);}
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState){
        LogUtil.i(TAG,"onSaveInstanceState outState = "+outState);
        super.onSaveInstanceState(outState);
        outState.putInt("view_index",viewIndex);
        // test_state is written only while a test is running, so reading it with the default false
        // means no restart.
        if(viewIndex==1&&isTesting()){ //在测试页面
            outState.putBoolean("test_state",true);}
        if(viewIndex==2){ //在结果页面
            outState.putBoolean("left_state",leftFitGood);
            outState.putBoolean("right_state",rightFitGood);
            LogUtil.i(TAG,"onSaveInstanceState outState = "+outState);}
    }

    @Override
    public void onEarplugFitCheckResultReportSuccess(EarplugFitResult fitDetectResult){
        LogUtil.i(TAG,"onEarplugFitCheckResultReportSuccess fitDetectResult = "+fitDetectResult.getResult());
        // The result may arrive on another thread, so applying it is posted to the handler.
        handler.post(()->applyFitCheckResult(fitDetectResult));}

    private void applyFitCheckResult(EarplugFitResult fitDetectResult){
        // Each report carries one ear: 0 and 1 mean left good and left not good, 2 and 3 mean
        // right good and right not good. Other codes are ignored.
        switch(fitDetectResult.getResult()){
            case 0:
                setLeftResult(true);
                break;
            case 1:
                setLeftResult(false);
                break;
            case 2:
                setRightResult(true);
                break;
            case 3:
                setRightResult(false);
                break;
            default:
                break;}
    }

    public boolean isTesting() {
        return testRunning;
    }

    @Override
    public void setTesting(boolean testing){
        testRunning=testing;}

    @Override
    public void setWearState(boolean leftIsWear,boolean rightIsWear,boolean showToast){
        LogUtil.i(TAG,"setWearState leftIsWear = "+leftIsWear+",rightIsWear = "+rightIsWear+",showToast = "+showToast);
        // wearOk needs both ears. While no test is running, start is fully opaque only when both
        // ears are worn and the presenter is idle. It stays enabled whenever the presenter is
        // idle, so a dimmed button can still be tapped to re-query wear.
        wearOk=leftIsWear&&rightIsWear;
        if(!isTesting()){
            startButton.setAlpha(wearOk&&!((MermaidFitLevelContract.IPresenter) getPresenter()).isBusy()?1.0f:0.38f);
            startButton.setEnabled(!((MermaidFitLevelContract.IPresenter) getPresenter()).isBusy());}
        leftDetectPic.setAlpha(leftIsWear?1.0f:0.38f);
        rightDetectPic.setAlpha(rightIsWear?1.0f:0.38f);
        leftEarImage.setAlpha(leftIsWear?1.0f:0.38f);
        rightEarImage.setAlpha(rightIsWear?1.0f:0.38f);
        // The hint toast appears only when requested and at least one ear is not worn.
        if(showToast&&(!leftIsWear||!rightIsWear)){
            ToastUtil.showToast(R.string.m1_fit_level_tip);}
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * start test.
     */
    public void startTest(){
        // Without the detection audio resource for the current product, the test is not started
        // and the UI stays unchanged.
        if(!ResourceManager.getInstance().hasResource(DeviceInfoManager.getInstance().getProductId())){
            LogUtil.i(TAG,"检测音频资源不存在");
        }else{
            subTitleView.setVisibility(View.INVISIBLE);
            titleView.setText(R.string.m1_fit_level_tip_title);
            setStartButtonTesting(true);
            ((MermaidFitLevelContract.IPresenter) getPresenter()).startDetection();
        }
    }

    private void setStartButtonTesting(boolean isTest){
        startButton.setBtnText(getString(isTest?R.string.m1_fit_level_testing_btn:R.string.m1_fit_level_start_btn));
        // While testing, the button is dimmed, not clickable and shows its progress bar. All of
        // this is reversed by onResetUIState.
        startButton.setAlpha(isTest?0.38f:1.0f);
        startButton.setClickable(!isTest);
        startButton.setProgressBarVisibility(isTest);}
}

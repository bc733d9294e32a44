/*
 * Runs a fixed number of test items as a small state machine driven by setStateAndRun. onCreate
 * asks the subclass for the item count: 0 ends the activity at once, anything else enters
 * STATE_INIT. The first onResume posts a delayed message that moves to STATE_START_TEST. The
 * subclass reports each outcome by calling setStateAndRun with a finish, success or failure state.
 * Each of these runs the stop and cleanup hooks, writes a result code into the activity's own
 * intent, and either starts the next item or finishes, with remainingItems counting items down.
 */
package com.huawei.diagnosis.ability.audiolib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.huawei.diagnosis.device.WindowStyleUtils;
import com.huawei.diagnosis.util.TaskCallbackManager;

import java.lang.ref.WeakReference;

/**
 * 音频检测基类。提供常用方法，省去重复代码。
 */
public abstract class CombineBaseActivity extends FragmentActivity {
    /**
     * Message code and delay in milliseconds for the automatic start after the first onResume.
     */
    private static final int MSG_AUTO_JUMP = 0;
    private static final int AUTO_JUMP_DELAY = 200;
    /**
     * State codes dispatched in dispatchState. Result codes written: -2 gives 3, -1 gives -1, 2
     * gives 2, 3 gives 3, and 7 and 10 both give 4.
     */
    private static final int STATE_NO_PARAMETER = -2;
    private static final int STATE_BACK_TO_DESKTOP = -1;
    private static final int STATE_INIT = 0;
    private static final int STATE_START_TEST = 1;
    private static final int STATE_FINISH_SINGLE_ITEM = 2;
    private static final int STATE_PREPARE_TEST = 3;
    private static final int STATE_SUCCESS = 7;
    private static final int STATE_FAILED = 10;
    private static final String KEY_PLUGIN_NAME = "DETECTION_NAME";
    private static final String MODULE_NAME = "CombineBaseActivity";
    /**
     * Counts items still to run; set to totalItems in onCreate and again on STATE_INIT, and
     * decremented by every hasNextItem call.
     */
    protected int remainingItems;
    protected String detectionName = "";
    /**
     * 检测项的描述
     */
    protected String detectionDescription = "";
    /**
     * 总的检测项数目
     */
    protected int totalItems = -1;

    /**
     * Set to this in onCreate; null before that.
     */
    protected Context context;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    protected Handler handler = new Handler();

    private ActivityHandler activityHandler;

    /**
     * 需要重新定义View，并在此处初始化。在onCreate()中被调用
     */
    protected abstract void initView();

    /**
     * 是否为首次onResume
     */
    protected boolean firstResume = true;

    /**
     * 返回当前检测项的标题资源ID
     *
     * @return int 资源ID
     */
    @StringRes
    protected abstract int getTitleRes();

    /**
     * 返回使用此类的测试项数目。子类重写
     *
     * @return 测试项数目
     */
    protected abstract int getTestItemCount();

    /**
     * 开始测试
     */
    protected abstract void onStartTest();

    /**
     * 停止测试
     */
    protected abstract void onStopTest();

    /**
     * 进入初始状态时调用
     */
    protected void onStartFlow() {
    }

    /**
     * 该方法会优先于onStartTest()调用
     */
    protected void onPrepare() {
    }

    /**
     * onCreate()结束时调用
     */
    protected abstract void onTestReady();

    /**
     * 测试项失败结束时，在onCleanup()前调用
     */
    protected void onResultReady() {
    }

    /**
     * 释放测试项占用的资源。
     */
    protected abstract void onCleanup();

    /**
     * 测试项成功结束时，在onStopTest()前调用
     */
    protected void onReset() {
    }

    /**
     * 判断是否能跳转到下一项
     *
     * @return 若为true，则可继续进行下一个测试项；否则不能。
     */
    protected boolean shouldAdvanceOnStart() {
        return true;
    }

    /**
     * 每个测试项结束时调用；返回false且仍有剩余测试项时，直接重新开始测试，默认true
     *
     * @return 结果
     */
    protected boolean shouldRepeat() {
        return true;
    }

    /**
     * 当前状态
     */
    protected int state;

    /**
     * Pre-decrements, so every call uses up one item even when it is only evaluated inside a
     * condition. With remainingItems 2 it leaves 1 and returns false.
     */
    private boolean hasNextItem() {
        Log.i(MODULE_NAME, "current item count is " + remainingItems);
        return --remainingItems > 0;
    }

    /**
     * STATE_START_TEST: onPrepare always runs before onStartTest.
     */
    private void handleStateVolume() {
        onPrepare();
        onStartTest();
    }

    /**
     * STATE_FINISH_SINGLE_ITEM: onReset comes before onStopTest, and the result code is 2.
     */
    private void handleStateTwo() {
        onReset();
        onStopTest();
        onCleanup();
        setItemResult(2);
        advanceToNextItem();
    }

    /**
     * STATE_PREPARE_TEST: onResultReady sits between stop and cleanup, and the result code is 3.
     */
    private void handleStateThree() {
        onStopTest();
        onResultReady();
        onCleanup();
        setItemResult(3);
        advanceToNextItem();
    }

    /**
     * STATE_SUCCESS ends the activity whatever items remain.
     */
    private void handleStateSeven() {
        onStopTest();
        onCleanup();
        setItemResult(4);
        finish();
    }

    /**
     * With items left, the next one starts at once only if shouldAdvanceOnStart allows it;
     * otherwise the subclass must call setStateAndRun itself. With remainingItems 3, the first
     * call leaves 2 and continues, and the next leaves 1 and finishes.
     */
    private void advanceToNextItem() {
        if (hasNextItem()) {
            Log.i(MODULE_NAME, "has next test item ");
            if (shouldAdvanceOnStart()) {
                setStateAndRun(STATE_START_TEST);
            }
            return;
        }
        Log.i(MODULE_NAME, "test item finish");
        finish();
    }

    private void handleStateTen() {
        onStopTest();
        onCleanup();
        setItemResult(4);
        finish();
    }

    /**
     * Unlike success and failure, this does not call finish itself; only setItemResult finishes,
     * when remainingItems is at most 1.
     */
    private void handleStateMinusOne() {
        onStopTest();
        onCleanup();
        setItemResult(-1);
    }

    /**
     * detectionName becomes null if the extra is missing.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        detectionName = intent.getStringExtra(KEY_PLUGIN_NAME);
    }

    private void handleStateMinusTwo() {
        onStopTest();
        onCleanup();
        setItemResult(3);
    }

    private void resetState() {
        onStartFlow();
    }

    /**
     * state is stored before dispatch, so handlers that call setStateAndRun again nest inside the
     * current dispatch.
     */
    protected void setStateAndRun(int newState) {
        state = newState;
        dispatchState();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 设置当前项的检测结果，封装一层。
     *
     * @param itemResult 检测结果
     */
    protected void setItemResult(int itemResult) {
        // The code goes into this activity's own intent under "result", not through setResult. The
        // activity also finishes here once remainingItems is at most 1, before any caller moves on
        // to the next item.
        Intent intent = getIntent();
        if (intent == null) {
            Log.e(MODULE_NAME, "intent is null");
            return;
        }
        intent.putExtra("result", itemResult);
        if (remainingItems <= 1) {
            finish();
            return;
        }
    }

    /**
     * 根据当前状态state，执行对应的重写方法。
     */
    protected void dispatchState() {
        // For states 2 and 3, the default shouldRepeat of true always ends the item normally. If a
        // subclass returns false and an item remains, one item is used up and the test restarts
        // without the stop, cleanup or result steps.
        Log.i(MODULE_NAME, "current state is " + state);
        switch (state) {
            case STATE_NO_PARAMETER:
                handleStateMinusTwo();
                break;
            case STATE_BACK_TO_DESKTOP:
                handleStateMinusOne();
                break;
            case STATE_INIT:
                // Restores the counter, so re-entering STATE_INIT restarts the item count.
                remainingItems = totalItems;
                resetState();
                break;
            case STATE_START_TEST:
                handleStateVolume();
                break;
            case STATE_FINISH_SINGLE_ITEM:
                if (shouldRepeat() || !hasNextItem()) {
                    handleStateTwo();
                    break;
                }
                setStateAndRun(STATE_START_TEST);
                break;
            case STATE_PREPARE_TEST:
                if (shouldRepeat() || !hasNextItem()) {
                    handleStateThree();
                    break;
                }
                setStateAndRun(STATE_START_TEST);
                break;
            case STATE_SUCCESS:
                handleStateSeven();
                break;
            case STATE_FAILED:
                handleStateTen();
                break;
            default:
                Log.i(MODULE_NAME, "unrecognized state : " + state);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: intent extras are read before initView, and the handler exists before the
        // count is checked and states are run.
        super.onCreate(savedInstanceState);
        context = this;
        WindowStyleUtils.setNavigationBarStyle(this);
        WindowStyleUtils.setStatusBarStyle(this);
        readIntentExtras();
        initView();
        setupViews();
        activityHandler = new ActivityHandler(this);
        totalItems = getTestItemCount();
        // Only 0 is treated as a failure; any other count, even a negative one, goes on to
        // STATE_INIT.
        if (totalItems == 0) {
            Log.i(MODULE_NAME, "init test parameter fail");
            // Return here so STATE_INIT and onTestReady do not run after finish().
            setStateAndRun(STATE_BACK_TO_DESKTOP);
            finish();
            return;
        }
        remainingItems = totalItems;
        // onTestReady runs only after STATE_INIT has been dispatched.
        setStateAndRun(STATE_INIT);
        onTestReady();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button cancels the pending callback for detectionName and finishes without
        // writing a result.
        if (item.getItemId() == android.R.id.home) {
            TaskCallbackManager.getInstance().cancelCallback(detectionName);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume posts the auto-start, so coming back to the activity does not
        // restart a test.
        if (firstResume) {
            activityHandler.sendEmptyMessageDelayed(MSG_AUTO_JUMP, AUTO_JUMP_DELAY);
            firstResume = false;
        }
    }

    protected void setupViews() {
    }

    /**
     * Weak reference plus the finishing and destroyed checks keep a late message from starting a
     * test on a closed activity; it uses the looper of the thread that creates it in onCreate.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<CombineBaseActivity> activityRef;

        ActivityHandler(CombineBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CombineBaseActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_AUTO_JUMP && activity.shouldAdvanceOnStart()) {
                activity.setStateAndRun(STATE_START_TEST);
            }
            super.handleMessage(msg);
        }
    }
}

/*
 * Runs a single audio detection item: it builds the shared page with its toolbar, bottom button
 * area, progress indicator and result texts, and leaves the item's views, setup and result
 * handling to subclasses through abstract hooks. initView finds the views, fills two button groups
 * and wires every button to onClick, which turns clicks into state changes through setStateAndRun
 * and the inherited state field. The forwardMap and reverseMap tables, filled by subclasses
 * through putIdMapping, turn button numbers into selectedIndex values. Lifecycle callbacks from
 * the parent class start and stop the waiting animation and show the detecting, success and
 * failure layouts.
 */
package com.huawei.diagnosis.ability.audiolib.activity;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.ability.audiolib.view.CircleVolumeView;
import com.huawei.diagnosis.ability.commonlib.view.TextScrollView;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.diagnosis.device3.DeviceModeUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Common style base activity
 *
 */
public abstract class CommonStyleBaseActivity extends CombineBaseActivity implements View.OnClickListener {
    private static final String TAG = "CommonStyleBaseActivity";

    protected ScrollView bottomScrollView;

    protected LinearLayout bottomLayout;

    protected HwProgressIndicator progressIndicator;

    protected HwColumnRelativeLayout moreItemLayout;

    protected HwColumnLinearLayout bottomColumn;

    protected HwColumnLinearLayout bottomTextColumn;

    protected RelativeLayout circleFrame;

    protected FrameLayout topBanner;

    protected TextView mainTitleView;

    protected TextView subTitleView;

    protected CircleVolumeView volumeView;

    protected HwButton twoButton9;

    protected ImageView indicateImage;

    protected TextView titleText;

    protected TextView resultText;

    protected TextView adviceText;

    protected TextView adviceTitle;

    protected TextView noticeText;

    protected TextView noticeFailText;

    protected LinearLayout layoutOne;

    protected LinearLayout layoutTwo;

    protected RelativeLayout harmonyResultLayout;

    protected TextView touchNoticeText;

    /**
     * Keyed by button number (1 to 11 in onClick and handleTwoButtonClick) and holding the id that
     * a click on that button stores in selectedIndex; it is created in initView, so it is null
     * before then.
     */
    protected SparseArray<Integer> forwardMap;

    /**
     * Maps an id stored through putIdMapping to its base id; it is created in initView next to
     * forwardMap.
     */
    protected SparseArray<Integer> reverseMap;

    protected HwButton fourButton1;

    protected HwButton fourButton2;

    protected HwButton fourButton3;

    protected HwButton fourButton4;

    protected HwButton fourButton5;

    protected HwButton twoButton6;

    protected HwButton twoButton7;

    protected HwButton twoButton8;

    protected HwButton twoButton10;

    protected HwButton twoButton11;

    /**
     * -1 means no choice yet; a button whose number has no forwardMap entry also sets it back to
     * -1.
     */
    protected int selectedIndex = -1;

    protected boolean isFolded = false;

    /**
     * Holds the five fourButton views so that they can be given equal widths as one group.
     */
    private List<HwButton> buttonGroupOne;

    /**
     * Holds twoButton6 to twoButton11 so that they can be given equal widths as one group.
     */
    private List<HwButton> buttonGroupTwo;

    private void initViews() {
        final GridView moreItemFrame;

        bottomScrollView = findViewById(R.id.dt_mmmi_bottom_scrollview);
        bottomLayout = findViewById(R.id.dt_mmi_bottom_layout);
        // Called here, just after bottomScrollView and bottomLayout are found, because it adds the
        // inflated bottom view to one of those two containers.
        initBottomView();
        progressIndicator = findViewById(R.id.progress_indicator);
        moreItemLayout = findViewById(R.id.circle_more_item_layout);
        moreItemFrame = findViewById(R.id.circle_more_item_frame);
        HwColumnLinearLayout bottomColumnLayout = findViewById(R.id.bottom_column_layout);
        bottomTextColumn = findViewById(R.id.bottom_textview_column_layout);
        bottomColumn = findViewById(R.id.bottom_layout);
        TextScrollView scrollView = findViewById(R.id.scrollTextView);
        circleFrame = findViewById(R.id.circle_frame);
        topBanner = findViewById(R.id.top_banner);
        mainTitleView = findViewById(R.id.banner_main_title);
        subTitleView = findViewById(R.id.banner_sub_title);
        volumeView = findViewById(R.id.progress_bar);
        touchNoticeText = findViewById(R.id.tv_touch_notice);
        RelativeLayout topImage = findViewById(R.id.top_image);
        indicateImage = findViewById(R.id.indicate_image);
        titleText = findViewById(R.id.title_text);
        resultText = findViewById(R.id.result_text);
        adviceText = findViewById(R.id.advice_text);
        adviceTitle = findViewById(R.id.advice_title);
        noticeText = findViewById(R.id.notice_text);
        noticeFailText = findViewById(R.id.notice_text_fail);
        fourButton1 = findViewById(R.id.fourbt_button1);
        fourButton2 = findViewById(R.id.fourbt_button2);
        fourButton3 = findViewById(R.id.fourbt_button3);
        fourButton4 = findViewById(R.id.fourbt_button4);
        fourButton5 = findViewById(R.id.fourbt_button5);
        twoButton6 = findViewById(R.id.twobt_button6);
        twoButton7 = findViewById(R.id.twobt_button7);
        twoButton8 = findViewById(R.id.twobt_button8);
        twoButton9 = findViewById(R.id.twobt_button9);
        twoButton10 = findViewById(R.id.twobt_button10);
        twoButton11 = findViewById(R.id.twobt_button11);
        layoutOne = findViewById(R.id.relative1);
        layoutTwo = findViewById(R.id.relative2);
        LinearLayout bottomLayout2 = findViewById(R.id.bottom_layout);
        LinearLayout detectResult = findViewById(R.id.ll_detect_result);
        harmonyResultLayout = findViewById(R.id.rl_common_detect_result_harmony);
        ImageView resultImage = findViewById(R.id.iv_common_detect_result_harmony);
        TextView resultTextHarmony = findViewById(R.id.tv_common_detect_result_harmony);
    }

    /**
     * Resizes the top frame through ViewHelper.applyDialogSize; this runs again on configuration
     * changes and window focus changes so the frame follows the current screen size.
     */
    private void refreshTopFrame() {
        ViewHelper.applyDialogSize(findViewById(R.id.rl_top_frame));
    }

    /**
     * Treats resId as a code or a string resource: 0 hides the view and frees its space, 1 hides
     * it but keeps its space, and any other value is set as the text and shown. For example,
     * updateTwoButtons(R.string.x, 0, 1, 0) shows button 6, removes buttons 7 and 9 and leaves a
     * blank slot for button 8.
     */
    private void updateTextView(final TextView button, final int resId) {
        if (resId == 0) {
            button.setVisibility(View.GONE);
        } else if (resId == 1) {
            button.setVisibility(View.INVISIBLE);
        } else {
            button.setText(resId);
            button.setVisibility(View.VISIBLE);
        }
    }

    protected void updateAllTwoButtons(final int button6Text, final int button7Text, final int button8Text,
                                     final int button9Text, final int button10Text) {
        // updateTwoButtons always hides button 10, so button 10 has to be set after it, or its
        // text would be lost.
        updateTwoButtons(button6Text, button7Text, button8Text, button9Text);
        updateTextView(twoButton10, button10Text);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }

    /**
     * Routes clicks on the progress indicator and on all eleven buttons to onClick. The button
     * groups must be filled before this runs, because it sizes them.
     */
    private void bindClickListeners() {
        progressIndicator.setOnClickListener(this);
        // for four buttons bind OnClick
        fourButton1.setOnClickListener(this);
        fourButton2.setOnClickListener(this);
        fourButton3.setOnClickListener(this);
        fourButton4.setOnClickListener(this);
        fourButton5.setOnClickListener(this);
        // for two buttons bind OnClick
        twoButton6.setOnClickListener(this);
        twoButton7.setOnClickListener(this);
        twoButton8.setOnClickListener(this);
        twoButton9.setOnClickListener(this);
        twoButton10.setOnClickListener(this);
        twoButton11.setOnClickListener(this);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupOne);
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }

    private void startMoreService() {
        Intent intent = buildMoreServiceIntent();
        // If no installed activity answers the intent, nothing happens and no message is logged.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "can not get more service activity");
            }
        }
    }

    /**
     * Puts the bottom button view in the scrolling container when the screen is folded on a
     * foldable device, when a large font is set or when the device is a tablet; otherwise it goes
     * in the fixed layout. The choice uses isFolded as it stands when initView runs.
     */
    private void initBottomView() {
        final View bottomView = LayoutInflater.from(this).inflate(
            R.layout.audio_bottom_view_layout, null, false);
        if ((isFolded && HwFoldScreenManagerEx.isFoldable()) || ViewHelper.isLargeFont(context)
            || DeviceModeUtils.isTablet()) {
            bottomScrollView.addView(bottomView);
            bottomScrollView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.addView(bottomView);
            bottomScrollView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            // In the fixed layout the inflated column is stretched to the full height of its
            // parent; the layout must contain bottom_column_layout, or the next line fails with a
            // null reference.
            ViewGroup bottomColumnLayout = bottomLayout.findViewById(R.id.bottom_column_layout);
            ViewGroup.LayoutParams layoutParams = bottomColumnLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            bottomColumnLayout.setLayoutParams(layoutParams);
        }
    }

    private void openRepairPage() {
        // need to open repair page
        int initialCapacity = 100;
        StringBuilder stringBuilder = new StringBuilder(initialCapacity);
        stringBuilder.append("hwphoneservice://dispatchapp/repair?checkitem=").append(detectionDescription);
        String xmlPath = "count_fault";
        SharedPreferences preferences = getSharedPreferences(xmlPath, Context.MODE_PRIVATE);
        String checkId = preferences.getString("transaction_id", "");
        stringBuilder.append("&checkId=").append(checkId);
        String url;
        url = stringBuilder.toString();
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "startActivity error");
        }
    }

    /**
     * Builds an intent for the phone service app's MORE_SERVICE action, limited to that package so
     * that only that app can answer it.
     */
    public static Intent buildMoreServiceIntent() {
        Intent intent = new Intent();
        intent.setAction("com.huawei.phoneservice.MORE_SERVICE");
        intent.setPackage("com.huawei.phoneservice");
        return intent;
    }

    /**
     * Handles the two-button row and returns false for any other id, and also when button 6 or 7
     * is pressed while a detection is running, because a failed canStartDetect check falls through
     * to the last branch. Button 6 sets state 2, button 7 sets state 3, button 8 sets 0, button 10
     * sets 1 and button 11 sets -1.
     */
    private boolean handleTwoButtonClick(final int viewId) {
        boolean retVal = true;
        if (viewId == R.id.twobt_button6 && canStartDetect()) {
            // start detect
            selectedIndex = forwardMap.get(6, -1);
            setStateAndRun(2);
        } else if (viewId == R.id.twobt_button7 && canStartDetect()) {
            // start detect
            selectedIndex = forwardMap.get(7, -1);
            setStateAndRun(3);
        } else if (viewId == R.id.twobt_button8) {
            setStateAndRun(0);
        } else if (viewId == R.id.twobt_button9) {
            // Button 9 opens the repair page when the languageConfig preference detectClass has a
            // value, and the more-service page when it is empty.
            SharedPreferences preferences = getSharedPreferences("languageConfig", Context.MODE_PRIVATE);
            retVal = true;
            if (preferences == null) {
                Log.e(TAG, "preferences is null");
            } else {
                String value = preferences.getString("detectClass", "");
                if (TextUtils.isEmpty(value)) {
                    startMoreService();
                } else {
                    openRepairPage();
                }
            }
        } else if (viewId == R.id.twobt_button10) {
            setStateAndRun(1);
        } else if (viewId == R.id.twobt_button11) {
            setStateAndRun(-1);
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Setup the id map
     *
     * @param index index
     * @param id id
     * @param baseId reverse id
     */
    protected void putIdMapping(final int index, final int id, final int baseId) {
        forwardMap.put(index, id);
        reverseMap.put(id, baseId);
    }

    @Override
    protected void onPrepare() {
        resetResultViews();
        startWaitingAnimation();
        onResetDetect();
    }

    @Override
    protected void onStartFlow() {
        showDetectingLayout();
        onDetecting();
        stopWaitingAnimation();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.audio_common_layout);
        initViews();
        initToolbar();
        final int listSize = 10;
        buttonGroupOne = new ArrayList<>(listSize);
        buttonGroupTwo = new ArrayList<>(listSize);
        buttonGroupOne.add(fourButton1);
        buttonGroupOne.add(fourButton2);
        buttonGroupOne.add(fourButton3);
        buttonGroupOne.add(fourButton4);
        buttonGroupOne.add(fourButton5);
        buttonGroupTwo.add(twoButton6);
        buttonGroupTwo.add(twoButton7);
        buttonGroupTwo.add(twoButton8);
        buttonGroupTwo.add(twoButton9);
        buttonGroupTwo.add(twoButton10);
        buttonGroupTwo.add(twoButton11);
        bindClickListeners();
        forwardMap = new SparseArray<>(listSize);
        reverseMap = new SparseArray<>(listSize);
        initSpecificViews();
    }

    /**
     * In plugin mode the HwToolbar becomes the action bar with an up arrow and the page title.
     * Otherwise a separate toolbar shows the title and its back area calls exitPage, the same as
     * the back key.
     */
    private void initToolbar() {
        HwToolbar toolbar = findViewById(R.id.hw_toolbar);
        View hwToolbarAar = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            toolbar.setVisibility(View.VISIBLE);
            hwToolbarAar.setVisibility(View.GONE);
            if (toolbar != null) {
                setActionBar(toolbar);
                ActionBarEx.setStartIcon(getActionBar(), toolbar, false, null, null);
                ActionBarEx.setEndIcon(getActionBar(), toolbar, false, null, null);
                ActionBar actionBar = getActionBar();
                // Returning here leaves tv_title without the page title.
                if (actionBar == null) {
                    Log.e(TAG, "mActionBar is null");
                    return;
                }
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getTitleRes());
                TextView title = findViewById(R.id.tv_title);
                title.setText(getTitleRes());
            }
        } else {
            toolbar.setVisibility(View.GONE);
            hwToolbarAar.setVisibility(View.VISIBLE);
            int titleId = getTitleRes();
            TextView titleTextAar = findViewById(R.id.tv_title_aar);
            titleTextAar.setText(titleId);
            findViewById(R.id.fl_back).setOnClickListener((v) -> exitPage());
        }
    }

    /**
     * Init specific views
     */
    protected abstract void initSpecificViews();

    /**
     * Reset detection
     */
    protected abstract void onResetDetect();

    /**
     * Called after the detecting layout is shown
     */
    protected abstract void onDetecting();

    @Override
    protected void onStop() {
        super.onStop();
        // Turns the waiting animation off while the page is not visible.
        stopWaitingAnimation();
    }

    @Override
    protected int getTestItemCount() {
        // The page runs a single detection item.
        return 1;
    }

    /**
     * Cancel the pending callback and close the page
     */
    protected void exitPage() {
        // The pending callback for this detection is cancelled before the page closes.
        TaskCallbackManager.getInstance().cancelCallback(detectionName);
        finish();
    }

    /**
     * Returns the result area to its first state: only the title stays visible, and button 11 is
     * hidden.
     */
    private void resetResultViews() {
        adviceText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        noticeText.setVisibility(View.GONE);
        adviceTitle.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        touchNoticeText.setVisibility(View.GONE);
        noticeFailText.setVisibility(View.GONE);
        twoButton11.setVisibility(View.GONE);
    }

    /**
     * Show button 11 and update buttons 10 and 11
     *
     * @param button10Text button 10 text
     * @param button11Text button 11 text
     */
    protected void updateButton11(final int button10Text, final int button11Text) {
        // Passing zeros to updateAllTwoButtons hides buttons 6 to 9 and sets button 10. If
        // button11Text is 0, updateTextView hides button 11 again, even though this line showed
        // it.
        twoButton11.setVisibility(View.VISIBLE);
        updateAllTwoButtons(0, 0, 0, 0, button10Text);
        updateTextView(twoButton11, button11Text);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }

    protected void setIndicatorImage(@DrawableRes final int resId) {
        indicateImage.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Called when the success view is shown
     */
    protected abstract void onDetectSucceeded();

    /**
     * Called when the fail view is shown
     */
    protected abstract void onDetectFailed();

    @Override
    public void onClick(final View view) {
        // Button numbers used as forwardMap keys, matching fourButton1 to fourButton5.
        final int selectedIndex1 = 1;
        final int selectedIndex2 = 2;
        final int selectedIndex3 = 3;
        final int selectedIndex4 = 4;
        final int selectedIndex5 = 5;
        final int id = view.getId();
        Log.i(TAG, "mState = " + state);
        // Tapping the indicator starts a detection only from state 0, by moving to state 1; in any
        // other state it is only logged.
        if (id == R.id.progress_indicator || (id == R.id.circle_frame)) {
            if (state == 0) {
                setStateAndRun(1);
            } else {
                Log.i(TAG, "detect is not state ready");
            }
        } else if (id == R.id.fourbt_button1 && canStartDetect()) {
            this.selectedIndex = this.forwardMap.get(selectedIndex1, -1);
            setStateAndRun(2);
        } else if (id == R.id.fourbt_button2 && canStartDetect()) {
            this.selectedIndex = this.forwardMap.get(selectedIndex2, -1);
            setStateAndRun(3);
        } else if (id == R.id.fourbt_button3 && canStartDetect()) {
            selectedIndex = forwardMap.get(selectedIndex3, -1);
            setStateAndRun(3);
        } else if (id == R.id.fourbt_button4 && canStartDetect()) {
            selectedIndex = forwardMap.get(selectedIndex4, -1);
            setStateAndRun(3);
        } else if (id == R.id.fourbt_button5 && canStartDetect()) {
            selectedIndex = forwardMap.get(selectedIndex5, -1);
            setStateAndRun(3);
        } else if (handleTwoButtonClick(id)) {
            Log.i(TAG, "two bt clicked");
        } else {
            Log.i(TAG, "mState : " + state);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // After a rotation or a size change, the dialog frame, the layout widths and the button
        // widths are worked out again for the new metrics.
        super.onConfigurationChanged(newConfig);
        refreshTopFrame();
        ViewHelper.applyWidthOnLayout(findViewById(R.id.bottom_layout), buttonGroupOne, buttonGroupTwo);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupOne);
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onReset() {
        Log.i(TAG, "change to success view");
        stopWaitingAnimation();
        onDetectSucceeded();
    }

    @Override
    protected void onResultReady() {
        Log.i(TAG, "change to fail view");
        stopWaitingAnimation();
        onDetectFailed();
    }

    /**
     * Hides noticeText so that the newly shown text takes its place.
     */
    protected void setTextAndShow(final TextView textView, final String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        noticeText.setVisibility(View.GONE);
    }

    protected void updateFourButtons(final int button1Text, final int button2Text,
                                     final int button3Text, final int button4Text,
                                     final int button5Text) {
        updateTextView(fourButton1, button1Text);
        updateTextView(fourButton2, button2Text);
        updateTextView(fourButton3, button3Text);
        updateTextView(fourButton4, button4Text);
        updateTextView(fourButton5, button5Text);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupOne);
    }

    /**
     * Status 0 hides both layouts, 1 shows only layoutTwo, 2 shows only layoutOne, and any other
     * value leaves both as they are.
     */
    protected void updateLayoutVisibility(final int status) {
        final int divideManualDetect = 2;
        switch (status) {
            case 0:
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.GONE);
                break;
            case 1:
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.VISIBLE);
                break;
            case divideManualDetect:
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    protected void setTitleText(final String title) {
        titleText.setText(title);
    }

    /**
     * Shows the indicator, image, title, notice and touch notice, and hides the harmony result,
     * the advice, the result text, the failure notice and button 11.
     */
    protected void showDetectingLayout() {
        progressIndicator.setVisibility(View.VISIBLE);
        indicateImage.setVisibility(View.VISIBLE);
        harmonyResultLayout.setVisibility(View.GONE);
        adviceText.setVisibility(View.GONE);
        adviceTitle.setVisibility(View.GONE);
        noticeText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.GONE);
        noticeFailText.setVisibility(View.GONE);
        twoButton11.setVisibility(View.GONE);
        touchNoticeText.setVisibility(View.VISIBLE);
    }

    protected void setNoticeText(final SpannableStringBuilder messageNotice) {
        noticeText.setText(messageNotice);
        // Without LinkMovementMethod, clickable spans in the message would not react to taps.
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void startWaitingAnimation() {
        progressIndicator.setWaitingAnimationEnabled(true);
    }

    protected void stopWaitingAnimation() {
        Log.i(TAG, "stopAnimation");
        progressIndicator.setWaitingAnimationEnabled(false);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        refreshTopFrame();
    }

    /**
     * States 2 and 3 are the ones the start buttons set, so a second detection cannot start while
     * one is running.
     */
    protected boolean canStartDetect() {
        return state != 2 && state
            != 3;
    }

    private void refreshButtonStyles() {
        // Display metrics are refreshed before the widths are set, so the widths come from the
        // current screen.
        ViewHelper.refreshDisplayMetrics(context);
        ViewHelper.setButtonWidthFromContext(fourButton1);
        ViewHelper.setButtonWidthFromContext(fourButton2);
        ViewHelper.setButtonWidthFromContext(fourButton3);
        ViewHelper.setButtonWidthFromContext(fourButton4);
        ViewHelper.setButtonWidthFromContext(fourButton5);
        ViewHelper.setButtonWidthFromContext(twoButton6);
        ViewHelper.setButtonWidthFromContext(twoButton7);
        ViewHelper.setButtonWidthFromContext(twoButton8);
        ViewHelper.setButtonWidthFromContext(twoButton9);
        ViewHelper.setButtonWidthFromContext(twoButton10);
        // The text column is sized with true and the button column with false.
        ViewHelper.setColumnWidthFor(bottomTextColumn, true);
        boolean mIsFoldableMode = false;
        ViewHelper.setColumnWidthFor(bottomColumn, mIsFoldableMode);
        ViewHelper.applyEqualWidth(buttonGroupOne);
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }

    /**
     * Update two buttons
     *
     * @param buttonText6 button text id
     * @param buttonText7 button text id
     * @param buttonText8 button text id
     * @param buttonText9 button text id
     */
    protected void updateTwoButtons(final int buttonText6, final int buttonText7,
                                    final int buttonText8, final int buttonText9) {
        // Button 10 is always hidden here; updateAllTwoButtons sets it again afterwards when it
        // needs to be shown.
        updateTextView(twoButton6, buttonText6);
        updateTextView(twoButton7, buttonText7);
        updateTextView(twoButton8, buttonText8);
        updateTextView(twoButton9, buttonText9);
        updateTextView(twoButton10, 0);
        refreshButtonStyles();
        ViewHelper.applyEqualWidth(buttonGroupTwo);
    }
}

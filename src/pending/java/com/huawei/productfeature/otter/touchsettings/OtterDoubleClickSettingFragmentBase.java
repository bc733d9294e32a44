/*
 * Lets the user choose what a double tap does, separately for the left and right sides. On resume
 * it asks the presenter for the current double-tap settings. On the UI thread it then rebuilds two
 * option groups from the device's list of operation ids and checks the current left and right
 * values. A tap on an unchecked option checks it at once, records the new and previous ids in
 * pendingLeftIndex and pendingRightIndex, and sends the choice to the presenter with -1 for the
 * other side. The presenter's result comes back through onRequestResult and is handed to
 * updateCheckedState on the UI thread.
 */
package com.huawei.productfeature.otter.touchsettings;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.commonutils.DeviceSelector;
import com.huawei.commonutils.DensityUtils;
import com.huawei.commonutils.DisplayUtils;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.productconnect.core.callback.Callback;
import com.huawei.productconnect.core.device.bean.settings.DoubleClickInfo;
import com.huawei.productfeature.R;
import com.huawei.uilib.anim.AnchorAnimations;
import com.huawei.uilib.widget.GroupLayoutFactory;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 轻点两下设置的页面
 *
 */
public class OtterDoubleClickSettingFragmentBase extends OtterTouchSettingsFragmentBase
    implements TouchSettingsModel.SelectionListener {
    private static final String TAG = "OtterDoubleClickSettingFragmentBase";

    /**
     * Holds the check id of the option just tapped, on either side. A value of -1 means no tap is
     * waiting for a result.
     */
    private int pendingLeftIndex = -1;

    /**
     * Holds the check id of the option that was checked before the tap, on either side.
     * updateCheckedState acts only when both this and pendingLeftIndex are non-negative.
     */
    private int pendingRightIndex = -1;

    private LinearLayout leftLayout;

    private LinearLayout rightLayout;

    /**
     * Rebuilt by showDoubleClickInfo each time settings load. Both groups stay null until the
     * first successful load, so updateCheckedState skips a side until then.
     */
    private GroupLayoutFactory leftGroup;

    private GroupLayoutFactory rightGroup;

    @Override
    protected int getLayoutResId() {
        return R.layout.otter_fragment_touchsettings_doubleclick;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Compact layouts hide the divider and give the right-side title a 36dp minimum height,
        // with 4dp top and 8dp bottom padding. Other layouts only set a 48dp minimum height.
        if (DisplayUtils.isCompactLayout()) {
            view.findViewById(R.id.base_divider).setVisibility(View.GONE);
            TextView rightTitleView = (TextView) view.findViewById(R.id.tv_right_title);
            rightTitleView.setMinHeight(DensityUtils.dpToPx(36.0F));
            rightTitleView.setPaddingRelative(0, DensityUtils.dpToPx(4.0F), 0, DensityUtils.dpToPx(8.0F));
        } else {
            view.findViewById(R.id.tv_right_title).setMinimumHeight(DensityUtils.dpToPx(48.0F));
        }

        leftLayout = (LinearLayout) view.findViewById(R.id.ll_double_click_left);
        rightLayout = (LinearLayout) view.findViewById(R.id.ll_double_click_right);

        // Deferred through postRunnable rather than run inline. refreshAnchor plays the animation
        // only if the image has loaded and imageAnim exists; otherwise it does nothing.
        postRunnable( () -> refreshAnchor() );
    }

    private void refreshAnchor() {
        if (isImageLoaded() && imageAnim != null) {
            showAnimLayout();
            AnchorAnimations.playDoubleClick(imageAnim
                .getAnchorViewBottom());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are queried on every resume, so the option groups are rebuilt each time the
        // page comes back to the foreground.
        loadDoubleClickSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
        if (imageAnim != null) {
            imageAnim.release();
        }
    }

    private void loadDoubleClickSettings() {
        TouchSettingsPresenter presenter = getTouchActivity();
        // Without a presenter the query is skipped, and the groups keep whatever they showed last.
        if (presenter == null) {
            return;
        }
        presenter.queryDoubleClick(new Callback<DoubleClickInfo>() {
            @Override
            public void onSuccess(final DoubleClickInfo doubleClickInfo) {
                Logger.info(TAG, "获取轻点两下操作： 左 = " + doubleClickInfo.getLeft());
                Logger.info(TAG, "获取轻点两下操作： 右 = " + doubleClickInfo.getRight());
                // The views are rebuilt through postRunnable rather than inside the callback
                // itself.
                postRunnable( () -> deliverInfo(doubleClickInfo) );
            }

            private void deliverInfo(DoubleClickInfo doubleClickInfo) {
                showDoubleClickInfo(doubleClickInfo);
            }

            @Override
            public void onFailure(int errorCode) {
                // On failure the groups are left untouched. Only a log line and a statistics event
                // naming the double-click button and menu are recorded.
                Logger.info(TAG, "获取轻点两下操作失败");
                HashMap<String, String> param = new HashMap<>(2);
                param.put("ButtonName", "DoubleClick");
                param.put("MenuName", " OtterTouchSettingsDoubleClick");
                StatisticsReporter.getInstance().report(907610006, param, DeviceSelector
                    .getInstance().getDeviceId());
            }
        });
    }

    // Restores the previous selection in the given side's group when the request was not applied
    private void updateCheckedState(int type) {
        // Both pending values must be set. A result that arrives with no tap waiting changes
        // nothing and leaves the pending values as they are.
        if (pendingLeftIndex < 0 || pendingRightIndex < 0) {
            return;
        }
        // Result 1 acts on the left group and result 3 on the right. In each, the just-tapped
        // option is unchecked and the previous one re-checked, with the stored check ids used
        // directly as child positions in the group. Any other result keeps the tap as shown and
        // only clears the pending values.
        switch (type) {
            case 1 :
                if (leftGroup != null) {
                    View leftView = leftGroup.getChildAt(pendingLeftIndex);
                    if (leftView instanceof MultiLayerTextView) {
                        ((MultiLayerTextView) leftView).setCheckedState(false);
                    }
                    leftView = leftGroup.getChildAt(pendingRightIndex);
                    if (leftView instanceof MultiLayerTextView) {
                        ((MultiLayerTextView) leftView).setCheckedState(true);
                    }
                }
                break;
            case 3 :
                if (rightGroup != null) {
                    View rightView = rightGroup.getChildAt(pendingLeftIndex);
                    if (rightView instanceof MultiLayerTextView) {
                        ((MultiLayerTextView) rightView).setCheckedState(false);
                    }
                    rightView = rightGroup.getChildAt(pendingRightIndex);
                    if (rightView instanceof MultiLayerTextView) {
                        ((MultiLayerTextView) rightView).setCheckedState(true);
                    }
                }
                break;
            default :
                break;
        }
        pendingLeftIndex = -1;
        pendingRightIndex = -1;
    }

    private void showDoubleClickInfo(DoubleClickInfo info) {
        byte[] array = info.getOperations();
        // A null or empty operation list leaves the groups and the pending values unchanged.
        if (array == null || array.length == 0) {
            Logger.debug(TAG, "双击事件列表为空");
            return;
        }
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            // Masking with 255 turns the signed byte into 0..255. For example, a stored byte of -1
            // becomes 255, which getFunctionName shows as no function.
            list.add(255 & array[i]);
        }
        Logger.debug(TAG, "handleDoubleClickInformation list = " + list);

        {
            // The left and right blocks build the same options from the same list. They differ
            // only in which stored value is checked (left or right) and which click handler is
            // attached.
            if (leftLayout != null) {
                leftLayout.removeAllViews();
                leftGroup = new GroupLayoutFactory(this.context, null);
                this.leftLayout.addView(leftGroup);
            }
            int index;
            for (final int id : list) {
                MultiLayerTextView textView = new MultiLayerTextView(this.context, 3);
                textView.setCheckId(id);
                String content = this.getFunctionName(id);
                textView.setPrimacyTextView(content);
                textView.setCheckedState(id == info.left);
                textView.setOnClickListener( (view) -> onLeftItemClick(view) );
                // indexOf returns the first match, so every option except the one at the last
                // position shows a divider. For the list [0, 1, 2] only id 2 has none; for [1, 2,
                // 1] the last entry still gets a divider, because indexOf returns 0.
                index = list.indexOf(id);
                textView.setShowDivider(index != list.size() - 1);
                textView.setGroupShowDivider(index != list.size() - 1);
                if (leftGroup != null) {
                    leftGroup.addView(textView);
                }
            }
        }
        {
            if (rightLayout != null) {
                rightLayout.removeAllViews();
                rightGroup = new GroupLayoutFactory(this.context, null);
                this.rightLayout.addView(rightGroup);
            }
            int index;
            for (final int id : list) {
                MultiLayerTextView textView = new MultiLayerTextView(this.context, 3);
                textView.setCheckId(id);
                String content = this.getFunctionName(id);
                textView.setPrimacyTextView(content);
                textView.setCheckedState(id == info.right);
                textView.setOnClickListener( (view) -> onRightItemClick(view) );
                index = list.indexOf(id);
                textView.setShowDivider(index != list.size() - 1);
                textView.setGroupShowDivider(index != list.size() - 1);
                if (rightGroup != null) {
                    rightGroup.addView(textView);
                }
            }
        }

    }

    private void onLeftItemClick(View view) {
        if (!(view instanceof MultiLayerTextView)) {
            return;
        }
        MultiLayerTextView checkText = (MultiLayerTextView) view;
        // Tapping the option that is already checked does nothing and sends no request.
        if (checkText.getCheckedState()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parentView = (ViewGroup) parent;
        int count = parentView.getChildCount();
        View child;
        MultiLayerTextView tv;
        // Every checked sibling is unchecked. If more than one was checked, pendingRightIndex
        // keeps the id of the last one found.
        for (int i = 0; i < count; i++) {
            child = parentView.getChildAt(i);
            if (child instanceof MultiLayerTextView) {
                tv = (MultiLayerTextView) child;
                if (tv.getCheckedState()) {
                    pendingRightIndex = tv.getCheckId();
                    tv.setCheckedState(false);
                }
            }
        }
        pendingLeftIndex = checkText.getCheckId();
        // The new option is shown as checked before any result arrives. updateCheckedState swaps
        // it back for result 1.
        checkText.setCheckedState(true);
        TouchSettingsPresenter presenter = getTouchActivity();
        // With no presenter, the view already shows the new choice and both pending ids stay set.
        if (presenter == null) {
            return;
        }
        // The chosen id goes in the first slot with -1 in the second; onRightItemClick does the
        // reverse.
        presenter.setTouchValue(checkText.getCheckId(), -1, this);
    }

    private void onRightItemClick(View view) {
        if (!(view instanceof MultiLayerTextView)) {
            return;
        }
        MultiLayerTextView checkText = (MultiLayerTextView) view;
        if (checkText.getCheckedState()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parentView = (ViewGroup) parent;
        int count = parentView.getChildCount();
        View child;
        MultiLayerTextView tv;
        for (int i = 0; i < count; i++) {
            child = parentView.getChildAt(i);
            if (child instanceof MultiLayerTextView) {
                tv = (MultiLayerTextView) child;
                if (tv.getCheckedState()) {
                    // Right-side taps write the same two fields as left-side taps. The result
                    // code, not the field, decides which group updateCheckedState touches.
                    pendingRightIndex = tv.getCheckId();
                    tv.setCheckedState(false);
                }
            }
        }
        pendingLeftIndex = checkText.getCheckId();
        checkText.setCheckedState(true);
        TouchSettingsPresenter presenter = getTouchActivity();
        if (presenter == null) {
            return;
        }
        presenter.setTouchValue(-1, checkText.getCheckId(), this);
    }

    /**
     * Maps an operation id from the device list to its label. Ids 0 to 9 each have their own text,
     * some from resources and some inline. 255, and any other value, gets the no-function label.
     */
    public String getFunctionName(int position) {
        switch (position) {
            case 0:
                return getResources().getString(R.string.roc_press_description2);
            case 1:
                return getResources().getString(R.string.fiji_touch_settings_play_pause);
            case 2:
                return getResources().getString(R.string.otter_touch_settings_next);
            case 3:
                return "主动降噪开、关";
            case 4:
                return "播放/下一首";
            case 5:
                return "主动降噪开、关、环境音";
            case 6:
                return "主动降噪开、环境音";
            case 7:
                return getResources().getString(R.string.otter_touch_settings_previous);
            case 8:
                return "播放/上一首";
            case 9:
                return "主动降噪关、环境音";
            case 255:
            default:
                return getResources().getString(R.string.fiji_touch_settings_no_function);
        }
    }

    /**
     * Left empty; the outcome of a selection arrives only through onRequestResult.
     */
    @Override
    public void onValueSet(final int upperType, final int downType) {
    }

    @Override
    public void onRequestResult(final int result) {
        // The result is handled through postRunnable, so updateCheckedState changes the views from
        // there rather than from inside the callback.
        postRunnable( () -> onSelectionChanged(result) );
    }

    private void onSelectionChanged(int result) {
        updateCheckedState(result);
    }

}

/*
 * Card view that inflates a switch layout and fills its title, primary and secondary text from the
 * JSON "cardData" string in its create bundle. Subclasses read and set the switch state, and a
 * single registered listener is told of each setSwitchCheck call. Click actions go to the switch's
 * hot zone through a delayed click helper.
 */
package com.huawei.audiocardpage.view.basecard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiocardpage.R;
import com.huawei.audiocardpage.bean.CardData;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.util.AudioCardUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class BaseSwitchListCard extends ConstraintLayout implements AudioCard {
    private static final String TAG = BaseSwitchListCard.class.getSimpleName();
    private HwTextView titleView;
    private MultiUsageTextView switchView;
    private View switchHotZone;
    /**
     * Called only from setSwitchCheck, not by taps on the switch itself.
     */
    private OnCheckedChangeListener checkedChangeListener;

    public BaseSwitchListCard(Context context) {
        this(context, null);
    }

    /**
     * Switch padding is zeroed, and the hot zone is read from the switch so setSwitchClicked can
     * attach to it.
     */
    public BaseSwitchListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.harmony_layout_switch, this);

        switchView = findViewById(R.id.sw_dual_connect);
        titleView = findViewById(R.id.switch_title);
        switchView.setPadding(0,0,0,0);
        switchHotZone = switchView.getSwitchViewHotZone();
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        // A null bundle or data that fails to parse leaves the card exactly as inflated.
        if (bundle == null) {
            return;
        }
        CardData cardData = AudioCardUtils.parseJson(bundle.getString("cardData"), CardData.class);
        if (cardData == null) {
            return;
        }
        String title = ResourceUtils.parseString(getResources(), cardData.getTitle());
        // An empty or unresolved title hides the title row instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String primaryText = ResourceUtils.parseString(getResources(), cardData.getPrimaryText());
        switchView.setPrimacyTextView(primaryText);

        String secondary = ResourceUtils.parseString(getResources(), cardData.getSecondaryText());
        // The second argument is true only when the secondary text is non-empty.
        switchView.setSecondaryText(secondary,!TextUtils.isEmpty(secondary));
    }

    @Override
    public void onCardDestroy() {

    }

    /**
     * 获取当前开关的状态
     * @return true：开，false，关
     */
    protected boolean getSwitchState() {
        return switchView.getCheckedState();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiUsageTextView multiUsageTextView,boolean check);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * 设置开关状态
     * @param check 状态值，true：开，false：关
     */
    protected void setSwitchCheck(boolean check) {
        switchView.setCheckedState(check);
        LogUtils.logDebug(TAG,switchView.getCheckedState() + "===setSwitchCheck==" + check);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(switchView,check);
        }
    }

    /**
     * 设置开关的点击事件
     * @param clickRunnable 具体点击事件
     */
    protected void setSwitchClicked(Runnable clickRunnable) {
        // A null runnable is ignored; otherwise taps on the hot zone run it through the 100 ms
        // delayed-click helper.
        if (clickRunnable != null) {
            ViewClickUtils.delayClick(switchHotZone, 100L,
                    clickRunnable);
        }
    }
}

/*
 * Card view that shows a primary text and an optional secondary text taken from the JSON card data
 * in its create bundle. When the data names a page, clicking the list area opens AudioPageActivity
 * with that page name and a device MAC.
 */
package com.huawei.audiocardpage.view.basecard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.huawei.audiocardpage.R;
import com.huawei.audiocardpage.bean.CardData;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.util.AudioCardUtils;
import com.huawei.audiocardpage.view.AudioPageActivity;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class BaseValueListCard extends LinearLayout implements AudioCard {
    protected HwTextView primaryText;
    protected HwTextView secondaryText;
    public BaseValueListCard(Context context) {
        this(context, null);
    }

    public BaseValueListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_value_list_card, this);
        primaryText = findViewById(R.id.tv_primary_text);
        secondaryText = findViewById(R.id.tv_secondary_text);
        HwTextView valueText = findViewById(R.id.tv_value);
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        // A null bundle or data that fails to parse leaves the inflated layout unchanged.
        if (bundle == null) {
            return;
        }
        CardData cardData = AudioCardUtils.parseJson(bundle.getString("cardData"), CardData.class);
        if (cardData == null) {
            return;
        }
        String primary = ResourceUtils.parseString(getResources(), cardData.getPrimaryText());
        primaryText.setText(primary);
        String secondary = ResourceUtils.parseString(getResources(), cardData.getSecondaryText());
        // An empty secondary text leaves the secondary view's visibility as the layout sets it.
        if (!TextUtils.isEmpty(secondary)) {
            secondaryText.setText(secondary);
            secondaryText.setVisibility(VISIBLE);
        }

        // A click action is attached only when the data names a page.
        if (!TextUtils.isEmpty(cardData.getPageName())) {
            setOnClick(cardData.getPageName());
        }
    }

    @Override
    public void onCardDestroy() {

    }

    /**
     * getCurrentDeviceMac is called inside the lambda, so the MAC is read at click time, not when
     * the action is set.
     */
    private void setOnClick(String pageName) {
        ViewClickUtils.setClickAction(findViewById(R.id.layout_list), () -> {
            Bundle settingBundle = new Bundle();
            settingBundle.putString("pageName", pageName);
            settingBundle.putString("mac", getCurrentDeviceMac());
            ActivityUtils.startActivity(getContext(), AudioPageActivity.class, settingBundle);
        });
    }
}

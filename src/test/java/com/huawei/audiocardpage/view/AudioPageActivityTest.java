/*
 * Opens AudioPageActivity with a headset address and a page JSON name, lets Robolectric run it up
 * to resumed, and reads the card views out of its settings layout. Each card's row is found
 * through a shared view id. The wear card is expected to be on, and three toggle cards are clicked
 * and must each flip their state.
 */
package com.huawei.audiocardpage.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiocardpage.R;
import com.huawei.audiodevicekit.gamelowlatency.ui.view.GameLowLatencyCard;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.leftrightearrecognition.ui.view.LeftRightEarRecognitionCard;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.voicewakeup.ui.view.VoiceWakeupCard;
import com.huawei.audiodevicekit.wearsetting.view.WearDetectionCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card page opened as the detail page's
 * card block opens it builds its cards through the factory the app registers at start; each card
 * shows the stand-in headset's state and a tap changes it in the headset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AudioPageActivityTest {
    @Test
    public void cardsShowAndSetTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        Intent intent = new Intent(app, AudioPageActivity.class).putExtra("mac", headset.getAddress())
            .putExtra("pageName", "feature_setting_page.json");
        // setup() runs the activity through create, start and resume, so the cards exist before
        // the view lookups below.
        AudioPageActivity page = Robolectric.buildActivity(AudioPageActivity.class, intent).setup().get();
        ViewGroup cards = page.findViewById(R.id.layout_setting);
        // Five cards are expected, but only the first four are checked by type, and only indices 0
        // to 3 are used later.
        assertEquals(5, cards.getChildCount());
        assertTrue(cards.getChildAt(0) instanceof WearDetectionCard);
        assertTrue(cards.getChildAt(1) instanceof LeftRightEarRecognitionCard);
        assertTrue(cards.getChildAt(2) instanceof GameLowLatencyCard);
        assertTrue(cards.getChildAt(3) instanceof VoiceWakeupCard);

        MultiUsageTextView wear = switchOf(cards, 0);
        // Waits until the wear switch reads on; this switch is never clicked.
        waitFor(wear::getCheckedState);
        for (int i = 1; i < 4; i++) {
            MultiUsageTextView row = switchOf(cards, i);
            // The state is captured before clicking, so the wait below passes on a flip in either
            // direction.
            boolean before = row.getCheckedState();
            // Each card listens on its row or on the row's switch.
            row.getSwitchViewHotZone().performClick();
            row.performClick();
            waitFor(() -> row.getCheckedState() != before);
        }
    }

    private static MultiUsageTextView switchOf(ViewGroup cards, int index) {
        // Every card is searched with the wearsetting module's multiUsageTextView id, so each card
        // layout has to use that same id for its row.
        return cards.getChildAt(index).findViewById(com.huawei.audiodevicekit.wearsetting.R.id.multiUsageTextView);
    }
}

/*
 * Builds MultiLayerTextView straight from a Robolectric attribute set, where multiType "1" turns
 * the row into a switch row. The first test shows that the checked state is read and written
 * through the row's HwSwitch. The second shows that setting the last text on such a row leaves the
 * switch in place.
 */
package com.huawei.uilib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A settings row built from its XML attributes: multiType 1 puts a switch in the end area. */
@RunWith(RobolectricTestRunner.class)
public class MultiLayerTextViewTest {
    @Test
    public void switchRowFromAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.multiType, "1")
                .addAttribute(R.attr.multi_view_primacyText, "Low latency")
                .build();
        MultiLayerTextView row = new MultiLayerTextView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals("Low latency", row.getPrimacyTextView());
        HwSwitch hwSwitch = row.findViewById(R.id.hwswitch);
        assertNotNull(hwSwitch);
        // A new switch row starts unchecked.
        assertFalse(row.getCheckedState());
        row.setCheckedState(true);
        // Both the switch and the row's getter must reflect the change, so the row holds no
        // separate copy of the state.
        assertTrue(hwSwitch.isChecked());
        assertTrue(row.getCheckedState());
    }

    @Test
    public void lastTextOnASwitchRowIsIgnored() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.multiType, "1").build();
        MultiLayerTextView row = new MultiLayerTextView(RuntimeEnvironment.getApplication(), attrs);
        // Text such as a version string must not replace the switch in the end area.
        row.setLastText("1.0.0");
        assertNotNull(row.findViewById(R.id.hwswitch));
    }
}

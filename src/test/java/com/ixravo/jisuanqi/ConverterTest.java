/*
 * Robolectric tests for the unit, cheque-amount and number-base converters opened from tiles on
 * the launcher's converter page. open taps a tile, checks which screen its Intent names and builds
 * that screen from it. type writes one field and reads another straight away, since these screens
 * convert as the text changes, without idling.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.HexExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Built on the first open and then reused, so several screens in one test start from the same
     * launcher. JUnit makes a new instance for each test, so every test starts with null here.
     */
    private Activity main;

    /** Taps a tile of the converter page and starts the screen it asked for, with its Intent. */
    private <T extends Activity> T open(Class<T> screen, int tile) {
        if (main == null) {
            main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String type(Activity activity, int from, String text, int to) {
        view(activity, from).setText(text);
        return view(activity, to).getText().toString();
    }

    @Test
    public void convertsUnitsBothWays() {
        // Each conversion uses the units the tile sends as defaults: 1 千克 is 1000 克, 100 on the
        // temperature tile gives 212 and 1 on the pressure tile gives 101325.
        assertEquals("1000", type(open(AllExchangeActivity.class, R.id.frame_weight), R.id.et_top, "1", R.id.et_bottom));
        assertEquals("212", type(open(AllExchangeActivity.class, R.id.frame_temp), R.id.et_top, "100", R.id.et_bottom));
        assertEquals("101325", type(open(AllExchangeActivity.class, R.id.frame_psk), R.id.et_top, "1", R.id.et_bottom));
        AllExchangeActivity speed = open(AllExchangeActivity.class, R.id.frame_speed);
        assertEquals("3.6", type(speed, R.id.et_top, "1", R.id.et_bottom));
        // Typing into the lower field converts upward: 36 km/h is 10 in the top unit.
        assertEquals("10", type(speed, R.id.et_bottom, "36", R.id.et_top));
        assertEquals("速度转换", view(speed, R.id.title_content_text).getText().toString());
        assertEquals("km/h", view(speed, R.id.tv_dw_bottom).getText().toString());
    }

    @Test
    public void pickedUnitChangesResultAndSymbol() {
        AllExchangeActivity lenth = open(AllExchangeActivity.class, R.id.frame_lenth);
        assertEquals("100", type(lenth, R.id.et_top, "1", R.id.et_bottom));
        view(lenth, R.id.tv_select_bottom).performClick();
        // The tenth item of the unit dialog is 英尺. Changing the lower unit redoes the conversion
        // of the 1 already typed, so the 100 it gave before becomes 3.280839895 without retyping.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(9);
        assertEquals("英尺", view(lenth, R.id.tv_select_bottom).getText().toString());
        assertEquals("ft", view(lenth, R.id.tv_dw_bottom).getText().toString());
        assertEquals("3.280839895", view(lenth, R.id.et_bottom).getText().toString());
    }

    @Test
    public void writesChequeCapitals() {
        AllExchangeActivity upper = open(AllExchangeActivity.class, R.id.frame_upper);
        // Runs of zero digits collapse to one 零, a round amount ends in 整, and zero still reads
        // 零元整.
        assertEquals("壹仟贰佰叁拾肆元伍角", type(upper, R.id.et_top, "1234.5", R.id.et_bottom));
        assertEquals("壹佰元整", type(upper, R.id.et_top, "100", R.id.et_bottom));
        assertEquals("壹亿零壹万零伍元零陆分", type(upper, R.id.et_top, "100010005.06", R.id.et_bottom));
        assertEquals("零元整", type(upper, R.id.et_top, "0", R.id.et_bottom));
    }

    @Test
    public void convertsBases() {
        HexExchangeActivity hex = open(HexExchangeActivity.class, R.id.frame_hex);
        view(hex, R.id.et_dec).setText("255");
        assertEquals("11111111", view(hex, R.id.et_bin).getText().toString());
        assertEquals("377", view(hex, R.id.et_oct).getText().toString());
        // Hex output is upper case, while lower-case input is accepted.
        assertEquals("FF", view(hex, R.id.et_hex).getText().toString());
        assertEquals("255", type(hex, R.id.et_hex, "ff", R.id.et_dec));
    }

    @Test
    public void refusesBadInputAndEmptiesWithoutError() {
        HexExchangeActivity hex = open(HexExchangeActivity.class, R.id.frame_hex);
        view(hex, R.id.et_hex).setText("12");
        // Appending a digit the base lacks is undone, so the field stays at 12 and the decimal at
        // 18, and a toast names the rejected digit.
        view(hex, R.id.et_hex).append("G");
        assertEquals("12", view(hex, R.id.et_hex).getText().toString());
        assertEquals("18", view(hex, R.id.et_dec).getText().toString());
        assertEquals("十六进制里没有数字“G”", ShadowToast.getTextOfLatestToast());
        view(hex, R.id.et_bin).append("2");
        assertEquals("二进制里没有数字“2”", ShadowToast.getTextOfLatestToast());
        // Clearing one base field empties the other fields too.
        assertEquals("", type(hex, R.id.et_dec, "", R.id.et_hex));
        assertEquals("", view(hex, R.id.et_bin).getText().toString());

        // Reset so the null check below proves that empty, lone "-" and lone "." inputs clear the
        // other field without any toast.
        ShadowToast.reset();
        AllExchangeActivity weight = open(AllExchangeActivity.class, R.id.frame_weight);
        type(weight, R.id.et_top, "5", R.id.et_bottom);
        assertEquals("", type(weight, R.id.et_top, "", R.id.et_bottom));
        assertEquals("", type(weight, R.id.et_bottom, "-", R.id.et_top));
        AllExchangeActivity upper = open(AllExchangeActivity.class, R.id.frame_upper);
        assertEquals("", type(upper, R.id.et_top, ".", R.id.et_bottom));
        assertNull(ShadowToast.getLatestToast());
        // 10^12 is past the largest amount the capitals can write, so the output is left empty and
        // a toast says why.
        assertEquals("", type(upper, R.id.et_top, "1000000000000", R.id.et_bottom));
        assertEquals("金额太大，最多到仟亿元", ShadowToast.getTextOfLatestToast());
    }
}

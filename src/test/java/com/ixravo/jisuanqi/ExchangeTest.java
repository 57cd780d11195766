/*
 * Robolectric tests for the currency screen. Before each test the launcher's 汇率转换 tile is tapped
 * and the screen is built from the Intent it started. Expected results are computed from the
 * screen's own RATES table, so they hold whatever rates it carries.
 */
package com.ixravo.jisuanqi;

import static com.ixravo.jisuanqi.activity.impl.ExchangeActivity.RATES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ExchangeActivity screen;

    /** Taps the 汇率转换 tile of the launcher's converter page and starts the screen it asked for. */
    @Before
    public void open() {
        Activity main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.frame_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Conversion runs on the text change, so the result can be read right after setText.
     */
    private String type(String amount) {
        ((TextView) screen.findViewById(R.id.exchange_amount)).setText(amount);
        return text(R.id.exchange_result);
    }

    private static String twoDecimals(double value) {
        // Locale.US keeps a dot as the decimal point whatever the default locale is, so the string
        // compares with the two-decimal result text.
        return String.format(Locale.US, "%.2f", value);
    }

    @Test
    public void convertsSwapsAndPicksCurrency() {
        assertEquals("汇率转换", text(R.id.title_content_text));
        assertEquals("汇率日期：" + ExchangeActivity.RATE_DATE, text(R.id.exchange_date));
        assertEquals("人民币", text(R.id.exchange_from));
        assertEquals("美元", text(R.id.exchange_to));
        // The expected values read RATES[i] as units of currency i per 人民币: 100 人民币 gives 100 ×
        // RATES[1] 美元.
        assertEquals(twoDecimals(100 * RATES[1]), type("100"));

        // Swapping keeps the typed 100 and recomputes, now dividing by the same rate.
        screen.findViewById(R.id.exchange_swap).performClick();
        assertEquals("美元", text(R.id.exchange_from));
        assertEquals("人民币", text(R.id.exchange_to));
        assertEquals(twoDecimals(100 / RATES[1]), text(R.id.exchange_result));

        screen.findViewById(R.id.exchange_to).performClick();
        // Item 3 of the currency dialog is 日元. The amount goes through 人民币: 100 美元 is divided by
        // RATES[1], then multiplied by RATES[3].
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("日元", text(R.id.exchange_to));
        assertEquals(twoDecimals(100 / RATES[1] * RATES[3]), text(R.id.exchange_result));
    }

    @Test
    public void emptyOrLoneDotShowsNothingAndBackCloses() {
        assertEquals("", type(""));
        // A lone dot is treated like an empty field.
        assertEquals("", type("."));
        screen.findViewById(R.id.title_left_text).performClick();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric tests for the income-tax screen and the result screen it opens. A monthly salary run
 * sets the pay, picks the month on the spinner and taps calculate, then builds the result screen
 * from the started Intent. The year-end bonus mode, switched on the same screen, writes its answer
 * in place. The worked numbers below trace tax withheld cumulatively month by month, and a bonus
 * taxed on its own.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.activity.impl.GSResultActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeTaxTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The personal contribution-rate fields; the first is 公积金, whose 12% shows as 1200.00 on
     * 10000.
     */
    private static final int[] PERSONAL = {R.id.edit_gjj_personal, R.id.edit_yl_personal, R.id.edit_yanglao_personal,
            R.id.edit_sy_personal, R.id.edit_gs_personal, R.id.edit_shengyu_personal};

    /** Taps a tile of the converter page and starts the screen it asked for, with its Intent. */
    private static <T extends Activity> T open(Class<T> screen, int tile) {
        Activity main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        return next(main, tile, screen);
    }

    /**
     * Clicks, idles, then checks the Intent that from started and builds that screen. The click
     * must start one, or intent.getComponent() throws.
     */
    private static <T extends Activity> T next(Activity from, int id, Class<T> screen) {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The month is 1-based here and the spinner is zero-based, so month 1 selects item 0.
     */
    private static GSResultActivity salary(GSActivity gs, String money, int month) {
        ((TextView) gs.findViewById(R.id.edit_fore_money)).setText(money);
        ((Spinner) gs.findViewById(R.id.spinner)).setSelection(month - 1);
        return next(gs, R.id.btn_caculate, GSResultActivity.class);
    }

    @Test
    public void salaryBonusCityAndSwitch() {
        GSActivity gs = open(GSActivity.class, R.id.frame_gs);
        String[] rates = {"12", "2", "8", "0.5", "0", "0"};
        for (int i = 0; i < rates.length; i++) {
            ((TextView) gs.findViewById(PERSONAL[i])).setText(rates[i]);
        }
        GSResultActivity result = salary(gs, "10000", 1);
        // 12 + 2 + 8 + 0.5 = 22.5% of 10000 is 2250. 10000 - 2250 less a 5000 deduction leaves
        // 2750, taxed at 3% = 82.50, which leaves 7667.50 after tax.
        assertEquals("五险一金：2250.00", text(result, R.id.tv_insure0));
        assertEquals("公积金：1200.00", text(result, R.id.tv_wxyj_gjj));
        assertEquals("本月个税：82.50", text(result, R.id.tv_currentPersonalTax0));
        assertEquals("税后工资：7667.50", text(result, R.id.tv_final_esult));
        result = salary(gs, "30000", 2);
        // Month 2 counts both months at 30000: 2 × (30000 - 6750 - 5000) = 36500, and 10% of that
        // less 2520 = 1130. Month 1 alone was 18250 × 3% = 547.50, so 1130 - 547.50 = 582.50 is
        // due now.
        assertEquals("累计应缴个税：1130.00", text(result, R.id.tv_totalTaxMoney0));
        assertEquals("已缴个税：547.50", text(result, R.id.tv_result_already));
        assertEquals("本月个税：582.50", text(result, R.id.tv_currentPersonalTax0));
        assertEquals("税率：10%", text(result, R.id.tv_rate));
        assertEquals("速算扣除数：2520", text(result, R.id.tv_cut));
        click(result, R.id.title_left_text);
        assertTrue(result.isFinishing());

        click(gs, R.id.rel_city);
        // Item 1 of the city dialog is 上海, which also replaces the rate fields with that city's
        // own.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("城市：上海", text(gs, R.id.tv_pulltoselect_city));
        assertEquals("7", text(gs, R.id.edit_gjj_personal));
        assertEquals("9.5", text(gs, R.id.edit_yl_company));

        click(gs, R.id.switchButton);
        assertEquals(View.GONE, gs.findViewById(R.id.scroll_sr).getVisibility());
        assertEquals(View.VISIBLE, gs.findViewById(R.id.linear_jj).getVisibility());
        // The bonus bracket follows a twelfth of the bonus: 36000 / 12 = 3000 stays at 3% (1080),
        // while 36001 crosses into 10% less 210, and 3600.10 - 210 = 3390.10.
        assertEquals("应缴个税：1080.00\n税后奖金：34920.00", bonus(gs, "36000"));
        assertEquals("应缴个税：3390.10\n税后奖金：32610.90", bonus(gs, "36001"));
        click(gs, R.id.switchButton);
        assertEquals(View.VISIBLE, gs.findViewById(R.id.scroll_sr).getVisibility());
        assertEquals(View.GONE, gs.findViewById(R.id.linear_jj).getVisibility());
    }

    private static String bonus(GSActivity gs, String money) {
        ((TextView) gs.findViewById(R.id.edit_fore_money_jj)).setText(money);
        click(gs, R.id.btn_caculate);
        return text(gs, R.id.tv_result_jj);
    }

    @Test
    public void deductionsFloorTopBracketAndInputThatIsNoNumber() {
        // Built directly without the launcher; salary still finds the result screen through the
        // Intent this screen starts.
        GSActivity gs = Robolectric.buildActivity(GSActivity.class).setup().get();
        for (String money : new String[]{"", "."}) {
            ((TextView) gs.findViewById(R.id.edit_fore_money)).setText(money);
            click(gs, R.id.btn_caculate);
            assertEquals("请输入税前月薪", ShadowToast.getTextOfLatestToast());
            // Bad pay is stopped by a toast before any screen is started.
            assertNull(shadowOf(gs).getNextStartedActivity());
        }
        // A rate that is no number counts as an empty one: 22.5% less the 公积金's 12%.
        ((TextView) gs.findViewById(PERSONAL[0])).setText(".");
        assertEquals("五险一金：1050.00", text(salary(gs, "10000", 1), R.id.tv_insure0));
        ((TextView) gs.findViewById(PERSONAL[0])).setText("12");
        // 北京 by default: 22.5% personal; 起征点 3500 and 专项附加扣除 1000 are picked.
        click(gs, R.id.rel_starting);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(gs, R.id.rel_zxfjkc);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("起征点：3500", text(gs, R.id.tv_pulltoselect_starting));
        assertEquals("专项附加扣除：1000", text(gs, R.id.tv_pulltoselect_zxfjkc));
        // 10000 - 2250 - 3500 - 1000 = 3250 a month.
        assertEquals("本月个税：97.50", text(salary(gs, "10000", 1), R.id.tv_currentPersonalTax0));
        // Below the deductions the taxable amount is floored at 0.
        GSResultActivity low = salary(gs, "4000", 3);
        assertEquals("累计应缴个税：0.00", text(low, R.id.tv_totalTaxMoney0));
        assertEquals("税后工资：3100.00", text(low, R.id.tv_final_esult));
        // 12 × (200000 - 45000 - 4500) = 1806000: 45%, 181920.
        GSResultActivity top = salary(gs, "200000", 12);
        assertEquals("税率：45%", text(top, R.id.tv_rate));
        // Cumulative tax is 1806000 × 45% - 181920 = 630780. Eleven months of 150500 give 1655500
        // × 45% - 181920 = 563055 already paid, and the difference, 67725, is this month's tax.
        assertEquals("本月个税：67725.00", text(top, R.id.tv_currentPersonalTax0));

        click(gs, R.id.rel_wxyj);
        assertEquals(View.VISIBLE, gs.findViewById(R.id.linear_wxyj_item).getVisibility());
        click(gs, R.id.switchButton);
        for (String money : new String[]{"", "."}) {
            // In bonus mode, empty or a lone dot gives an empty result and a toast.
            assertEquals("", bonus(gs, money));
            assertEquals("请输入年终奖金额", ShadowToast.getTextOfLatestToast());
        }
        // 1000000 / 12 lands in the 45% bracket: 450000 - 15160 = 434840.
        assertEquals("应缴个税：434840.00\n税后奖金：565160.00", bonus(gs, "1000000"));
    }
}

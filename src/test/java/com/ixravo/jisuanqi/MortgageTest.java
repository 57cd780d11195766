/*
 * Drives the mortgage calculator through its screens in Robolectric. Each test starts the
 * launcher, taps its mortgage tile and builds HomeTabActivity from the Intent that tap recorded.
 * It then fills the form, picks values in dialogs and wheel pickers, and builds ResultActivity
 * from the Intent the 计算 button sends. The main looper is idled after every click and start,
 * because clicks, dialogs and started screens only take effect once posted messages run. The
 * helpers share the home field, so openHome must run before any view, text or click call.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.ResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MortgageTest {
    /**
     * Set by openHome; every helper that reads or taps a form view looks it up here.
     */
    private Activity home;

    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        idle();
    }

    /** Taps the 房贷计算 tile of the launcher and starts the screen it asked for, with its Intent. */
    private void openHome() {
        // Building the launcher and tapping its tile checks that the tile targets HomeTabActivity,
        // and carries any extras the tile adds into the screen under test.
        Activity main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        idle();
        main.findViewById(R.id.frame_morto).performClick();
        idle();
        // Robolectric records the start instead of performing it; the recorded Intent is passed to
        // buildActivity so the screen gets the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView view(int id) {
        return home.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /**
     * Reads a TextView of another activity, such as the result screen, where text(int) only looks
     * in home.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    /** Taps 计算 and starts the result screen with the Intent the form sent. */
    private ResultActivity calculate() {
        // If the form rejects its input, no Intent is recorded and the next line throws, so the
        // invalid-input test clicks 计算 directly instead of calling this helper.
        click(R.id.calculate);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        idle();
        return result;
    }

    /** Drags a wheel by whole items: a positive count moves on to later items. */
    static void drag(WheelView wheel, int items) {
        // The step assumes five items fill the wheel's height, so one step shifts one item. The
        // finger moves up by items * step; dragging -10 moves back ten items, taking the years
        // wheel from 30 to 20.
        float step = wheel.getHeight() / 5f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share one downTime with rising event times, forming a
        // single gesture that the wheel reads as a drag of that distance.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - items * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - items * step, 0));
    }

    private static Dialog dialog() {
        // The pickers open one at a time, so the latest dialog is the one the preceding click
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabsSwitchTitleAndIcons() {
        openHome();
        TabLayout tabs = home.findViewById(R.id.tableLayout);
        // Tab 0 is selected on start: the title shows the loan name, the left title text is
        // hidden, and tab 1 shows its unselected icon.
        assertEquals("房贷计算", text(R.id.title_content_text));
        assertEquals(View.GONE, view(R.id.title_left_text).getVisibility());
        View loan = tabs.getTabAt(0).getCustomView();
        View news = tabs.getTabAt(1).getCustomView();
        assertEquals("头条", ((TextView) news.findViewById(R.id.tabTitle)).getText().toString());
        assertEquals(View.VISIBLE, loan.findViewById(R.id.tabSelectionIcon).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.tabNoSelectionIcon).getVisibility());

        // Clicking the tab's own view goes through TabLayout's selection as a tap would. The title
        // then follows the tab, and the two tabs swap icons and title colours.
        tabs.getTabAt(1).view.performClick();
        idle();
        assertEquals("资讯", text(R.id.title_content_text));
        assertEquals(View.VISIBLE, news.findViewById(R.id.tabSelectionIcon).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.tabNoSelectionIcon).getVisibility());
        assertEquals(View.VISIBLE, loan.findViewById(R.id.tabNoSelectionIcon).getVisibility());
        assertEquals(0xFF1EB5FF, ((TextView) news.findViewById(R.id.tabTitle)).getCurrentTextColor());
        assertEquals(0xFF191919, ((TextView) loan.findViewById(R.id.tabTitle)).getCurrentTextColor());

        tabs.getTabAt(0).view.performClick();
        idle();
        assertEquals("房贷计算", text(R.id.title_content_text));
    }

    @Test
    public void businessLoanBothMethods() {
        openHome();
        // The amount is in units of ten thousand: 100 yields a total of 1000000.00, on the
        // defaults of 30 years and the 4.9% base rate.
        view(R.id.common_money).setText("100");
        ResultActivity result = calculate();
        assertEquals("计算结果", text(result, R.id.title_content_text));
        assertEquals("贷款总额：1000000.00元", text(result, R.id.resultTotal));
        assertEquals("还款月数：360月", text(result, R.id.resultMonths));
        // Equal instalments: with monthly rate r = 0.049 / 12 ≈ 0.0040833, 1000000 * r * (1 +
        // r)^360 / ((1 + r)^360 - 1) ≈ 5307.27. Over 360 months the interest comes to about
        // 910616.19.
        assertEquals("首月月供：5307.27元", text(result, R.id.resultFirstMonth));
        assertEquals("支付利息：910616.19元", text(result, R.id.resultInterest));
        assertEquals("还款总额：1910616.19元", text(result, R.id.resultAllMoney));
        // Only the declining method shows a monthly decrease.
        assertEquals(View.GONE, result.findViewById(R.id.resultDecrease).getVisibility());

        click(R.id.rl_refund_method);
        // Each clickIn fetches the latest dialog again; confirm is tapped on the same dialog in
        // which capital was picked.
        clickIn(dialog(), R.id.capital);
        clickIn(dialog(), R.id.confirm);
        assertEquals("等额本金(每月递减还款)", text(R.id.refundMethodTv));
        // Reopened on 等额本金 and confirmed unchanged, the dialog keeps it.
        click(R.id.rl_refund_method);
        clickIn(dialog(), R.id.confirm);
        assertEquals("等额本金(每月递减还款)", text(R.id.refundMethodTv));
        result = calculate();
        // Equal principal: 1000000 / 360 ≈ 2777.78 of principal plus 1000000 * 0.0040833 ≈ 4083.33
        // of interest gives 6861.11. Each month the interest falls by 2777.78 * 0.0040833 ≈ 11.34,
        // and the interest sums to 1000000 * 0.0040833 * 361 / 2 ≈ 737041.67.
        assertEquals("首月月供：6861.11元", text(result, R.id.resultFirstMonth));
        assertEquals("每月递减：11.34元", text(result, R.id.resultDecrease));
        assertEquals("支付利息：737041.67元", text(result, R.id.resultInterest));
    }

    @Test
    public void combinedLoanAddsItsParts() {
        openHome();
        // Choosing the combined loan swaps the single rate row for a business rate row; a rate
        // confirmed with no drag is the base rate.
        click(R.id.radioBtn_combine);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_business_rate).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_rate).getVisibility());
        click(R.id.rl_business_rate);
        clickIn(dialog(), R.id.yearsConfirm);
        assertEquals("基准利率(4.9%)", text(R.id.business_rate_tv));
        view(R.id.business_money).setText("60");
        view(R.id.fund_money).setText("40");
        ResultActivity result = calculate();
        // The two amounts add up to the 1000000 total. The business share's first payment is 0.6 *
        // 5307.27 ≈ 3184.36, leaving 1740.83 for the fund part of 400000.
        assertEquals("贷款总额：1000000.00元", text(result, R.id.resultTotal));
        assertEquals("首月月供：4925.19元", text(result, R.id.resultFirstMonth));
    }

    @Test
    public void dialogsSetYearsRateAndDate() {
        openHome();
        click(R.id.rl_refund_years);
        clickIn(dialog(), R.id.yearsConfirm);
        // Confirming without a drag keeps the preselected 30 years; dragging ten items back then
        // gives 20 years, so the wheel lists years in ascending order.
        assertEquals("30年(360月)", text(R.id.yearsTv));
        click(R.id.rl_refund_years);
        drag(dialog().findViewById(R.id.yearWheelView), -10);
        clickIn(dialog(), R.id.yearsConfirm);
        assertEquals("20年(240月)", text(R.id.yearsTv));

        click(R.id.rl_rate);
        clickIn(dialog(), R.id.yearsConfirm);
        assertEquals("基准利率(4.9%)", text(R.id.rateTv));
        click(R.id.rl_rate);
        drag(dialog().findViewById(R.id.yearWheelView), 1);
        clickIn(dialog(), R.id.yearsConfirm);
        // One item past the base rate is 1.05 times it: 4.9 * 1.05 = 5.145.
        assertEquals("1.05倍(5.145%)", text(R.id.rateTv));

        click(R.id.rl_refund_first_date);
        Dialog picker = dialog();
        // The date wheels carry no ids. The confirm button's grandparent is the layout whose
        // second child holds one WheelView per shown field, with the year first.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.dateConfirm).getParent().getParent()).getChildAt(1);
        WheelView year = (WheelView) wheels.getChildAt(0);
        drag(year, 2);
        clickIn(picker, R.id.dateConfirm);
        // Only the year moved, so the expected first date is today shifted by two years, in the
        // pattern the form shows.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.YEAR, 2);
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(expected.getTime());
        assertEquals(date, text(R.id.dateTv));

        click(R.id.methodDesc);
        // The method description opens a popup window, found through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        view(R.id.common_money).setText("100");
        ResultActivity result = calculate();
        assertEquals("还款月数：240月", text(result, R.id.resultMonths));
        ExpandableListAdapter schedule = ((ExpandableListView) result.findViewById(R.id.resultList)).getExpandableListAdapter();
        // A 20-year loan groups its schedule by year: 20 groups whose month rows add up to 240.
        // The first month row is the chosen first repayment date.
        assertEquals(20, schedule.getGroupCount());
        assertEquals("第1年", ((Map<?, ?>) schedule.getGroup(0)).get("year"));
        int months = 0;
        for (int i = 0; i < schedule.getGroupCount(); i++) {
            months += schedule.getChildrenCount(i);
        }
        assertEquals(240, months);
        assertEquals(date, ((Map<?, ?>) schedule.getChild(0, 0)).get("month"));
    }

    @Test
    public void missingAmountsToastAndStartNothing() {
        openHome();
        // With no amount, the click shows a toast instead of starting the result screen; the
        // combined form checks the business amount before the fund amount.
        click(R.id.calculate);
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        click(R.id.radioBtn_combine);
        click(R.id.calculate);
        assertEquals("请输入商业贷款金额", ShadowToast.getTextOfLatestToast());
        view(R.id.business_money).setText("60");
        click(R.id.calculate);
        assertEquals("请输入公积金贷款金额", ShadowToast.getTextOfLatestToast());
        // None of the three refused calculations recorded a start.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A cancelled dialog leaves the value shown.
        click(R.id.rl_refund_years);
        drag(dialog().findViewById(R.id.yearWheelView), -10);
        clickIn(dialog(), R.id.yearsCancel);
        // The initial label reads 个月 while a confirmed choice writes 月, so this text also shows
        // the cancel wrote nothing.
        assertEquals("30年(360个月)", text(R.id.yearsTv));

        // The result screen closes when started without a loan.
        assertTrue(Robolectric.buildActivity(ResultActivity.class).setup().get().isFinishing());
    }
}

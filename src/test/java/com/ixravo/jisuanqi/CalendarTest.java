/*
 * Robolectric tests for the date screen reached from the 日期计算 tile. Each test taps the tile on the
 * converter page, builds the started screen from its Intent, and finds one of its four pages by
 * fragment class. Dates are set as a user would set them: open the page's picker dialog, drag its
 * year, month and day wheels, then read the results back from the page's labels. The main looper
 * is idled after each click so posted work has run before anything is checked.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.fragment.CalendarFragment1;
import com.ixravo.jisuanqi.fragment.CalendarFragment2;
import com.ixravo.jisuanqi.fragment.CalendarFragment3;
import com.ixravo.jisuanqi.fragment.CalendarFragment4;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Set by open and read by tests that check the screen's own title, tabs and back button.
     */
    private CarlendarCaculateActivity screen;

    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the 日期计算 tile of the converter page and starts the screen it asked for; returns the page's view. */
    private View open(Class<? extends Fragment> page) {
        // Idled so work the launcher posts during setup has run before the tile is tapped.
        RecyclerViewCalActivityNew main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        idle();
        main.findViewById(R.id.frame_calendar).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Under Robolectric the tap only records the Intent, so the screen is built from it by
        // hand; this line also checks that the tile asked for this screen.
        assertEquals(CarlendarCaculateActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(CarlendarCaculateActivity.class, intent).setup().get();
        idle();
        // The first fragment of the wanted class in the manager's list wins; when there is none,
        // the method throws with the class name instead of returning null.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(page.getName());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the date label, moves the picker's wheels from the label's date to the given one and confirms. */
    private static void pick(View page, int label, String date) throws Exception {
        // The label's current text is the picker's starting point, so every wheel move is
        // relative. From 2024-03-31 to 2024-02-10 the year wheel moves 0 and the month wheel moves
        // -1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        from.setTime(format.parse(text(page, label)));
        Calendar to = Calendar.getInstance();
        to.setTime(format.parse(date));
        page.findViewById(label).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The wheels sit in the second child of the confirm button's grandparent, in year, month,
        // day order.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.dateConfirm).getParent().getParent()).getChildAt(1);
        MortgageTest.drag((WheelView) wheels.getChildAt(0), to.get(Calendar.YEAR) - from.get(Calendar.YEAR));
        MortgageTest.drag((WheelView) wheels.getChildAt(1), to.get(Calendar.MONTH) - from.get(Calendar.MONTH));
        // The picker keeps the day, cut to the length of the month now shown.
        Calendar shown = (Calendar) to.clone();
        shown.set(Calendar.DAY_OF_MONTH, Math.min(from.get(Calendar.DAY_OF_MONTH), to.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Example: a label of 2024-03-31 picked to 2024-02-10 leaves the day wheel on 29, since
        // February 2024 has 29 days, so the day wheel is dragged 10 - 29 = -19.
        MortgageTest.drag((WheelView) wheels.getChildAt(2), to.get(Calendar.DAY_OF_MONTH) - shown.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.dateConfirm).performClick();
        idle();
        assertEquals(date, text(page, label));
    }

    private static long minutes(String text) throws Exception {
        // Only the text after the first space is parsed. Parsing stops at the end of the pattern,
        // so trailing text such as a weekday is ignored, and text without a space is parsed whole
        // because indexOf gives -1. The result is minutes since the epoch, so subtracting two
        // labels gives their offset.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text.substring(text.indexOf(' ') + 1)).getTime() / 60000;
    }

    @Test
    public void tabsShowTheFourPages() {
        open(CalendarFragment1.class);
        assertEquals("日期计算", ((TextView) screen.findViewById(R.id.title_content_text)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_calendar);
        assertEquals(4, tabs.getTabCount());
        assertEquals("时差", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(2).view.performClick();
        idle();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager_calendar)).getCurrentItem());
        screen.findViewById(R.id.title_left_text).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void intervalBetweenTwoDates() throws Exception {
        View page = open(CalendarFragment1.class);
        pick(page, R.id.tv_pulltoselect_start, "2024-03-01");
        pick(page, R.id.tv_pulltoselect_end, "2024-03-31");
        // 1 to 31 March is 30 days: 4 weeks and 2 days, 30 × 24 = 720 hours and 720 × 60 = 43200
        // minutes.
        assertEquals("30 天", text(page, R.id.tv_day));
        assertEquals("21 个工作日", text(page, R.id.tv_day_weekend));
        assertEquals("4 周 2 天", text(page, R.id.tv_week));
        assertEquals("0 个月 30 天", text(page, R.id.tv_month));
        assertEquals("720 小时", text(page, R.id.tv_hour));
        assertEquals("43200 分钟", text(page, R.id.tv_minute));

        // Dates in either order give the same interval; a leap year has 366 days.
        pick(page, R.id.tv_pulltoselect_end, "2025-01-01");
        // These three picks leave the start a year after the end.
        pick(page, R.id.tv_pulltoselect_start, "2025-01-01");
        pick(page, R.id.tv_pulltoselect_end, "2024-01-01");
        assertEquals("366 天", text(page, R.id.tv_day));
        assertEquals("12 个月 0 天", text(page, R.id.tv_month));
        assertEquals("1 年", text(page, R.id.tv_year));
    }

    @Test
    public void lunarDateWithLeapMonth() throws Exception {
        View page = open(CalendarFragment2.class);
        pick(page, R.id.tv_pulltoselect, "2024-02-10");
        assertEquals("甲辰年(龙) 正月初一", text(page, R.id.tv_nongli));
        pick(page, R.id.tv_pulltoselect, "2023-03-22");
        assertEquals("癸卯年(兔) 闰二月初一", text(page, R.id.tv_nongli));
        pick(page, R.id.tv_pulltoselect, "2023-04-20");
        assertEquals("癸卯年(兔) 三月初一", text(page, R.id.tv_nongli));
        pick(page, R.id.tv_pulltoselect, "2024-01-29");
        // Still 癸卯 on 2024-01-29, since the 甲辰 year asserted above starts on 2024-02-10.
        assertEquals("癸卯年(兔) 腊月十九", text(page, R.id.tv_nongli));
    }

    @Test
    public void dateDaysAndHoursAway() throws Exception {
        View page = open(CalendarFragment3.class);
        pick(page, R.id.tv_pulltoselect, "2024-02-28");
        TextView days = page.findViewById(R.id.ed_day);
        TextView hours = page.findViewById(R.id.ed_hour);
        assertEquals("2024-02-28 00:00 星期三", text(page, R.id.tv_result));
        // Each setText recomputes the result at once, with no idling. 2024-02-28 plus 1 day and 30
        // hours passes 29 February of the leap year and lands on 2024-03-01 06:00.
        days.setText("1");
        hours.setText("30");
        assertEquals("2024-03-01 06:00 星期五", text(page, R.id.tv_result));
        // An empty day field counts as zero, so only the -1 hour applies and the result steps back
        // into the previous day.
        days.setText("");
        hours.setText("-1");
        assertEquals("2024-02-27 23:00 星期二", text(page, R.id.tv_result));
    }

    @Test
    public void cityStandardAndDaylightTime() throws Exception {
        View page = open(CalendarFragment4.class);
        assertEquals("纽约", text(page, R.id.tv_pulltoselect));
        long beijing = minutes(text(page, R.id.tv_our_time));
        // Offsets are measured against the page's own Beijing time: New York is 13 hours behind in
        // standard time and 12 hours behind in daylight time.
        assertEquals(-13 * 60, minutes(text(page, R.id.tv_other_time_base)) - beijing);
        assertEquals(-12 * 60, minutes(text(page, R.id.tv_other_time_xialing)) - beijing);

        page.findViewById(R.id.tv_pulltoselect).performClick();
        idle();
        Dialog cities = ShadowDialog.getLatestDialog();
        // Eighteen wheel items on from the default city reaches 东京, one hour ahead of Beijing and
        // with no daylight time.
        MortgageTest.drag(cities.findViewById(R.id.yearWheelView), 18);
        cities.findViewById(R.id.yearsConfirm).performClick();
        idle();
        assertEquals("东京", text(page, R.id.tv_pulltoselect));
        assertEquals(60, minutes(text(page, R.id.tv_other_time_base)) - minutes(text(page, R.id.tv_our_time)));
        assertEquals("不实行夏令时", text(page, R.id.tv_other_time_xialing));
    }
}

/*
 * Holds one date, starting at today's midnight, and changes it through CalendarFragment1's shared
 * picker; show() converts it with ICU's ChineseCalendar and assembles the lunar text from the
 * character tables.
 */
package com.ixravo.jisuanqi.fragment;

import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;

import java.util.Calendar;

/**
 * 农历: the Chinese lunar date of a picked date.
 */
public class CalendarFragment2 extends Fragment {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String DIGITS = "一二三四五六七八九";
    private static final String[] TENS = {"初", "十", "廿", "三"};

    TextView tv_pulltoselect;
    TextView tv_nongli;

    private final Calendar date = CalendarFragment1.today();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar2, container, false);
        ButterKnife.bind(this, view);
        show();
        return view;
    }

    public void onViewClicked(View view) {
        CalendarFragment1.pickDate(getContext(), "选择日期", date, (picked, v) -> {
            date.setTime(picked);
            show();
        });
    }

    private void show() {
        tv_pulltoselect.setText(CalendarFragment1.format(date));
        ChineseCalendar lunar = new ChineseCalendar(date.getTime());
        // YEAR counts 1 to 60 through the sexagenary cycle, 1 being 甲子.
        int cycle = lunar.get(ChineseCalendar.YEAR) - 1;
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // Stem and branch both index from cycle, e.g. cycle 40 gives 甲辰 with animal 龙. MONTH
        // counts from 0, so 0 is 正月, and a leap month gets 闰. Days 10, 20 and 30 read 初十, 二十 and
        // 三十; other days take a tens prefix and a digit, e.g. 1 gives 初一, 15 gives 十五, 23 gives
        // 廿三.
        tv_nongli.setText(STEMS.charAt(cycle % 10) + "" + BRANCHES.charAt(cycle % 12) + "年(" + ANIMALS.charAt(cycle % 12) + ") "
                + (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS.charAt(lunar.get(ChineseCalendar.MONTH)) + "月"
                + (day % 10 == 0 ? (day == 10 ? "初十" : DIGITS.charAt(day / 10 - 1) + "十") : TENS[day / 10] + DIGITS.charAt(day % 10 - 1)));
    }
}

/*
 * Keeps two Calendar values that both start at today's midnight; picking either updates it in
 * place and show() recomputes every line from scratch. The static helpers today(), format() and
 * pickDate() are shared by the other date pages. show() orders the dates first, so picking the end
 * before the start gives the same figures.
 */
package com.ixravo.jisuanqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixravo.jisuanqi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期间隔: the interval between two picked dates in days, working days, weeks, months, years,
 * hours and minutes.
 */
public class CalendarFragment1 extends Fragment {
    TextView tv_pulltoselect_start;
    TextView tv_pulltoselect_end;
    TextView tv_day;
    TextView tv_day_weekend;
    TextView tv_week;
    TextView tv_month;
    TextView tv_year;
    TextView tv_hour;
    TextView tv_minute;

    private final Calendar start = today();
    private final Calendar end = today();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar1, container, false);
        ButterKnife.bind(this, view);
        show();
        return view;
    }

    public void onViewClicked(View view) {
        // Any view other than the start field edits the end date.
        final Calendar date = view == tv_pulltoselect_start ? start : end;
        pickDate(getContext(), date == start ? "开始日期" : "结束日期", date, (picked, v) -> {
            date.setTime(picked);
            show();
        });
    }

    private void show() {
        tv_pulltoselect_start.setText(format(start));
        tv_pulltoselect_end.setText(format(end));
        // Ordering here keeps every count non-negative.
        Calendar from = start.after(end) ? end : start;
        Calendar to = from == start ? end : start;
        // Rounding absorbs a 23- or 25-hour day at a daylight-saving change: 47 hours gives 1.96,
        // rounded to 2 days.
        long days = Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
        int workdays = 0;
        Calendar day = (Calendar) from.clone();
        // Counts weekdays from from inclusive to to exclusive: Friday to the next Monday is 3 days
        // and checks Friday, Saturday and Sunday, giving 1 workday.
        for (long i = 0; i < days; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) {
                workdays++;
            }
        }
        // Whole months are counted from the start date each time, so a short month does not move
        // the day of the month for the next one.
        int months = 0;
        // Stays at from when the span is under a month, so monthDays then equals days.
        Calendar monthEnd = from;
        while (true) {
            Calendar next = (Calendar) from.clone();
            // From 31 January, adding 1 gives the last day of February and adding 2 gives 31
            // March.
            next.add(Calendar.MONTH, months + 1);
            // A next equal to to still counts as a whole month.
            if (next.after(to)) {
                break;
            }
            months++;
            monthEnd = next;
        }
        // Days left after the last whole month: 15 January to 20 March gives 2 months and 5 days.
        long monthDays = Math.round((to.getTimeInMillis() - monthEnd.getTimeInMillis()) / 86400000d);
        tv_day.setText(days + " 天");
        tv_day_weekend.setText(workdays + " 个工作日");
        // 17 days shows 2 周 3 天.
        tv_week.setText(days / 7 + " 周 " + days % 7 + " 天");
        tv_month.setText(months + " 个月 " + monthDays + " 天");
        tv_year.setText(months / 12 + " 年");
        // Hours and minutes scale the rounded day count, so they are always multiples of 24 and
        // 1440.
        tv_hour.setText(days * 24 + " 小时");
        tv_minute.setText(days * 24 * 60 + " 分钟");
    }

    /** Today at 00:00. */
    static Calendar today() {
        Calendar today = Calendar.getInstance();
        // Clearing the time of day makes two fresh values equal and their difference a whole
        // number of days.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    static String format(Calendar date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime());
    }

    /** Shows the mortgage form's date picker on date under title; confirming hands the picked date to listener. */
    static void pickDate(Context context, final String title, Calendar date, OnTimeSelectListener listener) {
        // A one-element array lets the layout callback reach the picker, which is only assigned
        // after build(); a lambda cannot capture a local that is not yet assigned.
        final TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    ((TextView) v.findViewById(R.id.dateTitle)).setText(title);
                    // The custom layout's buttons drive the picker: cancel only dismisses, while
                    // confirm delivers the selection to listener before dismissing.
                    v.findViewById(R.id.dateCancel).setOnClickListener(button -> picker[0].dismiss());
                    v.findViewById(R.id.dateConfirm).setOnClickListener(button -> {
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                })
                .setContentTextSize(17)
                .setDate(date)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.blue))
                .setDividerColor(ContextCompat.getColor(context, R.color.gray))
                .build();
        picker[0].show();
    }
}

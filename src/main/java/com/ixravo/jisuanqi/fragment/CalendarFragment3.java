/*
 * Adds two signed offsets, days then hours, to a start date that begins at today's midnight. Both
 * text fields share one watcher, and the picker callback also calls show(), so the result follows
 * every edit and every pick.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期推算: the date and time a number of days and hours, either way, from a picked date.
 */
public class CalendarFragment3 extends Fragment {
    TextView tv_pulltoselect;
    EditText ed_day;
    EditText ed_hour;
    TextView tv_result;

    private final Calendar start = CalendarFragment1.today();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar3, container, false);
        ButterKnife.bind(this, view);
        // Only afterTextChanged does work; the other two callbacks are required by the interface.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        };
        ed_day.addTextChangedListener(watcher);
        ed_hour.addTextChangedListener(watcher);
        // With both fields empty the result is the start date itself.
        show();
        return view;
    }

    public void onViewClicked(View view) {
        CalendarFragment1.pickDate(getContext(), "开始日期", start, (picked, v) -> {
            start.setTime(picked);
            show();
        });
    }

    private void show() {
        tv_pulltoselect.setText(CalendarFragment1.format(start));
        Calendar result = (Calendar) start.clone();
        result.add(Calendar.DAY_OF_MONTH, number(ed_day));
        // Calendar.add carries across fields: 0 days and 30 hours from 00:00 gives 06:00 the next
        // day, and negative values go back.
        result.add(Calendar.HOUR_OF_DAY, number(ed_hour));
        // EEEE with Locale.CHINA appends the weekday name in Chinese.
        tv_result.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm EEEE", Locale.CHINA).format(result.getTime()));
    }

    /** An empty field, or a lone sign, counts as 0. */
    private static int number(EditText field) {
        try {
            // Anything Integer.parseInt rejects, including values beyond the int range, also
            // counts as 0.
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;

/**
 * One section of 日历计算 (CarlendarCaculateActivity): just its bound views; no date behaviour is
 * given for them, so a click does nothing.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
    }
}

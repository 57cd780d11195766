package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;

/**
 * One section of 日历计算 (CarlendarCaculateActivity): just its bound views; no date behaviour is
 * given for them, so a click does nothing.
 */
public class CalendarFragment3 extends Fragment {
    TextView tv_pulltoselect;
    EditText ed_day;
    EditText ed_hour;
    TextView tv_result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
    }
}

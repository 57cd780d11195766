package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.fragment.CalendarFragment1;
import com.ixravo.jisuanqi.fragment.CalendarFragment2;
import com.ixravo.jisuanqi.fragment.CalendarFragment3;
import com.ixravo.jisuanqi.fragment.CalendarFragment4;

/**
 * 日历计算: the four calendar fragments one under another in a scrolling container.
 */
public class CarlendarCaculateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlendar_caculate);
        ((TextView) findViewById(R.id.title_content_text)).setText("日历计算");
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // After a re-creation the fragment manager brings the four back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.linear_calendar, new CalendarFragment1())
                    .add(R.id.linear_calendar, new CalendarFragment2())
                    .add(R.id.linear_calendar, new CalendarFragment3())
                    .add(R.id.linear_calendar, new CalendarFragment4())
                    .commit();
        }
    }
}

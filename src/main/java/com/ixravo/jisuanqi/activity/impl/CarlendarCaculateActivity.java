/*
 * Shows four date tools as swipeable pages under a tab strip, and the title bar's left text closes
 * the screen. The adapter builds the fragment for each position. setupWithViewPager takes each
 * tab's label from getPageTitle, so TITLES fixes both the page count and the labels.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.fragment.CalendarFragment1;
import com.ixravo.jisuanqi.fragment.CalendarFragment2;
import com.ixravo.jisuanqi.fragment.CalendarFragment3;
import com.ixravo.jisuanqi.fragment.CalendarFragment4;

/**
 * 日期计算: tabs over the four calendar fragments.
 */
public class CarlendarCaculateActivity extends AppCompatActivity {

    private static final String[] TITLES = {"日期间隔", "农历", "日期推算", "时差"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlendar_caculate);
        ((TextView) findViewById(R.id.title_content_text)).setText("日期计算");
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.view_pager_calendar);
        // A limit equal to the page count keeps every fragment alive off screen, so swiping back
        // finds each tool as it was left.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new CalendarFragment1();
                    case 1: return new CalendarFragment2();
                    case 2: return new CalendarFragment3();
                    // Positions follow TITLES order; every position past 2 yields the fourth
                    // fragment.
                    default: return new CalendarFragment4();
                }
            }

            @Override
            public int getCount() {
                // Adding a page needs a title here and a case above.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_calendar)).setupWithViewPager(viewPager);
    }
}

/*
 * Hosts a three-page ViewPager of calculator fragments under a radio-button tab row and a shared
 * title bar, keeping the checked tab, the shown page and the title text in step. onCreate inflates
 * the layout, tints the status bar, binds the annotated views and then runs bindView, which styles
 * the title bar, fills the fragment list and wires the pager. Swipes reach onPageSelected and tab
 * taps reach onViewClicked, and both paths set the title. Analytics session timing is reported in
 * onResume and onPause.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.fragment.CaculateFragmentNew;
import com.ixravo.jisuanqi.fragment.ScienceFragment;
import com.ixravo.jisuanqi.fragment.TransformFragmentNew;
import com.ixravo.jisuanqi.utils.statusbarutil.StatusBarUtil;
import com.qb.ad.sdk.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewCalActivityNew extends RxAppCompatActivity{
    @BindView(com.ixravo.jisuanqi.R.id.tab_caculate)
    RadioButton tab_caculate;
    @BindView(com.ixravo.jisuanqi.R.id.tab_science)
    RadioButton tab_science;
    @BindView(com.ixravo.jisuanqi.R.id.tab_transfer)
    RadioButton tab_transfer;
    @BindView(com.ixravo.jisuanqi.R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.title_left_text)
    TextView title_left_text;
    @BindView(R.id.title_content_text)
    TextView title_content_text;
    @BindView(com.ixravo.jisuanqi.R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.include_title)
    LinearLayout include_title;
    /**
     * Filled once in bindView and shared by reference with the adapter, so its order fixes the
     * page indices: 0 CaculateFragmentNew, 1 ScienceFragment, 2 TransformFragmentNew.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixravo.jisuanqi.R.layout.activity_main_new);
        StatusBarUtil.setStatusBarColor(RecyclerViewCalActivityNew.this, com.ixravo.jisuanqi.R.color.text_blue);
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout. It must also come before bindView, which uses the bound fields.
        ButterKnife.bind(this);
        bindView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void bindView(){
        include_title.setBackgroundResource(com.ixravo.jisuanqi.R.color.text_blue);
        // The settings icon is set as the bottom compound drawable of the right title text, which
        // opens the settings screen in onViewClicked.
        title_right_text.setCompoundDrawablesWithIntrinsicBounds(null,null,null,getResources().getDrawable(com.ixravo.jisuanqi.R.mipmap.img_settings));
        title_left_text.setVisibility(View.GONE);
        title_content_text.setText("计算");
        title_content_text.setTextColor(getResources().getColor(com.ixravo.jisuanqi.R.color.white));

        FragmentManager fm = getSupportFragmentManager();
        fragments.add(new CaculateFragmentNew());
        fragments.add(new ScienceFragment());
        fragments.add(new TransformFragmentNew());

        FragmentAdapter adapter = new FragmentAdapter(fm,fragments);
        view_pager.setAdapter(adapter);
        // The limit counts pages on each side of the current one, so with three pages every
        // fragment stays alive: from page 0, pages 1 and 2 are both within range.
        view_pager.setOffscreenPageLimit(3);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 share one title text. Index 2, or any other index, falls to the
                // last branch and its own title.
                if(position == 0){
                    tab_caculate.setChecked(true);
                    title_content_text.setText("计算");
                }else if(position == 1){
                    tab_science.setChecked(true);
                    title_content_text.setText("计算");
                }else{
                    tab_transfer.setChecked(true);
                    title_content_text.setText("换算");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is already current after setAdapter, so no selection event fires here, and the
        // first tab is checked directly instead.
        view_pager.setCurrentItem(0);
        tab_caculate.setChecked(true);
    }

    @OnClick({com.ixravo.jisuanqi.R.id.tab_caculate, com.ixravo.jisuanqi.R.id.tab_science, com.ixravo.jisuanqi.R.id.tab_transfer,com.ixravo.jisuanqi.R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title is set here as well as in onPageSelected, because tapping the tab of the
            // page already shown changes no page and fires no selection event.
            case com.ixravo.jisuanqi.R.id.tab_caculate: {
                view_pager.setCurrentItem(0);
                title_content_text.setText("计算");
            }
            break;
            case com.ixravo.jisuanqi.R.id.tab_science: {
                view_pager.setCurrentItem(1);
                title_content_text.setText("计算");
            }
                break;
            case com.ixravo.jisuanqi.R.id.tab_transfer: {
                view_pager.setCurrentItem(2);
                title_content_text.setText("换算");
            }
            break;
            case com.ixravo.jisuanqi.R.id.title_right_text:
                startActivity(new Intent(this,SettingActivity.class));
                break;
        }
    }

    /**
     * Serves the prebuilt fragments in list order, with getCount equal to the list size, so a
     * fragment added to the shared list before setAdapter becomes an extra page.
     */
    class FragmentAdapter extends FragmentPagerAdapter{
        List<Fragment> fragments;
        public FragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}

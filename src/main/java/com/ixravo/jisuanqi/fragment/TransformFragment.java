/*
 * Hosts two pages of conversion entries, LeftFragment and RightFragment, in a ViewPager, with a
 * pair of dot views acting as a page indicator. On first view creation it binds the views, creates
 * both child fragments into a list and hands that list to an inner FragmentPagerAdapter that
 * serves fragments by index. A page-change listener recolours the dots and moves to the selected
 * page. The view is cached in mView, so this setup runs once per fragment instance.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransformFragment extends Fragment {
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private View mView;
    @BindView(R.id.dot_left)
    View dot_left;
    @BindView(R.id.dot_right)
    View dot_right;

    ArrayList<Fragment> fragments = new ArrayList<>();
    LeftFragment leftFragment;
    RightFragment rightFragment;
    ClassifyItemFragmentAdapter classifyItemFragmentAdapter;

    /**
     * Builds an instance whose argument bundle holds the given string under the key "imgs";
     * setArguments is called before the fragment is returned, so it is set before the fragment is
     * added.
     */
    public static TransformFragment newInstance(String imgs) {
        TransformFragment transFormFragment = new TransformFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imgs", imgs);
        transFormFragment.setArguments(bundle);
        return transFormFragment;
    }

    /**
     * Each entry is a mipmap resource id turned into its decimal string, twelve in all.
     */
    List<String> imgs = Arrays.asList(String.valueOf(R.mipmap.exchange_rate),
            String.valueOf(R.mipmap.relative), String.valueOf(R.mipmap.lenth),
            String.valueOf(R.mipmap.area), String.valueOf(R.mipmap.cube),
            String.valueOf(R.mipmap.time), String.valueOf(R.mipmap.weight),
            String.valueOf(R.mipmap.speed), String.valueOf(R.mipmap.temperature),
            String.valueOf(R.mipmap.geshui), String.valueOf(R.mipmap.upper),
            String.valueOf(R.mipmap.house));


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view skips binding and initViewPager, so the pages are never added
        // to fragments a second time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_transform, container, false);
            ButterKnife.bind(this, mView);
            initViewPager();
        }

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TransformFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TransformFragment");
    }

    private void initViewPager() {
        leftFragment = new LeftFragment();
        rightFragment = new RightFragment();
        fragments.add(leftFragment);
        fragments.add(rightFragment);
        // The child fragment manager is used because the two pages are nested inside this
        // fragment.
        classifyItemFragmentAdapter = new ClassifyItemFragmentAdapter(getChildFragmentManager(), fragments);
        view_pager.setAdapter(classifyItemFragmentAdapter);
        classifyItemFragmentAdapter.notifyDataSetChanged();
        // With a limit equal to the list size (2), the page next to the current one is kept, so
        // swiping back does not recreate either child fragment.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setCurrentItem(0);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the right page; with two pages that can
                // only be position 1.
                if (position == 0) {
                    toLeft();
                } else {
                    toRight();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void toLeft() {
        // The chosen page's dot gets dot_select and the other gets dot_unselect, so only one dot
        // shows as active at a time.
        dot_left.setBackgroundColor(getResources().getColor(R.color.dot_select));
        dot_right.setBackgroundColor(getResources().getColor(R.color.dot_unselect));
        view_pager.setCurrentItem(0);
    }

    private void toRight() {
        dot_left.setBackgroundColor(getResources().getColor(R.color.dot_unselect));
        dot_right.setBackgroundColor(getResources().getColor(R.color.dot_select));
        view_pager.setCurrentItem(1);
    }

    /**
     * Serves the fragments list by index; it keeps the same list reference, not a copy, so
     * getCount() and getItem() follow that list. Position must lie in 0..size-1, or get() throws
     * IndexOutOfBoundsException.
     */
    class ClassifyItemFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;

        public ClassifyItemFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            mFragmentList = fragmentList;
        }


        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }
}

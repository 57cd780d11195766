/*
 * Shows the grid of conversion-tool entries: on first view creation it inflates the layout, binds
 * rv_list, fills a list of icon and label items and hands them to the flow layout's adapter. Later
 * onCreateView calls return the cached view unchanged. onResume and onPause report the page start
 * and end to the analytics agent.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.AutoFlowLayout;
import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.adapter.TransFormFragmentGridAdapter;
import com.ixravo.jisuanqi.bean.TransFormBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:转换工具入口页面
 */
public class LeftFragment extends Fragment {
    
    /**
     * Cached root view; while non-null, onCreateView skips inflation, binding and data setup.
     */
    private View mView ;
    @BindView(R.id.rv_list)
    AutoFlowLayout rv_list;

    /**
     * Filled only once, because initData runs only under the mView null check; a second run would
     * append every entry again, since the list is never cleared.
     */
    List<TransFormBean> imgs = new ArrayList<>();
    TransFormFragmentGridAdapter mAdapter;

    GridLayoutManager mGridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
           
        // Only the first call inflates; the layout is inflated with attachToRoot false, so the
        // container adds the view itself.
        if (mView == null){
            mView = inflater.inflate(R.layout.fragment_transform_left,container,false);
            // Must come before initRecycleView, because rv_list stays null until the bind call
            // assigns it.
            ButterKnife.bind(this,mView);
            initRecycleView();
        }
        return mView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so that each visible period is reported with the same
        // page name.
        MobclickAgent.onPageStart("LeftFragment");
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LeftFragment");
    }
    
    private void initRecycleView() {
        //为列表准备数据
        initData();
        // The adapter receives the list after it is filled, so all twelve entries are there on the
        // first layout.
        rv_list.setAdapter(new TransFormFragmentGridAdapter(imgs,getContext()));
    }

    //在这里填充列表数据
    private void initData() {
        // The order of these add calls is the display order in the layout.
        imgs.add(new TransFormBean(R.mipmap.exchange_rate,"汇率转换"));
        imgs.add(new TransFormBean(R.mipmap.relative,"亲戚称呼计算"));
        imgs.add(new TransFormBean(R.mipmap.lenth,"长度转换"));
        imgs.add(new TransFormBean(R.mipmap.area,"面积转换"));
        imgs.add(new TransFormBean(R.mipmap.cube,"体积转换"));
        imgs.add(new TransFormBean(R.mipmap.time,"时间转换"));
        imgs.add(new TransFormBean(R.mipmap.weight,"重量转换"));
        imgs.add(new TransFormBean(R.mipmap.speed,"速度转换"));
        imgs.add(new TransFormBean(R.mipmap.temperature,"温度转换"));
        imgs.add(new TransFormBean(R.mipmap.geshui,"个税计算"));
        imgs.add(new TransFormBean(R.mipmap.upper,"大写数字"));
        imgs.add(new TransFormBean(R.mipmap.house,"房贷计算"));
    }
}

/*
 * Shows a second grid of conversion entries. On first view creation it binds rv_list with Butter
 * Knife, fills imgs with icon and title beans, and sets a TransFormFragmentGridAdapter1 over that
 * list on the AutoFlowLayout. The inflated view is cached in mView, so later onCreateView calls
 * return it without rebinding or adding data again. onResume and onPause report page start and end
 * to Umeng analytics under one page name.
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
import com.ixravo.jisuanqi.adapter.TransFormFragmentGridAdapter1;
import com.ixravo.jisuanqi.bean.TransFormBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RightFragment extends Fragment {
    @BindView(R.id.rv_list)
    AutoFlowLayout rv_list;
    TransFormFragmentGridAdapter mAdapter;
    GridLayoutManager mGridLayoutManager;
    List<TransFormBean> imgs = new ArrayList<>();
    /**
     * Holds the inflated layout across onCreateView calls; non-null means binding and data setup
     * have already run.
     */
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this guard each new view creation would append another nine beans to imgs,
        // because the list is a field that outlives the view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_transform_right, container, false);
            ButterKnife.bind(this, mView);
            initRecycleView();
        }


        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd so the two calls pair up.
        MobclickAgent.onPageStart("RightFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RightFragment");
    }

    private void initRecycleView() {
        // initData must run first: the adapter is built over imgs, so it sees the seven real
        // entries plus the two placeholders, nine items in all.
        initData();
        rv_list.setAdapter(new TransFormFragmentGridAdapter1(imgs,getContext()));
    }

    /**
     * 填充转换入口列表，末尾两项为空白占位
     */
    private void initData() {
        imgs.add(new TransFormBean(R.mipmap.calendar, "日期计算"));
        imgs.add(new TransFormBean(R.mipmap.hex, "进制转换"));
        imgs.add(new TransFormBean(R.mipmap.pressure, "压强转换"));
        imgs.add(new TransFormBean(R.mipmap.capacity, "容量转换"));
        imgs.add(new TransFormBean(R.mipmap.power, "功率转换"));
        imgs.add(new TransFormBean(R.mipmap.heat, "热量转换"));
        imgs.add(new TransFormBean(R.mipmap.strength, "力转换"));
        imgs.add(new TransFormBean(0, ""));
        imgs.add(new TransFormBean(0, ""));

    }
}

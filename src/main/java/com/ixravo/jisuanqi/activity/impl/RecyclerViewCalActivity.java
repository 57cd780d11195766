package com.ixravo.jisuanqi.activity.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.fragment.CaculateFragment;
import com.ixravo.jisuanqi.fragment.TransformFragment;

/**
 * The older calculator screen: the tabs tv_caculate and tv_transform switch the `fragment`
 * container between the calculator and the converter grid; image_setting opens the settings.
 */
public class RecyclerViewCalActivity extends AppCompatActivity {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.tv_caculate)
    TextView tv_caculate;
    @BindView(R.id.tv_transform)
    TextView tv_transform;
    @BindView(R.id.image_setting)
    ImageView image_setting;

    /**
     * Both pages are built once with the activity, and every tab switch reuses them.
     */
    private Fragment mCaculateFragment = new CaculateFragment();
    private Fragment mTransformFragment = new TransformFragment();
    /**
     * The page now shown. It is null until the first showFragment call.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_cal);
        ButterKnife.bind(this);
        // The screen opens on the calculator tab.
        showFragment(mCaculateFragment, tv_caculate, tv_transform);
    }

    @OnClick({R.id.tv_caculate, R.id.tv_transform, R.id.image_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_caculate:
                showFragment(mCaculateFragment, tv_caculate, tv_transform);
                break;
            case R.id.tv_transform:
                showFragment(mTransformFragment, tv_transform, tv_caculate);
                break;
            case R.id.image_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    /**
     * Each page is added to the container once and then only shown or hidden, so it keeps what was
     * entered.
     */
    private void showFragment(Fragment show, TextView selected, TextView other) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tapping the tab already shown hides and shows the same page in one transaction. The show
        // runs last, so the page stays visible.
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(R.id.fragment, show);
        }
        // commit schedules the transaction to run later, not here.
        transaction.commit();
        mCurrent = show;
        // The selected tab is white and the other uses dot_unselect.
        selected.setTextColor(getResources().getColor(R.color.white));
        other.setTextColor(getResources().getColor(R.color.dot_unselect));
    }
}

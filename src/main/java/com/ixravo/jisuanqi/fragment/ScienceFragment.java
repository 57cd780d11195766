package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scientific page: CaculateFragmentNew's calculator with the 5-column scientific key set `name`
 * (functions, brackets, DRG) in place of the number pad.
 */
public class ScienceFragment extends CaculateFragmentNew {

    public ScienceFragment() {
        // Set in the constructor, before any view of this fragment is created.
        name_number = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Changed after super.onCreateView, so it overrides whatever span count the parent set.
        mGridLayoutManager.setSpanCount(5);
        return view;
    }
}

package com.example.library;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the AutoFlowLayout library's FlowAdapter (not served here): supplies one child view
 * per item of its list.
 */
public abstract class FlowAdapter {
    private List mList;

    public FlowAdapter(List list) {
        mList = list;
    }

    int getCount() {
        return mList.size();
    }

    public abstract View getView(int position);
}

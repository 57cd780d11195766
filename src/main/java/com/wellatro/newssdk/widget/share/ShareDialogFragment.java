/*
 * Bottom share sheet built on SlideDialogFragment. Once its view is created it sets up a
 * horizontal list of the items from ShareItemProvider and a cancel view. Item clicks come back
 * through the adapter to onShareItemClick, which forwards only type 1 to the listener set by
 * setShareListener. It dismisses the sheet for every type, and the cancel view dismisses it too.
 */
package com.wellatro.newssdk.widget.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.newssdk.R;

public class ShareDialogFragment extends SlideDialogFragment implements View.OnClickListener, ShareItemListener {
	private View cancelView;
	private ShareItemListener listener;

	private RecyclerView recyclerView;
	private ShareAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ydsdk_fragment_share, container, false);
	}

	private void initViews(View root) {
		recyclerView = root.findViewById(R.id.recycler_share);
		// Config recyclerview
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
				LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// This fragment is the adapter's listener, so every item click passes through
		// onShareItemClick before it reaches the outer listener.
		adapter = new ShareAdapter(getContext(), ShareItemProvider.getItems(getContext()), this);
		recyclerView.setAdapter(adapter);

		cancelView = root.findViewById(R.id.cancle);
		cancelView.setOnClickListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
	}

	@Override
	public void onShareItemClick(int type) {
		if (type == 1) {
			listener.onShareItemClick(type);
		}

		dismiss();
	}

	public void setShareListener(ShareItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (R.id.cancle == v.getId()) {
			dismiss();
		}
	}
}

/*
 * Recycler adapter for the share options. Each row is inflated from the share item layout and
 * bound by a ShareViewHolder, which reports clicks back to this adapter as its listener. The
 * adapter forwards those clicks unchanged to the listener given at construction. A null item list
 * is replaced by an empty one, so getItemCount returns zero instead of failing.
 */
package com.wellatro.newssdk.widget.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.newssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShareItemListener {
	private ShareItemListener listener;
	private List<ShareItem> items = Collections.emptyList();
	private LayoutInflater inflater;

	public ShareAdapter(Context context, List<ShareItem> items,
						ShareItemListener listener) {
		setItems(items);
		this.listener = listener;
		inflater = LayoutInflater.from(context);
	}

	private void setItems(List<ShareItem> items) {
		this.items = (items == null) ? new ArrayList<ShareItem>() : items;
	}

	@Override
	public void onShareItemClick(int type) {
		listener.onShareItemClick(type);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ShareItem item = items.get(position);
		((ShareViewHolder) holder).bind(item);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.ydsdk_share_item, parent, false);
		return new ShareViewHolder(view, this);
	}
}

/*
 * Holds one share option row. The constructor finds the title, icon and container views and makes
 * the container the click target. bind stores the item, shows its title and icon, and plays an
 * entry animation. A later click reports the stored item's type to the listener, which the adapter
 * sets to itself.
 */
package com.wellatro.newssdk.widget.share;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.newssdk.R;

public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private TextView titleView;
	private ImageView iconView;
	private LinearLayout container;
	private ShareItemListener listener;
	private ShareItem item;
	private Context context;

	public ShareViewHolder(View itemView, ShareItemListener listener) {
		super(itemView);

		this.listener = listener;
		context = itemView.getContext();

		titleView = itemView.findViewById(R.id.txt_share);
		iconView = itemView.findViewById(R.id.img_share);
		container = itemView.findViewById(R.id.item_container);

		container.setOnClickListener(this);
	}

	private void startEntryAnimation(ShareItem item) {
		// The row drops from getAnimationOffset pixels above its place down to its place over 800
		// ms, overshooting slightly; it replays on every bind.
		Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, -item.getAnimationOffset(), Animation.ABSOLUTE, 0);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(800);
		container.startAnimation(animation);
	}

	void bind(ShareItem item) {
		this.item = item;

		titleView.setText(item.getTitle());
		iconView.setImageDrawable(item.getIcon());

		// entry animation
		startEntryAnimation(item);
	}

	@Override
	public void onClick(View v) {
		listener.onShareItemClick(item.getType());
	}
}

/*
 * Callback for a tapped share option, given that option's type code.
 */
package com.wellatro.newssdk.widget.share;

public interface ShareItemListener {
	void onShareItemClick(int type);
}

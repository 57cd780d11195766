/*
 * Binds a list of key labels to RecyclerView rows, using each inflated item layout directly as a
 * TextView. Labels and height come in through the constructor and the click listener is set
 * afterwards. onCreateViewHolder sizes each new row once, while onBindViewHolder relabels recycled
 * rows and replaces their click handler.
 */
package com.ixravo.jisuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravo.jisuanqi.R;

import java.util.List;

/**
 * Keypad of the calculator pages: one TextView per key label. Each key is a twelfth of the height it
 * is given, and a click hands the key's TextView and position to the listener.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private List<String> mKeys;
    private Context mContext;
    private int mHeight;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Adapter(List<String> keys, Context context, int height) {
        mKeys = keys;
        mContext = context;
        mHeight = height;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching supplies the layout params that the next line
        // resizes; with a null parent getLayoutParams() would return null.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cal_key, parent, false);
        // Integer division: a height of 1000 px gives 83 px rows, so twelve rows fill 996 px.
        view.getLayoutParams().height = mHeight / 12;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mKey.setText(mKeys.get(position));
        holder.mKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // current after items move.
                mOnItemClickListener.onItemClick(holder.mKey, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mKeys.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mKey;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a TextView, or this cast throws.
            mKey = (TextView) itemView;
        }
    }
}

/*
 * Shows the wrapped adapter's rows followed by one footer row inflated from layoutResId. The
 * footer sits at the position equal to the wrapped adapter's count and is marked by view type
 * 1010; every other position passes through unchanged, since no header count is added before them.
 * The footer reuses HeaderAdapter's view holder and click listener type.
 */
package com.zalvara.android.ui.adapter.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FooterAdapter extends WrapperAdapter {

    private final Context context;
    private final HeaderAdapter.OnHeaderClickListener listener;
    private final int layoutResId;

    public FooterAdapter(Context context, RecyclerView.Adapter adapter,
                         HeaderAdapter.OnHeaderClickListener listener, int layoutResId, int itemType) {
        super(adapter);

        this.context = context;
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    private View inflateFooter(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemCount() {
        // One more than the wrapped count, e.g. 5 wrapped rows give 6, with position 5 as the
        // footer.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getWrappedAdapter().getItemCount()) {
            // 1010 must not equal any view type of the wrapped adapter, or that adapter's rows
            // would be bound as the footer.
            return 1010;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1010) {
            if (listener != null) {
                // Binding the footer hands its view to the listener; the cast holds because
                // onCreateViewHolder builds a HeaderViewHolder for type 1010.
                listener.onClick(((HeaderAdapter.HeaderViewHolder) holder).getItemView());
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1010) {
            return new HeaderAdapter.HeaderViewHolder(inflateFooter(parent));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}

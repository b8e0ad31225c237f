/*
 * Puts one header row, inflated from layoutResId, before the wrapped adapter's rows. Position 0 is
 * the header with view type 1005; every later position is shifted down by one before it reaches
 * the wrapped adapter, and getHeaderCount reports that same one so WrapperAdapter shifts change
 * notifications up by one. It also defines the view holder and listener that FooterAdapter reuses.
 */
package com.zalvara.android.ui.adapter.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("WeakerAccess")
public class HeaderAdapter extends WrapperAdapter {

    private final Context context;
    private final OnHeaderClickListener listener;
    private final int layoutResId;

    public HeaderAdapter(Context context, RecyclerView.Adapter adapter,
                         OnHeaderClickListener listener, int layoutResId, int itemType) {
        super(adapter);

        this.context = context;
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    private View inflateHeader(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    protected int getHeaderCount() {
        // Must stay in step with the position - 1 shifts below; WrapperAdapter adds this to the
        // positions in every change notification.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1005;
        } else {
            // For example, position 3 here is the wrapped adapter's position 2.
            return super.getItemViewType(position - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1005) {
            if (listener != null) {
                // The listener receives the header's view each time this row is bound, not only
                // once.
                listener.onClick(((HeaderViewHolder) holder).getItemView());
            }
        } else {
            // The same one-row shift as in getItemViewType, so the wrapped adapter sees its own
            // positions.
            super.onBindViewHolder(holder, position-1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1005) {
            return new HeaderViewHolder(inflateHeader(parent));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row view so that the bind methods can pass it to the listener.
         */
        private final View itemView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Called with the header or footer view whenever that row is bound.
     */
    public static interface OnHeaderClickListener {
        void onClick(View view);
    }
}

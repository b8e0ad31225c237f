package com.zalvara.android.ui.custom.stickyHeader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups under a header: rows with equal header ids share one
 * header; a null id means no header.
 */
public interface StickyHeaderAdapter<T, VH extends RecyclerView.ViewHolder> {

    T getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent, int position);

    void onBindHeaderViewHolder(VH holder, int position);

    /** Draws a header again that was bound before, for the group of headerId. */
    void onReDraw(VH holder, T headerId);
}

/*
 * Contract for one row kind: claim positions in the shared items, report a view type unique among
 * delegates, create its holder and bind it.
 */
package com.zalvara.android.ui.base.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewTypeDelegate<T> {
    boolean isForViewType(T items, int position);
    int getViewType();
    void bindViewHolder(T items, int position, RecyclerView.ViewHolder viewHolder);
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

}

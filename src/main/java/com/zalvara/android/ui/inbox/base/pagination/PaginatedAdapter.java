/*
 * Delegate-driven adapter that loads more data as the user scrolls. Binding the last row while
 * hasMore is set and no load is running calls onLoadMore, which shows the loader and sets loading.
 * appendItems later removes the loader, adds the page, updates hasMore and clears loading.
 * dataList holds the baseData reference passed in, and it drives the item count.
 */
package com.zalvara.android.ui.inbox.base.pagination;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.ui.base.delegate.DelegateAdapter;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;

import java.util.List;

public abstract class PaginatedAdapter<T> extends DelegateAdapter<List<T>> {

    /**
     * Once false, the last-row check never calls onLoadMore again, until a later appendItems
     * passes more=true.
     */
    boolean hasMore = true;
    /**
     * Stops repeated onLoadMore calls while the last row rebinds; it is set in onLoadMore and
     * cleared only inside the delayed appendItems runnable.
     */
    boolean loading = false;
    List<T> dataList;

    public PaginatedAdapter(Context context, List<T> baseData, List<ViewTypeDelegate<List<T>>> adapters) {
        super(context, baseData, adapters);
        this.dataList = baseData;
    }

    public abstract void removeLoadingItem();
    public abstract void addLoadingItem();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void appendItems(final List<T> newItems, final boolean more) {
        removeLoadingItem();

        int previousSize = getItemCount();
        final int previousCount = previousSize;

        // Delayed so the posted loader removal runs before the new items are added
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hasMore = more;
                dataList.addAll(newItems);

                // A list that was empty is refreshed as a whole; otherwise only the new range is
                // announced, e.g. 20 prior rows and 10 new ones give notifyItemRangeInserted(20,
                // 10).
                if(previousCount == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(previousCount, newItems.size());
                }

                loading = false;
            }
        }, 100);
    }

    public int dataCount(){
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);

        // Fires when the final row is bound, i.e. about to show; with 20 rows that is position 19.
        if(position == getItemCount() - 1 && hasMore && !loading) {
            onLoadMore();
        }
    }

    /**
     * The last row was reached while more pages exist: shows the loader until appendItems. A
     * subclass that pages asks for the next page here too.
     */
    public void onLoadMore() {
        addLoadingItem();
        loading = true;
    }
}

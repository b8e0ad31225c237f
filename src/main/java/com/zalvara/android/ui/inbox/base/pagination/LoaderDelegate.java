/*
 * Renders the loading row of a paginated list. It claims any position whose element is a
 * LoadingItem and inflates the default_loader layout into a plain holder. It binds nothing,
 * because the row carries no data.
 */
package com.zalvara.android.ui.inbox.base.pagination;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.sikhshaadi.android.R;

import java.util.List;

public class LoaderDelegate<T extends List> implements ViewTypeDelegate<T>{

    Context context;

    public LoaderDelegate(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can add the view itself; parent is passed only so
        // the layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.default_loader, parent, false);
        return new LoaderViewHolder(view);
    }

    @Override
    public int getViewType() {
        return 0x79;
    }

    @Override
    public boolean isForViewType(T items, int position) {
        // Matches by runtime class, so a subclass of LoadingItem also counts; for standard lists,
        // a position outside the list throws from get.
        return items.get(position) instanceof LoadingItem;
    }

    @Override
    public void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder) {
    }

    public static class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View view) {

            super(view);
        }
    }
}

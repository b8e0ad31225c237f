/*
 * ViewHolder base that stores the bound ListItem and then calls onBindData, where subclasses read
 * the item through getPresenter.
 */
package com.zalvara.android.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.ui.shared.list.ListItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private ListItem presenter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected ListItem getPresenter() {
        return presenter;
    }

    public void bind(int position, ListItem listItem, String s) {
        // Set before onBindData so the subclass sees the new item rather than the one from the
        // previous binding.
        this.presenter = listItem;
        onBindData();
    }

    /**
     * Subclass hook called on every bind; fill the row's views from getPresenter() here.
     */
    protected abstract void onBindData();
}

/*
 * Abstract RecyclerView adapter holding one items object and handing view type lookup, holder
 * creation and binding to an AdapterDelegatesManager built from the given delegates. Subclasses
 * still supply getItemCount.
 */
package com.zalvara.android.ui.base.delegate;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DelegateAdapter<T> extends RecyclerView.Adapter {
    T items;
    AdapterDelegatesManager<T> delegatesManager;

    public DelegateAdapter(Context context, T items, List<ViewTypeDelegate<T>> delegates) {
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegates(delegates);
        // Stored by reference, so changes made to the same object appear after the subclass
        // notifies the adapter.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // If no delegate claims the position, the error is printed and super's value 0 is used;
        // onCreateViewHolder then fails unless some delegate owns type 0.
        try {
            return delegatesManager.getViewType(items, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getItemViewType(position);
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.bindViewHolder(items, position, holder);
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // A failure is logged and null is returned.
            return delegatesManager.createViewHolder(parent, viewType);
        } catch (Exception e) {
            String message = "onCreateViewHolder: ForViewType " + viewType;
            Log.e("DelegateAdapter", message, e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // With non-empty payloads nothing is rebound; with empty payloads super calls the
        // two-argument onBindViewHolder, which does a full bind through the delegates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}

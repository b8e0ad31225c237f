/*
 * Extends the loader-backed adapter with a stack of pending entries, each holding an item, an
 * extra value and a position, so removed rows can be put back newest first. popPending takes the
 * top entry and hands it to the subclass, first through restoreAt and then through restoreItem.
 * cancelPending discards every entry. items keeps the same baseData reference as the parent's
 * list.
 */
package com.zalvara.android.ui.inbox.base.pagination;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;

import java.util.List;
import java.util.Stack;

public abstract class StackedPaginatedAdapter<T, A> extends LoaderPaginatedAdapter<T> {

    /**
     * java.util.Stack, so pop returns the most recent push; popPending checks isEmpty first, so
     * pop never throws there.
     */
    Stack<PendingEntry<T, A>> stack = new Stack<>();
    protected final List<T> items;

    public StackedPaginatedAdapter(Context context, List<T> baseData, List<ViewTypeDelegate<List<T>>> adapters) {
        super(context, baseData, adapters);
        this.items = baseData;
    }


    /**
     * These three overrides only forward to the parent, so counting, binding and the load-more
     * trigger behave exactly as in PaginatedAdapter.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Receives the same entry as restoreAt, and is called after it, for work that needs the extra
     * value.
     */
    public abstract void restoreItem(T item, A extra, int position);
    public abstract void restoreAt(int position, T item);

    /** Puts item into the list at index. */
    public abstract void insertItem(int index, T item);

    // Restores the most recently pushed entry, if any
    public void popPending() {
        if(stack.isEmpty()) return;

        StackedPaginatedAdapter.PendingEntry<T, A> entry = stack.pop();
        // The item goes back into place before restoreItem sees the extra, so a subclass can rely
        // on the row already being restored.
        restoreAt(entry.position(), entry.item());
        restoreItem(entry.item(), entry.extra(), entry.position());
    }

    // Drops the removed entries kept for restoring, once the action that removed them is cancelled
    public void cancelPending() {
        stack.clear();
    }

    /**
     * Read only through its three accessors.
     */
    private static class PendingEntry<T, A> {
        T item;
        A extra;
        int position;

        public A extra(){
            return this.extra;
        }

        public int position() {
            return this.position;
        }

        public T item() {
            return this.item;
        }
    }
}

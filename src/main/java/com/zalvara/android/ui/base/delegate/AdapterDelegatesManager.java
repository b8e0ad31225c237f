/*
 * Routes RecyclerView adapter work to delegates, each claiming positions through isForViewType and
 * owning one view type int. The manager maps a position to a view type, a view type to holder
 * creation, and a holder's stored type to the delegate that binds it, so every delegate should
 * report a distinct type.
 */
package com.zalvara.android.ui.base.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterDelegatesManager<T> {
    /**
     * A HashSet, so iteration does not follow insertion order: if two delegates claim the same
     * position, which one wins is unspecified, and equal delegates collapse into one.
     */
    Set<ViewTypeDelegate<T>> delegates = new HashSet<>();

    public void addDelegates(List<ViewTypeDelegate<T>> delegateList) {
        this.delegates.addAll(delegateList);
    }

    /**
     * Returns the type of the first delegate that claims the position. The error message casts
     * items to List, so a non-List items object turns the no-match case into ClassCastException.
     */
    public int getViewType(T items, int position) throws Exception {
        for (ViewTypeDelegate<T> vd : delegates) {
            if (vd.isForViewType(items, position))
                return vd.getViewType();
        }
        throw new Exception("No ViewType Defined" + ((List) items).get(position).toString());
    }

    /**
     * Picks the delegate by the holder's own view type; with no match nothing is bound, and
     * delegate exceptions are printed and swallowed, leaving the row's old content.
     */
    public void bindViewHolder(T items, int position, RecyclerView.ViewHolder viewHolder) {
        try {
            int viewType = viewHolder.getItemViewType();
            for (ViewTypeDelegate<T> vd : delegates) {
                if (viewType == vd.getViewType()) {
                    vd.bindViewHolder(items, position, viewHolder);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws when no delegate owns the view type.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) throws Exception {
        for (ViewTypeDelegate<T> vd : delegates) {
            if (viewType == vd.getViewType()) {
                return vd.createViewHolder(parent);
            }
        }
        throw new Exception("No ViewType Matches any delegate");
    }
}

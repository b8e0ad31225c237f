/*
 * Adds a removable loader row to PaginatedAdapter. enableLoader supplies the row object,
 * addLoadingItem appends it at the end, and removeLoadingItem takes it out. Both post their work
 * to a Handler on the current thread's looper, so the list change and its notify call run on a
 * later pass. Until enableLoader is called, both calls do nothing.
 */
package com.zalvara.android.ui.inbox.base.pagination;

import android.content.Context;
import android.os.Handler;

import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;

import java.util.List;

public class LoaderPaginatedAdapter<T> extends PaginatedAdapter<T> {

    private T loaderItem;
    private boolean loaderEnabled;

    public LoaderPaginatedAdapter(Context context, List<T> baseData, List<ViewTypeDelegate<List<T>>> adapters) {
        super(context, baseData, adapters);
    }

    private void setLoaderEnabled(boolean loaderEnabled) {
        this.loaderEnabled = loaderEnabled;
    }

    @Override
    public void removeLoadingItem() {

        if(!loaderEnabled || loaderItem == null) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // indexOf finds the first element equal to the loader item and returns -1 if it
                // was never added, so a removal without a prior add changes nothing.
                int i = dataList.indexOf(loaderItem);
                if(i>=0) {
                    dataList.remove(i);
                    notifyItemRemoved(i);
                }
            }
        });
    }

    @Override
    public void addLoadingItem() {
        if(!loaderEnabled || loaderItem == null) return;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The size taken before the add is the index the loader lands at: with 20 rows it
                // is appended at 20, and position 20 is notified.
                int size = getItemCount();
                dataList.add(loaderItem);
                notifyItemInserted(size);
            }
        });
    }

    public void enableLoader(T loader) {
        this.loaderItem = loader;
        setLoaderEnabled(true);
    }
}

/*
 * Epoxy adapter whose only override passes RecyclerView attachment straight to EpoxyAdapter, so it
 * behaves like its parent.
 */
package com.zalvara.android.ui.base;

import androidx.recyclerview.widget.RecyclerView;

public class BaseEpoxyAdapter extends com.airbnb.epoxy.EpoxyAdapter {
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}

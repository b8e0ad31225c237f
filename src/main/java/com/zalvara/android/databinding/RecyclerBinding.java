/*
 * Abstract binding base that only exposes a single RecyclerView, set once in the constructor from
 * a concrete subclass.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the field keeps the same RecyclerView for the binding's whole life.
        this.recyclerView = recyclerView;
    }

}

/*
 * Exposes the ShimmerFrameLayout of the bulk interest item loader. inflate passes the default
 * binding component to inflateWithComponent, which inflates layout_bulk_interest_item_loader and
 * casts the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sikhshaadi.android.R;

public abstract class ShimmerLoaderBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    @Deprecated
    public static ShimmerLoaderBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that is
        // not this type.
        return (ShimmerLoaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_bulk_interest_item_loader, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was last set with
     * setDefaultComponent.
     */
    public static ShimmerLoaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Wraps a placeholder list item layout and exposes only its root constraint layout. It declares no
 * variables, so once it is inflated through either static method there is nothing to bind, and the
 * divider views are reached only through the root.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class BulkInterestShimmerItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    protected BulkInterestShimmerItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ConstraintLayout rootLayout, View divider1,
                                             View divider2, View divider3, View divider4, View divider5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Deprecated
    public static BulkInterestShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only lends its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_interest_shimmer_item,
                root, attachToRoot, component);
    }

    /**
     * Preferred form; it delegates to the deprecated overload so both share one inflation path.
     */
    @NonNull
    public static BulkInterestShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

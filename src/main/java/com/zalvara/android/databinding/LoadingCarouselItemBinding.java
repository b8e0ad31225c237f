/*
 * Wraps a loading placeholder item for a carousel and exposes only its card view; the container
 * and placeholder line views passed to the constructor are reached through the root. It has no
 * variables, so inflating it through either static method is its whole use.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class LoadingCarouselItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Arguments are matched by position, so the card view must be the second view passed.
     */
    protected LoadingCarouselItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout container, CardView cardView,
                                         View innerBackground, View lineOne, View lineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    @NonNull
    @Deprecated
    public static LoadingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one-argument overload passes the default component from DataBindingUtil.getDefaultComponent(). Passing another
        // component here changes which binding adapters apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_loading_carousel,
                root, attachToRoot, component);
    }

    /**
     * Preferred overload for callers that need no custom component.
     */
    @NonNull
    public static LoadingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegating keeps a single call to inflateInternal for both overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

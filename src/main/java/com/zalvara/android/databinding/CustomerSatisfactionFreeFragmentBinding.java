/*
 * Abstract binding holder for the customer satisfaction fragment layout, exposing its image,
 * scroll view, rating bar, bottom scene container and rating text. Callers get it from the static
 * inflate methods, which build the layout with no parent and return a binding that holds those
 * five views.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class CustomerSatisfactionFreeFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final NestedScrollView scrollView;
    public final RatingBar ratingBar;
    public final FrameLayout sceneRootBottom;
    public final TextView txtRating;

    protected CustomerSatisfactionFreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, NestedScrollView scrollView, RatingBar ratingBar, FrameLayout sceneRootBottom,
            TextView txtRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.ratingBar = ratingBar;
        this.sceneRootBottom = sceneRootBottom;
        this.txtRating = txtRating;
    }

    public static CustomerSatisfactionFreeFragmentBinding inflate(LayoutInflater inflater) {
        // Supplies the library's default binding component and lets the deprecated overload do the
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerSatisfactionFreeFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent and attach set to false, the caller must place getRoot() into a container
        // itself, for example as a fragment's content view.
        return ViewDataBinding.<CustomerSatisfactionFreeFragmentBinding>inflateInternal(inflater, R.layout.fragment_customer_satisfation_free, null, false, component);
    }
}

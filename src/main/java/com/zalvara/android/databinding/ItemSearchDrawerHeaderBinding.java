/*
 * Declares the abstract binding that exposes the header TextView and offers static ways to get
 * one. The inflate overloads build the view hierarchy from the layout resource and return its
 * binding, while the bind overloads attach a binding to a view that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for item_search_drawer_header: a heading of the search results.
 */
public abstract class ItemSearchDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses pass in the view they found for tvHeader, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemSearchDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemSearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<ItemSearchDrawerHeaderBinding>inflateInternal(inflater, R.layout.item_search_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false leaves the new view detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ItemSearchDrawerHeaderBinding>inflateInternal(inflater, R.layout.item_search_drawer_header, null, false, component);
  }

  public static ItemSearchDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view, and the result is
    // cast to this type.
    return (ItemSearchDrawerHeaderBinding)bind(component, view, R.layout.item_search_drawer_header);
  }
}

/*
 * Base binding for item_search_drawer that exposes its one TextView, supplied by a subclass
 * constructor. The inflate overloads inflate that layout and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass the default component on to the
 * deprecated ones.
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
 * Binding for item_search_drawer: one search result's text.
 */
public abstract class ItemSearchDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemSearchDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemSearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, a given root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and the type argument fixes the return
    // type.
    return ViewDataBinding.<ItemSearchDrawerBinding>inflateInternal(inflater, R.layout.item_search_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<ItemSearchDrawerBinding>inflateInternal(inflater, R.layout.item_search_drawer, null, false, component);
  }

  public static ItemSearchDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_drawer for this lookup to return this type and the cast
    // to succeed.
    return (ItemSearchDrawerBinding)bind(component, view, R.layout.item_search_drawer);
  }
}

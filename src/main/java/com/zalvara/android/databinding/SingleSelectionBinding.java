/*
 * Gives typed access to the single radio button of the match pool selection item. It offers two
 * ways to obtain it: inflate the layout fresh, or bind a view already inflated from it.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for list_item_delegate_match_pool_screen_single_selection: rbContactFilter.
 */
public abstract class SingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbContactFilter;

  /**
   * Subclasses pass in the radio button they found; the local field count goes straight to the
   * base class.
   */
  protected SingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbContactFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbContactFilter = rbContactFilter;
  }

  @NonNull
  public static SingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, as the one-argument bind does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to this one layout resource, and the result is typed as this class.
    return ViewDataBinding.<SingleSelectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_match_pool_screen_single_selection, root, attachToRoot, component);
  }

  public static SingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout, because the result is cast to this class.
    return (SingleSelectionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_single_selection);
  }
}

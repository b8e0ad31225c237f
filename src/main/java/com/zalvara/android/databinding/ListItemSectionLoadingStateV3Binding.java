/*
 * Exposes the loading layout's single LinearLayout and creates the binding in one of two ways: by
 * inflating R.layout.list_item_section_loading_state_v3, or by binding a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which makes the library call.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_section_loading_state_v3: the loading placeholder of a profile section.
 */
public abstract class ListItemSectionLoadingStateV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutLoader;

  protected ListItemSectionLoadingStateV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutLoader = linearLayoutLoader;
  }

  @NonNull
  public static ListItemSectionLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false and a non-null root,
    // the view only takes root's layout params and stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionLoadingStateV3Binding>inflateInternal(inflater, R.layout.list_item_section_loading_state_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the root element are ignored and the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ListItemSectionLoadingStateV3Binding>inflateInternal(inflater, R.layout.list_item_section_loading_state_v3, null, false, component);
  }

  public static ListItemSectionLoadingStateV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSectionLoadingStateV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the loading layout. The layout id tells the
    // library which binding to build for it.
    return (ListItemSectionLoadingStateV3Binding)bind(component, view, R.layout.list_item_section_loading_state_v3);
  }

}

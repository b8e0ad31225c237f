/*
 * Base binding for a simple match pool list row that holds no view fields, only two bindable
 * values: option data and a PartnerPrefClickListener. Subclasses implement both setters, while the
 * getters read the protected fields. inflate builds list_item_delegate_simple_list_match_pool and
 * bind wraps a view already inflated from it, with the short overloads supplying DataBindingUtil's
 * default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData;
import com.sikhshaadi.android.R;
import com.zalvara.android.di.helper.PartnerPrefClickListener;

/**
 * Abstract binding for list_item_delegate_simple_list_match_pool: no views of its own; variables item, clickListener.
 */
public abstract class MatchPoolSimpleListBinding extends ViewDataBinding {
  @Bindable
  protected MatchPoolRedesignOptionsUIData mItem;

  @Bindable
  protected PartnerPrefClickListener mClickListener;

  /**
   * No views are passed up, so the layout's views can be reached only through the root.
   */
  protected MatchPoolSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MatchPoolRedesignOptionsUIData item);

  @Nullable
  public MatchPoolRedesignOptionsUIData getItem() {
    // Null until a subclass's setItem stores a value in mItem.
    return mItem;
  }

  public abstract void setClickListener(@Nullable PartnerPrefClickListener clickListener);

  @Nullable
  public PartnerPrefClickListener getClickListener() {
    // Null until a subclass's setClickListener stores a listener in mClickListener.
    return mClickListener;
  }

  @NonNull
  public static MatchPoolSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchPoolSimpleListBinding>inflateInternal(inflater, R.layout.list_item_delegate_simple_list_match_pool, root, attachToRoot, component);
  }

  public static MatchPoolSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchPoolSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from list_item_delegate_simple_list_match_pool, since the result is
    // cast to this type.
    return (MatchPoolSimpleListBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_simple_list_match_pool);
  }
}

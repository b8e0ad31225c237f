/*
 * Base binding for the match pool hint header, exposing two TextViews and declaring no variables.
 * inflate builds the list_item_delegate_match_pool_redesign_screen_hint layout, and bind wraps a
 * view already inflated from it. Each short overload passes DataBindingUtil's default component to
 * its deprecated form.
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
 * Abstract binding for list_item_delegate_match_pool_redesign_screen_hint: textViewHeader, tvHeaderBasic.
 */
public abstract class MatchPoolHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView tvHeaderBasic;

  /**
   * A subclass supplies both views after finding them in the inflated layout. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected MatchPoolHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewHeader, TextView tvHeaderBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHeader = textViewHeader;
    this.tvHeaderBasic = tvHeaderBasic;
  }

  @NonNull
  public static MatchPoolHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchPoolHeaderBinding>inflateInternal(inflater, R.layout.list_item_delegate_match_pool_redesign_screen_hint, root, attachToRoot, component);
  }

  public static MatchPoolHeaderBinding bind(@NonNull View view) {
    // Uses the default component and then the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchPoolHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view comes from the hint layout whose id is passed here.
    return (MatchPoolHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_redesign_screen_hint);
  }
}

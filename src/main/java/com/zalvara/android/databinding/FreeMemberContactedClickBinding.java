/*
 * Declares the typed base for the free_member_contacted_click layout. It exposes primaryButton and
 * holds the viewModel variable, while FreeMemberContactedClickBindingImpl maps the views and
 * implements setViewModel. Every inflate overload ends in inflateInternal with this layout id.
 * Every bind overload wraps an already inflated view through ViewDataBinding's bind with the same
 * id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Binding for free_member_contacted_click: a free member's contacted scene whose button shows the reminder tooltip, bound to its access CTA state.
 */
public abstract class FreeMemberContactedClickBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @Bindable
  protected AccessCtaState mViewModel;

  protected FreeMemberContactedClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the button it found by id, and the base keeps it for callers.
    this.primaryButton = primaryButton;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccessCtaState viewModel);

  @Nullable
  public AccessCtaState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FreeMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly and passes the layout id to inflateInternal.
    return ViewDataBinding.<FreeMemberContactedClickBinding>inflateInternal(inflater, R.layout.free_member_contacted_click, root, attachToRoot, component);
  }

  @NonNull
  public static FreeMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreeMemberContactedClickBinding>inflateInternal(inflater, R.layout.free_member_contacted_click, null, false, component);
  }

  public static FreeMemberContactedClickBinding bind(@NonNull View view) {
    // The view must be the root of a free_member_contacted_click layout, because the layout id
    // passed below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMemberContactedClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeMemberContactedClickBinding)bind(component, view, R.layout.free_member_contacted_click);
  }
}

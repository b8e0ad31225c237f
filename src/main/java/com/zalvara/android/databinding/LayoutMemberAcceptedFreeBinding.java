/*
 * Declares the binding for the free member's accepted scene, whose one bindable value is an
 * AcceptedAccessViewState read back through getRelationState. LayoutMemberAcceptedFreeBindingImpl
 * supplies the setter and the view wiring. Callers get an instance by inflating the layout, with
 * or without a parent, or by binding a view already inflated from it; the non-deprecated forms
 * fill in the default binding component.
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
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

/**
 * Binding for layout_member_accepted_free: the scene of a member who accepted, for a free member, bound to its accepted access state.
 */
public abstract class LayoutMemberAcceptedFreeBinding extends ViewDataBinding {
  /**
   * Null until setRelationState runs; the Impl reads it at click time.
   */
  @Bindable
  protected AcceptedAccessViewState mRelationState;

  protected LayoutMemberAcceptedFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value here, flags it dirty, notifies observers and schedules a rebind.
   */
  public abstract void setRelationState(@Nullable AcceptedAccessViewState relationState);

  @Nullable
  public AcceptedAccessViewState getRelationState() {
    return mRelationState;
  }

  @NonNull
  public static LayoutMemberAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_member_accepted_free, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, leaving the caller to add the root view to a parent.
   */
  @NonNull
  public static LayoutMemberAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_member_accepted_free, null, false, component);
  }

  public static LayoutMemberAcceptedFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberAcceptedFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (LayoutMemberAcceptedFreeBinding)bind(component, view, R.layout.layout_member_accepted_free);
  }
}

/*
 * Exposes one bindable ContactedViewState variable for one layout, along with the usual ways to
 * obtain a binding: inflate with or without a parent, or bind to an existing view. The setter is
 * abstract and left to a subclass. getViewState only returns mViewState, so it is null until
 * something assigns that field.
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
import com.zalvara.android.ui.relationship.ContactedViewState;

/**
 * Binding for layout_profile_contacted_two_cta: the card of a contacted profile with two calls to action, bound to its contacted state.
 */
public abstract class ContactedTwoCtaBinding extends ViewDataBinding {
  @Bindable
  protected ContactedViewState mViewState;

  protected ContactedTwoCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass; the annotation allows null.
   */
  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ContactedTwoCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactedTwoCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own binding component instead of the default one.
    return ViewDataBinding.<ContactedTwoCtaBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_two_cta, root, attachToRoot, component);
  }

  @NonNull
  public static ContactedTwoCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactedTwoCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is not attached to anything.
    return ViewDataBinding.<ContactedTwoCtaBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_two_cta, null, false, component);
  }

  public static ContactedTwoCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactedTwoCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout.
    return (ContactedTwoCtaBinding)bind(component, view, R.layout.layout_profile_contacted_two_cta);
  }

}

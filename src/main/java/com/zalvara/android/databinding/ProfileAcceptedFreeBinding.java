/*
 * Inflates layout_profile_accepted_free_access and carries one AcceptedViewState. Callers inflate,
 * then call setViewState, which a concrete subclass implements, and read the same object back with
 * getViewState.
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
import com.zalvara.android.ui.relationship.AcceptedViewState;

/**
 * Abstract binding for layout_profile_accepted_free_access: no views of its own; variables viewState.
 */
public abstract class ProfileAcceptedFreeBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedViewState mViewState;

  /**
   * Declares no views of its own, so only the component, the root view and _localFieldCount go to
   * ViewDataBinding.
   */
  protected ProfileAcceptedFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedViewState viewState);

  @Nullable
  public AcceptedViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component, which
    // keeps callers off the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal gives the result this class's type.
    return ViewDataBinding.<ProfileAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_free_access, root, attachToRoot, component);
  }
}

/*
 * Declares the binding contract for the contacted inbox card layout, which has no views of its own
 * and two bindable variables, each holding a ContactedViewState. A generated subclass implements
 * the abstract setters, and the getters read the protected fields. The inflate methods reach that
 * subclass through ViewDataBinding.inflateInternal with the layout resource.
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
 * Abstract binding for layout_inbox_card_profile_contacted: no views of its own; variables viewState, rejectHandler.
 */
public abstract class ProfileConnectedBinding extends ViewDataBinding {
  @Bindable
  protected ContactedViewState mViewState;

  @Bindable
  protected ContactedViewState mRejectHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ProfileConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The field starts null, so getViewState returns null until an implementation of this setter
   * assigns it.
   */
  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    return mViewState;
  }

  /**
   * Takes the same ContactedViewState type as setViewState, so one state object can be passed to
   * both.
   */
  public abstract void setRejectHandler(@Nullable ContactedViewState rejectHandler);

  @Nullable
  public ContactedViewState getRejectHandler() {
    return mRejectHandler;
  }

  @NonNull
  public static ProfileConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<ProfileConnectedBinding>inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted, root, attachToRoot, component);
  }
}

/*
 * Declares the text and viewState variables for the layout_mini_card_profile_contact layout. It
 * also gives the static entry points that inflate that layout or bind to views already made from
 * it. The setters are abstract: LayoutMiniCardProfileContactBindingImpl stores into mText and
 * mViewState, marks its dirty bits and requests a rebind. The getters here read those fields back.
 * Every overload without a component passes DataBindingUtil.getDefaultComponent().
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
import java.lang.String;

/**
 * Binding for layout_mini_card_profile_contact: a mini card's CTA for a contacted profile, its text and its contacted state.
 */
public abstract class LayoutMiniCardProfileContactBinding extends ViewDataBinding {
  /**
   * The subclass writes this to the button label, so a change shows only after executeBindings
   * runs with bit 0x1 or 0x4 set.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass reads this only when the button is clicked, and calls accept() on it if it is not
   * null.
   */
  @Bindable
  protected ContactedViewState mViewState;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   * LayoutMiniCardProfileContactBindingImpl passes 0.
   */
  protected LayoutMiniCardProfileContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutMiniCardProfileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardProfileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<LayoutMiniCardProfileContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_profile_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniCardProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardProfileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<LayoutMiniCardProfileContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_profile_contact, null, false, component);
  }

  public static LayoutMiniCardProfileContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniCardProfileContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_mini_card_profile_contact, the layout id passed
    // here.
    return (LayoutMiniCardProfileContactBinding)bind(component, view, R.layout.layout_mini_card_profile_contact);
  }
}

/*
 * Declares the listener and viewState variables for the layout_mini_card_not_contact layout. It
 * also gives the static ways to get a binding: the inflate overloads build views from that layout
 * resource, and bind attaches to views that already exist. The setters are abstract, so
 * LayoutMiniCardNotContactBindingImpl decides when views refresh. The getters only read back the
 * protected fields that the subclass writes.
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
import com.zalvara.android.ui.matches.more.cta.CarouselAction;
import com.zalvara.android.ui.relationship.CtaViewState;

/**
 * Binding for layout_mini_card_not_contact: a mini card's connect CTA for a profile not yet contacted, its CTA state and the action its click performs.
 */
public abstract class LayoutMiniCardNotContactBinding extends ViewDataBinding {
  /**
   * The subclass writes this in setListener and reads it only when the button is clicked, not
   * during a rebind. If it is null, a click does nothing.
   */
  @Bindable
  protected CarouselAction mListener;

  /**
   * Written only through setViewState. getViewState returns it unchanged.
   */
  @Bindable
  protected CtaViewState mViewState;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   * LayoutMiniCardNotContactBindingImpl passes 0.
   */
  protected LayoutMiniCardNotContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable CarouselAction listener);

  @Nullable
  public CarouselAction getListener() {
    return mListener;
  }

  public abstract void setViewState(@Nullable CtaViewState viewState);

  @Nullable
  public CtaViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutMiniCardNotContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params, and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardNotContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiniCardNotContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_not_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniCardNotContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardNotContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<LayoutMiniCardNotContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_not_contact, null, false, component);
  }

  public static LayoutMiniCardNotContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniCardNotContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_mini_card_not_contact, the layout id passed
    // here.
    return (LayoutMiniCardNotContactBinding)bind(component, view, R.layout.layout_mini_card_not_contact);
  }
}

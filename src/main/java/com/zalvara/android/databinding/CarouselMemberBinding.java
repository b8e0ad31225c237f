/*
 * Declares the abstract binding for layout_premium_carousel_member_contacted: one call-to-action
 * Button plus two bindable variables, a CtaViewState and a Boolean. Subclasses implement the two
 * setters; the getters here only return the stored fields, which are null until set. The inflate
 * and bind factories pass this layout's resource to ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given.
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
import com.zalvara.android.ui.relationship.CtaViewState;

/**
 * Binding for layout_premium_carousel_member_contacted: the carousel card of a member with its call-to-action button; an inactive card has its button disabled.
 */
public abstract class CarouselMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @Bindable
  protected CtaViewState mViewState;

  /**
   * Boxed, so it has three states: null, true or false.
   */
  @Bindable
  protected Boolean mActive;

  protected CarouselMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
  }

  public abstract void setViewState(@Nullable CtaViewState viewState);

  @Nullable
  public CtaViewState getViewState() {
    return mViewState;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  @NonNull
  public static CarouselMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselMemberBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_member_contacted, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<CarouselMemberBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_member_contacted, null, false, component);
  }

  public static CarouselMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this class.
    return (CarouselMemberBinding)bind(component, view, R.layout.layout_premium_carousel_member_contacted);
  }

}

/*
 * Declares the bindable inputs of the premium member's contacted VIP layout and the static entry
 * points that create a binding for it. The three inputs are nullable boxed values: a phone-access
 * flag, a gender flag and an AcceptedCtaState. The getters read the protected fields directly. The
 * setters are abstract, so a subclass must both store the value and schedule the rebind. Each
 * inflate or bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that does.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState;
import java.lang.Boolean;

/**
 * Binding for layout_premium_member_contacted_vip: the premium member's contacted scene of a VIP profile, bound to its accepted CTA state, the viewer's gender and whether the member has phone access.
 */
public abstract class LayoutPremiumMemberContactedVipBinding extends ViewDataBinding {
  /**
   * Boxed so that null can mean "not set". The implementation shows the second button for null and
   * hides it only for an explicit false.
   */
  @Bindable
  protected Boolean mHasPhoneAccess;

  /**
   * Also boxed. A null value unboxes to false when the implementation picks the caption.
   */
  @Bindable
  protected Boolean mIsMale;

  /**
   * Not bound to any view. The implementation reads it only when a button is clicked.
   */
  @Bindable
  protected AcceptedCtaState mViewState;

  /**
   * The local field count is passed straight through. The implementation passes 0 because it
   * observes no fields.
   */
  protected LayoutPremiumMemberContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must write mHasPhoneAccess before it requests a rebind, because both the
   * getter and executeBindings read that field.
   */
  public abstract void setHasPhoneAccess(@Nullable Boolean hasPhoneAccess);

  @Nullable
  public Boolean getHasPhoneAccess() {
    return mHasPhoneAccess;
  }

  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutPremiumMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root.
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<LayoutPremiumMemberContactedVipBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add the view itself.
    return ViewDataBinding.<LayoutPremiumMemberContactedVipBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip, null, false, component);
  }

  public static LayoutPremiumMemberContactedVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumMemberContactedVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated instance of this layout for the cast to hold.
    return (LayoutPremiumMemberContactedVipBinding)bind(component, view, R.layout.layout_premium_member_contacted_vip);
  }
}

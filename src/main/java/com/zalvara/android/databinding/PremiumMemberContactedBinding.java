/*
 * Carries three binding variables for the contacted premium member layout, an AcceptedCtaState and
 * two nullable Booleans for gender and phone access, and holds no views of its own. Each variable
 * has an abstract setter for the concrete subclass and a getter that returns the matching
 * protected field. Inflation goes through layout_premium_member_contacted.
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

/**
 * Abstract binding for layout_premium_member_contacted: no views of its own; variables viewState, isMale.
 */
public abstract class PremiumMemberContactedBinding extends ViewDataBinding {
  /**
   * Null until setViewState stores a state, since the constructor does not set it.
   */
  @Bindable
  protected AcceptedCtaState mViewState;

  /**
   * Boxed Boolean, so null is a third value next to true and false; code that unboxes getIsMale
   * must check for null first or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsMale;

  /**
   * Nullable like mIsMale, with the same null check needed before unboxing.
   */
  @Bindable
  protected Boolean mHasPhoneAccess;

  /**
   * Takes no view arguments, since the layout's views are not exposed as fields.
   */
  protected PremiumMemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    return mViewState;
  }

  /**
   * Abstract; the concrete subclass decides how the flag is stored and how the views respond to
   * it.
   */
  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  public abstract void setHasPhoneAccess(@Nullable Boolean hasPhoneAccess);

  @Nullable
  public Boolean getHasPhoneAccess() {
    return mHasPhoneAccess;
  }

  @NonNull
  public static PremiumMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted under root with the given component.
    return ViewDataBinding.<PremiumMemberContactedBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted, root, attachToRoot, component);
  }
}

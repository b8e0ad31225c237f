/*
 * Declares the abstract binding for free_member_contacted, which maps no views of its own and
 * holds two @Bindable values, a Boolean flag and an AccessCtaState. Both setters are abstract, so
 * a subclass decides how a new value reaches the views; the getters here just return the stored
 * fields. Static inflate and bind overloads create or find the binding for the fixed layout,
 * either under a parent or standalone.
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
import com.zalvara.android.ui.relationship.AccessCtaState;
import java.lang.Boolean;

/**
 * Binding for free_member_contacted: a free member's contacted scene, bound to its access CTA state and whether contact is allowed.
 */
public abstract class FreeMemberContactedBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setPremiumFlag and returned by getPremiumFlag.
   */
  @Bindable
  protected Boolean mPremiumFlag;

  @Bindable
  protected AccessCtaState mViewModel;

  protected FreeMemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation is where this value should be written to mPremiumFlag, since
   * getPremiumFlag reads that field.
   */
  public abstract void setPremiumFlag(@Nullable Boolean premiumFlag);

  @Nullable
  public Boolean getPremiumFlag() {
    return mPremiumFlag;
  }

  public abstract void setViewModel(@Nullable AccessCtaState viewModel);

  @Nullable
  public AccessCtaState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under the given parent and returns its binding typed as this
    // class.
    return ViewDataBinding.<FreeMemberContactedBinding>inflateInternal(inflater, R.layout.free_member_contacted, root, attachToRoot, component);
  }

  @NonNull
  public static FreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // parent and is not attached.
    return ViewDataBinding.<FreeMemberContactedBinding>inflateInternal(inflater, R.layout.free_member_contacted, null, false, component);
  }

  public static FreeMemberContactedBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMemberContactedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from free_member_contacted.
    return (FreeMemberContactedBinding)bind(component, view, R.layout.free_member_contacted);
  }
}

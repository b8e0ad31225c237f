/*
 * Declares the abstract binding for free_member_contacted2, exposing one Button field set by the
 * subclass constructor and a @Bindable AccessCtaState. The setter is abstract, so a subclass
 * decides how a new state reaches the views; getViewState returns the stored field. Static inflate
 * overloads build the layout under a parent or with none, and bind wraps a view already inflated
 * from it, each using DataBindingUtil's default component unless one is given.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Binding for free_member_contacted2: the profile page's contacted scene for a free member, whose button shows the reminder tooltip, bound to its access CTA state.
 */
public abstract class FreeMemberContactedBinding2 extends ViewDataBinding {
  /**
   * This field holds whatever view the subclass passes in; this class does not look it up.
   */
  @NonNull
  public final Button button;

  @Bindable
  protected AccessCtaState mViewState;

  protected FreeMemberContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * An implementation should store the value in mViewState, since getViewState reads that field.
   */
  public abstract void setViewState(@Nullable AccessCtaState viewState);

  @Nullable
  public AccessCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FreeMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates free_member_contacted2 and returns its binding typed as this class.
    return ViewDataBinding.<FreeMemberContactedBinding2>inflateInternal(inflater, R.layout.free_member_contacted2, root, attachToRoot, component);
  }

  @NonNull
  public static FreeMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FreeMemberContactedBinding2>inflateInternal(inflater, R.layout.free_member_contacted2, null, false, component);
  }

  public static FreeMemberContactedBinding2 bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMemberContactedBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from free_member_contacted2.
    return (FreeMemberContactedBinding2)bind(component, view, R.layout.free_member_contacted2);
  }
}

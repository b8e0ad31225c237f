/*
 * Declares two bindable variables for one layout: a nullable Boolean contacted flag and an
 * AccessCtaState handler. Each has an abstract setter and a plain getter over its protected field.
 * ContactedVipBindingImpl extends this class; its setters write these fields, and its click
 * callback reads mRelationshipHandler at click time. Inflate and bind overloads return the binding
 * for the layout, using the default component unless one is passed.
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
 * Binding for contacted_vip: the filtered-out album scene of a VIP profile, bound to its access CTA state and the contacted flag.
 */
public abstract class ContactedVipBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null; the Impl turns null into false when it chooses a caption.
   */
  @Bindable
  protected Boolean mIsContacted;

  /**
   * Holds the handler whose first or second CTA method runs when one of the two buttons is
   * clicked.
   */
  @Bindable
  protected AccessCtaState mRelationshipHandler;

  protected ContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsContacted(@Nullable Boolean isContacted);

  @Nullable
  public Boolean getIsContacted() {
    return mIsContacted;
  }

  public abstract void setRelationshipHandler(@Nullable AccessCtaState relationshipHandler);

  @Nullable
  public AccessCtaState getRelationshipHandler() {
    return mRelationshipHandler;
  }

  @NonNull
  public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent's layout parameters, and attaches only if attachToRoot is
    // true.
    return ViewDataBinding.<ContactedVipBinding>inflateInternal(inflater, R.layout.contacted_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactedVipBinding>inflateInternal(inflater, R.layout.contacted_vip, null, false, component);
  }

  public static ContactedVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactedVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout.
    return (ContactedVipBinding)bind(component, view, R.layout.contacted_vip);
  }
}

/*
 * Every inflate overload ends in inflateInternal with the layout_not_contacted_ignored id, and
 * both bind overloads bind an existing view as that layout's root. The overloads without a
 * component argument fill in DataBindingUtil's default component. The state lives in a protected
 * field read through getViewModel, while writing it is left to the implementing class.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Binding for layout_not_contacted_ignored: the connect scene of a profile the member once ignored, bound to its accepted CTA state.
 */
public abstract class LayoutNotContactedIgnoredBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedCtaState2 mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The implementation
   * passes 0.
   */
  protected LayoutNotContactedIgnoredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNotContactedIgnoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotContactedIgnoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotContactedIgnoredBinding>inflateInternal(inflater, R.layout.layout_not_contacted_ignored, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotContactedIgnoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotContactedIgnoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotContactedIgnoredBinding>inflateInternal(inflater, R.layout.layout_not_contacted_ignored, null, false, component);
  }

  public static LayoutNotContactedIgnoredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotContactedIgnoredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the root of layout_not_contacted_ignored and narrows the result to
    // this type.
    return (LayoutNotContactedIgnoredBinding)bind(component, view, R.layout.layout_not_contacted_ignored);
  }
}

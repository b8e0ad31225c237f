/*
 * Binds layout_premium_not_contacted_ignored, which exposes no views, to one AcceptedWithChatState
 * variable named viewModel. The value goes in through an abstract setter that the concrete
 * subclass implements and is read back from mViewModel. Inflation takes either the default
 * component or one passed in.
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
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

/**
 * Abstract binding for layout_premium_not_contacted_ignored: no views of its own; variables viewModel.
 */
public abstract class PremiumNotContactedIgnoredBinding2 extends ViewDataBinding {
  /**
   * Holds an AcceptedWithChatState despite the viewModel name; it stays null until the setter
   * stores one.
   */
  @Bindable
  protected AcceptedWithChatState mViewModel;

  /**
   * No views to store, so only the base constructor runs.
   */
  protected PremiumNotContactedIgnoredBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the layout reacts to a new state is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AcceptedWithChatState viewModel);

  @Nullable
  public AcceptedWithChatState getViewModel() {
    // Returns the stored state, or null.
    return mViewModel;
  }

  @NonNull
  public static PremiumNotContactedIgnoredBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumNotContactedIgnoredBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_not_contacted_ignored under root, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<PremiumNotContactedIgnoredBinding2>inflateInternal(inflater, R.layout.layout_premium_not_contacted_ignored, root, attachToRoot, component);
  }
}

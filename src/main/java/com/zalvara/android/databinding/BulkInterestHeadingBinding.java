/*
 * Abstract data-binding base for a layout holding one heading text view, with static factories
 * that inflate the layout resource and return its binding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class BulkInterestHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnboardingHeader;

  /**
   * The constructor receives the text view as headingText and exposes it as tvOnboardingHeader.
   * The field count goes straight to ViewDataBinding.
   */
  protected BulkInterestHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnboardingHeader = headingText;
  }

  @NonNull
  public static BulkInterestHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkInterestHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<BulkInterestHeadingBinding>inflateInternal(inflater, R.layout.layout_bulk_interest_item_heading, root, attachToRoot, component);
  }
}

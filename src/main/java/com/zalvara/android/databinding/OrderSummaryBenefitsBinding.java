/*
 * Declares the two string variables, titleText and subtitleText, for the
 * layout_item_order_summary_benefits layout. Their setters are left abstract for a concrete
 * subclass, while the getters read the protected fields directly. Inflation uses the same two-step
 * chain: the short inflate adds the default component and the long one inflates the layout.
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

/**
 * Abstract binding for layout_item_order_summary_benefits: no views of its own; variables titleText, subtitleText.
 */
public abstract class OrderSummaryBenefitsBinding extends ViewDataBinding {
  /**
   * getTitleText returns this field as it is, so it reflects only what a setter stored here.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  protected OrderSummaryBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new title reaches the views.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  @NonNull
  public static OrderSummaryBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderSummaryBenefitsBinding>inflateInternal(inflater, R.layout.layout_item_order_summary_benefits, root, attachToRoot, component);
  }
}

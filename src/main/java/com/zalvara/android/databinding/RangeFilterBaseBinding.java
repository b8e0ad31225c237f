/*
 * Gives access to a range filter row: the MultiSlider, the minimum and maximum labels in their
 * container, a tooltip icon, the root layout and a text view for the selected range. One bindable
 * String, rangeText, describes the range. Its setter is named setItem and left to the subclass,
 * and getItem returns the field. Instances come from bind, which attaches a binding to an already
 * inflated list_item_delegate_match_pool_screen_range view rather than inflating one.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.utils.seekbar.MultiSlider;

/**
 * Abstract binding for a range filter row: the slider, its minimum and maximum labels and the
 * selected range text.
 */
public abstract class RangeFilterBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final LinearLayout llMinMax;

  @NonNull
  public final TextView rangeMaxValueText;

  @NonNull
  public final TextView rangeMinValueText;

  @NonNull
  public final MultiSlider rangeSlider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rangeTextView;

  /**
   * The same variable is called item at the setter and getter but rangeText here, so search both
   * names when tracing it.
   */
  @Bindable
  protected String rangeText;

  protected RangeFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTooltip, LinearLayout llMinMax, TextView rangeMaxValueText, TextView rangeMinValueText, MultiSlider rangeSlider, ConstraintLayout rootLayout, TextView rangeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTooltip = ivTooltip;
    this.llMinMax = llMinMax;
    this.rangeMaxValueText = rangeMaxValueText;
    this.rangeMinValueText = rangeMinValueText;
    this.rangeSlider = rangeSlider;
    this.rootLayout = rootLayout;
    this.rangeTextView = rangeTextView;
  }

  /**
   * The parameter is nullable, so a subclass may receive null and must handle an empty range text.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return rangeText;
  }

  /**
   * No inflate method is declared; the view passed in must be the root of this layout, inflated
   * elsewhere.
   */
  public static RangeFilterBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeFilterBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so a view whose layout maps to another binding class fails
    // with a ClassCastException.
    return (RangeFilterBaseBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_range);
  }
}

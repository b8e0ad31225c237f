/*
 * Abstract binding for a range filter layout. It keeps a RangeSeekBar, a toolbar, apply and reset
 * buttons and five TextViews as public final fields, which callers wire up themselves.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.rangebarwithlabel.RangeSeekBar;

public abstract class FilterRangeBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView rangeLabelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The two Guidelines and the container ConstraintLayout are accepted but not stored, so only the
   * nine remaining views are reachable through this type.
   */
  protected FilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline24, ConstraintLayout container,
      RangeSeekBar rangeSeekBar, Toolbar toolbar, AppCompatButton applyButton,
      AppCompatButton resetButton, TextView minValueText, TextView maxValueText,
      TextView rangeLabelText, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is assigned once here, so these view references cannot change after
    // construction.
    this.rangeSeekBar = rangeSeekBar;
    this.toolbar = toolbar;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
    this.rangeLabelText = rangeLabelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

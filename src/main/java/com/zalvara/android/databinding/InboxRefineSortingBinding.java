package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for the inbox refine and sort sheet. It exposes the apply, reset and close controls, the
 * sort radio group with its nine options, the order radio group and the title.
 */
public abstract class InboxRefineSortingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final MaterialRadioButton thirdRadio;

  @NonNull
  public final MaterialRadioButton fourthRadio;

  @NonNull
  public final MaterialRadioButton fifthRadio;

  @NonNull
  public final MaterialRadioButton sixthRadio;

  @NonNull
  public final MaterialRadioButton seventhRadio;

  @NonNull
  public final MaterialRadioButton eighthRadio;

  @NonNull
  public final MaterialRadioButton ninthRadio;

  @NonNull
  public final RadioGroup orderRadioGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Several views, such as main, the scroll view and the section titles, are accepted but not kept
   * as fields.
   */
  protected InboxRefineSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout main, MaterialButton applyButton, MaterialButton resetButton,
      ImageView titleIv, ImageView closeIcon, MaterialConstraintLayout sortContainer,
      RadioGroup sortRadioGroup, MaterialRadioButton firstRadio, MaterialRadioButton secondRadio,
      MaterialRadioButton thirdRadio, MaterialRadioButton fourthRadio,
      MaterialRadioButton fifthRadio, MaterialRadioButton sixthRadio,
      MaterialRadioButton seventhRadio, MaterialRadioButton eighthRadio,
      MaterialRadioButton ninthRadio, RadioGroup orderRadioGroup, NestedScrollView scrollView,
      TextView titleText, TextView sortTitle, TextView dateRangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.closeIcon = closeIcon;
    this.sortRadioGroup = sortRadioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.fifthRadio = fifthRadio;
    this.sixthRadio = sixthRadio;
    this.seventhRadio = seventhRadio;
    this.eighthRadio = eighthRadio;
    this.ninthRadio = ninthRadio;
    this.orderRadioGroup = orderRadioGroup;
    this.titleText = titleText;
  }

  @NonNull
  public static InboxRefineSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent or attach flag is taken, so the sheet is always inflated detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRefineSortingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the root layout params come only from the layout itself,
    // not from a parent.
    return ViewDataBinding.<InboxRefineSortingBinding>inflateInternal(inflater, R.layout.layout_inbox_refine_sorting, null, false, component);
  }
}

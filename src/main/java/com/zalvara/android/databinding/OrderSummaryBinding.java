package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.view.EnhancedWrapContentViewPager;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

/**
 * Abstract binding for the order summary sheet. The dividers, guidelines, fourthIcon, titleLabel,
 * noteLabel and footerLabel are discarded, and twenty-four views are kept.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final Group groupD;

  @NonNull
  public final Group groupE;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView fifthLabel;

  @NonNull
  public final AppCompatTextView sixthLabel;

  @NonNull
  public final AppCompatTextView seventhLabel;

  @NonNull
  public final AppCompatTextView eighthLabel;

  @NonNull
  public final AppCompatTextView ninthLabel;

  @NonNull
  public final AppCompatTextView tenthLabel;

  @NonNull
  public final EnhancedWrapContentViewPager viewPager;

  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator dotsIndicator, AppCompatButton primaryButton,
      AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, MaterialButton payButton,
      View firstDivider, View secondDivider, Group groupA, Group groupB, Group groupC, Group groupD,
      Group groupE, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      AppCompatTextView titleLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
      AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel,
      AppCompatTextView eighthLabel, AppCompatTextView ninthLabel, AppCompatTextView noteLabel,
      AppCompatTextView footerLabel, AppCompatTextView tenthLabel, View thirdDivider,
      EnhancedWrapContentViewPager viewPager) {
    // Parameter order does not match field order. titleLabel sits between secondLabel and
    // thirdLabel, and tenthLabel comes after noteLabel and footerLabel, so keep the mapping
    // aligned with the call sites.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.primaryButton = primaryButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.payButton = payButton;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.groupE = groupE;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    // thirdLabel is the parameter after titleLabel, not the third label parameter in the list.
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    // tenthLabel is taken from the parameter after footerLabel.
    this.tenthLabel = tenthLabel;
    this.viewPager = viewPager;
  }
}

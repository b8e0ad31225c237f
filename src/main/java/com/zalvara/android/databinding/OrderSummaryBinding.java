/*
 * Abstract binding for an order summary sheet. Its view references are public final fields: a pay
 * button, two checkboxes and a countdown MaterialButton. It also holds five visibility Groups and
 * three icons. The rest are text views for plan name, price, discounts and total, plus a benefits
 * pager with its dot indicator.
 */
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
 * Abstract binding for the order summary sheet. The dividers, guidelines, tick, tvDurationDiscountValue,
 * tvTitle and tvTotal are discarded, and twenty-four views are kept.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final SpringDotsIndicator benefitsPagerIndicator;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final AppCompatCheckBox cbProfileBooster;

  @NonNull
  public final AppCompatCheckBox cbZalvaraCares;

  /**
   * countdownTimerText is typed as a MaterialButton, although its name reads as text, so
   * MaterialButton styling calls apply to it.
   */
  @NonNull
  public final MaterialButton countdownTimerText;

  /**
   * Each Group sets the visibility of all the views it references together, so hiding one group
   * hides its whole row without touching each view.
   */
  @NonNull
  public final Group groupCountdownOffer;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupDurationOffer;

  @NonNull
  public final Group groupProfileBooster;

  @NonNull
  public final Group groupZalvaraCares;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView tvDurationDiscountText;

  @NonNull
  public final AppCompatTextView tvPlanDiscount;

  @NonNull
  public final AppCompatTextView tvPlanDiscountValue;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanNameDuration;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvProfileBoosterValue;

  @NonNull
  public final AppCompatTextView tvZalvaraCaresValue;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  /**
   * The pager of plan benefits; its dot indicator is held separately in benefitsPagerIndicator.
   */
  @NonNull
  public final EnhancedWrapContentViewPager viewPagerPlanBenefits;

  /**
   * view14 is dropped as well and has no field. The kept fields are assigned in parameter order,
   * and each dropped parameter is skipped.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator benefitsPagerIndicator, AppCompatButton btnPayNow,
      AppCompatCheckBox cbProfileBooster, AppCompatCheckBox cbZalvaraCares, MaterialButton countdownTimerText,
      View divider, View divider2, Group groupCountdownOffer, Group groupDiscount, Group groupDurationOffer, Group groupProfileBooster,
      Group groupZalvaraCares, Guideline guideLineEnd, Guideline guideLineStart, Guideline guideLineStart2,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView tick, AppCompatTextView firstLabel, AppCompatTextView tvDurationDiscountText,
      AppCompatTextView tvDurationDiscountValue, AppCompatTextView tvPlanDiscount, AppCompatTextView tvPlanDiscountValue,
      AppCompatTextView tvPlanName, AppCompatTextView tvPlanNameDuration, AppCompatTextView tvPlanPrice,
      AppCompatTextView tvProfileBoosterValue, AppCompatTextView tvZalvaraCaresValue, AppCompatTextView tvTitle,
      AppCompatTextView tvTotal, AppCompatTextView tvTotalValue, View view14,
      EnhancedWrapContentViewPager viewPagerPlanBenefits) {
    // Parameters come in the order of the layout ids, and the discarded views among them are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsPagerIndicator = benefitsPagerIndicator;
    this.btnPayNow = btnPayNow;
    this.cbProfileBooster = cbProfileBooster;
    this.cbZalvaraCares = cbZalvaraCares;
    this.countdownTimerText = countdownTimerText;
    this.groupCountdownOffer = groupCountdownOffer;
    this.groupDiscount = groupDiscount;
    this.groupDurationOffer = groupDurationOffer;
    this.groupProfileBooster = groupProfileBooster;
    this.groupZalvaraCares = groupZalvaraCares;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.tvDurationDiscountText = tvDurationDiscountText;
    this.tvPlanDiscount = tvPlanDiscount;
    this.tvPlanDiscountValue = tvPlanDiscountValue;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameDuration = tvPlanNameDuration;
    this.tvPlanPrice = tvPlanPrice;
    this.tvProfileBoosterValue = tvProfileBoosterValue;
    this.tvZalvaraCaresValue = tvZalvaraCaresValue;
    this.tvTotalValue = tvTotalValue;
    // Every kept field is final and assigned exactly once here, so the references cannot be
    // swapped after construction.
    this.viewPagerPlanBenefits = viewPagerPlanBenefits;
  }
}

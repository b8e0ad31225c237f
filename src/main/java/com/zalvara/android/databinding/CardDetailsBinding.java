/*
 * Declares the abstract binding for activity_card_details: twenty-one public view fields, filled
 * once by the constructor that a subclass calls with the views it finds. Static factories either
 * inflate the layout or attach to a view tree that is already inflated. In each pair, the short
 * form supplies DataBindingUtil's default component and delegates to a deprecated form that takes
 * an explicit component and passes the layout resource to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for activity_card_details: the views that its Impl maps.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast; ivDivider below is
   * typed the same way.
   */
  @NonNull
  public final View ccLayout;

  /**
   * Holds a ConstraintLayout despite its name; the RelativeLayout in this binding is
   * contentLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final CardView cvOrderSummary;

  @NonNull
  public final ImageView imgTltpZalvaraCares;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestPrice;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvProfileBooster;

  @NonNull
  public final TextView tvProfileBoosterPrice;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSavingsAmount;

  @NonNull
  public final TextView tvSelectedPlan;

  @NonNull
  public final TextView tvSelectedPlanPrice;

  @NonNull
  public final TextView tvZalvaraCare;

  @NonNull
  public final TextView tvZalvaraCarePrice;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ConstraintLayout clMatchGuaranteeAndSecurity;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments must arrive in exactly this parameter order, because each one is stored in
   * the field of the same name.
   */
  protected CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ccLayout,
      ConstraintLayout relativeLayout,
      CardView cvOrderSummary,
      ImageView imgTltpZalvaraCares,
      View ivDivider,
      RelativeLayout contentLayout,
      ScrollView scrollView,
      TextView tvInterest,
      TextView tvInterestPrice,
      TextView tvOrderSummary,
      TextView tvProfileBooster,
      TextView tvProfileBoosterPrice,
      TextView tvSavings,
      TextView tvSavingsAmount,
      TextView tvSelectedPlan,
      TextView tvSelectedPlanPrice,
      TextView tvZalvaraCare,
      TextView tvZalvaraCarePrice,
      TextView tvTotalAmount,
      TextView tvTotalPrice,
      ConstraintLayout clMatchGuaranteeAndSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccLayout = ccLayout;
    this.relativeLayout = relativeLayout;
    this.cvOrderSummary = cvOrderSummary;
    this.imgTltpZalvaraCares = imgTltpZalvaraCares;
    this.ivDivider = ivDivider;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.tvInterest = tvInterest;
    this.tvInterestPrice = tvInterestPrice;
    this.tvOrderSummary = tvOrderSummary;
    this.tvProfileBooster = tvProfileBooster;
    this.tvProfileBoosterPrice = tvProfileBoosterPrice;
    this.tvSavings = tvSavings;
    this.tvSavingsAmount = tvSavingsAmount;
    this.tvSelectedPlan = tvSelectedPlan;
    this.tvSelectedPlanPrice = tvSelectedPlanPrice;
    this.tvZalvaraCare = tvZalvaraCare;
    this.tvZalvaraCarePrice = tvZalvaraCarePrice;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.clMatchGuaranteeAndSecurity = clMatchGuaranteeAndSecurity;
  }

  @NonNull
  public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one, so this form usually
    // inflates with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_card_details through DataBindingUtil and returns the
    // binding created for its root, typed by the explicit type argument.
    return ViewDataBinding.<CardDetailsBinding>inflateInternal(inflater, R.layout.activity_card_details, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, bind creates no views: it maps an existing tree, which must already come from
   * activity_card_details.
   */
  public static CardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (CardDetailsBinding)bind(component, view, R.layout.activity_card_details);
  }
}

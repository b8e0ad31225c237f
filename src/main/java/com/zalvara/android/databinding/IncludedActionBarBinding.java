/*
 * Exposes the views of the premium loading layout as final fields: an ImageView, shimmer frames, a
 * dot indicator, buttons, a card, a LinearLayout, a scroll view and many plain View fields. A
 * subclass fills them through the protected constructor. The static inflate and bind methods are
 * how callers obtain an instance. The short overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind with
 * R.layout.layout_premium_bottom_nav_premium_loading and return whichever subclass the binding
 * mapper creates for that layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

/**
 * Abstract binding for layout_premium_bottom_nav_premium_loading: the views that its Impl maps.
 */
public abstract class IncludedActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundCurve;

  @NonNull
  public final View bannerPager;

  @NonNull
  public final SpringDotsIndicator bannerPagerIndicator;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View membershipStatusView;

  @NonNull
  public final View offerDivider;

  @NonNull
  public final NestedScrollView rvList;

  @NonNull
  public final View shimmerViewCard;

  @NonNull
  public final ShimmerFrameLayout topbar;

  @NonNull
  public final View tvContactDetails;

  @NonNull
  public final View tvDuration;

  @NonNull
  public final View tvDurationValue;

  @NonNull
  public final View tvExpired;

  @NonNull
  public final View tvExpiredValue;

  @NonNull
  public final View tvOfferValue;

  @NonNull
  public final View tvOfferValue2;

  @NonNull
  public final View tvPlanName;

  @NonNull
  public final View tvStartedOn;

  @NonNull
  public final View tvStartedOnValue;

  @NonNull
  public final View tvTimings;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvTitleAssist;

  protected IncludedActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundCurve,
      View bannerPager,
      SpringDotsIndicator bannerPagerIndicator,
      ShimmerFrameLayout bannerShimmer,
      Button btnCall,
      AppCompatButton btnContinue,
      CardView cardView4,
      LinearLayout llContent,
      View membershipStatusView,
      View offerDivider,
      NestedScrollView rvList,
      View shimmerViewCard,
      ShimmerFrameLayout topbar,
      View tvContactDetails,
      View tvDuration,
      View tvDurationValue,
      View tvExpired,
      View tvExpiredValue,
      View tvOfferValue,
      View tvOfferValue2,
      View tvPlanName,
      View tvStartedOn,
      View tvStartedOnValue,
      View tvTimings,
      View tvTitle,
      View tvTitleAssist) {
    // Component, root and observed-field count go to ViewDataBinding before any field is stored.
    // Fields declared as plain View expose only View methods, so code needing a subtype has to
    // cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCurve = backgroundCurve;
    this.bannerPager = bannerPager;
    this.bannerPagerIndicator = bannerPagerIndicator;
    this.bannerShimmer = bannerShimmer;
    this.btnCall = btnCall;
    this.btnContinue = btnContinue;
    this.cardView4 = cardView4;
    this.llContent = llContent;
    this.membershipStatusView = membershipStatusView;
    this.offerDivider = offerDivider;
    this.rvList = rvList;
    this.shimmerViewCard = shimmerViewCard;
    this.topbar = topbar;
    this.tvContactDetails = tvContactDetails;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvExpired = tvExpired;
    this.tvExpiredValue = tvExpiredValue;
    this.tvOfferValue = tvOfferValue;
    this.tvOfferValue2 = tvOfferValue2;
    this.tvPlanName = tvPlanName;
    this.tvStartedOn = tvStartedOn;
    this.tvStartedOnValue = tvStartedOnValue;
    this.tvTimings = tvTimings;
    this.tvTitle = tvTitle;
    this.tvTitleAssist = tvTitleAssist;
  }

  @NonNull
  public static IncludedActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a caller that needs another component must
    // use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<IncludedActionBarBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_premium_loading, root, attachToRoot, component);
  }

  public static IncludedActionBarBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout id; ViewDataBinding.bind picks the
    // binding class from the id passed.
    return (IncludedActionBarBinding)bind(component, view, R.layout.layout_premium_bottom_nav_premium_loading);
  }
}

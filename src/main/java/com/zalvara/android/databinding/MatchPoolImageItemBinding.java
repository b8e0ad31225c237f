/*
 * Base binding for a match pool option row built from list_item_matches_pool_image_text. The row
 * has a container, a details image, an arrow, two value texts, a divider and an included
 * suggestions layout. It is fed by three bindable values, option listing data, a
 * PartnerPrefClickListener and a title string, through abstract setters that subclasses implement,
 * while the getters read the protected fields directly. inflate is the only factory offered.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.di.helper.PartnerPrefClickListener;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData;

/**
 * Abstract binding for a match pool option row: the option's display and listing values, its
 * details image and the included suggestion chips.
 */
public abstract class MatchPoolImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewDetails;

  @NonNull
  public final ImageView imageViewStaticArrow;

  /**
   * A nested binding for the included layout, so that layout's own views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final MatchPoolOptionBinding2 includeSuggestionsLayout;

  @NonNull
  public final TextView displayValueView;

  @NonNull
  public final TextView listingValueView;

  @NonNull
  public final View viewBottomDivider;

  /**
   * getOptionData returns this field, so a subclass's setOptionData has to store its argument here
   * for the getter to see it.
   */
  @Bindable
  protected MatchPoolOptionListingData listingData;

  /**
   * getClickListener returns this field, so the listener given to setClickListener is visible to
   * callers only once a subclass stores it here.
   */
  @Bindable
  protected PartnerPrefClickListener statusData;

  /**
   * Returned by getTitle; null until a subclass's setTitle assigns it.
   */
  @Bindable
  protected String title;

  protected MatchPoolImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout optionContainer, FrameLayout frameLayout, ImageView imageViewDetails, ImageView imageViewStaticArrow, MatchPoolOptionBinding2 includeSuggestionsLayout, TextView displayValueView, TextView listingValueView, View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContainer = optionContainer;
    this.frameLayout = frameLayout;
    this.imageViewDetails = imageViewDetails;
    this.imageViewStaticArrow = imageViewStaticArrow;
    this.includeSuggestionsLayout = includeSuggestionsLayout;
    this.displayValueView = displayValueView;
    this.listingValueView = listingValueView;
    this.viewBottomDivider = viewBottomDivider;
  }

  public abstract void setOptionData(@Nullable MatchPoolOptionListingData optionData);

  @Nullable
  public MatchPoolOptionListingData getOptionData() {
    return listingData;
  }

  public abstract void setClickListener(@Nullable PartnerPrefClickListener clickListener);

  @Nullable
  public PartnerPrefClickListener getClickListener() {
    return statusData;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static MatchPoolImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a newly inflated list_item_matches_pool_image_text, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<MatchPoolImageItemBinding>inflateInternal(inflater, R.layout.list_item_matches_pool_image_text, root, attachToRoot, component);
  }
}

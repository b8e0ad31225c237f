/*
 * Abstract binding for layout_no_recommendation_with_search that keeps four of its text views as
 * public fields (title, subtitle, action and footer) and declares no data variables. Unlike the
 * other inflate helpers it takes no parent. The layout is inflated with a null root and not
 * attached, so the caller adds the returned root view where it belongs.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public abstract class NoRecommendationWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  protected NoRecommendationWithSearchBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Guideline guideline,
      @NonNull ImageView illustrationImage, @NonNull TextView titleText,
      @NonNull TextView captionText, @NonNull TextView subtitleText, @NonNull TextView actionText,
      @NonNull TextView footerText, @NonNull CustomCardView cardView,
      @NonNull TextView detailText, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull TextView hintText, @NonNull TextView buttonText, @NonNull TextView linkText,
      @NonNull ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static NoRecommendationWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; a caller that needs another one uses the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoRecommendationWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to supply layout params, so layout_
    // attributes on the layout's root element are not applied until the view is added to a parent.
    return ViewDataBinding.<NoRecommendationWithSearchBinding>inflateInternal(inflater, R.layout.layout_no_recommendation_with_search, null, false, component);
  }
}

/*
 * Abstract binding for layout_dr_empty_moving_now that keeps references to two text views, an icon
 * and two buttons out of the nine views its constructor receives. Unlike the other inflate helpers
 * in this package, both overloads take no parent. The layout is always inflated detached, with a
 * null root and attachToRoot false.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public abstract class LayoutDrEmptyMovingNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button btnBackToTodaysMatches;

  @NonNull
  public final Button btnNext;

  protected LayoutDrEmptyMovingNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitleTextView, TextView messageTextView, CustomCardView container,
      Guideline guideline, ImageView iconImageView, ProgressBar progressBar, TextView txtSendMsg,
      Button btnBackToTodaysMatches, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitleTextView = emptyTitleTextView;
    this.messageTextView = messageTextView;
    this.iconImageView = iconImageView;
    this.btnBackToTodaysMatches = btnBackToTodaysMatches;
    this.btnNext = btnNext;
  }

  @NonNull
  public static LayoutDrEmptyMovingNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrEmptyMovingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from. The root view's
    // layout_ attributes take effect only once the caller adds the view to a parent.
    return (LayoutDrEmptyMovingNowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dr_empty_moving_now, null, false, component);
  }
}

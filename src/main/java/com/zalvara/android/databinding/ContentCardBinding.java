package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a card layout. Three view parameters, labelText, footerText and textLayout,
 * are discarded, and seven are kept as fields.
 */
public abstract class ContentCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView buttonText;

  protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout frameContainer,
      TextView titleText, TextView subtitleText, TextView labelText, TextView captionText,
      TextView buttonText, TextView footerText, View textLayout) {
    // Only the assignments below outlive the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.buttonText = buttonText;
  }
}

/*
 * Holds typed references to a row with an action button, a progress bar and two text views, each
 * assigned once from the subclass's constructor call. It declares no variables or inflate methods,
 * so it only exposes views.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarButtonBinding extends ViewDataBinding {
  public final AppCompatButton btnRenew;

  public final ProgressBar progressBar;

  public final AppCompatTextView viewPlans;

  public final AppCompatTextView tvTitle;

  protected ProgressBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ProgressBar progressBar, AppCompatImageView infoIcon,
      AppCompatTextView captionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnRenew is filled from the actionButton argument.
    this.btnRenew = actionButton;
    this.progressBar = progressBar;
    // The caption is the "view plans" link; the title argument is the header's title.
    this.viewPlans = captionText;
    this.tvTitle = titleText;
  }
}

package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a button with a progress bar and two text lines.
 */
public abstract class ProgressBarButtonBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected ProgressBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ProgressBar progressBar, AppCompatImageView infoIcon,
      AppCompatTextView captionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    // The fields are crossed: titleText holds captionText and subtitleText holds the titleText
    // argument.
    this.titleText = captionText;
    this.subtitleText = titleText;
  }
}

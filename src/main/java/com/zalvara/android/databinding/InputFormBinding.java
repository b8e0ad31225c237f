package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an input form. trailingIcon, root and toolbar are taken as parameters but not
 * kept as fields.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public final AppCompatEditText inputField;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView clearIcon;

  public final ProgressBar progressBar;

  /**
   * Included layout, exposed as its own binding.
   */
  public final ContactFilterSectionListBinding2 progressInclude;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * The argument order must match what the subclass passes; only the seven listed views are kept.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, AppCompatImageView leadingIcon, AppCompatImageView clearIcon,
      AppCompatImageView trailingIcon, ContactFilterSectionListBinding2 progressInclude,
      ConstraintLayout root, ProgressBar progressBar, Toolbar toolbar, AppCompatButton primaryButton,
      AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.leadingIcon = leadingIcon;
    this.clearIcon = clearIcon;
    this.progressInclude = progressInclude;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}

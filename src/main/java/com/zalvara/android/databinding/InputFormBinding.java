/*
 * Holds the views of a search form screen, among them a search field with back and clear icons, a
 * progress bar, apply and cancel buttons, and a nested binding for an included chips layout. A
 * concrete subclass finds the views and passes them, with the root, up through this constructor to
 * ViewDataBinding. The fields never change afterwards.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final AppCompatEditText etSearch;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgClearSearch;

  public final ProgressBar progressBar;

  /**
   * Binding for an included layout; its views are reached through this object.
   */
  public final ContactFilterSectionListBinding2 includedChips;

  public final AppCompatButton tvApply;

  public final AppCompatButton tvCancel;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView imgBack, AppCompatImageView imgClearSearch,
      AppCompatImageView trailingIcon, ContactFilterSectionListBinding2 includedChips,
      ConstraintLayout root, ProgressBar progressBar, Toolbar toolbar, AppCompatButton tvApply,
      AppCompatButton tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClearSearch = imgClearSearch;
    this.includedChips = includedChips;
    this.progressBar = progressBar;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }
}

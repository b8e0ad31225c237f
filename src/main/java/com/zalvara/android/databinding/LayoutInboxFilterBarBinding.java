/*
 * Holds the four views of the inbox heading bar (the filters button, the switcher button, the
 * filter indicator image and the heading text) as public final fields, which the protected
 * constructor fills after the base binding is set up; no inflate or bind factory is declared here,
 * so instances come from subclasses.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_inbox_filter_bar: the inbox heading with its filters and switcher buttons.
 */
public abstract class LayoutInboxFilterBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilters;

  @NonNull
  public final Button btnSwitcher;

  @NonNull
  public final ImageView imgFilterIndicator;

  @NonNull
  public final TextView tvHeading;

  protected LayoutInboxFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilters,
      Button btnSwitcher,
      ImageView imgFilterIndicator,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilters = btnFilters;
    this.btnSwitcher = btnSwitcher;
    this.imgFilterIndicator = imgFilterIndicator;
    this.tvHeading = tvHeading;
  }
}

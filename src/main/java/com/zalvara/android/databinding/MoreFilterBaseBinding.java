/*
 * Holds the TextView tvMoreFilter of a bound layout but defines no inflate or bind method, so an
 * instance is created only through a subclass constructor or DataBindingUtil.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the "more filters" row: a single label.
 */
public abstract class MoreFilterBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreFilter;

  protected MoreFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoreFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreFilter = tvMoreFilter;
  }
}

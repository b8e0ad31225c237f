/*
 * Gives typed access to a layout's NestedScrollView, stored once when a concrete subclass passes
 * it with the root view up to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}

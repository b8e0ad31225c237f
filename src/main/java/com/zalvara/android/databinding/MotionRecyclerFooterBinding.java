package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the footer included below a motion list; the list binding only drives its
 * rebinds.
 */
public abstract class MotionRecyclerFooterBinding extends ViewDataBinding {
  protected MotionRecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

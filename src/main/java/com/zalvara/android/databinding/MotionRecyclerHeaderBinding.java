package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the header included above a motion list; the list binding only drives its
 * rebinds.
 */
public abstract class MotionRecyclerHeaderBinding extends ViewDataBinding {
  protected MotionRecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

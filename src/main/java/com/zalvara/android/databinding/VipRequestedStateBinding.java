package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the VIP requested state bar of premium access; the cards that include it
 * only drive its rebinds.
 */
public abstract class VipRequestedStateBinding extends ViewDataBinding {
  protected VipRequestedStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

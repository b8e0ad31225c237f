package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the stack of profile photos included in the premium pitch; the pitch only
 * drives its rebinds.
 */
public abstract class PhotoStackBindingBase extends ViewDataBinding {
  protected PhotoStackBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

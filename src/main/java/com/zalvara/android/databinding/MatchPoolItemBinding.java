package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for one suggestion of a match pool option; the suggestions row includes ten of
 * them and only drives their rebinds.
 */
public abstract class MatchPoolItemBinding extends ViewDataBinding {
  protected MatchPoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

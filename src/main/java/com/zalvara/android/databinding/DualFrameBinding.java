/*
 * Holds a left and a right frame container and a text banner as final fields. They are assigned
 * once, when a concrete subclass passes them with the root view up to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  /** The banner shown while the call's network is poor. */
  public final TextView tvNetworkPoor;

  protected DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView tvNetworkPoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.tvNetworkPoor = tvNetworkPoor;
  }
}

package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the voice call screen: the frame its scenes play in and the poor network banner;
 * both are final and set only by the constructor.
 */
public abstract class DualFrameBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout tvNetworkPoor;

  protected DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.tvNetworkPoor = rightFrame;
  }
}

/*
 * Abstract binding that keeps one FrameLayout from its layout in the final container field, set
 * once by the constructor for subclasses and callers.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
  public final FrameLayout container;
  
  protected FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

/*
 * Abstract binding that holds nested header and footer bindings alongside a MotionLayout and a
 * RecyclerView, all set once by the constructor.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionRecyclerBinding3 extends ViewDataBinding {
  /**
   * This is a child binding rather than a view, so the header's own views are reached through it.
   * footer below works the same way.
   */
  public final MotionRecyclerHeaderBinding header;
  
  public final MotionLayout motionLayout;
  
  public final RecyclerView recyclerView;
  
  public final MotionRecyclerFooterBinding footer;
  
  protected MotionRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, MotionRecyclerHeaderBinding header, MotionLayout motionLayout, RecyclerView recyclerView, MotionRecyclerFooterBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }
}

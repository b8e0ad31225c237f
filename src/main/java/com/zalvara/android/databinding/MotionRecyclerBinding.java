/*
 * Binding for a MotionLayout screen with a RecyclerView between a header and a compact footer,
 * each included as its own nested binding. The divider image passed to the constructor is not
 * stored.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionRecyclerBinding extends ViewDataBinding {
  public final AboutToLapseBinding headerSection;

  public final MotionLayout motionLayout;

  public final RecyclerView recyclerView;

  public final AboutToLapseCompactBinding footerSection;

  protected MotionRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, AboutToLapseBinding headerSection, MotionLayout motionLayout,
      RecyclerView recyclerView, AboutToLapseCompactBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerSection and footerSection are full bindings, so their inner views are reached through
    // them, not through this class.
    this.headerSection = headerSection;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.footerSection = footerSection;
  }
}

/*
 * Placeholder shimmer layout binding that exposes no view fields. The constructor receives a
 * guideline, thirteen plain views, a shimmer container and a constraint layout, and passes only
 * the root on to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
  protected ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View view, View view2, View view3, View view4, View view5,
      ShimmerFrameLayout shimmerContainer2, View view6, View view7, View view8, View view9,
      View view10, View view11, View view12, View view13, ConstraintLayout shimmerView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

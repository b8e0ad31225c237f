/*
 * Keeps a shimmer layout and a RecyclerView as fields. The four other views the constructor
 * receives are not stored.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView recyclerView;

  protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, RecyclerView recyclerView, View androidXCardview,
      View view35, View androidXCardview2, View androidXCardview7) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are set once here and are final, so they refer to the same two views for the
    // life of the binding.
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
  }
}

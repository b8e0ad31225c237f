/*
 * Holds the views of an inbox shimmer placeholder layout (a guideline, plain views and shimmer
 * frames) as public final fields, so code can reach them without lookups. A subclass maps the
 * layout and passes each view to the protected constructor; no variables or binding logic live
 * here.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout_inbox_shimmer_item: the shimmer placeholders of an inbox card.
 */
public abstract class InboxShimmerBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final View shimmerCta;

  @NonNull
  public final ShimmerFrameLayout shimmerCta2;

  @NonNull
  public final ShimmerFrameLayout shimmerCta3;

  @NonNull
  public final View shimmerInfo1;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final ShimmerFrameLayout shimmerPic;

  protected InboxShimmerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline23,
      View shimmerCta,
      ShimmerFrameLayout shimmerCta2,
      ShimmerFrameLayout shimmerCta3,
      View shimmerInfo1,
      View shimmerName,
      ShimmerFrameLayout shimmerPic) {
    // Component, root and observed-field count go to ViewDataBinding first, as Java requires, and
    // only then are the views stored, so every field is set once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline23 = guideline23;
    this.shimmerCta = shimmerCta;
    this.shimmerCta2 = shimmerCta2;
    this.shimmerCta3 = shimmerCta3;
    this.shimmerInfo1 = shimmerInfo1;
    this.shimmerName = shimmerName;
    this.shimmerPic = shimmerPic;
  }
}


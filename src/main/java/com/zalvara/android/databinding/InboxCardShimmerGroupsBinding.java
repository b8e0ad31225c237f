/*
 * Abstract binding for an inbox-card shimmer placeholder; it keeps the outer LinearLayout
 * container and three ConstraintLayout groups as public final fields for the screen to control.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class InboxCardShimmerGroupsBinding extends ViewDataBinding {
  protected InboxCardShimmerGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View shimmerPic, Group shimmerGroup1, Group shimmerGroup2Filter,
      Group shimmerGroup3Filter, View shimmerBadge, View shimmerContent1, View shimmerContent2,
      View shimmerPlaceholder, View shimmerTime, View shimmerVerified, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // A Group's visibility applies to every view it references in the layout, so toggling one of
    // these shows or hides a whole set of placeholder shapes at once.
    this.shimmerGroup1 = shimmerGroup1;
    this.shimmerGroup2Filter = shimmerGroup2Filter;
    this.shimmerGroup3Filter = shimmerGroup3Filter;
  }

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Group shimmerGroup1;

  @NonNull
  public final Group shimmerGroup2Filter;

  @NonNull
  public final Group shimmerGroup3Filter;
}

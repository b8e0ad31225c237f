/*
 * Gives typed access to the stack inbox layout: a header frame, the card stack, an empty-state
 * frame, a shimmer container with two shimmer groups, a progress bar, an alternate-content frame
 * and an included shimmer placeholder binding. The constructor registers the included binding with
 * this one, so the two bind as one unit. Callers get an instance through the inflate overloads or
 * through bind on an existing root, and each passes the same layout id to the ViewDataBinding
 * helpers.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Binding for layout_stack_inbox_v3: the stack inbox, its header, the card stack, the empty state frame, the shimmers shown while cards load, the progress bar and the frame that holds the filtered-out loader scene.
 */
public abstract class LayoutStackInboxV3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewHeader;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final FrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerGroup2;

  @NonNull
  public final LinearLayout shimmerGroup3Filter;

  @NonNull
  public final ProgressBar stackProgressbar;

  @NonNull
  public final FrameLayout stackAlternateContainer;

  /**
   * This field holds the binding of an included layout rather than a plain view, and it is the
   * only nested binding here.
   */
  @NonNull
  public final ShimmerPlaceholderBinding stackCardShimmer;

  protected LayoutStackInboxV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewHeader,
      CardStackView cardStack,
      FrameLayout emptyState,
      FrameLayout shimmerViewContainer,
      LinearLayout shimmerGroup2,
      LinearLayout shimmerGroup3Filter,
      ProgressBar stackProgressbar,
      FrameLayout stackAlternateContainer,
      ShimmerPlaceholderBinding stackCardShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.cardStack = cardStack;
    this.emptyState = emptyState;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerGroup2 = shimmerGroup2;
    this.shimmerGroup3Filter = shimmerGroup3Filter;
    this.stackProgressbar = stackProgressbar;
    this.stackAlternateContainer = stackAlternateContainer;
    this.stackCardShimmer = stackCardShimmer;
    // Registers the shimmer binding as contained by this one, so its rebinds go through this
    // binding's pass instead of running on their own. The call must come after the field is
    // assigned, because it reads the field.
    setContainedBinding(this.stackCardShimmer);
  }

  @NonNull
  public static LayoutStackInboxV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackInboxV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStackInboxV3Binding>inflateInternal(inflater, R.layout.layout_stack_inbox_v3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStackInboxV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackInboxV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<LayoutStackInboxV3Binding>inflateInternal(inflater, R.layout.layout_stack_inbox_v3, null, false, component);
  }

  public static LayoutStackInboxV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStackInboxV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutStackInboxV3Binding)bind(component, view, R.layout.layout_stack_inbox_v3);
  }
}

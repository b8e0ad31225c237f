/*
 * Holds the views of the inbox listing and creates the binding by inflating its layout. The short
 * inflate fills in the default binding component and hands off to the deprecated form, which calls
 * ViewDataBinding.inflateInternal with the layout id and returns the typed binding. Only the
 * parent-taking inflate is offered; there is no bind for an existing view.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sikhshaadi.android.R;

/**
 * Binding for layout_inbox_listing: an inbox list with its header bar, pull to refresh and loading shimmer.
 */
public abstract class LayoutInboxListingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccepted;

  @NonNull
  public final FrameLayout headerbar;

  /**
   * A nested binding for the shimmer placeholder, so its own views are reached through this field.
   */
  @NonNull
  public final InboxCardShimmerGroupsBinding inboxShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected LayoutInboxListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccepted,
      FrameLayout headerbar,
      InboxCardShimmerGroupsBinding inboxShimmer,
      RecyclerView recyclerView,
      SwipeRefreshLayout swRefresh,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccepted = btnAccepted;
    this.headerbar = headerbar;
    this.inboxShimmer = inboxShimmer;
    this.recyclerView = recyclerView;
    this.swRefresh = swRefresh;
    this.rootLayout = rootLayout;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static LayoutInboxListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<LayoutInboxListingBinding>inflateInternal(inflater, R.layout.layout_inbox_listing, root, attachToRoot, component);
  }
}

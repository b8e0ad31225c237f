/*
 * Holds the notification center views as public final fields for code that has the binding, and
 * has no variables or logic of its own. Because the class is abstract, instances come only from a
 * subclass, which passes the views through the protected constructor; each view is stored once and
 * never replaced.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_notification_center: the notification list, its loading skeleton and the no-result case.
 */
public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarNotification;

  @NonNull
  public final FrameLayout noResultContainer;

  @NonNull
  public final ImageView buttonBack;

  /**
   * This is the binding of the included no-result layout, not a View, so its views are reached
   * through this object.
   */
  @NonNull
  public final ConstraintGuidelineBinding includeNoResult;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewNotificationCenter;

  /**
   * The skeleton list sits beside the notification list as a separate RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewSkeletonLoader;

  @NonNull
  public final RelativeLayout relativeLayoutDashboardToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarNotification,
      FrameLayout noResultContainer,
      ImageView buttonBack,
      ConstraintGuidelineBinding includeNoResult,
      ConstraintLayout rootLayout,
      RecyclerView recyclerViewNotificationCenter,
      RecyclerView recyclerViewSkeletonLoader,
      RelativeLayout relativeLayoutDashboardToolbar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarNotification = appbarNotification;
    this.noResultContainer = noResultContainer;
    this.buttonBack = buttonBack;
    this.includeNoResult = includeNoResult;
    this.rootLayout = rootLayout;
    this.recyclerViewNotificationCenter = recyclerViewNotificationCenter;
    this.recyclerViewSkeletonLoader = recyclerViewSkeletonLoader;
    this.relativeLayoutDashboardToolbar = relativeLayoutDashboardToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}


/*
 * Base binding for activity_match_pool_redesign that exposes its Toolbar and a FrameLayout
 * container and declares no variables. inflate is its only factory and passes DataBindingUtil's
 * default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for activity_match_pool_redesign: toolbar, flMatchPoolContainer.
 */
public abstract class MatchPoolRedesignBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout flMatchPoolContainer;

  /**
   * A subclass supplies both views after locating them in the inflated tree.
   */
  protected MatchPoolRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout flMatchPoolContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.flMatchPoolContainer = flMatchPoolContainer;
  }

  @NonNull
  public static MatchPoolRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the activity_match_pool_redesign layout and its binding in one call.
    return ViewDataBinding.<MatchPoolRedesignBinding>inflateInternal(inflater, R.layout.activity_match_pool_redesign, root, attachToRoot, component);
  }
}

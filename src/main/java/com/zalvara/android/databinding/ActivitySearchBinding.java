/*
 * Holds the views of activity_search as final fields, set once by a subclass constructor.
 * layoutInput, layoutKeepAs and layoutError are bindings of included layouts rather than plain
 * views, so their own views are reached through them. Static inflate overloads build a new tree
 * and bind wraps an existing one, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.databinding.ItemSearchDrawerHeaderBinding;
import com.zalvara.android.databinding.ToolbarSearchViewBinding;

/**
 * Binding for activity_search: the drawer with the search input, the keep-as and error rows, the results list and the progress bar.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding; read its views through its own fields rather than through findViewById on
   * this root.
   */
  @NonNull
  public final ToolbarSearchViewBinding layoutInput;

  @NonNull
  public final ItemSearchDrawerHeaderBinding layoutKeepAs;

  /**
   * Same binding type as layoutKeepAs but a separate instance bound to a different include in the
   * layout.
   */
  @NonNull
  public final ItemSearchDrawerHeaderBinding layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Includes and plain views are mixed in one positional list, so a subclass must pass each in
   * exactly this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      ToolbarSearchViewBinding layoutInput,
      ItemSearchDrawerHeaderBinding layoutKeepAs,
      ItemSearchDrawerHeaderBinding layoutError,
      RecyclerView recyclerView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutInput = layoutInput;
    this.layoutKeepAs = layoutKeepAs;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to any
    // container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search tree; the result is cast to this abstract type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

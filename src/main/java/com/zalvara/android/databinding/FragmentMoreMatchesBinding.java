/*
 * Declares the pull-to-refresh container and list fields for the more-matches layout, plus static
 * factories. The inflate overloads inflate fragment_more_matches through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent().
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for fragment_more_matches: the list of match rows with its pull-to-refresh.
 */
public abstract class FragmentMoreMatchesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass finds and casts both views and passes them here; both fields are final.
   */
  protected FragmentMoreMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters of the inflated view.
    return ViewDataBinding.<FragmentMoreMatchesBinding>inflateInternal(inflater, R.layout.fragment_more_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<FragmentMoreMatchesBinding>inflateInternal(inflater, R.layout.fragment_more_matches, null, false, component);
  }

  public static FragmentMoreMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for fragment_more_matches to this type.
    return (FragmentMoreMatchesBinding)bind(component, view, R.layout.fragment_more_matches);
  }

}

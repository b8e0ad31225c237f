/*
 * Holds the list_item_more_match_row view tree in seven final fields that the constructor sets
 * once, one of them a nested MyshaadiViewedItemsBinding for an included layout. Instances come
 * from three paths: inflate with a root, inflate without one, and bind on an existing view. Each
 * path has a plain form that passes DataBindingUtil.getDefaultComponent() and a deprecated form
 * that takes the component explicitly.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_more_match_row: the row title and subtitle, its see-all button, the profiles list with its loading shimmer, and the viewed-profiles summary.
 */
public abstract class MoreMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final RecyclerView rvShimmer;

  /**
   * Typed as a binding, so the included layout's views, such as text and rlViewedRoot, are reached
   * through this field.
   */
  @NonNull
  public final MyshaadiViewedItemsBinding lvDiscoverViewedItems;

  protected MoreMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvSubtitle,
      TextView btnSeeAll,
      RecyclerView recyclerView,
      ConstraintLayout clLoader,
      RecyclerView rvShimmer,
      MyshaadiViewedItemsBinding lvDiscoverViewedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnSeeAll = btnSeeAll;
    this.recyclerView = recyclerView;
    this.clLoader = clLoader;
    this.rvShimmer = rvShimmer;
    this.lvDiscoverViewedItems = lvDiscoverViewedItems;
  }

  @NonNull
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMatchesBinding>inflateInternal(inflater, R.layout.list_item_more_match_row, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the view is left unattached and gets no parent
   * layout params until a caller adds it.
   */
  @NonNull
  @Deprecated
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoreMatchesBinding>inflateInternal(inflater, R.layout.list_item_more_match_row, null, false, component);
  }

  /**
   * Meant for a view already inflated from list_item_more_match_row; the cast below relies on that
   * layout id matching.
   */
  public static MoreMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreMatchesBinding)bind(component, view, R.layout.list_item_more_match_row);
  }

}

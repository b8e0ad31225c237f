/*
 * Abstract binding for the phone book layout that exposes seven views as public final fields and
 * provides static factories. The concrete subclass fills the fields once, through the protected
 * constructor, in the order the layout maps them. The inflate overloads call
 * ViewDataBinding.inflateInternal with the phone book layout id. The bind overloads attach to a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_phonebook: the phone book list with its pull-to-refresh, the viewed-contacts count with its progress bar, the blur over the list and the empty state.
 */
public abstract class LayoutPhonebookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactsViewedCount;

  @NonNull
  public final ProgressBar countProgressbar;

  @NonNull
  public final SwipeRefreshLayout phonebookSwipeRefresh;

  @NonNull
  public final RecyclerView rvPhonebook;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewBlurred;

  @NonNull
  public final ImageView ivEmptyPhonebook;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group emptyListGroup;

  protected LayoutPhonebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContactsViewedCount,
      ProgressBar countProgressbar,
      SwipeRefreshLayout phonebookSwipeRefresh,
      RecyclerView rvPhonebook,
      View viewBlurred,
      ImageView ivEmptyPhonebook,
      Group emptyListGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactsViewedCount = tvContactsViewedCount;
    this.countProgressbar = countProgressbar;
    this.phonebookSwipeRefresh = phonebookSwipeRefresh;
    this.rvPhonebook = rvPhonebook;
    this.viewBlurred = viewBlurred;
    this.ivEmptyPhonebook = ivEmptyPhonebook;
    this.emptyListGroup = emptyListGroup;
  }

  @NonNull
  public static LayoutPhonebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhonebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used to
    // resolve layout parameters.
    return ViewDataBinding.<LayoutPhonebookBinding>inflateInternal(inflater, R.layout.layout_phonebook, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhonebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhonebookBinding>inflateInternal(inflater, R.layout.layout_phonebook, null, false, component);
  }

  /**
   * Use on a view already inflated from the phone book layout; the default component is supplied.
   */
  public static LayoutPhonebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhonebookBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhonebookBinding)bind(component, view, R.layout.layout_phonebook);
  }

}

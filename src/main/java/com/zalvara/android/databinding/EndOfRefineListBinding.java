/*
 * Abstract binding that holds the four views of the end-of-list layout for a refined inbox. It can
 * only attach to a view that is already inflated, since it offers bind factories but no inflate.
 * The protected constructor takes the views in declaration order from a concrete subclass.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_end_of_refine_list_inbox: the end of a refined list, with the button that shows all requests.
 */
public abstract class EndOfRefineListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton viewAll;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final TextView txtCheckOutRemainingRequests;

  @NonNull
  public final TextView txtRefineViewedAllRequests;

  /**
   * Stores the views after the base class has taken the root and the count of observed fields. The
   * argument order decides which view lands in which field, and the two TextViews could be swapped
   * without a compile error.
   */
  protected EndOfRefineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton viewAll,
      AppCompatImageView ivTick,
      TextView txtCheckOutRemainingRequests,
      TextView txtRefineViewedAllRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAll = viewAll;
    this.ivTick = ivTick;
    this.txtCheckOutRemainingRequests = txtCheckOutRemainingRequests;
    this.txtRefineViewedAllRequests = txtRefineViewedAllRequests;
  }

  /**
   * Uses the default component and forwards to the deprecated overload that names
   * layout_end_of_refine_list_inbox.
   */
  public static EndOfRefineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfRefineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EndOfRefineListBinding)bind(component, view, R.layout.layout_end_of_refine_list_inbox);
  }
}


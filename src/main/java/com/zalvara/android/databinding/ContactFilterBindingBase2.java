/*
 * Exposes the views of fragment_match_pool_selections: an included section list binding, the
 * bottom bar with apply and cancel buttons, a progress bar and an overlay view. It binds no
 * variables, so a subclass only maps views and nothing here changes them after inflation. Views
 * inside the included layout are reached through includedChips, which is a
 * ContactFilterSectionListBinding with fields of its own.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for fragment_match_pool_selections: the views that its Impl maps.
 */
public abstract class ContactFilterBindingBase2 extends ViewDataBinding {
  /**
   * Binding of the included section list; its chips, cancel icon and list are fields of that
   * binding, not of this one.
   */
  @NonNull
  public final ContactFilterSectionListBinding includedChips;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton tvApply;

  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final View viewBlurred;

  /**
   * Takes the included binding and the five views, in the order the subclass passes them.
   */
  protected ContactFilterBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ContactFilterSectionListBinding includedChips,
      ConstraintLayout llBottom,
      ProgressBar progressBar,
      AppCompatButton tvApply,
      AppCompatButton tvCancel,
      View viewBlurred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedChips = includedChips;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.viewBlurred = viewBlurred;
  }

  @NonNull
  public static ContactFilterBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding looks up the subclass for this layout id and returns it as this type.
    return ViewDataBinding.<ContactFilterBindingBase2>inflateInternal(inflater, R.layout.fragment_match_pool_selections, root, attachToRoot, component);
  }

  public static ContactFilterBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from fragment_match_pool_selections give a binding that passes this
    // cast.
    return (ContactFilterBindingBase2)bind(component, view, R.layout.fragment_match_pool_selections);
  }
}

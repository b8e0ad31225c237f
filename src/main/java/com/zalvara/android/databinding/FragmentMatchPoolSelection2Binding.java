/*
 * Declares the typed view fields for the match-pool selection layout and the static entry points
 * that produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Subclasses supply the five views through the protected
 * constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;

/**
 * Binding for fragment_match_pool_selection2: the toolbar, the sections list, the non-manglik check box and the apply and cancel actions.
 */
public abstract class FragmentMatchPoolSelection2Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final CheckBox checkboxIncludeNonManglik;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  /**
   * The five views arrive already found and cast by a subclass; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentMatchPoolSelection2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      RecyclerView rvSections,
      CheckBox checkboxIncludeNonManglik,
      TextView tvApply,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvSections = rvSections;
    this.checkboxIncludeNonManglik = checkboxIncludeNonManglik;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentMatchPoolSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPoolSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMatchPoolSelection2Binding>inflateInternal(inflater, R.layout.fragment_match_pool_selection2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchPoolSelection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPoolSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMatchPoolSelection2Binding>inflateInternal(inflater, R.layout.fragment_match_pool_selection2, null, false, component);
  }

  public static FragmentMatchPoolSelection2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchPoolSelection2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fragment_match_pool_selection2 layout id and casts the result to this
    // type.
    return (FragmentMatchPoolSelection2Binding)bind(component, view, R.layout.fragment_match_pool_selection2);
  }
}

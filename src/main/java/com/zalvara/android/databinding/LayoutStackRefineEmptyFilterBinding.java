/*
 * Exposes the container, the all-viewed text and the load-default button of the refined stack's
 * empty-state layout. The binding is built either from a fresh inflation or from a view that
 * already shows the layout. Each overload ends in a ViewDataBinding helper called with the same
 * layout id, and the short forms pass the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_stack_refine_empty_filter: the empty state of a refined stack, with the button that loads the default list.
 */
public abstract class LayoutStackRefineEmptyFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtAllHaveBeenViewed;

  @NonNull
  public final Button loadDefaultButton;

  protected LayoutStackRefineEmptyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView txtAllHaveBeenViewed,
      Button loadDefaultButton) {
    // The final fields are set exactly once here, after the base class has recorded the root and
    // the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.txtAllHaveBeenViewed = txtAllHaveBeenViewed;
    this.loadDefaultButton = loadDefaultButton;
  }

  @NonNull
  public static LayoutStackRefineEmptyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false and a non-null root, root
    // still lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackRefineEmptyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStackRefineEmptyFilterBinding>inflateInternal(inflater, R.layout.layout_stack_refine_empty_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStackRefineEmptyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackRefineEmptyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: the returned root is not attached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutStackRefineEmptyFilterBinding>inflateInternal(inflater, R.layout.layout_stack_refine_empty_filter, null, false, component);
  }

  public static LayoutStackRefineEmptyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStackRefineEmptyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (LayoutStackRefineEmptyFilterBinding)bind(component, view, R.layout.layout_stack_refine_empty_filter);
  }

}

/*
 * Holds typed references to the four views of the filtered stack's empty-state layout. The binding
 * is created either by inflating that layout or by binding a view that already shows it. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with the same layout id, and
 * the short forms fill in the default binding component.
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
 * Binding for layout_stack_empty_filter_case: the empty state of a filtered stack: its title, the next-list hint and the button that opens it.
 */
public abstract class LayoutStackEmptyFilterCaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtCheckoutNext;

  @NonNull
  public final Button btnGotoNext;

  protected LayoutStackEmptyFilterCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView titleText,
      TextView txtCheckoutNext,
      Button btnGotoNext) {
    // The base class records the component, the root and the watched-field count first; the final
    // view fields are then set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.txtCheckoutNext = txtCheckoutNext;
    this.btnGotoNext = btnGotoNext;
  }

  @NonNull
  public static LayoutStackEmptyFilterCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false and a non-null root,
    // root only supplies layout parameters for the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackEmptyFilterCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStackEmptyFilterCaseBinding>inflateInternal(inflater, R.layout.layout_stack_empty_filter_case, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStackEmptyFilterCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackEmptyFilterCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element gets no parent-derived layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutStackEmptyFilterCaseBinding>inflateInternal(inflater, R.layout.layout_stack_empty_filter_case, null, false, component);
  }

  public static LayoutStackEmptyFilterCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStackEmptyFilterCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutStackEmptyFilterCaseBinding)bind(component, view, R.layout.layout_stack_empty_filter_case);
  }

}

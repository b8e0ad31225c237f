/*
 * Exposes the accept and decline buttons of a two-button layout and holds a ContactedViewState in
 * mViewState. The state setter is abstract, so a concrete subclass decides how the buttons respond
 * to a state, while the getter only returns the stored field. The static inflate and bind
 * overloads pass layout_stack_cta_2_buttons to ViewDataBinding. The non-deprecated ones fill in
 * the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.ContactedViewState;

/**
 * Binding for layout_stack_cta_2_buttons: the accept and decline buttons of a stack card, bound to its contacted state.
 */
public abstract class LayoutStackCta2ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDecline;

  @Bindable
  protected ContactedViewState mViewState;

  protected LayoutStackCta2ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      Button buttonDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
  }

  /**
   * Abstract: the concrete binding for this layout stores the state and decides which views it
   * drives.
   */
  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    // Returns whatever was last stored, or null before any state is set.
    return mViewState;
  }

  @NonNull
  public static LayoutStackCta2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackCta2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<LayoutStackCta2ButtonsBinding>inflateInternal(inflater, R.layout.layout_stack_cta_2_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStackCta2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStackCta2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result stays detached until the caller places it.
    return ViewDataBinding.<LayoutStackCta2ButtonsBinding>inflateInternal(inflater, R.layout.layout_stack_cta_2_buttons, null, false, component);
  }

  public static LayoutStackCta2ButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStackCta2ButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast expects that view to have been inflated from this
    // layout.
    return (LayoutStackCta2ButtonsBinding)bind(component, view, R.layout.layout_stack_cta_2_buttons);
  }

}

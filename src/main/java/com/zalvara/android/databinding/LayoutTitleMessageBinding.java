/*
 * Binds a heading text view and a message text view to a nullable CtaViewState held in one field.
 * The view-state and view-model accessors are two names for that same field: either setter stores
 * the state and asks for a rebind, and either getter returns it. The inflate and bind overloads
 * build the binding from this layout's id, and the short forms use the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_title_message: a relationship message with its heading.
 */
public abstract class LayoutTitleMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCtaHeading;

  @NonNull
  public final TextView txtCtaMessage;

  /**
   * Only the setters below write this field. Each change is followed by a rebind request, but no
   * property-change notification is sent.
   */
  @Nullable
  protected com.zalvara.android.ui.relationship.CtaViewState mViewState;

  protected LayoutTitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCtaHeading,
      TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  /** The relationship state the message is shown for. */
  public void setViewState(@Nullable com.zalvara.android.ui.relationship.CtaViewState viewState) {
    this.mViewState = viewState;
    // Schedules executeBindings to run later instead of writing the text views now, so several
    // changes in a row cost a single pass.
    requestRebind();
  }

  @Nullable
  public com.zalvara.android.ui.relationship.CtaViewState getViewState() {
    return mViewState;
  }

  /** The cancelled invitation view hands its state over as the view model: the same state. */
  public void setViewModel(@Nullable com.zalvara.android.ui.relationship.CtaViewState viewModel) {
    // Delegating keeps a single field behind both names: a value set here is what getViewState
    // returns, and the reverse also holds.
    setViewState(viewModel);
  }

  @Nullable
  public com.zalvara.android.ui.relationship.CtaViewState getViewModel() {
    return mViewState;
  }

  @NonNull
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component to inflateInternal together with this layout's id; attachToRoot true
    // adds the result to root.
    return ViewDataBinding.<LayoutTitleMessageBinding>inflateInternal(inflater, R.layout.layout_title_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleMessageBinding>inflateInternal(inflater, R.layout.layout_title_message, null, false, component);
  }

  public static LayoutTitleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleMessageBinding)bind(component, view, R.layout.layout_title_message);
  }

}

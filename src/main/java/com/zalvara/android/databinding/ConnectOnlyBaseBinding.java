/*
 * Exposes the connect button, two text views and the background view of
 * layout_member_cancelled_profile_view_2, together with one bindable CancelledViewState called
 * actions. The subclass implements setActions and decides which views change for a given state;
 * getActions returns whatever it stored. inflate creates the views and bind attaches to views
 * already inflated from the same layout. Overloads that take no component fall back to the default
 * one from DataBindingUtil.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.CancelledViewState;

/**
 * Abstract binding for layout_member_cancelled_profile_view_2: the views that its Impl maps and the variables that it binds.
 */
public abstract class ConnectOnlyBaseBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter writes it; getActions returns it unchanged.
   */
  @Bindable
  protected CancelledViewState actions;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View viewBackground;

  /**
   * Stores the four views handed in by the subclass, in the same order as its parameter list.
   */
  protected ConnectOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton,
      TextView textView31,
      TextView textView40,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.textView31 = textView31;
    this.textView40 = textView40;
    this.viewBackground = viewBackground;
  }

  public abstract void setActions(@Nullable CancelledViewState actions);

  @Nullable
  public CancelledViewState getActions() {
    return actions;
  }

  @NonNull
  public static ConnectOnlyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates a new view tree for this layout with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectOnlyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root straight away; otherwise root
    // only lends its layout parameters.
    return ViewDataBinding.<ConnectOnlyBaseBinding>inflateInternal(inflater, R.layout.layout_member_cancelled_profile_view_2, root, attachToRoot, component);
  }

  public static ConnectOnlyBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectOnlyBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from layout_member_cancelled_profile_view_2; a view from another layout gives
    // a binding of another type and the cast fails.
    return (ConnectOnlyBaseBinding)bind(component, view, R.layout.layout_member_cancelled_profile_view_2);
  }
}

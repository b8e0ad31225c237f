/*
 * Declares the typed views of a CTA heading layout, a cancel button and two text views, together
 * with one bindable AccessCtaState variable named actions. A subclass supplies the views through
 * the protected constructor and implements setActions; getActions just returns the field. Callers
 * get an instance by inflating the layout with a parent or by binding a view that was inflated
 * from it.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding of the views that its Impl maps and the variables that it binds.
 */
public abstract class CtaHeadingBaseBinding extends ViewDataBinding {
  /**
   * getActions and a subclass's setter share this field.
   */
  @Bindable
  protected AccessCtaState actions;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView txtCtaHeading;

  @NonNull
  public final TextView txtCtaMessage;

  /**
   * The three views are final, so they are fixed for the life of the binding. Both text views
   * share a type, so they must be passed in the declared order.
   */
  protected CtaHeadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      TextView txtCtaHeading,
      TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  public abstract void setActions(@Nullable AccessCtaState actions);

  @Nullable
  public AccessCtaState getActions() {
    return actions;
  }

  @NonNull
  public static CtaHeadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaHeadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<CtaHeadingBaseBinding>inflateInternal(inflater, R.layout.layout_cta_heading, root, attachToRoot, component);
  }

  public static CtaHeadingBaseBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaHeadingBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CtaHeadingBaseBinding)bind(component, view, R.layout.layout_cta_heading);
  }
}

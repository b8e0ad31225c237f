/*
 * Declares the views and bindable variables of the inbox info status card, and leaves the variable
 * setters to a subclass. The view state, message and flag are protected fields filled by the
 * subclass's setters; the getters here return them, so each reads null until its setter has run.
 * The static inflate and bind factories pass the default component and
 * layout_inbox_card_info_status_v2 to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.InfoStatusViewState;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;

/**
 * Abstract binding for layout_inbox_card_info_status_v2: the views that its Impl maps and the variables that it binds.
 */
public abstract class InfoStatusCardBinding extends ViewDataBinding {
  @Bindable
  protected InfoStatusViewState viewState;

  @Bindable
  protected String message;

  /**
   * Stored as mFlag but exposed as flag through getFlag and setFlag. As a Boolean it can be null
   * as well as true or false.
   */
  @Bindable
  protected Boolean mFlag;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView infoText;

  protected InfoStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider,
      ImageView imgAlert,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgAlert = imgAlert;
    this.infoText = infoText;
  }

  /**
   * Abstract: the subclass decides how a new view state reaches the views; this class only keeps
   * the field the getter reads.
   */
  public abstract void setViewState(@Nullable InfoStatusViewState viewState);

  @Nullable
  public InfoStatusViewState getViewState() {
    return viewState;
  }

  public abstract void setMessage(@Nullable String value);

  @Nullable
  public String getMessage() {
    return message;
  }

  public abstract void setFlag(@Nullable Boolean value);

  /**
   * Returns the boxed value, so unboxing it to boolean before any setFlag call throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static InfoStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoStatusCardBinding>inflateInternal(inflater, R.layout.layout_inbox_card_info_status_v2, root, attachToRoot, component);
  }

  public static InfoStatusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoStatusCardBinding)bind(component, view, R.layout.layout_inbox_card_info_status_v2);
  }
}

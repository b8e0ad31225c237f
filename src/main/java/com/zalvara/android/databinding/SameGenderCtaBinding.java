/*
 * Declares the binding for a heading-and-message layout: two TextView fields supplied by a
 * subclass constructor and one bindable viewState variable. Implementing setViewState is left to
 * the subclass, while getViewState reads the protected field directly. The inflate factories
 * create the concrete binding for this layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.SameGenderViewState;

/**
 * Abstract binding for layout_title_message_same_gender: txtCtaHeading, txtCtaMessage; variables viewState.
 */
public abstract class SameGenderCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCtaHeading;

  @NonNull
  public final TextView txtCtaMessage;

  @Bindable
  protected SameGenderViewState mViewState;

  protected SameGenderCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCtaHeading, TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  public abstract void setViewState(@Nullable SameGenderViewState viewState);

  @Nullable
  public SameGenderViewState getViewState() {
    // Returns null until a value has been stored, since the field has no initializer.
    return mViewState;
  }

  @NonNull
  public static SameGenderCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the result is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SameGenderCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SameGenderCtaBinding>inflateInternal(inflater, R.layout.layout_title_message_same_gender, root, attachToRoot, component);
  }
}

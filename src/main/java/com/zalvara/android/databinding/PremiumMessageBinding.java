/*
 * Binds the premium message dialog layout and exposes the message EditText and a default CheckBox.
 * There are no binding variables, so dialog code reads and writes these two views itself. Besides
 * the parented inflate overloads there are parentless ones, since a dialog's content view has no
 * parent when it is inflated.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_premium_message_dialog: edtMessage, chkDefault.
 */
public abstract class PremiumMessageBinding extends ViewDataBinding {
  /**
   * Editable message field; its text is read straight from the view, since no variable backs it.
   */
  @NonNull
  public final EditText edtMessage;

  /**
   * Its checked state is read straight from the view as well.
   */
  @NonNull
  public final CheckBox chkDefault;

  /**
   * Base constructor first, then the two views are stored.
   */
  protected PremiumMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMessage, CheckBox chkDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.chkDefault = chkDefault;
  }

  @NonNull
  public static PremiumMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumMessageBinding>inflateInternal(inflater, R.layout.layout_premium_message_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static PremiumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach are fixed, so the caller must place the returned root view, for
    // example as a dialog's content.
    return ViewDataBinding.<PremiumMessageBinding>inflateInternal(inflater, R.layout.layout_premium_message_dialog, null, false, component);
  }
}

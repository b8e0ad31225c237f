/*
 * Exposes two frame containers of the email edit dialog layout, plus an EmailDialogState variable
 * that a concrete subclass binds. The static inflate methods inflate that layout through
 * ViewDataBinding, using either the default binding component or a given one, and cast the result
 * to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.setting.email.data.EmailDialogState;
import com.sikhshaadi.android.R;

public abstract class EmailEditDialogBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FrameLayout rightFrame;

  /**
   * Written by no code in this class; the subclass that implements setDialogState owns it.
   */
  protected EmailDialogState dialogState;

  protected EmailEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightFrame = rightFrame;
  }

  public abstract void setDialogState(EmailDialogState dialogState);

  public static EmailEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the layout resolves to a subclass of this binding, and attachToRoot
    // decides whether the inflated view is added to root.
    return (EmailEditDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settings_email_edit, root, attachToRoot, component);
  }
}

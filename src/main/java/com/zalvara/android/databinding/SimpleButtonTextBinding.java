/*
 * Keeps a layout's action button and message text. The headerText view passed to the constructor
 * is not stored, so it is not reachable from this binding.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleButtonTextBinding extends ViewDataBinding {

  public final Button actionButton;

  public final TextView messageText;

  protected SimpleButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView headerText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}

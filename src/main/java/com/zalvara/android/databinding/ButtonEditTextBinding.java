/*
 * Abstract base binding that passes the root and the field count to ViewDataBinding; it keeps none
 * of the button, edit text and text view it receives in a field.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditTextBinding extends ViewDataBinding {
  protected ButtonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mboundView2, EditText mboundView1, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a layout with two buttons and a caption; it keeps only the caption TextView
 * as a public field and a protected text field for subclasses.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonTextBinding extends ViewDataBinding {
  public final TextView captionView;

  protected String text;

  protected TwoButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftBtn, Button rightBtn, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
  }
}

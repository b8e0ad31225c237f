/*
 * Holds three bindable strings, written by the concrete subclass's setters, and five views kept
 * under names that do not follow the parameter names.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final LinearLayout actionButton;

  public final LinearLayout rootLayout;

  public final TextView thirdTextView;

  protected String firstText;

  public final TextView firstTextView;

  protected String secondText;

  public final TextView secondTextView;

  protected String thirdText;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, TextView firstValue, LinearLayout secondLayout, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // actionButton is firstLayout and rootLayout is secondLayout. thirdTextView takes firstLabel,
    // firstTextView takes secondLabel and secondTextView takes thirdLabel. firstValue is not kept.
    this.actionButton = firstLayout;
    this.rootLayout = secondLayout;
    this.thirdTextView = firstLabel;
    this.firstTextView = secondLabel;
    this.secondTextView = thirdLabel;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setThirdText(String thirdText);
}

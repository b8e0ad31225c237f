/*
 * Holds typed references to views of a constraint-based layout, so callers can reach them without
 * view lookups. The base ViewDataBinding constructor receives the component, root and
 * observable-field count, and a subclass supplies each view.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintGuidelineBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayoutParent;

  public final Button buttonViewMatches;

  public final TextView titleText;

  /**
   * The views arrive from the subclass's call, and the fields are final, so each reference stays
   * fixed for the binding's lifetime.
   */
  protected ConstraintGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, Button buttonViewMatches, Guideline firstGuideLine, TextView caption,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.buttonViewMatches = buttonViewMatches;
    // titleText holds the title argument; caption and the guideline are not kept.
    this.titleText = title;
  }
}

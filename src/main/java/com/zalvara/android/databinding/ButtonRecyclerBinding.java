/*
 * Abstract view binding for a layout with a button and a list; it keeps a public reference to the
 * root ConstraintLayout and nothing else.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * contentButton and recyclerView are accepted but not stored, so rootLayout is the only view
   * reachable through this type.
   */
  protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton contentButton, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

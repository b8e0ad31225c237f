/*
 * Binding for a RecyclerView with a progress bar. The divider frame and empty text passed to the
 * constructor are not stored, so only progressBar and recyclerView are reachable as fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout divider, ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}

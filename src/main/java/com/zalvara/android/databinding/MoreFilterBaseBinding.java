package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for the "more filters" row: a single label.
 */
public abstract class MoreFilterBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreFilter;

  protected MoreFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoreFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreFilter = tvMoreFilter;
  }
}

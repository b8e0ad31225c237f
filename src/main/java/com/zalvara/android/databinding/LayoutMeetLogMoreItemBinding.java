/*
 * Binds a layout whose root is a single text view, adding a named field for that view on top of
 * SingleTextBaseBinding; its factories inflate the layout or bind an existing view, each with the
 * default binding component.
 */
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
 * Binding for layout_meet_log_more_item: one entry of a meet log's expanded call details, a single
 * text view that is also the root.
 */
public abstract class LayoutMeetLogMoreItemBinding extends SingleTextBaseBinding {
  @NonNull
  public final TextView tvMeetLogEntry;

  protected LayoutMeetLogMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount, textView);
    // The same TextView also went to the base constructor, so both names refer to one view.
    this.tvMeetLogEntry = textView;
  }

  @NonNull
  public static LayoutMeetLogMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMeetLogMoreItemBinding>inflateInternal(inflater, R.layout.layout_meet_log_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeetLogMoreItemBinding bind(@NonNull View view) {
    // A binding of another type for the view makes the cast throw ClassCastException.
    return (LayoutMeetLogMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_meet_log_more_item);
  }
}

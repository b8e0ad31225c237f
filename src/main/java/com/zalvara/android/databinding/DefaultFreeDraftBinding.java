/*
 * Gives typed access to an action button, a content text and a title text of a draft layout. A
 * subclass passes the three views to the protected constructor, which keeps them in final fields.
 * An instance comes from inflating the layout, either with the default component or, through the
 * deprecated overload, with one the caller supplies.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for layout_draft_default_free: the default draft shown to a free member, with the
 * upgrade button.
 */
public abstract class DefaultFreeDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views are taken in the order button, content, title. The two text views share a type, so
   * swapping them would still compile but bind the wrong view.
   */
  protected DefaultFreeDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView contentText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DefaultFreeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultFreeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DefaultFreeDraftBinding>inflateInternal(inflater, R.layout.layout_draft_default_free, root, attachToRoot, component);
  }
}

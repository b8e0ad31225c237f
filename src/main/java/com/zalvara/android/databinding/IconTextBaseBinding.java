/*
 * Declares the typed base for the photo_status_visible_on_accept layout: an ImageView and a
 * TextView plus one String variable, text, whose setter a subclass implements. Only the two
 * inflate forms that take a parent are declared here. Both resolve through inflateInternal with
 * this layout id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for photo_status_visible_on_accept: an icon beside the text variable.
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {
  @Nullable
  protected String mText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textView;

  /**
   * ivIcon and textView are stored in the order of the parameters.
   */
  protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.textView = textView;
  }

  /**
   * The subclass stores the text in mText and decides when it reaches textView.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static IconTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches the root to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly and inflates photo_status_visible_on_accept.
    return ViewDataBinding.<IconTextBaseBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_accept, root, attachToRoot, component);
  }
}

/*
 * Declares the tvStatus view and the statusText variable for the photo_request_sent layout; the
 * setter is abstract and the getter reads mStatusText. There are three pairs of static factories.
 * One inflates under a parent with an attach flag, one inflates with no parent, and one binds to
 * an existing view. In each pair the short form supplies DataBindingUtil's default component, and
 * the deprecated form calls inflateInternal or bind.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for photo_request_sent: the mini card's overlay that says a photo request was sent to the member, by name.
 */
public abstract class PhotoRequestSentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * getStatusText returns whatever this field holds, null included.
   */
  @Nullable
  protected String mStatusText;

  protected PhotoRequestSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  @NonNull
  public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoRequestSentBinding>inflateInternal(inflater, R.layout.photo_request_sent, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoRequestSentBinding>inflateInternal(inflater, R.layout.photo_request_sent, null, false, component);
  }

  public static PhotoRequestSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from photo_request_sent, identified by the
   * layout id, and casts the result to this type.
   */
  @Deprecated
  public static PhotoRequestSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoRequestSentBinding)bind(component, view, R.layout.photo_request_sent);
  }
}

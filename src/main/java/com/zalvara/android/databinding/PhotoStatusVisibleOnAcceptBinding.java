/*
 * Declares the tvStatus view and the status variable for the photo_status_visible_on_accept_card
 * layout; setStatus is abstract and getStatus returns mStatus directly. Every static factory ends
 * in inflateInternal or bind with that layout id. The three kinds are: inflate under an optional
 * parent with an attach flag, inflate with no parent, and bind to a view that was already
 * inflated. In each pair the overload without a component supplies DataBindingUtil's default one,
 * and the deprecated overload does the work.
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
 * Binding for photo_status_visible_on_accept_card: the card's overlay that says the photo is shown once the member accepts, with its status line.
 */
public abstract class PhotoStatusVisibleOnAcceptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * May be null; getStatus hands back whatever is stored, with no default.
   */
  @Nullable
  protected String mStatus;

  protected PhotoStatusVisibleOnAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoStatusVisibleOnAcceptBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_accept_card, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout params are applied and the
   * caller must attach the root itself.
   */
  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoStatusVisibleOnAcceptBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_accept_card, null, false, component);
  }

  public static PhotoStatusVisibleOnAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view by this layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static PhotoStatusVisibleOnAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoStatusVisibleOnAcceptBinding)bind(component, view, R.layout.photo_status_visible_on_accept_card);
  }
}

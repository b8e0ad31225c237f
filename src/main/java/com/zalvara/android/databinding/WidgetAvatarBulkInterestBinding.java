/*
 * Holds the two avatar image views of widget_avatar_bulk_interest for a binding subclass and
 * inflates that layout to create one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for widget_avatar_bulk_interest: imgAvatar, imgAvatarPlaceholder.
 */
public abstract class WidgetAvatarBulkInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarPlaceholder;

  /**
   * The subclass passes in the views it located in the inflated layout; both fields are final and
   * assigned only here.
   */
  protected WidgetAvatarBulkInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, ImageView imgAvatarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgAvatarPlaceholder = imgAvatarPlaceholder;
  }

  @NonNull
  public static WidgetAvatarBulkInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent registered through DataBindingUtil, which
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarBulkInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<WidgetAvatarBulkInterestBinding>inflateInternal(inflater, R.layout.widget_avatar_bulk_interest, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to five views of a notification row and two bindable variables, a
 * ProfileData and a NotificationItemClickListener. A subclass passes the views into the
 * constructor and implements both setters. Unlike the other bindings shown, this class declares no
 * inflate factory, so instances are only created through a concrete subclass.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.ProfileData;
import com.zalvara.android.notificationcenter.adapter.delegate.NotificationItemClickListener;
import com.zalvara.android.utils.CircleImageView;

/**
 * Abstract binding for a notification center row: the profile's avatar and name and the
 * notification's time.
 */
public abstract class NotificationItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageViewTimestamp;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textViewProfileName;

  @NonNull
  public final TextView textViewTimestamp;

  /**
   * These fields lack the m prefix used in the other bindings, and the getters return them by
   * these names.
   */
  @Bindable
  protected ProfileData profile;

  /**
   * Typed as NotificationItemClickListener rather than as notification data, so setNotification
   * takes a listener.
   */
  @Bindable
  protected NotificationItemClickListener notification;

  /**
   * Stores each view after super() registers the root; the argument order must match the order of
   * the parameter list.
   */
  protected NotificationItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, ImageView imageViewTimestamp, ConstraintLayout itemLayout, TextView textViewProfileName, TextView textViewTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.imageViewTimestamp = imageViewTimestamp;
    this.itemLayout = itemLayout;
    this.textViewProfileName = textViewProfileName;
    this.textViewTimestamp = textViewTimestamp;
  }

  /**
   * Abstract; the subclass stores the profile and refreshes the row's views from it.
   */
  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return profile;
  }

  /**
   * Abstract; replacing the listener does not affect the views held above.
   */
  public abstract void setNotification(@Nullable NotificationItemClickListener notification);

  @Nullable
  public NotificationItemClickListener getNotification() {
    return notification;
  }
}

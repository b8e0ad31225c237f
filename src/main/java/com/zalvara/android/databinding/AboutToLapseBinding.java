package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/**
 * Holds the about-to-lapse card. It has no inflate helpers, so it is created through
 * DataBindingUtil or a parent binding.
 */
public abstract class AboutToLapseBinding extends ViewDataBinding {
  protected MembershipType mMembershipType;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected AboutToLapseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The membership type can be null; how a null is shown depends on the subclass.
   */
  public abstract void setMembershipType(@Nullable MembershipType membershipType);
}

/*
 * Abstract binding for a layout with a call-to-action button, a title and an offer subtext. How
 * the stored membership type reaches these views is up to the subclass that implements
 * setMembershipType. The constructor passes the component, root and local field count to
 * ViewDataBinding and keeps the three views as public final fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

public abstract class AboutToLapseBinding extends ViewDataBinding {
  /**
   * Starts null and this class never assigns it, so it holds only what a subclass stores.
   */
  protected MembershipType mMembershipType;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvOfferSubtext;

  protected AboutToLapseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton ctaButton, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvOfferSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.tvTitle = tvTitle;
    this.tvOfferSubtext = tvOfferSubtext;
  }

  public abstract void setMembershipType(@Nullable MembershipType membershipType);
}

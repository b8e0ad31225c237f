/*
 * Abstract binding for layout_member_contacted_vip_consultant_profile_view_2 that exposes a
 * caption text and an action button. It carries three inputs: a consultant flag and an
 * AccessCtaState set through abstract setters, and a phone-access flag handled in this class.
 * setHasPhoneAccess stores its value and requests a rebind, and getHasPhoneAccess returns it.
 * Inflation goes through the two inflate overloads.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedVipBinding extends ViewDataBinding {
  /**
   * Boxed, so null stands apart from false.
   */
  protected Boolean mIsConsultant;

  protected AccessCtaState mAccessCtaState;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button actionButton;

  protected MemberContactedVipBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView captionText, @NonNull TextView subtitleText,
      @NonNull Button actionButton, @NonNull TextView footerText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.actionButton = actionButton;
  }

  public abstract void setIsConsultant(@Nullable Boolean isConsultant);

  public abstract void setAccessCtaState(@Nullable AccessCtaState accessCtaState);

  @Nullable
  protected Boolean mHasPhoneAccess;

  /** Whether the member may see the profile's phone number. */
  public void setHasPhoneAccess(@Nullable Boolean hasPhoneAccess) {
    // The setter only requests a rebind and marks nothing dirty here, so the new value reaches the
    // views only through code that reads this field during binding.
    this.mHasPhoneAccess = hasPhoneAccess;
    requestRebind();
  }

  @Nullable
  public Boolean getHasPhoneAccess() {
    return mHasPhoneAccess;
  }

  @NonNull
  public static MemberContactedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberContactedVipBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_consultant_profile_view_2, root, attachToRoot, component);
  }
}

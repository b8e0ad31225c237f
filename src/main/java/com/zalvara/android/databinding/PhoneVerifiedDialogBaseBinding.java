package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the dialog shown once the phone number is verified.
 */
public abstract class PhoneVerifiedDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LayoutProfilePicOverlapLight46dpBinding layoutProfilePic;

  @NonNull
  public final TextView tvPhoneVerified;

  @NonNull
  public final TextView tvRequestSent;

  protected PhoneVerifiedDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView ivDivider, ImageView ivDone, LayoutProfilePicOverlapLight46dpBinding layoutProfilePic, TextView tvPhoneVerified, TextView tvRequestSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivDivider = ivDivider;
    this.ivDone = ivDone;
    this.layoutProfilePic = layoutProfilePic;
    this.tvPhoneVerified = tvPhoneVerified;
    this.tvRequestSent = tvRequestSent;
  }
}

package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for the phone verification prompt: title, message, the verify button and the
 * two ways to close it.
 */
public abstract class PhoneVerifyBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnVerifyNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDoThisLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected PhoneVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, AppCompatButton btnVerifyNow, ImageView ivClose, TextView tvDoThisLater, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVerifyNow = btnVerifyNow;
    this.ivClose = ivClose;
    this.tvDoThisLater = tvDoThisLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhoneVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneVerifyBindingBase>inflateInternal(inflater, R.layout.fragment_phone_verify_gamification, root, attachToRoot, component);
  }
}

/*
 * Exposes the views of the fragment_phone_verify_gamification layout as final typed fields, each
 * set once by the constructor. The three-argument inflate supplies DataBindingUtil's default
 * component and delegates to the deprecated four-argument overload. That overload is the single
 * place that inflates the layout through inflateInternal.
 */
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
 * Abstract binding for the phone verification prompt: title, message, the verify button, the
 * close icon and the "do this later" control that also closes it.
 */
public abstract class PhoneVerifyBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatButton btnVerifyNow;

  @NonNull
  public final ImageView ivPhoneVerify;

  /**
   * Typed as a TextView, unlike ivClose which is an ImageView, so calls that need a text view
   * apply here.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field assignments follow the parameter order; a subclass passing views in another order would
   * bind the wrong widget to each name.
   */
  protected PhoneVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, AppCompatButton btnVerifyNow, ImageView ivPhoneVerify, TextView btnClose, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.btnVerifyNow = btnVerifyNow;
    this.ivPhoneVerify = ivPhoneVerify;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhoneVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which the annotation allows to be null.
   */
  @NonNull
  @Deprecated
  public static PhoneVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneVerifyBindingBase>inflateInternal(inflater, R.layout.fragment_phone_verify_gamification, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the views of the fragment_phone_varified layout, including the included
 * profile picture row as a nested binding. Unlike the other bindings here it has a single inflate
 * method. That method calls inflateInternal directly with the library's default component, with no
 * deprecated overload that takes a component.
 */
package com.zalvara.android.databinding;

import android.view.View;
import com.sikhshaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
  public final LayoutProfilePicOverlapLight46dpBinding profilePicContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRequestSent;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores the views a subclass located; as final fields they cannot be replaced after
   * construction.
   */
  protected PhoneVerifiedDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView ivDivider, ImageView ivDone, LayoutProfilePicOverlapLight46dpBinding profilePicContainer, TextView tvTitle, TextView tvRequestSent, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivDivider = ivDivider;
    this.ivDone = ivDone;
    this.profilePicContainer = profilePicContainer;
    this.tvTitle = tvTitle;
    this.tvRequestSent = tvRequestSent;
    this.tvDescription = tvDescription;
  }

  /**
   * The layout id passed here decides which XML is inflated, and the returned binding is cast to
   * this type.
   */
  @NonNull
  public static PhoneVerifiedDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PhoneVerifiedDialogBaseBinding>inflateInternal(inflater, R.layout.fragment_phone_varified, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

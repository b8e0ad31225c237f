package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Binding for the online meet profile item. The public names differ from the constructor
 * parameters: chatButton is exposed as primaryButton, callButton as secondaryButton, and so on.
 */
public abstract class OnlineMeetProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  /**
   * tvTimer, tvExpired, both guidelines and view are received but not kept, so callers cannot
   * reach them through this binding.
   */
  protected OnlineMeetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton chatButton, MaterialButton callButton, AppCompatImageView ivPhoneIcon,
      CircleImageView memberPhoto, AppCompatTextView tvTimer, AppCompatTextView tvExpired,
      TextView memberName, TextView tvMemberAgeHeight, TextView memberLocation, Guideline guideline,
      Guideline guideline2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = chatButton;
    this.secondaryButton = callButton;
    this.statusIcon = ivPhoneIcon;
    this.profileImage = memberPhoto;
    this.nameText = memberName;
    // ageText is bound to tvMemberAgeHeight, so it can hold the height as well as the age.
    this.ageText = tvMemberAgeHeight;
    this.locationText = memberLocation;
  }

  @NonNull
  public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overload delegates here with the default component.
    return ViewDataBinding.<OnlineMeetProfileBinding>inflateInternal(inflater, R.layout.item_online_meet_profiles, root, attachToRoot, component);
  }
}

/*
 * Typed binding for one online-profile list item, exposing two action buttons, a presence icon,
 * the profile photo and three text rows. It declares no variables, so callers fill the views
 * themselves after inflating through the static methods.
 */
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
 * parameters: chatButton is exposed as primaryButton, callButton as secondaryButton, the rest
 * under the names the online member row reads.
 */
public abstract class OnlineMeetProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView ivPresence;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileAgeHeight;

  @NonNull
  public final TextView tvProfileLanguageRegion;

  /**
   * Of the twelve view arguments, seven are kept; tvTimer, tvExpired, both guidelines and view are
   * dropped, so no field reaches those views.
   */
  protected OnlineMeetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton chatButton, MaterialButton callButton, AppCompatImageView ivPhoneIcon,
      CircleImageView memberPhoto, AppCompatTextView tvTimer, AppCompatTextView tvExpired,
      TextView memberName, TextView tvMemberAgeHeight, TextView memberLocation, Guideline guideline,
      Guideline guideline2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = chatButton;
    this.secondaryButton = callButton;
    // ivPhoneIcon is exposed as ivPresence and memberPhoto as profileImage.
    this.ivPresence = ivPhoneIcon;
    this.profileImage = memberPhoto;
    this.tvProfileName = memberName;
    // tvProfileAgeHeight is bound to tvMemberAgeHeight: the age and the height.
    this.tvProfileAgeHeight = tvMemberAgeHeight;
    // memberLocation is exposed as tvProfileLanguageRegion.
    this.tvProfileLanguageRegion = memberLocation;
  }

  @NonNull
  public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload that inflates
    // item_online_meet_profiles.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated view, cast by the explicit type argument; when
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<OnlineMeetProfileBinding>inflateInternal(inflater, R.layout.item_online_meet_profiles, root, attachToRoot, component);
  }
}

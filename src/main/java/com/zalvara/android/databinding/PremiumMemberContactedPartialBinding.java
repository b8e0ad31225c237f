/*
 * Holds the views of the contacted premium member card in layout_premium_member_contacted_vip_2:
 * caption texts, write and view contact controls as both TextViews and Buttons, and two background
 * views. Two binding variables are kept, a Boolean in mIsFemale and an AcceptedCtaState in
 * mAcceptedCtaState, set through the abstract setPremiumFlag and setViewModel and read back by the
 * matching getters. The concrete subclass implements both setters, and the static inflate
 * overloads create the binding with the default or a given component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Abstract binding for the contacted card of a premium member: caption, write and view contact
 * buttons.
 */
public abstract class PremiumMemberContactedPartialBinding extends ViewDataBinding {
  /**
   * One of two caption TextViews; the other is layoutMemberContactedTxtCaption.
   */
  @NonNull
  public final TextView captionText;

  /**
   * A TextView that sits beside the viewContactButton Button, so the view contact action has two
   * separate view fields.
   */
  @NonNull
  public final TextView btnViewContact;

  /**
   * A TextView that sits beside the writeButton Button, in the same way as btnViewContact.
   */
  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final Button viewContactButton;

  @NonNull
  public final Button writeButton;

  @NonNull
  public final TextView layoutMemberContactedTxtCaption;

  /**
   * Both background views are kept as fields so code can show or hide either one.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundVip;

  /**
   * Boxed Boolean, so null must be handled before unboxing; the constructor leaves it unset.
   */
  @Bindable
  protected Boolean mIsFemale;

  @Bindable
  protected AcceptedCtaState mAcceptedCtaState;

  /**
   * Takes all eight views in a fixed order and assigns each final field once.
   */
  protected PremiumMemberContactedPartialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView captionText, TextView btnViewContact, TextView btnWrite, Button viewContactButton, Button writeButton, TextView layoutMemberContactedTxtCaption, View viewBackground, View viewBackgroundVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.btnViewContact = btnViewContact;
    this.btnWrite = btnWrite;
    this.viewContactButton = viewContactButton;
    this.writeButton = writeButton;
    this.layoutMemberContactedTxtCaption = layoutMemberContactedTxtCaption;
    this.viewBackground = viewBackground;
    this.viewBackgroundVip = viewBackgroundVip;
  }

  /**
   * Abstract, so the concrete subclass decides where the flag is stored and how the views react.
   */
  public abstract void setPremiumFlag(@Nullable Boolean premiumFlag);

  @Nullable
  public Boolean getPremiumFlag() {
    return mIsFemale;
  }

  /**
   * Abstract; accepts null, which the getter then returns.
   */
  public abstract void setViewModel(@Nullable AcceptedCtaState viewModel);

  @Nullable
  public AcceptedCtaState getViewModel() {
    // Returns mAcceptedCtaState, or null if no state has been set.
    return mAcceptedCtaState;
  }

  @NonNull
  public static PremiumMemberContactedPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactedPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted_vip_2 and returns it cast to this type.
    return ViewDataBinding.<PremiumMemberContactedPartialBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip_2, root, attachToRoot, component);
  }
}

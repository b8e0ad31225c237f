/*
 * Gives direct, typed access to every view of the premium stop page. The constructor receives the
 * views already located in the inflated layout and stores each in a final field, so no field
 * changes after construction. The class declares no binding variables and no setters, so run-time
 * changes to text, images or visibility go through these fields directly, for example tvName for
 * the name and btnViewPlans for the plans action.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.utils.CircleImageView;

/**
 * Abstract binding for the premium stop page: the profile picture, the list of premium benefits
 * and the view plans and skip actions.
 */
public abstract class PremiumStopPageBinding extends ViewDataBinding {
  /**
   * Typed as the app's CircularProgressButton rather than a platform Button, so callers reach that
   * class's own API through this field.
   */
  @NonNull
  public final CircularProgressButton btnViewPlans;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ConstraintLayout clSkip;

  @NonNull
  public final ConstraintLayout clUnlock;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLock1;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivLock3;

  @NonNull
  public final ImageView ivLock4;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TextView tvAccessFullProfileInfo;

  @NonNull
  public final TextView tvHighlightYourProfile;

  @NonNull
  public final TextView tvInitiateChats;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendConnects;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvViewContactDetails;

  @NonNull
  public final TextView tvupgrade;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewUpBg;

  /**
   * Parameters are positional, and each view lands in the field of the same name. Many share a
   * type (seven ImageViews, nine TextViews and five plain Views), so swapping two arguments of one
   * type still compiles and silently wires a field to the wrong view.
   */
  protected PremiumStopPageBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton btnViewPlans, CircleImageView imgProfile, ConstraintLayout clSkip, ConstraintLayout clUnlock, CardView cvDetails, ImageView ivArrow, ImageView ivLock1, ImageView ivLock2, ImageView ivLock3, ImageView ivLock4, ImageView ivTick, ImageView ivUnlock, TextView tvAccessFullProfileInfo, TextView tvHighlightYourProfile, TextView tvInitiateChats, TextView tvName, TextView tvSendConnects, TextView tvSkip, TextView tvSubTitle, TextView tvViewContactDetails, TextView tvupgrade, View view1, View view2, View view3, View view4, View viewUpBg) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; its value
    // is chosen by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewPlans = btnViewPlans;
    this.imgProfile = imgProfile;
    this.clSkip = clSkip;
    this.clUnlock = clUnlock;
    this.cvDetails = cvDetails;
    this.ivArrow = ivArrow;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivLock4 = ivLock4;
    this.ivTick = ivTick;
    this.ivUnlock = ivUnlock;
    this.tvAccessFullProfileInfo = tvAccessFullProfileInfo;
    this.tvHighlightYourProfile = tvHighlightYourProfile;
    this.tvInitiateChats = tvInitiateChats;
    this.tvName = tvName;
    this.tvSendConnects = tvSendConnects;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvViewContactDetails = tvViewContactDetails;
    this.tvupgrade = tvupgrade;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewUpBg = viewUpBg;
  }
}

package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ProfileCtaState;
import com.sikhshaadi.android.R;

/**
 * Keeps all views except the bottom view; the two Boolean flags are layout variables set through
 * the abstract setters.
 */
public abstract class ProfileDetailsBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.Button connectButton;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.Button connectAction;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView textViewLikeThisProfileStatic;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.Button btnFreeAccess;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView textViewConnectNow;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.view.View buttonMainTick;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView btnGreenStatic;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView btnRippleAnim;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView btnTickAnim;
  @NonNull
  public final CheckBox checkBox;

  /** The free access checkbox, as the free access card names it. */
  @NonNull
  public final CheckBox freeAccessCheckBox;

  @Nullable
  protected Boolean mIsMemberIgnored;

  @Nullable
  protected Boolean mIsFreeAccess;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final Button quaternaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nullable Boolean, so the layout must treat null apart from true and false.
   */
  @Nullable
  protected Boolean flagOne;

  @Nullable
  protected Boolean flagTwo;

  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton, ConstraintLayout container, TextView titleText, TextView subtitleText, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = _root.findViewById(R.id.connectButton);
    this.connectAction = _root.findViewById(R.id.connectAction);
    this.textViewLikeThisProfileStatic = _root.findViewById(R.id.textViewLikeThisProfileStatic);
    this.btnFreeAccess = _root.findViewById(R.id.btnFreeAccess);
    this.textViewConnectNow = _root.findViewById(R.id.textViewConnectNow);
    this.buttonMainTick = _root.findViewById(R.id.buttonMainTick);
    this.btnGreenStatic = _root.findViewById(R.id.btnGreenStatic);
    this.btnRippleAnim = _root.findViewById(R.id.btnRippleAnim);
    this.btnTickAnim = _root.findViewById(R.id.btnTickAnim);
    this.checkBox = checkBox;
    this.freeAccessCheckBox = checkBox;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The names flagOne and flagTwo do not show which setter fills which field; the subclass decides
   * that.
   */
  public abstract void setViaMatchPool(@Nullable Boolean viaMatchPool);

  public abstract void setDisableBottomBorder(@Nullable Boolean disableBottomBorder);

  public abstract void setCtaState(@Nullable ProfileCtaState state);

  public void setIsMemberIgnored(@Nullable Boolean isMemberIgnored) {
    this.mIsMemberIgnored = isMemberIgnored;
    requestRebind();
  }

  @Nullable
  public Boolean getIsMemberIgnored() {
    return mIsMemberIgnored;
  }

  /** True when the profile is reached through a free access offer. */
  public void setIsFreeAccess(@Nullable Boolean isFreeAccess) {
    this.mIsFreeAccess = isFreeAccess;
    requestRebind();
  }

  @Nullable
  public Boolean getIsFreeAccess() {
    return mIsFreeAccess;
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_profile_view_2, root, attachToRoot, component);
  }
}

/*
 * Holds the view tree inflated from layout_inbox_card_member_declined_v2 and exposes six of its
 * views as final fields, each assigned once by the constructor. One Boolean variable goes in
 * through setFriend, which a concrete subclass implements, and comes back through getFriend.
 * Instances come from the inflate overloads, which pass the layout id and binding component to
 * ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Abstract binding for the declined card with a remind button that morphs into a tick once sent.
 */
public abstract class MemberDeclineCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRemind;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final MaterialTextView tvChangedYourMind;

  @NonNull
  public final ImageView tvInfo;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Starts null, and getFriend returns it unchanged, so unboxing the result without a null check
   * can throw.
   */
  @Bindable
  protected Boolean isFemale;

  protected MemberDeclineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRemind, CircularProgressButton btnSendMessageOverlay, AppCompatImageView ivTick, MaterialTextView tvChangedYourMind, ImageView tvInfo, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
    this.tvChangedYourMind = tvChangedYourMind;
    this.tvInfo = tvInfo;
    this.messageText = messageText;
  }

  /**
   * Abstract here. getFriend reads the isFemale field, so the two agree only when an
   * implementation writes its value into that field.
   */
  public abstract void setFriend(@Nullable Boolean friend);

  @Nullable
  public Boolean getFriend() {
    return isFemale;
  }

  @NonNull
  public static MemberDeclineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads end here, so this is the only place that names
   * layout_inbox_card_member_declined_v2. A null root gives the view no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static MemberDeclineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDeclineCardBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_declined_v2, root, attachToRoot, component);
  }
}

/*
 * Exposes the views of the contacted VIP inbox card as final fields: cancel, remind and
 * send-message buttons, a guideline and a tick image. A generated subclass finds these views in
 * the inflated tree and passes them to the constructor. Callers obtain an instance in one of three
 * ways: by inflating the card under a parent, by inflating it with no parent, or by binding a view
 * already inflated from the same layout. Every path resolves the same layout resource and, unless
 * a component is given, uses the DataBindingUtil default component.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.sikhshaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Abstract binding for the contacted VIP profile card of the inbox: cancel and remind buttons.
 */
public abstract class ProfileContactedVipCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatButton btnRemind;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * The views arrive in parameter order and are stored once each, so the fields cannot be
   * reassigned later. Swapping the parameter order would put the wrong view in a field of the same
   * type.
   */
  protected ProfileContactedVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, AppCompatButton btnRemind, CircularProgressButton btnSendMessageOverlay, Guideline guideline28, AppCompatImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRemind = btnRemind;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.guideline28 = guideline28;
    this.ivTick = ivTick;
  }

  @NonNull
  public static ProfileContactedVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileContactedVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the card.
    return ViewDataBinding.<ProfileContactedVipCardBinding>inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted_vip_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileContactedVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the card with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileContactedVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // parent, so the caller must supply them when adding it.
    return ViewDataBinding.<ProfileContactedVipCardBinding>inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted_vip_v2, null, false, component);
  }

  public static ProfileContactedVipCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the card layout without inflating it again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileContactedVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // layout_inbox_card_profile_contacted_vip_v2 or the cast cannot succeed.
    return (ProfileContactedVipCardBinding)bind(component, view, R.layout.layout_inbox_card_profile_contacted_vip_v2);
  }
}

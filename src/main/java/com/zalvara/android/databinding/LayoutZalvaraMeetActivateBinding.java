/*
 * Exposes the close icon and activate button of the video-call activation card. It also holds a
 * bindable gender value, which LayoutZalvaraMeetActivateVideoCallBinding turns into the card's
 * heading text. getRoot returns the root under its CardView type. The inflate and bind overloads
 * build the binding from this layout's id, and the short forms use the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

/**
 * Binding for layout_zalvara_meet_activate_video_call: the card that offers to activate video calls, with its close button.
 */
public abstract class LayoutZalvaraMeetActivateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final Button btnActivate;

  @Bindable
  protected GenderEnum mGender;

  protected LayoutZalvaraMeetActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog,
      Button btnActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.btnActivate = btnActivate;
  }

  /**
   * The setter is abstract. The subclass stores the value in mGender, sets its dirty bit, notifies
   * BR.gender and schedules a rebind.
   */
  public abstract void setGender(@Nullable GenderEnum gender);

  @Nullable
  public GenderEnum getGender() {
    return mGender;
  }

  /**
   * The root view under its own type, for callers that set its card properties.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    // The cast holds because the layout's root element is a CardView; a different root type in the
    // layout would make this throw.
    return (CardView) super.getRoot();
  }

  @NonNull
  public static LayoutZalvaraMeetActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the component to inflateInternal; attachToRoot decides whether the
    // card is added to root.
    return ViewDataBinding.<LayoutZalvaraMeetActivateBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_activate_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZalvaraMeetActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutZalvaraMeetActivateBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_activate_video_call, null, false, component);
  }

  public static LayoutZalvaraMeetActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZalvaraMeetActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the card root of this layout.
    return (LayoutZalvaraMeetActivateBinding)bind(component, view, R.layout.layout_zalvara_meet_activate_video_call);
  }

}

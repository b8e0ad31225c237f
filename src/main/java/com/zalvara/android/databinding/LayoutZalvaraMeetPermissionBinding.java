/*
 * Abstract binding for the call permission banner layout. It holds the card, cancel icon and
 * permit button as public fields, plus the call type that subclasses bind. Each static factory
 * inflates or binds the layout_zalvara_meet_permission_banner_voice resource and returns the
 * result cast to this type; the overloads without a component pass DataBindingUtil's default one.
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
import com.zalvara.android.ui.chat.meet.receivers.CallType;

/**
 * Binding for layout_zalvara_meet_permission_banner_voice: the card that asks for the call permissions, with its permit and cancel buttons.
 */
public abstract class LayoutZalvaraMeetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMissingPermissions;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final Button btnPermit;

  @Bindable
  protected CallType mCallType;

  protected LayoutZalvaraMeetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMissingPermissions,
      ImageView ivCancel,
      Button btnPermit) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMissingPermissions = cardMissingPermissions;
    this.ivCancel = ivCancel;
    this.btnPermit = btnPermit;
  }

  /**
   * An implementation has to store the value in mCallType, since getCallType returns only that
   * field.
   */
  public abstract void setCallType(@Nullable CallType callType);

  @Nullable
  public CallType getCallType() {
    return mCallType;
  }

  @NonNull
  public static LayoutZalvaraMeetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it is inflated
    // without parent layout params.
    return ViewDataBinding.<LayoutZalvaraMeetPermissionBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_permission_banner_voice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZalvaraMeetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<LayoutZalvaraMeetPermissionBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_permission_banner_voice, null, false, component);
  }

  public static LayoutZalvaraMeetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZalvaraMeetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutZalvaraMeetPermissionBinding)bind(component, view, R.layout.layout_zalvara_meet_permission_banner_voice);
  }

}

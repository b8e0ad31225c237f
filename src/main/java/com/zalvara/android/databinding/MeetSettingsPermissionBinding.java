/*
 * Declares the typed binding for the meet permission view: public leftButton and rightButton
 * references and no variables. Both inflate overloads end in inflateInternal with that layout. The
 * three-argument form passes DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for view_zalvara_meet_permission: leftButton, rightButton.
 */
public abstract class MeetSettingsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * Both buttons are final and set once here from the subclass constructor. The local field count
   * goes straight to ViewDataBinding.
   */
  protected MeetSettingsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static MeetSettingsPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetSettingsPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type. With attachToRoot false, the
    // view is not added to root.
    return ViewDataBinding.<MeetSettingsPermissionBinding>inflateInternal(inflater, R.layout.view_zalvara_meet_permission, root, attachToRoot, component);
  }
}

/*
 * Declares the typed handle for the new-users stoppage layout, exposing a sceneContainer frame and
 * an ivCancel image to callers. Subclasses supply both views through the constructor, and the
 * inflate overloads load the layout resource and return the concrete binding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_meet_stoppage_new_users: sceneContainer, ivCancel.
 */
public abstract class MeetStoppageNewUsersBinding extends ViewDataBinding {
  /**
   * Set once from the constructor; the bindings here never write to it.
   */
  @NonNull
  public final FrameLayout sceneContainer;

  @NonNull
  public final ImageView ivCancel;

  protected MeetStoppageNewUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sceneContainer, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneContainer = sceneContainer;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public static MeetStoppageNewUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to inflateInternal with this layout's id; the shorter overload supplies the default
   * component.
   */
  @NonNull
  @Deprecated
  public static MeetStoppageNewUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetStoppageNewUsersBinding>inflateInternal(inflater, R.layout.layout_meet_stoppage_new_users, root, attachToRoot, component);
  }
}

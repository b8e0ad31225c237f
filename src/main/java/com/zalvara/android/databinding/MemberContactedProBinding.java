/*
 * Abstract binding for layout_member_contacted_profile_view_2 that exposes a title, two buttons
 * and the container. It also holds a protected MemberContactedState field for the subclass that
 * implements setAccessState. Creation goes through the inflate overloads, and the three-argument
 * form delegates with the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.MemberContactedState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedProBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Starts null; this class never assigns it, so only subclasses write it.
   */
  @Nullable
  protected MemberContactedState accessState;

  /**
   * Of the nine views received, four are kept. The subtitle, status text, chat button and bottom
   * view are reachable only through the root.
   */
  protected MemberContactedProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView statusText, Button primaryButton,
      Button secondaryButton, ConstraintLayout container, TextView btnInitiateChat, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }

  public abstract void setAccessState(@Nullable MemberContactedState state);

  @NonNull
  public static MemberContactedProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding generated for this layout is a class outside this hierarchy, the cast throws
    // ClassCastException.
    return (MemberContactedProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_profile_view_2, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for the stack inbox container layout. It holds the respond button, the
 * expiring-interest card, two frame containers, three avatar image views, two count text views,
 * the parent constraint layout, and two nested bindings for image stacks of different types. Its
 * field types are written fully qualified rather than imported. The inflate and bind factories
 * resolve DataBindingUtil's default component and forward to deprecated overloads that name
 * R.layout.fragment_stack_inbox_container.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for fragment_stack_inbox_container: the views that its Impl maps.
 */
public abstract class ExpiringInterestBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRespond;

  @NonNull
  public final androidx.cardview.widget.CardView cardExpiringInterest;

  @NonNull
  public final android.widget.FrameLayout fragStack;

  @NonNull
  public final android.widget.ImageView imgExpiringAvatar;

  @NonNull
  public final android.widget.ImageView imgExpiringAvatarAnimation;

  @NonNull
  public final android.widget.ImageView imgExpiringAvatarAnimation2;

  /**
   * Nested binding of an included image stack, not a view; its own views are reached through it.
   */
  @NonNull
  public final ImageStackSize2Binding imgExpiringAvatarSize2;

  /**
   * A second nested binding, of type BaseImageStackBinding, separate from the
   * ImageStackSize2Binding above.
   */
  @NonNull
  public final BaseImageStackBinding imgExpiringAvatarSize3;

  @NonNull
  public final android.widget.FrameLayout stackContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentConstraintLayout;

  @NonNull
  public final android.widget.TextView txtExpiringCardCount;

  @NonNull
  public final android.widget.TextView txtExpiringTodayCardCount;

  /**
   * Twelve arguments in declaration order. Two share the FrameLayout type, three the ImageView
   * type and two the TextView type, so a swap by the caller would compile but put views in the
   * wrong fields.
   */
  protected ExpiringInterestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRespond,
      androidx.cardview.widget.CardView cardExpiringInterest,
      android.widget.FrameLayout fragStack,
      android.widget.ImageView imgExpiringAvatar,
      android.widget.ImageView imgExpiringAvatarAnimation,
      android.widget.ImageView imgExpiringAvatarAnimation2,
      ImageStackSize2Binding imgExpiringAvatarSize2,
      BaseImageStackBinding imgExpiringAvatarSize3,
      android.widget.FrameLayout stackContainer,
      androidx.constraintlayout.widget.ConstraintLayout parentConstraintLayout,
      android.widget.TextView txtExpiringCardCount,
      android.widget.TextView txtExpiringTodayCardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRespond = btnRespond;
    this.cardExpiringInterest = cardExpiringInterest;
    this.fragStack = fragStack;
    this.imgExpiringAvatar = imgExpiringAvatar;
    this.imgExpiringAvatarAnimation = imgExpiringAvatarAnimation;
    this.imgExpiringAvatarAnimation2 = imgExpiringAvatarAnimation2;
    this.imgExpiringAvatarSize2 = imgExpiringAvatarSize2;
    this.imgExpiringAvatarSize3 = imgExpiringAvatarSize3;
    this.stackContainer = stackContainer;
    this.parentConstraintLayout = parentConstraintLayout;
    this.txtExpiringCardCount = txtExpiringCardCount;
    this.txtExpiringTodayCardCount = txtExpiringTodayCardCount;
  }

  @NonNull
  public static ExpiringInterestBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpiringInterestBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpiringInterestBaseBinding>inflateInternal(inflater, R.layout.fragment_stack_inbox_container, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ExpiringInterestBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpiringInterestBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpiringInterestBaseBinding)bind(component, view, R.layout.fragment_stack_inbox_container);
  }
}

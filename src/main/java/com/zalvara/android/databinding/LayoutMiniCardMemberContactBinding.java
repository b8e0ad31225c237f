/*
 * Declares the two view fields and two bindable variables for the mini card CTA layout, along with
 * the static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and bind goes through
 * ViewDataBinding.bind with the same resource; the overloads without a component use
 * DataBindingUtil's default one. The setters are abstract and left to a subclass, while the
 * getters return the stored fields directly.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.CtaViewState;
import java.lang.Boolean;

/**
 * Binding for layout_mini_card_member_contact: a mini card's CTA for a member who contacted or invited, its button and text, its CTA state and whether the member made contact.
 */
public abstract class LayoutMiniCardMemberContactBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so it cannot be swapped after construction.
   */
  @NonNull
  public final LinearLayout ctaButton;

  @NonNull
  public final TextView ctaText;

  /**
   * Written only by the subclass setters; the getters read it without a lock.
   */
  @Bindable
  protected Boolean mIsMemberContact;

  @Bindable
  protected CtaViewState mViewState;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutMiniCardMemberContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaButton,
      TextView ctaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.ctaText = ctaText;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind alongside storing the
   * value.
   */
  public abstract void setIsMemberContact(@Nullable Boolean isMemberContact);

  @Nullable
  public Boolean getIsMemberContact() {
    return mIsMemberContact;
  }

  public abstract void setViewState(@Nullable CtaViewState viewState);

  @Nullable
  public CtaViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutMiniCardMemberContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies layout params but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardMemberContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id decides which layout is inflated; the type argument gives the result this
    // binding type.
    return ViewDataBinding.<LayoutMiniCardMemberContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_member_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniCardMemberContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniCardMemberContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false creates the view detached, so no parent layout params
    // apply.
    return ViewDataBinding.<LayoutMiniCardMemberContactBinding>inflateInternal(inflater, R.layout.layout_mini_card_member_contact, null, false, component);
  }

  public static LayoutMiniCardMemberContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniCardMemberContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (LayoutMiniCardMemberContactBinding)bind(component, view, R.layout.layout_mini_card_member_contact);
  }
}

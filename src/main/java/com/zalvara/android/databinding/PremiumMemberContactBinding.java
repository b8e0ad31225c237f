/*
 * Holds the heading, message and action button of the contacted member's call to action card, plus
 * an AcceptedCtaState kept in the bindable field handler. A concrete subclass implements
 * setViewState, while getViewState reads handler back, so the getter reports a new state only if
 * that setter stores it into handler. Inflation goes through
 * layout_premium_member_contacted_profile_view_2 with the default or a given component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Abstract binding for the contacted premium member's CTA card: its heading and message, and the
 * action button that the view state handles.
 */
public abstract class PremiumMemberContactBinding extends ViewDataBinding {
  /**
   * The only Button here; the heading and message beside it are TextViews.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView txtCtaHeading;

  @NonNull
  public final TextView txtCtaMessage;

  @Bindable
  protected AcceptedCtaState handler;

  protected PremiumMemberContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView txtCtaHeading, TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  /**
   * Abstract, so how a new state reaches the views is up to the concrete subclass; null is
   * accepted.
   */
  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    // Returns handler, which is null until a state has been stored there.
    return handler;
  }

  @NonNull
  public static PremiumMemberContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted_profile_view_2 with the given component, which may
    // be null.
    return ViewDataBinding.<PremiumMemberContactBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_profile_view_2, root, attachToRoot, component);
  }
}

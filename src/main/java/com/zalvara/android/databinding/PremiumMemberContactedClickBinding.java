/*
 * Holds the primary Button of layout_premium_member_contacted_reminder_active_2 and one
 * AcceptedCtaState variable named viewModel. The state goes in through an abstract setter that the
 * concrete subclass implements and comes out of mViewModel through the getter. It has the same
 * shape as the binding for layout_premium_member_contacted_reminder but inflates a different
 * layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Abstract binding for layout_premium_member_contacted_reminder_active_2: primaryButton; variables viewModel.
 */
public abstract class PremiumMemberContactedClickBinding extends ViewDataBinding {
  /**
   * The only view exposed; callers can reach it directly, for example to attach a click listener.
   */
  @NonNull
  public final Button primaryButton;

  /**
   * Null until the subclass setter stores a state; the constructor leaves it unset.
   */
  @Bindable
  protected AcceptedCtaState mViewModel;

  /**
   * Stores primaryButton after the base constructor has run.
   */
  protected PremiumMemberContactedClickBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
  }

  /**
   * Abstract, so the update of the views on a new state happens in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AcceptedCtaState viewModel);

  @Nullable
  public AcceptedCtaState getViewModel() {
    // Returns the stored AcceptedCtaState, or null.
    return mViewModel;
  }

  @NonNull
  public static PremiumMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted_reminder_active_2 under root with the given
    // component.
    return ViewDataBinding.<PremiumMemberContactedClickBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_reminder_active_2, root, attachToRoot, component);
  }
}

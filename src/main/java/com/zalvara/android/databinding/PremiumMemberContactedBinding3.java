/*
 * Exposes the heading and message TextViews of layout_premium_member_contacted_vip_profile_view_2
 * and one AcceptedCtaState variable. The state is set through an abstract setter that the concrete
 * subclass implements and read back from mViewState. Callers can fill the two text views directly
 * or leave that to the layout's use of the state.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Abstract binding for layout_premium_member_contacted_vip_profile_view_2: txtCtaHeading, txtCtaMessage; variables viewState.
 */
public abstract class PremiumMemberContactedBinding3 extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it refers to the heading of this inflation alone.
   */
  @NonNull
  public final TextView txtCtaHeading;

  /**
   * Set alongside txtCtaHeading, with the same lifetime.
   */
  @NonNull
  public final TextView txtCtaMessage;

  @Bindable
  protected AcceptedCtaState mViewState;

  /**
   * Calls the base constructor before storing the two text views.
   */
  protected PremiumMemberContactedBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCtaHeading, TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  /**
   * Abstract; null is allowed and clears the state as far as the subclass passes it on.
   */
  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    // Returns mViewState, which may be null if no state has been set.
    return mViewState;
  }

  @NonNull
  public static PremiumMemberContactedBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactedBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted_vip_profile_view_2 with the given component, which
    // may be null.
    return ViewDataBinding.<PremiumMemberContactedBinding3>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip_profile_view_2, root, attachToRoot, component);
  }
}

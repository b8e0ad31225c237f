/*
 * Declares two bindable variables of type AcceptedAccessViewState, mActionState and mViewState,
 * along with the inflate and bind entry points for layout_inbox_card_accepted_profile. No view is
 * exposed as a field, so callers reach the card only through its root and these variables. Every
 * inflate and bind overload defers to ViewDataBinding with that layout id, and uses the default
 * component when none is passed.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

/**
 * Binding for layout_inbox_card_accepted_profile: the inbox card of an accepted profile, bound to its accepted access state as view state and as action state.
 */
public abstract class LayoutInboxCardAcceptedProfileBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedAccessViewState mActionState;

  @Bindable
  protected AcceptedAccessViewState mViewState;

  /**
   * No views are passed up, so a subclass keeps any views it needs in its own fields.
   */
  protected LayoutInboxCardAcceptedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must assign mActionState, or getActionState keeps returning the old state.
   */
  public abstract void setActionState(@Nullable AcceptedAccessViewState actionState);

  @Nullable
  public AcceptedAccessViewState getActionState() {
    return mActionState;
  }

  /**
   * The subclass must assign mViewState, or getViewState keeps returning the old state.
   */
  public abstract void setViewState(@Nullable AcceptedAccessViewState viewState);

  @Nullable
  public AcceptedAccessViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutInboxCardAcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardAcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInboxCardAcceptedProfileBinding>inflateInternal(inflater, R.layout.layout_inbox_card_accepted_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInboxCardAcceptedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout parameters from one, and it is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardAcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInboxCardAcceptedProfileBinding>inflateInternal(inflater, R.layout.layout_inbox_card_accepted_profile, null, false, component);
  }

  public static LayoutInboxCardAcceptedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardAcceptedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id here decides how it is bound
    // and the result is cast.
    return (LayoutInboxCardAcceptedProfileBinding)bind(component, view, R.layout.layout_inbox_card_accepted_profile);
  }
}

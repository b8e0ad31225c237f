/*
 * Data-binding base for the accepted-profile inbox card with free access. It holds two variables:
 * an ExperimentViewState used as the reject handler, and an AcceptedViewState for the card. The
 * layout exposes no views as fields. The setters are abstract, and the getters return the
 * protected fields that a subclass writes. The static inflate and bind methods create the binding
 * for layout_inbox_card_accepted_profile_free, with DataBindingUtil's default component unless one
 * is given.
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
import com.zalvara.android.ui.relationship.AcceptedViewState;
import com.zalvara.android.ui.relationship.ExperimentViewState;

/**
 * Binding for layout_inbox_card_accepted_profile_free: the inbox card of an accepted profile with free access, bound to its accepted state, which also handles the decline.
 */
public abstract class AcceptedProfileBinding extends ViewDataBinding {
  /**
   * The subclass reads these fields when a button is tapped, so the value set last is the one a
   * tap reaches.
   */
  @Bindable
  protected ExperimentViewState mRejectHandler;

  @Bindable
  protected AcceptedViewState mViewState;

  /**
   * No views are passed here, because the card's views are not exposed.
   */
  protected AcceptedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRejectHandler(@Nullable ExperimentViewState rejectHandler);

  @Nullable
  public ExperimentViewState getRejectHandler() {
    return mRejectHandler;
  }

  public abstract void setViewState(@Nullable AcceptedViewState viewState);

  @Nullable
  public AcceptedViewState getViewState() {
    return mViewState;
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcceptedProfileBinding>inflateInternal(inflater, R.layout.layout_inbox_card_accepted_profile_free, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the card's root view are not applied, and the card is
   * attached nowhere.
   */
  @NonNull
  public static AcceptedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcceptedProfileBinding>inflateInternal(inflater, R.layout.layout_inbox_card_accepted_profile_free, null, false, component);
  }

  /**
   * The cast assumes the view is the root of the accepted-profile layout.
   */
  public static AcceptedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcceptedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcceptedProfileBinding)bind(component, view, R.layout.layout_inbox_card_accepted_profile_free);
  }
}

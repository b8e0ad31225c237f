/*
 * Binds the layout_profile_recently_joined layout to a single AcceptedCtaState2 view state and has
 * no view fields of its own. The state is held in mViewState. setViewState is left to the
 * subclass, and setViewModel only forwards to it, so both setter names reach the same variable and
 * both getters return the same field.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_profile_recently_joined: no views of its own; variables viewState.
 */
public abstract class ProfileRecentlyJoinedBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedCtaState2 mViewState;

  /**
   * Passes no views on, since this class exposes none from the layout.
   */
  protected ProfileRecentlyJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedCtaState2 viewState);

  /** The interest view hands the state over as the layout's view model: it is the view state. */
  public void setViewModel(@Nullable AcceptedCtaState2 viewModel) {
    setViewState(viewModel);
  }

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    // Reads the same field as getViewState, so a state stored through either setter comes back
    // from either getter; both return null while the field is unset.
    return mViewState;
  }

  @Nullable
  public AcceptedCtaState2 getViewState() {
    return mViewState;
  }

  @NonNull
  public static ProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_profile_recently_joined and returns its binding as this type, with the
    // component passed through unchanged.
    return ViewDataBinding.<ProfileRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_profile_recently_joined, root, attachToRoot, component);
  }
}

/*
 * Wraps the layout_member_ignored_profile_view_dr_2 view tree and binds one AcceptedCtaState2 to
 * it under the name viewModel rather than viewState, so callers use setViewModel and getViewModel.
 * There are no view fields. The value lives in mViewModel, which a concrete subclass's
 * setViewModel writes. The inflate overloads create instances.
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
 * Abstract binding for layout_member_ignored_profile_view_dr_2: no views of its own; variables viewModel.
 */
public abstract class MemberIgnoredProfileBinding extends ViewDataBinding {
  /**
   * Starts null; getViewModel returns it unchanged.
   */
  @Bindable
  protected AcceptedCtaState2 mViewModel;

  protected MemberIgnoredProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the overload that names the
   * layout.
   */
  @NonNull
  public static MemberIgnoredProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberIgnoredProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberIgnoredProfileBinding>inflateInternal(inflater, R.layout.layout_member_ignored_profile_view_dr_2, root, attachToRoot, component);
  }
}

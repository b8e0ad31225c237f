/*
 * Abstract base for the layout_member_contacted_2 binding. It holds one bindable AccessCtaState
 * and inflates that layout through the data binding runtime. No view fields are exposed, so the
 * concrete subclass keeps its own views. That subclass must store into mViewModel from
 * setViewModel for getViewModel to return the value.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_member_contacted_2: no views of its own; variables viewModel.
 */
public abstract class MemberContacted2BinBinding extends ViewDataBinding {
  @Bindable
  protected AccessCtaState mViewModel;

  protected MemberContacted2BinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccessCtaState viewModel);

  @Nullable
  public AccessCtaState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemberContacted2BinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContacted2BinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_member_contacted_2 and returns the binding the runtime has registered for
    // it.
    return ViewDataBinding.<MemberContacted2BinBinding>inflateInternal(inflater, R.layout.layout_member_contacted_2, root, attachToRoot, component);
  }
}

/*
 * Abstract base for the layout_member_cancelled binding. It holds one bindable CancelledViewState
 * and inflates that layout through the data binding runtime. The layout exposes no view fields, so
 * a concrete subclass keeps its own view references. That subclass must store into mViewState from
 * setViewState for getViewState to return the value.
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
import com.zalvara.android.ui.relationship.CancelledViewState;

/**
 * Abstract binding for layout_member_cancelled: no views of its own; variables viewState.
 */
public abstract class MemberCancelledBinding2 extends ViewDataBinding {
  @Bindable
  protected CancelledViewState mViewState;

  protected MemberCancelledBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable CancelledViewState viewState);

  @Nullable
  public CancelledViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MemberCancelledBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCancelledBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_member_cancelled and returns the binding the runtime has registered for it.
    return ViewDataBinding.<MemberCancelledBinding2>inflateInternal(inflater, R.layout.layout_member_cancelled, root, attachToRoot, component);
  }
}

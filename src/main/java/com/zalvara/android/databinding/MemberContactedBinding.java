/*
 * Abstract base for the layout_member_contacted binding. It carries three bindable values: a
 * CtaViewState and two nullable Boolean flags. It inflates the layout through the data binding
 * runtime. A concrete subclass holds the views and implements the three setters, each of which
 * must write the matching field for its getter to return it.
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
import com.zalvara.android.ui.relationship.CtaViewState;

/**
 * Abstract binding for layout_member_contacted: no views of its own; variables viewState, stateFlag, isMale. viewState is the
 * member-contacted state, free (AccessCtaState) or premium (AcceptedCtaState).
 */
public abstract class MemberContactedBinding extends ViewDataBinding {
  @Bindable
  protected CtaViewState mViewState;

  /**
   * Boxed and nullable. A subclass has to unbox it with null treated as some default before using
   * it in a condition.
   */
  @Bindable
  protected Boolean mStateFlag;

  /**
   * Boxed and nullable like mStateFlag. Each getter returns the raw value, null included.
   */
  @Bindable
  protected Boolean mIsMale;

  protected MemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable CtaViewState viewState);

  @Nullable
  public CtaViewState getViewState() {
    return mViewState;
  }

  public abstract void setStateFlag(@Nullable Boolean stateFlag);

  @Nullable
  public Boolean getStateFlag() {
    return mStateFlag;
  }

  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  @NonNull
  public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_member_contacted and returns the binding the runtime has registered for it.
    return ViewDataBinding.<MemberContactedBinding>inflateInternal(inflater, R.layout.layout_member_contacted, root, attachToRoot, component);
  }
}

/*
 * Holds the layout_not_contacted_2 view tree with one CheckBox and three bindable values: an
 * AcceptedCtaState2 and two Booleans for ignored and free-access state. Each value has an abstract
 * setter for a concrete subclass and a getter that returns the matching field. Instances come from
 * the inflate overloads.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_not_contacted_2: checkbox; variables viewState, isIgnored, isFreeAccess.
 */
public abstract class NotContacted2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected AcceptedCtaState2 mViewState;

  /**
   * A nullable Boolean, so getIsIgnored may return null, and unboxing it to boolean without a
   * check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsIgnored;

  /**
   * Starts null like mIsIgnored; null is distinct from false here, so a caller that needs a
   * default must supply it.
   */
  @Bindable
  protected Boolean mIsFreeAccess;

  /**
   * The checkbox passed here stays fixed for the life of the binding.
   */
  protected NotContacted2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewState(@Nullable AcceptedCtaState2 viewState);

  @Nullable
  public AcceptedCtaState2 getViewState() {
    return mViewState;
  }

  public abstract void setIsIgnored(@Nullable Boolean isIgnored);

  @Nullable
  public Boolean getIsIgnored() {
    return mIsIgnored;
  }

  public abstract void setIsFreeAccess(@Nullable Boolean isFreeAccess);

  @Nullable
  public Boolean getIsFreeAccess() {
    return mIsFreeAccess;
  }

  @NonNull
  public static NotContacted2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContacted2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotContacted2Binding>inflateInternal(inflater, R.layout.layout_not_contacted_2, root, attachToRoot, component);
  }
}

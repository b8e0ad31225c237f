/*
 * Declares the two text views of the meet-settings success layout and offers two ways to inflate
 * it. The three-argument inflate supplies the default binding component and delegates to the
 * four-argument one, which inflates the layout and returns its binding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for layout_meet_settings_success_new_users: the all-set heading and its description.
 */
public abstract class AllSetBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAllSet;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * The two text views arrive already found by the subclass and are stored once.
   */
  protected AllSetBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAllSet,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllSet = tvAllSet;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static AllSetBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without their own component get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllSetBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_meet_settings_success_new_users, attaching it to root only when attachToRoot
    // is true, and returns the binding mapped for it, typed as AllSetBase.
    return ViewDataBinding.<AllSetBase>inflateInternal(inflater, R.layout.layout_meet_settings_success_new_users, root, attachToRoot, component);
  }
}


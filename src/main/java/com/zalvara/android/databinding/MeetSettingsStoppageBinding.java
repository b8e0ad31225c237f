/*
 * Declares the typed handle for the stoppage layout, which exposes no views or variables of its
 * own. The inflate overloads load that layout resource and return the concrete binding the library
 * maps to it.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_meet_setttings_stoppage: no views of its own.
 */
public abstract class MeetSettingsStoppageBinding extends ViewDataBinding {
  protected MeetSettingsStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeetSettingsStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument form forwards here with the default one.
   */
  @NonNull
  @Deprecated
  public static MeetSettingsStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetSettingsStoppageBinding>inflateInternal(inflater, R.layout.layout_meet_setttings_stoppage, root, attachToRoot, component);
  }
}

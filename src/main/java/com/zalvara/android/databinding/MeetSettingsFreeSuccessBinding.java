/*
 * Declares the base binding for a success-content layout and offers two static ways to inflate it.
 * The short overload passes DataBindingUtil's default component to the deprecated one. That
 * overload hands the layout resource to inflateInternal, which returns the concrete binding for
 * the layout, typed as this class.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MeetSettingsFreeSuccessBinding extends ViewDataBinding {
  protected MeetSettingsFreeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MeetSettingsFreeSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetSettingsFreeSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MeetSettingsFreeSuccessBinding>inflateInternal(inflater, R.layout.layout_meet_settings_free_success_content, root, attachToRoot, component);
  }
}

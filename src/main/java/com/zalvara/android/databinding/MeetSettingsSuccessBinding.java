/*
 * Abstract binding for layout_meet_settings_success that exposes an icon and a done button.
 * Instances come from the two inflate overloads, which differ only in whether a component is
 * passed.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MeetSettingsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button btnDone;

  protected MeetSettingsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ivIcon parameter is stored as iconImageView; the title and subtitle views are not kept
    // as fields.
    this.iconImageView = ivIcon;
    this.btnDone = btnDone;
  }

  @NonNull
  public static MeetSettingsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetSettingsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater. With attachToRoot false, the caller
    // must add the returned root view to a parent itself.
    return (MeetSettingsSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_success, root, attachToRoot, component);
  }
}

/*
 * Declares the typed handle for the premium all-set layout: a public btnAction view and a bindable
 * gender value that subclasses push into the views. Callers get an instance through inflate, which
 * loads the layout resource and returns the concrete binding. setGender is abstract so the
 * subclass can mark its state dirty and rebind.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

/**
 * Abstract binding for layout_meet_settings_premium_all_set: btnAction; variables gender.
 */
public abstract class MeetSettingsPremiumAllSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  /**
   * Written only through setGender in subclasses; getGender returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected GenderEnum mGender;

  protected MeetSettingsPremiumAllSetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  public abstract void setGender(@Nullable GenderEnum gender);

  @Nullable
  public GenderEnum getGender() {
    return mGender;
  }

  @NonNull
  public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal with the given component; the three-argument
   * overload calls this with the default component.
   */
  @NonNull
  @Deprecated
  public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetSettingsPremiumAllSetBinding>inflateInternal(inflater, R.layout.layout_meet_settings_premium_all_set, root, attachToRoot, component);
  }
}

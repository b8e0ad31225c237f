/*
 * Declares the typed binding for the stoppage setup layout: a public setupButton reference and a
 * bindable GenderEnum heading whose setter a concrete subclass must supply. Both inflate overloads
 * end in inflateInternal with that layout. The three-argument form passes DataBindingUtil's
 * default component.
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
 * Abstract binding for layout_meet_stoppage_setup: setupButton; variables heading.
 */
public abstract class MeetSettingsGenderBinding extends ViewDataBinding {
  @NonNull
  public final Button setupButton;

  /**
   * Subclasses write this in setHeading before rebinding, and getHeading returns it as last set,
   * null until then.
   */
  @Bindable
  protected GenderEnum mHeading;

  protected MeetSettingsGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button setupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once here, from the view that the subclass took out of its mapBindings
    // array.
    this.setupButton = setupButton;
  }

  public abstract void setHeading(@Nullable GenderEnum heading);

  @Nullable
  public GenderEnum getHeading() {
    return mHeading;
  }

  @NonNull
  public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, typed by the
    // type argument. attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<MeetSettingsGenderBinding>inflateInternal(inflater, R.layout.layout_meet_stoppage_setup, root, attachToRoot, component);
  }
}

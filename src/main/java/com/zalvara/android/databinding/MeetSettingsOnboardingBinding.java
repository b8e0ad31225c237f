/*
 * Declares the typed binding for the first meet settings sheet: public references to its save
 * button, close image and radio group, plus the bindable memberName kept in mMemberName.
 * setMemberName is abstract. MeetSettingsBottomsheet1Binding implements it by storing the value,
 * marking it dirty and requesting a rebind. Both inflate overloads end in inflateInternal with
 * layout_meet_settings_bottomsheet_1.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_meet_settings_bottomsheet_1: btnSaveSettings, closeButton, radioButtonContainer; variables memberName.
 */
public abstract class MeetSettingsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RadioGroup radioButtonContainer;

  /**
   * Written only through the subclass's setMemberName. It stays null until that method is called.
   */
  @Bindable
  protected String mMemberName;

  /**
   * The views arrive already cast from the subclass's mapBindings array. _localFieldCount is the
   * number of observed fields, which is 0 in MeetSettingsBottomsheet1Binding.
   */
  protected MeetSettingsOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveSettings, ImageView closeButton, RadioGroup radioButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSettings = btnSaveSettings;
    this.closeButton = closeButton;
    this.radioButtonContainer = radioButtonContainer;
  }

  public abstract void setMemberName(@Nullable String memberName);

  /**
   * Returns the last value given to setMemberName, or null if it was never called.
   */
  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  @NonNull
  public static MeetSettingsOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetSettingsOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetSettingsOnboardingBinding>inflateInternal(inflater, R.layout.layout_meet_settings_bottomsheet_1, root, attachToRoot, component);
  }
}

/*
 * Base binding for item_online_meet_profiles_v2, holding the card's eight views as final fields
 * that a subclass constructor supplies. The inflate overloads inflate the layout and return its
 * binding, and the bind overloads wrap a view that is already inflated. Each overload without a
 * component argument passes the default component to its deprecated counterpart, which does the
 * work through ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for item_online_meet_profiles_v2: the card of a member online for calls: picture and presence, name, age and height, language and region, and the video, voice and chat buttons.
 */
public abstract class ItemOnlineMeetProfilesV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView ivPresence;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileAgeHeight;

  @NonNull
  public final TextView tvProfileLanguageRegion;

  @NonNull
  public final Button btnStartMeet;

  @NonNull
  public final Button btnStartVoiceCall;

  @NonNull
  public final Button btnStartChat;

  protected ItemOnlineMeetProfilesV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage,
      ImageView ivPresence,
      TextView tvProfileName,
      TextView tvProfileAgeHeight,
      TextView tvProfileLanguageRegion,
      Button btnStartMeet,
      Button btnStartVoiceCall,
      Button btnStartChat) {
    // Only the root and the local field count go to ViewDataBinding. The views are plain
    // references kept here for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.ivPresence = ivPresence;
    this.tvProfileName = tvProfileName;
    this.tvProfileAgeHeight = tvProfileAgeHeight;
    this.tvProfileLanguageRegion = tvProfileLanguageRegion;
    this.btnStartMeet = btnStartMeet;
    this.btnStartVoiceCall = btnStartVoiceCall;
    this.btnStartChat = btnStartChat;
  }

  @NonNull
  public static ItemOnlineMeetProfilesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a root given and attachToRoot false, the root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMeetProfilesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id picks which binding class is built
    // for the inflated view.
    return ViewDataBinding.<ItemOnlineMeetProfilesV2Binding>inflateInternal(inflater, R.layout.item_online_meet_profiles_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineMeetProfilesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMeetProfilesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no layout params from
    // any parent.
    return ViewDataBinding.<ItemOnlineMeetProfilesV2Binding>inflateInternal(inflater, R.layout.item_online_meet_profiles_v2, null, false, component);
  }

  public static ItemOnlineMeetProfilesV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineMeetProfilesV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_online_meet_profiles_v2 for the lookup to yield
    // this type and the cast to hold.
    return (ItemOnlineMeetProfilesV2Binding)bind(component, view, R.layout.item_online_meet_profiles_v2);
  }

}

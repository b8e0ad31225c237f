/*
 * Exposes the icon and the option label of one list_item_profile_option row as final view fields.
 * The binding declares no variables, so callers set the image and text on the two views directly
 * after inflate returns the generated subclass.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for list_item_profile_option: icon, tvOption.
 */
public abstract class ProfileOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvOption;

  /**
   * Only stores the two views the subclass found in the inflated row; neither is checked for null
   * here.
   */
  protected ProfileOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvOption = tvOption;
  }

  @NonNull
  public static ProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; the three-argument overload
    // supplies DataBindingUtil's default instead.
    return ViewDataBinding.<ProfileOptionItemBinding>inflateInternal(inflater, R.layout.list_item_profile_option, root, attachToRoot, component);
  }
}

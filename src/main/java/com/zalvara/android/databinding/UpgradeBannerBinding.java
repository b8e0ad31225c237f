/*
 * Abstract binding for layout_upgrade_banner_quick_response that exposes its proposition text and
 * divider view and is created by inflation. Both inflate overloads use that layout, and the
 * three-argument one passes DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for the upgrade banner with its proposition text.
 */
public abstract class UpgradeBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpgradeProposition;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  protected UpgradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpgradeProposition, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpgradeProposition = tvUpgradeProposition;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the banner to root immediately; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<UpgradeBannerBinding>inflateInternal(inflater, R.layout.layout_upgrade_banner_quick_response, root, attachToRoot, component);
  }
}

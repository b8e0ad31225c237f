package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_item_premium_access_banner: bannerPager.
 */
public abstract class PremiumAccessBannersBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bannerPager;

  protected PremiumAccessBannersBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static PremiumAccessBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccessBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccessBannersBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_banner, root, attachToRoot, component);
  }
}

/*
 * Holds the two views of the premium access banner, a ViewPager and a SpringDotsIndicator, as
 * final fields, and inflates layout_item_premium_access_banner through the data binding library.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_item_premium_access_banner: bannerPager and its indicator.
 */
public abstract class PremiumAccessBannersBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned, so it always refers to the pager
   * of the layout this binding was built from.
   */
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final SpringDotsIndicator bannerPagerIndicator;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the views.
   */
  protected PremiumAccessBannersBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager bannerPager,
      SpringDotsIndicator bannerPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.bannerPagerIndicator = bannerPagerIndicator;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered app-wide.
   */
  @NonNull
  public static PremiumAccessBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root no parent layout
   * params are applied to it.
   */
  @NonNull
  @Deprecated
  public static PremiumAccessBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccessBannersBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_banner, root, attachToRoot, component);
  }
}

/*
 * Declares the abstract binding for carousel_loading, holding its one RecyclerView, which a
 * subclass supplies through the constructor. All four inflate factories end in ViewDataBinding's
 * inflateInternal with this layout's resource, and both bind factories end in ViewDataBinding's
 * bind. Each short form fills in DataBindingUtil's default component before delegating.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;

/**
 * Binding for carousel_loading: the premium carousel's loading row, a horizontal list of placeholder cards.
 */
public abstract class CarouselLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewDummyPremiumCarousel;

  protected CarouselLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDummyPremiumCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDummyPremiumCarousel = recyclerViewDummyPremiumCarousel;
  }

  @NonNull
  public static CarouselLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselLoadingBinding>inflateInternal(inflater, R.layout.carousel_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false attach flag are what the one-argument inflate relies on.
    return ViewDataBinding.<CarouselLoadingBinding>inflateInternal(inflater, R.layout.carousel_loading, null, false, component);
  }

  public static CarouselLoadingBinding bind(@NonNull View view) {
    // Maps an existing view tree inflated from carousel_loading rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselLoadingBinding)bind(component, view, R.layout.carousel_loading);
  }
}

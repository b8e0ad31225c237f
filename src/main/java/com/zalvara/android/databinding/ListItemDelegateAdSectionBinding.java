/*
 * Exposes the loading bar and ad image of the ad section layout, which has no data variables. The
 * inflate overloads create the view tree from list_item_delegate_ad_section, and the bind
 * overloads wrap a view that was inflated earlier. Each overload without a component passes
 * DataBindingUtil's default component to the variant that takes one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_ad_section: the ad image of a profile and its loading bar.
 */
public abstract class ListItemDelegateAdSectionBinding extends ViewDataBinding {
  /**
   * The implementation's executeBindings never updates this view, so callers change it directly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageViewAd;

  /**
   * The implementation calls this with the views it found by id, the progress bar first and then
   * the ad image.
   */
  protected ListItemDelegateAdSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ImageView imageViewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.imageViewAd = imageViewAd;
  }

  @NonNull
  public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root. Without attaching, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemDelegateAdSectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_ad_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<ListItemDelegateAdSectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_ad_section, null, false, component);
  }

  /**
   * Wraps an already inflated ad section view, using the default component.
   */
  public static ListItemDelegateAdSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDelegateAdSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_delegate_ad_section.
    return (ListItemDelegateAdSectionBinding)bind(component, view, R.layout.list_item_delegate_ad_section);
  }
}

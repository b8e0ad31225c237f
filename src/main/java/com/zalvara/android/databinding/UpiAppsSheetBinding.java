/*
 * Abstract binding for dialog_bottom_sheet_upi_apps that exposes the installed-apps RecyclerView
 * and four other views as final fields. The protected constructor takes the five views from a
 * concrete subclass. inflate goes through inflateInternal and bind through ViewDataBinding.bind,
 * each with that layout id and DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for dialog_bottom_sheet_upi_apps: listUpiInstalledApps, tvNoUpiAppsFoundOops, imgUpiAppsNotFound, tvNoUpiAppsFound, tvOpenWithStatic.
 */
public abstract class UpiAppsSheetBinding extends ViewDataBinding {
  /**
   * The binding fills in no list content; items come from whatever adapter the caller sets.
   */
  @NonNull
  public final RecyclerView listUpiInstalledApps;

  @NonNull
  public final TextView tvNoUpiAppsFoundOops;

  @NonNull
  public final ImageView imgUpiAppsNotFound;

  @NonNull
  public final TextView tvNoUpiAppsFound;

  @NonNull
  public final TextView tvOpenWithStatic;

  /**
   * The parameter order decides which view lands in which field, so a subclass has to pass the
   * views in exactly this order.
   */
  protected UpiAppsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listUpiInstalledApps, TextView tvNoUpiAppsFoundOops, ImageView imgUpiAppsNotFound, TextView tvNoUpiAppsFound, TextView tvOpenWithStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listUpiInstalledApps = listUpiInstalledApps;
    this.tvNoUpiAppsFoundOops = tvNoUpiAppsFoundOops;
    this.imgUpiAppsNotFound = imgUpiAppsNotFound;
    this.tvNoUpiAppsFound = tvNoUpiAppsFound;
    this.tvOpenWithStatic = tvOpenWithStatic;
  }

  @NonNull
  public static UpiAppsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpiAppsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the sheet's root gets its layout params from root but
    // is not added to it.
    return ViewDataBinding.<UpiAppsSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_upi_apps, root, attachToRoot, component);
  }

  public static UpiAppsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpiAppsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and the cast takes the library's result
    // as this type.
    return (UpiAppsSheetBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_sheet_upi_apps);
  }
}

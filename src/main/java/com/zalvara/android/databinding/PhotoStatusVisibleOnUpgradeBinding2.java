/*
 * Declares the typed handle for the photo_status_visible_on_upgrade_classic layout: a title text
 * view, an upgrade button, and three variables (title, an action listener and a string map of
 * options). The setters are abstract and implemented by the generated subclass, which writes the
 * protected fields that the getters here return. Unlike the card binding there is no data alias,
 * so options come in only through setOptions. The static inflate and bind methods fix the layout
 * id, so every instance they return is for the classic layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for photo_status_visible_on_upgrade_classic: the classic card's overlay that says the photo is visible to premium matches, with the upgrade button that hands its options to the action listener.
 */
public abstract class PhotoStatusVisibleOnUpgradeBinding2 extends ViewDataBinding {
  /**
   * Final view references filled by the subclass constructor from the layout's id'd views.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.Button btnUpgrade;

  /**
   * Written by the subclass setters before they schedule a rebind; read back by getTitle.
   */
  @Nullable
  protected String mTitle;

  /**
   * Holds the listener the upgrade button calls; null leaves the button without a click listener
   * after the next binding pass.
   */
  @Nullable
  protected com.zalvara.android.ui.profile.detail.injection.SectionActionListener mAction;

  @Nullable
  protected java.util.Map<String, String> mOptions;

  protected PhotoStatusVisibleOnUpgradeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.Button btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnUpgrade = btnUpgrade;
  }

  /**
   * Implemented by the subclass, which stores the value and marks it dirty so the text view
   * updates on the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAction(@Nullable com.zalvara.android.ui.profile.detail.injection.SectionActionListener action);

  @Nullable
  public com.zalvara.android.ui.profile.detail.injection.SectionActionListener getAction() {
    return mAction;
  }

  /**
   * The subclass stores the map for the button's click handler to read; no view shows it directly.
   */
  public abstract void setOptions(@Nullable java.util.Map<String, String> options);

  @Nullable
  public java.util.Map<String, String> getOptions() {
    return mOptions;
  }

  @NonNull
  public static PhotoStatusVisibleOnUpgradeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the classic layout and returns the binding typed as this class.
    return ViewDataBinding.<PhotoStatusVisibleOnUpgradeBinding2>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_classic, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoStatusVisibleOnUpgradeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a view
    // tree.
    return ViewDataBinding.<PhotoStatusVisibleOnUpgradeBinding2>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_classic, null, false, component);
  }

  public static PhotoStatusVisibleOnUpgradeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated from the classic layout; the layout id selects which
    // binding is created for it.
    return (PhotoStatusVisibleOnUpgradeBinding2)bind(component, view, R.layout.photo_status_visible_on_upgrade_classic);
  }
}

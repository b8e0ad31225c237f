/*
 * Declares the typed handle for the photo_status_visible_on_upgrade_card layout. It holds a title
 * text view, an upgrade button, and three variables: a title, a SectionActionListener and a string
 * map of options. Static factories either inflate the layout or attach to an already inflated
 * view. The setters are abstract, so the generated subclass decides how a new value reaches the
 * views, while the getters here only return the protected fields that subclass writes. setData and
 * getData are second names for the options, so both pairs read and write the same mOptions field.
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
 * Binding for photo_status_visible_on_upgrade_card: the card's overlay that says the photo is visible to premium matches, with the upgrade button that hands its options to the callbacks.
 */
public abstract class PhotoStatusVisibleOnUpgradeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass found by id; final, so the same view
   * objects serve for the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.Button btnUpgrade;

  /**
   * Protected so the subclass setters can store the new value here before scheduling a rebind.
   */
  @Nullable
  protected String mTitle;

  @Nullable
  protected com.zalvara.android.ui.profile.detail.injection.SectionActionListener mCallbacks;

  /**
   * Shared by getData and getOptions; written only through setOptions, which setData also calls.
   */
  @Nullable
  protected java.util.Map<String, String> mOptions;

  protected PhotoStatusVisibleOnUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.Button btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnUpgrade = btnUpgrade;
  }

  /**
   * The subclass stores the title, marks it dirty and requests a rebind, so the text view changes
   * on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCallbacks(@Nullable com.zalvara.android.ui.profile.detail.injection.SectionActionListener callbacks);

  @Nullable
  public com.zalvara.android.ui.profile.detail.injection.SectionActionListener getCallbacks() {
    return mCallbacks;
  }

  /*
   * The profile card hands the options over as the overlay's data.
   */
  public void setData(@Nullable java.util.Map<String, String> data) {
    // Going through setOptions instead of writing mOptions directly means the subclass's dirty
    // marking and rebind request also happen for this alias.
    setOptions(data);
  }

  @Nullable
  public java.util.Map<String, String> getData() {
    return mOptions;
  }

  public abstract void setOptions(@Nullable java.util.Map<String, String> options);

  @Nullable
  public java.util.Map<String, String> getOptions() {
    return mOptions;
  }

  @NonNull
  public static PhotoStatusVisibleOnUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns its binding already typed as this
    // class.
    return ViewDataBinding.<PhotoStatusVisibleOnUpgradeBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_card, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoStatusVisibleOnUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated view stays detached, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<PhotoStatusVisibleOnUpgradeBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_card, null, false, component);
  }

  public static PhotoStatusVisibleOnUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoStatusVisibleOnUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the layout id tells ViewDataBinding which
    // binding class to build for it.
    return (PhotoStatusVisibleOnUpgradeBinding)bind(component, view, R.layout.photo_status_visible_on_upgrade_card);
  }
}

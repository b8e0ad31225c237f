/*
 * Exposes the toolbar, content row and more-matches switch of activity_more_matches_toggle as
 * final fields, plus two nullable Boolean variables that a concrete subclass sets. The constructor
 * receives the views the subclass has already found. The static inflate and bind overloads all
 * resolve to the library with this layout id, using the default component where none is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_more_matches_toggle: the more-matches setting: the toolbar and the row with its switch.
 */
public abstract class SwitchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchCompat switchMoreMatches;

  /**
   * Declared as Boolean rather than boolean, so null stands for not set yet; the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mNotificationEnabled;

  /**
   * Follows the same null-means-unset rule as mNotificationEnabled.
   */
  @Bindable
  protected Boolean mPrivacy;

  protected SwitchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      LinearLayout contentLayout,
      SwitchCompat switchMoreMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.switchMoreMatches = switchMoreMatches;
  }

  /**
   * Left to the concrete subclass; getNotificationEnabled returns whatever that subclass has
   * stored in mNotificationEnabled.
   */
  public abstract void setNotificationEnabled(@Nullable Boolean notificationEnabled);

  @Nullable
  public Boolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  public abstract void setPrivacy(@Nullable Boolean privacy);

  @Nullable
  public Boolean getPrivacy() {
    return mPrivacy;
  }

  @NonNull
  public static SwitchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchToolbarBinding>inflateInternal(inflater, R.layout.activity_more_matches_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and its root layout
    // params from the XML are not applied to any parent.
    return ViewDataBinding.<SwitchToolbarBinding>inflateInternal(inflater, R.layout.activity_more_matches_toggle, null, false, component);
  }

  public static SwitchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_more_matches_toggle instead of inflating a
    // new one.
    return (SwitchToolbarBinding)bind(component, view, R.layout.activity_more_matches_toggle);
  }

}

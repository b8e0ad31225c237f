/*
 * Holds the call button and dotted divider of the premium assistance item, plus two bindable
 * values: whether the divider shows, and the user type. The setters are abstract, so a subclass
 * decides how a value reaches the views, and each getter returns its field, which is null until
 * something stores a value in it. Factories inflate the layout with or without a parent, or bind a
 * view already inflated from it, and every short form fills in the default binding component
 * before handing off to its deprecated twin.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

/**
 * Binding for layout_item_premium_access_premium_assist: the premium assistance item with its call button and the dotted line under it.
 */
public abstract class LayoutItemPremiumAccessPremiumAssistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final View dottedLine;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mShowDottedLine;

  /**
   * Holds a value from the premium bottom navigation constants, or null until one is set.
   */
  @Bindable
  protected UserType mUserType;

  protected LayoutItemPremiumAccessPremiumAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall,
      View dottedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.dottedLine = dottedLine;
  }

  public abstract void setShowDottedLine(@Nullable Boolean showDottedLine);

  @Nullable
  public Boolean getShowDottedLine() {
    return mShowDottedLine;
  }

  public abstract void setUserType(@Nullable UserType userType);

  @Nullable
  public UserType getUserType() {
    return mUserType;
  }

  @NonNull
  public static LayoutItemPremiumAccessPremiumAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPremiumAccessPremiumAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPremiumAccessPremiumAssistBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_premium_assist, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the caller must place the returned root into a view hierarchy
   * itself.
   */
  @NonNull
  public static LayoutItemPremiumAccessPremiumAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPremiumAccessPremiumAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPremiumAccessPremiumAssistBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_premium_assist, null, false, component);
  }

  public static LayoutItemPremiumAccessPremiumAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPremiumAccessPremiumAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding of another type found for the view throws
    // ClassCastException.
    return (LayoutItemPremiumAccessPremiumAssistBinding)bind(component, view, R.layout.layout_item_premium_access_premium_assist);
  }

}

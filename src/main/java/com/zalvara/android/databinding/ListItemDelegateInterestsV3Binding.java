/*
 * Typed binding for the interests layout, with one Section variable kept in mSection and
 * setSection left to the concrete class. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The single-argument inflate uses no parent and does not attach.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.Section;

/**
 * Binding for list_item_delegate_interests_v3: the interests section of a profile, bound to its section.
 */
public abstract class ListItemDelegateInterestsV3Binding extends ViewDataBinding {
  @Bindable
  protected Section mSection;

  protected ListItemDelegateInterestsV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind whenever the
   * section changes.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    // Returns the stored reference as it is; before any setSection call this is null.
    return mSection;
  }

  @NonNull
  public static ListItemDelegateInterestsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateInterestsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ListItemDelegateInterestsV3Binding>inflateInternal(inflater, R.layout.list_item_delegate_interests_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelegateInterestsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateInterestsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root is not attached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ListItemDelegateInterestsV3Binding>inflateInternal(inflater, R.layout.list_item_delegate_interests_v3, null, false, component);
  }

  public static ListItemDelegateInterestsV3Binding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDelegateInterestsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is list_item_delegate_interests_v3.
    return (ListItemDelegateInterestsV3Binding)bind(component, view, R.layout.list_item_delegate_interests_v3);
  }
}

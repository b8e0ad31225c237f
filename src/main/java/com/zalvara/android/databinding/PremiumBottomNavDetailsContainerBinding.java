/*
 * Binds the details container screen: an included toolbar, held as its own nested binding, and a
 * FrameLayout that holds the details content. Besides the parented inflate overloads it has
 * parentless ones suited to activity content, and bind overloads that wrap a view already inflated
 * elsewhere instead of inflating a new one. Every path ends in ViewDataBinding with
 * activity_premium_bottom_nav_details_container as the layout id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_premium_bottom_nav_details_container: the included toolbar and the frame that holds the details screen.
 */
public abstract class PremiumBottomNavDetailsContainerBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar layout, so its views are reached through toolbarLayout
   * and not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The children of this frame are not fields of the binding, so content placed in it must be
   * looked up through the container itself.
   */
  @NonNull
  public final FrameLayout flRootContainer;

  protected PremiumBottomNavDetailsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarLayout,
      FrameLayout flRootContainer) {
    // The base constructor runs first, then both final fields are set from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.flRootContainer = flRootContainer;
  }

  /**
   * Inflates under root, attaching to it only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static PremiumBottomNavDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBottomNavDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumBottomNavDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_premium_bottom_nav_details_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * parent, as when the view goes to setContentView.
   */
  @NonNull
  public static PremiumBottomNavDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBottomNavDetailsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach are fixed here, so the returned root view is never added to any
    // parent by this call.
    return ViewDataBinding.<PremiumBottomNavDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_premium_bottom_nav_details_container, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view is expected to be the root of
   * activity_premium_bottom_nav_details_container.
   */
  public static PremiumBottomNavDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumBottomNavDetailsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for a binding of this layout id on view, then casts the result to
    // this type.
    return (PremiumBottomNavDetailsContainerBinding)bind(component, view, R.layout.activity_premium_bottom_nav_details_container);
  }

}

/*
 * Abstract binding for the just-joined upgrade scene. It exposes one request status text view and
 * holds a ConnectHandler variable that subclasses set through setRelationState. The static inflate
 * methods build an instance from R.layout.scene_relation_just_joined_upgrade_v2, and the short
 * overload supplies the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ConnectHandler;
import com.sikhshaadi.android.R;

public abstract class SceneRelationJustJoinedUpgradeV2Binding extends ViewDataBinding {
  /**
   * No getter and no writer in this class, so this field is null until a subclass's
   * setRelationState stores a value.
   */
  protected ConnectHandler relationState;

  public final TextView tvRequestStatus;
  
  /**
   * The single textView argument is stored as tvRequestStatus.
   */
  protected SceneRelationJustJoinedUpgradeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRequestStatus = textView;
  }
  
  public abstract void setRelationState(ConnectHandler paramConnectHandler);
  
  public static SceneRelationJustJoinedUpgradeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SceneRelationJustJoinedUpgradeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the layout's generated binding to be this type or a subclass of it.
    return (SceneRelationJustJoinedUpgradeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_relation_just_joined_upgrade_v2, root, attachToRoot, component);
  }
}

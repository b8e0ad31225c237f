/*
 * Declares the base binding for the scene_relation_profile_contacted_v2 layout. It holds two
 * bindable ContactedViewState slots with their getters and a pair of static inflate methods.
 * SceneRelationProfileContactedV2Binding extends it, supplies the setters and wires the views. The
 * getters only read the protected fields, so they return whatever the subclass's setters last
 * stored, or null before the first set.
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
import com.zalvara.android.ui.relationship.ContactedViewState;

/**
 * Abstract binding for scene_relation_profile_contacted_v2: no views of its own; variables viewState, contactState.
 */
public abstract class SceneRelationProfileContactAltBinding extends ViewDataBinding {
  @Bindable
  protected ContactedViewState mViewState;

  @Bindable
  protected ContactedViewState mContactState;

  /**
   * The subclass passes the local field count; SceneRelationProfileContactedV2Binding passes 0
   * because it observes no fields.
   */
  protected SceneRelationProfileContactAltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    return mViewState;
  }

  public abstract void setContactState(@Nullable ContactedViewState contactState);

  @Nullable
  public ContactedViewState getContactState() {
    return mContactState;
  }

  @NonNull
  public static SceneRelationProfileContactAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneRelationProfileContactAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and the layout id selects
    // scene_relation_profile_contacted_v2.
    return ViewDataBinding.<SceneRelationProfileContactAltBinding>inflateInternal(inflater, R.layout.scene_relation_profile_contacted_v2, root, attachToRoot, component);
  }
}

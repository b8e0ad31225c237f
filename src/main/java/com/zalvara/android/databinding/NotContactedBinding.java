/*
 * Declares the binding contract for the basic not-contacted relation scene: one bindable
 * AcceptedCtaState2 and factories that inflate the layout and return the generated binding.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for scene_relation_not_contacted: no views of its own; variables relationModel.
 */
public abstract class NotContactedBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a model; getRelationModel returns it unchanged.
   */
  @Bindable
  protected AcceptedCtaState2 mRelationModel;

  protected NotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass stores the model and refreshes the scene's views.
   */
  public abstract void setRelationModel(@Nullable AcceptedCtaState2 relationModel);

  @Nullable
  public AcceptedCtaState2 getRelationModel() {
    return mRelationModel;
  }

  @NonNull
  public static NotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When root is null, the inflated view gets no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates scene_relation_not_contacted through ViewDataBinding and returns the typed binding
    // for its root.
    return ViewDataBinding.<NotContactedBinding>inflateInternal(inflater, R.layout.scene_relation_not_contacted, root, attachToRoot, component);
  }
}

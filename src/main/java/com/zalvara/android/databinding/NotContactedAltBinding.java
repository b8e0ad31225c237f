/*
 * Declares the binding contract for a not-contacted relation scene with two bindable variables, a
 * relation model and a view state, plus inflate factories. A generated subclass implements both
 * setters, and the getters expose the stored values.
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
import com.zalvara.android.ui.relationship.ConnectHandler;

/**
 * Abstract binding for scene_relation_not_contacted_v2: no views of its own; variables relationModel, viewState.
 */
public abstract class NotContactedAltBinding extends ViewDataBinding {
  /**
   * AcceptedCtaState2 holder. It is null until setRelationModel has stored a value.
   */
  @Bindable
  protected AcceptedCtaState2 mRelationModel;

  /**
   * Typed as ConnectHandler despite its name, so setViewState accepts a ConnectHandler and not a
   * state object.
   */
  @Bindable
  protected ConnectHandler mViewState;

  protected NotContactedAltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; each variable has its own setter, so setting one leaves the other unchanged in this
   * class.
   */
  public abstract void setRelationModel(@Nullable AcceptedCtaState2 relationModel);

  @Nullable
  public AcceptedCtaState2 getRelationModel() {
    return mRelationModel;
  }

  /**
   * Takes the same ConnectHandler type as the field it fills.
   */
  public abstract void setViewState(@Nullable ConnectHandler viewState);

  @Nullable
  public ConnectHandler getViewState() {
    return mViewState;
  }

  @NonNull
  public static NotContactedAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates scene_relation_not_contacted_v2 and returns the matching binding.
    return ViewDataBinding.<NotContactedAltBinding>inflateInternal(inflater, R.layout.scene_relation_not_contacted_v2, root, attachToRoot, component);
  }
}

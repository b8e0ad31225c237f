/*
 * Holds the primary and secondary buttons of a relationship card together with two bindable
 * variables: a RelationshipItemAction group and an ExperimentViewState used as view model. The
 * setters are abstract for the generated subclass, and the getters return the protected fields. No
 * inflate or bind method is declared, so instances must come through a subclass or
 * DataBindingUtil.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.RelationshipItemAction;

/**
 * Abstract binding for the primary and secondary action buttons of an accepted premium VIP inbox
 * card.
 */
public abstract class RelationActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @Bindable
  protected RelationshipItemAction mGroup;

  /**
   * The same ExperimentViewState type appears in RelationshipButtonsBaseBinding under the name
   * relationCallbacks.
   */
  @Bindable
  protected ExperimentViewState mViewModel;

  /**
   * Only stores the two buttons; both variables start as null.
   */
  protected RelationActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setGroup(@Nullable RelationshipItemAction group);

  @Nullable
  public RelationshipItemAction getGroup() {
    return mGroup;
  }

  public abstract void setViewModel(@Nullable ExperimentViewState viewModel);

  @Nullable
  public ExperimentViewState getViewModel() {
    return mViewModel;
  }
}

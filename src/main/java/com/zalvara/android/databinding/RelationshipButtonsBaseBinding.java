/*
 * Holds two buttons, firstButton and secondButton, with two bindable variables of the same types
 * as RelationActionButtonsBinding: relationItem, a RelationshipItemAction, and relationCallbacks,
 * an ExperimentViewState. The setters are abstract for the generated subclass, and the getters
 * return the protected fields unchanged. Like its sibling, it declares no inflate or bind method.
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
 * Abstract binding for the two action buttons of an accepted free VIP inbox card.
 */
public abstract class RelationshipButtonsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * These fields have no m prefix, so code moved between this class and the sibling binding must
   * be renamed to match.
   */
  @Bindable
  protected RelationshipItemAction relationItem;

  @Bindable
  protected ExperimentViewState relationCallbacks;

  /**
   * Stores the buttons only; both variables stay null until a subclass setter runs.
   */
  protected RelationshipButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setRelationItem(@Nullable RelationshipItemAction relationItem);

  @Nullable
  public RelationshipItemAction getRelationItem() {
    return relationItem;
  }

  public abstract void setRelationCallbacks(@Nullable ExperimentViewState relationCallbacks);

  @Nullable
  public ExperimentViewState getRelationCallbacks() {
    return relationCallbacks;
  }
}

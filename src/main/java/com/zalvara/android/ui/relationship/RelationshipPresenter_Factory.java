/*
 * Builds RelationshipPresenter instances for Dagger from four providers: a repository, a helper, a
 * state machine and an Android Handler. The static create method only wraps the providers, and
 * each get call then asks every provider for a value and passes them to the presenter constructor
 * in that fixed order.
 */
package com.zalvara.android.ui.relationship;

import javax.inject.Provider;
import android.os.Handler;

import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.model.relationship.RelationshipStateMachine;

import dagger.internal.Factory;

public final class RelationshipPresenter_Factory implements Factory<RelationshipPresenter> {
  private final Provider<RelationshipRepository> repoProvider;

  private final Provider<RelationshipHelper> relationshipHelperProvider;

  private final Provider<RelationshipStateMachine> stateMachineProvider;

  private final Provider<Handler> handlerProvider;

  public RelationshipPresenter_Factory(Provider<RelationshipRepository> repoProvider,
      Provider<RelationshipHelper> relationshipHelperProvider,
      Provider<RelationshipStateMachine> stateMachineProvider, Provider<Handler> handlerProvider) {
    this.repoProvider = repoProvider;
    this.relationshipHelperProvider = relationshipHelperProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new presenter; whether its four arguments are
   * shared between presenters depends only on how each provider is scoped.
   */
  @Override
  public RelationshipPresenter get() {
    return new RelationshipPresenter(repoProvider.get(), relationshipHelperProvider.get(), stateMachineProvider.get(), handlerProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs, so creating the factory
   * never builds a dependency.
   */
  public static RelationshipPresenter_Factory create(
      Provider<RelationshipRepository> repoProvider,
      Provider<RelationshipHelper> relationshipHelperProvider,
      Provider<RelationshipStateMachine> stateMachineProvider, Provider<Handler> handlerProvider) {
    return new RelationshipPresenter_Factory(repoProvider, relationshipHelperProvider, stateMachineProvider, handlerProvider);
  }
}

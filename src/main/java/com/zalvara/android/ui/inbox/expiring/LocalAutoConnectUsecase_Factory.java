/*
 * Dagger factory for LocalAutoConnectUsecase. The use case is built from the relationship
 * auto-connect machine, the relationship state machine, profile detail actions, the relationship
 * repository and a coroutine dispatcher. The factory stores one Provider per dependency, and
 * create only wraps them. Every get() resolves all five and passes them through newInstance to the
 * constructor, so each call yields a separate use case.
 */
package com.zalvara.android.ui.inbox.expiring;

import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine;
import com.zalvara.android.model.relationship.RelationshipStateMachine;
import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LocalAutoConnectUsecase_Factory implements Factory<LocalAutoConnectUsecase> {
  private final Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider;

  private final Provider<RelationshipStateMachine> relationshipStateMachineProvider;

  /**
   * Typed ProfileDetailActions though named profileRepoProvider; it supplies the constructor's
   * profileRepo argument.
   */
  private final Provider<ProfileDetailActions> profileRepoProvider;

  private final Provider<RelationshipRepository> relationshipRepoProvider;

  /**
   * The dispatcher is injected rather than fixed, so the thread choice lies with its binding.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LocalAutoConnectUsecase_Factory(Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<RelationshipStateMachine> relationshipStateMachineProvider,
      Provider<ProfileDetailActions> profileRepoProvider,
      Provider<RelationshipRepository> relationshipRepoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.autoConnectMachineProvider = autoConnectMachineProvider;
    this.relationshipStateMachineProvider = relationshipStateMachineProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.relationshipRepoProvider = relationshipRepoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static LocalAutoConnectUsecase_Factory create(
      Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<RelationshipStateMachine> relationshipStateMachineProvider,
      Provider<ProfileDetailActions> profileRepoProvider,
      Provider<RelationshipRepository> relationshipRepoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LocalAutoConnectUsecase_Factory(autoConnectMachineProvider, relationshipStateMachineProvider, profileRepoProvider, relationshipRepoProvider, coroutineDispatcherProvider);
  }

  /**
   * newInstance skips the providers, so a caller that already has the five objects can build the
   * use case directly.
   */
  public static LocalAutoConnectUsecase newInstance(
      RelationshipAutoConnectMachine autoConnectMachine,
      RelationshipStateMachine relationshipStateMachine, ProfileDetailActions profileRepo,
      RelationshipRepository relationshipRepo, CoroutineDispatcher coroutineDispatcher) {
    return new LocalAutoConnectUsecase(autoConnectMachine, relationshipStateMachine, profileRepo, relationshipRepo, coroutineDispatcher);
  }

  @Override
  public LocalAutoConnectUsecase get() {
    // Resolved left to right in constructor order; an exception from any provider ends the call
    // before the use case is built.
    return newInstance(autoConnectMachineProvider.get(), relationshipStateMachineProvider.get(), profileRepoProvider.get(), relationshipRepoProvider.get(), coroutineDispatcherProvider.get());
  }
}

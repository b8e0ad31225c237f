/*
 * Supplies IAcceptedProfiles.UseCase to the Dagger graph by way of
 * StackInboxModule.provideAcceptsUseCase. The factory keeps no instance, so each get() asks the
 * AcceptedProfileUseCase provider again and returns whatever that provider's scope yields.
 */
package com.zalvara.android.ui.inbox.stack.di;

import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the accepted-profiles use case; each get() takes the implementation from the provider and hands it
 * through the module.
 */
public final class StackInboxModule_ProvideAcceptsUseCaseFactory implements Factory<IAcceptedProfiles.UseCase> {
  private final StackInboxModule module;

  private final Provider<AcceptedProfileUseCase> stackInboxUseCaseProvider;

  public StackInboxModule_ProvideAcceptsUseCaseFactory(StackInboxModule module,
      Provider<AcceptedProfileUseCase> stackInboxUseCaseProvider) {
    this.module = module;
    this.stackInboxUseCaseProvider = stackInboxUseCaseProvider;
  }

  @Override
  public IAcceptedProfiles.UseCase get() {
    return provideAcceptsUseCase(module, stackInboxUseCaseProvider.get());
  }

  /**
   * create() and the static provide method let component code wire or invoke the binding without
   * holding a factory instance.
   */
  public static StackInboxModule_ProvideAcceptsUseCaseFactory create(StackInboxModule module,
      Provider<AcceptedProfileUseCase> stackInboxUseCaseProvider) {
    return new StackInboxModule_ProvideAcceptsUseCaseFactory(module, stackInboxUseCaseProvider);
  }

  public static IAcceptedProfiles.UseCase provideAcceptsUseCase(StackInboxModule instance, AcceptedProfileUseCase stackInboxUseCase) {
    // A null from the module method throws here with the given message, so a null use case never
    // reaches the code that injects it.
    return Preconditions.checkNotNull(instance.provideAcceptsUseCase(stackInboxUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

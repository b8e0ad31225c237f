/*
 * Supplies an AccountDeleteRepository by taking an AccountDeleteRepositoryImpl from its provider
 * and passing it through the module. Each get() call asks that provider again, and the static
 * method lets a caller do the same step without a factory instance.
 */
package com.zalvara.android.accountdeletion;

import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepository;
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeletionRepositoryFactory implements Factory<AccountDeleteRepository> {
  private final AccountDeletionModule module;

  private final Provider<AccountDeleteRepositoryImpl> repositoryProvider;

  public AccountDeletionRepositoryFactory(AccountDeletionModule module,
      Provider<AccountDeleteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountDeletionRepositoryFactory create(AccountDeletionModule module,
      Provider<AccountDeleteRepositoryImpl> repositoryProvider) {
    return new AccountDeletionRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Calls bindRepository on the module, then returns the same impl instance it was given rather
   * than any value from the module; a null impl throws NullPointerException with the message
   * shown.
   */
  public static AccountDeleteRepository provideAccountDeletionRepository(
      AccountDeletionModule instance, AccountDeleteRepositoryImpl repository) {
    instance.bindRepository(repository);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountDeleteRepository get() {
    return provideAccountDeletionRepository(module, repositoryProvider.get());
  }
}

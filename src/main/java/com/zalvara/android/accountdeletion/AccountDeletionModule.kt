package com.zalvara.android.accountdeletion

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepository
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepositoryImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

@Module
class AccountDeletionModule {

    @Provides
    fun bindRepository(repository: AccountDeleteRepositoryImpl): AccountDeleteRepository = repository

    /**
     * Account deletion calls run on the disk IO executor; one failed call does not cancel the
     * others.
     */
    @Provides
    fun createCoroutineScope(helper: AppExecutors): CoroutineScope =
        CoroutineScope(SupervisorJob() + helper.diskIO().asCoroutineDispatcher())
}

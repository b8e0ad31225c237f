/*
 * Supplies stack inbox objects by interface. It builds a coroutine dispatcher from the app's
 * main-thread executor, and four providers return their concrete argument unchanged as its
 * interface type, so consumers depend only on the interfaces.
 */
package com.zalvara.android.ui.inbox.stack.di

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo
import com.zalvara.android.ui.inbox.stack.IStackInbox
import com.zalvara.android.ui.inbox.stack.StackInboxRepo
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class StackInboxModule {

    companion object {
        const val NAMED_REPO_V2 = "stack_repo_v2"
    }

    /**
     * Wraps the executor returned by mainThread() as a CoroutineDispatcher, so coroutines
     * dispatched on it run wherever that executor posts its tasks.
     */
    fun provideMainDispatcher(appExecutors: AppExecutors): CoroutineDispatcher {
        return appExecutors.mainThread().asCoroutineDispatcher()
    }

    /**
     * Returns the same AcceptProfilesRepo instance it receives, with no wrapping or copying. The
     * providers below follow the same pattern.
     */
    fun provideAcceptRepo(acceptProfilesRepo: AcceptProfilesRepo): IAcceptedProfiles.Repo {
        return acceptProfilesRepo
    }

    fun provideAcceptsUseCase(stackInboxUseCase: AcceptedProfileUseCase): IAcceptedProfiles.UseCase {
        return stackInboxUseCase
    }

    fun provideExpiringInterestAPI(expiringInterestAPI: ExpiringInterestAPI): IExpiringInterestAPI {
        return expiringInterestAPI
    }

    fun provideExpiringInterestRepo(expiringInterestRepo: ExpiringInterestRepo): IExpiringInterestRepo {
        return expiringInterestRepo
    }

    /**
     * Binds StackInboxRepo as the IStackInbox.Repo implementation.
     */
    fun provideStackRepoV2(stackInboxRepo: StackInboxRepo): IStackInbox.Repo {
        return stackInboxRepo
    }
}

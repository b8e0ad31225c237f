/*
 * Dagger module that binds tracking interfaces to implementations: each provider takes the
 * concrete class, which Dagger must build elsewhere in the graph, and returns it as the interface.
 */
package com.zalvara.android.service.tracking.di

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.service.tracking.FalconUsecases
import com.zalvara.android.service.tracking.TrackingEventSender
import com.zalvara.android.service.tracking.TrackingSender
import com.zalvara.android.service.tracking.TrackingService
import dagger.Module
import dagger.Provides

@Module
class TrackingModule {

    /**
     * These providers are unscoped, so whether an instance is reused depends only on any scope set
     * on the implementation class.
     */
    @Provides
    fun provideApiHelper(apiHelperImpl: RetrofitApiHelperImpl): IApiHelper {
        return apiHelperImpl
    }

    @Provides
    fun provideTrackingRepo(repo: TrackingEventSender): TrackingService {
        return repo
    }

    @Provides
    fun provideFalconUsecases(falconUsecases: FalconUsecases): TrackingSender {
        return falconUsecases
    }

}

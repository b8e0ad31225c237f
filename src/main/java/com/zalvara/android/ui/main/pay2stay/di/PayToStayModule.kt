package com.zalvara.android.ui.main.pay2stay.di

import com.zalvara.android.ui.main.pay2stay.PayToStayApi
import com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource
import com.zalvara.android.ui.main.pay2stay.PayToStayRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The pay-to-stay API, and the repository as the source of the pay-to-stay configuration.
 */
@Module
class PayToStayModule {

    @Provides
    fun provideApi(retrofit: Retrofit): PayToStayApi = retrofit.create(PayToStayApi::class.java)

    @Provides
    fun bindPresenter(presenter: PayToStayRepositoryImpl): PayToStayConfigSource = presenter
}

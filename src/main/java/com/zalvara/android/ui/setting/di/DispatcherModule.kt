package com.zalvara.android.ui.setting.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.g1
import kotlinx.coroutines.m0

@Module
class DispatcherModule {

    /**
     * Each injection gets a fresh dispatcher from this call, since the provider is unscoped.
     */
    @Provides
    fun provideDispatcher(): m0 = g1.b()
}

/*
 * Supplies the IO dispatcher to Dagger wherever an unqualified CoroutineDispatcher is injected.
 */
package com.zalvara.android.ui.setting.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatcherModule {

    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

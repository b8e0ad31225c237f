/*
 * Dagger module exposing LoginRepositoryImpl as LoginResultHandler and LoginInteractor as
 * LoginDataSource, so consumers request the interface and receive the injected implementation as
 * is.
 */
package com.zalvara.android.ui.login.module

import com.zalvara.android.ui.login.LoginDataSource
import com.zalvara.android.ui.login.LoginInteractor
import com.zalvara.android.ui.login.LoginRepositoryImpl
import com.zalvara.android.ui.login.LoginResultHandler
import dagger.Module
import dagger.Provides

@Module
class LoginBindingModule {

    @Provides
    fun provideLoginRepository(repo: LoginRepositoryImpl): LoginResultHandler {
        return repo
    }

    @Provides
    fun provideLoginLogic(useCases: LoginInteractor): LoginDataSource {
        return useCases
    }

}

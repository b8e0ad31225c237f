/*
 * Binds the settings and horoscope abstractions to concrete classes for Dagger. The email chain
 * runs through here: the EmailRepo built from the profile API, executors, preferences and error
 * labels goes, with an EmailValidator, into the EmailSettingsLogic. None of these methods is
 * scoped, so each injection gets a new instance.
 */
package com.zalvara.android.ui.setting.di

import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.di.factory.ProfileEmailRepository
import com.zalvara.android.di.factory.ProfileSettingsViewModel
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.model.ProfileModel
import com.zalvara.android.ui.horoscope.AstroRepository
import com.zalvara.android.ui.horoscope.AstroRepositoryImpl
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo
import com.zalvara.android.ui.setting.draft.IDraftSettings
import com.zalvara.android.ui.setting.email.EmailRepo
import com.zalvara.android.ui.setting.email.EmailSettingsLogic
import com.zalvara.android.ui.setting.email.EmailValidator
import com.melvozo.helpers.executors.AppExecutors
import dagger.Module
import dagger.Provides

@Module
class SettingModule {

    @Provides
    fun provideEmailValidator() = EmailValidator()

    @Provides
    fun provideHoroscopeRepo(astroApi: AstroApi): AstroRepository =
        AstroRepositoryImpl(astroApi)

    @Provides
    fun provideEmailViewModel(
        emailRepo: EmailRepo, emailValidator: EmailValidator
    ): EmailSettingsLogic =
        ProfileModel(emailRepo, emailValidator)

    /**
     * Builds the EmailRepo that provideEmailViewModel consumes, so all four arguments must be
     * bindable in the graph.
     */
    @Provides
    fun provideEmailRepo(
        profileApi: ProfileEmailRepository, executors: AppExecutors,
        preferences: IPreferenceHelper, errorLabelsRepo: ErrorLabelRepository
    ): EmailRepo =
        ProfileSettingsViewModel(profileApi, executors, preferences, errorLabelsRepo)

    /**
     * Returns the injected DraftSettingsRepo unchanged, so DraftSettingsRepo must itself be
     * available in the graph.
     */
    @Provides
    fun provideDraftSettingsRepo(draftSettingsRepo: DraftSettingsRepo): IDraftSettings.Repo {
        return draftSettingsRepo
    }

}

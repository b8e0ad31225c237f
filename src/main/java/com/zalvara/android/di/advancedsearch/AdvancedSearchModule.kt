package com.zalvara.android.di.advancedsearch

import android.content.Context
import androidx.room.Room
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp
import com.zalvara.android.ui.advanced_search.dataLayer.repository.CacheDataSource
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource
import com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource
import com.zalvara.android.ui.advanced_search.dataLayer.repository.RemoteDataSource
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel
import retrofit2.Retrofit

/**
 * Bindings of the advanced search screens: the lookup database and its DAO, and the two search
 * view models.
 */
class AdvancedSearchModule {

    /**
     * Opens the lookup tables that LookUpDataBaseHelper copies from the app's assets; the
     * application context keeps the database from holding an activity.
     */
    fun provideLookupDatabase(context: Context): LookupDatabase =
        Room.databaseBuilder(context.applicationContext, LookupDatabase::class.java, LOOKUP_DATABASE_NAME).build()

    fun provideLookupDao(lookupDatabase: LookupDatabase): LookupDao = lookupDatabase.lookupDao()

    fun provideCacheDataSource(lookupDao: LookupDao): ICacheDataSource = CacheDataSource(lookupDao)

    /**
     * The field rules and the last search go through [retrofit], the search by id with the
     * language header through [retrofitAlt].
     */
    fun provideRemoteDataSource(
        context: Context,
        retrofit: Retrofit,
        retrofitAlt: Retrofit,
        preferenceHelper: IPreferenceHelper
    ): IRemoteDataSource = RemoteDataSource(retrofit, retrofitAlt, preferenceHelper)

    /**
     * The advanced search repository is its implementation over the remote and cache sources.
     */
    fun bindSearchRepo(repoImp: AdvancedSearchRepoImp): AdvancedSearchRepo = repoImp

    fun provideSearchByCriteriaPresenter(
        searchRepo: AdvancedSearchRepo,
        appExecutors: AppExecutors,
        preferenceHelper: IPreferenceHelper
    ): SearchByCriteriaViewModel = SearchByCriteriaViewModel(searchRepo, appExecutors, preferenceHelper)

    fun provideSearchByIdPresenter(
        searchRepo: AdvancedSearchRepo,
        appExecutors: AppExecutors,
        preferenceHelper: IPreferenceHelper,
        lookupDao: LookupDao
    ): SearchByIdViewModel = SearchByIdViewModel(searchRepo, appExecutors, preferenceHelper, lookupDao)

    companion object {
        /**
         * The file that LookUpDataBaseHelper copies from the assets.
         */
        const val LOOKUP_DATABASE_NAME = "preferences.sqlite"
    }
}

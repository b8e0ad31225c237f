/*
 * A DRRepo subclass whose refresh reads a bundled JSON asset instead of the network. It parses the
 * asset with Gson into DRApi.DRData and stores it through the inherited saveDR, so the rest of the
 * repository behaves as after a real fetch. The inherited canSync check still decides whether a
 * refresh happens.
 */
package com.zalvara.android.model.daily_recommendation

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.AssetReader
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.ProfileDao

class EmulatedDRRepo(
    val context: Context,
    profileDetailRepo:ProfileDetailActions,
    preference:IPreferenceHelper,
    appExecutors:AppExecutors,
    api: DRApi,
    pageRepo:ProfilePagingCache,
    errorLabelRepo:ErrorLabelRepository,
    profileDao:ProfileDao,
    profileListCountRepo:ProfileListCountRepo
) : DRRepo(
    profileDetailRepo,
    preference,
    appExecutors,
    api,
    pageRepo,
    errorLabelRepo,
    profileDao,
    profileListCountRepo
) {
    /**
     * Created on first use, so an instance that never refreshes never builds an AssetReader.
     */
    val assetHelper by lazy {
        AssetReader(context)
    }
    /**
     * Lazy like assetHelper; it resolves the app's default SharedPreferences only when first read.
     */
    val defaultSharedPref by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }


    var mCurrentEmulation = 0
    var mFakeNODRViewedState = false

    override fun refresh() {
        // Returns without reading or saving anything when syncing is not allowed.
        if(!canSync()){
            return
        }

        defaultSharedPref.getInt("dr_emulation",0)

        val resultStr = assetHelper.readAssetText("dr_test_payload/empty.json")
        val result = Gson().fromJson(resultStr, DRApi.DRData::class.java)

        // Hands the parsed payload to the inherited saving logic, the same path a network result
        // would take.
        saveDR(result)
    }

}

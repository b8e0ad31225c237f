/*
 * Serves a profile as LiveData of Resource by choosing, from the injected set, the decorator whose
 * type matches the requested DECORATOR. The result starts as loading. It becomes success each time
 * that decorator's LiveData emits, once the profile has been completed with the member's gender,
 * an optional image path and the is_member_nri_plus preference flag. A refresh asks the same
 * decorator to fetch again, and the fresh data reaches the caller only through that stream.
 */
package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.Profile

class DecoratedProfileRepo(
    private val prefs: IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
    private val decoratedSources: Set<ProfileDecorator>
) : ProfileDecorator2 {

    override fun fetchProfile(
        profileId: String,
        decorator: DECORATOR,
        refresh: Boolean
    ): LiveData<Resource<Profile?>> {

        // Throws IllegalArgumentException when no injected source has this type.
        val source = requireNotNull(decoratedSources.find {
            it.type == decorator
        }) {
            "Decorator Source Not Found"
        }

        return MediatorLiveData<Resource<Profile?>>().apply {

            var imagePath: String? = null
            postValue(Resource.loading(null))

            // keep local updated with fresh db data
            addSource(source.loadProfile(profileId)) { it ->
                imagePath = null
                
                // The member's own image path is passed only when their photo status is one of
                // these four values; otherwise it stays null, because it is reset on every
                // emission.
                if (listOf(
                        PhotoStatus.show_photo.toString(),
                        PhotoStatus.password.toString(),
                        PhotoStatus.when_i_contact.toString(),
                        PhotoStatus.only_when_i_contact.toString())
                        .contains(prefs.getMemberInfo().photoGraphStatus)) 
                {
                    imagePath = prefs.getMemberInfo().imagePath
                }

                // A null emission is still posted as success with null data, and gender!! throws
                // if the stored member info has no gender.
                it?.makeCompleteProfile(prefs.getMemberInfo().gender!!, imagePath, checkNriPlusFlag())
                postValue(Resource.success(it))
            }

            // The fetch result is not returned here; it arrives through the loadProfile source
            // added above.
            if (refresh) {
                // request an update of the profile
                source.requestProfile(profileId)
            }
        }
    }


    /**
     * Matches "true" without regard to case; a missing preference counts as false.
     */
    private fun checkNriPlusFlag() : Boolean {
        return prefUtil.getPreference("is_member_nri_plus")?.equals("true", true) ?: false
    }
}

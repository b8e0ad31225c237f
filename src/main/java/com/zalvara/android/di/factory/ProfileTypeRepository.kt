/*
 * Declares profile-type storage as abstract primitives (save, load, delete, id lists) and builds
 * shared write helpers on top of them. The helpers all end in setProfileTypes, which numbers
 * entries by their list position before calling saveProfileTypes. replaceProfileTypes first stores
 * the id list, and replaceProfileTypesOf first deletes one type's rows. ProfileListing domain
 * objects are converted to and from ProfileType at the helper edges.
 */
package com.zalvara.android.di.factory

import androidx.lifecycle.LiveData
import com.zalvara.android.chat.profiletype.mapping.toDaoModel
import com.zalvara.android.chat.profiletype.mapping.toDomainModel
import com.zalvara.android.profile.listing.data.model.ProfileListing
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.android.ui.profile.detail.data.Profile

abstract class ProfileTypeRepository {

    abstract fun setProfileCount(type: String, count: Int)
    abstract fun findProfileType(profileId: String, profileTypeConstants: String): ProfileType?
    abstract fun loadProfileTypes(profileType: String): LiveData<List<ProfileType>>
    abstract fun saveProfileTypes(profileType: List<ProfileType>)
    abstract fun loadProfileIds(profileType: String): LiveData<List<String>>
    abstract fun loadProfileIdsPaged(profileType: String, page: Int): LiveData<List<String>>
    abstract fun updateProfileIds(profileType: String, profileIdList: List<String>)
    abstract fun deleteProfileType(profileType: String)
    abstract fun deleteAllProfileTypes()
    abstract fun clearProfileCache()
    abstract fun saveProfileIds(profileType: List<String>)
    protected abstract fun loadProfiles(profileTypeConstants: String): LiveData<List<Profile>>

    fun getProfileIds(profileType: String): LiveData<List<String>> = loadProfileIds(profileType)
    /**
     * This is the public path to the protected loadProfiles.
     */
    fun getProfiles(profileType: String): LiveData<List<Profile>> = loadProfiles(profileType)

    /**
     * Returns null when no stored entry matches the id and type pair; otherwise it converts the
     * match to the domain model.
     */
    fun findProfileEntity(profileId: String, profileTypeConstants: String): ProfileListing? {
        val profileType = findProfileType(profileId, profileTypeConstants)
        return profileType?.toDomainModel()
    }

    fun setProfileTypes(profileTypeList: List<ProfileType>) {
        // Each entry gets an id derived from its position in the list
        val sourceAsList = profileTypeList.mapIndexed { idx, it ->
            it.createId(idx)
            // The lambda returns the instance it received, so the saved list holds the caller's
            // objects, not copies. For three entries, createId gets 0, 1 and 2.
            it
        }
        saveProfileTypes(sourceAsList)
    }

    fun setProfileEntities(entityList: List<ProfileListing>) {
        val daoList = arrayListOf<ProfileType>()
        entityList.forEach {
            daoList.add(it.toDaoModel())
        }
        this.setProfileTypes(daoList)
    }

    open fun replaceProfileTypes(profileTypeList: List<ProfileType>) {
        // The ids are saved in list order before the entries are numbered and stored.
        saveProfileIds(profileTypeList.map { it.profileId })
        val tempList = profileTypeList.mapIndexed { idx, profileType ->
            profileType.createId(idx)
            profileType
        }
        setProfileTypes(tempList)
    }

    open fun replaceProfileTypesOf(profileType: String, profileTypeList: List<ProfileType>) {
        // Rows of this type are deleted first, so any that are missing from the new list don't
        // remain. Inside the lambda, profileType names the list element, and the entries are saved
        // as given with whatever type they already carry.
        deleteProfileType(profileType = profileType)
        val tempList = profileTypeList.mapIndexed { idx, profileType ->
            profileType.createId(idx)
            profileType
        }
        setProfileTypes(tempList)
    }
}

package com.zalvara.android.di.gamification.connected

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao
import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.ConnectedProfilesDaoModel
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import kotlinx.coroutines.flow.Flow

/**
 * Stores connected profiles in Room; the writes run on the disk executor, so callers on the main
 * thread never block on the database.
 */
class ConnectedProfilesRepository(
    private val dao: ConnectedProfilesDao,
    private val profileDetailActions: ProfileDetailActions,
    private val executors: AppExecutors
) : ConnectedProfilesRepo {

    /**
     * The profile's small picture is taken from the cached profile, when there is one.
     */
    override fun addConnectedProfile(profileId: String) {
        executors.diskIO().execute {
            val picture = profileDetailActions.getProfileSync(profileId)
                ?.photoDetails?.displayPicture?.smallImage
            dao.insertOne(ConnectedProfilesDaoModel(profileId, picture))
        }
    }

    override fun insert(items: List<InterestItem>) {
        executors.diskIO().execute {
            dao.insert(items.map { ConnectedProfilesDaoModel(it.memberLogin, it.smallPhotoPath) })
        }
    }

    override fun observeCount(): Flow<Int> = dao.observeCount()

    override fun getAll(): List<InterestItem> =
        dao.getAll().map { InterestItem(it.profileId, it.displayPicture) }
}

/*
 * Carries out block, unblock, report, shortlist and don't-show-again actions on a profile by
 * sending intents through ProfileIntentRepo, then updating local state. Each action turns the
 * holder's action id into metadata, calls the API, and applies side effects only when the status
 * is SUCCESSFUL: relationship DAO writes, a BLOCK chat code packet, or a profile page refresh. An
 * UNSUCCESSFUL result that carries a shortcode has its error text swapped for a label from
 * getError, and the Resource<Void> is converted to carry the profile. LiveData variants post
 * loading first, then run the work on the network executor and post the result.
 */
package com.zalvara.android.di.factory.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.api.ProfileErrorLabelRepo
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.di.factory.ProfileTypeRepository
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeRequest
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeSender
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.repo.profile.data.ProfileOption
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao

/**
 * errorLabelRepo, pageRepo and profileDao go straight to the ProfileErrorLabelRepo base
 * constructor.
 */
class ProfileOptionRepoImpl(
    dao: ProfileTypeRepository,
    private val api: ProfileIntentRepo,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDetailRepo: ProfileDetailRepo,
    private val relationshipDao: RelationshipDao,
    private val sendChatCodePacket: ChatCodeSender,
    errorLabelRepo: ErrorLabelRepository,
    profileDao: ProfileDao,
    pageRepo: ProfilePagingCache
) : ProfileErrorLabelRepo(
    errorLabelRepo, pageRepo, profileDao
), IProfileOption.Repo {

    /**
     * Returns at once with loading posted; the request runs on networkIO and its result is posted
     * from that thread, which is why postValue rather than setValue is used.
     */
    override fun blockProfile(profileOptionData: ProfileOptionDataHolder, block: Boolean): LiveData<Resource<ProfileOptionData>> = MutableLiveData<Resource<ProfileOptionData>>().apply {
        this.postValue(Resource.loading(null))
        executors.networkIO().execute {
            postValue(blockProfileSync(profileOptionData, block))
        }
    }

    /**
     * Blocks the calling thread for the whole request; the LiveData wrapper above calls it from
     * networkIO.
     */
    override fun blockProfileSync(profileOptionData: ProfileOptionDataHolder, block: Boolean): Resource<ProfileOptionData> {
        val (actionId, profile) = profileOptionData
        // The target id falls back from profileid to the first entry of profileids, then to an
        // empty string, which is what the DAO and chat code then receive.
        val userId = profile.profileid ?: profile.profileids?.get(0) ?: ""
        val metaData = actionId.toMetaData()
        // block true adds the intent and false deletes it; both send the same profile and
        // metadata.
        var res: Resource<Void> = when (block) {
            true -> api.addIntent(
                ProfileOption(
                    profile,
                    metaData
                )
            )
            false -> api.deleteIntent(
                ProfileOption(
                    profile,
                    metaData
                )
            )
        }

        when (res.status) {
            Status.SUCCESSFUL -> {
                when (block) {
                    true -> {
                        sendChatCodePacket(ChatCodeRequest(userId, ChatCode.BLOCK))
                        // The block time is stored in epoch seconds, so integer division drops the
                        // milliseconds, e.g. 123456 ms becomes 123.
                        relationshipDao.markBlocked(userId, System.currentTimeMillis() / 1000)
                    }
                    else -> profileDetailRepo.refreshProfilePage(userId)
                }
            }
            else -> {
            }
        }

        // Only UNSUCCESSFUL with a shortcode replaces message and header with the label looked up
        // by it; when the shortcode has no label, both become null. Other errors keep their text.
        if(res.status == Status.UNSUCCESSFUL && res.errorModel?.message_shortcode != null) {
            val error = res.errorModel?.message_shortcode?.let { getError(it) }
            res.errorModel = res.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }

        // modifyData re-types the Resource<Void> to Resource<ProfileOptionData> around the profile
        // acted on, whatever the status.
        return res.modifyData(profile)
    }

    /**
     * There is no sync variant: the whole flow runs inline inside the networkIO task and always
     * uses addIntent.
     */
    override fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>> = MutableLiveData<Resource<ProfileOptionData>>().also { live ->
        val (actionId, profile) = profileOptionData
        live.postValue(Resource.loading(null))

        executors.networkIO().execute {
            val userId = profile.profileid ?: profile.profileids?.get(0) ?: ""

            var res = api.addIntent(
                ProfileOption(
                    profile,
                    actionId.toMetaData()
                )
            )

            when (res.status) {
                Status.SUCCESSFUL -> {
                    relationshipDao.setDontShowAgain(userId, true)
                }
                else -> {
                }
            }

            // The same shortcode relabel as in blockProfileSync: the label text replaces message
            // and header.
            if(res.status == Status.UNSUCCESSFUL && res.errorModel?.message_shortcode != null) {
                val error = res.errorModel?.message_shortcode?.let { getError(it) }
                res.errorModel = res.errorModel?.copy(
                    message = error?.message,
                    header = error?.header
                )
            }

            live.postValue(res.modifyData(profile))
        }
    }

    override fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>> = MutableLiveData<Resource<ProfileOptionData>>().also { live ->
        live.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val res = reportMisuseSync(profileOptionData)
            live.postValue(res)
        }
    }

    /**
     * A successful report has the same local effects as a block: a BLOCK chat code is sent and the
     * relationship is marked blocked with a seconds timestamp.
     */
    override fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<ProfileOptionData> {
        val (actionId, profile) = profileOptionData
        val userId = profile.profileid ?: profile.profileids?.get(0) ?: ""

        val res = api.reportMisuse(
            ProfileOption(
                profile,
                actionId.toMetaData()
            )
        )

        when (res.status) {
            Status.SUCCESSFUL -> {
                sendChatCodePacket(ChatCodeRequest(userId, ChatCode.BLOCK))
                relationshipDao.markBlocked(userId, System.currentTimeMillis() / 1000)
            }
            else -> {
            }
        }

        if(res.status == Status.UNSUCCESSFUL && res.errorModel?.message_shortcode != null) {
            val error = res.errorModel?.message_shortcode?.let { getError(it) }
            res.errorModel = res.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }

        return res.modifyData(profile)
    }

    override fun shortlistProfile(profileOptionData: ProfileOptionDataHolder, shortlist: Boolean): LiveData<Resource<ProfileOptionData>> = MutableLiveData<Resource<ProfileOptionData>>().also { live ->
        val (actionId, profile) = profileOptionData

        live.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val userId = profile.profileid ?: profile.profileids?.get(0)?: ""

            // shortlist true adds the intent and false deletes it, both with the same metadata.
            val res: Resource<Void> = when (shortlist) {
                true -> api.addIntent(ProfileOption(profile, actionId.toMetaData()))
                false -> api.deleteIntent(ProfileOption(profile, actionId.toMetaData()))
            }

            when (res.status) {
                Status.SUCCESSFUL -> {
                    relationshipDao.updateShortlist(userId, !shortlist)
                }
                else -> {
                }
            }

            if(res.status == Status.UNSUCCESSFUL && res.errorModel?.message_shortcode != null) {
                val error = res.errorModel?.message_shortcode?.let { getError(it) }
                res.errorModel = res.errorModel?.copy(
                    message = error?.message,
                    header = error?.header
                )
            }

            live.postValue(res.modifyData(profile))
        }
    }
}

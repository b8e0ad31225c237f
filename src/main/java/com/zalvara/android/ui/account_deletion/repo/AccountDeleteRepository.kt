/*
 * Contract for the deletion flow's data work: tracking events, deleting, hiding or unhiding the
 * account, stopping sales, reading the member's country and submitting a success story with
 * photos.
 */
package com.zalvara.android.ui.account_deletion.repo

import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.retrofitwrapper.Resource

interface AccountDeleteRepository {
    /**
     * Reason and subreason are plain strings, such as those ExitReasonMapper returns; remark
     * defaults to empty.
     */
    fun trackAccountDeletion(
        action: AccountDeleteTrackingActions,
        reason: String,
        subreason: String,
        remark: String = ""
    )

    suspend fun unhideAccount(): Resource<GenericData<Any>>
    /**
     * Reason and remark default to empty strings when omitted.
     */
    suspend fun deleteAccount(memberId: String, reason: String = "", remark: String = ""): Resource<GenericData<Any>>
    fun getMemberCountry(): String
    suspend fun submitSuccessStory(memberId: String,
                                   message: String,
                                   photos: List<CommonPhotoUploadPojo>): Resource<Any?>
    suspend fun stopSales(): Resource<GenericData<Any>>
    suspend fun hideAccount(days: Int): Resource<GenericData<HideProfileData>>

}

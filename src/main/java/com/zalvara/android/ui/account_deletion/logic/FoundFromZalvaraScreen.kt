package com.zalvara.android.ui.account_deletion.logic

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * Form state for reporting a match found here. The reason is found_a_match and the sub-reason is
 * found_from_zalvara, whatever the field values.
 */
data class FoundFromZalvaraScreen(
        val isPhotoAdded: Boolean = false,
        val photos: List<CommonPhotoUploadPojo>,
        val isSubmitting: Boolean = false,
        val summary: String = "",
        val partnerId: String = ""
) : ExitProcessState()

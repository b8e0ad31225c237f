package com.zalvara.android.model.relationship

/**
 * Actions on a profile. The upper-case ones change the relationship status (see
 * RelationshipStateMachine); the lower-case ones are listing actions reported through the same
 * ActionResponse.
 */
enum class ACTIONS {
    CONNECT,
    ACCEPT,
    DECLINE,
    REMIND,
    CANCEL,
    DELETE,
    photo_upload_viewed,
    show_shortlist,
    dont_show,
    delete
}

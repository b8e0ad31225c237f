package com.zalvara.android.ui.account_deletion.logic

/**
 * What the member can do on the account deletion screens: pick a reason or sub-reason, take one of
 * the offered alternatives (call, chat, edit preferences or contact settings, stop sales calls),
 * add photos to a success story, submit it, delete the profile, or go back.
 */
enum class AccountDeleteActions {
    FOUND_A_MATCH,
    TAKE_A_BREAK,
    UNSATISFACTORY_EXPERIENCE,
    REASON_NOT_MENTIONED,
    FOUND_FORM_ZALVARA,
    FOUND_FORM_ELSE_WHERE,
    UNHAPPY_WITH_MATCHES,
    NON_SERIOUS_PROFILE_MISUSE,
    TOO_MANY_CALLS,
    UNABLE_TO_EDIT_PROFILE,
    UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED,
    NAVIGATE_BACK,
    EDIT_PARTNER_PREFERENCE,
    CALL_CUSTOMER_CARE,
    CHAT_WITH_US,
    EDIT_CONTACT_DETAILS,
    DND,
    DELETE_ACCOUNT,
    ADD_PHOTOS,
    ADD_PHOTOS_CAMERA,
    SUCCESS_STORY
}

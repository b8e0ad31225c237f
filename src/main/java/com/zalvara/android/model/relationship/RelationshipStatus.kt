package com.zalvara.android.model.relationship

/**
 * Contact status between the member (the signed-in user) and a profile. The server sends the
 * names in lower case; callers upper-case them before valueOf.
 *
 * MEMBER_* statuses describe what the member did (contacted, accepted, declined, cancelled ...),
 * PROFILE_* what the profile did towards the member.
 */
enum class RelationshipStatus {
    NOT_CONTACTED,
    MEMBER_CONTACTED,
    MEMBER_CONTACTED_TODAY,
    MEMBER_REMINDER_SENT,
    MEMBER_ACCEPTED,
    MEMBER_DECLINED,
    MEMBER_CANCELLED,
    MEMBER_BLOCKED,
    MEMBER_HIDDEN,
    MEMBER_FILTERED,
    MEMBER_FILTERED_CONTACTED,
    MEMBER_FILTERED_OUT,
    MEMBER_ACCOUNT_DEACTIVATED,
    PROFILE_CONTACTED,
    PROFILE_ACCEPTED,
    PROFILE_DECLINED,
    PROFILE_CANCELLED,
    PROFILE_BLOCKED,
    PROFILE_HIDDEN,
    PROFILE_FILTERED,
    PROFILE_FILTERED_CONTACTED,
    USER_DECLINED,
    USER_CANCELLED,
    USER_BLOCKED,
    USER_ACCOUNT_DEACTIVATED,
    FILTERED_OUT,
    SAME_GENDER
}

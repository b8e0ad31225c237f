/*
 * Returns an error message when the community is null, empty or only whitespace, otherwise null.
 */
package com.zalvara.kmm.registration.domain.entity

object CommunityValidator {
    fun validateCommunity(community: String?): String? {
        return if (community.isNullOrBlank()) {
            "Community is mandatory."
        } else {
            null
        }
    }
}

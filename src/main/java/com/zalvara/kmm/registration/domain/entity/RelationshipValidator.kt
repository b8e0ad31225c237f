/*
 * Returns an error message when the relationship is null, empty or only whitespace, and null when
 * a value is present.
 */
package com.zalvara.kmm.registration.domain.entity

object RelationshipValidator {
    fun validateRelationship(relationship: String?): String? {
        return if (relationship.isNullOrBlank()) {
            "Relevant relationship information is mandatory."
        } else {
            null
        }
    }
}

/*
 * Maps a relation word, ignoring case, to a role label; for example "Son" gives "Parent /
 * Guardian", and unknown values, including null, pass through unchanged.
 */
package com.zalvara.kmm.registration.domain.entity

object RelationToRoleMapper {
    fun relationToRole(relation: String?): String? {
        val lower = relation?.lowercase()
        return when (lower) {
            "son" -> "Parent / Guardian"
            "daughter" -> "Parent / Guardian"
            "brother", "sister" -> "Sibling"
            "relative" -> "Other"
            else -> relation
        }
    }
}

/*
 * Maps a gender to the label for its name field; null gives "First Name".
 */
package com.zalvara.kmm.registration.domain.entity

object GenderNameLabels {
    fun nameLabelFor(gender: GenderEnum?): String = when(gender) {
        GenderEnum.MALE -> "His Name"
        GenderEnum.FEMALE -> "Her Name"
        else -> "First Name"
    }
}

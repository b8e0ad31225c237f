/*
 * Two gender values, produced by GenderParser and used by GenderNameLabels.
 */
package com.zalvara.kmm.registration.domain.entity

enum class GenderEnum {
    MALE,
    FEMALE
}

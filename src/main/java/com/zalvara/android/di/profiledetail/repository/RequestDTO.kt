/*
 * Carries the profile id and the raw response code that RelationshipRequestHandler switches on;
 * both are non-null strings.
 */
package com.zalvara.android.di.profiledetail.repository

data class RequestDTO(
    val profileId: String,
    val code: String
)

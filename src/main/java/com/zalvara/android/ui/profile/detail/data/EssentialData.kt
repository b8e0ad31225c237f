/*
 * Bundles a profile's core parts into one value, and only horoscope may be null. The secondary
 * constructor copies each field from a Profile in declaration order, so a field added here must
 * also be passed there.
 */
package com.zalvara.android.ui.profile.detail.data

data class EssentialData(
        val id: String,
        val basic: Basic,
        val account: Account,
        val briefInfo: BriefInfo,
        val chatDetails: ChatDetails,
        val horoscope: Horoscope?,
        val other: Other,
        val photoDetails: PhotoDetails,
        val relationshipActions: RelationshipActions,
        val sections: List<Section>) {

    constructor(profile: Profile) : this(profile.id, profile.basic, profile.account,
            profile.briefInfo, profile.chatDetails, profile.horoscope, profile.other,
            profile.photoDetails, profile.relationshipActions, profile.sections)
}

package com.zalvara.android.ui.profile.detail.data

/**
 * One section of a profile's details, keyed by section (see ProfileSectionInfo). The pictures,
 * genders, name and priority are not sent by the server: make fills them when the profile is
 * completed, and the priority is the section's position in the profile.
 */
data class Section(val data: List<SectionData>?,
                   val footer: Footer?,
                   val properties: Map<String, String>?,
                   val section: String?,
                   val title: String? = null,
                   val gunaFilePath: String? = null,
                   val astroDataBytes: ByteArray? = null) {

    var memberGender: String? = null

    var memberPicture: String? = null

    var profileGender: String? = null

    var profilePicture: String? = null

    var profileName: String? = null

    var priority: Int = 0

    /**
     * Gamified sections show a locked view in place of their content.
     */
    val isGamified: Boolean
        get() = properties?.get("is_gamified")?.toBoolean() ?: false

    /**
     * The astro details section, whose guna file and astro data are kept with the cached profile.
     */
    val isAstroDataSection: Boolean
        get() = section == ProfileSectionInfo.PROFILE_SECTION_ASTRO_DETAILS_V2 ||
                section == ProfileSectionInfo.PROFILE_SECTION_ASTRO_DETAILS_V3

    /**
     * The section that lists what the member and the profile have in common.
     */
    val isMatchingDataSection: Boolean
        get() = section == ProfileSectionInfo.PROFILE_SECTION_MATCHING_DATA_V2

    fun make(memberGender: String, memberPicture: String?, profileGender: String, profilePicture: String?, priority: Int, profileName: String) {
        this.memberGender = memberGender
        this.memberPicture = memberPicture
        this.profileGender = profileGender
        this.profilePicture = profilePicture
        this.priority = priority
        this.profileName = profileName
    }
}

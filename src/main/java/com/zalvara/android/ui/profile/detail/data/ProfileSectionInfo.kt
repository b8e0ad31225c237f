/*
 * Names the profile sections as string keys. Every key except "ad" ends in v2 or v3, which keeps
 * two variants of the same section apart.
 */
package com.zalvara.android.ui.profile.detail.data

object ProfileSectionInfo {
    /**
     * The loading state has only a v3 key.
     */
    const val PROFILE_SECTION_LOADING_V3 = "loadingStatev3"

    /**
     * Detail sections. Basic info, premium contact and background exist only as v2, and basic
     * details only as v3.
     */
    const val PROFILE_SECTION_ABOUT_YOURSELF_V3 = "aboutYourselfv3"
    const val PROFILE_SECTION_ABOUT_YOURSELF_V2 = "aboutYourselfv2"
    const val PROFILE_SECTION_BASIC_INFO_V2 = "basicInfoAndLifestylev2"
    const val PROFILE_SECTION_BASIC_DETAILS_V3 = "basicDetailsv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V2 = "educationAndCareerv2"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V3 = "educationAndCareerv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V3 = "educationAndCareerPremiumv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V2 = "educationAndCareerPremiumv2"
    const val PROFILE_SECTION_FAMILY_DETAIL_V2 = "familyDetailsv2"
    const val PROFILE_SECTION_FAMILY_DETAIL_V3 = "familyDetailsv3"
    const val PROFILE_SECTION_CONTACT_DETAIL_V2 = "contactDetailv2"
    const val PROFILE_SECTION_CONTACT_DETAIL_V3 = "contactDetailv3"
    const val PROFILE_SECTION_CONTACT_DETAIL_PREMIUM_V2 = "contactDetailPremiumv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V2 = "astroDetailsv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V3 = "astroDetailsv3"
    const val PROFILE_SECTION_BACKGROUND_DETAILS_V2 = "backgroundDetailsv2"

    /**
     * Request, matching, list, interest and image-text sections, plus the ad. Matching data and
     * generic list exist only as v2.
     */
    const val PROFILE_SECTION_PROFILE_REQUESTS_V2 = "profileRequestsv2"
    const val PROFILE_SECTION_PROFILE_REQUESTS_V3 = "profileRequestsv3"
    const val PROFILE_SECTION_MATCHING_DATA_V2 = "matchingDatav2"
    const val PROFILE_SECTION_GENERIC_LIST_V2 = "genericListv2"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V2 = "interestsAndMorev2"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V3 = "interestsAndMorev3"
    const val PROFILE_SECTION_IMAGE_TEXT_V2 = "imageTextv2"
    const val PROFILE_SECTION_IMAGE_TEXT_V3 = "imageTextv3"
    const val PROFILE_SECTION_AD = "ad"

    /**
     * The comparison with details exists only as v3.
     */
    const val PROFILE_SECTION_PARTNER_PREFERENCE_V2 = "partnerPreferencesComparisonv2"
    const val PROFILE_SECTION_PARTNER_PREFERENCE_V3 = "partnerPreferencesComparisonv3"
    const val PROFILE_SECTION_PARTNER_PREFERENCE_DETAILS_V3 = "partnerPreferencesComparisonWithDetailsv3"
}

/*
 * Exposes seven fixed section key strings; the getter builds a new list on each read.
 */
package com.zalvara.android.ui.relationship.profile_details

class ProfileSectionKeys {
    val sectionKeys: List<String>
        get() = listOf(
            "aboutYourselfv2",
            "aboutYourselfv3",
            "imageTextv2",
            "imageTextv3",
            "profileRequestsv3",
            "profileRequestsv2",
            "basicDetailsv3"
        )
}

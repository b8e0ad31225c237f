/*
 * Gathers four lookup sections from JSON; each is nullable, so any may be absent and callers must
 * check before use.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class Lookup(
    val colleges: List<College>?,
    val employers: List<Employer>?,
    @SerializedName("working_with")
    val workingWith: WorkingWith?,
    @SerializedName("industry_occupation")
    val occupations: IndustryOccupation?
)

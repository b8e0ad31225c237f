package com.zalvara.android.ui.profile.detail.data

/**
 * One entry of a profile section: a row, header, subheader, chip or list detail as its type says
 * (a null type is a plain text row). match is null where the entry is not compared with the
 * member's preferences. drawable is not sent: the binders resolve it from icon before showing it.
 */
data class SectionData(val icon: String?,
                       val match: Boolean?,
                       val title: String,
                       val type: String?,
                       val value: String?) {

    var drawable: Int = 0
}

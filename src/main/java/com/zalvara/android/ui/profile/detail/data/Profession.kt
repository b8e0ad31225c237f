/*
 * Holds the single working_with value of a profession entry.
 */
package com.zalvara.android.ui.profile.detail.data

data class Profession(val working_with: String)

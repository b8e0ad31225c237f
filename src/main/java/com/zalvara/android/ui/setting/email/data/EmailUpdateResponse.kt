/*
 * Reports the update result as a boolean status with error text.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailUpdateResponse(
    val status: Boolean,
    val error: String
)

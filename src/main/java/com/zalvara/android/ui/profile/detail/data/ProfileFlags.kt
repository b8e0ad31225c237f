/*
 * Carries the is_rv_gated flag. Both helpers treat null flags as not gated, and isRvGatedOf gives
 * Java callers a static form.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ProfileFlags(@SerializedName("is_rv_gated") val isRvGated: Boolean = false)

fun ProfileFlags?.isRvGated(): Boolean = this?.isRvGated ?: false

@JvmName("isRvGatedOf")
fun isRvGated(flags: ProfileFlags?): Boolean = flags.isRvGated()

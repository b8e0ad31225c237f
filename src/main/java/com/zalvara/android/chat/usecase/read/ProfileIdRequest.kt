/*
 * Carries one profile id; toString prints it under the label RequestDTO rather than the class
 * name.
 */
package com.zalvara.android.chat.usecase.read

data class ProfileIdRequest(val profileId: String) {
    override fun toString(): String = "RequestDTO(profileId=$profileId)"
}

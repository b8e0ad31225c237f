/*
 * More-match error state whose header and message may both be null.
 */
package com.zalvara.android.ui.matches.more

data class ServerErrorState(
    val header: String?,
    val message: String?
) : MoreMatchState() {

    override fun toString(): String {
        return "ServerError(header=$header, message=$message)"
    }
}

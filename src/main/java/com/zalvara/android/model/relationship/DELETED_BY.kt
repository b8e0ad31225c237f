package com.zalvara.android.model.relationship

/**
 * Side of an accepted connection that deletes it: FROM when the member had sent the interest,
 * TO when the member had received it.
 */
enum class DELETED_BY {
    FROM,
    TO
}

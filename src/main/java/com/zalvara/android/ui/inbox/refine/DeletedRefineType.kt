/*
 * Lists the four deleted-inbox filters; their names travel as bundle strings and are parsed back
 * with valueOf.
 */
package com.zalvara.android.ui.inbox.refine

enum class DeletedRefineType() {
    all,
    decline_by_me,
    decline_by_them,
    deleted
}

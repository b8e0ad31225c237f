package com.zalvara.android.ui.profile.detail.data

/**
 * The tabs whose toggle states a multi-list page carries (see MultiProfileListPage.toggleStatus).
 */
enum class TabName {
    matches
}

/*
 * Describes one tab of a profile list: a provider that builds the tab's fragment, its title, a
 * profile type with an optional list of types, and an optional inbox screen and argument bundle.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class ProfileListTab(
        val fragmentProvider: com.google.firebase.inject.Provider<Fragment>,
        val type: ProfileTypeConstants = ProfileTypeConstants.def,
        val types: List<ProfileTypeConstants>?= null,
        val title: String,
        val connectCount: Boolean = true,
        val screen: INBOX_SCREEN?=null,
        val extras:Bundle?=null
)

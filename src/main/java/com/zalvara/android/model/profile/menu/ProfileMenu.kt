/*
 * Holds one menu entry: a fixed action key and a mutable display text that is empty by default.
 */
package com.zalvara.android.model.profile.menu

data class ProfileMenu(val action: String,
                       var displayText: String = "")

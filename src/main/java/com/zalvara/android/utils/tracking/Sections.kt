/*
 * Lower-case names of the app sections that an exit-intent tracker can be given through
 * setSection.
 */
package com.zalvara.android.utils.tracking

enum class Sections {
    my_zalvara, matches, inbox, chat, premium
}

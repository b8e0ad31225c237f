/*
 * Lets a list item report whether it is a section header.
 */
package com.zalvara.android.ui.chat

interface SectionItem {
    fun isSection(): Boolean
}

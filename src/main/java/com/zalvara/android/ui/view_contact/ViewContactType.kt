/*
 * Kinds of contact action; parseViewContactType maps unmatched strings to DEFAULT.
 */
package com.zalvara.android.ui.view_contact

enum class ViewContactType {
    CALL_NOW,
    CHAT_ON_WHATSAPP,
    DEFAULT,
    VIEW_DETAILS_LISTING,
}

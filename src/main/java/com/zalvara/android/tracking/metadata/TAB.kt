/*
 * Lists the source tabs; value becomes the prefix of journey names built by several handlers.
 */
package com.zalvara.android.tracking.metadata

enum class TAB(val value: String) {
    MATCHES("matches"),
    MYSHAADI("myshaadi"),
    INVITATIONS("invitations"),
    CONVERSATIONS("conversations"),
    INBOX_STACK("inbox_stack")
}

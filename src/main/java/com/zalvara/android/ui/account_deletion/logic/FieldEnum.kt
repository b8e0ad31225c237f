package com.zalvara.android.ui.account_deletion.logic

/**
 * The inputs of the deletion screens that the view model keeps (the success story's summary and the
 * partner's email ID), and TOAST for a message shown outside any field.
 */
enum class FieldEnum {
    TXT_SUMMARY,
    TXT_PARTNER_ID,
    TOAST
}

/*
 * Declares the handlers an account-deletion screen calls for loader and error display, navigation,
 * field edits, option picks, messages and page changes.
 */
package com.zalvara.android.ui.account_deletion.logic

interface AccountDeletionCallbacks {
    fun showLoader()
    fun hideLoader()
    fun showError()
    fun onBack()

    fun onFieldChanged(field: FieldEnum, value: String)

    fun onCancel()
    fun onConfirm()
    fun onPhotoAdded()
    fun onClose()
    fun onSubmit()
    fun onOptionSelected(optionId: Int)
    fun onMessage(message: String)
    fun onPageChanged(page: Int)
}

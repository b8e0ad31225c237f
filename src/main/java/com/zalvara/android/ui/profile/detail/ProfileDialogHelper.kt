package com.zalvara.android.ui.profile.detail

import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.R

/**
 * The block confirmation that cards, chats and profile pages show, and the parameters their
 * block and report actions carry: a report takes the member's display name to the report misuse
 * screen, a block carries the same name marked as a block.
 */
object ProfileDialogHelper {

    private const val KEY_DISPLAY_NAME = "display_name"
    private const val KEY_ACTION = "action"

    fun getReportData(params: BlockUserParams): Map<String, String> =
        mapOf(KEY_DISPLAY_NAME to params.nickName, KEY_ACTION to "report")

    fun getBlockData(params: BlockUserParams): Map<String, String> =
        mapOf(KEY_DISPLAY_NAME to params.nickName, KEY_ACTION to "block")

    /**
     * Asks to confirm a block, with a box to report the profile too; Block answers the callback
     * with whether the box is ticked, Cancel answers nothing. The title falls back to the block
     * question when none is given.
     */
    fun createBlockDialog(context: Context, title: String?, callback: ConfirmCallback): AlertDialog {
        val reportBox = CheckBox(context).apply { setText(R.string.cta_report_this_profile) }
        return AlertDialog.Builder(context)
            .setTitle(title ?: context.getString(R.string.block_this_profile))
            .setMessage(R.string.profile_page_dialog_confirm_block)
            .setView(reportBox)
            .setPositiveButton(R.string.block_this_profile) { _, _ -> callback.onConfirm(reportBox.isChecked) }
            .setNegativeButton(R.string.dialog_btn_cancel, null)
            .create()
    }
}

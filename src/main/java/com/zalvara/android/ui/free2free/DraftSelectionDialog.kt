/*
 * Shows a themed single-choice dialog that lists each draft's content with the default draft
 * pre-checked. When a dismissal follows a click, it also shows a green saved toast and runs the
 * caller's callback. The adapter keeps draftList's order, so a clicked position indexes straight
 * back into draftList. A local flag shared by the click and dismiss listeners tells a selection
 * apart from a back press or an outside tap.
 */
package com.zalvara.android.ui.free2free

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zalvara.android.ui.setting.draft.DraftItem
import com.sikhshaadi.android.R

private fun showSavedMessage(context: Context) {
    Toast(context).run {
        // The toast view is inflated with no parent, so the layout's root layout params are not
        // applied.
        view = LayoutInflater.from(context)
            .inflate(R.layout.toast_chip_green, null, false)
        view.findViewById<TextView>(R.id.textView).setText(R.string.message_saved)
        duration = Toast.LENGTH_SHORT
        show()
    }
}

/**
 * helper function to show draft selection dialog, with the default draft checked.
 * [onSelect] is called as soon as an item is clicked.
 * @param onDismiss : Called after the dialog is dismissed, only if an item was clicked.
 */
fun Activity.showDraftSelectionDialog(
    draftList: List<DraftItem>,
    onSelect: (dialog: DialogInterface, Draft: DraftItem) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    val builder =
        AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox).apply {
            setTitle(getString(R.string.choose_message))
            setCancelable(true)
        }
    // This stays false when the dialog is cancelled without a click, so no toast appears and
    // onDismiss is not called.
    var dialogDismissByItemSelect = false

    val adapter = createDraftAdapter(this, draftList)
    // If no draft is marked default, this is -1 and the dialog opens with no item checked.
    val checkedItemPosition = draftList.indexOfFirst { it.isDefault }

    builder.setSingleChoiceItems(adapter, checkedItemPosition) { dialog, idx ->
        dialogDismissByItemSelect = true
        onSelect(dialog, draftList[idx])
    }

    builder.setOnDismissListener {
        if (dialogDismissByItemSelect) {
            showSavedMessage(this)
            onDismiss?.invoke()
        }
    }
    // listView only exists after create(), so the divider and animation are set between create()
    // and show().
    builder.create().apply {
        window?.attributes?.windowAnimations = R.style.DialogAnimation_2
        listView.divider = ContextCompat.getDrawable(this@showDraftSelectionDialog, R.drawable.divider_padded)
        show()
    }

}

private fun createDraftAdapter(
    context: Context,
    draftList: List<DraftItem>
): ListAdapter {
    // This ArrayAdapter constructor needs the row layout to be a TextView, into which each content
    // string is placed.
    return ArrayAdapter(
        context,
        R.layout.layout_select_draft_item_free_2_free,
        draftList.map { it.content }.toTypedArray()
    )
}

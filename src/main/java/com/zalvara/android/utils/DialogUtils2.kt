/*
 * Builds Android dialogs of several kinds: alerts, yes/no dialogs, info dialogs, lists, text input
 * and progress. Each is assembled on an AlertDialog.Builder or a ProgressDialog and returned for
 * the caller to show, except showLoadingDialog, which shows it itself. Most builders pass the
 * title through setThemedTitle, which colors it and skips empty strings. Lambda overloads default
 * their button handlers to small private objects that only dismiss the dialog, while listener
 * overloads take DialogInterface.OnClickListener directly. Both text-input builders inflate the
 * same layout, prefill its EditText and hide the soft keyboard before handing the typed text back.
 */
package com.zalvara.android.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.sikhshaadi.android.R

object DialogUtils2 {

    /**
     * Single-button alert. With the default empty title no title is set, and the default listener
     * only dismisses, so createDialog(ctx, message = "Saved") gives a message with a
     * dialog_btn_okay button that closes it.
     */
    fun createDialog(
        context: Context,
        title: String = "",
        message: String,
        positiveButtonText: String = context.getString(R.string.dialog_btn_okay),
        listener: (DialogInterface) -> Unit = DefaultDialogOkayDismiss::dismiss
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        setThemedTitle(builder, title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText) { dialog, _ ->
            listener(dialog)
        }
        return builder.create()
    }

    /**
     * Yes/no dialog built from lambdas, where each button's default handler only dismisses. The
     * click's which argument is dropped, so a listener learns which dialog was clicked but not
     * which button, and has to rely on being bound to a single button.
     */
    fun createBinaryDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String = context.getString(R.string.dialog_btn_yes),
        negativeButtonText: String = context.getString(R.string.dialog_btn_no),
        positiveListener: (DialogInterface) -> Unit = DefaultBinaryPositiveDismiss::dismiss,
        negativeListener: (DialogInterface) -> Unit = DefaultBinaryNegativeDismiss::dismiss
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        setThemedTitle(builder, title)
        builder.setNegativeButton(negativeButtonText) { dialog, _ ->
            negativeListener(dialog)
        }
        builder.setPositiveButton(positiveButtonText) { dialog, _ ->
            positiveListener(dialog)
        }
        return builder.create()
    }

    /**
     * Listener overload. A null title skips the title, and an empty one is also skipped inside
     * setThemedTitle, so both give a dialog without a title. Here the listeners receive both the
     * dialog and the button id.
     */
    fun createBinaryDialog(
        context: Context,
        title: String?,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        title?.let {
            setThemedTitle(builder, it)
        }
        builder.setNegativeButton(negativeButtonText, negativeListener)
        builder.setPositiveButton(positiveButtonText, positiveListener)
        return builder.create()
    }

    /**
     * One-button info dialog. A null listener falls back to DefaultSimpleInfoDismiss, so passing
     * null still gives a button that closes the dialog.
     */
    fun createSimpleInfoDialog(
        context: Context,
        title: String?,
        message: String,
        positiveButtonText: String,
        listener: DialogInterface.OnClickListener?
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        title?.let {
            setThemedTitle(builder, it)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, listener ?: DefaultSimpleInfoDismiss)
        return builder.create()
    }

    /**
     * Text-entry dialog whose positivelistener receives the typed text and the dialog. This
     * overload never calls dismiss itself, so what happens to the dialog is left to the listener.
     * With showCancelButton false only the positive button is added, and showDefaultSelector false
     * hides the cb_save_draft checkbox.
     */
    fun createInputTextDialog(
        context: Context,
        title: String,
        inpuTextPrefill: String = "",
        positiveButtonText: String = context.getString(R.string.abc_action_mode_done),
        positivelistener: (String, DialogInterface) -> Unit,
        negativeButtonText: String = context.getString(R.string.dialog_btn_cancel),
        negativelistener: (DialogInterface) -> Unit = DefaultInputCancelDismiss::dismiss,
        showDefaultSelector: Boolean = true,
        showCancelButton: Boolean = true
    ): Dialog {
        var alertDialog: AlertDialog? = null

        // When ZalvaraUtils.isPhoneVerLolipop() returns true, the builder is themed with
        // R.style.MyDialog; otherwise the context's default dialog theme applies.
        val builder: AlertDialog.Builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            AlertDialog.Builder(context)
        }

        builder.setTitle(title)

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the attachToRoot flag has no effect and the view is attached
        // only through setView.
        val dialogView = inflater.inflate(R.layout.send_email, null, true)
        builder.setView(dialogView)

        val editText = dialogView.findViewById<EditText>(R.id.composeemail)
        editText.setText(inpuTextPrefill)
        // Moves the cursor to the end of the prefill, e.g. prefill "abc" puts the selection at
        // index 3, so typing appends.
        editText.setSelection(editText.text.length)

        val cbDraft = dialogView.findViewById<CheckBox>(R.id.cb_save_draft)
        if (!showDefaultSelector) {
            cbDraft.visibility = View.GONE
        }

        builder.setPositiveButton(positiveButtonText, DialogInterface.OnClickListener { dialog, which ->
            editText?.let {
                // The keyboard is hidden with the EditText's window token before the listener
                // runs.
                val dg: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                dg.hideSoftInputFromWindow(it.windowToken, 0)

                // An empty field yields an empty string. Otherwise the text is passed without
                // trimming, so whitespace-only input reaches the listener unchanged.
                val text = if (TextUtils.isEmpty(editText.text.toString())) "" else editText.text.toString()
                positivelistener(text, dialog)

            }
        })
        if (showCancelButton) {
            builder.setNegativeButton(negativeButtonText, DialogInterface.OnClickListener { dialog, which ->
                negativelistener(dialog)
            })
        }

        alertDialog = builder.create()
        // Called on the built dialog before it is shown; this same instance is returned to the
        // caller.
        ZalvaraUtils.enableKeyboardForEditableDialog(alertDialog)
        return alertDialog
    }

    /**
     * Callback overload with no checkbox or cancel-button switches. The cb_save_draft checkbox
     * stays as the layout defines it, and both buttons are always added. The positive handler
     * dismisses the dialog itself after InputTextDialogCallback.onSubmit returns.
     */
    fun createInputTextDialog(
        context: Context,
        title: String,
        inpuTextPrefill: String,
        positiveButtonText: String,
        positiveCallback: InputTextDialogCallback,
        negativeButtonText: String,
        negativelistener: DialogInterface.OnClickListener
    ): Dialog {

        var alertDialog: AlertDialog? = null

        val builder: AlertDialog.Builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(context, R.style.MyDialog)
        } else {
            AlertDialog.Builder(context)
        }

        builder.setTitle(title)

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.send_email, null, true)
        builder.setView(dialogView)

        val editText = dialogView.findViewById<EditText>(R.id.composeemail)
        editText.setText(inpuTextPrefill)
        editText.setSelection(editText.text.length)

        builder.setPositiveButton(positiveButtonText, DialogInterface.OnClickListener { dialog, which ->
            editText?.let {
                val dg: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                dg.hideSoftInputFromWindow(it.windowToken, 0)

                val text = if (TextUtils.isEmpty(editText.text.toString())) "" else editText.text.toString()
                positiveCallback.onSubmit(text)
                dialog.dismiss()
            }
        })
        builder.setNegativeButton(negativeButtonText, negativelistener)

        alertDialog = builder.create()
        ZalvaraUtils.enableKeyboardForEditableDialog(alertDialog)
        return alertDialog
    }

    /**
     * Spinner progress dialog that is configured but not shown; both the back press and outside
     * touches cancel it.
     */
    fun createProgressDialog(context: Context, message: String): ProgressDialog {
        return ProgressDialog(context, ProgressDialog.STYLE_SPINNER).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setMessage(message)
        }
    }

    /**
     * List dialog without buttons. Tapping an item calls listener with that item's index into list
     * as which, e.g. tapping the second entry of arrayOf("A", "B") passes 1.
     */
    fun createListDialog(
        context: Context,
        title: String?,
        list: Array<String>,
        listener: DialogInterface.OnClickListener
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        title?.let { setThemedTitle(builder, it) }
        builder.setItems(list, listener)
        return builder.create()
    }

    /**
     * Returns the dialog already visible. It cannot be cancelled by the back press or by touching
     * outside, so the caller must dismiss it.
     */
    fun showLoadingDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        // show() comes before setContentView and the transparent background, so
        // R.layout.progress_dialog replaces the content of the already created window.
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.progress_dialog)
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Colors the title with colorTextPrimary, resolved from the builder's context, by wrapping it
     * in a font tag and parsing it as HTML. An empty title returns early and leaves the builder
     * without a title.
     */
    private fun setThemedTitle(
        builder: AlertDialog.Builder,
        title: String
    ) {
        if (title.isEmpty()) {
            return
        }
        val colorResourceId = R.color.colorTextPrimary
        val color: Int = ContextCompat.getColor(builder.context, colorResourceId)
        val coloredTitle = "<font color=$color>$title</font>"
        // Html.fromHtml with a flags argument exists only from API 24 (N); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml(coloredTitle, Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setTitle(Html.fromHtml(coloredTitle))
        }
    }

    /**
     * The lambda overloads use this as a default handler; it only dismisses, as do the other
     * Default objects.
     */
    private object DefaultDialogOkayDismiss {
        fun dismiss(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    private object DefaultBinaryPositiveDismiss {
        fun dismiss(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    private object DefaultBinaryNegativeDismiss {
        fun dismiss(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    private object DefaultInputCancelDismiss {
        fun dismiss(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    /**
     * Implements OnClickListener directly because createSimpleInfoDialog passes it to
     * setPositiveButton in place of a null listener.
     */
    private object DefaultSimpleInfoDismiss : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Receives only the submitted text; createInputTextDialog dismisses the dialog after onSubmit
     * returns.
     */
    interface InputTextDialogCallback {
        fun onSubmit(text: String)
    }
}

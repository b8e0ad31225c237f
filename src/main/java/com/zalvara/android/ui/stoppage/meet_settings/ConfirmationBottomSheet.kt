/*
 * Shows a confirmation bottom sheet whose caller sets three optional callbacks before it appears.
 * The left button runs positiveAction and dismisses the sheet. The right button runs
 * negativeAction and finishes the host activity with the slide-down exit. The close icon dismisses
 * without either action. A flag set by the two buttons keeps onDismissAction from running when
 * they dismiss the sheet.
 */
package com.zalvara.android.ui.stoppage.meet_settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.MeetSettingsBottomSheetBinding
import com.sikhshaadi.android.R

class ConfirmationBottomSheet : BottomSheetDialogFragment() {

    var onDismissAction: (() -> Unit)? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    /**
     * Cleared by either button so that their dismissal does not also trigger onDismissAction.
     */
    private var shouldInvokeOnDismiss: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = MeetSettingsBottomSheetBinding.inflate(layoutInflater, container, false)
        view.leftButton.setOnClickListener {
            shouldInvokeOnDismiss = false
            positiveAction?.invoke()
            dismissAllowingStateLoss()
        }
        view.rightButton.setOnClickListener {
            shouldInvokeOnDismiss = false
            negativeAction?.invoke()
            requireActivity().exitWithAnimation()
        }
        // Leaves the flag set, so this path, like any other dismissal, runs onDismissAction.
        view.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldInvokeOnDismiss)
            onDismissAction?.invoke()
    }
}

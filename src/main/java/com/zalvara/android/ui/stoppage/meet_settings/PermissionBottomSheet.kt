/*
 * Shows a permission bottom sheet with an optional positive callback and an optional dismiss
 * callback. The left button clears the dismiss flag and runs positiveAction but does not close the
 * sheet itself. The right button, and any other dismissal while the flag is still set, runs
 * onDismissAction from onDismiss.
 */
package com.zalvara.android.ui.stoppage.meet_settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.MeetSettingsPermissionBinding
import com.sikhshaadi.android.R

class PermissionBottomSheet : BottomSheetDialogFragment() {

    var onDismissAction: (() -> Unit)? = null
    var positiveAction: (() -> Unit)? = null
    private var shouldInvokeOnDismiss: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = MeetSettingsPermissionBinding.inflate(layoutInflater, container, false)
        // After this the sheet stays open, and any later dismissal skips onDismissAction because
        // the flag stays false.
        view.leftButton.setOnClickListener {
            shouldInvokeOnDismiss = false
            positiveAction?.invoke()
        }
        view.rightButton.setOnClickListener {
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

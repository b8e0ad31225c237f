/*
 * Bottom sheet asking the user to reactivate the account; it forwards taps, dismissal and tracking
 * events to one ActionListener and performs no reactivation itself. The confirm button leaves
 * dismissing to the listener, while the close button tracks its event and then dismisses, which in
 * turn reports onDismissed.
 */
package com.zalvara.android.ui.login.reactivation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.ReactivateDialogBinding
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.sikhshaadi.android.R

/**
 * Layer which asks user for the reactivation confirmation.
 */
class ReactivateAccountDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ReactivateDialogBinding
    /**
     * Not saved with the fragment, so after recreation it stays null until setActionListener runs
     * again, and every callback is skipped until then.
     */
    private var actionListener: ActionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.ContextualPhotoUploadBottomSheetTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReactivateDialogBinding.inflate(inflater, container, false)
        // Runs each time the view is created, so a recreated view tracks the viewed event again.
        actionListener?.onTrackEvent(LOGIN_SCREEN_EVENTS.login_reactivate_layer_viewed)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        actionListener?.onDismissed()
        super.onDismiss(dialog)
        // Cleared after super.onDismiss so no further callback reaches the listener once the sheet
        // is gone.
        this.actionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reactivateButton.setOnClickListener {
            actionListener?.onConfirmClicked()
        }

        binding.closeButton.setOnClickListener {
            actionListener?.onTrackEvent(LOGIN_SCREEN_EVENTS.login_reactivate_layer_close)
            dismiss()
        }

    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    interface ActionListener {
        fun onDismissed()
        fun onTrackEvent(param: LOGIN_SCREEN_EVENTS)
        fun onConfirmClicked()
    }

}

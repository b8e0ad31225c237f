/*
 * Shows a bottom sheet whose title states how many expiring requests would be accepted, taken from
 * the fragment arguments that getInstance writes, and hands each of its three taps to a caller-set
 * callback. The sheet never dismisses itself or acts on its own. The caller wires confirm, cancel
 * and close through the setters, before or after the view exists, because each click reads its
 * field only at tap time.
 */
package com.zalvara.android.ui.inbox.expiring.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.ExpiringInterestAcceptAllBinding
import com.sikhshaadi.android.R

/**
 * Asks a premium member to confirm accepting every expiring request at once. The sheet only
 * reports the choice: confirm, cancel or close go to the listeners the caller set.
 */
class ExpiringPremiumAcceptAllConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Each stays null until its setter runs, and a tap then does nothing. They live only in this
     * instance, not in arguments, so a sheet the system rebuilds has none.
     */
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_FOCSmall)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExpiringInterestAcceptAllBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key give 0. Count 1 picks the singular title, while 0 or
        // 5 pick the plural; either way the count is the format argument.
        val count = arguments?.getInt(ARG_COUNT, 0) ?: 0
        binding.tvAcceptConfirm.text = getString(
            if (count == 1) R.string.expiring_send_accept_all_title_request
            else R.string.expiring_send_accept_all_title_requests,
            count
        )
        binding.btnConfirm.setOnClickListener { confirmListener?.invoke() }
        binding.btnCancel.setOnClickListener { cancelListener?.invoke() }
        binding.ivClose.setOnClickListener { closeListener?.invoke() }
        return binding.root
    }

    companion object {
        private const val ARG_COUNT = "count"

        /**
         * The count is the number of expiring requests that confirming accepts.
         */
        fun getInstance(count: Int): ExpiringPremiumAcceptAllConfirmationBottomSheetDialog =
            ExpiringPremiumAcceptAllConfirmationBottomSheetDialog().apply {
                arguments = Bundle().apply { putInt(ARG_COUNT, count) }
            }
    }
}

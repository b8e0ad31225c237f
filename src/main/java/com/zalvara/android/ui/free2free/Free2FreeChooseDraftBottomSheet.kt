/*
 * Shows a bottom sheet that prompts the user to pick a message draft, with a way through to the
 * payment screen. Injection in onCreate supplies the factory that the lazy viewModel needs, so
 * viewModel must not be read before onCreate. Draft layer states are collected while the sheet is
 * started, and each one redraws the message and photo. Each state also rebinds the primary button
 * to open the draft selection dialog. Choosing a draft updates the default in the view model.
 * Dismissing the sheet reports that it is no longer showing.
 */
package com.zalvara.android.ui.free2free

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.Free2FreeBottomsheetBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfMember
import com.sikhshaadi.android.R
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class Free2FreeChooseDraftBottomSheet : BottomSheetDialogFragment() {
    val viewModel: Free2FreeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[Free2FreeViewModel::class.java]
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so it is only valid after the view has been created.
     */
    lateinit var binding: Free2FreeBottomsheetBinding

    /**
     * Set by the launcher before the sheet is added. The secondary button reads it, so it must be
     * assigned before that button is clicked.
     */
    lateinit var eventJourney: EventTrackingData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)

        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = Free2FreeBottomsheetBinding.inflate(inflater, container, false)

        binding.secondaryButton.setOnClickListener {
            // Opens the payment screen with the source tag "f2f_draft_layer" and a referral model
            // built from eventJourney, then closes the sheet.
            ZalvaraUtils.showPaymentActivityGCM(
                requireActivity(), "f2f_draft_layer", null,
                PaymentUtils.getPaymentReferralModel(eventJourney)
            )
            dismissAllowingStateLoss()
        }

        binding.icon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // bind every emitted draft layer state to the sheet's views
        lifecycleScope.launchWhenStarted {
            viewModel.draftLayerData().collect {
                binding.tvMessage.text = it.message
                binding.actionIcon.loadCircularImageOfMember(it.photoUrl)
                // The listener is replaced on every emission, so the dialog always lists the
                // drafts from the latest state.
                binding.primaryButton.setOnClickListener { _ ->
                    requireActivity().showDraftSelectionDialog(
                        it.drafts,
                        onSelect = { dialog, draft ->
                            viewModel.updateDefaultDraft(draft)
                            dialog.dismiss()
                        })
                }
            }
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every kind of dismissal: a draft tap, the close icon, the payment button or a
        // swipe.
        viewModel.setDraftLayerShowing(false)
    }
}

/*
 * Shows a bottom sheet of radio buttons for choosing an inbox refine type, built from arguments
 * that newInstance packs into a Bundle. onCreateView checks the default type's button, enables the
 * listed types, then attaches a change listener. A later selection waits 600 ms, hands the type to
 * refineListener and dismisses, while the close button calls dismissCallback instead. Both
 * callbacks are plain fields set by the host, so a sheet the framework recreates starts with them
 * null.
 */
package com.zalvara.android.ui.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.InboxRefineBottomSheetBinding
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel
import com.sikhshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [InboxRefineBottomSheet.newInstance] factory method to
 * create an instance of this fragment.
 */
class InboxRefineBottomSheet : BottomSheetDialogFragment() {

    /**
     * Invoked only from the close button, before dismissing; choosing a refine type does not call
     * it.
     */
    var dismissCallback: (() -> Unit)? = null
    var refineListener: ((StackInboxViewModel.RefineType) -> Unit)? = null

    /**
     * Waits briefly, passes [refineType] to the refine listener
     * and dismisses the sheet.
     */
    private fun setRefineAndDismiss(
        refineType: StackInboxViewModel.RefineType
    ) {
        // The coroutine belongs to the fragment lifecycle, so destruction during the delay cancels
        // it before the listener or dismiss runs. Each call starts its own coroutine, so two
        // selections within 600 ms deliver both types.
        lifecycleScope.launch {
            delay(600)
            refineListener?.invoke(refineType)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing argument falls back to all; a name that is not a RefineType constant makes
        // valueOf below throw IllegalArgumentException.
        val defaultFilterSelection: String = arguments?.getString(DEFAULT_FILTER_SELECTION)
                ?: StackInboxViewModel.RefineType.all.name
        // A missing list enables nothing here, so each button keeps the enabled state from the
        // layout.
        val enabledOptionSelection: List<String> = arguments?.getStringArrayList(
            ENABLED_OPTIONS_FILTER_SELECTION
        ) ?: listOf()

        val viewBinding: InboxRefineBottomSheetBinding =
            InboxRefineBottomSheetBinding.inflate(layoutInflater, container, false)

        with(viewBinding) {
            // For example, "premium" checks radioRefinePremium. This runs before the change
            // listener is attached, so the initial check does not trigger setRefineAndDismiss.
            when(StackInboxViewModel.RefineType.valueOf(defaultFilterSelection)) {
                StackInboxViewModel.RefineType.all -> radioRefineAll.id
                StackInboxViewModel.RefineType.premium -> radioRefinePremium.id
                StackInboxViewModel.RefineType.filtered -> radioRefineFilteredOut.id
                StackInboxViewModel.RefineType.preferred -> radioRefinePreferred.id
                else -> radioRefineAll.id
            }.run { refineScroll.check(this) }

            // Only turns buttons on; types absent from the list keep their layout state, and a
            // duplicate name just enables the same button again.
            for (enabledOptionsRefineName in enabledOptionSelection) {
                when(StackInboxViewModel.RefineType.valueOf(enabledOptionsRefineName)) {
                    StackInboxViewModel.RefineType.all -> radioRefineAll
                    StackInboxViewModel.RefineType.premium -> radioRefinePremium
                    StackInboxViewModel.RefineType.filtered -> radioRefineFilteredOut
                    StackInboxViewModel.RefineType.preferred -> radioRefinePreferred
                    else -> radioRefineAll
                }.run { this.isEnabled = true }
            }

            // Reselecting the button that is already checked is no change, so it gives no
            // callback.
            refineScroll.setOnCheckedChangeListener { _, checkedId ->

                when(checkedId) {
                    radioRefineAll.id -> {
                        setRefineAndDismiss(
                            refineType = StackInboxViewModel.RefineType.all
                        )
                    }

                    radioRefinePremium.id -> {
                        setRefineAndDismiss(
                            refineType = StackInboxViewModel.RefineType.premium
                        )
                    }

                    radioRefinePreferred.id -> {
                        setRefineAndDismiss(
                            refineType = StackInboxViewModel.RefineType.preferred
                        )
                    }

                    radioRefineFilteredOut.id -> {
                        setRefineAndDismiss(
                            refineType = StackInboxViewModel.RefineType.filtered
                        )
                    }
                }
            }

            // Dismisses at once, with no delay and no refineListener call.
            close.setOnClickListener {
                dismissCallback?.invoke()
                dismiss()
            }
        }

        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val DEFAULT_FILTER_SELECTION = "DEFAULT_FILTER_SELECTION"
        private const val ENABLED_OPTIONS_FILTER_SELECTION = "ENABLED_OPTIONS_FILTER_SELECTION"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param defaultFilterSelection Default filter selected on init.
         * @param enabledOptions Options that are enabled for the user.
         * @return A new instance of fragment InboxRefineBottomSheet.
         */
        fun newInstance(
            defaultFilterSelection: String,
            enabledOptions: List<StackInboxViewModel.RefineType>
        ): InboxRefineBottomSheet {

            // Enum values become their names because the Bundle stores a string list; onCreateView
            // turns them back with valueOf.
            val enabledOptionsName: ArrayList<String> = arrayListOf()

            for (option in enabledOptions)
                enabledOptionsName.add(option.name)

            // Values in arguments are restored when the framework recreates the fragment, unlike
            // the callback fields.
            return InboxRefineBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(DEFAULT_FILTER_SELECTION, defaultFilterSelection)
                    putStringArrayList(ENABLED_OPTIONS_FILTER_SELECTION, enabledOptionsName)
                }
            }
        }
    }
}

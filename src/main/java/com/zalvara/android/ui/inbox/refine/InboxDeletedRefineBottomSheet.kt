/*
 * A bottom sheet for choosing a deleted-inbox filter, created through newInstance with a filter
 * name and gender in its arguments. onCreateView pre-checks the current filter's radio button and
 * labels the declined-by-them option by gender. Picking an option waits 600 ms, then calls
 * refineListener and closes the sheet. The close icon calls dismissCallback instead. Both
 * listeners are plain properties the caller sets after creation, not arguments.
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
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.DeletedRefineBottomSheetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxDeletedRefineBottomSheet : BottomSheetDialogFragment() {

    var refineListener: ((selectedRefine: DeletedRefineType) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to the all filter and MALE. A present filter string must be
        // an exact DeletedRefineType name, or valueOf below throws.
        val filterSelection = arguments?.getString("DEFAULT_FILTER_SELECTION") ?: DeletedRefineType.all.name
        val gender = arguments?.getString("gender") ?: GenderEnum.MALE.name
        val binding = DeletedRefineBottomSheetBinding.inflate(layoutInflater, container, false)
        val genderEnum = GenderEnum.getEnum(gender)
        // MALE yields "Her"; any other gender yields "Him".
        val genderLabel = lazy {
            if (genderEnum == GenderEnum.MALE) {
                "Her"
            } else {
                "Him"
            }
        }
        binding.radioDeletedRefineDeclinedByThem.text = getString(R.string.declined_cancelled_by_him_her, genderLabel.value)
        // The initial check is set before the listener is attached below, so the default selection
        // does not trigger applyRefine and close the sheet.
        binding.optionsGroup.check(when (DeletedRefineType.valueOf(filterSelection)) {
            DeletedRefineType.all -> binding.radioDeletedRefineAll.id
            DeletedRefineType.decline_by_me -> binding.radioDeletedRefineDeclineByMe.id
            DeletedRefineType.decline_by_them -> binding.radioDeletedRefineDeclinedByThem.id
            DeletedRefineType.deleted -> binding.radioDeletedRefineDeleted.id
        })
        binding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.radioDeletedRefineAll.id -> applyRefine(DeletedRefineType.all)
                binding.radioDeletedRefineDeclineByMe.id -> applyRefine(DeletedRefineType.decline_by_me)
                binding.radioDeletedRefineDeclinedByThem.id -> applyRefine(DeletedRefineType.decline_by_them)
                binding.radioDeletedRefineDeleted.id -> applyRefine(DeletedRefineType.deleted)
            }
        }

        // Closing by icon skips refineListener; the filter stays unchanged.
        binding.iconView.setOnClickListener {
            dismissCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    /**
     * The coroutine is tied to the fragment lifecycle, so destroying the sheet within 600 ms
     * cancels both the callback and the dismiss. Two picks inside that window launch two
     * coroutines, so the listener can fire twice.
     */
    private fun applyRefine(refineType: DeletedRefineType) {
        lifecycleScope.launch {
            delay(600)
            refineListener?.invoke(refineType)
            dismiss()
        }
    }

    /**
     * dismissCallback fires only from the close icon, not when the sheet is dismissed by other
     * means.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Stores both values under the keys onCreateView reads.
         */
        fun newInstance(defaultFilterSelection: String, gender: String): InboxDeletedRefineBottomSheet {
            return InboxDeletedRefineBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("DEFAULT_FILTER_SELECTION", defaultFilterSelection)
                    putString("gender", gender)
                }
            }
        }
    }

}

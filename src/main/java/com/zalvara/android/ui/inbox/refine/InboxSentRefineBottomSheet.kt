/*
 * Shows a bottom sheet for filtering sent items by whether they were viewed, with the default
 * choice and a gender string passed in arguments by newInstance. onCreateView labels the viewed
 * and not viewed buttons with a pronoun derived from the gender, checks the default
 * SentRefineType, then attaches a change listener. A new selection waits 600 ms, passes the type
 * to refineListener and dismisses, while the close button calls dismissCallback instead.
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
import com.zalvara.android.databinding.InboxSentRefineBottomSheetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [InboxSentRefineBottomSheet.newInstance] factory method to
 * create an instance of this fragment.
 */
class InboxSentRefineBottomSheet : BottomSheetDialogFragment() {

    var dismissCallback: (() -> Unit)? = null
    var refineListener: ((SentRefineType) -> Unit)? = null

    /**
     * Waits briefly, passes [refineType] to the refine listener
     * and dismisses the sheet.
     */
    private fun setRefineAndDismiss(
        refineType: SentRefineType
    ) {
        // Runs in the fragment's lifecycleScope, so destruction during the 600 ms delay cancels it
        // before the listener or dismiss is reached; each selection launches its own coroutine.
        lifecycleScope.launch {
            delay(600)
            refineListener?.invoke(refineType)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing argument falls back to all; a name outside SentRefineType makes valueOf below
        // throw IllegalArgumentException.
        val defaultFilterSelection: String = arguments?.getString(DEFAULT_FILTER_SELECTION)
                ?: SentRefineType.all.name
        // A missing gender is treated as MALE, which yields the pronoun Her.
        val gender: String = arguments?.getString(GENDER) ?: GenderEnum.MALE.name

        val viewBinding: InboxSentRefineBottomSheetBinding =
            InboxSentRefineBottomSheetBinding.inflate(layoutInflater, container, false)

        with(viewBinding) {
            val genderEnum = GenderEnum.getEnum(gender)

            // MALE gives "Her" and any other result of getEnum gives "Him"; for example, gender
            // MALE fills both labels with Her.
            val pronoun: String by lazy {
                if (genderEnum == GenderEnum.MALE) {
                    "Her"
                } else {
                    "Him"
                }
            }

            // Both labels are format strings that take the pronoun as their argument.
            radioSentRefineViewed.text = getString(R.string.viewed_by_him_her, pronoun)
            radioSentRefineNotViewed.text = getString(R.string.not_viewed_by_him_her, pronoun)

            // The when covers all three constants, so it needs no else; checking before the
            // listener is set keeps this initial selection from dismissing the sheet.
            refineScroll.check(
                when(SentRefineType.valueOf(defaultFilterSelection)) {
                    SentRefineType.all -> radioSentRefineAll.id
                    SentRefineType.viewed -> radioSentRefineViewed.id
                    SentRefineType.not_viewed -> radioSentRefineNotViewed.id
                }
            )

            refineScroll.setOnCheckedChangeListener { _, checkedId ->

                when(checkedId) {
                    radioSentRefineAll.id -> {
                        setRefineAndDismiss(
                            refineType = SentRefineType.all
                        )
                    }

                    radioSentRefineViewed.id -> {
                        setRefineAndDismiss(
                            refineType = SentRefineType.viewed
                        )
                    }

                    radioSentRefineNotViewed.id -> {
                        setRefineAndDismiss(
                            refineType = SentRefineType.not_viewed
                        )
                    }
                }
            }

            // Closes at once, without the delay and without calling refineListener.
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
        private const val GENDER = "gender"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param defaultFilterSelection Default filter selected on init.
         * @param gender Gender of the user.
         *
         * @return A new instance of fragment InboxSentRefineBottomSheet.
         */
        fun newInstance(
            defaultFilterSelection: String,
            gender: String
        ): InboxSentRefineBottomSheet {

            return InboxSentRefineBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(DEFAULT_FILTER_SELECTION, defaultFilterSelection)
                    putString(GENDER, gender)
                }
            }
        }
    }
}

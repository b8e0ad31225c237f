/*
 * Wires one draft-editing screen to a DraftSettingsViewModel. Typing goes to editDraft, Save goes
 * to saveDraft and then back, and Reset goes to resetDraft. Each state from
 * subscribeToEditDraftState sets the input text, the Save button and the remaining-letter counter.
 * Injection and the view model lookup happen in onCreateView, so both exist before onViewCreated
 * registers any listener. The draft type travels as a Serializable argument set by newInstance.
 */
package com.zalvara.android.ui.setting.draft

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.R
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.BaseFragment
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Edits one draft (the type comes from DraftListFragment). It shares the activity's
 * DraftSettingsViewModel with the list: the draft is loaded for the type, each edit is checked
 * (blank, over the limit) and Save is allowed only for a changed draft within the limit; Reset
 * brings back the stored text.
 */
class EditDraftFragment : BaseFragment() {

    /**
     * Set by the inject call in onCreateView. Since it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView before the layout is inflated, so every listener set up in
     * onViewCreated can rely on it.
     */
    private lateinit var viewModel: DraftSettingsViewModel
    /**
     * Read back from the arguments in onCreateView and unchanged for the fragment's life.
     */
    private lateinit var type: PremiumMessagePreferenceWriter.Type

    companion object {
        private const val ARG_TYPE = "draft_type"

        @JvmStatic
        fun newInstance(type: PremiumMessagePreferenceWriter.Type): EditDraftFragment =
            EditDraftFragment().apply {
                // Without these arguments, requireArguments() in onCreateView throws
                // IllegalStateException. Keeping the type in the arguments lets it come back when
                // the fragment is recreated.
                arguments = Bundle().apply { putSerializable(ARG_TYPE, type) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must come first because the next statement reads viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        // Scoped to the activity's ViewModelStore rather than the fragment's, so the instance
        // outlives this fragment's view and is not cleared when the fragment is popped.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(DraftSettingsViewModel::class.java)
        // Throws ClassCastException if the stored value is not a Type, and
        // NullPointerException-style failure if the key is missing.
        type = requireArguments().getSerializable(ARG_TYPE) as PremiumMessagePreferenceWriter.Type
        return inflater.inflate(R.layout.fragment_edit_draft, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.edit_draft_input)
        val counter = view.findViewById<TextView>(R.id.edit_draft_counter)
        val save = view.findViewById<Button>(R.id.edit_draft_save)
        val reset = view.findViewById<Button>(R.id.edit_draft_reset)

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every text change reaches editDraft, including the setText done by the state
                // collector; a null Editable is sent as an empty string.
                viewModel.editDraft(type, s?.toString().orEmpty())
            }
        })
        save.setOnClickListener {
            // The text is trimmed before saving, so saveDraft never sees leading or trailing
            // spaces, while editDraft received the untrimmed text.
            viewModel.saveDraft(type, input.text.toString().trim())
            // Leaves at once without waiting for the save to finish; popBackStack only schedules
            // the pop.
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The restored text arrives through the state flow, not here.
        reset.setOnClickListener { viewModel.resetDraft(type) }

        // Collection pauses while the view is below STARTED and stops when the view's lifecycle
        // ends, so no state is applied to a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.subscribeToEditDraftState().collect { state ->
                when (state) {
                    is InitialEditDraftState -> {
                        // Skipping equal text avoids moving the cursor and avoids a needless
                        // editDraft call through the watcher.
                        if (input.text.toString() != state.content) {
                            input.setText(state.content)
                            // Puts the cursor at the end: for a 40-letter draft the selection
                            // becomes 40.
                            input.setSelection(state.content.length)
                        }
                        // A freshly loaded or reset draft has no change to store, so Save starts
                        // disabled.
                        save.isEnabled = false
                    }
                    is LiveEditDraftState -> save.isEnabled = !state.isDraftBlank && !state.isLimitExceed
                }
                // Runs after either branch, so the counter follows every state, including a count
                // that has dropped below zero if the view model reports one.
                counter.text = state.letterCountRemaining.toString()
            }
        }
        // After recreation the input keeps the text being edited; the stored draft is loaded only once.
        if (savedInstanceState == null) viewModel.fetchDraftForType(type)
    }
}

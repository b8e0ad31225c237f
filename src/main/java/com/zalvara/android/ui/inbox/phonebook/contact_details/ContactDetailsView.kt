package com.zalvara.android.ui.inbox.phonebook.contact_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.sikhshaadi.android.R

/**
 * One phone book contact's details in a bottom sheet: who created the profile and when it was
 * contacted, then the contact's subtitle, note and details, or, for a contact that can't be
 * reached as usual, when it was last seen and why.
 */
class ContactDetailsView : BottomSheetDialogFragment() {

    lateinit var contactViewModelFactory: ContactDetailsViewModel.ContactDetailsViewModelFactory

    private val viewModel: ContactDetailsViewModel by lazy {
        val profileId = ProfileId(requireArguments().getString(PROFILE_ID)!!)
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                contactViewModelFactory.create(profileId) as T
        })[ContactDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_phonebook_contact_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val createdBy = view.findViewById<TextView>(R.id.tv_contact_created_by)
        val date = view.findViewById<TextView>(R.id.tv_contact_date)
        val subtitle = view.findViewById<TextView>(R.id.tv_contact_subtitle)
        val note = view.findViewById<TextView>(R.id.tv_contact_note)
        val info = view.findViewById<TextView>(R.id.tv_contact_info)
        viewModel.getContactDetailsViewStateLive().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ContactDetailsLoadedState -> {
                    createdBy.text = state.createdByText
                    date.text = state.dateText
                    subtitle.text = state.subtitle
                    note.text = state.note
                    info.text = state.info
                }
                is ContactDetailsMenuState -> {
                    createdBy.text = state.createdByText
                    date.text = state.dateText
                    subtitle.text = state.lastSeenText
                    note.text = state.action.orEmpty()
                    info.text = ""
                }
                else -> Unit
            }
        }
        viewModel.loadContactDetails()
    }

    companion object {
        const val PROFILE_ID = "profile_id"

        fun newInstance(profileId: String): ContactDetailsView = ContactDetailsView().apply {
            arguments = Bundle().apply { putString(PROFILE_ID, profileId) }
        }
    }
}

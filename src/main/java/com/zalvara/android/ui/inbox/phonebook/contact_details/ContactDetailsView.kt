package com.zalvara.android.ui.inbox.phonebook.contact_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.sikhshaadi.android.R

/**
 * One phone book contact, a row of the phone book list: who created the profile and when it was
 * contacted, then the contact's subtitle, note and details, or, for a contact that can't be
 * reached as usual, when it was last seen and why. A long press opens the contact's menu (report,
 * block), whose actions go to the screen through actionHandler.
 */
class ContactDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var contactViewModelFactory: ContactDetailsViewModel.ContactDetailsViewModelFactory

    var actionHandler: ((ContactAction) -> Boolean)? = null

    private var viewModel: ContactDetailsViewModel? = null
    private var profileId: String = ""
    private var displayName: String = ""
    private var profileMenus: List<ProfileMenu> = emptyList()

    private val createdBy: TextView
    private val date: TextView
    private val subtitle: TextView
    private val note: TextView
    private val info: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_phonebook_contact_details, this, true)
        createdBy = findViewById(R.id.tv_contact_created_by)
        date = findViewById(R.id.tv_contact_date)
        subtitle = findViewById(R.id.tv_contact_subtitle)
        note = findViewById(R.id.tv_contact_note)
        info = findViewById(R.id.tv_contact_info)
        if (!isInEditMode) {
            InjectorHolder.getInjector().inject(this)
        }
        setOnLongClickListener {
            showMenu()
            true
        }
    }

    private val stateObserver = Observer<ContactDetailsViewState> { state ->
        when (state) {
            is ContactDetailsLoadedState -> {
                displayName = state.subtitle
                profileMenus = state.profileMenus
                createdBy.text = state.createdByText
                date.text = state.dateText
                subtitle.text = state.subtitle
                note.text = state.note
                info.text = state.info
            }
            is ContactDetailsMenuState -> {
                profileMenus = state.profileMenus
                createdBy.text = state.createdByText
                date.text = state.dateText
                subtitle.text = state.lastSeenText
                note.text = state.action.orEmpty()
                info.text = ""
            }
            else -> Unit
        }
    }

    /**
     * Shows the contact of the profile; a recycled row stops following the contact it showed
     * before.
     */
    fun setProfile(profileId: String) {
        if (this.profileId == profileId && viewModel != null) return
        viewModel?.getContactDetailsViewStateLive()?.removeObserver(stateObserver)
        this.profileId = profileId
        displayName = ""
        profileMenus = emptyList()
        val model = contactViewModelFactory.create(ProfileId(profileId))
        viewModel = model
        if (isAttachedToWindow) model.getContactDetailsViewStateLive().observeForever(stateObserver)
        model.loadContactDetails()
    }

    private fun showMenu() {
        if (profileMenus.isEmpty()) return
        PopupMenu(context, this).apply {
            profileMenus.forEach { menu.add(it.displayText) }
            setOnMenuItemClickListener { item ->
                val index = profileMenus.map { it.displayText }.indexOf(item.title.toString())
                if (index >= 0) onMenuAction(profileMenus[index].action)
                true
            }
        }.show()
    }

    // Report goes to the screen's report flow; block asks first, and a block with report goes
    // there too, while a plain block is sent for this contact.
    private fun onMenuAction(action: String) {
        when (action) {
            "report" -> actionHandler?.invoke(ContactActionEvent(profileId, displayName))
            "block" -> actionHandler?.invoke(ContactBlockRequest(object : ConfirmCallback {
                override fun onConfirm(shouldReport: Boolean) {
                    if (shouldReport) actionHandler?.invoke(ContactActionEvent(profileId, displayName))
                    else viewModel?.onSectionAction("block", ProfileDialogHelper.getBlockData(BlockUserParams(displayName)), false, "")
                }
            }))
            else -> viewModel?.trackSectionEvent(action)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.getContactDetailsViewStateLive()?.observeForever(stateObserver)
    }

    override fun onDetachedFromWindow() {
        viewModel?.getContactDetailsViewStateLive()?.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }
}

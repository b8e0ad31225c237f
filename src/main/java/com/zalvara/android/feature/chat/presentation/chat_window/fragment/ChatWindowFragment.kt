package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import com.zalvara.android.chat.list.viewmodel.ChatListAction
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ChatListViewModel
import com.zalvara.android.chat.list.viewmodel.PermissionChanged
import com.zalvara.android.chat.presentation.event.ChatWindowViewModel
import com.zalvara.android.chat.presentation.event.Dismissed
import com.zalvara.android.chat.presentation.event.NewChatMessage
import com.zalvara.android.chat.presentation.event.ShowProfileDetailScreen
import com.zalvara.android.chat.presentation.event.ShowToast
import com.zalvara.android.chat.presentation.event.StartVideoCall
import com.zalvara.android.chat.toolbar.ChatToolbarLegacyPresenter
import com.zalvara.android.chat.toolbar.viewmodel.ChatToolbarViewModel
import com.zalvara.android.chat.toolbar.viewmodel.NewUIState
import com.zalvara.android.databinding.FragmentChatWindowBinding
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.helpers.showPremiumPitch
import com.zalvara.android.feature.chat.presentation.toolbar.viewmodel.ChatState
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.chat.tracking.ChatWindowTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.checkAllMeetPermissionsGranted
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.extensions.toBundle
import java.lang.ref.WeakReference

/**
 * The first chat window fragment; the app component fills its members (ChatWindowFragmentMembersInjector) when it is attached.
 * Its arguments are the chat screen's extras: the profile's login under "memberlogin". The list
 * shows the messages between the member and the profile (the stored ones, then those fetched from
 * the back end); a message written and sent goes through the chat window's view model. The
 * screen's toolbar shows the profile (ChatToolbarViewModel) with the menu of its actions
 * (ChatToolbarLegacyPresenter), whose calls start here as the recent chats start them.
 */
class ChatWindowFragment : EventJourneyFragment<FragmentChatWindowBinding>() {

    lateinit var appRatingLauncher: AppRatingLauncher

    lateinit var chatUiRevampBucket: ExperimentBucket

    lateinit var chatWindowTracking: ChatWindowTracker

    lateinit var ctaTracking: AppCtaTracker

    lateinit var dispatchersFactory: AppCoroutineDispatchers

    lateinit var profilesForCall: GetProfilesForCall

    lateinit var meetPermissionState: MeetPermissionState

    lateinit var preferenceHelper: AppPreferenceHelper

    lateinit var premiumPitchType: PremiumPitchType

    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    lateinit var relationshipViewModel: RelationshipViewModel

    lateinit var reportProfile: ReportProfileUseCase

    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var toolbarPresenter: ChatToolbarLegacyPresenter

    override fun onAttach(context: Context) {
        InjectorHolder.getInjector().inject(this)
        super.onAttach(context)
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_window

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        toolbarPresenter = ChatToolbarLegacyPresenter(
            WeakReference((requireActivity() as AppCompatActivity).supportActionBar), GlideApp.with(this)) {}
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat_window, menu)
        toolbarPresenter.setMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileId = requireArguments().getString(ARG_PROFILE_ID).orEmpty()
        val provider = ViewModelProvider(this, viewModelFactory)
        val chatList = provider[ChatListViewModel::class.java]
        val chatWindow = provider[ChatWindowViewModel::class.java]
        chatWindow.eventJourney = EventTrackingData()
        val toolbar = provider[ChatToolbarViewModel::class.java]
        toolbarPresenter.actions = chatWindow
        toolbar.state.observe(viewLifecycleOwner) { toolbarPresenter.renderState(it.toChatState()) }
        toolbar.setProfileId(requireArguments().getString(ARG_PROFILE_ID).orEmpty())

        val listView = view.findViewById<ChatListView>(R.id.chat_list)
        // What the list's view model does not consume (its call items' buttons) falls back to the window's.
        listView.initList(object : ChatListActionHandler {
            override fun handleAction(it: ChatListAction) = chatList.handleAction(it) || chatWindow.handleAction(it)
        })
        ConnectorBinder(listView, chatList).bind(viewLifecycleOwner)
        chatList.loadProfile(profileId)
        // The call items follow whether the meet's permissions are granted, at the start and as they are dealt with.
        meetPermissionState.meetPermissionHandled.observe(viewLifecycleOwner) {
            chatList.handleAction(PermissionChanged(requireContext().checkAllMeetPermissionsGranted()))
        }
        chatList.fetch()

        val input = view.findViewById<EditText>(R.id.edt_message)
        val send = view.findViewById<Button>(R.id.send_button)
        chatWindow.setProfileId(profileId)
        // The list and the window read the profile from the local store; this asks for it afresh.
        chatWindow.trackCurrentProfile()
        chatWindow.state.observe(viewLifecycleOwner) { send.isEnabled = it.sendEnabled }
        chatWindow.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                Dismissed -> input.text.clear()
                is ShowToast -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                is StartVideoCall -> MemberChatMeetUtils.startZalvaraMeetSessionFromEvent(this, event.input,
                    profilesForCall, zalvaraMeetRepo, event.input.callType ?: CallType.Video, { chatList.fetch() },
                    { showPremiumPitch(this, event.input, premiumPitchType, "chat_window_zalvara_meet") },
                    { meetPermissionState.setPermissionGranted(true) })
                is ShowProfileDetailScreen -> startActivity(profileDetailsIntentHandler.createIntent().putExtras(event.data.toBundle()))
                else -> {}
            }
        }
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) chatWindow.sendMessage(NewChatMessage(text, System.currentTimeMillis()))
        }
    }

    override fun onDestroyView() {
        toolbarPresenter.clearImage()
        super.onDestroyView()
    }

    /** The toolbar's state as its presenter shows it: the gender's icon stands in for the picture. */
    private fun NewUIState.toChatState() = ChatState(
        displayPicture, if (gender == GenderEnum.MALE) R.drawable.inbox_male_pp else R.drawable.inbox_female_pp,
        displayName, presence, isTyping, actions, meetOptions, tooltipOptions
    )

    companion object {
        /** The extra, and argument, that names the profile chatted with. */
        const val ARG_PROFILE_ID = "memberlogin"
    }
}

/*
 * Shows the chat list as a RecyclerView inside a frame layout and connects it to a
 * ChatListActionHandler. initList must run before any rendering, because it runs injection and
 * stores the actions, and the lazily built adapter needs both. renderState passes each new list to
 * that single adapter and sends SendReadReceipts the first time a non-empty list arrives. Events
 * from the state stream are not handled here; they are forwarded to the optional parent listener.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.content.Context
import android.util.AttributeSet
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.databinding.RecyclerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.chat.delegates.ChatDelegatesFactory
import com.zalvara.android.chat.meet.adapter.createMissedMeetAdapter
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ChatListState
import com.zalvara.android.chat.list.viewmodel.ChatListUIState
import com.zalvara.android.chat.list.viewmodel.SendReadReceipts
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.evvitix.helpers.recycler.scrollToTopForNewItems
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateView
import com.sikhshaadi.android.R
import javax.inject.Inject

class ChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseFrameLayout<RecyclerBinding>(context, attrs, defStyleAttr), StateView<ChatListUIState, ChatListState> {

    /**
     * Set only by initList; reading it earlier, for example through renderState, throws because
     * the property is lateinit.
     */
    lateinit var actions: ChatListActionHandler
    /**
     * When this is null, onEvent drops every event without reporting it.
     */
    var parentActionListener: ActionStateListener<ChatListState>? = null
    private val tag2 = "ChatListView"

    @Inject
    lateinit var chatUIRevampBucket: ExperimentBucket

    @Inject
    lateinit var voipCallingExperiment: ExperimentBucket

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    override fun getLayoutId(): Int = R.layout.view_chat_list

    init {
        initBinding()
        initObservers()
    }

    private fun initBinding() {

    }

    private fun initObservers() {

    }

    private fun inject() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Injection runs first so that the experiment buckets and the tracker are set before
     * getAdapter triggers the lazy adapter, which reads them together with actions.
     */
    fun initList(actions: ChatListActionHandler) {
        inject()
        this.actions = actions

        // A null item animator means list updates are applied without item change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = getAdapter()
        // The callback passed to scrollToTopForNewItems sends the same SendReadReceipts action
        // that renderState sends on the first load.
        binding.recyclerView.scrollToTopForNewItems { actions.handleAction(SendReadReceipts) }
    }

    override val TAG: String get() = tag2

    /**
     * Every call returns the same lazy instance, so initList and renderState always work on one
     * adapter.
     */
    private fun getAdapter(): AsyncListDifferDelegationAdapter<ListItem> {
        return adapterLazy
    }

    // Created on first use, once injection has run and actions are set
    private val adapterLazy: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        // The choice is made once, on first access: bucket B gets the missed-meet adapter with the
        // VOIP tracker, and any other bucket gets the standard chat adapter.
        if (voipCallingExperiment == com.zalvara.android.ui.profile.itsamatch.ExperimentBucket.B) {
            createMissedMeetAdapter(
                actions,
                meetTrackerVOIP
            )

        } else {
            ChatDelegatesFactory
                .createChatAdapter(actions, chatUIRevampBucket)
        }
    }

    /**
     * It only flips on a non-empty list: rendering [] leaves it false, then a list of 3 items
     * sends receipts once, and later lists send nothing.
     */
    var firstTimeListLoaded = false
    override fun renderState(state: ChatListUIState) {
        getAdapter().setItems(state.list)
        if (!firstTimeListLoaded && state.list.isNotEmpty()) {
            firstTimeListLoaded = true
            actions.handleAction(SendReadReceipts)
        }
    }

    override fun onEvent(event: ChatListState) {
        parentActionListener?.onActionStateReceived(event)
    }
}

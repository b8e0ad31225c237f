/*
 * Renders one recent-chat row that has a call button from a ProfileInfo state and turns taps into
 * ChatItemListener calls. renderState keeps the state in currentState, which the call icon and the
 * block dialog read. Because rows are recycled, it resets every view it may have set before, and
 * clear() empties the same views. Events reach onEvent, where a parent ActionStateListener gets
 * the first chance; only the chat-screen events it leaves open PrivateChatActivity here. The
 * action listener must be assigned before the first tap.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sikhshaadi.android.R
import com.zalvara.android.chat.calltype.CallTypeMapper
import com.zalvara.android.chat.calltype.RequestDTO
import com.zalvara.android.databinding.ProfileChatListItemBinding3
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ChatItemListener
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ChatMessageState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MemberMessageState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileInfo
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileInfoState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileMessageState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowChatScreenState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowChatScreenUnreadMessageState
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.toBundle
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateView
import javax.inject.Inject

/**
 * The chat list row of the list with calls: the profile's picture, status and call icon come from
 * the state through the binding; the last message, a call message among them, its time and the
 * unread count are set here. Tapping the call icon starts a call of the type shown.
 */
class ProfileChatListVOIPItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ProfileChatListItemBinding3>(context, attrs, defStyleAttr),
    StateView<ProfileInfo, ProfileChatState> {

    /**
     * Set from the component in init, so it is present before any renderState reaches
     * showCallMessage.
     */
    @Inject
    lateinit var callTypeMapper: CallTypeMapper

    /**
     * Assigned by whoever binds the row; a tap or dialog choice before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var action: ChatItemListener
    /**
     * When set and it returns true for an event, onEvent does nothing further with that event.
     */
    var parentActionListener: ActionStateListener<ProfileChatState>? = null
    lateinit var profileId: String
    /**
     * The last rendered state; null after clear(), which makes the call icon and the block option
     * do nothing.
     */
    private var currentState: ProfileInfo? = null

    override fun getLayoutId(): Int = R.layout.view_profile_chat_list_item_v2

    /**
     * Injection happens here rather than in a lifecycle callback, so the mapper is ready as soon
     * as the view is constructed.
     */
    init {
        InjectorHolder.getComponent().inject(this)
        binding.root.setOnClickListener { action.onItemClick() }
        binding.root.setOnLongClickListener {
            showOptionsFromLongPress()
            true
        }
        // The call type is the rendered state's iconType, read at tap time, so it follows the
        // latest renderState.
        binding.callTypeIcon.setOnClickListener {
            currentState?.let { action.onCallClick(it.iconType) }
        }
    }

    fun setProfile(id: String) {
        this.profileId = id
    }

    /**
     * Forgets the profile shown, so a recycled row shows nothing of it.
     */
    fun clear() {
        currentState = null
        binding.viewModel = null
        // Glide.with throws for a context whose activity is destroyed; the catch keeps clear()
        // from failing, though the drawable reset on the next line is then skipped.
        try {
            GlideApp.with(context).clear(binding.avatar)
            binding.avatar.setImageDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.message.text = ""
        binding.timestamp.text = ""
        binding.unreadMsgCound.visibility = View.GONE
    }

    /**
     * Every view touched in any branch is reset or set here, so a recycled row never keeps the
     * previous profile's badge, bold text, tick or call button.
     */
    override fun renderState(state: ProfileInfo) {
        currentState = state
        binding.viewModel = state
        binding.name.text = state.fullName
        // Hidden first; only a MemberMessageState that is not typing shows it again.
        binding.imgSentMsgStatus.visibility = View.GONE
        // A ProfileInfoState shows the active-member block with presence in the timestamp slot and
        // 'Not Specified' for a blank profession; any other state shows the recent-member block.
        if (state is ProfileInfoState) {
            binding.llRecentMember.visibility = View.GONE
            binding.llActiveMember.visibility = View.VISIBLE
            binding.timestamp.text = state.presence
            binding.itemOnlineMemberTxtOccupation.text =
                if (state.profession.isBlank()) "Not Specified" else state.profession
            binding.itemOnlineMemberTxtAgeAndCity.text = state.ageAndCity
        } else {
            binding.llRecentMember.visibility = View.VISIBLE
            binding.llActiveMember.visibility = View.GONE
        }
        // Badge and bold style are cleared before the message branches, because only a positive
        // unread count sets them.
        binding.unreadMsgCound.visibility = View.GONE
        binding.message.setTypeface(null, Typeface.NORMAL)
        when (state) {
            is ProfileMessageState -> {
                binding.message.text = state.message
                // A count of zero or below leaves the badge hidden and the text normal; 3 shows
                // '3' in bold.
                if (state.unreadMessageCount > 0) {
                    binding.unreadMsgCound.visibility = View.VISIBLE
                    binding.unreadMsgCound.text = state.unreadMessageCount.toString()
                    binding.message.setTypeface(null, Typeface.BOLD)
                }
                binding.timestamp.text = ZalvaraUtils.getTimeINChatFormate(state.timestamp)
            }
            is MemberMessageState -> {
                binding.message.text = state.message
                binding.timestamp.text = ZalvaraUtils.getTimeINChatFormate(state.timestamp)
                // While the member is typing, the delivery tick stays hidden.
                if (!state.typing) showMessageStatus(state.messageStatus)
            }
            else -> Unit
        }
        // Hidden on each render; showCallMessage makes it visible again only for a missed call.
        binding.btnStartZalvaraMeet.visibility = View.GONE
        if (state is ChatMessageState) showCallMessage(state)
    }

    /**
     * A call message names the call's type; a call the member missed offers to call back with a
     * call of the same type.
     */
    private fun showCallMessage(state: ChatMessageState) {
        // Any message type other than these two strings leaves the row without call handling.
        if (state.messageType != "video_call" && state.messageType != "voice_call") return
        val callType = callTypeMapper.map(RequestDTO(state.messageType)).callType
        // Only this status shows the call-back button; its listener is replaced on every render,
        // so a recycled row calls with the current type.
        if (state.meetStatus == "missed_call_profile") {
            binding.btnStartZalvaraMeet.visibility = View.VISIBLE
            binding.btnStartZalvaraMeet.setOnClickListener { action.onCallClick(callType) }
        }
    }

    /**
     * The when covers each MessageStatus value, so adding a value to the enum fails to compile
     * until it gets an icon here.
     */
    private fun showMessageStatus(messageStatus: MessageStatus) {
        binding.imgSentMsgStatus.visibility = View.VISIBLE
        binding.imgSentMsgStatus.setImageResource(
            when (messageStatus) {
                MessageStatus.PENDING -> R.drawable.chat_clock
                MessageStatus.SENT -> R.drawable.tick_sent
                MessageStatus.DELIVERED -> R.drawable.tick_delivered
                MessageStatus.READ -> R.drawable.tick_read
            }
        )
    }

    /**
     * The item positions drive the choice: 0 is the first entry and 1 the second, so reordering
     * the array changes the behaviour.
     */
    private fun showOptionsFromLongPress() {
        val items = arrayOf("View Profile", "Block member")
        AlertDialog.Builder(context, R.style.MyDialog)
            .setItems(items) { _, which ->
                when (which) {
                    0 -> action.onLongClick()
                    1 -> showBlockConfirmDialog()
                }
            }
            .show()
    }

    private fun showBlockConfirmDialog() {
        // No dialog once the row has been cleared.
        if (currentState == null) return
        ProfileDialogHelper.createBlockDialog(context, null, object : ConfirmCallback {
            override fun onConfirm(response: Boolean) {
                // A confirmed block calls onDeleteClick; a declined one calls onProfileClick.
                if (response) action.onDeleteClick() else action.onProfileClick()
            }
        }).show()
    }

    /**
     * The event data becomes the intent extras, plus a payment referral tagged 'chatnow'.
     */
    private fun openPrivateChat(data: Map<String, Any>) {
        val bundle = data.toBundle()
        bundle.putParcelable("payment_referral", PaymentUtils.getPaymentReferralModel(EventTrackingData(), "chatnow"))
        context.startActivity(Intent(context, PrivateChatActivity::class.java).putExtras(bundle))
    }

    override fun onEvent(event: ProfileChatState) {
        // Comparing with true treats a missing parent listener the same as one that returned
        // false.
        if (parentActionListener?.onActionStateReceived(event) != true) {
            when (event) {
                is ShowChatScreenState -> openPrivateChat(event.data)
                is ShowChatScreenUnreadMessageState -> openPrivateChat(event.data)
                else -> Unit
            }
        }
    }
}

package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.databinding.ProfileChatListItemBinding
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
import com.sikhshaadi.android.R

class ProfileChatListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ProfileChatListItemBinding>(context, attrs, defStyleAttr), StateView<ProfileInfo, ProfileChatState>{

    lateinit var action : ChatItemListener
    var parentActionListener: ActionStateListener<ProfileChatState>? = null
    lateinit var profileId: String
    var currentState: ProfileInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.view_profile_chat_list_item
    }


    init {
      registerEventBus()
      setupListeners()
    }


    private fun setupListeners() {
        binding.root.setOnLongClickListener {
            showOptionsFromLongPress()
            true
        }
        binding.root.setOnClickListener {
            action.onItemClick()
        }

    }

    private fun bindCommonState(profileInfo: ProfileInfo) {
        currentState = profileInfo
        binding.viewModel = profileInfo
        binding.name.text = profileInfo.fullName

        if(profileInfo.displayPicture == null || profileInfo.displayPicture.isNullOrBlank()){
           clearProfileImage()
        }
    }


    private fun bindMessageState(profileInfo: MemberMessageState) {
        binding.message.visibility = View.VISIBLE
        binding.message.text = profileInfo.message
        setTimeStamp(profileInfo.timestamp)

        if(!profileInfo.typing){
            setLastMessageStatus(profileInfo.messageStatus)
        }
    }

    private fun bindActiveMemberState(profileInfo: ProfileInfoState) {
        binding.timestamp.text = profileInfo.presence
        binding.timestamp.visibility = View.VISIBLE
        binding.itemOnlineMemberTxtOccupation.text = if (profileInfo.profession.isBlank()) "Not Specified" else profileInfo.profession
        binding.itemOnlineMemberTxtAgeAndCity.text = profileInfo.ageAndCity
    }

    private fun bindUnreadMessageState(profileInfo: ProfileMessageState) {
        binding.message.visibility = View.VISIBLE
        binding.message.text = profileInfo.message

        if(profileInfo.unreadMessageCount > 0) {
            binding.unreadMsgCound.visibility = View.VISIBLE
            binding.unreadMsgCound.text = profileInfo.unreadMessageCount.toString()
            binding.message.apply { setTypeface(null, Typeface.BOLD) }
        }

        setTimeStamp(profileInfo.timestamp)
    }


    private fun openPrivateChat(data: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        val bundle = data.toBundle()
        bundle.putParcelable("payment_referral",
            PaymentUtils.getPaymentReferralModel(EventTrackingData(), "chatnow"))
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun setLastMessageStatus(messageStatus: MessageStatus) {
              val imageRes =  when(messageStatus){
                    MessageStatus.PENDING -> {
                        R.drawable.chat_clock
                    }

                    MessageStatus.SENT -> {
                        R.drawable.tick_sent
                    }

                    MessageStatus.DELIVERED -> {
                        R.drawable.tick_delivered
                    }

                    MessageStatus.READ -> {
                        R.drawable.tick_read
                    }
                }
        binding.imgSentMsgStatus.visibility = View.VISIBLE
        binding.imgSentMsgStatus.setImageResource(imageRes)
    }


    private fun setTimeStamp(time: Long) {
        binding.timestamp.visibility = View.VISIBLE
        binding.timestamp.text = ZalvaraUtils.getTimeINChatFormate(time)
    }

    private fun updateMemberSections(profileInfo: ProfileInfo) {


        if (profileInfo !is ProfileMessageState || profileInfo.unreadMessageCount <= 0) {
            binding.unreadMsgCound.visibility = View.GONE
            binding.message.apply { setTypeface(null, Typeface.NORMAL) }
        }

        if (profileInfo is ProfileInfoState) {
            binding.llRecentMember.visibility = View.GONE
            binding.llActiveMember.visibility = View.VISIBLE
            binding.btnStartZalvaraMeet.visibility = View.GONE
        } else {
            binding.llRecentMember.visibility = View.VISIBLE
            binding.llActiveMember.visibility = View.GONE
        }

        binding.imgSentMsgStatus.visibility = View.GONE
    }



    private fun showOptionsFromLongPress(){
        if (this@ProfileChatListItemView.action.isSelectionMode()) {

            val items = arrayOf("Start Nuptia Meet", "View Profile", "Block member")

            val builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
                AlertDialog.Builder(this@ProfileChatListItemView.context,R.style.MyDialog)
            } else {
                AlertDialog.Builder(this@ProfileChatListItemView.context)
            }

            builder.setItems(
                items
            ) { dialog, which ->
                when (which) {
                    0 -> {
                        //Meet
                       onStartCall()

                    }

                    1 -> {
                        //view profile
                        this@ProfileChatListItemView.action.onLongClick()
                    }

                    2 -> {
                        //block member
                        showBlockConfirmDialog()
                    }
                }
            }
            builder.show()
        }
        else{
            val items = arrayOf("View Profile", "Block member")
            val builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
                AlertDialog.Builder(this@ProfileChatListItemView.context,R.style.MyDialog)
            } else {
                AlertDialog.Builder(this@ProfileChatListItemView.context)
            }
            builder.setItems(
                items
            ) { dialog, which ->
                when (which) {
                    0 -> {
                        //view profile
                        this@ProfileChatListItemView.action.onLongClick()
                    }

                    1 -> {
                        //block member
                        showBlockConfirmDialog()
                    }
                }
            }
            builder.show()
        }
    }



    private fun showBlockConfirmDialog() {
        if (currentState == null) return
        val confirmCallback = object : ConfirmCallback {
            override fun onConfirm(response: Boolean) {
                if (response)
                    action.onDeleteClick()
                else
                    action.onProfileClick()
            }
        }
        ProfileDialogHelper.createBlockDialog(context, null, confirmCallback).show()
    }

    fun setProfile(id: String) {
        this.profileId = id
    }

    fun clearProfileImage() {
        try {
            GlideApp.with(context).clear(binding.avatar)
            binding.avatar.setImageDrawable(null)
        }
        catch (e: Exception) { e.printStackTrace() }
    }

    private fun registerEventBus() {
        InjectorHolder.getComponent().inject(this)
    }

    override fun renderState(state: ProfileInfo) {
        updateMemberSections(state)

        when {
            state is ProfileInfoState -> {
                bindActiveMemberState(state)
            }

            state is ProfileMessageState -> {
                bindUnreadMessageState(state)
            }

            state is MemberMessageState -> {
                bindMessageState(state)
            }
        }

        bindCommonState(state)

        if(state is ChatMessageState){
            handleZalvaraMeetState(state)
        }
    }



    override fun onEvent(event: ProfileChatState) {
        if(parentActionListener?.onActionStateReceived(event) != true) {
            when (event) {
                is ShowChatScreenState -> {
                    openPrivateChat(event.data)
                }
                is ShowChatScreenUnreadMessageState -> {
                    openPrivateChat(event.data)
                }
                // The other events are for the parent listener only.
                else -> Unit
            }
        }
    }

}

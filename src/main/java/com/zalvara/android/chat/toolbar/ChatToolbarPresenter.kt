/*
 * Binds a ChatState to an ActionBar and its menu for the chat window. renderState stores the
 * state, loads the profile icon through Glide into a shared CustomTarget, sets the title and
 * subtitle, and updates menu item visibility. How the icon is drawn depends on the experiment
 * bucket given at construction: only bucket B gets the background layer. setMenu and renderState
 * both bind menu items from the stored state, so either may come first. Clicks become
 * ChatListAction values handed to actions, which must be set before the menu is used.
 */
package com.zalvara.android.chat.toolbar

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvara.android.chat.list.viewmodel.ChatListAction
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ChatListBack
import com.zalvara.android.chat.list.viewmodel.ChatListDismissed
import com.zalvara.android.chat.list.viewmodel.ChatListRefresh
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.chat.presentation.toolbar.ProfileChatToolbarIconData
import com.zalvara.android.chat.presentation.toolbar.ProfileChatToolbarIconLoader
import com.zalvara.android.feature.chat.presentation.toolbar.viewmodel.ChatEvent
import com.zalvara.android.feature.chat.presentation.toolbar.viewmodel.ChatState
import com.zalvara.android.ui.inbox.stack.custom.GlideRequests
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ImageUtils
import com.evvitix.helpers.view.StateView
import com.sikhshaadi.android.R
import java.lang.ref.WeakReference

class ChatToolbarPresenter(
    private val actionBarRef : WeakReference<ActionBar>,
    private val glideRequests: GlideRequests,
    private val chatUIRevampBucket: ExperimentBucket,
) : StateView<ChatState, ChatEvent> {

    /**
     * Init blocks and property initializers run in declaration order, so this block runs before
     * the fields below are assigned; anything called from here must not read them.
     */
    init {
        initListeners()
        initViews()
    }

    /**
     * Assigned by the owner after construction; a menu click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: ChatListActionHandler
    private var actionStateListener: ActionStateListener<ChatEvent>? = null
    private val tag: String = "ChatWindowToolbarView"
    /**
     * Last rendered state, kept so setMenu can bind items when the menu arrives after the state.
     */
    private var state: ChatState? = null
    private var menu: Menu? = null

    private val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // A failure while building or setting the icon is printed and swallowed, which leaves
            // the previous icon in place; if the action bar has been collected, nothing happens.
            try {
                actionBarRef.get()?.apply {
                    this.setIcon(buildLayeredIcon(resource))
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Left empty, so the icon already on the bar stays after the load is cleared.
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun renderState(state: ChatState) {
        this.state = state

        ProfileChatToolbarIconLoader.loadToolbarIcon(
            ProfileChatToolbarIconData(
                target = target,
                glideRequests = glideRequests,
                profilePic = state.profilePic,
                genderIcon = state.genderIcon,
                chatUIRevampBucket = chatUIRevampBucket,
            )
        )

        actionBarRef.get()?.run {
            this.title = state.title
        }
        // While isTyping is true the typing string replaces the subtitle; the stored subtitle
        // comes back on the next state with isTyping false.
        if (state.isTyping) {
            actionBarRef.get()?.setSubtitle(R.string.typing)
        } else {
            actionBarRef.get()?.run {
                this.subtitle = state.subtitle
            }
        }

        // Changes no items until setMenu has supplied a menu.
        bindMenuItems(state.actions, state.canStartVideoCall)
    }

    fun clearImage() {
        glideRequests.clear(target)
    }

    private fun initListeners() {

    }

    private fun initViews() {

    }

    /**
     * Whichever of menu and state arrives second triggers the binding; with no state yet, items
     * keep the defaults from the menu resource.
     */
    fun setMenu(menu: Menu) {
        this@ChatToolbarPresenter.menu = menu
        state?.let {
            bindMenuItems(it.actions, it.canStartVideoCall)
        }
    }

    private fun bindMenuItems(actionList: List<String>, canStartVideoCall: Boolean) {
        // Both video items key on "video_call" and split on canStartVideoCall, so at most one
        // shows. For example, with "video_call" in actions and canStartVideoCall false, this item
        // shows and the online item hides.
        bindMenuItem(
            R.id.menu_video_call,
            "video_call",
            ScreenResumed,
            { actionList.contains(it) && !canStartVideoCall })
        bindMenuItem(
            R.id.menu_video_call_online,
            "video_call",
            ScreenResumed,
            { actionList.contains(it) && canStartVideoCall })
        bindMenuItem(
            R.id.menu_view_contact,
            "viewContact",
            ChatListDismissed,
            { actionList.contains(it) })
        bindMenuItem(
            R.id.movetoprofiledetails,
            "open_profile_detail",
            ChatListBack,
            { actionList.contains(it) })
        bindMenuItem(
            R.id.block_user,
            "block",
            ChatListRefresh,
            { actionList.contains(it) })
    }

    /**
     * Finds the item by id and skips it if the menu or the item is absent. Visibility comes from
     * filter applied to the action key. The click listener forwards listAction to actions and
     * returns true, so the click counts as handled.
     */
    private fun bindMenuItem(
        menuId: Int,
        action: String,
        listAction: ChatListAction,
        filter: (String) -> Boolean
    ) {
        menu?.findItem(menuId)?.run {
            this.isVisible = filter(action)
        }
        menu?.findItem(menuId)?.run {
            this.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    actions.handleAction(listAction)
                    return true
                }
            })
        }
    }

    override fun onEvent(event: ChatEvent) {
        // The when has only an else branch, so every event goes to actionStateListener when one is
        // set.
        when (event) {
            else -> actionStateListener?.onActionStateReceived(event)
        }
    }

    /**
     * Outside bucket B this returns the ImageUtils wrapping unchanged. In bucket B, when the bar
     * and its themed context exist, it stacks that wrapping over background_profile_image.
     */
    private fun buildLayeredIcon(resource: Drawable): Drawable? {
        var layeredIcon = ImageUtils.getLayerDrawable(resource)

        if (chatUIRevampBucket == ExperimentBucket.B) {
            actionBarRef.get()?.apply {
                this.themedContext?.let { context ->
                    val background = ContextCompat.getDrawable(context, R.drawable.background_profile_image)

                    layeredIcon = LayerDrawable(arrayOf(background, layeredIcon)).apply {
                        setLayerInset(0, 0, 0, 0, 0)
                        // Layer 0 fills the bounds and layer 1 is inset 4 px on each side. With
                        // 40x40 bounds, the picture fills the centred 32x32 and the background
                        // shows as a 4 px ring.
                        setLayerInset(1, 4, 4, 4, 4)
                    }
                }
            }
        }
        return layeredIcon
    }

}

/*
 * Observes the member's matches list only while the view is attached: attaching asks the injected
 * profile actions for the my-matches list and observes it with observeForever, and detaching
 * removes that observer and drops the reference. Each emitted resource goes through render, which
 * sets the progress bar, sets the view's own visibility and hands the whole list to the private
 * adapter. The adapter binds a picture and a name for each profile and passes the tapped profile
 * back to openChat, which starts the chat activity with a map of that profile's details.
 */
package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.helpers.arch.Status
import com.sikhshaadi.android.R
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.ProgressRecyclerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.view.BaseFrameLayout
import javax.inject.Inject

/**
 * A row of the member's matches above the recent chats, each a tap away from a chat. It shows
 * a progress bar while the first matches load and hides itself when there are none.
 */
class RecentMyMatchesCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ProgressRecyclerBinding>(context, attrs, defStyleAttr) {

    @Inject
    lateinit var profileDetailUseCase: ProfileDetailActions

    private val matchesAdapter = MatchesAdapter(::openChat)

    /**
     * Kept so that detaching removes the observer from the same LiveData that attaching observed;
     * null while the view is detached.
     */
    private var matches: LiveData<Resource<PaginatedList<Profile>>>? = null

    private val matchesObserver = Observer<Resource<PaginatedList<Profile>>> { render(it) }

    override fun getLayoutId(): Int = R.layout.view_recent_my_matches_carousel

    init {
        // Injection and adapter setup are skipped in the layout editor, so attaching returns early
        // there and detaching finds matches null.
        if (!isInEditMode) {
            InjectorHolder.getComponent().inject(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = matchesAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Every attach asks for the list again. Because observeForever has no lifecycle owner, the
        // observer stays registered until onDetachedFromWindow removes it, and a value the
        // LiveData already holds is rendered at once.
        matches = profileDetailUseCase.getProfileList(ProfileTypeConstants.buddylist_my_matches).also {
            it.observeForever(matchesObserver)
        }
    }

    override fun onDetachedFromWindow() {
        matches?.removeObserver(matchesObserver)
        matches = null
        super.onDetachedFromWindow()
    }

    private fun render(resource: Resource<PaginatedList<Profile>>) {
        // A missing resource payload, or a page without a list, counts as an empty list.
        val profiles = resource.data?.data.orEmpty()
        val loading = resource.status == Status.LOADING
        // Loading with no profiles shows only the progress bar, and loading with profiles keeps
        // the row and hides the bar. Any other status with no profiles hides the whole view.
        binding.progressBar.visibility = if (loading && profiles.isEmpty()) View.VISIBLE else View.GONE
        visibility = if (profiles.isEmpty() && !loading) View.GONE else View.VISIBLE
        // The adapter gets the list even while the view is hidden, so an empty result leaves it
        // empty rather than showing the last matches.
        matchesAdapter.submit(profiles)
    }

    private fun openChat(profile: Profile) {
        val data = mutableMapOf<String, Any?>(
            "memberlogin" to profile.id,
            "display_name" to profile.basic.displayName,
            "LastOnlineStatus" to profile.chatDetails.lastOnlineText.orEmpty(),
            "ImageStatusForChat" to profile.photoDetails.status
        )
        // The image path is added only when the profile has a small display picture; otherwise the
        // key is absent rather than null.
        profile.photoDetails.displayPicture?.smallImage?.let { data["ImagePathForChat"] = it }
        context.startActivity(MemberChatMeetUtils.buildChatActivityIntent(context, data, false))
    }

    private class MatchesAdapter(private val onClick: (Profile) -> Unit) :
        RecyclerView.Adapter<MatchesAdapter.MatchHolder>() {

        private var profiles: List<Profile> = emptyList()

        fun submit(newProfiles: List<Profile>) {
            profiles = newProfiles
            // The list is replaced wholesale and every row is rebound; nothing is diffed, so each
            // emission redraws the whole row.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MatchHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_view_recent_my_matches_carousel, parent, false)
        )

        override fun getItemCount(): Int = profiles.size

        override fun onBindViewHolder(holder: MatchHolder, position: Int) {
            val profile = profiles[position]
            holder.avatar.loadCircularImageOfProfile(profile.photoDetails.displayPicture?.smallImage)
            holder.name.text = profile.basic.displayName
            // The listener captures the profile bound here, so a recycled holder gets a fresh
            // listener for its new profile on each bind.
            holder.itemView.setOnClickListener { onClick(profile) }
        }

        class MatchHolder(view: View) : RecyclerView.ViewHolder(view) {
            val avatar: ImageView = view.findViewById(R.id.iv_avatar)
            val name: TextView = view.findViewById(R.id.tv_name)
        }
    }
}

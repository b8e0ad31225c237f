/*
 * Shows each ProfileId in the list as a mini profile card whose contents are observed from a
 * repository, not taken from the list item. Binding only posts the id. A switchMap follows the
 * repository stream for that id, and onChanged hands each MiniProfileCardData to the card view.
 * Holders observe only while attached, and detaching also clears the card's image. Each bind
 * reports its position to the PositionListener.
 */
package com.zalvara.android.ui.matches.more.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.MiniProfileCardBaseBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.recyclerview.IViewHolder
import javax.inject.Inject

class MiniProfileCardDelegate(
    val parentActionListener: ActionStateListener<ProfileCardState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventTrackingData,
    private val scrollListener: PositionListener
) :
    AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            MiniProfileCardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }


    /**
     * Forwards to holders that implement IViewHolder; for ProfileViewHolder this is the step that
     * starts observation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) (holder as IViewHolder<*>).onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Stopping here keeps off-screen holders from receiving updates through observeForever.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<*>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Claims positions holding a ProfileId; other items go to other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Reported on every bind, before the holder gets its id.
        scrollListener.onPositionBound(position)
        val item = items[position] as ProfileId
        val viewHolder = holder as ProfileViewHolder
        viewHolder.setData(item)
    }

    inner class ProfileViewHolder(private val binding: MiniProfileCardBaseBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ), IViewHolder<ProfileId>, View.OnClickListener, Observer<MiniProfileCardData> {


        /**
         * Set from delivered data, not from setData, so clicks do nothing until the first data
         * arrives.
         */
        private var profileId: String? = null

        /**
         * Filled by the inject call in init, before the lazy source first reads it on attach.
         */
        @Inject
        lateinit var repo: ProfileDetailActions

        private val profileIdLiveData = MutableLiveData<String>()

        // Card data follows whichever profile id was bound last
        private val profileDataSource: LiveData<MiniProfileCardData> by lazy {
            Transformations.switchMap(profileIdLiveData) { id ->
                repo.observeMatchesItems(
                    id
                )
            }
        }

        init {
            InjectorHolder.getInjector().inject(this)
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.initialize(eventJourney = eventJourney)
            binding.profileCard.relationshipActionListener = relationshipListener
            binding.profileCard.binding.photoView.setOnClickListener(this)
        }


        /**
         * Null values are skipped, which leaves the card unchanged.
         */
        override fun onChanged(miniProfileCardData: MiniProfileCardData?) {
            miniProfileCardData?.let { profileData ->
                profileId = profileData.id
                binding.profileCard.setProfile(profileData)
            }
        }

        override fun setData(data: ProfileId) {
            // postValue hands the id to the main thread later, and until the new stream emits, the
            // card keeps showing what it showed before.
            profileIdLiveData.postValue(data.id)
        }


        /**
         * Uses adapterPosition at click time, which can differ from the position the holder was
         * bound at.
         */
        override fun onClick(v: View) {
            profileId?.let { profileId ->
                profileClickListener.openProfile(
                    binding.profileCard.binding.photoView, profileId,
                    adapterPosition, profileTypeConstants, eventJourney
                )
            }
        }

        override fun onViewAttached() {
            // observeForever has no lifecycle owner, so each attach must be matched by the removal
            // in onViewDetached.
            profileDataSource.observeForever(this)

        }

        override fun onViewDetached() {
            profileDataSource.removeObserver(this)
            binding.profileCard.clearProfileImage()

        }
    }


}

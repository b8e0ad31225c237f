/*
 * Renders each ProfileId list item as a profile card and keeps the card in step with
 * repo.observeProfile for that id. Each holder posts its id into a private LiveData that is
 * switched to the repo stream, and it observes that stream only between window attach and detach.
 * On attach the card also registers its own observers. On every bind the card receives the click
 * listener and a bind-time position. When the holder is recycled it releases its photo and Zoomy
 * registration. Gated profiles are shown without just-joined, border, membership tag or zoom.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.ablanco.zoomy.Zoomy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.ProfileCardBindingBase
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.isRvGated
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import javax.inject.Inject

class MatchesProfileV2Delegate internal constructor(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateListener<ProfileCardState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventTrackingData
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileV2ViewHolder(
            ProfileCardBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Payloads are ignored. The casts rely on isForViewType having matched and on this delegate
     * having created the holder.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as ProfileV2ViewHolder).setData(items[position] as ProfileId)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    /**
     * super runs first, then the holder starts observing its profile.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<*>).onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<*>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * releaseResources runs before super, so the holder drops its photo and zoom before reuse. The
     * cast expects only ProfileV2ViewHolder instances here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled((holder as ProfileV2ViewHolder).also {
            it.releaseResources()
        })
    }

    inner class ProfileV2ViewHolder
    /**
     * The holder is its own Observer<Profile>, so the same instance is added on attach and removed
     * on detach.
     */
    internal constructor(val binding: ProfileCardBindingBase) : RecyclerView.ViewHolder(binding.root),
        IViewHolder<ProfileId>, Observer<Profile>,  View.OnClickListener {

        private var profileId: String? = null

        // Injected in init, before profileDataLazy can be read.
        @Inject
        lateinit var repo: ProfileDetailActions

        private val profileIdSource = MutableLiveData<String>()
        // switchMap moves to the repo stream of each newly posted id and drops the old one. The
        // lazy wrapper defers this until the first attach.
        private val profileDataLazy = lazy { Transformations.switchMap(profileIdSource) { id -> repo.observeProfile(id) } }

        // Any exception from unregister is ignored, so this runs the same whether or not zoom was
        // applied.
        fun releaseResources() {
            binding.profileCard.clearPhoto()
            try {
                Zoomy.unregister(binding.profileCard.binding.imageViewSinglePhoto)
            } catch (ignored: Exception) {
            }
        }

        init {
            InjectorHolder.injector.inject(this)

            // Card wiring that does not depend on the profile happens once here.
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.bind(activity, eventJourney, profileTypeConstants)
            binding.profileCard.setImageHeight(ZalvaraUtils.cardImageHeight)
            binding.profileCard.relationshipActionListener = relationshipListener
            binding.profileCard.binding.imageViewSinglePhoto.setOnClickListener(this)
        }

        // True registers Zoomy on the photo and forwards its taps to onClick, so a tap still opens
        // the profile. False unregisters it and ignores any exception.
        private fun applyZoom(zoomImage: Boolean) {
            if (zoomImage) {
                Zoomy.Builder(activity)
                    .target(binding.profileCard.binding.imageViewSinglePhoto)
                    .enableImmersiveMode(false)
                    .animateZooming(true)
                    .interpolator(LinearInterpolator())
                    .tapListener(object : com.ablanco.zoomy.TapListener {
                        override fun onTap(view: View) {
                            this@ProfileV2ViewHolder.onClick(binding.profileCard.binding.imageViewSinglePhoto)
                        }
                    })
                    .zoomListener(ZoomStateListener())

                    .register()

            } else {
                try { Zoomy.unregister(binding.profileCard.binding.imageViewSinglePhoto) } catch (ignored: Exception) {}
            }
        }

        // Runs on each bind. The stored adapterPosition is a bind-time snapshot and stays
        // unchanged until the next setData.
        private fun setProfileClickListeners() {
            binding.profileCard.profileClickListener = profileClickListener
            binding.profileCard.viewAdapterPosition = adapterPosition
            binding.profileCard.profileTypeConstants = profileTypeConstants
        }

        // Click wiring comes before the id post. profileId changes immediately for clicks, while
        // postValue delivers on the main thread later, and only the last of several quick posts
        // reaches switchMap.
        override fun setData(data: ProfileId) {
            setProfileClickListeners()
            profileId = data.id
            profileIdSource.postValue(data.id)
        }

        // Does nothing before the first bind; the position is read at click time.
        override fun onClick(v: View) {
            if (profileId != null) {
                profileClickListener.openProfile(
                    binding.profileCard,
                    profileId!!,
                    adapterPosition,
                    profileTypeConstants
                )
            }
        }

        // The card's own observers share the attach-to-detach span of the profile stream.
        // observeForever is stopped only in onViewDetached.
        override fun onViewAttached() {
            binding.profileCard.registerObservers()
            getProfileDataSource().observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.unregisterObservers()
            getProfileDataSource().removeObserver(this)
        }

        // Null emissions are ignored. The gated branch sets each field to false or null
        // explicitly, so a reused holder keeps nothing from its previous profile.
        override fun onChanged(profile: Profile?) {
            profile?.let {
                profileId = profile.id

                binding.profileCard.setProfile(profile)
                // Gated profiles get no badges, border or photo zoom
                if(!profile.profileFlags.isRvGated()) {
                    binding.setJustJoined(profile.relationshipActions.just_joined)
                    binding.setBorderType(profile.other.borderType)
                    binding.setMembershipTag(profile.account.membershipTag)
                    applyZoom(profile.photoDetails.shouldShowPhotoCount)
                } else {
                    binding.setJustJoined(false)
                    binding.setBorderType(null)
                    binding.setMembershipTag(null)
                }
            }
        }

        private fun getProfileDataSource(): LiveData<Profile> = profileDataLazy.value
    }
}

/*
 * Renders each list item that is a ProfileId as a profile card in a RecyclerView. Binding loads
 * nothing directly: setData posts the id into the holder's own MutableLiveData, and a lazily built
 * switchMap turns it into repo.observeProfile(id). Rebinding to a new id therefore drops the old
 * profile stream. The delegate forwards window attach and detach through IViewHolder, and the
 * holder observes that stream only between the two. onChanged then fills the card, border
 * background, zoom and just-joined visibility. Photo taps, direct or through Zoomy, reach
 * profileClickListener.openProfile with the current id and adapter position.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.ablanco.zoomy.Zoomy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.AbstractProfileCardBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.sikhshaadi.android.R
import javax.inject.Inject

class MatchesProfileDelegate internal constructor(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateListener<ProfileCardState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventTrackingData
) : AdapterDelegate<List<ListItem>>() {

    /**
     * The cast accepts only shape drawables, and any other resource throws ClassCastException.
     * Below API 21 the corners are squared off.
     */
    private fun loadGradientDrawable(@DrawableRes drawableRes: Int): Drawable {
        val profileParamsDrawable = ContextCompat.getDrawable(activity, drawableRes) as GradientDrawable

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            profileParamsDrawable.cornerRadius = 0f
        }

        return profileParamsDrawable
    }

    /**
     * The tag is uppercased and matched by enum name, so "vip" matches VIP. Without VIP, BOLD and
     * SPOTLIGHT pick their drawables, and a null or other type gives null, which clears the
     * background where it is assigned.
     */
    fun getBorderDrawable(type: BorderType?, membershipTag: String): Drawable? {
        var tag: MembershipTagEnum? = null
        try {
            // valueOf throws for names that match no constant; the catch leaves tag null, so only
            // the border type decides.
            tag = MembershipTagEnum.valueOf(membershipTag.toUpperCase())
        } catch (ignored: Exception) {
        }

        // A VIP membership takes precedence over the listing border type
        return if (MembershipTagEnum.VIP == tag) {
            loadGradientDrawable(R.drawable.rl_viplisting)
        } else {
            type?.let {
                when (type) {
                    BorderType.BOLD -> loadGradientDrawable(R.drawable.rl_boldlisting)
                    BorderType.SPOTLIGHT -> loadGradientDrawable(R.drawable.rl_spotlight)
                    else -> null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileViewHolder(
            AbstractProfileCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent, false
            )
        )
    }

    /**
     * Payloads are ignored, so every bind goes through setData. Both casts rely on isForViewType
     * having matched this item.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val payload = items[position]
        (holder as ProfileViewHolder).setData(payload as ProfileId)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    /**
     * Forwarding attach lets the holder observe its profile only while its view is on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<*>).onViewAttached()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<*>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Being inner, the holder reads the delegate's activity and listeners. It is its own
     * Observer<Profile>, so the same instance is added on attach and removed on detach.
     */
    inner class ProfileViewHolder
    /**
     * The holder observes its own profile LiveData; profileId is set from the bound item and
     * stays null until the first bind, and clicks before then do nothing.
     */
    internal constructor(val binding: AbstractProfileCardBinding) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, View.OnClickListener, Observer<Profile> {


        private var profileId: String? = null

        // Set by the injector call in init, before profileDataLazy can be read.
        @Inject
        lateinit var repo: ProfileDetailActions


        private val profileIdSource = MutableLiveData<String>()
        // switchMap drops the previous repo LiveData when a new id arrives, so a recycled holder
        // stops receiving the old profile. The lazy wrapper defers building it until the first
        // attach.
        private val profileDataLazy = lazy { Transformations.switchMap(profileIdSource) { id -> repo.observeProfile(id) } }

        init {
            InjectorHolder.injector.inject(this)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.view2.clipToOutline = false
            }

            // Listeners and image height are wired once per holder, not on every bind.
            binding.view3.profileCardActionListener = parentActionListener
            binding.view3.bindEventJourney(activity, eventJourney = eventJourney)
            binding.view3.setImageHeight(ZalvaraUtils.getCardViewImgHeight(activity))
            binding.view3.relationshipActionListener = relationshipListener
            binding.view3.binding.imgProfilePhoto.setOnClickListener(this)
        }

        // True registers Zoomy on the photo and forwards its taps to onClick, so a tap still opens
        // the profile. False unregisters it and ignores any exception.
        private fun applyZoom(zoomImage: Boolean) {
            if (zoomImage) {
                Zoomy.Builder(activity)
                    .target(binding.view3.binding.imgProfilePhoto)
                    .enableImmersiveMode(false)
                    .animateZooming(true)
                    .interpolator(LinearInterpolator())
                    .tapListener(object : com.ablanco.zoomy.TapListener {
                        override fun onTap(view: View) {
                            this@ProfileViewHolder.onClick(binding.view3.binding.imgProfilePhoto)
                        }
                    })
                    .zoomListener(ZoomStateListener())

                    .register()

            } else try {
                Zoomy.unregister(binding.view3.binding.imgProfilePhoto)
            } catch (ignored: Exception) {
            }

        }

        // Null emissions are ignored, which keeps the previous content. A null result from
        // getBorderDrawable removes the previous profile's border.
        override fun onChanged(profile: Profile?) {
            profile?.let {
                profileId = profile.id
                binding.view3.setProfile(profile)
                binding.view3.binding.imgProfilePhoto.setOnClickListener(this)

                binding.view4.background = getBorderDrawable(profile.other.borderType, profile.account.membershipTag)
                applyZoom(profile.photoDetails.shouldShowPhotoCount)
                binding.setVisible(profile.relationshipActions.just_joined)
            }
        }

        // profileId changes at once, so an early click uses the new id. postValue delivers on the
        // main thread later, and only the last of several quick posts reaches switchMap.
        override fun setData(data: ProfileId) {
            profileId = data.id
            profileIdSource.postValue(data.id)
        }

        // Does nothing before the first bind; adapterPosition is read at click time.
        override fun onClick(v: View) {
            if (profileId != null) {
                profileClickListener.openProfile(
                    binding.view3,
                    profileId!!,
                    adapterPosition,
                    profileTypeConstants
                )
            }
        }

        // observeForever has no lifecycle, so only onViewDetached stops the updates.
        override fun onViewAttached() {
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            profileDataSource.removeObserver(this)
            binding.view3.clearProfileImage()
        }

        private val profileDataSource: LiveData<Profile>
            get() = profileDataLazy.value

    }
}

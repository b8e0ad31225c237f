/*
 * Renders the "partnerPreferencesComparisonWithDetailsv3" section as three circular images, the
 * same key and steps as PartnerPreferenceDelegate, but through
 * PartnerPreferenceDetailsItemBinding. Each holder's init asks InjectorHolder's injector to fill
 * two lateinit fields, which the code here never reads. bind reports "ppReached", loads the
 * matches icon and then the profile and member pictures, and finally sets binding.section.
 * Gender-icon fallbacks come from the outer createRoundedDrawable. The profile LiveData
 * constructor parameter is not stored.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.PartnerPreferenceDetailsItemBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.inbox.stack.custom.GlideRequest
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import com.sikhshaadi.android.R
import javax.inject.Inject

class PartnerPreferenceWithDetailsDelegate(val activity: AppCompatActivity, val actionListener: SectionActionListener, profile: LiveData<Resource<Profile>>) : SectionDelegate<Section> {

    inner class PartnerPreferenceWithDetailsViewHolder(private val binding: PartnerPreferenceDetailsItemBinding, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * This field is filled by the inject call in init; reading it before that call throws
         * UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var filteredOutCommunicationUseCase: FilteredOutCommunicationUseCase

        @Inject
        lateinit var preferenceHelper: IPreferenceHelper

        init {
            // Injection runs in init, so both lateinit fields are set before bind can be called on
            // this holder.
            InjectorHolder.getInjector().inject(this)
        }

        /**
         * Only "Male", compared case-insensitively, gives the male icon. Null, empty or any other
         * value gets the female icon.
         */
        private fun getGenderIconRes(gender: String?): Int {
            return if ("Male".equals(gender, ignoreCase = true)) {
                R.drawable.inbox_male_pp
            } else {
                R.drawable.inbox_female_pp
            }
        }

        /**
         * Loads the fixed matches icon into imageThird, independent of the section.
         */
        private fun loadMatchesIcon() {
            GlideApp.with(activity)
                    .load(R.drawable.ic_partner_prefs_matches_v2)
                    .into(binding.imageThird)
        }

        /**
         * Loads the member's picture into imageFirst. An empty URL, as judged by
         * Utils.checkIfEmpty, loads the gender icon instead. Otherwise the rounded gender icon
         * serves as both the placeholder and the error drawable.
         */
        private fun loadMemberPicture(data: Section) {
            val memberPicture = data.memberPicture
            val isEmpty = Utils.checkIfEmpty(memberPicture)
            val iconRes = getGenderIconRes(data.memberGender)
            val builder: GlideRequest<Drawable?> = if (isEmpty)
                GlideApp.with(activity)
                        .load(iconRes)
            else
                GlideApp.with(activity)
                        .load(memberPicture)
            // Each createRoundedDrawable call decodes the bitmap anew, so the placeholder and the
            // error drawable are separate objects.
            builder.placeholder(createRoundedDrawable(iconRes))
                    .error(createRoundedDrawable(iconRes))
                    .circleCrop()
                    .into(binding.imageFirst)
        }

        /**
         * Follows the same steps as loadMemberPicture, but uses the profile's picture and gender
         * and targets imageSecond.
         */
        private fun loadProfilePicture(data: Section) {
            val profilePicture = data.profilePicture
            val isEmpty = Utils.checkIfEmpty(profilePicture)
            val iconRes = getGenderIconRes(data.profileGender)
            val builder: GlideRequest<Drawable?> = if (isEmpty) {
                GlideApp.with(activity)
                        .load(iconRes)
            } else {
                GlideApp.with(activity)
                        .load(profilePicture)
            }
            builder.placeholder(createRoundedDrawable(iconRes))
                    .error(createRoundedDrawable(iconRes))
                    .circleCrop()
                    .into(binding.imageSecond)
        }

        fun bind(data: Section) {
            // This fires on every bind, including rebinds after scrolling.
            actionListener.trackSectionEvent("ppReached")
            loadMatchesIcon()
            loadProfilePicture(data)
            loadMemberPicture(data)
            binding.section = data
        }

        override fun clearResources() {

        }

    }

    /**
     * Rounds the decoded bitmap with a radius of half its larger side. For example, a 100x100 icon
     * gets radius 50 and becomes a circle. The resources are taken from the Facebook SDK's
     * application context.
     */
    private fun createRoundedDrawable(drawableRes: Int): RoundedBitmapDrawable {
        val context: Context = FacebookSdk.getApplicationContext()
        val res = context.resources
        val src = BitmapFactory.decodeResource(res, drawableRes)
        return RoundedBitmapDrawableFactory.create(res, src).apply {
            cornerRadius = Math.max(src.width, src.height) / 2.0f
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PartnerPreferenceDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnerPreferenceWithDetailsViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        // This is an exact match on one key.
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast only succeeds for holders created by this delegate's createViewHolder.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as PartnerPreferenceWithDetailsViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

}

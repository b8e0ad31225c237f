/*
 * Renders the "partnerPreferencesComparisonWithDetailsv3" section as three circular images through
 * Glide: a fixed matches icon, the viewed profile's picture and the member's picture. bind reports
 * "ppReached" to the listener, starts the three loads and then sets binding.section. Each picture
 * load falls back to a gender icon, which is used when the URL is empty and also as the
 * placeholder and error drawable. Those fallbacks come from the outer createRoundedDrawable, which
 * decodes the resource through the Facebook SDK's application context.
 * PartnerPreferenceWithDetailsDelegate in this package matches the same section key.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.zalvara.android.databinding.BaseMatchesBinding
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.inbox.stack.custom.GlideRequest
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import com.sikhshaadi.android.R

class PartnerPreferenceDelegate(val activity: Activity,val actionListener: SectionActionListener) : SectionDelegate<Section> {

    inner class PartnerPreferenceViewHolder(private val binding: BaseMatchesBinding, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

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
         * Loads the static matches icon into imageThird; no section data is involved.
         */
        private fun loadMatchesIcon() {
            GlideApp.with(activity)
                    .load(R.drawable.ic_partner_prefs_matches_v2)
                    .into(binding.imageThird)
        }

        /**
         * Loads the member's picture into imageFirst. If Utils.checkIfEmpty reports the URL empty,
         * the gender icon itself is loaded in its place. Otherwise the URL is loaded, and the
         * rounded gender icon shows while it loads and if it fails.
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
            // createRoundedDrawable runs twice here, so the icon bitmap is decoded once for the
            // placeholder and once for the error drawable.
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
            // The event is sent on every bind, so scrolling the section away and back reports it
            // again.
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
     * Decodes drawableRes into a bitmap and rounds it with a radius of half its larger side. For
     * example, a 120x80 bitmap gets radius 60, and a square bitmap becomes a full circle. The
     * resources come from the application context, not from the activity.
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
        val binding = BaseMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnerPreferenceViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        // This is an exact match on a single key.
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast only succeeds for holders created by this delegate.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as PartnerPreferenceViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

}

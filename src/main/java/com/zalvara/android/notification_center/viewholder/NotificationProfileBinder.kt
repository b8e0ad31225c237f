/*
 * Fills one notification row from a ProfileData. It sets the round profile photo or a gender
 * placeholder, the combined name and message text with a weight chosen by the notified flag, the
 * timestamp, and a click handler on the row. bind is the single entry point: it runs the photo and
 * text helpers and then replaces the click listener on the parent layout. The text helper and the
 * click handler accept null data, clearing or skipping views instead of failing, and they reset
 * every view they touch, so a reused row shows no leftovers.
 */
package com.zalvara.android.notification_center.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvara.android.R
import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.ProfileData
import com.zalvara.android.notificationcenter.adapter.delegate.NotificationItemClickListener
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.sikhshaadi.android.R as AppR

class NotificationProfileBinder {
    companion object {

        @JvmStatic
        fun bind(view: ConstraintLayout, data: ProfileData?, partnerPrefClickListener: NotificationItemClickListener) {
            bindProfilePhoto(view.findViewById(R.id.imageView_profile_photo), data)
            bindProfileText(view, data)
            // A new listener is set on each bind and captures the current data, so a reused row
            // never reports the profile it showed before.
            view.findViewById<ConstraintLayout>(R.id.parent_layout).setOnClickListener(ProfileClickListener(data, partnerPrefClickListener))
        }

        private fun bindProfilePhoto(view: CircleImageView?, data: ProfileData?) {
            // The raw photograph status is turned into these codes by
            // ZalvaraUtils.showProfilePhoto. The branches below act only on its result.
            val photoStatus = ZalvaraUtils.showProfilePhoto(data?.photograph_status)
            // 2 and 6 load the photo, 0, 1, 3 and 4 show the gender placeholder, other statuses leave the view unchanged
            when (photoStatus) {
                0, 1, 3, 4 -> {
                    // The comparison is exact and case-sensitive. Any other value, including a
                    // null gender or null data, gets the male placeholder.
                    if (data?.gender == "Female") {
                        view?.setImageResource(AppR.drawable.inbox_female_pp)
                    } else {
                        view?.setImageResource(AppR.drawable.inbox_male_pp)
                    }
                }
                2, 6 -> {
                    // With a null gender or a null view nothing is loaded, so the view keeps
                    // whatever image it showed last.
                    if (data?.gender != null && view != null) {
                        view.context?.let {
                            if (data.gender == "Female") {
                                // The gender placeholder is shown while loading and again on
                                // error, and the loaded image is circle-cropped before being set
                                // on the photo view found by id.
                                GlideApp.with(it)
                                    .load(data.image_path)
                                    .placeholder(AppR.drawable.inbox_female_pp)
                                    .error(AppR.drawable.inbox_female_pp)
                                    .transform(CircleCropTransformationGlide(1))
                                    .into(view.findViewById<CircleImageView>(R.id.imageView_profile_photo))
                            } else {
                                GlideApp.with(it)
                                    .load(data.image_path)
                                    .placeholder(AppR.drawable.inbox_male_pp)
                                    .error(AppR.drawable.inbox_male_pp)
                                    .transform(CircleCropTransformationGlide(1))
                                    .into(view.findViewById<CircleImageView>(R.id.imageView_profile_photo))
                            }
                        }
                    }
                }
            }
        }

        private fun bindProfileText(view: ConstraintLayout, data: ProfileData?) {
            // Only entries not marked "Y" are made bold. Entries marked "Y" are reset to normal,
            // so a reused bold view does not stay bold.
            if (data?.notified == "Y"){
                view.findViewById<TextView>(R.id.textView_profile_name).setTypeface(null, Typeface.NORMAL)
                // A missing name or notification is shown as empty text.
                val message = data?.display_name.orEmpty() + data?.notification.orEmpty()
                // The name and the notification are joined with no separator. For example, "X" and
                // "Y" give "XY".
                view.findViewById<TextView>(R.id.textView_profile_name).text = message
            } else{
                view.findViewById<TextView>(R.id.textView_profile_name).setTypeface(null, Typeface.BOLD)
                val message = data?.display_name.orEmpty() + data?.notification.orEmpty()
                view.findViewById<TextView>(R.id.textView_profile_name).text = message
            }
            // Without a timestamp the text is cleared, so a recycled view does not keep an old one.
            if (data?.recorddate_ts != null){
                // The timestamp string is shown as received, with no formatting.
                view.findViewById<TextView>(R.id.textView_timestamp).text = data?.recorddate_ts
            } else {
                view.findViewById<TextView>(R.id.textView_timestamp).text = ""
            }
        }

        private class ProfileClickListener(private val data: ProfileData?, private val partnerPrefClickListener: NotificationItemClickListener) : View.OnClickListener {
            override fun onClick(view: View) {
                // If data or profileid is null the click does nothing. Otherwise the id is handed
                // to the item click listener.
                data?.profileid?.let {
                    partnerPrefClickListener.onItemClick(it)
                }
            }
        }
    }
}

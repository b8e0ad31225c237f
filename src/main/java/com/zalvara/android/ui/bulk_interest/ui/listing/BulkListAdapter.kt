/*
 * Shows a list whose entries are all plain strings: profile ids plus marker strings for an
 * optional heading row (prefixed "_heading:") and a trailing "_loader" row. submitHeadedList
 * builds that list, getItemViewType sorts each entry by its marker, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder passes the string with its position and
 * the list size. Holders are cleared when attached and released when detached. DiffUtil compares
 * entries by string equality alone.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvara.android.databinding.BulkInterestHeadingBinding
import com.zalvara.android.databinding.BulkInterestItemBinding
import com.zalvara.android.databinding.ShimmerLoaderBinding
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.BulkProfileItemViewHolder
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.EmptyViewHolder
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.ListingItemViewHolder
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.OnboardingHeaderViewHolder
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestCtaScene.RealtimeAnimationController

/**
 * Profile ids and the heading and loader markers all share this String type, so they are told
 * apart only by their text.
 */
typealias OpenProfile = String


class BulkListAdapter(
    private val activity: AppCompatActivity?,
    private val eventJourney: EventTrackingData,
    private val onConnect: (String) -> Unit,
    private val animationController: RealtimeAnimationController,
    ) : ListAdapter<OpenProfile, ListingItemViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Starts with "_", so getProfileIdAt also treats heading rows as markers rather than
         * profiles.
         */
        val headingPrefix: String
            get() = "_heading:"
        /**
         * Identity and contents both compare the whole string, so changing a heading's text counts
         * as removing one item and inserting another.
         */
        private val DIFF_CALLBACK =  object : DiffUtil.ItemCallback<OpenProfile>() {
            override fun areItemsTheSame(oldProfileId: OpenProfile, newProfileId: OpenProfile) =
                oldProfileId == newProfileId


            override fun areContentsTheSame(oldProfileId: OpenProfile, newProfileId: OpenProfile) =
                oldProfileId == newProfileId

        }
    }

    private val TAG: String = "BulkListAdapter"
    /**
     * The three values only need to differ from each other; onCreateViewHolder maps any value
     * other than the item and header types to the loader row.
     */
    private val headerViewType: Int = 0
    private val loaderViewType: Int = 1
    private val itemViewType: Int = 2


    // region Public helpers ------------------------------------------------------------------------------------------------------------

    /**
     *  submit list wrapper, you don't need to care about layout type,
     *  only pass the 'profileIds'
     */
    fun submitHeadedList(profileIds: List<String>, showLoader: Boolean, heading: String) {
        // Takes any "_loader" entry out of the current list before the new list is built.
        removeLoader()
        // Example: heading "Top picks", ids [a, b] and showLoader true give ["_heading:Top picks",
        // a, b, "_loader"]; an empty heading adds no heading row.
        val temp = headingItems(heading).plus(profileIds.toMutableList()).toMutableList()
        if (showLoader) {
            temp.add("_loader")
        }
        submitList(temp)
    }

    /**
     *  Returns profileIds for position
     *  @param position
     */

    fun getProfileIdAt(position: Int): String? {
        // Negative positions such as RecyclerView.NO_POSITION (-1) return null; the caller must
        // pass a position below the list size.
        if (position < 0) return null
        val profileId = currentList[position]
        // Entries starting with "_", which covers the heading and loader markers, return null
        // instead of an id.
        return if (profileId != null && !profileId.startsWith("_")) profileId else null
    }

    // endregion ------------------------------------------------------------------------------------------------------------

    // region Internal helper  ------------------------------------------------------------------------------------------------------------

    /**
     *  Return heading items from a string with a prefix
     *  @param heading heading for list item
     */

    private fun headingItems(heading: String) =
        if (heading.isNotEmpty()) listOf(headingPrefix + heading) else listOf()

    /**
     *   If loader item exists, will remove it from list
     */
    private fun removeLoader() {
        // lastIndexOf returns -1 when no loader entry is present, and then nothing is submitted.
        currentList.lastIndexOf("_loader").let { p ->
            if (p >= 0) {
                submitList(currentList.toMutableList().apply { removeAt(p) })
            }
        }
    }

    // endregion ------------------------------------------------------------------------------------------------------------

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loader must match exactly, while headings match by prefix only.
            getItem(position) == "_loader" -> loaderViewType
            getItem(position).startsWith(headingPrefix) -> headerViewType
            else -> itemViewType
        }
    }

    override fun onBindViewHolder(holder: ListingItemViewHolder, position: Int) {
        // Size and position count the heading and loader rows as well as profiles.
        holder.bind(getItem(position), position, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingItemViewHolder {
        // Any view type other than the item and header types falls through to the shimmer loader
        // holder.
        return when (viewType) {
            itemViewType -> {
                val binding = BulkInterestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BulkProfileItemViewHolder(activity, binding, eventJourney, onConnect, animationController)
            }

            headerViewType -> {
                val binding = BulkInterestHeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OnboardingHeaderViewHolder(binding)
            }

            else -> {
                val binding = ShimmerLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val profile = ShimmerLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(profile)
            }
        }
    }


    override fun onViewAttachedToWindow(holder: ListingItemViewHolder) {
        // The holder is cleared before the framework's attach handling runs.
        holder.clear()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ListingItemViewHolder) {
        // Releases what the holder holds when it leaves the window, before the framework's detach
        // handling.
        holder.release()
        super.onViewDetachedFromWindow(holder)
    }
}

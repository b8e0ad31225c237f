/*
 * Fills profile-detail containers from a Section's list of SectionData entries. Each public binder
 * first clears its LinearLayout or FlowLayout, then inflates one child binding for each entry
 * whose type it handles, so binding again replaces the rows rather than adding to them. Private
 * helpers then adjust the inflated rows: they map icon keys to drawables, swap layers of a
 * LayerDrawable according to the section key, set match icons, hide the last divider and toggle a
 * "view all" link from the text's ellipsis state. Interest groups are built in a coroutine that is
 * tracked per container, so a newer bind cancels the older one. Every binder touches views, so
 * callers must run it on the main thread.
 */
package com.zalvara.android.binding

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalvara.android.databinding.AbstractSectionBinding
import com.zalvara.android.databinding.SectionChipsRowV2Binding
import com.zalvara.android.databinding.SectionDetailsV2ItemBinding
import com.zalvara.android.databinding.SectionImageTextRowBinding
import com.zalvara.android.databinding.SectionImageTextValueRowBinding
import com.zalvara.android.databinding.SectionInterestsBinding
import com.zalvara.android.databinding.SectionOnlyTextBinding
import com.zalvara.android.databinding.SectionSubheaderBinding
import com.zalvara.android.databinding.SectionTextRowBinding
import com.zalvara.android.ui.custom.FlowLayout
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.data.SectionData
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class SectionBinders {
    companion object {
        /**
         * Keeps at most one interest job per container. The weak keys let a container that is no
         * longer referenced drop out of the map without an explicit remove. An entry is replaced
         * or cancelled, never removed, when its job ends.
         */
        private val interestLoads = WeakHashMap<LinearLayout, Job>()

        @JvmStatic
        fun bindPlainTextRows(view: LinearLayout, section: Section?) {
            // Clearing first means a second bind with new data replaces the old rows instead of
            // stacking them under the old ones.
            view.removeAllViews()
            section?.data?.forEach {
                // Only untyped entries become rows here, and typed ones are skipped. A null
                // section or null data leaves the container empty.
                if (it.type == null) {
                    // Inflating with attachToRoot false gives the row layout params from this
                    // parent while leaving the actual attach to addView.
                    val binding = SectionOnlyTextBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    binding.section = it
                    view.addView(binding.root)
                }
            }
        }

        @JvmStatic
        fun bindImageTextRows(view: LinearLayout, item: Section?) {
            view.removeAllViews()
            // Read once so that every row of the section gets the same background chosen by
            // applySectionBackground.
            val sectionKey = item?.section
            item?.data?.forEach {
                // Entries of any type other than "list" or "subheader", including null, fall
                // through the when and add nothing.
                when (it.type) {
                    "list" -> {
                        val binding = SectionImageTextValueRowBinding.inflate(
                            LayoutInflater.from(view.context),
                            view,
                            false
                        )
                        // Requires binding.imageView to already hold a LayerDrawable, because
                        // applySectionBackground casts it.
                        applySectionBackground(
                            binding.imageView,
                            iconResFor(it.icon),
                            sectionKey
                        )
                        binding.sectionData = it
                        view.addView(binding.root)
                    }
                    "subheader" ->
                        SectionSubheaderBinding.inflate(
                            LayoutInflater.from(view.context),
                            view,
                            false
                        ).let { subheaderView ->
                            subheaderView.section = it
                            view.addView(subheaderView.root)
                        }
                }
            }
        }

        @JvmStatic
        fun bindHeaders(view: LinearLayout, section: Section?) {
            view.removeAllViews()
            // Computed over the whole data before the loop. It only decides whether each header
            // shows its value and divider (no detail rows) or only its title.
            val detailsList = section?.data?.filter { it.type == "list_detail" }
            section?.data?.forEach {
                if (it.type == "header") {
                    val binding = SectionTextRowBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    binding.section = it
                    updateHeaderVisibility(binding, detailsList)
                    view.addView(binding.root)
                }
            }
        }

        @JvmStatic
        fun bindInterests(view: LinearLayout, section: Section?) {
            view.removeAllViews()
            val interests = section?.data
            // The container is cleared synchronously, but the groups are added later on the main
            // thread once the background grouping finishes.
            startInterestsLoad(view, interests)
        }

        @JvmStatic
        fun bindChips(view: FlowLayout, allChips: List<SectionData>?) {
            view.removeAllViews()
            allChips?.forEach {
                if (it.type == "chip") {
                    val binding = SectionChipsRowV2Binding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    binding.section = it
                    view.addView(binding.root)
                }
            }
        }

        @JvmStatic
        fun bindChipsWithMargins(view: FlowLayout, item: Section?) {
            view.removeAllViews()
            item?.data?.forEach {
                if (it.type == "chip") {
                    val binding = SectionChipsRowV2Binding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    // The cast requires this FlowLayout's own layout params to be LinearLayout
                    // params. The margin goes on the container, not on the chip, and is set again
                    // with the same value for each chip. With no chips, the margin stays as it
                    // was.
                    val params = view.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        0, 0, 0,
                        ZalvaraUtils.convertDip2Pixels(view.context, 8)
                    )
                    view.layoutParams = params
                    binding.section = it
                    view.addView(binding.root)
                }
            }
        }

        @JvmStatic
        fun bindDetailCards(view: LinearLayout, section: Section?) {
            view.removeAllViews()
            // Entries without a match flag come first, then matched ones, then unmatched ones
            val detailsList = section?.data?.sortedWith(kotlin.Comparator { o1, o2 ->
                val first = compareValues(o1.match == false, o2.match == false)
                if (first == 0) compareValues(o1.match == true, o2.match == true) else first
            })?.filter { it.type == "list_detail" }
            detailsList?.forEachIndexed { index, sectionData ->
                val binding = SectionDetailsV2ItemBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )
                binding.section = sectionData
                setMatchIcon(binding, sectionData)
                // For a list of 3 rows, the divider shows after rows 0 and 1 and is hidden after
                // row 2.
                updateBottomDivider(binding, detailsList.size, index)
                setupTextExpansion(binding)
                view.addView(binding.root)
            }
        }

        @JvmStatic
        fun bindMatchedChips(view: FlowLayout, section: Section?) {
            view.removeAllViews()
            section?.data?.forEach {
                // Chips whose match is null or false are skipped. The matched ones use
                // AbstractSectionBinding rather than the chip row layout.
                if (it.type == "chip" && it.match == true) {
                    val binding = AbstractSectionBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    binding.section = it
                    view.addView(binding.root)
                }
            }
        }

        @JvmStatic
        fun bindImageTextItems(view: LinearLayout, item: Section?) {
            view.removeAllViews()
            val sectionKey = item?.section
            item?.data?.forEach {
                if (it.type == null) {
                    val binding = SectionImageTextRowBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    // Writes the resource id onto the data object itself, which changes the shared
                    // model, so the row can read it through binding.data. iconResFor is called
                    // twice with the same key and returns the same id both times.
                    it.drawable = iconResFor(it.icon)
                    applySectionBackground(
                        binding.icon,
                        iconResFor(it.icon),
                        sectionKey
                    )
                    binding.data = it
                    view.addView(binding.root)
                }
            }
        }

        private fun updateBottomDivider(
            binding: SectionDetailsV2ItemBinding,
            listSize: Int,
            index: Int
        ) {
            // Both branches set the visibility explicitly, so the result does not depend on the
            // layout default. The safe call skips the step when the binding has no such view.
            if (listSize - 1 == index) {
                binding.viewBottomHorizontal?.visibility = View.GONE
            } else {
                binding.viewBottomHorizontal?.visibility = View.VISIBLE
            }
        }

        private fun updateHeaderVisibility(
            binding: SectionTextRowBinding,
            detailsList: List<SectionData>?
        ) {
            // Example: data with a header but no "list_detail" entries gives size 0, so the
            // divider and value show and the title hides. A null list compares null == 0 as false
            // and takes the else branch, but in that case no header rows exist to receive it.
            if (detailsList?.size == 0) {
                binding.dividerView.visibility = View.VISIBLE
                binding.valueView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
            } else {
                binding.dividerView.visibility = View.GONE
                binding.valueView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
            }
        }

        // Shows the "view all" link only when the last line is ellipsized by more than two characters
        private fun setupTextExpansion(binding: SectionDetailsV2ItemBinding) {
            val childView = binding.textViewSectionDetails
            // The listener runs after every layout pass, so the link follows the text's current
            // state. After the click removes the line limit and the ellipsis, the next pass sees
            // an ellipsis count of 0 and hides the whole link container.
            val layoutListener = object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val l: Layout? = childView.layout
                    if (l != null) {
                        val lines = l.lineCount
                        if (lines > 0) {
                            // getEllipsisCount is the number of characters elided on that line.
                            // Five hidden characters show the link, while two or fewer hide it.
                            if (l.getEllipsisCount(lines - 1) > 2) {
                                binding.linearLayoutViewAll.visibility = View.VISIBLE
                            } else {
                                binding.linearLayoutViewAll.visibility = View.GONE
                            }
                        } else {
                            binding.linearLayoutViewAll.visibility = View.GONE
                        }
                    } else {
                        binding.linearLayoutViewAll.visibility = View.GONE
                    }
                }
            }
            // A view's ViewTreeObserver belongs to its window, so the listener is added on attach
            // and removed on detach. This stops callbacks for rows that leave the window, and a
            // row that attaches again registers again. The same listener object is used so that
            // the remove matches the add.
            childView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            })
            // The click hides only textViewViewAll. linearLayoutViewAll is hidden afterwards by
            // the layout listener once the text is no longer ellipsized.
            binding.linearLayoutViewAll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    childView.maxLines = Integer.MAX_VALUE
                    childView.ellipsize = null
                    binding.textViewViewAll.visibility = View.GONE
                }
            })
        }

        /**
         * Null and unknown keys fall back to the same check drawable that "match" uses, so every
         * row gets some icon.
         */
        private fun iconResFor(s: String?) = when (s) {
            "language" -> R.drawable.ic_profile_mother_tongue_v2
            "degree" -> R.drawable.ic_profile_degree_v2
            "spoons" -> R.drawable.ic_profile_food_v2
            "sports" -> R.drawable.ic_profile_sports_v2
            "nakshatra" -> R.drawable.ic_profile_mangalik_v2
            "bag" -> R.drawable.ic_profile_bag_v2
            "dob" -> R.drawable.ic_profile_dob_v2
            "book" -> R.drawable.ic_profile_book_v2
            "flow" -> R.drawable.ic_profile_gothra_v2
            "home" -> R.drawable.ic_profile_grew_up_in_v2
            "ring" -> R.drawable.ic_profile_marital_status_v2
            "glass" -> R.drawable.ic_profile_drink_v2
            "hobby" -> R.drawable.ic_profile_interests_and_hobbies_v2
            "match" -> R.drawable.ic_zalvara_check_white_24dp
            "money" -> R.drawable.ic_profile_annual_income_v2
            "movie" -> R.drawable.ic_profile_movies_v2
            "music" -> R.drawable.ic_profile_music_v2
            "phone" -> R.drawable.ic_profile_phone_v2
            "rashi" -> R.drawable.ic_profile_rashi_v2
            "smoke" -> R.drawable.ic_profile_smoke_v2
            "buddies" -> R.drawable.ic_profile_community_v2
            "college" -> R.drawable.ic_profile_college_v2
            "company" -> R.drawable.ic_profile_company_v2
            "message" -> R.drawable.ic_profile_email_id_v2
            "educational_field" -> R.drawable.ic_profile_educational_field_v2
            "location" -> R.drawable.ic_profile_location_v2
            else -> R.drawable.ic_zalvara_check_white_24dp
        }

        private fun setMatchIcon(binding: SectionDetailsV2ItemBinding, it: SectionData) {
            // A null match leaves whatever image the layout already sets on matchIcon.
            it.match?.let {
                if (it) {
                    binding.matchIcon.setImageResource(R.drawable.layer_list_circular_tick_purple)
                } else {
                    binding.matchIcon.setImageResource(R.drawable.layer_list_circular_cross_grey)
                }
            }
        }

        // Groups the chips following each subheader under its title, then inflates them on the main thread
        private fun startInterestsLoad(
            view: LinearLayout,
            data: List<SectionData>?
        ) {
            // A fresh scope is created on each call and is not tied to any lifecycle. Only the map
            // entry lets a later bind for the same container cancel this work.
            val scope = CoroutineScope(Dispatchers.IO)
            // Cancelling before storing the new job means only the latest data's groups reach the
            // container. The main-thread block is launched as a child of this job, so cancelling
            // also stops inflation that has not started yet.
            interestLoads[view]?.cancel()
            interestLoads[view] = scope.launch(Dispatchers.IO) {
                val interests = mutableMapOf<String, List<SectionData>>()
                // Example: [subheader A, chip 1, chip 2, subheader B, chip 3] groups into A to [1,
                // 2] and B to [3]. A subheader followed directly by a non-chip gets an empty list,
                // and chips before the first subheader are dropped. A repeated title overwrites
                // the earlier group but keeps its first position in the insertion-ordered map.
                data?.forEachIndexed { index, sectionData ->
                    if (sectionData.type == "subheader") {
                        val list = data.subList(index + 1, data.size)
                        interests[sectionData.title] = list.takeWhile { it.type == "chip" }
                    }
                }
                // Views may only be changed on the main thread, and the groups are added in the
                // map's insertion order.
                launch(Dispatchers.Main) {
                    interests.forEach { action ->
                        val interestView = SectionInterestsBinding.inflate(
                            LayoutInflater.from(view.context),
                            view,
                            false
                        )
                        interestView.title = action.key
                        interestView.chips = action.value
                        view.addView(interestView.root)
                    }
                }
            }
        }

        private fun applySectionBackground(
            imageView: ImageView,
            originalIcon: Int,
            sectionKey: String?
        ) {
            val d = imageView.drawable
            // Precondition: the ImageView's drawable must be a LayerDrawable, because a null or
            // other drawable makes this cast throw.
            val layerDrawable = d as LayerDrawable
            val context = imageView.context
            // For a null or unlisted section key, the layers are left as inflated, so originalIcon
            // is not applied either.
            when (sectionKey) {
                "basicDetailsv3" -> {
                    setIconAndBackground(
                        context,
                        layerDrawable,
                        originalIcon,
                        R.drawable.profile_details_background_green
                    )
                }
                "astroDetailsv3" -> {
                    setIconAndBackground(
                        context,
                        layerDrawable,
                        originalIcon,
                        R.drawable.profile_details_background_indigo
                    )
                }
                "educationAndCareerv3", "educationAndCareerPremiumv3" -> {
                    setIconAndBackground(
                        context,
                        layerDrawable,
                        originalIcon,
                        R.drawable.profile_details_background_yellow
                    )
                }
                "partnerPreferencesComparisonWithDetailsv3" -> {
                    setIconAndBackground(
                        context,
                        layerDrawable,
                        originalIcon,
                        R.drawable.profile_details_background_purple
                    )
                }
                "contactDetailv3" -> {
                    setIconAndBackground(
                        context,
                        layerDrawable,
                        originalIcon,
                        R.drawable.profile_details_background_red
                    )
                }
            }
        }

        private fun setIconAndBackground(
            context: Context,
            layerDrawable: LayerDrawable,
            originalIcon: Int,
            backgroundIcon: Int
        ) {
            // Replaces the layers in place by id. If an id is absent from the LayerDrawable,
            // setDrawableByLayerId returns false and that layer is left unchanged.
            layerDrawable.setDrawableByLayerId(
                R.id.item_drawable_details,
                ContextCompat.getDrawable(context, originalIcon)
            )
            layerDrawable.setDrawableByLayerId(
                R.id.item_drawable_details_background,
                ContextCompat.getDrawable(context, backgroundIcon)
            )
        }
    }
}

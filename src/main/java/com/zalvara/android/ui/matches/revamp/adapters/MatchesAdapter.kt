package com.zalvara.android.ui.matches.revamp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.sikhshaadi.android.R
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard
import com.zalvara.android.ui.complete_your_profile.model.CompleteProfileCarouselCard
import com.zalvara.android.ui.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.banners.delegates.BannerDelegates
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.banner.BannerActionListener
import com.zalvara.android.ui.matches.banner.MatchesRefineDelegate
import com.zalvara.android.ui.matches.more.MoreMatchesDiffConfig
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView
import com.zalvara.android.ui.matches.revamp.MatchesListView
import com.zalvara.android.ui.matches.revamp.PremiumProfileData
import com.zalvara.android.ui.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.ui.matches.revamp.data.premiumCarousal.PremiumCarousalData2
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import javax.inject.Inject

/**
 * The list of a matches listing: profile cards, the refine header, the premium carousel row, the
 * just-joined banner and a loader footer, each rendered by its own delegate registered in the
 * constructor.
 */
class MatchesAdapter(
    context: Context,
    private val listView: MatchesListView,
    private val bannerActionListener: BannerActionListener,
    parentActionListener: ActionStateListener<ProfileCardState>,
    private val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    private val profileListType: ProfileTypeConstants,
    private val eventJourney: EventTrackingData,
    justJoinedBannerDismiss: () -> Unit
) : AsyncListDifferDelegationAdapter<ListItem>(MoreMatchesDiffConfig.createDifferConfig(), AdapterDelegatesManager()) {

    @Inject
    lateinit var loaderPlaceHolderDelegate: LoaderDelegate

    private var premiumProfiles: List<PremiumProfileData> = emptyList()
    private val premiumCarouselAdapter = PremiumCarouselAdapter()

    /** The horizontal list of the premium carousel row; null until that row has been created. */
    var carouselView: RecyclerView? = null
        private set

    // Auto matches apply to the My Matches listing only.
    private val refineDelegate = object : MatchesRefineDelegate(context, profileListType == ProfileTypeConstants.matches) {
        override fun onRefineClicked(position: Int, item: ListItem, first: String?, second: String?) {
            bannerActionListener.onBannerItemClick(position, item, first, second)
        }
    }

    init {
        // Injection must run before the delegates are registered, because
        // loaderPlaceHolderDelegate is lateinit.
        InjectorHolder.getInjector().inject(this)
        // Registration order sets the view type numbers and the order delegates are asked whether
        // they handle an item.
        delegatesManager.addDelegate(
            MatchesProfileDelegate(
                context as AppCompatActivity,
                parentActionListener,
                relationshipListener,
                profileClickListener,
                profileListType,
                eventJourney
            ) as AdapterDelegate<List<ListItem>>
        )
        delegatesManager.addDelegate(refineDelegate as AdapterDelegate<List<ListItem>>)
        delegatesManager.addDelegate(PremiumCarouselDelegate() as AdapterDelegate<List<ListItem>>)
        delegatesManager.addDelegate(loaderPlaceHolderDelegate as AdapterDelegate<List<ListItem>>)
        delegatesManager.addDelegate(BannerDelegates.justJoinedBannerDelegate(justJoinedBannerDismiss))
        // The upgrade banner that the banner injector mixes into the list, as in more matches.
        delegatesManager.addDelegate(BannerDelegates.premiumBannerDelegate(eventJourney))
        // The complete-your-profile cards that the listing adds after the matches.
        delegatesManager.addDelegate(completeProfileDelegate())
    }

    /**
     * The complete-your-profile carousel: a row for each profile section the member has left
     * empty, with what it asks for and the value given so far; a tap opens the search of the
     * card's field.
     */
    private fun completeProfileDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegate<CompleteProfileCarouselCard, ListItem>(R.layout.list_item_complete_profile_carousel) {
            val rows = itemView.findViewById<LinearLayout>(R.id.ll_complete_profile_cards)
            bind {
                rows.removeAllViews()
                item.cards.forEach { card ->
                    val field = searchField(card)
                    val row = LayoutInflater.from(context).inflate(R.layout.complete_your_profile_row, rows, false)
                    row.findViewById<TextView>(R.id.txt_title).setText(when (card) {
                        is NoEducationDetailsCardData -> R.string.complete_profile_add_college
                        is NoEmployerDetailsCardData -> R.string.complete_profile_add_employer
                        else -> R.string.complete_profile_add_employment
                    })
                    row.findViewById<TextView>(R.id.txt_details).text = card.getData(field).orEmpty()
                    row.setOnClickListener { bannerActionListener.onCompleteProfileClick(bindingAdapterPosition, card, field) }
                    rows.addView(row)
                }
            }
        }

    /**
     * The search that fills a card: colleges, employers, or for the employment card what the
     * member works with first, then the occupation.
     */
    private fun searchField(card: CompleteProfileCard): String = when (card) {
        is NoEducationDetailsCardData -> "colleges"
        is NoEmployerDetailsCardData -> "employers"
        else -> if (card.getData("working_with").isNullOrEmpty()) "working_with" else "industry_occupation"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Reports how far the list has been scrolled, so the next page can be requested in time.
        listView.setCurrentPosition(position)
    }

    /** Marks the refine header as belonging to My Matches or not, and redraws it. */
    fun refreshMyMatches(isMyMatches: Boolean) {
        items?.filterIsInstance<MatchesRefineData>()?.forEach { it.isMyMatches = isMyMatches }
        notifyRefineHeaderChanged()
    }

    /** The preferences text shown under the refine header. */
    fun setSubHeader(subHeader: String) {
        refineDelegate.setPreferencesText(subHeader)
        notifyRefineHeaderChanged()
    }

    /** Whether a refine filter is applied, which switches the refine header's style. */
    fun setRefined(isRefined: Boolean) {
        refineDelegate.setRefineEnabled(isRefined)
        notifyRefineHeaderChanged()
    }

    /** Only the premium profiles among the items are shown in the carousel. */
    fun setPremiumItems(premiumItems: List<ListItem>) {
        premiumProfiles = premiumItems.filterIsInstance<PremiumProfileData>()
        premiumCarouselAdapter.notifyDataSetChanged()
    }

    fun getPremiumItems(): List<PremiumProfileData> = premiumProfiles

    fun scrollCarouselTo(position: Int) {
        carouselView?.scrollToPosition(position)
    }

    /**
     * A photo is on its way once a source is chosen, so the add-photo cards leave the list.
     */
    fun onPhotoSourceSelected() {
        val current = items ?: return
        items = current.filterNot { it is ProfileWithoutPhotoCardData || it is ProfileWithoutPhotoCardDataAlternate }
    }

    private fun notifyRefineHeaderChanged() {
        items?.forEachIndexed { index, item ->
            if (item is MatchesRefineData) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * One row holding a horizontal list of premium profile cards; the row's own view is kept as
     * carouselView.
     */
    private inner class PremiumCarouselDelegate : AdapterDelegate<List<ListItem>>() {

        override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is PremiumCarousalData2

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val recyclerView = RecyclerView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = premiumCarouselAdapter
            }
            carouselView = recyclerView
            return object : RecyclerView.ViewHolder(recyclerView) {}
        }

        override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            premiumProfiles = (items[position] as PremiumCarousalData2).premiumList
            premiumCarouselAdapter.notifyDataSetChanged()
        }
    }

    private inner class PremiumCarouselAdapter : RecyclerView.Adapter<PremiumCarouselAdapter.PremiumCardHolder>() {

        inner class PremiumCardHolder(val cardView: PremiumCarouselCardView) : RecyclerView.ViewHolder(cardView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumCardHolder {
            val cardView = PremiumCarouselCardView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setupEventJourney(null, eventJourney)
                relationshipActionListener = relationshipListener
            }
            return PremiumCardHolder(cardView)
        }

        override fun getItemCount() = premiumProfiles.size

        override fun onBindViewHolder(holder: PremiumCardHolder, position: Int) {
            holder.cardView.setProfile(premiumProfiles[position].profileId.id)
        }
    }
}

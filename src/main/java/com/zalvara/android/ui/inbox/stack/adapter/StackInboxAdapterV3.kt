/*
 * Drives a swipeable card stack of profile ID strings. As a ListAdapter it binds each ID into a
 * card view holder. As a CardStackListener it turns manual left and right swipes into decline and
 * accept callbacks. At swipe time it reads the top position and the card state from the provider
 * interfaces. Every swipe ends by reporting the swiped index and the current list through
 * onTopPositionChanged. Clicks and upgrade taps are sent from the view holders to the constructor
 * callbacks.
 */
package com.zalvara.android.ui.inbox.stack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.PendingProfileStackCardBinding
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.internal.CardStackState
import java.lang.ref.WeakReference

class StackInboxAdapterV3(
        private val onTopPositionChanged: (Int,List<String>) -> Unit,
        private val acceptFunction: (String, String) -> Unit,
        private val declineFunction: (String, String) -> Unit,
        private val acceptForClick: () -> Unit,
        private val acceptForClickForAutoSwipe: (String) -> Unit,
        private val declineForClick: () -> Unit,
        private val declineForClickForAutoSwipe: (String) -> Unit,
        private val itemClickListener: (String) -> Unit,
        private val declineTitleBucket: ExperimentBucket,
        private val upgradeForClick: (Context, String) -> Unit,
        private val positionProvider: ICanProvideTopPosition,
        private val cardStateProvider: ICanProvideCardStatus,
        private val appCompatActivity: AppCompatActivity,
        private val eventJourneyProvider: ICanProvideEventJourney,
        private val profileDecorator: ProfileDecorator2,
) : ListAdapter<String, StackInboxAdapterV3.StackProfileVH>(DIFF_CALLBACK),
        CardStackListener {

    /**
     * Index of the most recently swiped card: one less than the provider's top position at swipe
     * time.
     */
    private var mTopPosition  = 0

    /**
     * Base class for card holders. The adapter forwards window attach and detach events to
     * onAttach and onDetached, and binds each holder with a profile ID.
     */
    abstract class StackProfileVH(itemView : View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onAttach()
        abstract fun onDetached()
        abstract fun bindData(profileId: String)
    }

    /**
     * When false, a manual swipe does not call the accept/decline function.
     * It is checked and reset in onCardSwiped().
     */
    var isEnableAcceptDeclineFunction = true

    /**
     * For a non-negative position, the item's ID is looked up and passed to itemClickListener. A
     * negative position, such as -1, only rebinds the item at index 0.
     */
    private fun onItemClickedOnViewHolder(viewHolderItem: StackProfileVH, position: Int) {
            if (position >= 0) {
                val item = getItem(position)
                if(item!=null){
                    itemClickListener.invoke(item)
                }
            } else {
                notifyItemChanged(0)
            }
    }

    fun notifyAdapter(){
        notifyItemChanged(0)
    }


    /**
     * Called when card gets swiped.
     */
    override fun onCardSwiped(direction: Direction?) {
        // Example: if the provider reports top position 4, the swiped card is item 3, and its ID
        // goes to the callback and to onTopPositionChanged.
        val position = positionProvider.getTopPosition()
        val cardState = cardStateProvider.getCardState()
        mTopPosition = position - 1
        val status = cardState.status

        // Only a manual swipe animation triggers accept or decline. Other swipes skip the
        // callbacks and leave the flag unchanged.
        if (status == CardStackState.Status.ManualSwipeAnimated) {
            if(isEnableAcceptDeclineFunction) {
                if(direction!=null) {
                    // Left declines and right accepts, both tagged as coming from a swipe; any
                    // other direction does nothing.
                    when (direction) {
                        Direction.Left -> {
                            declineFunction(getItem(mTopPosition), "inbox-interest_stack_swipe")
                        }
                        Direction.Right -> {
                            acceptFunction(getItem(mTopPosition), "inbox-interest_stack_swipe")
                        }
                        else -> {}
                    }
                }
            }
            //Reset Boolean so that again accept/decline function will be called after swipe.
            isEnableAcceptDeclineFunction = true
        }

        // This runs on every swipe, manual or not.
        onTopPositionChanged.invoke(this.mTopPosition,this.currentList)
    }
    /**
     * Clears the list and then forces a full redraw.
     */
    fun reset(){
        submitList(null)
        notifyDataSetChanged()
    }



    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {

    }

    /**
     * viewType is ignored: every card is a StackProfileViewHolder on the same layout. Item clicks
     * come back through onItemClickedOnViewHolder, which turns the position into an ID. The
     * activity is passed in a WeakReference, so a holder does not keep it reachable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StackProfileVH {
        val binding = PendingProfileStackCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val holder =
                StackProfileViewHolder(
                        binding,
                        acceptForClick = this.acceptForClick,
                        acceptForClickForAutoSwipe = acceptForClickForAutoSwipe,
                        declineForClick = this.declineForClick,
                        declineForClickForAutoSwipe = this.declineForClickForAutoSwipe,
                        itemClickListener = { viewHolder: StackProfileVH, position: Int ->
                            this.onItemClickedOnViewHolder(
                                    viewHolder,
                                    position
                            )
                        },
                    upgradeForClick = upgradeForClick,
                    weakReference = WeakReference<AppCompatActivity>(appCompatActivity),
                    eventJourney = eventJourneyProvider,
                    profileDecorator = profileDecorator
                )

        // The left overlay icon is chosen once per holder: bucket B shows ic_ignore, and any other
        // bucket shows ic_decline.
        val overlayImg = holder.itemView.findViewById<ImageView>(R.id.left_overlayImg)
        overlayImg.setImageResource(
            if(ExperimentBucket.B == declineTitleBucket) R.drawable.ic_ignore else R.drawable.ic_decline
        )

        return holder
    }

    companion object {
        /**
         * Items are ID strings, so both the identity and the contents checks are plain string
         * equality.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> =
                object : DiffUtil.ItemCallback<String>() {
                    override fun areContentsTheSame(
                            oldItem: String, newItem: String
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                        return oldItem == newItem
                    }
                }
    }

    override fun onViewAttachedToWindow(holder: StackProfileVH) {

        // On attach, super runs before onAttach; on detach, onDetached runs before super.
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: StackProfileVH) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
            }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StackProfileVH, position: Int) {
        getItem(position)?.let {  holder.bindData(it) }

    }



    /**
     * Payloads are not inspected; any partial update rebinds the whole card from its ID.
     */
    override fun onBindViewHolder(
        holder: StackProfileVH,
        position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        getItem(position)?.let {  holder.bindData(it) }

    }

}

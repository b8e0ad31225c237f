/*
 * Tests the upgrade banner's offer text and the inbox list's banner animator under Robolectric.
 * inboxList builds a real RecyclerView, 1080 by 4000 pixels, with a single profile row. Its
 * adapter takes row types from a mutable list, so a test can change a type or add a row and notify
 * the adapter. lay measures and lays out the list by hand, and settle waits a fixed time so
 * animations run before the checks.
 */
package com.zalvara.android.ui.inbox.base.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import backend.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The personalized upgrade banner's offer line, from the offer the app stored; the inbox list's banner animator. */
@RunWith(RobolectricTestRunner::class)
class PersonalizedBannerBinderTest {

    @Test
    fun aDaysOfferNamesItsDays() {
        val app = RuntimeEnvironment.getApplication()
        // The offer text is built from these two stored preferences: type "days" with value 7 must
        // give "Get extra 7 days".
        PreferenceUtil.getInstance(app).setPreference("BannerOfferType", "days")
        PreferenceUtil.getInstance(app).setPreference("BannerOfferValue", 7)
        assertEquals("Get extra 7 days", getOfferText(app).toString())
    }

    @Test
    fun aRowTurnedBannerIsReleasedByTheAnimator() {
        val (list, types) = inboxList()
        // Changes row 0 from a profile row to a banner row. notifyItemChanged then makes the list
        // replace it through the animator.
        types[0] = 1
        list.adapter!!.notifyItemChanged(0)
        lay(list); settle(millis = 1500)
        // Once the change has run, the holder must be recyclable again, which shows the animator
        // has released it.
        assertTrue(list.getChildViewHolder(list.getChildAt(0)).isRecyclable)
    }

    @Test
    fun aRowAddedDuringTheBannerChangeShows() {
        val (list, types) = inboxList()
        // Adds a second profile row at position 1 and lays it out, so both holders exist before
        // the animations start.
        types.add(0); list.adapter!!.notifyItemInserted(1); lay(list); settle(millis = 500)
        // Holders for positions 0 and 1, the row that changes and the row that is added.
        val (row, added) = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
        val animator = list.itemAnimator!!
        // as the list would: the row turns into its banner while the row below it is added
        val change = PersonalizedUpgradeHolderInfo(toBannerProfile(MiniProfileData().apply { gender = "Female"; display_name = "Simran" }))
        // The same holder is passed as both old and new, with the banner info as the change.
        animator.animateChange(row, row, change, RecyclerView.ItemAnimator.ItemHolderInfo())
        animator.animateAppearance(added, null, RecyclerView.ItemAnimator.ItemHolderInfo())
        animator.runPendingAnimations()
        settle(millis = 3000)
        // The added row must end fully opaque, not stuck part-way through its fade.
        assertEquals(1f, added.itemView.alpha)
    }

    /** One profile row (type 0) under the inbox's banner animator; type 1 is a banner row. */
    private fun inboxList(): Pair<RecyclerView, MutableList<Int>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Supplies the holders for profile rows (type 0); banner rows use a bare FrameLayout.
        val rows = InboxBaseComponent(activity, null, PaymentReferralModel(), ExperimentBucket.A, ExperimentBucket.A, ExperimentBucket.A)
        val types = mutableListOf(0)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = PersonalizedBannerItemAnimator("Accept_Success", PaymentReferralModel()) {}
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = types.size
                override fun getItemViewType(position: Int) = types[position]
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    if (viewType == 0) rows.createViewHolder(parent) else BannerAdapter.BannerViewHolder(FrameLayout(activity))
                // Nothing is bound, because only the animator's handling of the holders is under
                // test.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        // A fixed 4000 px height leaves room for every row to be laid out.
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4000))
        lay(list); settle(millis = 500)
        return list to types
    }

    private fun lay(list: RecyclerView) {
        // Exact 1080 by 4000 specs followed by layout, so the children get positions without a
        // real frame pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }
}

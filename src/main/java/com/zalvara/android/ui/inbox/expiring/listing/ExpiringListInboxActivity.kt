/*
 * Runs the inbox screen for expiring interests. It injects trackers and a bucket source, inflates
 * its binding, puts a list fragment into frag_expiring_list and sets a fixed action bar title.
 * Callers of the header, button and decrement interfaces update mCount, the heading texts, the
 * button label and the slide-in or slide-out of the accept-all bar. Tapping accept-all logs an
 * intent event and opens a confirmation bottom sheet sized with mCount. On confirm, it calls
 * acceptAll on every attached fragment that implements ICanAcceptAll.
 */
package com.zalvara.android.ui.inbox.expiring.listing

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.zalvara.android.databinding.ActivityExpiringListInboxBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.expiring.layers.ExpiringPremiumAcceptAllConfirmationBottomSheetDialog
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2
import com.zalvara.android.ui.inbox.expiring.listing.v1.ICanAcceptAll
import com.zalvara.android.ui.inbox.expiring.listing.v1.ICanChangeHeader
import com.zalvara.android.ui.inbox.expiring.listing.v1.ICanDecrementCount
import com.zalvara.android.ui.inbox.expiring.listing.v1.IHaveAcceptAllButton
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import javax.inject.Inject

class ExpiringListInboxActivity: BaseActivity(), ICanDecrementCount, IHaveAcceptAllButton, ICanChangeHeader {
    private var TAG = "ExpiringLstAct"
    /**
     * Request count used in the listing title, the button label and the confirmation dialog;
     * showDefaultHeading sets it and decrementCount lowers it, and until then it is 0.
     */
    private var mCount: Int = 0

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var projectTracking: ProjectTracking

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    companion object {
        const val ARG_COUNT = "count"
        /**
         * Passed to setResult when the user presses back.
         */
        const val ActivityConstant = 1211
    }

    lateinit var mBinding: ActivityExpiringListInboxBinding


    /**
     * Slides layoutAcceptAll down by 500 pixels over 800 ms with acceleration. It is set to GONE
     * only in onAnimationEnd so the slide stays visible; that callback also runs after a cancel,
     * so the bar ends up hidden either way.
     */
    private fun animateAndHideLayoutAcceptAll() {
        var animArray:MutableList<Animator> = ArrayList()
        val animSet = AnimatorSet()
        val os: ObjectAnimator? = ObjectAnimator.ofFloat(mBinding.layoutAcceptAll, "translationY", 0f, 500f).apply {
            this.interpolator = AccelerateInterpolator()
            this.duration = 800L
        }
        os?.let {
            animArray.add(os)
        }
        val animArrayF = animArray.toTypedArray()
        animSet.playTogether(*animArrayF)
        animSet.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }
            override fun onAnimationRepeat(animation: Animator?) {

            }
            override fun onAnimationEnd(animation: Animator?) {

                mBinding.layoutAcceptAll.visibility=View.GONE
            }
            override fun onAnimationCancel(animation: Animator?) {

            }
        })
        animSet.start()


    }

    /**
     * Reverse of the hide animation: it moves the bar from 500 pixels below back to its place. It
     * sets VISIBLE in onAnimationStart, because a bar left GONE by the hide animation would
     * otherwise slide back unseen.
     */
    private fun animateAndShowLayoutAcceptAll() {
        var animArray:MutableList<Animator> = ArrayList()
        val animSet = AnimatorSet()
        val os: ObjectAnimator? = ObjectAnimator.ofFloat(mBinding.layoutAcceptAll, "translationY", 500f, 0f).apply {
            this.interpolator = AccelerateInterpolator()
            this.duration = 800L
        }
        os?.let {
            animArray.add(os)
        }
        val animArrayF = animArray.toTypedArray()
        animSet.playTogether(*animArrayF)
        animSet.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                mBinding.layoutAcceptAll.visibility= View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animator?) {

            }
            override fun onAnimationEnd(animation: Animator?) {

            }
            override fun onAnimationCancel(animation: Animator?) {

            }
        })
        animSet.start()
    }

    private fun getActionbarTitle(): String {
        return getString(R.string.expiring_soon)
    }

    private fun getListingTitle(): String {
        // Plural only above one: mCount 3 gives "3 " plus requests_expiring_soon, while 1, 0 or a
        // negative count uses the singular string.
        var suffixFreeProfile = if (mCount > 1) {
            "${mCount} ${getString(R.string.requests_expiring_soon)}"
        } else {
            "${mCount} ${getString(R.string.request_expiring_soon)}"
        }
        return suffixFreeProfile
    }

    private fun loadNewFragment() {
        // The fragment gets the resolved journey before the replace, and the replace drops any
        // fragment already in the container.
        val newBaseFragment = ExpiringInboxListFragmentV2.newInstance("", "")
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        BaseFragment.putJourneyInFragment(newBaseFragment, getEventJourney())
        tx.replace(R.id.frag_expiring_list, newBaseFragment)
        tx.commit()
    }

    private fun setListingTitle() {
        findViewById<TextView>(R.id.txt_heading).text = getListingTitle()
        // The subheading is a fixed literal here, unlike the string resource used by
        // showAcceptAllHeading.
        findViewById<TextView>(R.id.txt_subheading).text = "Respond now before it\u2019s too late!"
    }

    private fun setTitleAndCount(actionBar: ActionBar) {
        actionBar.title = getActionbarTitle()
    }

    private fun trackExpiringProject(eventName: String) {

        // The payload combines the expiring-inbox project name, the event name and the bucket
        // reported by expiringInterestCase.
        kafkaTracker.track(Schema.generic_project_tracking_schema, projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.expiring_interest_inbox, eventName,
                expiringInterestCase.getBucket()))
    }

    /**
     * Each call lowers the count by one, with no floor at zero; for example 3 becomes 2 and the
     * heading reads "2 requests…". The action bar title stays the fixed expiring_soon text.
     */
    override fun decrementCount() {
        mCount -= 1
        supportActionBar?.let {
            setTitleAndCount(it)
        }
        setListingTitle()
    }

    override fun onBackPressed() {
        setResult(ActivityConstant)
        finish()
        overridePendingTransition(R.anim.null_, R.anim.slide_out_right_default)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any tracker use, since the lateinit fields throw if read
        // while unset.
        InjectorHolder.injector.inject(this)
        mBinding = ActivityExpiringListInboxBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        getEventJourney().toString()
        loadNewFragment()

        // The action bar may be absent, in which case neither the up button nor the title is set.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            setTitleAndCount(it)
        }

        mBinding.btnAcceptAll.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    trackExpiringProject("event_accept_all_intent")
                    // The dialog takes the count as it stands at tap time, so later decrements do
                    // not change an open dialog.
                    var confirmationDialog = ExpiringPremiumAcceptAllConfirmationBottomSheetDialog.getInstance(mCount)
                    confirmationDialog.setCancelListener {
                        confirmationDialog.dismiss()
                    }
                    // This loop visits every fragment in the manager, including the dialog itself;
                    // only those implementing ICanAcceptAll are called. The dialog is not
                    // dismissed in this listener.
                    confirmationDialog.setConfirmListener {
                        supportFragmentManager.fragments.forEach { frag ->
                            if (frag is ICanAcceptAll) {
                                frag.acceptAll()
                            }
                        }
                    }
                    confirmationDialog.setCloseListener {
                        confirmationDialog.dismiss()
                    }
                    // The dialog is added with commitAllowingStateLoss so a tap after state saving
                    // still shows it. If the transaction throws IllegalStateException, no dialog
                    // appears and the click does nothing more.
                    try {
                        val ft = supportFragmentManager.beginTransaction()
                        ft.add(confirmationDialog, "expiring_premium_accept_all_dialog")
                        ft.commitAllowingStateLoss()
                    } catch (ise: IllegalStateException) {}
                }
            })
        }
    }

    override fun hideButton() {
        animateAndHideLayoutAcceptAll()
    }

    override fun showButton() {
        animateAndShowLayoutAcceptAll()
    }

    /**
     * A count of exactly 1 uses the singular format; any other count, 0 included, uses the plural,
     * for example 4 gives the requests format filled with 4. mCount is not changed here.
     */
    override fun showAcceptAllHeading(count: Int) {

        val headingMsg: String
        if (count == 1) {
            headingMsg = getString(R.string.expiring_accept_all_title_request,
                    count)
        } else {
            headingMsg = getString(R.string.expiring_accept_all_title_requests,
                    count)
        }
        mBinding.txtHeading.apply {
            setText(headingMsg)
        }
        mBinding.txtSubheading.apply {
            setText(getString(R.string.take_the_next_step_exclamed))
        }
    }

    /**
     * Stores the count so later decrements and the dialog start from it; for example, count 5
     * gives a heading of "5 requests…" and the button label "Accept All (5)".
     */
    override fun showDefaultHeading(count: Int) {
        mCount = count
        setListingTitle()

        updateText("Accept All (${mCount})")

    }

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.received_expiring

    override fun updateText(string: String) {
        mBinding.btnAcceptAll.apply {
            setText(string)
        }
    }

    /**
     * Builds the journey from the base journey plus the received_expiring profile type, the
     * INBOX_EXPIRING screen and the INVITATIONS tab. The fragment and tracking use it.
     */
    override fun getEventJourney(): EventTrackingData {
        return this.eventJourneyFactory.resolve(super.getEventJourney(), getProfileType(), getScreenID(), getTabID())
    }

    override fun getScreenID(): SCREEN = SCREEN.INBOX_EXPIRING

    override fun getTabID(): TAB = TAB.INVITATIONS
}

/*
 * Shows a list of premium plans or, when the server returns an order already placed for the user
 * (the pay-to-stay, or "ptp", case), a summary of that order instead. onViewCreated injects
 * dependencies and builds a PaymentPlansPresenter, which reports back through the PaymentPlansView
 * methods. showPlans fills pageItems with listing rows, which populatePlanListing hands to a
 * PlansAdapter; the experimentImprovePP1Performance bucket decides whether that happens inside
 * showPlans or later from hideProgress or showZalvaraCare. onPtpResponse hides the list and binds
 * the order layout instead, whose buttons open payment modes or cancel the order through the
 * presenter. Two scroll listeners share the RecyclerView: one swaps the toolbar title and
 * elevation by scroll percentage, and the other reports the item in focus to ProductSwipeTracker.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EdgeEffect
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.zalvara.android.data.network.soa_api.payment.Data
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.payment.offer.card_delegates.UpgradeMatchGuaranteeData
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.custom.CustomDimLargeProgressDialog
import com.zalvara.android.ui.custom.scrolview.SmoothScrollLayoutManager
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansView
import com.zalvara.android.ui.payment.pp1_plans.UpgradePlansPagerListener
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.FaqViewData
import com.zalvara.android.ui.payment.pp1_plans.listing.items.PayToStayPlanDataSoa
import com.zalvara.android.ui.payment.pp1_plans.listing.items.PersonalisedPlanDisplayItem
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.NeedMoreHelpViewData
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.SelectPlanDataSoa
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.UpgradePlanModelSoa
import com.zalvara.android.ui.payment.pp1_plans.compare_plan.ComparePlanActivity
import com.zalvara.android.ui.payment.pp2_modes.ExperimentBucketProvider
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pp2_modes.graph.TrackingContext
import com.zalvara.android.ui.payment.pp2_modes.graph.createGraphForFragment
import com.zalvara.android.ui.payment.pptracking.PPEventType
import com.zalvara.android.ui.payment.pptracking.PaymentEvent
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingData
import com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import kotlinx.android.synthetic.main.fragment_upgrade_plan_soa.*

class CMainUpgradePlansFragmentSoa : Fragment(), PaymentPlansView, UpgradePlansPagerListener, ExperimentBucketProvider {
    // Read once from the UIParams in the arguments. With no arguments or no UIParams the back
    // arrow is shown.
    private val showHomeAsUp by lazy { arguments?.getParcelable<UIParams>("UI_PARAMS")?.showBackButton ?: true
    }

    // Defaults to a left-aligned title when no UIParams were passed.
    private val isCenteredTitle by lazy { arguments?.getParcelable<UIParams>("UI_PARAMS")?.showCenteredTitle ?: false
    }

    // The user cannot cancel this dialog. Outside bucket A, a care request shows it and the loaded
    // care state dismisses it; observeCareState sets up both.
    private val progressDialog by lazy { CustomDimLargeProgressDialog(requireContext()).apply {
        setCancelable(false) } }

    // Only added to the RecyclerView in product-tracking bucket B. On each scroll it collects the
    // views at the visible positions and tells paymentProductTracking which holder is in focus.
    private val itemVisibilityListener by lazy {
        object : RecyclerView.OnScrollListener() {
            /**
             * Reused buffer, cleared and refilled on every scroll event, ordered from the first
             * visible position to the last.
             */
            private val views = ArrayList<View>()

            /**
             * Thresholds are fixed fractions of the screen height. Example: with heightPixels
             * 2000, quarterHeight is 500.0 and fifteenPercentHeight is 300.0.
             */
            private val displayHeight: Int by lazy { requireContext().resources.displayMetrics.heightPixels }
            private val quarterHeight by lazy { displayHeight * 0.25 }
            private val fifteenPercentHeight by lazy { displayHeight * 0.15 }

            // Picks the visible item that counts as "in focus" for the scroll direction
            private fun selectVisibleHolder(view: RecyclerView, dy: Int) {
                // Scrolling down or not moving (dy >= 0) drops a view that starts above the 15%
                // line and reaches the bottom of the screen. Scrolling up drops a view cut off at
                // the top that ends within the top quarter. Example at 2000px going up: a view
                // with top -100 and bottom 400 is dropped, while one with bottom 600 is kept. The
                // first remaining view, the topmost, becomes the selection.
                val filteredViews =
                        if (dy >= 0) views.filterNot { it.top < fifteenPercentHeight && it.bottom >= displayHeight }
                        else views.filterNot { it.top < 0 && it.bottom <= quarterHeight }

                // If every visible view was filtered out, no holder is reported for this event.
                if (filteredViews.isNotEmpty())
                    paymentProductTracking.onViewHolderSelected(view.getChildViewHolder(filteredViews.first()))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll events can come before showPlans creates the layout manager or before
                // populatePlanListing creates the adapter. Checking both lateinit fields avoids
                // UninitializedPropertyAccessException.
                if (!::linearLayoutManager.isInitialized || !::upgradePlanAdapterSoa.isInitialized) return

                views.clear()

                (linearLayoutManager.findFirstVisibleItemPosition()..linearLayoutManager.findLastVisibleItemPosition()).forEach { pos ->
                    linearLayoutManager.findViewByPosition(pos)?.let(views::add)
                }

                selectVisibleHolder(recyclerView, dy)
            }
        }
    }

    // Assigned in initPresenter and read by the pay-to-stay helpers and showPlans.
    lateinit var prefs: AppPreferenceHelper

    // Created in initPresenter. The menu handlers check isInitialized before using it, but onStop
    // and the scroll listener call it directly.
    lateinit var mPresenter: PaymentPlansPresenter

    // Assigned only in populatePlanListing. showZalvaraCare checks it before use.
    private lateinit var upgradePlanAdapterSoa: PlansAdapter

    // Becomes true once onPtpResponse binds the order. onPause then ends screen time as the PTP
    // page instead of the plan listing.
    private var ptpShown: Boolean = false

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    // Latest result of mPresenter.calculatePercentage, and 0.0 before any scroll. It is returned
    // by getScrollProgress, and 0.2 is where the title switches.
    private var scrollProgress: Double = 0.0
    private lateinit var linearLayoutManager: SmoothScrollLayoutManager
    // Set in showPlans before bucket B builds the adapter, so the adapter gets the value for the
    // current currency.
    private var isIndianCurrency: Boolean = false
    // Set to true in applyPayToStayHeader when a stored pay-to-stay header exists, and never set
    // back to false here. It picks the first listing row and is passed to the adapter.
    private var isPayToStayOffer: Boolean = false
    // Bucket B adds itemVisibilityListener to the plan list.
    lateinit var experimentProductTracking: ExperimentBucket
    // Bucket A draws the list from maybePopulatePlans and skips the care-state observers. Bucket B
    // draws it straight from showPlans and observes care state.
    lateinit var experimentImprovePP1Performance: ExperimentBucket
    // Returned as it is by getExperimentBucket.
    lateinit var dortarixOtpExperiment: ExperimentBucket
    // Reset in initPresenter. hideProgress and showZalvaraCare push the loaded state into it,
    // which observeCareState turns into dismissing the dialog.
    lateinit var zalvaraCaresAPIStateManager: ZalvaraCaresApiStateManager
    // Receives the holder in focus and is told about pause, resume and destroy.
    lateinit var paymentProductTracking: ProductSwipeTracker
    // Built by createGraphForFragment at the end of onViewCreated. While it is null, the safe
    // calls to trackPp1 and trackPtp do nothing.
    private var paymentTrackingHelper: TrackingContext? = null
    // Taken from the pptracking package's InjectorHolder, which is not the di InjectorHolder used
    // for inject. It is created lazily on first use, with no locking.
    private val paymentTracker: PaymentEventTracker by lazy(LazyThreadSafetyMode.NONE) { com.zalvara.android.ui.payment.pptracking.InjectorHolder.injector.tracker }
    // source, profileId and trackParams are filled from the arguments in initPresenter, falling
    // back to "" or a new PaymentReferralModel.
    private var source = ""
    private var profileId = ""
    private var trackParams: PaymentReferralModel = PaymentReferralModel()
    // Rows for the adapter, appended by showPlans in display order. PlansAdapter is given this
    // same list instance.
    private var pageItems = mutableListOf<ListItem>()
    // Filled only when the response has an fgimage and a top_header_text. It is shown once scroll
    // progress passes 0.2.
    private var topHeaderText: String = ""
    private var layerColor: String = ""
    // Replaced with data.fgimage when present. setupTitle chooses between the default title and
    // topHeaderText by testing it against null.
    private var headerImage: String? = ""

    companion object Companion {
        /**
         * This is also kept in the arguments bundle, so each instance keeps its own value across
         * process recreation. initPresenter reads it from the arguments when the presenter is built.
         */
        private var sharedSource: String? = ""
        /**
         * Puts every value into the arguments Bundle, so a re-created fragment gets them back.
         * UIParams and PaymentReferralModel must therefore be Parcelable. sourceToShare is also
         * written to the companion's sharedSource, which is shared by all instances.
         */
        fun newInstance(source: String?,
                        profileId: String?,
                        model: PaymentReferralModel?,
                        sourceToShare: String?,
                        uiParams: UIParams): CMainUpgradePlansFragmentSoa {
            sharedSource = sourceToShare
            return CMainUpgradePlansFragmentSoa().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("profileId", profileId)
                    putParcelable("UI_PARAMS", uiParams)
                    putParcelable("trackParams", model)
                    putString("sharedSource", sourceToShare)
                }
            }
        }
    }

    // This runs once, from one of two points chosen by experimentImprovePP1Performance. Bucket B
    // calls it straight from showPlans. Bucket A waits for hideProgress or showZalvaraCare, so the
    // list is drawn after the delegate or care data arrives. If A reaches it a second time, a new
    // adapter replaces the old one and, in product-tracking bucket B, the same listener object is
    // added again.
    private fun populatePlanListing() {
        // Appends a timestamped line to payments.txt. showPlans writes a "load delegate data" line
        // to the same file, so the two lines bracket the time until the list is drawn.
        ZalvaraUtils.generateNoteOnSD(context, "payments.txt", "PP1 populate plan listing: " + ZalvaraUtils.getDateFromMilliseconds(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss.SSS"))
        // The title and colours are applied before the adapter is attached.
        setupTitle()
        // When detached there is no activity, so no adapter is created, but the load-end event
        // below is still sent.
        activity?.let {
            upgradePlanAdapterSoa = PlansAdapter(it, pageItems, isIndianCurrency, isPayToStayOffer, source, this)
            recyclerView_upgrade_plan?.adapter = upgradePlanAdapterSoa

            if (experimentProductTracking == ExperimentBucket.B) {
                recyclerView_upgrade_plan?.addOnScrollListener(itemVisibilityListener)
            }
        }
        // Closes the load-time span that initPresenter opened as GenericPP1Page, recording it as
        // PP1PageSoa.
        paymentTracker.trackEvent(PaymentEvent.LoadTimeTrackingEvents(PaymentPageType.PP1PageSoa, PPEventType.EventEnd))
    }

    // A null headerImage gives the default string resource. Otherwise topHeaderText is used, and
    // setTitleText turns an empty value back into the default title. The layer colour is applied
    // afterwards.
    private fun setupTitle() {
        if (headerImage == null) setTitleText(context?.resources?.getString(R.string.activity_upgrade_plan_title))
        else setTitleText(topHeaderText)
        applyLayerColor(layerColor)
    }

    // Collects the benefits of all memberships into one list and prefetches each non-empty image.
    // isAdded is checked for every image, so prefetching stops once the fragment detaches.
    private fun preFetchBenefitImages(premiumMemberships: List<Premium_memberships>) {
        val benefitsList: MutableList<Benefits> = ArrayList()
        for (premiumMembership in premiumMemberships) {
            val benefits: List<Benefits> = premiumMembership.benefits
            benefitsList.addAll(benefits)
        }
        for (benefits1 in benefitsList) {
            if (benefits1.image != null && !benefits1.image.isEmpty() && isAdded) {
                ImageUtils.preFetchImages(activity, benefits1.image)
            }
        }
    }

    // Does nothing below API 21. The translucent-status flag is cleared and the
    // system-bar-background flag is added because statusBarColor only has an effect with that
    // window setup.
    private fun setStatusBarColor(colorValue: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window = activity?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = colorValue
        }
    }

    // Only these two sources get the slide animation. It is called right after finish in the skip
    // handler, where overridePendingTransition applies to the closing activity.
    private fun applyExitTransition() {
            if ("onboarding_matches_bi".equals(source, ignoreCase = true) || "number_verification_post_reg".equals(source, ignoreCase = true)) {
                activity?.overridePendingTransition(R.anim.slide_in_right_default, R.anim.slide_out_left_default)
            }
    }

    // For these sources the skip menu is inflated and the home/up arrow is hidden.
    private fun isSkipMenuSource(source: String): Boolean =
            "app_stoppage".equals(source, ignoreCase = true)
                    || "onboarding_matches_bi".equals(source, ignoreCase = true)
                    || "number_verification_post_reg".equals(source, ignoreCase = true)

    // The isShowing check keeps repeated care requests from showing the dialog twice.
    private fun showProgressDialog() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    // In bucket A the list is drawn from here. In bucket B showPlans has already drawn it, so this
    // does nothing.
    private fun maybePopulatePlans() {
        if (experimentImprovePP1Performance == ExperimentBucket.A) populatePlanListing()
    }

    // When progress is at or below 0.2, the default title shows and the app bar is flat. Above
    // that, topHeaderText shows and the elevation is 4. Example: 0.15 keeps the default title, and
    // 0.25 shows topHeaderText. Any exception from the views or the presenter is swallowed, which
    // leaves the previous title.
    private fun setupScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val scrollOffset = recyclerView.computeVerticalScrollOffset()
                    val scrollExtent = recyclerView.computeVerticalScrollExtent()
                    val scrollRange = recyclerView.computeVerticalScrollRange()
                    scrollProgress = mPresenter.calculatePercentage(scrollOffset, scrollRange, scrollExtent)
                    if (scrollProgress <= 0.2) {
                        setTitleText(context?.resources?.getString(R.string.activity_upgrade_plan_title))
                        ViewCompat.setElevation(appbar_upgrade, 0f)
                    } else {
                        setTitleText(topHeaderText)
                        ViewCompat.setElevation(appbar_upgrade, 4f)
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Added when the view is created, before any adapter exists. It has no effect until there
        // are rows to scroll.
        recyclerView_upgrade_plan?.addOnScrollListener(scrollListener)
    }

    // Observers are tied to viewLifecycleOwner, so they are removed with the view. In bucket A
    // they are never attached, so the blocking dialog never shows.
    private fun observeCareState() {
        if (experimentImprovePP1Performance == ExperimentBucket.A) return

        // Only a care request action shows the dialog. Other actions are ignored.
        zalvaraCaresAPIStateManager.actions().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ZalvaraCaresApiStateManager.ZalvaraCaresAction.ZalvaraCaresEventRequest -> showProgressDialog()
                else -> {}
            }
        })

        // The loaded state dismisses the dialog. Both hideProgress and showZalvaraCare push that
        // state.
        zalvaraCaresAPIStateManager.apiState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ZalvaraCaresApiStateManager.ZalvaraCaresApiState.ZalvaraCaresLoadedState -> dismissProgressDialog()
                else -> {}
            }
        })
    }

    // Non-blank stored values for the pay-to-stay banner and layer colour overwrite the server's
    // values in the model itself. This runs before showPlans reads fgimage and layer_color, so the
    // stored values win.
    private fun applyPayToStayBanner(paymentPlansDataModel: PaymentPlansDataModel) {
        if (!prefs.payToStayPaymentBanner.isNullOrBlank()) {
            paymentPlansDataModel.data.fgimage = prefs.payToStayPaymentBanner
        }
        if (!prefs.payToStayPaymentLayerColor.isNullOrBlank()) {
            paymentPlansDataModel.data.layer_color = prefs.payToStayPaymentLayerColor
        }
        applyPayToStayHeader(paymentPlansDataModel)
    }

    // The host must be an AppCompatActivity, or the cast throws. For skip sources, the skip item
    // replaces the home/up arrow.
    private fun inflateSkipMenu(source: String, menu: Menu) {
        val activity = activity as AppCompatActivity
        if (isSkipMenuSource(source)) {
            activity.menuInflater.inflate(R.menu.skip_on_menu, menu)
            activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    // Color.parseColor throws for a string it cannot read, such as "" or "blue-ish". The catch
    // then retries with PaymentContants.primaryColor. A value like "#FF5722" colours the
    // overscroll glow (API 21+ only), the app bar and the status bar.
    private fun applyLayerColor(layerColor: String) {
        try {
            val parseColor = Color.parseColor(layerColor)
            recyclerView_upgrade_plan?.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                        EdgeEffect(view.context).apply {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) setColor(parseColor)
                        }
            }
            appbar_upgrade?.setBackgroundColor(parseColor)
            setStatusBarColor(parseColor)
        } catch (e: Exception) {
            applyLayerColor(PaymentContants.primaryColor)
        }
    }

    // Returns the first offer's discount_type, or "" when there are no offers. The result goes
    // into the UpgradePlanModelSoa row.
    private fun getDiscountType(data: Data): String {
        val offerDetails = data.top_header.offer_details
        if (offerDetails.isNotEmpty()) {
            return offerDetails[0].discount_type
        }
        return ""
    }

    // Null falls back to the default title through setTitleIfNotNull, and an empty string is
    // replaced by the default directly. Example: "" shows the default title, while "Save 20%"
    // shows as it is.
    private fun setTitleText(topHeader: String?) {
        if (null != topHeader) {
            if (!TextUtils.isEmpty(topHeader)) setTitleIfNotNull(topHeader)
            else {
                textView_upgrade_title?.text = context?.resources?.getString(R.string.activity_upgrade_plan_title)
            }
        } else {
            setTitleIfNotNull(context?.resources?.getString(R.string.activity_upgrade_plan_title))
        }
    }

    // Leaves the current title alone when given null, for example when a detached context makes
    // getString return null.
    private fun setTitleIfNotNull(topHeader: String?) {
        if (topHeader != null) textView_upgrade_title?.text = topHeader
    }

    // If a pay-to-stay header is stored, the server's top_header_text is saved as the offer header
    // and then replaced with the stored header. It is saved first so the saved value is still the
    // server text. Without a stored header, the server text is saved even if null. Both steps
    // happen only when offer_details is non-empty. showPlans later reads
    // prefs.payToStayPaymentOfferHeader for the pay-to-stay row.
    private fun applyPayToStayHeader(paymentPlansDataModel: PaymentPlansDataModel) {
        val header = prefs.payToStayPaymentHeader

        if (!header.isNullOrBlank()) {
            if (paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()) {
                paymentPlansDataModel.data.top_header_text?.let { prefs.setPayToStayOfferHeader(it) }
            }
            isPayToStayOffer = true
            if (paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()) {
                paymentPlansDataModel.data.top_header_text = prefs.payToStayPaymentHeader
            }
        } else {
            if (paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()) {
                prefs.setPayToStayOfferHeader(paymentPlansDataModel.data.top_header_text)
            }
        }
    }

    // Order matters. The tracker start must come first to time the whole load. inject must run
    // before zalvaraCaresAPIStateManager or the experiments are touched. prefs must be assigned
    // before the presenter that receives it is built.
    private fun initPresenter() {
        // Opens the load-time span that populatePlanListing closes.
        paymentTracker.trackEvent(PaymentEvent.LoadTimeTrackingEvents(PaymentPageType.GenericPP1Page, PPEventType.EventStart))
        InjectorHolder.getInjector().inject(this)
        // Cleared before the presenter starts, so any state pushed by the presenter's callbacks
        // lands on a freshly reset manager.
        zalvaraCaresAPIStateManager.reset()
        source = arguments?.getString("source") ?: ""
        profileId = arguments?.getString("profileId") ?: ""
        trackParams = arguments?.getParcelable("trackParams") ?: PaymentReferralModel()

        // Default request parameters built by ZalvaraUtils with no base map, and passed to the
        // presenter.
        val map = ZalvaraUtils.addDefaultParameter(context, null)
        prefs = AppPreferenceHelper.getInstance(activity)
        val densityName = ZalvaraUtils.getDensityName(activity)
        // sharedSource is read from the arguments, not from the companion field.
        mPresenter = PaymentPlansPresenter(this, map, source, profileId, prefs, densityName, trackParams, arguments?.getString("sharedSource"), context)

        mPresenter.start()

        // The care observers are attached only after start has returned.
        observeCareState()
    }

    // The centered-title branch assumes textView_upgrade_title sits inside a Toolbar, because its
    // layout params are cast to Toolbar.LayoutParams. The built-in title is turned off because
    // that TextView shows the title.
    private fun setupToolbar() {
        val activity = activity as AppCompatActivity

        if (isCenteredTitle) {
            view?.findViewById<TextView>(R.id.textView_upgrade_title)?.run {
                layoutParams = (layoutParams as Toolbar.LayoutParams).apply {
                    gravity = Gravity.CENTER
                }
            }
        }

        activity.setSupportActionBar(activity.toolbar)

        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showHomeAsUp)
            setHomeButtonEnabled(showHomeAsUp)
            setDisplayShowTitleEnabled(false)
        }

        setHasOptionsMenu(true)
    }

    // Builds the HTML greeting, treating any missing field as an empty string. The user name,
    // product name and advisor details are filled in.
    private fun bindPtpResponse(b: PtpResponseModel?) {
        val ownerData = "Dear " + (b?.data?.user_name ?: "") + ", <br>" +
                "An order for <font color='#eb8500'><b>" + (b?.data?.name ?: "") +
                "</b></font> has been placed on your behalf by " + (b?.data?.advisor_name ?: "") +
                " from Matchmaker.example Sales team <font color='#818181'>(" + (b?.data?.advisor_number ?: "") + ")</font>."
        tv_member_message.text = android.text.Html.fromHtml(ownerData)
        val rupees: Boolean
        val amount: Number?
        val curr = b?.data?.currency?.toLowerCase()
        rupees = isIndianCurrency(curr)
        var totalSavings = 0
        val perc = b?.data?.perc
        val amount1 = b?.data?.amount
        // There is a discount when either a perc or an amount object exists. The original price
        // comes from amount if present, otherwise from perc.
        val hasDiscount = perc != null || amount1 != null
        if (hasDiscount) {
            amount = (if (amount1 != null) amount1.original_amount else b?.data?.perc?.original_amount)
            tr_discount_details.visibility = View.VISIBLE
            ll_final_save.visibility = View.VISIBLE
            if (b?.data?.perc != null)
                // The percentage label is shown only for a perc discount. An amount-only discount
                // keeps the label from the layout.
                tv_discount.text = "Discount (" + b.data.total_discount_perc + "%)"
            totalSavings = b?.data?.total_save ?: 0
        } else {
            // Without a discount, the product price is total_amount and the discount and saving
            // rows are hidden.
            amount = b?.data?.total_amount
            tr_discount_details.visibility = View.GONE
            ll_final_save.visibility = View.GONE
        }
        val amountPayable = b?.data?.total_amount ?: 0
        // Rupee currencies get a drawn rupee symbol in front of each figure, while others have the
        // currency code prefixed as text. Example: original 5000, total_save 1000 and total_amount
        // 4000 show as 5000, (-) 1000 and 4000 after getFormattedAmount.
        if (rupees) {
            tv_product_price.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            tv_discount_price.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            tv_final_save.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            tv_total_payable.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            tv_product_price.text = if (amount != null) ZalvaraUtils.getFormattedAmount(amount.toInt()).toString() else null
            tv_discount_price.text = " (-) " + ZalvaraUtils.getFormattedAmount(totalSavings).toString()
            tv_final_save.text = " " + ZalvaraUtils.getFormattedAmount(totalSavings).toString() + ")"
            tv_total_payable.text = ZalvaraUtils.getFormattedAmount(amountPayable).toString()
        } else {
            tv_product_price.text = Html.fromHtml(b?.data?.currency + " " + if (amount != null) ZalvaraUtils.getFormattedAmount(amount.toInt()) else null)
            tv_discount_price.text = Html.fromHtml(b?.data?.currency + " (-) " + ZalvaraUtils.getFormattedAmount(totalSavings))
            tv_final_save.text = Html.fromHtml(b?.data?.currency + " " + ZalvaraUtils.getFormattedAmount(totalSavings))
            tv_total_payable.text = Html.fromHtml((b?.data?.currency + " " + ZalvaraUtils.getFormattedAmount(amountPayable)))
        }
        if (null != b?.data?.name) {
            // A tenure of 1 gives "(1 Month)", and any other value gives "(N Months)", for example
            // "(3 Months)".
            val tenure = if (b?.data?.product_tenure == 1) "(" + b?.data?.product_tenure + " Month)" else "(" + b?.data?.product_tenure + " Months)"
            tv_product_name.text = "${b.data.name} $tenure"
        }
        // Passes the order to PaymentModesActivity with is_ptp set. totalAmount is the formatted
        // currency followed by the raw total_amount.
        btn_make_payment.setOnClickListener{
            startActivity(
                    Intent(activity, PaymentModesActivity::class.java).apply {
                        putExtra("responseOrderid", b?.data?.record_id.toString())
                        putExtra("productcode", b?.data?.product_code)
                        putExtra("discountcode", b?.data?.discount_code)
                        putExtra("source", source)
                        putExtra("is_ptp", true)
                        putExtra("currency", b?.data?.currency)
                        putExtra("totalAmount", ZalvaraUtils.getFormattedCurrency(b?.data?.currency).toString() + b?.data?.total_amount)
                    })
        }
        // Shows the cancellation reasons from a string array. The chosen index picks the reason
        // text sent to the presenter.
        btn_cancel_order.setOnClickListener{
            val cancellationMsgs = resources.getStringArray(R.array.payment_cancellation_msgs)
            DialogUtils.createListDialog(activity, getString(R.string.title_dialog_cancel_order), cancellationMsgs) { _, which ->
                showProgress()
                // The progress bar is shown before the request. Without a record_id, the order
                // cannot be cancelled, so the screen reports no plans and finishes.
                b?.data?.record_id?.let { mPresenter.cancelPtp(cancellationMsgs[which], b.data.record_id.toString()) }
                        ?: run {
                            onNoPlans()
                            showPlansError()
                        }
            }.show()
        }
    }

    // Matches "inr", "rs" or "rs." in any letter case. Null gives false.
    private fun isIndianCurrency(displayCurrency: String?) = ("inr".equals(displayCurrency, true) || "rs".equals(displayCurrency, true) || "rs.".equals(displayCurrency, true))

    override fun getExperimentBucket(): ExperimentBucket = dortarixOtpExperiment

    // After 100 ms, smooth-scrolls to the last row through a Handler on the calling thread's
    // looper. The safe call skips the scroll if the view is gone by then.
    override fun notifyPlansChanged() {
        Handler().postDelayed({
            recyclerView_upgrade_plan?.smoothScrollToPosition(upgradePlanAdapterSoa.itemCount - 1)
        }, 100)
    }

    // Only makes the bar visible. showPlansError is what hides it.
    override fun showProgress() {
        progress_bar?.visibility = View.VISIBLE
    }

    // Does not hide progress_bar. It draws the list in bucket A and pushes the loaded care state,
    // which dismisses the dialog where the observers are attached.
    override fun hideProgress() {
        maybePopulatePlans()
        zalvaraCaresAPIStateManager.updateState(ZalvaraCaresApiStateManager.ZalvaraCaresApiState.ZalvaraCaresLoadedState)
    }

    // A null or empty URL shows the network message instead of opening the comparison page.
    override fun openPaymentUrl(url: String?, layerColor: String?) {
        if (url != null && url.isNotEmpty()) {
            startActivity(Intent(activity, ComparePlanActivity::class.java).apply {
                putExtra(ComparePlanActivity.KEY_URL, url)
                putExtra(PaymentContants.layerColorKey, layerColor)
            })
        } else {
            Toast.makeText(activity, activity?.resources?.getString(R.string.upgrade_compare_plan_network_message), Toast.LENGTH_SHORT).show()
        }
    }

    // Ignored if the activity is finishing. The progress bar is hidden, and the default colour and
    // title replace any offer styling before the order is bound.
    override fun onPtpResponse(ptpResponseModel: PtpResponseModel?) {
        if (activity?.isFinishing == false) {
            showPlansError()
            ptpShown = true
            applyLayerColor(PaymentContants.primaryColor)
            setTitleText(context?.resources?.getString(R.string.activity_upgrade_plan_title))

            bindPtpResponse(ptpResponseModel)

            // The plan list is hidden and the order layout is shown in its place.
            recyclerView_upgrade_plan?.visibility = View.GONE
            layout_Ptp_Online.visibility = View.VISIBLE

            paymentTracker.trackEvent(PaymentEvent.LoadTimeTrackingEvents(PaymentPageType.PTPPageSoa, PPEventType.EventEnd))
            // Sent only when the model is non-null and the tracking graph exists. The currency
            // defaults to "".
            ptpResponseModel?.run { paymentTrackingHelper?.tracker?.trackPtp(PaymentTrackingData(source, data?.currency ?: "")) }
        }
    }

    // Last value computed by scrollListener, and 0.0 before any scroll.
    override fun getScrollProgress(): Double = scrollProgress

    override fun showPlansError() {
        progress_bar?.visibility = View.GONE
    }

    // A null model or null premium_memberships draws nothing and leaves the progress bar as it is.
    // Rows go in this order: the plan header (standard or pay-to-stay), the plans, then optional
    // personalised plans, the guarantee, the FAQ and the rupee-only help row.
    override fun showPlans(paymentPlansDataModel: PaymentPlansDataModel?) {
        ZalvaraUtils.generateNoteOnSD(context, "payments.txt", "PP1 load delegate data: " + ZalvaraUtils.getDateFromMilliseconds(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss.SSS"))
        if (paymentPlansDataModel != null) {
            if (paymentPlansDataModel.data.premium_memberships != null) {
                // This must come before fgimage, layer_color and isPayToStayOffer are read below,
                // because it changes all three.
                applyPayToStayBanner(paymentPlansDataModel)
                preFetchBenefitImages(paymentPlansDataModel.data.premium_memberships)

                paymentPlansDataModel.data.fgimage?.let { image ->
                    headerImage = image
                    paymentPlansDataModel.data.top_header_text?.let { topHeaderText = it }
                }

                // A blank layer_color becomes the primary colour here. The personalised and
                // guarantee rows are given the raw layer_color instead.
                layerColor = paymentPlansDataModel.data.run { if (layer_color.isBlank()) PaymentContants.primaryColor else layer_color }

                if (!isPayToStayOffer) pageItems.add(SelectPlanDataSoa(paymentPlansDataModel))
                else {
                    val offerHeader = prefs.payToStayPaymentOfferHeader
                    pageItems.add(PayToStayPlanDataSoa(paymentPlansDataModel, offerHeader))
                }
                pageItems.add(UpgradePlanModelSoa(
                        paymentPlansDataModel.data.premium_memberships,
                        paymentPlansDataModel.data.currency,
                        layerColor,
                        paymentPlansDataModel.data.isZalvaraCareDefault,
                        paymentPlansDataModel.data.refund_tooltip,
                        getDiscountType(paymentPlansDataModel.data)))
                if (paymentPlansDataModel.data.personalised_memberships != null) {
                    pageItems.add(PersonalisedPlanDisplayItem(
                            paymentPlansDataModel.data.personalised_memberships,
                            paymentPlansDataModel.data.currency,
                            paymentPlansDataModel.data.layer_color,
                            paymentPlansDataModel.data.isZalvaraCareDefault,
                            paymentPlansDataModel.data.refund_tooltip))
                }
                pageItems.add(UpgradeMatchGuaranteeData(
                        paymentPlansDataModel.data.refund_tooltip,
                        paymentPlansDataModel.data.layer_color)
                )
                // Pairs question i with answer i, reading both arrays over the indices of
                // faq_header.
                val faqDataModel: MutableList<FaqDataModel> = ArrayList()
                val faqList = context?.resources?.getStringArray(R.array.faq_header)
                val faqTextList = context?.resources?.getStringArray(R.array.faq_desc)
                if (faqList != null && faqTextList != null) {
                    for (i in faqList.indices) {
                        val question = faqList[i]
                        val answer = faqTextList[i]
                        faqDataModel.add(FaqDataModel(question, answer))
                    }
                    pageItems.add(FaqViewData(faqDataModel))
                }
                // The help row is added only for rupee currencies. The same flag is passed to the
                // adapter.
                if (isIndianCurrency(paymentPlansDataModel.data.currency)) {
                    pageItems.add(NeedMoreHelpViewData())
                    isIndianCurrency = true
                } else {
                    isIndianCurrency = false
                }

                // Called once all rows are in pageItems. In bucket A the list waits for
                // hideProgress or showZalvaraCare.
                mPresenter.loadDelegateData()

                // In bucket B the adapter is set before the layout manager. The RecyclerView shows
                // nothing until the manager is assigned on the next lines.
                if (experimentImprovePP1Performance == ExperimentBucket.B) populatePlanListing()
                // A new manager is created on each call. itemVisibilityListener ignores scrolls
                // until this field is set.
                linearLayoutManager = SmoothScrollLayoutManager(activity)
                recyclerView_upgrade_plan?.layoutManager = linearLayoutManager
                recyclerView_upgrade_plan?.isNestedScrollingEnabled = false
                val pageSource = source
                paymentTrackingHelper?.tracker?.trackPp1(PaymentTrackingData(pageSource, paymentPlansDataModel.data.currency))
            }
        }
    }

    // Shows a loading error and closes the host activity. It does nothing when detached.
    override fun onNoPlans() {
        activity?.let {
            Toast.makeText(it, it.resources.getString(R.string.txt_error_loading_page), Toast.LENGTH_SHORT).show()
            it.finish()
        }
    }

    // With or without care data, bucket A draws the list here first. Care data is then pushed into
    // the adapter only if one exists, and the loaded state is always reported.
    override fun showZalvaraCare(zalvaraCareBoosterData: ZalvaraCareData?) {
        zalvaraCareBoosterData?.run {
            maybePopulatePlans()
            if (::upgradePlanAdapterSoa.isInitialized) upgradePlanAdapterSoa.updateZalvaraCareData(this)
        } ?: maybePopulatePlans()

        zalvaraCaresAPIStateManager.updateState(ZalvaraCaresApiStateManager.ZalvaraCaresApiState.ZalvaraCaresLoadedState)
    }

    // Reads the source from the host activity's intent extras, not from this fragment's arguments.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflateSkipMenu(activity?.intent?.extras?.getString("source") ?: "", menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_upgrade_plan_soa, container, false)

    // Releases the tracker's consumers when the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        paymentProductTracking.clearConsumers()
    }

    // Home acts as a back press. Compare goes to the presenter when it exists. Skip stops the
    // presenter, returns RESULT_OK, finishes the activity and then applies the exit animation.
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    activity?.onBackPressed()
                    true
                }
                R.id.menuUpgradePlan_comparePlan -> {
                    FirebaseTracking.trackEvent("compare_plan")
                    if (::mPresenter.isInitialized) mPresenter.showCompareMembership()
                    true
                }
                R.id.menu_skip -> {
                    if (::mPresenter.isInitialized) mPresenter.onStop()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    applyExitTransition()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    // Ends screen time as the PTP page or the listing, depending on ptpShown. onResume always
    // starts it as GenericPP1Page.
    override fun onPause() {
        super.onPause()
        paymentProductTracking.onPause()
        val screenType = if (ptpShown) PaymentPageType.PTPPageSoa else PaymentPageType.PP1PageSoa
        paymentTracker.trackEvent(PaymentEvent.ScreenTimeTrackingEvents(screenType, PPEventType.EventEnd))
    }

    override fun onResume() {
        super.onResume()
        // Stops the tracker's current consumer and starts a new screen-time span.
        paymentProductTracking.stopCurrentConsumer()
        paymentTracker.trackEvent(PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.GenericPP1Page, PPEventType.EventStart))
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    // The presenter is built and started first, then the toolbar and title listener. The tracking
    // graph is created last, so it is null during start.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        setupToolbar()
        setupScrollListener()
        paymentTrackingHelper = createGraphForFragment()
    }

    // A null message shows a try-again toast, while a non-null one is not displayed. Either way
    // the progress bar is hidden and the activity finishes, unless it is already finishing.
    override fun showMessage(errorMsg: String?) {
        activity?.let {
            if (!it.isFinishing) {
                if (errorMsg == null) Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                showPlansError()
                it.finish()
            }
        }
    }

    // Required by PaymentPlansView. This screen ignores the result.
    override fun onPaymentResult(showTicker: Boolean?, ofrValidTillTime: String?, currentTime: String?) {}
}

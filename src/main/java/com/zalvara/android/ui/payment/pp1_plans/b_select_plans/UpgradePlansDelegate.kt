/*
 * Renders one list item of upgrade plans as a view pager with a custom circular tab for each plan,
 * and turns a plan click into a purchase flow. onBindViewHolder stores the item in shared delegate
 * state, colours the header, builds the pager adapter through openPlanPurchase and setupPager, and
 * then decorates the tabs in bindTabs. Page changes restyle the tabs and pass product timing and
 * swipe counts to the injected swipe tracker. A click starts the purchase at once, unless the
 * cares API state is still idle and the experiment bucket is B. In that case it requests the state
 * and waits on an observer for the loaded state before purchasing.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.R.id
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.payment.summary.OrderSummaryDialog
import com.zalvara.android.ui.payment.pp1_plans.UpgradePlansPagerListener
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.UpgradePlanModelSoa
import com.zalvara.android.ui.payment.pp1_plans.delegates.viewholders.shaadicare.ZalvaraCareDelegateViewHolder
import com.zalvara.android.ui.payment.pp1_plans.delegates.viewholders.plans.PlanDelegateViewHolder
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager.ZalvaraCaresAction.ZalvaraCaresEventRequest
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager.ZalvaraCaresApiState
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager.ZalvaraCaresApiState.ZalvaraCaresIdleState
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager.ZalvaraCaresApiState.ZalvaraCaresLoadedState
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker
import com.zalvara.android.ui.payment.pptracking.s.ProductTrackingData
import com.zalvara.android.ui.payment.pptracking.s.SwipeConsumer
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.view.EnhancedWrapContentViewPager
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Adapter delegate that shows the upgrade plans in a tabbed view pager.
 */
class UpgradePlansDelegate(
    private val context: Context,
    private val mUpgradePlansPagerInterface: UpgradePlansPagerListener,
    private val sourceScreen: String?
) : AdapterDelegate<List<ListItem>>(), SwipeConsumer {
    /**
     * Filled by the injector call in init, which must finish before addConsumer runs because these
     * fields are lateinit and reading one earlier throws.
     */
    @Inject
    lateinit var paymentProductTracking: ProductSwipeTracker

    @Inject
    lateinit var experimentImprovePP1Performance: ExperimentBucket
    @Inject
    lateinit var zalvaraCaresAPIStateManager: ZalvaraCaresApiStateManager

    /**
     * Never assigned in this class. Its isInitialized check decides whether the pager adapter gets
     * null and whether a purchase opens the order summary dialog or the payment modes screen.
     */
    lateinit var zalvaraCareData: ZalvaraCareData
    /**
     * One delegate serves every holder, so binding another item replaces the data that page
     * callbacks, clicks and tracking read afterwards.
     */
    lateinit var upgradePlanDisplayItem: UpgradePlanModelSoa
    /**
     * Index of the current page. bindTabs sets it to the default plan and onPageSelected updates
     * it; readers check it against plans.size before indexing.
     */
    var selectedPosition: Int = 0
    /**
     * Toggled through setSelected, which activate calls; while false, product timing and swipe
     * counting are skipped.
     */
    private var trackingEnabled: Boolean = false
    /**
     * Returned as the swipe count. Each page change while active stores the previous count plus
     * one.
     */
    private var trackedPosition: Int = 0
    /**
     * Only the latest observer is kept, because each observeStateForPurchase call overwrites this
     * field; onViewDetachedFromWindow removes the stored one.
     */
    private var tabsStateObserver: Observer<ZalvaraCaresApiState>? = null
    /**
     * Set only after layerColor has parsed successfully in createTabView, so the later parseColor
     * in updateTabStyles gets a value already shown to parse.
     */
    private var selectedTextColor: String? = null

    init {
        InjectorHolder.injector.inject(this)
        paymentProductTracking.addConsumer(this)
    }

    /**
     * On API 23 and up, the plan drawable goes in the foreground so the ripple can sit in the
     * background. Older versions have no View.foreground, so the drawable becomes the background
     * and there is no ripple.
     */
    private fun setTabBackground(view: TextView?, @DrawableRes resourceId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.foreground = context.resources.getDrawable(resourceId, null)
            view?.background = context.resources.getDrawable(R.drawable.upgrade_screen_tabs_ripple, null)
        } else {
            view?.background = context.resources.getDrawable(resourceId)
        }
    }

    /**
     * Declared inner so page callbacks can read and write the delegate's selectedPosition and
     * bound item.
     */
    inner class UpgradePlansViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewPager.OnPageChangeListener {
        val viewPager: EnhancedWrapContentViewPager = itemView.findViewById(id.viewPager_upgrade_plans)
        val separatorView: View = itemView.findViewById(id.view_upgrade_plans)
        val tabLayout: TabLayout = itemView.findViewById(id.tabs_upgrade_plans_improve)

        init {
            viewPager.addOnPageChangeListener(this)
        }

        /**
         * Starts timing the newly shown plan, then, while tracking is active, records one more
         * swipe by passing the count plus one to deactivate; a count of 2 becomes 3. Nothing
         * happens before an item has been bound.
         */
        private fun notifySelectionChanged() {
            if (this@UpgradePlansDelegate::upgradePlanDisplayItem.isInitialized) {
                if (upgradePlanDisplayItem.plans.isNotEmpty() && selectedPosition < upgradePlanDisplayItem.plans.size) {
                    trackSelectedProduct(upgradePlanDisplayItem.plans[selectedPosition])
                }
                if (isActive()) {
                    deactivate(getSwipeCount() + 1)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Assigned before notifySelectionChanged because that method indexes plans with
            // selectedPosition.
            selectedPosition = position
            notifySelectionChanged()
            // Restyles every tab so that only the tab at position looks selected.
            updateTabStyles(position, tabLayout, upgradePlanDisplayItem)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    private fun openPlanPurchase(activity: Activity, upgradePlans: UpgradePlansViewHolder, layerColor: String?, isUpgradeFlow: Boolean?) {

        // zalvaraCareData is lateinit, so reading it before assignment would throw. The pager gets
        // null instead when it was never set.
        if (this::zalvaraCareData.isInitialized) {
            setupPager(activity, upgradePlans, layerColor, isUpgradeFlow, zalvaraCareData)
        } else {
            setupPager(activity, upgradePlans, layerColor, isUpgradeFlow, null)
        }
    }

    private fun createTabView(membership: Premium_memberships, selected: Boolean, layerColor: String?): View {
        // Inflated with no parent because setCustomView attaches it to the tab.
        val tabItem = LayoutInflater.from(context).inflate(R.layout.custom_tab_upgrade_plan_improve, null)
        val tabTextView = tabItem.findViewById<TextView>(id.textView_upgrade_plan_tabs)
        setPlanAbbreviation(tabTextView, membership.name)
        if (selected.not()) {
            tabTextView.setTypeface(null, Typeface.NORMAL)
            setTabBackground(tabTextView, R.drawable.upgrade_plan_circle_unselected)
            setTextColorRes(tabTextView, R.color.white)
        } else {
            tabTextView.setTypeface(null, Typeface.BOLD)
            setCircleBackground(tabTextView, R.drawable.upgrade_plan_circle_selected)
            setTextColorRes(tabTextView, R.color.colorTextPrimary)
            if (!layerColor.isNullOrBlank()) {
                // An unparseable colour is ignored: the tab keeps the primary text colour and
                // selectedTextColor stays unchanged.
                try {
                    tabTextView.setTextColor(Color.parseColor(layerColor))
                    selectedTextColor = layerColor
                } catch (ex: IllegalArgumentException) {
                }
            }
        }
        return tabItem
    }

    /**
     * Must run after setupPager, because the tabs come from setupWithViewPager. getTabAt gives
     * null for a missing index and the safe call skips it.
     */
    private fun bindTabs(upgradePlansViewHolder: UpgradePlansViewHolder) {

        // setup custom tabs
        for (i in 0 until upgradePlanDisplayItem.plans.size) {

            // create custom tabs
            val tabView = upgradePlansViewHolder.tabLayout.getTabAt(i)
            tabView?.setCustomView(createTabView(upgradePlanDisplayItem.plans[i], upgradePlanDisplayItem.plans[i].default_selected, upgradePlanDisplayItem.layerColor))

            // select default tabs
            if (upgradePlanDisplayItem.plans[i].default_selected) {
                // If several plans are default_selected, the last one wins, since each match
                // overwrites currentItem and selectedPosition.
                upgradePlansViewHolder.viewPager.currentItem = i
                selectedPosition = i
            }
        }
    }

    /**
     * The observer is not tied to a lifecycle and starts a purchase for every loaded state it
     * receives until onViewDetachedFromWindow removes it.
     */
    private fun observeStateForPurchase(activity: Activity, layerColor: String?, isUpgradeFlow: Boolean?, membership: Premium_memberships) {
        tabsStateObserver = Observer<ZalvaraCaresApiState> {
            if (it is ZalvaraCaresLoadedState) {
                startPurchase(activity, layerColor, isUpgradeFlow, membership)
            }
        }.apply {
            zalvaraCaresAPIStateManager.apiState.observeForever(this)
        }
    }

    private fun startPurchase(activity: Activity, layerColor: String?, isUpgradeFlow: Boolean?, membership: Premium_memberships) {
        if (activity.isFinishing.not()) {
            // With ZalvaraCare data available, the order summary dialog is shown first. Without it,
            // the flow goes straight to the payment modes screen. Nothing opens once the activity
            // is finishing.
            if (this::zalvaraCareData.isInitialized) {
                // A null isUpgradeFlow is passed to the dialog as false.
                OrderSummaryDialog(activity, layerColor, isUpgradeFlow ?: false, upgradePlanDisplayItem.orderId, sourceScreen).bindSummary(
                        membership,
                        upgradePlanDisplayItem.currency,
                        zalvaraCareData
                )
            } else {
                openPaymentModes(membership, layerColor)
            }
        }
    }

    /**
     * Rewrites the text and style of every tab, not only the old and new ones, so any number of
     * plans ends with exactly the tab at position styled as selected.
     */
    private fun updateTabStyles(position: Int, tabLayout: TabLayout, upgradePlanDisplayItem: UpgradePlanModelSoa) {
        for (i in 0 until upgradePlanDisplayItem.plans.size) {

            // set text styles
            val tabView = tabLayout.getTabAt(i)
            val tabItemView = tabView?.customView
            val tabItemTextView = tabItemView?.findViewById<TextView>(id.textView_upgrade_plan_tabs)
            setPlanAbbreviation(tabItemTextView, upgradePlanDisplayItem.plans[i].name)
            if (i == position) {
                tabItemTextView?.setTypeface(null, Typeface.BOLD)
                setCircleBackground(tabItemTextView, R.drawable.upgrade_plan_circle_selected)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clears the unselected circle that setTabBackground put in the foreground;
                    // otherwise it would cover the selected circle.
                    tabItemTextView?.foreground = null
                }
                setTextColorRes(tabItemTextView, R.color.colorTextPrimary)
                // Copied to a local so the null check allows a smart cast on the mutable field.
                val color = selectedTextColor
                if (color != null && tabItemTextView != null) {
                    tabItemTextView.setTextColor(Color.parseColor(color))
                }
            } else {
                tabItemTextView?.setTypeface(null, Typeface.NORMAL)
                setTabBackground(tabItemTextView, R.drawable.upgrade_plan_circle_unselected)
                setTextColorRes(tabItemTextView, R.color.white)
            }
        }
    }

    /**
     * Decides between waiting and purchasing. Purchase is deferred only when the cares state
     * equals the idle state and the bucket is B. Any other state, or any other bucket, purchases
     * immediately.
     */
    private fun purchaseOrAwaitState(activity: Activity, layerColor: String?, isUpgradeFlow: Boolean?, membership: Premium_memberships) {
        if (zalvaraCaresAPIStateManager.apiState.value == ZalvaraCaresIdleState) {
            if (experimentImprovePP1Performance == ExperimentBucket.B) {
                observeStateForPurchase(activity, layerColor, isUpgradeFlow, membership)
                zalvaraCaresAPIStateManager.dispatch(ZalvaraCaresEventRequest)
            } else {
                startPurchase(activity, layerColor, isUpgradeFlow, membership)
            }
        } else {
            startPurchase(activity, layerColor, isUpgradeFlow, membership)
        }
    }

    /**
     * setup ViewPager to show upgrade plans
     */
    private fun setupPager(activity: Activity, upgradePlans: UpgradePlansViewHolder, layerColor: String?, isUpgradeFlow: Boolean?, zalvaraCareData: ZalvaraCareData?) {

        // The anonymous subclass supplies onPlanClick. The adapter receives the bound item's
        // plans, currency, flow flag and orderId, along with the colour and the care data or null.
        upgradePlans.viewPager.adapter = object : UpgradePlansPagerAdapter(
                activity,
                upgradePlanDisplayItem.plans,
                upgradePlanDisplayItem.currency,
                upgradePlanDisplayItem.isUpgradeFlow,
                layerColor,
                zalvaraCareData,
                upgradePlanDisplayItem.orderId
        ) {
            override fun onPlanClick(membership: Premium_memberships) {
                purchaseOrAwaitState(activity, layerColor, isUpgradeFlow, membership)
                // Logs a "product_selected" action with the clicked plan's name (empty when null),
                // prices, and the item's currency and discount type.
                if (this@UpgradePlansDelegate::upgradePlanDisplayItem.isInitialized) {
                    paymentProductTracking.trackProductAction(
                            ProductTrackingData(
                                    productName = membership.name.orEmpty(),
                                    productPrice = membership.price,
                                    productSalePrice = membership.saleprice,
                                    currency = upgradePlanDisplayItem.currency,
                                    discountType = upgradePlanDisplayItem.discountType
                            ),
                            "product_selected"
                    )
                }
            }
        }
        // Builds tabs from the adapter's pages; bindTabs then replaces their content with custom
        // views.
        upgradePlans.tabLayout.setupWithViewPager(upgradePlans.viewPager)
    }

    /**
     * this will open PaymentModesActivity
     */
    private fun openPaymentModes(membership: Premium_memberships, layerColor: String?) {
        // The context is the one onBindViewHolder casts to Activity, so the launch comes from an
        // activity context.
        val intent = Intent(context, PaymentModesActivity::class.java)
        intent.also {
            it.putExtra("productcode", membership.product_code)
            it.putExtra("discountcode", membership.discount_code)
            it.putExtra("totalAmount", membership.price)
            // This path has no ZalvaraCare data, so no add-ons are marked as selected.
            it.putExtra("isBoosterSelected", false)
            it.putExtra("isZalvaraCareSelected", false)
            it.putExtra("layer_color", layerColor)
        }
        context.startActivity(intent)
    }

    /**
     * Paints the separator and tab strip with one shared ColorDrawable. A null or malformed colour
     * makes parseColor throw, and the catch retries with PaymentContants.primaryColor.
     */
    private fun applyBackgroundColor(upgradePlans: UpgradePlansViewHolder, color: String?) {
        try {
            val colorDrawable = ColorDrawable(Color.parseColor(color))
            upgradePlans.separatorView.background = colorDrawable
            upgradePlans.tabLayout.background = colorDrawable
        } catch (ex: Exception) {
            applyBackgroundColor(upgradePlans, PaymentContants.primaryColor)
        }
    }

    private fun setPlanAbbreviation(textView: TextView?, planName: String?) {
        // Maps the plan name, lower-cased, to a short label; "Gold Plus" becomes "gold plus" and
        // shows "G+". Null or unlisted names show empty text.
        val abbreviatedText = when (planName?.toLowerCase()) {
            "gold plus", "gold +" -> "G+"
            "silver" -> "S"
            "gold" -> "G"
            "platinum plus", "platinum +" -> "P+"
            "diamond plus", "diamond +" -> "D+"
            "diamond" -> "D"
            else -> ""
        }
        textView?.text = abbreviatedText
    }

    /**
     * Uses the themed getDrawable overload from Lollipop on, and the deprecated one before that.
     */
    private fun setCircleBackground(view: TextView?, @DrawableRes resourceId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view?.background = context.resources.getDrawable(resourceId, null)
        } else {
            view?.background = context.resources.getDrawable(resourceId)
        }
    }

    /**
     * Uses the themed getColor overload from API 23 on, and the deprecated one before that.
     */
    private fun setTextColorRes(view: TextView?, @ColorRes resourceId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.setTextColor(context.resources.getColor(resourceId, null))
        } else {
            view?.setTextColor(context.resources.getColor(resourceId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates the item_upgrade_plans_c layout without attaching it, as RecyclerView adds the
        // view itself.
        return UpgradePlansViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upgrade_plans_c, parent, false))
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching any holder of this delegate unregisters the pending purchase observer, so a
        // later loaded state no longer starts a purchase.
        tabsStateObserver?.let(zalvaraCaresAPIStateManager.apiState::removeObserver)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is UpgradePlanModelSoa
    }

    /**
     * Payloads are ignored and every bind rebuilds the adapter and tabs. The order is: store the
     * item, colour the views, build the adapter and tabs, then customise the tabs and pick the
     * default.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        if (items[position] is UpgradePlanModelSoa) {

            upgradePlanDisplayItem = items[position] as UpgradePlanModelSoa
            val upgradePlansViewHolder = holder as UpgradePlansViewHolder
            // Keeps up to 8 pages on each side of the current one alive.
            upgradePlansViewHolder.viewPager.setOffscreenPageLimit(8)
            applyBackgroundColor(upgradePlansViewHolder, upgradePlanDisplayItem.layerColor)
            // The delegate's context must be an Activity, or this cast throws.
            openPlanPurchase(context as Activity, upgradePlansViewHolder, upgradePlanDisplayItem.layerColor, upgradePlanDisplayItem.isUpgradeFlow)
            bindTabs(upgradePlansViewHolder)
        }
    }

    /**
     * Starts the tracker's timer for the given plan only while this consumer is active. It reads
     * currency and discount type from the bound item, so an item must already be bound.
     */
    fun trackSelectedProduct(product: Premium_memberships) {
        if (isActive()) {
            paymentProductTracking.startTimer(
                ProductTrackingData(
                    productName = product.name.orEmpty(),
                    productPrice = product.price,
                    productSalePrice = product.saleprice,
                    currency = upgradePlanDisplayItem.currency,
                    discountType = upgradePlanDisplayItem.discountType
                )
            )
        }
    }

    override fun matchesViewHolder(holder: RecyclerView.ViewHolder): Boolean {
        // Swipe tracking treats the plan pager holder, the individual plan holders and the
        // ZalvaraCare holders as belonging to this consumer.
        return holder is UpgradePlansViewHolder ||
                holder is PlanDelegateViewHolder ||
                holder is ZalvaraCareDelegateViewHolder
    }

    override fun isActive(): Boolean {
        return trackingEnabled
    }

    override fun setSelected(isSelected: Boolean) {
        trackingEnabled = isSelected
    }

    override fun getSwipeCount(): Int {
        return trackedPosition
    }

    /**
     * Activating also starts timing the currently selected plan at once, with the same bounds
     * check used on page selection.
     */
    override fun activate() {
        setSelected(true)
        if (this::upgradePlanDisplayItem.isInitialized) {
            if (upgradePlanDisplayItem.plans.isNotEmpty() && selectedPosition < upgradePlanDisplayItem.plans.size) {
                trackSelectedProduct(upgradePlanDisplayItem.plans[selectedPosition])
            }
        }
    }

    /**
     * Stores the value as the swipe count; notifySelectionChanged passes the count plus one, so
     * each page change while active adds one.
     */
    override fun deactivate(position: Int) {
        trackedPosition = position
    }
}

/*
 * Shows the user's notifications, driven by a view model. Once the view exists, the fragment sets
 * up its views, connects itself to the view model through ConnectorBinder and asks for a first
 * load. Each rendered state either shows a ten-row skeleton list while loading, or hands the
 * notification list to a diff-based delegate adapter and switches between that list and an
 * empty-result panel. Item clicks and ShowProfileDetail events both open a profile detail screen
 * for the single clicked profile. Pull-to-refresh reissues the load action, and the back controls
 * pop the fragment back stack.
 */
package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.databinding.FragmentNotificationCenterBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.notification_center.adapter.NotificationAdapter
import com.zalvara.android.notificationcenter.adapter.delegate.LoadingItem
import com.zalvara.android.notificationcenter.adapter.delegate.NotificationItemClickListener
import com.zalvara.android.notificationcenter.adapter.delegate.ProfileNotificationItem
import com.zalvara.android.feature.notification_center.presentation.notification_center.delegate.createNotificationDelegate
import com.zalvara.android.di.profile.data.NotificationAction
import com.zalvara.android.di.profile.data.NotificationCenterViewModel
import com.zalvara.android.di.profile.data.NotificationEvent
import com.zalvara.android.di.profile.data.NotificationUiState
import com.zalvara.android.di.profile.data.ShowMessage
import com.zalvara.android.di.profile.data.ShowProfileDetail
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject
import com.zalvara.android.features.backpress.handler.BackPressConsumer

class NotificationCenterFragment :
    EventJourneyFragment<FragmentNotificationCenterBinding>(), StateView<NotificationUiState, NotificationEvent>, SwipeRefreshLayout.OnRefreshListener,
    BackPressConsumer {

    /**
     * Filled by injectDependencies in onCreate, and must be set before viewModel is first read,
     * because the viewModels delegate asks this factory to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Assigned only in loadSkeletonItems, so reading it before setupViews has run throws, as it is
     * lateinit.
     */
    lateinit var loadingNotificationListAdapter: NotificationAdapter

    private val screenTag: String = "NotificationCenterFragment"

    override fun getLayoutId() = R.layout.fragment_notification_center

    /**
     * Lazy, so the notification delegate receives one listener instance that is created on first
     * use.
     */
    private val notificationClickListener by lazy { NotificationClickListener() }

    /**
     * Created on first access and scoped to this fragment. onCreate runs before onViewCreated, so
     * the factory is already injected when this is first read.
     */
    val viewModel: NotificationCenterViewModel by viewModels { viewModelFactory }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun showNoResult() {
        binding.recyclerViewNotificationCenter.visibility = View.GONE
        binding.includeNoResult.constraintLayoutParent.visibility = View.VISIBLE
    }

    /**
     * A null list and an empty list both end in the no-result panel. Only a non-empty list makes
     * the recycler visible again and hides the panel.
     */
    private fun updateNotificationList(notificationList: List<ProfileNotificationItem>?) {
        if (notificationList != null) {
            if (notificationList.isEmpty())
                showNoResult()
            else {
                binding.recyclerViewNotificationCenter.visibility = View.VISIBLE
                binding.includeNoResult.constraintLayoutParent.visibility = View.GONE
            }
        } else {
            showNoResult()
        }
    }

    private fun setupSkeletonLoader() {
        binding.recyclerViewSkeletonLoader.setHasFixedSize(true)
        loadSkeletonItems()
    }

    // Fills the skeleton list with placeholder rows shown while notifications load
    private fun loadSkeletonItems() {
        val items = mutableListOf<ListItem>()
        // A fixed count of ten placeholder rows is shown, whatever the number of notifications
        // that later arrives.
        repeat(10) {
            items.add(LoadingItem())
        }
        loadingNotificationListAdapter = NotificationAdapter(items)
        binding.recyclerViewSkeletonLoader.adapter = loadingNotificationListAdapter
    }

    private fun bindViewModel() {
        val connectorBinder = ConnectorBinder(this, viewModel)
        // Tied to viewLifecycleOwner, so the connection follows the view's lifecycle rather than
        // the fragment's, which can outlive its view on the back stack.
        connectorBinder.bind(viewLifecycleOwner)
    }

    /**
     * Built on first access in setupViews, so it takes the eventJourney value available at that
     * moment. Only the notification delegate is registered.
     */
    val delegatesAdapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        AsyncListDifferDelegationAdapter(
            AsyncDifferFactory.create(NotificationDiffCallback()),
            AdapterDelegatesManager<List<ListItem>>().apply {
                addDelegate(createNotificationDelegate(notificationClickListener, eventJourney))
            }
        )
    }

    private class NotificationDiffCallback : DiffUtil.ItemCallback<ListItem>() {

        /**
         * Identity and contents both use equality. A changed item is therefore seen as an old item
         * removed and a new one inserted, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The intent carries the notification_list profile type, a static flag of true, a one-element
     * list holding the id, and the id itself.
     */
    private fun openProfileDetail(profileId: String) {
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra(
            "profile_type",
            ProfileTypeConstants.notification_list.toString()
        )
        intent.putExtra("static", true)
        val profiles = ArrayList<String>()
        profiles.add(profileId)
        intent.putExtra("profiles", profiles)
        intent.putExtra("profile_id", profileId)
        startActivity(intent)
    }

    private fun setupViews() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color)
        binding.recyclerViewNotificationCenter.adapter = delegatesAdapter
        binding.buttonBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Pops this fragment first, then signals the host to open the MY_MATCHES panel.
        binding.includeNoResult.buttonViewMatches.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Runs after the main adapter is attached, and creates the skeleton adapter that
        // renderState later shows or hides.
        setupSkeletonLoader()
    }

    /**
     * Always returns true after popping, so the back press counts as consumed here.
     */
    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        return true
    }

    /**
     * While loading, the real list is hidden behind the skeleton. Otherwise the refresh spinner is
     * stopped only if it is spinning and visible, and the list is submitted. For example, a state
     * with an empty list gives the adapter no items, hides the recycler and shows the no-result
     * panel.
     */
    override fun renderState(state: NotificationUiState) {
        if (state.isLoading) {
            binding.recyclerViewNotificationCenter.visibility = View.GONE
            binding.recyclerViewSkeletonLoader.visibility = View.VISIBLE
        } else {
            binding.recyclerViewSkeletonLoader.visibility = View.GONE
            if (binding.swipeRefreshLayout.isRefreshing && binding.swipeRefreshLayout.visibility == View.VISIBLE)
                binding.swipeRefreshLayout.isRefreshing = false

            // Assigning items makes the async differ compare the new list with the previous one
            // using NotificationDiffCallback, off the main thread.
            delegatesAdapter.items = state.notificationList
            updateNotificationList(state.notificationList)
        }
    }

    override val TAG: String get() {
        return screenTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated, so the factory and intent handler exist by
        // the time views and the view model are touched.
        injectDependencies()
    }

    /**
     * Pull-to-refresh sends the same action as the first load, so both go through one path in the
     * view model.
     */
    override fun onRefresh() {
        viewModel.handleAction(NotificationAction.LoadNotifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindViewModel()
        // Sent after bindViewModel, so the binding is already in place when loading starts.
        viewModel.handleAction(NotificationAction.LoadNotifications)
    }

    /**
     * ShowMessage is passed to showMessage from the base fragment.
     */
    override fun onEvent(event: NotificationEvent) {
        when (event) {
            is ShowProfileDetail -> openProfileDetail(event.profileId)
            is ShowMessage -> showMessage(event.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * An inner class, so a click can call the fragment's onEvent and follow the same path as a
     * ShowProfileDetail event coming from the view model.
     */
    inner class NotificationClickListener : NotificationItemClickListener {
        override fun onItemClick(profileId: String) {
            onEvent(ShowProfileDetail(profileId))
        }
    }
}

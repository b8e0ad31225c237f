/*
 * Hosts the phonebook list. onCreate builds the view model and adapter. onCreateView then wires
 * the list, its layout manager, swipe refresh and scroll listener, and attaches ListStateObserver
 * and StatusObserver before clearAndInit starts loading. Adapter callbacks return through
 * actionHandler (report or block) and onScrollItem, and tapping a profile opens the detail screen
 * with every id in the list. On return, onActivityReenter scrolls back to the profile last shown,
 * and onActivityResult passes report results to the view model.
 */
package com.zalvara.android.ui.inbox.phonebook

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvara.android.databinding.LayoutPhonebookBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactAction
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactActionEvent
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactBlockRequest
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.sikhshaadi.android.R
import `in`.dortarix.hypersdk.R as HyperR
import javax.inject.Inject

class PhoneBookFragment : BaseFragment(), ProfileClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Internal so that ListStateObserver can push new items into it.
     */
    internal lateinit var phonebookAdapter: PhoneBookAdapter

    /**
     * Set only in onCreateView, so ListStateObserver and checkIfFound must not read it before the
     * view exists; lateinit would throw.
     */
    internal lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Internal so that RefreshListener can trigger a reload through it.
     */
    internal lateinit var viewModel: PhoneBookViewModel

    private val tag = "PhonebookFragment"

    private val PROFILE_DETAIL_REQ_CODE = 924

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line reads viewModelFactory, or the lateinit access
        // throws.
        InjectorHolder.injector.inject(this)
        // Scoped to the fragment rather than its view, so the same view model is reused when the
        // view is rebuilt.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PhoneBookViewModel::class.java]

        // Built in onCreate, so it outlives each view and is reattached to the new RecyclerView in
        // onCreateView.
        phonebookAdapter = PhoneBookAdapter(
                this::actionHandler,
                this::onScrollItem,
                this,
                getEventJourney())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LayoutPhonebookBinding>(inflater, R.layout.layout_phonebook, container, false)


        binding.phonebookSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), HyperR.color.colorPrimary))
        // A pull reloads the whole list through RefreshListener.
        binding.phonebookSwipeRefresh.setOnRefreshListener(RefreshListener(binding.phonebookSwipeRefresh, this))


        binding.rvPhonebook.adapter = phonebookAdapter

        linearLayoutManager = LinearLayoutManager(binding.rvPhonebook.context)

        // With smooth scrollbar off, the scrollbar thumb is sized from item positions rather than
        // from pixel offsets.
        linearLayoutManager.isSmoothScrollbarEnabled = false

        binding.rvPhonebook.addOnScrollListener(ScrollListener(linearLayoutManager, binding.rvPhonebook, binding, this))

        binding.rvPhonebook.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view_custom_2)!!)
        binding.rvPhonebook.addItemDecoration(dividerItemDecoration)

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.results.observe(viewLifecycleOwner, ListStateObserver(binding, this))
        // Both observers are attached before clearAndInit below, so every state that loading emits
        // reaches the views.
        viewModel.state.observe(viewLifecycleOwner, StatusObserver(binding, this))
        // The journey is set before loading starts. clearAndInit runs on every view creation, so
        // returning to this fragment reloads the list.
        viewModel.setEventJourney(getEventJourney())
        viewModel.clearAndInit()

        return binding.root
    }


// Handles report and block actions from the adapter; always returns true.

    private fun actionHandler(action: ContactAction): Boolean {
        when (action) {
            is ContactActionEvent -> openReportMisuse(action)
            is ContactBlockRequest -> action.profileData?.let { ProfileDialogHelper.createBlockDialog(requireActivity(), null, it).show() }
        }
        return true
    }

    private fun onScrollItem(scrollPosition: Int) {
        viewModel.onScrollPosition(scrollPosition)
    }

    // Regular weight for subString, bold for the first and the last word.
    internal fun highlightText(textView: TextView, originalString: String, subString: String) {
        val startIndex: Int = originalString.indexOf(subString, 0)
        val wordToSpan = SpannableString(originalString)
        wordToSpan.setSpan(CustomTypefaceSpan(Typeface.DEFAULT), startIndex, startIndex + subString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val font = ResourcesCompat.getFont(textView.context, R.font.roboto_bold)
        // Worked example for "5 contacts viewed today": the first space is at 1, so "5" (0..1) is
        // bold. The last space is at 17, so 17..23 (" today", with its leading space) is bold.
        val firstPart = originalString.toCharArray().indexOf(' ')
        wordToSpan.setSpan(CustomTypefaceSpan(font), 0, firstPart + 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val font2 = ResourcesCompat.getFont(textView.context, R.font.roboto_bold)
        val secondPart = originalString.toCharArray().lastIndexOf(' ')
        wordToSpan.setSpan(CustomTypefaceSpan(font2), secondPart, originalString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = wordToSpan
    }

// Opens the report misuse screen for the contact.

    private fun openReportMisuse(state: ContactActionEvent) {

        val intent = Intent(context, com.zalvara.android.ui.report_misuse.ReportMisuseActivity::class.java)
        // The profile id is recorded on the view model before the report screen starts;
        // onActivityResult later passes on only the returned extras.
        viewModel.setProfileId(state.profileId)
        val params: Map<String, String> = ProfileDialogHelper.getReportData(BlockUserParams(state.userData))
        intent.putExtras(params.toBundle())
        // Code 111 is the one onActivityResult checks for.
        startActivityForResult(intent, 111)
    }

// Scrolls back to the profile that was open in the detail screen: searches forward from
// its last position first, then backward to the top.

    private fun afterComingFromDetail(profileId: String, currentPosition: Int) {
        // maxLooping works out to min(currentPosition, size - 1) and serves only the guard below.
        // An empty list gives -1, so nothing runs.
        val maxLooping = if (currentPosition < viewModel.getProfileIdList().size - 1) {
            currentPosition
        } else {
            viewModel.getProfileIdList().size - 1
        }

        if (maxLooping >= 0) {
            var found = false
            // The forward pass runs up to and including the last index.
            for (i in currentPosition until viewModel.getProfileIdList().size) {
                found = checkIfFound(i, profileId)
                if (found) break
            }
            if (!found) {
                for (i in currentPosition downTo 0) {
                    found = checkIfFound(i, profileId)
                    if (found) break
                }
            }
        }
    }

// Scrolls to the matching profile, offset by two positions.

    private fun checkIfFound(value: Int, profileId: String): Boolean {
        // getOrNull keeps indices past the end from throwing.
        if (viewModel.getProfileIdList().getOrNull(value)?.id == profileId) {
            // A match at 10 scrolls to 12; scrollToPosition only brings that row into view,
            // without aligning it.
            linearLayoutManager.scrollToPosition(value + 2)
            return true
        }
        return false
    }

    override fun openProfile(profileCard: View, profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants, eventJourney: EventTrackingData?, scrollToPrefs: Boolean) {
        val intent = profileDetailsIntentHandler.createIntent()
        // profile_id and selected_position are the same keys that onActivityReenter reads back.
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", adapterPosition)
        val bundle = Bundle()
        val items = ArrayList<String>()
        // The ids are passed in current list order.
        items.addAll(viewModel.getProfileIdList().map {
            it.id
        })
        bundle.putStringArrayList("profiles", items)
        intent.putExtras(bundle)

        BaseFragment.attachJourney(intent, eventJourney)

        // The scene transition is used only above Lollipop; older versions start the detail screen
        // without options.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            startActivityForResult(intent, PROFILE_DETAIL_REQ_CODE, options.toBundle())
        } else {
            startActivityForResult(intent, PROFILE_DETAIL_REQ_CODE)
        }
    }

    override fun getProfileType() = ProfileTypeConstants.inbox_phone_book

    override fun getScreenID(): SCREEN {
        return SCREEN.CONTACTS
    }

    override val TAG: String get() {
        return tag
    }

    override fun getTabID(): TAB {
        return TAB.INVITATIONS
    }

    fun onActivityReenter(resultCode: Int, data: Intent) {
        // A missing selected_position defaults to 0, and a missing profile_id throws at the !!
        // below.
        val selectedPos = data.getIntExtra("selected_position", 0)
        val profileId = data.getStringExtra("profile_id")

        afterComingFromDetail(profileId!!, selectedPos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results under request code 111 that have non-empty extras are forwarded, as a
        // "report" action.
        if (requestCode == 111) {
            val params = data.toMap()
            if (params.isNotEmpty()) {
                viewModel.onSectionAction(actionType = "report", bundle = params, isButton = false, viewText = "")
            }
        }
    }
}

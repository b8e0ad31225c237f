/*
 * Shows the rating sheet and forwards its buttons to the injected viewModel. The journey and
 * reason travel in the arguments, which onCreate reads back before injecting. onViewCreated sets
 * the title, starts the view model with the journey, observes its state, and sends WelcomeAction.
 * A ClosedState closes the sheet. onDismiss tells the view model only when at least one state has
 * arrived, and the shown flag records that.
 */
package com.zalvara.android.ui.app_rating.v2

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase
import javax.inject.Inject

/**
 * The second rating sheet (experiment bucket B): one screen that says why it shows (an accept, a
 * connect, an accept received) and offers "Rate now" (opens the store listing and concludes) or
 * "Not yet" (closes; a dismiss postpones the next ask).
 */
class AppRatingBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: AppRatingViewModel

    private var eventJourney: EventTrackingData? = null
    private var reason: AppRatingLaunchUseCase.Reasons = AppRatingLaunchUseCase.Reasons.None
    /**
     * Becomes true on the first observed state. A sheet closed before that, or one with no
     * journey, never calls viewModel.dismiss.
     */
    private var shown = false

    companion object {
        private const val ARG_JOURNEY = "event_journey"
        private const val ARG_REASON = "reason"

        fun newInstance(eventJourney: EventTrackingData, reason: AppRatingLaunchUseCase.Reasons): AppRatingBottomSheetDialog =
            AppRatingBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_JOURNEY, eventJourney)
                    // The reason is stored by its name and matched back by name in onCreate.
                    putString(ARG_REASON, reason.name)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventJourney = arguments?.getSerializable(ARG_JOURNEY) as? EventTrackingData
        // Names are matched with firstOrNull rather than valueOf, so a missing or unknown name
        // gives None and the generic title instead of throwing.
        reason = arguments?.getString(ARG_REASON)
            ?.let { name -> AppRatingLaunchUseCase.Reasons.values().firstOrNull { it.name == name } }
            ?: AppRatingLaunchUseCase.Reasons.None
        // Comes after the arguments are read but before onViewCreated, which uses viewModel.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.apprating_v2_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.apprating_v2_title).text = getString(titleFor(reason))
        view.findViewById<View>(R.id.apprating_v2_rate_now).setOnClickListener {
            // The action is sent first, and the store opens whatever the view model does with it.
            viewModel.onAction(AppRatingAction.RateNowAction)
            openStoreListing()
        }
        view.findViewById<View>(R.id.apprating_v2_not_yet).setOnClickListener {
            // The sheet does not close itself here; it closes only if the view model then posts a
            // ClosedState.
            viewModel.onAction(AppRatingAction.NotSatisfiedAction)
        }
        // Without a journey there is no observer and no WelcomeAction, so the sheet shows only its
        // static layout.
        eventJourney?.let { journey ->
            viewModel.start(journey).observe(viewLifecycleOwner, Observer { state ->
                shown = true
                // Allows state loss, so a close that arrives after the state has been saved still
                // dismisses instead of throwing.
                if (state is ClosedState) dismissAllowingStateLoss()
            })
            viewModel.onAction(AppRatingAction.WelcomeAction)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shown) viewModel.dismiss()
    }

    private fun titleFor(reason: AppRatingLaunchUseCase.Reasons): Int = when (reason) {
        AppRatingLaunchUseCase.Reasons.Accept -> R.string.apprating_v2_title_accept
        AppRatingLaunchUseCase.Reasons.AcceptReceived -> R.string.apprating_v2_title_accept_received
        AppRatingLaunchUseCase.Reasons.Connect -> R.string.apprating_v2_title_connect
        AppRatingLaunchUseCase.Reasons.None -> R.string.apprating_v2_title
    }

    private fun openStoreListing() {
        // A detached fragment has no context, and the store is then not opened.
        val context = context ?: return
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // The market: scheme needs an app that handles it; if none is installed, the web listing
        // of the same package opens instead.
        try {
            startActivity(market)
        } catch (noStore: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }
}

/*
 * Bottom sheet that tells the user unanswered connect requests are removed after a number of days,
 * shows that number, and reports its dismissal through a callback. getInstance() packs days,
 * tracking tag and the returning flag into the arguments bundle and stores the dismiss callback
 * directly on the instance, and launch() adds that fragment through a transaction. onCreate()
 * unpacks days and tag, onCreateView() fills both texts from mDays, and the OK button or a cancel
 * leads to onDismiss(), which invokes the callback.
 */
package com.zalvara.android.ui.inbox.expiring.layers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R

class ExpiringInterestCoachMarkBottomSheet : BottomSheetDialogFragment(){
    /**
     * The keys are instance fields, so getInstance() reads them off the new fragment; every
     * instance holds the same strings.
     */
    private var ARG_DAYS = "id"
    private val ARG_TAG = "tag"
    private val ARG_IS_RETURNING = "isReturning"
    private var mDays = 0
    private var mTrackingTag = ""
    /**
     * Kept only in this field, not in the arguments bundle.
     */
    var closeLamda: (() -> Unit)? = null
    lateinit var rootView: ViewGroup

    companion object {

        fun getInstance(
            onDismiss : ()-> Unit, days: Int, isReturning: Boolean,
            trackingTag: String = ""
        ): ExpiringInterestCoachMarkBottomSheet {
            val fragment = ExpiringInterestCoachMarkBottomSheet()
            val args = Bundle()
            args.putInt(fragment.ARG_DAYS, days)
            args.putString(fragment.ARG_TAG, trackingTag)
            args.putBoolean(fragment.ARG_IS_RETURNING, isReturning)
            fragment.arguments = args
            fragment.setOnClosed(onDismiss)
            // Back press or a touch outside also dismisses, which reaches onDismiss() like the OK
            // button.
            fragment.isCancelable = true
            return fragment
        }

        fun launch(
            onDismiss : ()-> Unit, supportFragmentManager: FragmentManager, days: Int, trackingTag: String = "",
            isReturning: Boolean = false) {
            // commit() schedules the add rather than running it at once, and it throws if the
            // host's state has already been saved.
            supportFragmentManager.beginTransaction()
                .add(getInstance(onDismiss, days, isReturning, trackingTag), "foc_write_message")
                .commit();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is built, so the theme applies to the sheet.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_FOCSmall)
        val bundle = arguments;
        if (bundle != null) {
            // Missing arguments leave 0 days, and the sheet then shows "0d".
            mDays = bundle.getInt(ARG_DAYS, 0)
            mTrackingTag = bundle.getString(ARG_TAG) ?: ""
        }
    }

    lateinit var gender: GenderEnum

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.layout_expiring_interest_couchmark_bottomsheet, container, false) as ViewGroup
        this.rootView = rootView
        // For example, mDays 7 shows "7d".
        rootView.findViewById<TextView>(R.id.txtDaysText).setText("${mDays}d")

        rootView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            this.dismiss()
        }
        rootView.findViewById<TextView>(R.id.txtPendingDays).setText(getTextForPendingDays())
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path; a null callback is skipped.
        closeLamda?.let { it() }
    }

    private fun getTextForPendingDays(): String {
        // mDays is inserted into the sentence, e.g. "after 7 days of receiving them".
        return "To enhance your Inbox experience, all unanswered Connect Requests would be deleted from your Inbox after ${mDays} days of receiving them.\n\n" +
                "This would also help you in getting quicker responses for Connect Requests you have sent to your Matches."
    }

    fun setOnClosed(lamda: () -> Unit) {
        closeLamda = lamda
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

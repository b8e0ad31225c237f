package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.NeedMoreHelpViewData
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R

/**
 * delegate classe which is in charge of showing helpDelegate
 */
class NeedMoreHelpDelegate(
        private val context: Context
) : AdapterDelegate<List<ListItem>>() {

    /***
     * will return view holder for the layout view
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_need_more_help_c, parent, false)
        return HelpViewHolder(view)
    }

    /***
     * is for view type
     * @param items =  list of object implementing ListItem marker interface of data
     * @param position = position where viewType adapter exist
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is NeedMoreHelpViewData
    }

    /***
     * function will bind the view to holder
     * @param items =  list of object implementing ListItem marker interface of data
     * @param position = position where viewType adapter exist
     * @param holder = will which will hold view
     * @param payloads = list of payloads
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    /***
     * HelpViewHolder used to hold for view
     */
    inner class HelpViewHolder(itemView: View)
        :RecyclerView.ViewHolder(itemView) , View.OnClickListener{
        /**
         * Tapping the toll-number row opens the dialer with the support number.
         */
        private val tollNumberLayout:LinearLayout = itemView.findViewById(R.id.linearLayout_toll_number) as LinearLayout
        private var phoneNumber:String =""

        init {
            tollNumberLayout.setOnClickListener(this)

            // The number is read once per holder from preferences, so a later change shows only in
            // newly created holders.
            val preference = AppPreferenceHelper.getInstance(context)
            val supportNum = preference.paymentSupportContactNo
            // Spaces are removed for the tel: URI, while the displayed text keeps them.
            phoneNumber = supportNum.replace(" ", "")
             tollNumberLayout.findViewById<TextView>(R.id.tv_phone_number)?.text = supportNum
            val bundlePhone = Bundle()
            bundlePhone.putString("number", supportNum)
            // A "renewal_ab" event with the shown number fires each time a holder is created, not
            // when the number is tapped.
            FirebaseTracking.trackEvent("renewal_ab", bundlePhone)

        }

        override fun onClick(view: View?) {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",phoneNumber,null))
            context.startActivity(intent)
        }



    }
}

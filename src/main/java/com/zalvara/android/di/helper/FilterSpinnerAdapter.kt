/*
 * Binds ContactFilterSubValueModel items to a spinner, with one layout for the closed spinner and
 * another for dropdown rows. Both write display_value into tv_spn_item. Only dropdown rows show
 * the actv_selected icon.
 */
package com.zalvara.android.di.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.sikhshaadi.android.R

class FilterSpinnerAdapter(context: Context, private val layoutResourceId: Int, private val dropdownResourceId: Int) : ArrayAdapter<ContactFilterSubValueModel>(context, layoutResourceId){

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each dropdown row is inflated fresh
        val view: View = LayoutInflater.from(context).inflate(dropdownResourceId,parent, false)
        val tvSpnItem = view.findViewById<TextView>(R.id.tv_spn_item)
        tvSpnItem.text = getItem(position)?.display_value
        val imageView = view.findViewById<AppCompatImageView>(R.id.actv_selected)
        // Anything but selected == true, including a null item, hides the icon with GONE, so it
        // takes no row space.
        imageView.visibility = if(getItem(position)?.selected == true) View.VISIBLE else View.GONE
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // A recycled view is reused when passed; the text is rebound either way, since it may
        // still hold an earlier item's value.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResourceId, parent, false)
        } else {
            view = convertView
        }
        val tvSpnItem = view.findViewById<TextView>(R.id.tv_spn_item)
        tvSpnItem.text = getItem(position)?.display_value
        return view
    }
}

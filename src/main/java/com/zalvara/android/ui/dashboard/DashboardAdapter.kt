/*
 * Builds the menu rows once, at construction, and shows them under one header row, so position 0
 * is the header and position n is menu row n-1. The header text is read from stored member info at
 * creation and again on refreshData; the menu is never rebuilt. Each row's action is handed the
 * shared MainNavigator on tap, except help and support, which starts its activity directly.
 */
package com.zalvara.android.ui.dashboard

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.help_support.HelpAndSupportActivity
import com.zalvara.android.ui.main.MainNavigator
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * The My Zalvara menu: a header with the member as the preferences store them, then the screens
 * the member manages (profile, partner preferences, photos, horoscope, settings, help and support). Bucket B of the
 * dashboard experiment has the notification center in the app bar, so only the other buckets list
 * the notifications here; the rows bucket the screen also hands over decides nothing here. refreshData
 * reads the stored member again, after the dashboard is saved.
 */
class DashboardAdapter(
    private val activity: AppCompatActivity,
    rowsBucket: ExperimentBucket?,
    private val experimentBucket: ExperimentBucket?
) : RecyclerView.Adapter<DashboardAdapter.RowHolder>() {

    /**
     * A menu entry: its label resource and the action run on tap.
     */
    private class MenuRow(@StringRes val label: Int, val open: (MainNavigator) -> Unit)

    private val navigator = MainNavigator(activity)

    private var header: Pair<String, String> = readHeader()

    /**
     * Property initializers run in order, so navigator and header already exist here.
     */
    private val menu: List<MenuRow> = buildMenu()

    private fun buildMenu(): List<MenuRow> {
        val rows = mutableListOf(
            MenuRow(R.string.edit_profile_title) { it.openEditProfile(null) },
            MenuRow(R.string.myshaadi_os_event_partner_pref) { it.openPartnerPreferencesView(false) },
            MenuRow(R.string.dashboard_my_photos) { it.openMyPhotosFromMain(false, SOURCE, SOURCE) },
            MenuRow(R.string.horoscope_details) { it.openHoroscopeDetail() },
            MenuRow(R.string.settings_title) { it.openSettings(false) },
            MenuRow(R.string.myshaadi_os_event_help_support) { activity.startActivity(Intent(activity, HelpAndSupportActivity::class.java)) }
        )
        /**
         * A null bucket is not B, so it also gets the notifications row: seven rows against six
         * for bucket B.
         */
        if (experimentBucket != ExperimentBucket.B) {
            rows.add(MenuRow(R.string.dashboard_notifications) { it.openNotifications() })
        }
        return rows
    }

    private fun readHeader(): Pair<String, String> {
        val member = AppPreferenceHelper.getInstance(activity).memberInfo
        // orEmpty keeps missing values from showing as "null".
        val name = member.displayName.orEmpty()
        val detail = activity.getString(
            R.string.dashboard_member_line,
            member.memberLogin.orEmpty(),
            member.memberShipType.orEmpty()
        )
        return name to detail
    }

    fun refreshData() {
        header = readHeader()
        // Rebinds every row, though only the header changed.
        notifyDataSetChanged()
    }

    /**
     * One extra item for the header: seven menu rows give eight items.
     */
    override fun getItemCount(): Int = menu.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_MENU

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // Only the two-line platform layout has text2, so subtitle is null on menu rows.
        val layout = if (viewType == TYPE_HEADER) android.R.layout.simple_list_item_2 else android.R.layout.simple_list_item_1
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        if (position == 0) {
            holder.title.text = header.first
            holder.subtitle?.text = header.second
            holder.itemView.setOnClickListener(null)
        } else {
            val row = menu[position - 1]
            holder.title.setText(row.label)
            // Set on every bind, so a recycled holder runs the action of the row it now shows.
            holder.itemView.setOnClickListener { row.open(navigator) }
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView? = view.findViewById(android.R.id.text2)
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MENU = 1
        /**
         * Passed as both source arguments when opening My Photos.
         */
        const val SOURCE = "my_zalvara"
    }
}

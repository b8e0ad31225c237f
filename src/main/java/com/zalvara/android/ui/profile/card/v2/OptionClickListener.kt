package com.zalvara.android.ui.profile.card.v2

import android.view.View
import com.zalvara.android.model.profile.menu.ProfileMenu

internal class OptionClickListener(private val menu: ProfileMenu, private val sheet: ProfileOptionBottomSheet) : View.OnClickListener {
    private var pending = false

    override fun onClick(v: View) {
        // The action runs and the sheet closes 500 ms after the tap; further taps within that
        // time are ignored.
        if (pending) return
        pending = true
        sheet.handler.postDelayed({
            pending = false
            sheet.listener.invoke(menu.action)
            sheet.dismiss()
        }, 500)
    }
}

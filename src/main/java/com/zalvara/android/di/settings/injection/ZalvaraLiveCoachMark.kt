package com.zalvara.android.di.settings.injection

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.ViewZalvaraLiveCoachmarkBinding
import com.zalvara.android.features.shaadilive.ui.coachmark.view.CoachMarkListener

/**
 * The coach mark that points the member to the live events on a tab: a popup just above the
 * anchor, shown once the screen's root is laid out. Its action tells the listener and closes it;
 * closing it in any way (the action included, after it) tells the listener it was dismissed.
 */
object ZalvaraLiveCoachMark {

    @JvmStatic
    fun show(activity: Activity, anchor: View, root: View, listener: CoachMarkListener) {
        val binding: ViewZalvaraLiveCoachmarkBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.view_zalvara_live_coachmark, null, false
        )
        val content = binding.root
        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { listener.onDismiss() }
        content.findViewById<View>(R.id.coachmark_action).setOnClickListener {
            listener.onActionClick()
            popup.dismiss()
        }
        root.post {
            if (activity.isFinishing || anchor.windowToken == null) return@post
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            PopupWindowCompat.showAsDropDown(
                popup, anchor, 0, -(anchor.height + content.measuredHeight), Gravity.START
            )
        }
    }
}

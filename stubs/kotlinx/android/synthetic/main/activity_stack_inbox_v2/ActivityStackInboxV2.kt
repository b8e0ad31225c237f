// Stands in for the properties that Kotlin Android Extensions generated for layout
// activity_stack_inbox_v2 (on Activity); see ../Views.kt.
package kotlinx.android.synthetic.main.activity_stack_inbox_v2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.android.synthetic.syntheticView

/**
 * Each read calls findViewById again in this stub, unlike the plugin, which cached each view per
 * activity.
 */
val Activity.stack_parent_view: SlidingUpPanelLayout get() = syntheticView(R.id.stack_parent_view)
val Activity.accept_count_container: ViewGroup get() = syntheticView(R.id.accept_count_container)
val Activity.accept_count_wrapper: View get() = syntheticView(R.id.accept_count_wrapper)
val Activity.view_overlay: View get() = syntheticView(R.id.view_overlay)
val Activity.rv_inbox_accepts: RecyclerView get() = syntheticView(R.id.rv_inbox_accepts)
val Activity.tv_accepted_member: TextView get() = syntheticView(R.id.tv_accepted_member)
val Activity.tv_accepted_member_count: TextView get() = syntheticView(R.id.tv_accepted_member_count)

// Stands in for the properties that Kotlin Android Extensions generated for layout item_select_plan
// (on View); see ../Views.kt.
package kotlinx.android.synthetic.main.item_select_plan.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val View.tv_sub_heading: TextView get() = syntheticView(R.id.tv_sub_heading)
val View.rv_plans: RecyclerView get() = syntheticView(R.id.rv_plans)
val View.btn_continue: View get() = syntheticView(R.id.btn_continue)
val View.iv_arrow: View get() = syntheticView(R.id.iv_arrow)
val View.tv_button: TextView get() = syntheticView(R.id.tv_button)

// Stands in for the properties that Kotlin Android Extensions generated for layout row_faq
// (on View); see ../Views.kt.
package kotlinx.android.synthetic.main.row_faq.view

import android.view.View
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val View.fabCollapse: View get() = syntheticView(R.id.fabCollapse)
val View.iv_bottom_arrow: View get() = syntheticView(R.id.iv_bottom_arrow)
val View.clMain: View get() = syntheticView(R.id.clMain)

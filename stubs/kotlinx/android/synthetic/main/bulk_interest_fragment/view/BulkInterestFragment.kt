// Stands in for the properties that Kotlin Android Extensions generated for layout bulk_interest_fragment
// (on View); see ../Views.kt.
package kotlinx.android.synthetic.main.bulk_interest_fragment.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val View.recycler_view: RecyclerView get() = syntheticView(R.id.recycler_view)
val View.btn_conect_all: TextView get() = syntheticView(R.id.btn_conect_all)

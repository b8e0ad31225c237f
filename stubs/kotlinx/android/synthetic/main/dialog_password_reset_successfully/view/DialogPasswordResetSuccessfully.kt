// Stands in for the properties that Kotlin Android Extensions generated for layout dialog_password_reset_successfully
// (on View); see ../Views.kt.
package kotlinx.android.synthetic.main.dialog_password_reset_successfully.view

import android.view.View
import android.widget.ImageView
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val View.iv_done: ImageView get() = syntheticView(R.id.iv_done)

// Stands in for the properties that Kotlin Android Extensions generated for layout activity_reset_password
// (on Activity); see ../Views.kt.
package kotlinx.android.synthetic.main.activity_reset_password

import android.app.Activity
import android.view.View
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val Activity.svRoot: View get() = syntheticView(R.id.svRoot)
